/*
 * Builds the equipment table: every item in the character's item list gets a row with its name,
 * where it is carried and a remarks column, in list order. Rows alternate shading, and blank rows
 * pad the table to MIN_ITEM_ROWS. Only the final row closes the box with a bottom border. Unlike
 * the armor table, items are not filtered by type.
 */
package org.cymeren.splimo.print.elements;

import com.lowagie.text.Font;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import java.util.List;

import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.items.CarriedItem;
import org.cymeren.splimo.items.ItemLocationType;
import org.cymeren.splimo.print.CharacterPrintUtil;

/**
 * Lists every carried item with its place and remarks, padded with blank rows up to
 * MIN_ITEM_ROWS.
 */
public class EquipmentElement extends BasicElement {

	/**
	 * A minimum row count. Every item still gets its own row.
	 */
	private static final int MIN_ITEM_ROWS = 20;

	//-------------------------------------------------------------------
	public EquipmentElement(CharacterPrintUtil.ColorScheme scheme, SpliMoCharacter character, int spacingBefore) {
		super(scheme, character, spacingBefore);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		return createEquipmentTable();
	}

	//-------------------------------------------------------------------
	private PdfPTable createEquipmentTable() {
		PdfPTable table = new PdfPTable(3);
		table.setSpacingBefore(spacingBefore);
		table.setWidthPercentage(100);
		setRelativeTableWidths(table, new int[] {60, 20, 20 });
		table.addCell(getWhiteOnDarkCellSmall("Ausrüstung"));
		table.addCell(getWhiteOnDarkCellSmall("Ort", true));
		table.addCell(getWhiteOnDarkCellSmall("Bemerkung"));

		// All items are listed, whatever their type.
		List<CarriedItem> items = character.getItems();
		// The last row, printed or blank, gets the bottom border.
		int rows = Math.max(items.size(), MIN_ITEM_ROWS);
		// With 25 items, rows is 25 and none are blank. With 3 items, rows is 20: rows 3 to 19 are
		// blank and row 19 carries the bottom border.
		for (int y = 0; y < rows; y++) {
			CarriedItem item = (y < items.size()) ? items.get(y) : null;
			generateRowFromItem(table, item, (y % 2) == 0, y == (rows - 1));
		}

		table.setExtendLastRow(false, false);
		return table;
	}

	//-------------------------------------------------------------------
	private void generateRowFromItem(PdfPTable table, CarriedItem item, boolean useGray, boolean lastRow) {
		Font font = CharacterPrintUtil.smallFont;
		int bottomBorder = PdfPCell.LEFT | PdfPCell.RIGHT;
		if (lastRow)
			bottomBorder |= PdfPCell.BOTTOM;

		if (item != null) {
			// Any location other than BODY prints as "Gepäck". That includes a null location,
			// since BODY.equals(null) is false.
			String place = ItemLocationType.BODY.equals(item.getLocation()) ? "Körper" : "Gepäck";
			// "(R)" marks a relic and "(P)" a personalized item.
			String remarks = "";
			if (item.isRelic())
				remarks += "(R)";
			// Both marks can appear together, giving "(R)(P)" in that order.
			if (!item.getPersonalizations().isEmpty())
				remarks += "(P)";
			table.addCell(getPdfPCell(item.getName(), font, useGray, bottomBorder));
			table.addCell(getCenteredPdfPCell(place, font, useGray, bottomBorder));
			// An item with neither mark prints a single space, as the blank rows do.
			table.addCell(getPdfPCell(remarks.isEmpty() ? " " : remarks, font, useGray, bottomBorder));
		} else {
			table.addCell(getPdfPCell(" ", font, useGray, bottomBorder));
			table.addCell(getCenteredPdfPCell(" ", font, useGray, bottomBorder));
			table.addCell(getPdfPCell(" ", font, useGray, bottomBorder));
		}
	}

}
