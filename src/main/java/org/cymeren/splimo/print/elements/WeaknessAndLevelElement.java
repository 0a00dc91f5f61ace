/*
 * Builds the PDF block of a character sheet that holds weaknesses, languages, hero level,
 * attribute and skill maxima, and experience points. get() delegates to
 * createWeaknessAndLevelTable. That method nests sub-tables inside wrapper cells from
 * BasicElement: a wide left column for the text lists, a thin spacer column, and a right column
 * for the level block. A full-width experience row follows. Every value is read from the
 * SpliMoCharacter held by the base class, either directly or through CharacterPrintUtil helpers
 * that turn it into strings.
 */
package org.cymeren.splimo.print.elements;

import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import java.util.List;

import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.print.CharacterPrintUtil;

//=========================================================================
public class WeaknessAndLevelElement extends BasicElement
{

	public WeaknessAndLevelElement(CharacterPrintUtil.ColorScheme scheme, SpliMoCharacter model, int spacingBefore) {
		super(scheme, model, spacingBefore);
	}

	@Override
	public PdfPTable get() {
		return createWeaknessAndLevelTable();
	}
	
	//-------------------------------------------------------------------
	private PdfPTable createWeaknessAndLevelTable() {

		// The three relative widths 65/1/34 give the weakness block most of the row and leave 1%
		// as a gap before the level block.
		PdfPTable table = new PdfPTable(3);
		table.setWidthPercentage(100);
		table.setSpacingBefore(spacingBefore);
		int[] tableWidths = { 65, 1, 34 };
		setRelativeTableWidths(table, tableWidths);

		// Spalte1: Schwaechen
		table.addCell(getDummyCell(3));
		// The wrapper cell carries the weakness, language and culture sub-table as the first
		// column of the layout row.
		PdfPCell cell = getWrapperCell();
		cell.addElement(getWeaknessTable());
		table.addCell(cell);
		// A single-space phrase with no border fills the 1% middle column, so the two boxed blocks
		// do not touch.
		PdfPCell spacerCell = new PdfPCell(new Phrase(" "));
		spacerCell.setBorder(PdfPCell.NO_BORDER);
		table.addCell(spacerCell);
		
		// The level and maxima stack goes in the third column and completes the three-cell row.
		PdfPCell levelCell = getWrapperCell();
		levelCell.addElement(getHeldengradUndMaxWerteTable());
		table.addCell(levelCell);
		
		// XP
		table.addCell(getDummyCell(3));
		PdfPCell xpCell = getWrapperCell();
		xpCell.addElement(getErfahrungspunkteTable());
		// Spanning all three columns lets the experience table use the full page width; without
		// the colspan it would sit only in the narrow first column.
		xpCell.setColspan(3);
		table.addCell(xpCell);

		// Passing false keeps the final row at its natural height instead of stretching it down
		// the page; the sub-tables below do the same.
		table.setExtendLastRow(false, false); // not extendLastRow
		return table;
	}

	//-------------------------------------------------------------------	
	private PdfPTable getErfahrungspunkteTable() {
		
		// Six columns serve both rows: the first row is header (2) + label (3) + value (1), and
		// the second row is three label/value pairs.
		PdfPTable table = new PdfPTable(6);
		table.setSpacingBefore(5f);
		table.setWidthPercentage(100);
		int[] tableWidths = {15,23,18,14,13,16};
		setRelativeTableWidths(table, tableWidths);
		
		PdfPCell cell = getWhiteOnDarkCell("Erfahrungspunkte (EP)");
		cell.setColspan(2);
		table.addCell(cell);
		cell = getPdfPCell("nächster Heldengrad bei", CharacterPrintUtil.normalFont, false);
		cell.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
		cell.setColspan(3);
		table.addCell(cell);		
		// The boxed value is the experience still needed for the next hero level, already
		// formatted as a string by CharacterPrintUtil.
		cell = getPdfPCell(CharacterPrintUtil.getErfahrungBisNaechsterHeldengrad(character), CharacterPrintUtil.normalFont, false, PdfPCell.BOX);
		cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
		table.addCell(cell);
		
		PdfPCell valueCell = null;
		
		cell = getPdfPCell("Gesamt", CharacterPrintUtil.normalFont, false);
		cell.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
		table.addCell(cell);		
		// The parentheses make the sum numeric before string concatenation: with 12 free and 88
		// invested this prints "100", whereas without them it would print "1288".
		valueCell = getFullBorderedCell( ""+(character.getExperienceFree()+character.getExperienceInvested()), CharacterPrintUtil.normalFont, false);
		valueCell.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
		table.addCell(valueCell);

		cell = getPdfPCell("eingesetzt", CharacterPrintUtil.normalFont, false);
		cell.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
		table.addCell(cell);		
		valueCell = getFullBorderedCell(""+character.getExperienceInvested(), CharacterPrintUtil.normalFont, false);
		valueCell.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
		table.addCell(valueCell);
		
		cell = getPdfPCell("offen", CharacterPrintUtil.normalFont, false);
		cell.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
		table.addCell(cell);		
		valueCell = getFullBorderedCell(""+character.getExperienceFree(), CharacterPrintUtil.normalFont, false);
		valueCell.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
		table.addCell(valueCell);

		table.setExtendLastRow(false, false); // not extendLastRow
		return table;
	}
	
	//-------------------------------------------------------------------	
	private PdfPTable getWeaknessTable() {

		// Each section uses the same pattern: a header cell in column one, an empty filler cell in
		// column two, and then a bordered content cell spanning both columns.
		PdfPTable table = new PdfPTable(2);
		table.setWidthPercentage(100);
		int[] tableWidths = { 31, 69 };
		setRelativeTableWidths(table, tableWidths);
		
		table.addCell(getWhiteOnDarkCell("Schwächen"));
		table.addCell(getPdfPCell("", CharacterPrintUtil.normalFont, false));
        // The weakness text is printed in the small font because the joined list can be long and
        // wrap.
        PdfPCell cell = getFullBorderedCell(getWeaknessString(), CharacterPrintUtil.smallFont, true);
        cell.setColspan(2);
		table.addCell(cell);
		
		table.addCell(getWhiteOnDarkCell("Sprachen"));
		table.addCell(getPdfPCell("", CharacterPrintUtil.normalFont, false));
        // Languages and culture lores are already joined into single strings by
        // CharacterPrintUtil.
        cell = getFullBorderedCell(CharacterPrintUtil.getLanguagesAsString(character), CharacterPrintUtil.smallFont, true);
        cell.setColspan(2);
		table.addCell(cell);
		
		table.addCell(getWhiteOnDarkCell("Kulturkunde"));
		table.addCell(getPdfPCell("", CharacterPrintUtil.normalFont, false));
        cell = getFullBorderedCell(CharacterPrintUtil.getCultureLoresAsString(character), CharacterPrintUtil.smallFont, true);
        cell.setColspan(2);
		table.addCell(cell);
		
		table.setExtendLastRow(false, false); // not extendLastRow
		return table;
	}

	//-------------------------------------------------------------------		
	private String getWeaknessString() {
		// Joins the weakness names with ", " and places the separator only between entries, so
		// ["A","B","C"] becomes "A, B, C" with no trailing comma. An empty list yields "keine".
		String result = "";
		
		List<String> weaknesses = character.getWeaknesses();
		if (!weaknesses.isEmpty()) {
			for (int i=0; i<weaknesses.size(); i++) {
				result += weaknesses.get(i);
				if (i<weaknesses.size()-1) {
					result += ", ";
				}
			}
		} else result = "keine";
		
		return result;
	}

	//-------------------------------------------------------------------		
	private PdfPTable getHeldenGradTable() {
		
		// The 75/25 split puts the dark "Heldengrad" label beside a small centered box holding the
		// numeric level.
		PdfPTable table = new PdfPTable(2);
		PdfPCell cell = null;
		table.setWidthPercentage(100);
		int[] tableWidths = { 75, 25 };
		setRelativeTableWidths(table, tableWidths);

		cell = getWhiteOnDarkCell("Heldengrad");
		table.addCell(cell);
		cell = getFullBorderedCell( ""+character.getLevel(), CharacterPrintUtil.normalFont, false);
		cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
		table.addCell(cell);

		table.setExtendLastRow(false, false); // not extendLastRow
		return table;
	}

	//-------------------------------------------------------------------		
	private PdfPTable getHeldengradUndMaxWerteTable() {
		
		// A one-column table stacks the level, max-attribute and max-skill sub-tables vertically,
		// with dummy cells between them as separators.
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);
		PdfPCell cell = null;
		cell = getWrapperCell();
		cell.addElement(getHeldenGradTable());
		table.addCell(cell);
		
		// dummy
		table.addCell(getDummyCell(1));
		
		// max, attribut
		cell = getWrapperCell();
		cell.addElement(getMaxAttributeTable());
		table.addCell(cell);
		
		// dummy
		table.addCell(getDummyCell(1));
		
		// max. fertigkeit
		cell = getWrapperCell();
		cell.addElement(getMaximaleFertigkeitspunkteTable());
		table.addCell(cell);
		
		table.setExtendLastRow(false, false); // not extendLastRow
		return table;
	}
	
	//-------------------------------------------------------------------		
	private PdfPTable getMaximaleFertigkeitspunkteTable() {

		PdfPTable table = new PdfPTable(2);
		table.setWidthPercentage(100);
		int[] tableWidths = { 75, 25 };
		setRelativeTableWidths(table, tableWidths);
		

		// The 10-point gap adds to the dummy cell above and sets this row apart from the
		// max-attribute row.
		table.setSpacingBefore(10f);
		
		// The label has no border and is right-aligned, so it reads directly into the bordered
		// value box beside it.
		PdfPCell cell = getPdfPCell("maximale Fertigkeitspunkte", CharacterPrintUtil.smallFont, false);
		cell.setBorder(PdfPCell.NO_BORDER);
		cell.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
		table.addCell(cell);
		// The maximum skill value arrives from CharacterPrintUtil as a ready-made string and is
		// centered in the bordered cell.
		cell = getFullBorderedCell( CharacterPrintUtil.getMaxFertigkeitsWert(character), CharacterPrintUtil.normalFont, false);
		cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
		table.addCell(cell);

		table.setExtendLastRow(false, false); // not extendLastRow
		return table;
	}
	
	//-------------------------------------------------------------------	
	private PdfPTable getMaxAttributeTable() {

		PdfPTable table = new PdfPTable(2);
		table.setWidthPercentage(100);
		int[] tableWidths = { 75, 25 };
		setRelativeTableWidths(table, tableWidths);

		table.setSpacingBefore(10f);
		
		// This follows the same label/value layout as the skill-points table, with a right-aligned
		// borderless label.
		PdfPCell cell = getPdfPCell("maximales Attribut (Startwert +)", CharacterPrintUtil.smallFont, false);
		cell.setBorder(PdfPCell.NO_BORDER);
		cell.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
		table.addCell(cell);
		// The maximum attribute value is computed by CharacterPrintUtil from the character and
		// printed centered.
		cell = getFullBorderedCell( CharacterPrintUtil.getMaxAttributWert(character), CharacterPrintUtil.normalFont, false);
		cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
		table.addCell(cell);

		table.setExtendLastRow(false, false); // not extendLastRow
		return table;
	}

}
