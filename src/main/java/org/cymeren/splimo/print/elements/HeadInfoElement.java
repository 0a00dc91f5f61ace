/*
 * Builds the one-row head of the sheet. Four attribute cells come first, then the character's name
 * in a wide dark cell, then four more attribute cells. Each attribute cell shows a short label
 * followed by that attribute's current value.
 */
package org.cymeren.splimo.print.elements;

import com.lowagie.text.Font;
import com.lowagie.text.pdf.PdfPTable;

import org.cymeren.splimo.Attribute;
import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.print.CharacterPrintUtil;

public class HeadInfoElement extends BasicElement {

	//-------------------------------------------------------------------
	public HeadInfoElement(CharacterPrintUtil.ColorScheme colorScheme, SpliMoCharacter model, int spacingBefore) {
		super(colorScheme, model, spacingBefore);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		return getHeadInfoTable();
	}
	
	public PdfPTable getHeadInfoTable() {
		// Nine columns whose widths are 4×8, then 36 for the name, then 4×8, which adds up to 100.
		PdfPTable table = new PdfPTable(9);
		table.setWidthPercentage(100f);
		setRelativeTableWidths(table, new int[] { 8, 8, 8, 8, 36, 8, 8, 8, 8 });

		Font font = CharacterPrintUtil.normalFont;
		
		// Each label is paired with the Attribute constant named on its line, so a CHARISMA value
		// of 3 prints as "AUS 3".
		table.addCell(getCenteredLeftRightBorderCell("AUS " + character.getAttribute(Attribute.CHARISMA).getValue(), font, true));
		table.addCell(getCenteredLeftRightBorderCell("BEW " + character.getAttribute(Attribute.AGILITY).getValue(), font, true));
		table.addCell(getCenteredLeftRightBorderCell("INT " + character.getAttribute(Attribute.INTUITION).getValue(), font, true));
		table.addCell(getCenteredLeftRightBorderCell("KON " + character.getAttribute(Attribute.CONSTITUTION).getValue(), font, true));
		
		// The name cell uses the white font on the dark background. With it the row holds exactly
		// nine cells, so it fills the one table row.
		table.addCell(getWhiteOnDarkCell(character.getName(), CharacterPrintUtil.normalFontWhite, true));
		
		table.addCell(getCenteredLeftRightBorderCell("MYS " + character.getAttribute(Attribute.MYSTIC).getValue(), font, true));
		table.addCell(getCenteredLeftRightBorderCell("STÄ " + character.getAttribute(Attribute.STRENGTH).getValue(), font, true));
		table.addCell(getCenteredLeftRightBorderCell("VER " + character.getAttribute(Attribute.MIND).getValue(), font, true));
		table.addCell(getCenteredLeftRightBorderCell("WIL " + character.getAttribute(Attribute.WILLPOWER).getValue(), font, true));

		table.setExtendLastRow(false, false);
		
		return table;
	}
}
