/*
 * Builds a single-row, seven-column strip for splinter points. It holds a label, the character's
 * SPLINTER attribute value in a centred bordered cell, and five empty tick boxes. Each box gets
 * its rounded outline from a RoundRectangle cell event. The two leading cells and five boxes
 * exactly fill the seven columns.
 */
package org.cymeren.splimo.print.elements;

import com.lowagie.text.Element;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import org.cymeren.splimo.Attribute;
import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.print.CharacterPrintUtil;

public class SplinterElement extends BasicElement {

	/**
	 * @param scheme
	 * @param character
	 */
	public SplinterElement(CharacterPrintUtil.ColorScheme scheme, SpliMoCharacter character, int spacingBefore) {
		super(scheme, character, spacingBefore);
	}

	/**
	 * @see org.cymeren.splimo.print.elements.BasicElement#get()
	 */
	@Override
	public PdfPTable get() {
		return getSplinterTable();
	}

	//-------------------------------------------------------------------
	private PdfPTable getSplinterTable() {
		PdfPTable table = new PdfPTable(7);
		table.setSpacingBefore(spacingBefore);
		table.setWidthPercentage(100);
		// The label takes about a third of the width. The five boxes share equal widths.
		setRelativeTableWidths(table, new int[] {33, 16, 10, 10, 10, 10, 10});
		
		table.addCell(getWhiteOnDarkCell("Splitterpunkte"));
		PdfPCell cell = getFullBorderedCell(character.getAttribute(Attribute.SPLINTER).getValue()+"", CharacterPrintUtil.normalFont, false);
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		table.addCell(cell);
		
		
		for (int x=0; x<5; x++) {
			// Each box is a one-cell table inside a borderless wrapper with padding 1, so the
			// drawn outline sits inset from the grid.
			PdfPTable box = new PdfPTable(1);
			PdfPCell boxCell = getPdfPCell("", CharacterPrintUtil.smallFont, false);
			boxCell.setCellEvent(new RoundRectangle() );
			box.addCell(boxCell);
			PdfPCell wrapper = new PdfPCell(box);
			wrapper.setPadding(1);
			wrapper.setBorder(PdfPCell.NO_BORDER);
			table.addCell(wrapper);
		}
		
		// Stops the last row from being stretched to the remaining page height.
		table.setExtendLastRow(false,false);

		return table;
	}

}
