/*
 * Builds a four-column companion form. A header row pairs the labels Gefährte and Art with
 * bordered cells for the creature's name and species. Below it come a Notizen header spanning all
 * columns and NOTE_ROWS blank note lines. When creature is null, both fields print a single space.
 */
package org.cymeren.splimo.print.elements;

import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.creature.CreatureReference;
import org.cymeren.splimo.print.CharacterPrintUtil;

/**
 * One companion: name and kind, followed by blank lines for notes. A null creature prints the
 * same form with empty fields.
 */
public class CompanionElement extends BasicElement {

	/**
	 * Number of blank note lines under the Notizen header; only the last of them gets the bottom
	 * border.
	 */
	private static final int NOTE_ROWS = 6;

	/**
	 * May be null; getCompanionTable checks it before reading the name and species.
	 */
	private CreatureReference creature;

	//-------------------------------------------------------------------
	public CompanionElement(CharacterPrintUtil.ColorScheme scheme, SpliMoCharacter character, int spacingBefore, CreatureReference creature) {
		super(scheme, character, spacingBefore);
		this.creature = creature;
	}

	//--------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		return getCompanionTable();
	}

	//--------------------------------------------------------------------
	private PdfPTable getCompanionTable() {
		PdfPTable table = new PdfPTable(4);
		table.setSpacingBefore(spacingBefore);
		table.setWidthPercentage(100.0f);
		setRelativeTableWidths(table, new int[] {15, 35, 15, 35});

		// A null creature gives single-space fields, so both cells still print with their borders.
		String name = (creature != null) ? creature.getName() : " ";
		String species = (creature != null) ? creature.getSpecies() : " ";

		table.addCell(getWhiteOnDarkCellSmall("Gefährte"));
		table.addCell(getFullBorderedCell(name, CharacterPrintUtil.normalFont, false));
		table.addCell(getWhiteOnDarkCellSmall("Art"));
		table.addCell(getFullBorderedCell(species, CharacterPrintUtil.normalFont, false));

		// A span of 4 makes the Notizen header cover the whole row.
		PdfPCell cell = getWhiteOnDarkCellSmall("Notizen", 4);
		table.addCell(cell);
		for (int row = 0; row < NOTE_ROWS; row++) {
			// Only the last line closes the box with a bottom border.
			cell = getPdfPCell(" ", CharacterPrintUtil.smallFont, (row % 2) == 0, (row == NOTE_ROWS - 1) ? PdfPCell.LEFT | PdfPCell.RIGHT | PdfPCell.BOTTOM : PdfPCell.LEFT | PdfPCell.RIGHT);
			// Each note line spans all four columns, so one cell fills one row; the lines
			// alternate shading, starting shaded.
			cell.setColspan(4);
			table.addCell(cell);
		}

		table.setExtendLastRow(false, false);
		return table;
	}

}
