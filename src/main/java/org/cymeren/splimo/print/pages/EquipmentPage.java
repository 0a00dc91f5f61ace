/*
 * Builds the equipment page as a three-column table. A rotated dark label cell runs down the left,
 * and a blank spacer column sits beside it. The third column stacks the head info, the equipment
 * block, a nested wealth-and-notes table and, when printCreatures is set, one companion block,
 * each followed by a spacer row. The companion block shows the first creature, or an empty block
 * when there are none, and CreaturesPage prints the rest starting from the second.
 */
package org.cymeren.splimo.print.pages;

import com.lowagie.text.Element;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import java.util.List;

import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.creature.CreatureReference;
import org.cymeren.splimo.print.CharacterPrintUtil;
import org.cymeren.splimo.print.elements.BasicElement;
import org.cymeren.splimo.print.elements.CompanionElement;
import org.cymeren.splimo.print.elements.EquipmentElement;
import org.cymeren.splimo.print.elements.HeadInfoElement;
import org.cymeren.splimo.print.elements.NotesElement;
import org.cymeren.splimo.print.elements.WealthElement;

/**
 * Erstellt die Equipment-Seite. <br>
 * Wenn Kreaturen gedruckt werden, wird hier die erste Kreatur dargestellt. <br>
 */
public class EquipmentPage extends BasicPage {
	
	/**
	 * Unboxed in the if in getPage, so a null value there throws a NullPointerException.
	 */
	private Boolean printCreatures;

	public EquipmentPage(CharacterPrintUtil.ColorScheme colorScheme, SpliMoCharacter character, Boolean printCreatures) {
		super(colorScheme, character);
		this.printCreatures = printCreatures;
	}

	/**
	 * Creates the equipment-page
	 * 
	 * @return
	 */
	@Override
	public Element getPage(){
		
		PdfPTable table = new PdfPTable(3);
		table.setWidthPercentage(100f);
		
		// The relative widths give a narrow label column of 4, a 1-wide gap and 95 for the
		// content, out of a total of 100.
		BasicElement.setRelativeTableWidths(table, new int[] {4,1,95});
		
		PdfPCell cell = new PdfPCell(new Phrase(" "));
		cell.setBorder(PdfPCell.NO_BORDER);
		cell.setColspan(3);
		table.addCell(cell);
		
		PdfPCell notesCell = BasicElement.getWhiteOnDarkCellSmall("Notizen    -    Gef\u00e4hrten    -    Verm\u00f6gen    -    Ausr\u00fcstung");
		notesCell.setRotation(90);
		// The label and the spacer cell below both span nine rows, so they run down beside the
		// content cells added afterwards in the third column.
		notesCell.setRowspan(9);
		notesCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
		notesCell.setHorizontalAlignment(Element.ALIGN_CENTER);
		table.addCell(notesCell);
		
		PdfPCell dummyCell = BasicElement.getPdfPCell(new Phrase(" "));
		dummyCell.setRowspan(9);
		table.addCell(dummyCell);
		
		
		table.addCell(getCellFromElement(new HeadInfoElement(colorScheme, character, 20)));
		table.addCell(BasicElement.getDummyCell(1));
		
		table.addCell(getCellFromElement(new EquipmentElement(colorScheme, character,10)));
		table.addCell(BasicElement.getDummyCell(1));
		
		PdfPCell wrapperCell = BasicElement.getWrapperCell();
		wrapperCell.addElement(createWealthAndNotesElements(10));
		table.addCell(wrapperCell);
		table.addCell(BasicElement.getDummyCell(1));
		
		
		// Exactly one companion cell is added here: the first creature when the list has one,
		// otherwise a CompanionElement built with a null reference.
		if(printCreatures){
			List<CreatureReference> creatures = character.getCreatures();
			if(!creatures.isEmpty()){
				table.addCell(getCellFromElement(
						new CompanionElement(colorScheme, character, 15, creatures.get(0))));
			}
			if(creatures.isEmpty())
				table.addCell(getCellFromElement(
						new CompanionElement(colorScheme, character, 15, null)));
		}
		
		table.setExtendLastRow(false, false);
		
		return table;
	}
	
	/**
	 * Creates the kind of table that holds the wealth- and noteselements.
	 * 
	 * @param spacingBefore
	 * @return
	 */
	private PdfPTable createWealthAndNotesElements(int spacingBefore) {
		// Wealth and notes get the same spacing before them, so both sides start level.
		PdfPTable table = new PdfPTable(3);
		table.setWidthPercentage(100f);
	
		// The widths split the nested table into 20 parts for wealth, 5 for a blank gap and 75 for
		// notes.
		BasicElement.setRelativeTableWidths(table, new int[] {20,5,75});
		table.addCell(getCellFromElement(new WealthElement(colorScheme, character, spacingBefore)));
		
		PdfPCell dummyCell = BasicElement.getPdfPCell(new Phrase(" "));
		table.addCell(dummyCell);
		
		table.addCell(getCellFromElement(new NotesElement(colorScheme, character, spacingBefore)));
		return table;
	}
	
}
