/*
 * Builds the focus table: a title showing the character's focus value, a thin spacer row, up to
 * four rows of twelve check boxes and, below them, the box usage legend. The focus value is read
 * once and then consumed twelve boxes at a time across the four box rows.
 */
package org.cymeren.splimo.print.elements;

import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import org.cymeren.splimo.Attribute;
import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.print.CharacterPrintUtil;

public class FocusElement extends BasicElement {

	//-------------------------------------------------------------------
	public FocusElement(CharacterPrintUtil.ColorScheme colorScheme, SpliMoCharacter model, int spacingBefore) {
		super(colorScheme, model, spacingBefore);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		return createFocusTable();
	}

	/**
	 * Creates the table for the focus.
	 * 
	 * @return the table
	 */
	private PdfPTable createFocusTable() {
		// Twelve is both the column count and the maximum number of boxes per row, so the title,
		// the spacer and the legend all span this value.
		int columns = 12;
		PdfPTable table = new PdfPTable(columns);
		table.setSpacingBefore(spacingBefore);
		table.setWidthPercentage(100f);
		setRelativeTableWidths(table, new int[] { 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5});
		// This local value is overwritten after each box row to hold the boxes still to be drawn.
		int focusPoints = character.getAttribute(Attribute.FOCUS).getValue();
		
		PdfPCell cellTitle = getWhiteOnDarkCell("Fokus " + focusPoints);
		cellTitle.setColspan(columns);
		table.addCell(cellTitle);
		// A spacer row of twelve blank cells in the tiny font, between the title and the boxes.
		for (int i = 0; i < columns; i++) {
			table.addCell(getPdfPCell(" ", CharacterPrintUtil.tinyFont, false));
		}
		// Each call passes min(remaining, 12). The remainder then drops by 12, or to 0 once it no
		// longer exceeds 12. For focus 30 the four calls get 12, 12, 6 and 0, so at most 48 boxes
		// can be drawn.
		addBoxesToTable(table, columns, (focusPoints > columns) ? columns : focusPoints, CharacterPrintUtil.normalFont);
		focusPoints = (focusPoints > columns) ? (focusPoints - columns) : 0;
		addBoxesToTable(table, columns, (focusPoints > columns) ? columns : focusPoints, CharacterPrintUtil.normalFont);
		focusPoints = (focusPoints > columns) ? (focusPoints - columns) : 0;
		addBoxesToTable(table, columns, (focusPoints > columns) ? columns : focusPoints, CharacterPrintUtil.normalFont);
		focusPoints = (focusPoints > columns) ? (focusPoints - columns) : 0;
		addBoxesToTable(table, columns, (focusPoints > columns) ? columns : focusPoints, CharacterPrintUtil.normalFont);
		
		// add the box usage table
		PdfPTable tableInnerBoxUsage = new BoxUsageElement(colorScheme, character).get();
		PdfPCell cell = new PdfPCell();
		cell.setColspan(columns);
		cell.setBorder(Rectangle.NO_BORDER);
		cell.addElement(tableInnerBoxUsage);
		table.addCell(cell);
		// Keeps the last row at its natural height rather than stretching it to the page bottom.
		table.setExtendLastRow(false, false);
		
		return table;
	}


}
