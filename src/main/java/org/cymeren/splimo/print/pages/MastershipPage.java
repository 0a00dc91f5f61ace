/*
 * Builds the mastership page as a single-column, full-width table that stacks a blank spacer, the
 * head info, the masterships and the moonsign abilities, with blank dummy rows between them.
 */
package org.cymeren.splimo.print.pages;

import com.lowagie.text.Element;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.print.CharacterPrintUtil;
import org.cymeren.splimo.print.elements.BasicElement;
import org.cymeren.splimo.print.elements.HeadInfoElement;
import org.cymeren.splimo.print.elements.MastershipElement;
import org.cymeren.splimo.print.elements.MoonsignSkillElement;

/**
 * The mastership-page of the character sheet, with the moonsign abilities below.
 */
public class MastershipPage extends BasicPage {

	public MastershipPage(CharacterPrintUtil.ColorScheme colorScheme, SpliMoCharacter character) {
		super(colorScheme, character);
	}

	@Override
	public Element getPage() {
		// One column: each cell added is a new row, so the order of the calls below is the order
		// on the page.
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100f);

		//Insert a small area at the top
		PdfPCell dummyCell= new PdfPCell(new Phrase(" "));
		dummyCell.setBorder(PdfPCell.NO_BORDER);
		table.addCell(dummyCell);

		table.addCell(getCellFromElement(new HeadInfoElement(colorScheme, character, 20)));
		table.addCell(BasicElement.getDummyCell(1));

		table.addCell(getCellFromElement(new MastershipElement(colorScheme, character, 10)));
		table.addCell(BasicElement.getDummyCell(1));

		table.addCell(getCellFromElement(new MoonsignSkillElement(colorScheme, character, 10)));

		// Keeps the last row, the moonsign abilities, at its natural height instead of stretching
		// it down to the page bottom.
		table.setExtendLastRow(false,false);
		return table;
	}
}
