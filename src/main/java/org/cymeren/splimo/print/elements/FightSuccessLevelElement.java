/*
 * Builds the free-maneuvers reference table for the fight section of the sheet: a full-width
 * header row, then one row per maneuver with its success-level cost and its effect. get() only
 * delegates to the private builder, which constructs a new PdfPTable on every call.
 */
package org.cymeren.splimo.print.elements;

import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.print.CharacterPrintUtil;

public class FightSuccessLevelElement extends BasicElement {

	//-------------------------------------------------------------------
	public FightSuccessLevelElement(CharacterPrintUtil.ColorScheme colorScheme, SpliMoCharacter model, int spacingBefore) {
		super(colorScheme, model, spacingBefore);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		return createFightSuccessLevelTable();
	}
	
	/**
	 * Creates the table for the success level rules of fight.
	 * 
	 * @return the table
	 */
	private PdfPTable createFightSuccessLevelTable() {
		// Three columns (maneuver, cost, effect) with relative widths 35/15/50, so the table spans
		// the full width.
		PdfPTable table = new PdfPTable(3);
		table.setWidthPercentage(100f);
		setRelativeTableWidths(table, new int[] { 35, 15, 50 });
		table.setSpacingBefore(spacingBefore);
		// The header spans all three columns, so every later group of three cells forms exactly
		// one row in the order name, cost, effect.
		PdfPCell cell = getWhiteOnDarkCellSmall("Freie Manöver");
		cell.setColspan(3);
		table.addCell(cell);
		table.addCell(getWhiteOnDarkCellSmall("Betäubungsschlag"));
		table.addCell(getFullBorderedCell("1 EG", CharacterPrintUtil.smallFont, false));
		table.addCell(getFullBorderedCell("Betäubungsschaden; nur bei Nahkampfangriffen", CharacterPrintUtil.smallFont, false));
		table.addCell(getWhiteOnDarkCellSmall("Störender Angriff"));
		table.addCell(getFullBorderedCell("je 1 EG", CharacterPrintUtil.smallFont, false));
		table.addCell(getFullBorderedCell("je +3 Probenerschwernis Entschlossenheit gegen Unterbrechung bei kontinuierl. Handlungen", CharacterPrintUtil.smallFont, false));
		table.addCell(getWhiteOnDarkCellSmall("Wuchtangriff"));
		table.addCell(getFullBorderedCell("je 1 EG", CharacterPrintUtil.smallFont, false));
		table.addCell(getFullBorderedCell("Schaden je EG +1", CharacterPrintUtil.smallFont, false));
		// Keeps the last row at its natural height instead of stretching it to fill the rest of
		// the page.
		table.setExtendLastRow(false, false);
		
		return table;
	}


}
