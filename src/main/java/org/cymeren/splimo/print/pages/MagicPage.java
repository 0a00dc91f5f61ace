/*
 * Builds the magic page as a single-column, full-width table that stacks a blank spacer, the head
 * info, the magic schools, the focus and success-level blocks side by side, and the spells, with
 * blank dummy rows between the blocks. The head element gets 20 as its spacing before, the others
 * 10.
 */
package org.cymeren.splimo.print.pages;

import com.lowagie.text.Element;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.print.CharacterPrintUtil;
import org.cymeren.splimo.print.elements.BasicElement;
import org.cymeren.splimo.print.elements.FocusElement;
import org.cymeren.splimo.print.elements.HeadInfoElement;
import org.cymeren.splimo.print.elements.MagicSchoolElement;
import org.cymeren.splimo.print.elements.MagicSuccessLevelElement;
import org.cymeren.splimo.print.elements.SpellsElement;

/**
 * The magic-page of the character sheet.
 */
public class MagicPage extends BasicPage {

	public MagicPage(CharacterPrintUtil.ColorScheme colorScheme, SpliMoCharacter character) {
		super(colorScheme, character);
	}

	@Override
	public Element getPage() {
		// One column, so every added cell becomes its own row and the blocks appear in the order
		// they are added.
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100f);

		//Insert a small area at the top
		PdfPCell dummyCell= new PdfPCell(new Phrase(" "));
		dummyCell.setBorder(PdfPCell.NO_BORDER);
		table.addCell(dummyCell);

		table.addCell(getCellFromElement(new HeadInfoElement(colorScheme, character, 20)));
		table.addCell(BasicElement.getDummyCell(1));

		table.addCell(getCellFromElement(new MagicSchoolElement(colorScheme, character, 10)));
		table.addCell(BasicElement.getDummyCell(1));

		// The focus and success blocks need columns of their own, so their three-column table goes
		// into a single cell of this one-column table.
		PdfPCell wrapperCell = BasicElement.getWrapperCell();
		wrapperCell.addElement(createFocusAndSuccessTable());
		table.addCell(wrapperCell);
		table.addCell(BasicElement.getDummyCell(1));

		table.addCell(getCellFromElement(new SpellsElement(colorScheme, character, 10)));

		// Keeps the spells row at its natural height instead of stretching it down to the bottom
		// of the page.
		table.setExtendLastRow(false,false);
		return table;
	}

	/**
	 * Creates and returns a PdfPTable that contains the FocusElement & MagicSuccessLevelElement side by side.
	 * @return
	 */
	private PdfPTable createFocusAndSuccessTable(){
		// The focus boxes take 30 parts, the success levels 68, with a 2-part gap between them.
		PdfPTable table = new PdfPTable(3);
		table.setWidthPercentage(100f);
		table.setExtendLastRow(false, false);

		int[] relativeWidths = {30,2,68};
		BasicElement.setRelativeTableWidths(table, relativeWidths);

		table.addCell(getCellFromElement(new FocusElement(colorScheme, character, 10)));

		// Fills the narrow gap column; without it the success levels would land in the 2-part
		// column.
		table.addCell(BasicElement.getPdfPCell(" ",CharacterPrintUtil.smallFont,false));

		table.addCell(getCellFromElement(new MagicSuccessLevelElement(colorScheme, character, 10)));

		return table;
	}
}
