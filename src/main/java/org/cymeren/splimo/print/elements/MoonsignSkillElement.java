/*
 * Builds a two-column PDF table of the character's moonsign abilities by degree, with a 20% label
 * column and an 80% text column. The constructor passes the colour scheme, character and spacing
 * to BasicElement, and each get() call builds a new table. Degrees 1, 2 and 4 print the splinter's
 * level texts. Degree 3 always prints the same two rule lines, whatever the character.
 */
package org.cymeren.splimo.print.elements;

import com.lowagie.text.Font;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import org.cymeren.splimo.Moonsign;
import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.print.CharacterPrintUtil;

public class MoonsignSkillElement extends BasicElement {

	//-------------------------------------------------------------------
	public MoonsignSkillElement(CharacterPrintUtil.ColorScheme scheme, SpliMoCharacter character, int spacingBefore) {
		super(scheme, character, spacingBefore);
	}

	//--------------------------------------------------------------------
	public PdfPTable get() {
		return getMoonsignSkillTable();
	}

	//--------------------------------------------------------------------
	private PdfPTable getMoonsignSkillTable() 
	{
		PdfPTable table = new PdfPTable(2);
		table.setWidthPercentage(100.0f);
		setRelativeTableWidths(table, new int[] {20,80});
		table.setSpacingBefore(spacingBefore);
		// The splinter's level texts fill degrees 1, 2 and 4; without a splinter they stay blank.
		Moonsign ms = character.getSplinter();
		Font font = CharacterPrintUtil.smallFont;
		
		// The heading spans both columns, so it fills the first row on its own and every later
		// label/text pair starts a new row.
		PdfPCell msHeading = getWhiteOnDarkCell("Mondzeichen-Fähigkeiten");
		msHeading.setColspan(2);
		table.addCell(msHeading);
		table.addCell(getWhiteOnDarkCellSmall("Grad 1"));
		table.addCell(getFullBorderedCell((ms!=null)?ms.getLevelText(1):" ", font, false));
		table.addCell(getWhiteOnDarkCellSmall("Grad 2"));
		table.addCell(getFullBorderedCell((ms!=null)?ms.getLevelText(2):" ", font, false));
		PdfPCell msGrad3heading = getWhiteOnDarkCellSmall("Grad 3");
		// The degree 3 label spans two rows, so the next two text cells both land beside it in the
		// second column; the degree 4 pair then starts a fresh row.
		msGrad3heading.setRowspan(2); 
		table.addCell(msGrad3heading);
		table.addCell(getFullBorderedCell("* Einsatz 2:1 für Gefährten ohne Splitterpunkte", font, false));
		table.addCell(getFullBorderedCell("* Verstärken eines Gefährten-Splittergabe: Probe und Wid. +5 statt +3; Schaden -8 statt -5", font, false));
		table.addCell(getWhiteOnDarkCellSmall("Grad 4"));
		table.addCell(getFullBorderedCell((ms!=null)?ms.getLevelText(4):" ", font, false));
		// With both flags false, the last row keeps its natural height instead of stretching to
		// fill the rest of the page.
		table.setExtendLastRow(false, false);
		return table;
	}

}
