/*
 * Builds the magic success-level reference table with two options per row. Each row holds a left
 * name/cost/effect triple, a narrow gap cell, then a right triple. A title row comes first. Across
 * the three option rows the borders open with top+left+right, continue with left+right, and close
 * with a bottom border, so each side reads as one framed block.
 */
package org.cymeren.splimo.print.elements;

import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.print.CharacterPrintUtil;

public class MagicSuccessLevelElement extends BasicElement {

	//-------------------------------------------------------------------
	public MagicSuccessLevelElement(CharacterPrintUtil.ColorScheme colorScheme, SpliMoCharacter model, int spacingBefore) {
		super(colorScheme, model, spacingBefore);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		return createMagicSuccessLevelTable();
	}
	
	
	/**
	 * Creates the table for the success level rules of magic.
	 * 
	 * @return the table
	 */
	private PdfPTable createMagicSuccessLevelTable() {
		PdfPTable table = new PdfPTable(7);
		table.setWidthPercentage(100f);
		// Widths are 19+5+29 per side plus a 2-wide gap, which adds up to 100.
		setRelativeTableWidths(table, new int[] { 19, 5, 29, 2, 19, 5, 29 });
		table.setSpacingBefore(spacingBefore);
		PdfPCell cell = getWhiteOnDarkCellSmall("Erfolgsgrade");
		// The title takes one column, and the blank cell after it spans the other six to complete
		// the first row.
		cell.setColspan(1);
		table.addCell(cell);
		PdfPCell cellSmall = getPdfPCell(" ", CharacterPrintUtil.smallFont, false);
		cellSmall.setColspan(6);
		table.addCell(cellSmall);
		
		table.addCell(getWhiteOnDarkCellSmall("Reichweite"));
		// The boolean is the shading flag, as in MastershipElement's blank rows. The three option
		// rows go shaded, unshaded, shaded.
		table.addCell(getPdfPCell("1 EG", CharacterPrintUtil.smallFont, true, PdfPCell.TOP | PdfPCell.LEFT | PdfPCell.RIGHT));
		table.addCell(getPdfPCell("Erhöhung um Grundreichweite", CharacterPrintUtil.smallFont, true, PdfPCell.TOP | PdfPCell.LEFT | PdfPCell.RIGHT));
		// The gap cell in column 4 separates the left and right option blocks.
		table.addCell(getPdfPCell(" ", CharacterPrintUtil.smallFont, false));
		table.addCell(getWhiteOnDarkCellSmall("Schaden"));
		table.addCell(getPdfPCell("1 EG", CharacterPrintUtil.smallFont, true, PdfPCell.TOP | PdfPCell.LEFT | PdfPCell.RIGHT));
		table.addCell(getPdfPCell("+1 Schaden; 1 Wesen", CharacterPrintUtil.smallFont, true, PdfPCell.TOP | PdfPCell.LEFT | PdfPCell.RIGHT));
		
		table.addCell(getWhiteOnDarkCellSmall("Verz. Fokus"));
		// Middle row: side borders only, so it joins the rows above and below.
		table.addCell(getLeftRightBorderCell("3 EG", CharacterPrintUtil.smallFont, false));
		table.addCell(getLeftRightBorderCell("-1 Pkt. verzehrter/erschöpfter Fokus", CharacterPrintUtil.smallFont, false));
		table.addCell(getPdfPCell(" ", CharacterPrintUtil.smallFont, false));
		table.addCell(getWhiteOnDarkCellSmall("Wirkungsbereich"));
		table.addCell(getLeftRightBorderCell("3 EG", CharacterPrintUtil.smallFont, false));
		table.addCell(getLeftRightBorderCell("Erhöhung um Grundwirkungsbereich", CharacterPrintUtil.smallFont, false));
		
		table.addCell(getWhiteOnDarkCellSmall("Wirkungsdauer"));
		// The closing row adds the bottom border that ends both framed blocks.
		table.addCell(getLeftRightBottomBorderCell("2 EG", CharacterPrintUtil.smallFont, true));
		table.addCell(getLeftRightBottomBorderCell("Erhöhung um Grundwirkungsdauer", CharacterPrintUtil.smallFont, true));
		table.addCell(getPdfPCell(" ", CharacterPrintUtil.smallFont, false));
		table.addCell(getWhiteOnDarkCellSmall("Verstärken"));
		table.addCell(getLeftRightBottomBorderCell(" ", CharacterPrintUtil.smallFont, true));
		table.addCell(getLeftRightBottomBorderCell("s. Zauberbeschreibung", CharacterPrintUtil.smallFont, true));
		
		table.setExtendLastRow(false, false);
		
		return table;
	}


}
