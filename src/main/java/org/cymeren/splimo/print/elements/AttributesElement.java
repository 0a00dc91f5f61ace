/*
 * Prints a list of attributes as a three-column table: the title in the header, then one row per
 * attribute with its name, short name and the character's current value. The public constructor
 * fixes the title and the eight main attributes. The protected varargs constructor lets subclasses
 * such as DerivedValuesElement supply their own title and list. get() builds a new table from
 * these fields on each call.
 */
package org.cymeren.splimo.print.elements;

import com.lowagie.text.Font;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import org.cymeren.splimo.Attribute;
import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.print.CharacterPrintUtil;

/**
 * The eight main attributes, one row each: name, short name and value. DerivedValuesElement shows
 * the derived ones the same way.
 */
public class AttributesElement extends BasicElement {

	/**
	 * Text of the first header cell.
	 */
	private final String title;
	/**
	 * Rows are printed in this array's order, one per entry.
	 */
	private final Attribute[] attributes;

	//-------------------------------------------------------------------
	public AttributesElement(CharacterPrintUtil.ColorScheme colorScheme, SpliMoCharacter model, int spacingBefore) {
		// Fixes the header to "Attribute" and fixes the row order of the eight main attributes.
		this(colorScheme, model, spacingBefore, "Attribute", Attribute.CHARISMA, Attribute.AGILITY, Attribute.INTUITION,
				Attribute.CONSTITUTION, Attribute.MYSTIC, Attribute.STRENGTH, Attribute.MIND, Attribute.WILLPOWER);
	}

	//-------------------------------------------------------------------
	protected AttributesElement(CharacterPrintUtil.ColorScheme colorScheme, SpliMoCharacter model, int spacingBefore, String title, Attribute... attributes) {
		super(colorScheme, model, spacingBefore);
		this.title = title;
		this.attributes = attributes;
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		return createAttributesTable();
	}

	/**
	 * Creates the table for the attributes.
	 * 
	 * @return the table
	 */
	private PdfPTable createAttributesTable() {
		PdfPTable table = new PdfPTable(3);
		table.setSpacingBefore(spacingBefore);
		table.setWidthPercentage(100f);
		setRelativeTableWidths(table, new int[] { 60, 20, 20 });

		table.addCell(getWhiteOnDarkCellSmall(title));
		table.addCell(getWhiteOnDarkCellSmall("Abk.", true));
		table.addCell(getWhiteOnDarkCellSmall("Wert", true));

		Font font = CharacterPrintUtil.smallFont;
		Font boldFont = CharacterPrintUtil.smallFontBold;
		// One row per attribute. With an empty array only the header row is written, and no row
		// carries the bottom border.
		for (int row = 0; row < attributes.length; row++) {
			Attribute attribute = attributes[row];
			boolean shaded = (row % 2) == 0;
			// Only the last row closes the table with a bottom border.
			int border = (row == attributes.length - 1) ? PdfPCell.LEFT | PdfPCell.RIGHT | PdfPCell.BOTTOM : PdfPCell.LEFT | PdfPCell.RIGHT;
			table.addCell(getPdfPCell(attribute.getName(), font, shaded, border));
			table.addCell(getCenteredPdfPCell(attribute.getShortName(), font, shaded, border));
			// The value is read from the character when the table is built and printed in bold. It
			// uses the full fat border helper instead of the row's border flags.
			table.addCell(getCenteredFullFatBorderCell(String.valueOf(character.getAttribute(attribute).getValue()), boldFont, shaded));
		}

		table.setExtendLastRow(false, false);
		return table;
	}

}
