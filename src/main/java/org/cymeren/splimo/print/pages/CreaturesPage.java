/*
 * Builds the page that lists the character's creatures and companions after the first one. It is a
 * single-column table: blank spacing rows, a dark heading cell, then one companion block per
 * remaining creature, each followed by two spacer rows.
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

public class CreaturesPage extends BasicPage {

	public CreaturesPage(CharacterPrintUtil.ColorScheme colorScheme, SpliMoCharacter character) {
		super(colorScheme, character);
	}

	@Override
	public Element getPage() {
		return createCreaturesPage();
	}

	/**
	 * Creates the creatures-page.
	 * The first creature is skipped, since it is printed on the equipment-page.
	 * 
	 * @return
	 */
	private PdfPTable createCreaturesPage() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100f);
		
		// A borderless blank phrase row gives some space at the top of the page.
		PdfPCell dummyCell = new PdfPCell(new Phrase(" "));
		dummyCell.setBorder(PdfPCell.NO_BORDER);
		table.addCell(dummyCell);
		
		dummyCell = BasicElement.getDummyCell(1);
		dummyCell.setExtraParagraphSpace(3);
		table.addCell(dummyCell);
		
		table.addCell(BasicElement.getWhiteOnDarkCell("Kreaturen / Begleiter"));
		
		dummyCell = BasicElement.getDummyCell(1);
		table.addCell(dummyCell);
		
		List<CreatureReference> creatures = character.getCreatures();
		// Index 0 is skipped and the loop starts at 1, so with three creatures only indices 1 and
		// 2 are printed; with zero or one creature the page holds just the heading and spacers.
		if(creatures.size() > 1) {
			for(int i = 1; i < creatures.size(); i++) {
				
				table.addCell(getCellFromElement(new CompanionElement(colorScheme, character, 15, creatures.get(i))));
				dummyCell = BasicElement.getDummyCell(1);
				table.addCell(dummyCell);
				dummyCell = BasicElement.getDummyCell(1);
				table.addCell(dummyCell);
			}
			
		}
		
		// Keeps the last row at its natural height instead of stretching it to the bottom of the
		// page.
		table.setExtendLastRow(false, false);
		
		return table;
	}
}
