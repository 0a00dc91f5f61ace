package org.cymeren.splimo.print.elements;

import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import org.cymeren.splimo.Attribute;
import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.print.CharacterPrintUtil;

/**
 * Narrow block beside the life points: defense (VTD), body resistance (KW) and mind
 * resistance (GW).
 */
public class DefenseElement extends BasicElement {

	//-------------------------------------------------------------------
	public DefenseElement(CharacterPrintUtil.ColorScheme colorScheme, SpliMoCharacter model, int spacingBefore) {
		super(colorScheme, model, spacingBefore);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		return createDefenseTable();
	}

	/**
	 * Creates the table for the defense values.
	 * 
	 * @return the table
	 */
	private PdfPTable createDefenseTable() {
		PdfPTable table = new PdfPTable(2);
		table.setSpacingBefore(spacingBefore);
		table.setWidthPercentage(100f);
		setRelativeTableWidths(table, new int[] { 60, 40 });

		PdfPCell cell = getWhiteOnDarkCellSmall("Verteidigung");
		cell.setColspan(2);
		table.addCell(cell);

		addDefenseRow(table, "VTD", Attribute.DEFENSE, 0);
		addDefenseRow(table, "KW", Attribute.BODYRESIST, 1);
		addDefenseRow(table, "GW", Attribute.MINDRESIST, 2);

		table.setExtendLastRow(false, false);
		return table;
	}

	//-------------------------------------------------------------------
	private void addDefenseRow(PdfPTable table, String label, Attribute attribute, int row) {
		boolean shaded = (row % 2) == 0;
		// The third row is the last one and closes the table with a bottom border.
		int border = (row == 2) ? PdfPCell.LEFT | PdfPCell.RIGHT | PdfPCell.BOTTOM : PdfPCell.LEFT | PdfPCell.RIGHT;
		table.addCell(getPdfPCell(label, CharacterPrintUtil.normalFont, shaded, border));
		table.addCell(getCenteredFullFatBorderCell(String.valueOf(character.getAttribute(attribute).getValue()), CharacterPrintUtil.boldFont, shaded));
	}

}
