/*
 * Builds the armor table for a character sheet. get() delegates to createArmorTable, which writes
 * a dark header row, collects the character's ARMOR items in list order and hands each row to
 * generateRowFromArmor. Rows alternate shading, starting shaded. Rows past the last armor print
 * blank, so the table keeps at least MIN_ARMOR_ROWS rows. Only the final row carries a bottom
 * border, which closes the box whether that row is filled or blank.
 */
package org.cymeren.splimo.print.elements;

import com.lowagie.text.Font;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import java.util.ArrayList;
import java.util.List;

import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.items.CarriedItem;
import org.cymeren.splimo.items.Feature;
import org.cymeren.splimo.items.ItemLocationType;
import org.cymeren.splimo.items.ItemType;
import org.cymeren.splimo.print.CharacterPrintUtil;

/**
 * Builds the armor table: one row per carried armor, padded with blank rows up to MIN_ARMOR_ROWS.
 */
public class ArmorElement extends BasicElement {

	/**
	 * A minimum row count. Every armor still gets its own row.
	 */
	private static final int MIN_ARMOR_ROWS = 3;

	//-------------------------------------------------------------------
	public ArmorElement(CharacterPrintUtil.ColorScheme scheme, SpliMoCharacter character, int spacingBefore) {
		super(scheme, character, spacingBefore);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		return createArmorTable();
	}

	/**
	 *  Rüstung	VTD+	SR	Beh.	Tick+	Merkmale
	 */
	private PdfPTable createArmorTable() {
		// Six columns, one per header cell below; the relative widths add up to 100.
		PdfPTable table = new PdfPTable(6);
		table.setSpacingBefore(spacingBefore);
		table.setWidthPercentage(100);
		setRelativeTableWidths(table, new int[] {26, 13, 8, 10, 12, 31 });
		table.addCell(getWhiteOnDarkCellSmall("Rüstung"));
		table.addCell(getWhiteOnDarkCellSmall("VTD+", true));
		table.addCell(getWhiteOnDarkCellSmall("SR", true));
		table.addCell(getWhiteOnDarkCellSmall("Beh.", true));
		table.addCell(getWhiteOnDarkCellSmall("Tick+", true));
		table.addCell(getWhiteOnDarkCellSmall("Merkmale"));

		// Only items that pass the ARMOR type test are kept, in the order getItems() returns them.
		List<CarriedItem> armors = new ArrayList<CarriedItem>();
		for (CarriedItem item : character.getItems()) {
			if (item.isType(ItemType.ARMOR))
				armors.add(item);
		}
		// The last row, printed or blank, gets the bottom border.
		int rows = Math.max(armors.size(), MIN_ARMOR_ROWS);
		for (int y = 0; y < rows; y++) {
			// Indexes past the armor list yield null, which generateRowFromArmor prints as a blank
			// row. With one armor, rows is 3: row 0 holds the armor, rows 1 and 2 are blank, and
			// row 2 gets the bottom border.
			CarriedItem armor = (y < armors.size()) ? armors.get(y) : null;
			// Even rows are shaded, so row 0 starts gray and the pattern alternates from there.
			generateRowFromArmor(table, armor, (y % 2) == 0, y == (rows - 1));
		}

		table.setExtendLastRow(false, false);
		return table;
	}

	//-------------------------------------------------------------------
	private void generateRowFromArmor(PdfPTable table, CarriedItem armor, boolean useGray, boolean lastRow) {
		Font font = CharacterPrintUtil.smallFont;
		Font boldFont = CharacterPrintUtil.smallFontBold;
		// Every data cell gets left and right borders; only the last row adds BOTTOM.
		int bottomBorder = PdfPCell.LEFT | PdfPCell.RIGHT;
		if (lastRow)
			bottomBorder |= PdfPCell.BOTTOM;

		if (armor != null) {
			// Armor not worn on the BODY is printed in italic.
			if (!ItemLocationType.BODY.equals(armor.getLocation())) {
				font = CharacterPrintUtil.smallFontItalic;
				boldFont = CharacterPrintUtil.smallFontBoldItalic;
			}
			table.addCell(getPdfPCell(armor.getName(), font, useGray, bottomBorder));
			// The defense cell is built by getCenteredFullFatBorderCell and ignores the
			// bottomBorder flags, so the lastRow choice does not reach it.
			table.addCell(getCenteredFullFatBorderCell(String.valueOf(armor.getDefense(ItemType.ARMOR)), boldFont, useGray));
			table.addCell(getCenteredPdfPCell(String.valueOf(armor.getDamageReduction(ItemType.ARMOR)), font, useGray, bottomBorder));
			table.addCell(getCenteredPdfPCell(String.valueOf(armor.getHandicap(ItemType.ARMOR)), font, useGray, bottomBorder));
			table.addCell(getCenteredPdfPCell(String.valueOf(armor.getTickMalus(ItemType.ARMOR)), font, useGray, bottomBorder));
			table.addCell(getPdfPCell(getFeaturesAsString(armor.getFeatures(ItemType.ARMOR)), font, useGray, bottomBorder));
		} else {
			table.addCell(getPdfPCell(" ", font, useGray, bottomBorder));
			// Blank rows use the same cell helpers and fonts as filled rows, so column borders and
			// shading line up down the table.
			table.addCell(getCenteredFullFatBorderCell(" ", boldFont, useGray));
			table.addCell(getCenteredPdfPCell(" ", font, useGray, bottomBorder));
			table.addCell(getCenteredPdfPCell(" ", font, useGray, bottomBorder));
			table.addCell(getCenteredPdfPCell(" ", font, useGray, bottomBorder));
			table.addCell(getPdfPCell(" ", font, useGray, bottomBorder));
		}
	}

	//-------------------------------------------------------------------
	private String getFeaturesAsString(List<Feature> features) {
		StringBuilder ret = new StringBuilder();
		// Each feature appends its type name, then its level when that is above 0, then a comma.
		// For example, features A at level 2 and B at level 0 give "A2,B" once the trailing comma
		// is cut.
		for (Feature feature : features) {
			ret.append(feature.getType().getName());
			int lvl = feature.getLevel();
			// A level of 0 or below prints the name alone.
			if (lvl > 0) ret.append(lvl);
			ret.append(",");
		}
		// Strips the trailing comma; an empty list gives " ".
		return (ret.length() > 0) ? ret.substring(0, ret.length() - 1) : " ";
	}

}
