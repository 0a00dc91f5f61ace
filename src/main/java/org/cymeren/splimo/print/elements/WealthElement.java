/*
 * Prints the wealth box of the character sheet. The character's total money is stored as one
 * telare count, which is split into solare, lunare and telare. The three amounts go into a
 * two-column side-bordered table, followed by blank rows for handwritten entries, and a bottom
 * border closes the box.
 */
package org.cymeren.splimo.print.elements;

import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.print.CharacterPrintUtil;

//=========================================================================
public class WealthElement extends BasicElement
{

	public WealthElement(CharacterPrintUtil.ColorScheme scheme, SpliMoCharacter model, int spacingBefore) {
		super(scheme, model, spacingBefore);
	}

	@Override
	public PdfPTable get() {
		return getWealthTable();
	}

	//-------------------------------------------------------------------	
	private PdfPTable getWealthTable() {

    	// The 70/30 split gives the currency name the wide column and the amount the narrow one.
    	PdfPTable table = new PdfPTable(2);
        table.setSpacingBefore(spacingBefore);
        table.setWidthPercentage(100);
        int[] tableWidths = {70, 30};
        setRelativeTableWidths(table, tableWidths);
        table.setExtendLastRow(false, false); //not extendLastRow

        // The header spans both columns so it sits across the whole box.
        PdfPCell cell = getWhiteOnDarkCellSmall("Vermögen");
        cell.setColspan(2);
        table.addCell(cell);
        
        // One solar is 100 lunare and one lunar is 100 telare, so one solar is 10000 telare.
        int SOLARE_TO_LUNARE = 100;
		int LUNARE_TO_TELARE = 100;
		int SOLARE_TO_TELARE = SOLARE_TO_LUNARE * LUNARE_TO_TELARE;

		int solare = 0;
		int lunare = 0;
		int telare = 0;
		int fullTelareCount = character.getTelare();

		// Only a positive count is split up; zero or a negative count leaves all three amounts at
		// 0. For example, 123456 telare gives solare 12, then 3456 % 10000 / 100 = 34 lunare, then
		// 123456 % 100 = 56 telare.
		if (fullTelareCount>0) {
			
			// calculate solare
			solare = fullTelareCount / SOLARE_TO_TELARE;
			// calculate remaining lunare
			lunare = (fullTelareCount % SOLARE_TO_TELARE) / LUNARE_TO_TELARE;
			// calculate remaining available telare
			telare = (fullTelareCount % LUNARE_TO_TELARE);
		}
		
		// Solare
		table.addCell(getPdfPCell("Solare", CharacterPrintUtil.smallFont, false, PdfPCell.TOP | PdfPCell.LEFT | PdfPCell.RIGHT));
		// A zero amount prints a single space instead of "0", leaving the field blank on the
		// sheet.
		table.addCell(getPdfPCell(	(solare>0)?String.valueOf(solare):" ", CharacterPrintUtil.smallFont, false, PdfPCell.TOP | PdfPCell.LEFT | PdfPCell.RIGHT));
		
		// The boolean flag alternates from row to row (false for Solare, then true, false, true,
		// false, true) through the rest of the box.
		table.addCell(getLeftRightBorderCell("Lunare", CharacterPrintUtil.smallFont, true));
		table.addCell(getLeftRightBorderCell(	(lunare>0)?String.valueOf(lunare):" ", CharacterPrintUtil.smallFont, true));

		table.addCell(getLeftRightBorderCell("Telare", CharacterPrintUtil.smallFont, false));
		table.addCell(getLeftRightBorderCell(	(telare>0)?String.valueOf(telare):" ", CharacterPrintUtil.smallFont, false));

		// Two blank rows follow the amounts, giving room for extra notes between the side borders.
		table.addCell(getLeftRightBorderCell(" ", CharacterPrintUtil.smallFont, true));
		table.addCell(getLeftRightBorderCell(" ", CharacterPrintUtil.smallFont, true));
		table.addCell(getLeftRightBorderCell(" ", CharacterPrintUtil.smallFont, false));
		table.addCell(getLeftRightBorderCell(" ", CharacterPrintUtil.smallFont, false));
		// The last row adds a bottom border, which closes the box opened by the top row.
		table.addCell(getLeftRightBottomBorderCell(" ", CharacterPrintUtil.smallFont, true));
		table.addCell(getLeftRightBottomBorderCell(" ", CharacterPrintUtil.smallFont, true));
		
        return table;
	}
	
}
