/*
 * Turns the character's carried shields into a ten-column PDF table with the OpenPDF/iText API.
 * get delegates to createShieldsTable. It counts the shields first, then hands each one, or null
 * for a padding row, to generateRowFromShield together with its zebra flag and its last-row flag.
 * generateRowFromShield derives the numbers from the character's shield skill and attributes and
 * from the item's SHIELD stats. The closing mastership row is filled by
 * getRelevantMastershipsString, which reads the character's endurance skill.
 */
package org.cymeren.splimo.print.elements;

import com.lowagie.text.Font;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import java.util.List;

import org.cymeren.splimo.Attribute;
import org.cymeren.splimo.MastershipReference;
import org.cymeren.splimo.Skill;
import org.cymeren.splimo.SkillValue;
import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.SplitterMondCore;
import org.cymeren.splimo.items.CarriedItem;
import org.cymeren.splimo.items.Feature;
import org.cymeren.splimo.items.ItemLocationType;
import org.cymeren.splimo.items.ItemType;
import org.cymeren.splimo.print.CharacterPrintUtil;

/**
 * Builds the shield table: a ten-column header, one row per carried shield, blank rows up to
 * MIN_SHIELD_ROWS, and a closing row listing the relevant masterships.
 */
public class ShieldElement extends BasicElement {

	/**
	 * Lower bound on body rows, not a cap. With no shield, two blank rows are printed. With three
	 * shields, no blank row is added.
	 */
	private static final int MIN_SHIELD_ROWS = 2;

	/**
	 * @param scheme
	 * @param character
	 */
	public ShieldElement(CharacterPrintUtil.ColorScheme scheme, SpliMoCharacter character, int spacingBefore) {
		super(scheme, character, spacingBefore);
	}

	/**
	 * @see org.cymeren.splimo.print.elements.BasicElement#get()
	 */
	@Override
	public PdfPTable get() {
		return createShieldsTable();
	}
	
	/**
	 *  Schild	Abw.	Fertigkeit	FW-Stoß	Stoß-Schad.	VTD+	Beh.	Tick+	Merkmale	Bemerkung
	 */
	private PdfPTable createShieldsTable() {
		PdfPTable table = new PdfPTable(10);

		table.setSpacingBefore(spacingBefore);
		table.setWidthPercentage(100);
		// Ten weights, one per column, summing to 100. The array length must stay equal to the
		// column count passed to the constructor.
		setRelativeTableWidths(table, new int[] {10,7, 10, 10, 7, 10,7, 7, 22, 10 });
		table.addCell(getWhiteOnDarkCellSmall("Schild"));
		table.addCell(getWhiteOnDarkCellSmall("Abw.",true));
		table.addCell(getWhiteOnDarkCellSmall("Fertigkeit",true));
		table.addCell(getWhiteOnDarkCellSmall("FW-Stoß",true));
		table.addCell(getWhiteOnDarkCellSmall("Stoß-Schad.",true));
		table.addCell(getWhiteOnDarkCellSmall("VTD+",true));
		table.addCell(getWhiteOnDarkCellSmall("Beh.",true));
		table.addCell(getWhiteOnDarkCellSmall("Tick+",true));
		table.addCell(getWhiteOnDarkCellSmall("Merkmale"));
		table.addCell(getWhiteOnDarkCellSmall("Bemerkung"));
		
		/*
		 * One row per carried shield
		 */
		int y=0;
		// The shields are counted before the loop so that each row already knows whether it is the
		// last one when it is added.
		List<CarriedItem> list = character.getItems();
		long count = list.stream().filter(item -> item.isType(ItemType.SHIELD)).count();
		for (CarriedItem item : list) {
			if (item.isType(ItemType.SHIELD)) {
				// Last index is max(count, 2) - 1. With one shield that is 1, so the shield row at
				// 0 gets no bottom border and the padding row at 1 closes the box. With three
				// shields the shield at index 2 gets it.
				generateRowFromShield(table, item, (y%2)==0, y==(Math.max(count, MIN_SHIELD_ROWS)-1));
				y++;
			}		
		}
		
		// Fill empty rows with blanks
		for (; y<MIN_SHIELD_ROWS; y++)
			generateRowFromShield(table, null, (y%2)==0, y==(Math.max(count, MIN_SHIELD_ROWS)-1));
		
		// Label spanning 3 columns plus value spanning 7 fill the full ten-column row.
		PdfPCell cell = getWhiteOnDarkCellSmall("Rel. Meisterschaften");
		cell.setColspan(3);
		table.addCell(cell);
		cell = getPdfPCell(getRelevantMastershipsString(), CharacterPrintUtil.smallFont, false, PdfPCell.BOX);
		cell.setColspan(7);
		table.addCell(cell);
		return table;		
	}
	
	/**
	 * Adds exactly ten cells in header order, so the table's column layout stays aligned. A null
	 * shield yields a row of single-space placeholders with the same cell kinds per column.
	 */
	private void generateRowFromShield(PdfPTable table, CarriedItem shield, boolean useGray, boolean lastRow) {
		Font font = CharacterPrintUtil.smallFont;
		Font boldFont = CharacterPrintUtil.smallFontBold;
		// Rows carry only side borders so consecutive rows merge into one boxed block. BOTTOM is
		// added for the final row only.
		int bottomBorder = PdfPCell.LEFT | PdfPCell.RIGHT;
		if (lastRow)
			bottomBorder |= PdfPCell.BOTTOM;

		if (shield!=null) {
			// Shields whose location is BODY use the plain small fonts. Any other location,
			// including a null location, switches to italic.
			if (ItemLocationType.BODY.equals(shield.getLocation())) {
				font = CharacterPrintUtil.smallFont;
				boldFont = CharacterPrintUtil.smallFontBold;
			} else {
				font = CharacterPrintUtil.smallFontItalic;
				boldFont = CharacterPrintUtil.smallFontBoldItalic;
			}
			
			SkillValue skill = character.getShieldSkillValue();
			// Active defence is the shield skill value plus INTUITION plus STRENGTH. For example,
			// skill 6, intuition 2 and strength 3 give 11.
			int activeDefense = skill.getValue() + character.getAttribute(Attribute.INTUITION).getValue() + character.getAttribute(Attribute.STRENGTH).getValue();
			int str = character.getAttribute(Attribute.STRENGTH).getValue();
			int agi = character.getAttribute(Attribute.AGILITY).getValue();
			int vtd_mod   = shield.getDefense(ItemType.SHIELD);
			int handicap  = shield.getHandicap(ItemType.SHIELD);
			int tick_mod = shield.getTickMalus(ItemType.SHIELD);		
			// The FW-Stoß column is the shield skill plus STRENGTH plus AGILITY. For example, 6 +
			// 3 + 2 prints "11".
			String attrSum= String.valueOf(skill.getValue() + str + agi);
			String features = getFeaturesAsString(shield.getFeatures(ItemType.SHIELD));
			table.addCell(getPdfPCell(shield.getName(), font, useGray, bottomBorder));
			// The bold value column uses the fat fully bordered cell and ignores the row's
			// bottomBorder.
			table.addCell(getCenteredFullFatBorderCell(String.valueOf(activeDefense), boldFont, useGray));
			table.addCell(getCenteredPdfPCell(skill.getSkill().getName(), font, useGray, bottomBorder));
			table.addCell(getCenteredPdfPCell(attrSum, font, useGray, bottomBorder));
			// The Stoß-Schad. column is the fixed text "1W6+1" for every shield.
			table.addCell(getCenteredPdfPCell("1W6+1", font, useGray, bottomBorder));
			table.addCell(getCenteredPdfPCell(String.valueOf(vtd_mod), font, useGray, bottomBorder));
			table.addCell(getCenteredPdfPCell(String.valueOf(handicap), font, useGray, bottomBorder));
			table.addCell(getCenteredPdfPCell(String.valueOf(tick_mod), font, useGray, bottomBorder));
			table.addCell(getPdfPCell(features, font, useGray, bottomBorder));
			
			// "(R)" marks a relic and "(P)" a personalized item. An item with both prints
			// "(R)(P)". No mark falls back to a single space, the same placeholder the blank rows
			// use.
			String remarks = "";
			if (shield.isRelic())
				remarks+="(R)";
			if (!shield.getPersonalizations().isEmpty())
				remarks+="(P)";
			if (remarks.isEmpty())
				remarks=" ";
			table.addCell(getPdfPCell(remarks, font, useGray, bottomBorder));
		} else {
			table.addCell(getPdfPCell(" ", font, useGray, bottomBorder));
			table.addCell(getCenteredFullFatBorderCell(" ", boldFont, useGray));
			table.addCell(getCenteredPdfPCell(" ", font, useGray, bottomBorder));
			table.addCell(getCenteredPdfPCell(" ", font, useGray, bottomBorder));
			table.addCell(getCenteredPdfPCell(" ", font, useGray, bottomBorder));
			table.addCell(getCenteredPdfPCell(" ", font, useGray, bottomBorder));
			table.addCell(getCenteredPdfPCell(" ", font, useGray, bottomBorder));
			table.addCell(getCenteredPdfPCell(" ", font, useGray, bottomBorder));
			table.addCell(getPdfPCell(" ", font, useGray, bottomBorder));
			table.addCell(getCenteredPdfPCell(" ", font, useGray, bottomBorder));
		}
	}

	//-------------------------------------------------------------------
	private String getFeaturesAsString(List<Feature> items) {
		// Joins feature type names with commas. A level above zero is appended directly to the
		// name, so name "X" at level 2 gives "X2" and level 0 gives just "X". The trailing comma
		// is cut off, and an empty list returns " ".
		StringBuilder builder = new StringBuilder();
		for (Feature feat : items) {
			String featureName = feat.getType().getName();
			builder.append( featureName );
			int val = feat.getLevel();
			if (val>0)
				builder.append(val);
			builder.append(",");
		}
		return builder.length()>0 ? builder.substring(0, builder.length()-1) : " ";
	}

	//-------------------------------------------------------------------
	private String getRelevantMastershipsString() {
		StringBuilder builder = new StringBuilder();
		// The masterships are read from the character's value for the "endurance" skill, not from
		// the shield skill used in the rows.
		Skill skill = SplitterMondCore.getSkill("endurance");
		SkillValue endurance = character.getSkillValue(skill);
		List<MastershipReference> masterships = endurance.getMasterships();
		// No masterships at all yields a single space so the cell is not empty.
		if (masterships.size()==0)
			return " ";
		
		for (MastershipReference ref : masterships) {
			// References without a resolved mastership are skipped instead of failing on getKey.
			if (ref.getMastership()==null)
				continue;
			String mastershipID = ref.getMastership().getKey();
			// Only the keys "shield1" and "shield2" are listed. If none match, the builder stays
			// empty and " " is returned.
			if (mastershipID.equals("shield1") || mastershipID.equals("shield2")) {
				builder.append(ref.getMastership().getName());
				builder.append(",");
			}
		}
		
		if (builder.length()>0)
			return builder.toString().substring(0,builder.length()-1);
		return " ";
	}

}
