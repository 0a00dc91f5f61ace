/*
 * Prints every NORMAL skill of the character as one row of a six-column table under a dark header.
 * createSkillsTable walks the list and passes each entry to generateRowFromSkill. That method
 * reads both linked attributes from the character, computes the total and converts everything to
 * strings. The public static addFertigkeitenRow then places the six cells, using only its
 * arguments and the shared fonts. Row shading alternates on the row index.
 */
package org.cymeren.splimo.print.elements;

import com.lowagie.text.Font;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import java.util.List;

import org.cymeren.splimo.Attribute;
import org.cymeren.splimo.Skill;
import org.cymeren.splimo.SkillValue;
import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.print.CharacterPrintUtil;

public class SkillsElement extends BasicElement {

	/**
	 * @param scheme
	 * @param character
	 */
	public SkillsElement(CharacterPrintUtil.ColorScheme scheme, SpliMoCharacter character, int spacingBefore) {
		super(scheme, character, spacingBefore);
	}

	/**
	 * @see org.cymeren.splimo.print.elements.BasicElement#get()
	 */
	@Override
	public PdfPTable get() {
		return createSkillsTable();
	}

	private PdfPTable createSkillsTable() {
		PdfPTable table = new PdfPTable(6);
		table.setSpacingBefore(spacingBefore);
		table.setWidthPercentage(100);
		// Six weights summing to 100, one per header cell below.
		setRelativeTableWidths(table, new int[] {18, 7, 7, 10, 6, 52 });

		table.addCell(getWhiteOnDarkCellSmall("Fertigkeit"));
		table.addCell(getWhiteOnDarkCellSmall("Wert", true));
		table.addCell(getWhiteOnDarkCellSmall("Punkte", true));
		table.addCell(getWhiteOnDarkCellSmall("Attribute", true));
		table.addCell(getWhiteOnDarkCellSmall("mod.", true));
		table.addCell(getWhiteOnDarkCellSmall( "Meisterschaften/Spezialisierungen"));
		int y=0;
		List<SkillValue> list = character.getSkills(Skill.SkillType.NORMAL);
		for (SkillValue data : list) {
			Skill skill = data.getSkill();
			// Only the final entry gets the bottom border. An empty list yields just the
			// header row.
			boolean lastRow = (y==(list.size()-1));
			// The current index is passed and then incremented. Even indexes get the background
			// colour.
			generateRowFromSkill(table, y++, data, skill, lastRow);
		}
		
		return table;
	}

	//-------------------------------------------------------------------
	/**
	 * Generates a single line in the table, defining a skill/attribute
	 */
	public void generateRowFromSkill(PdfPTable table, int no, SkillValue sVal, Skill skill, boolean lastRow) {
		int skillVal = sVal.getValue();
		String skillName = skill.getName(); 
		Attribute attribute1 = skill.getAttribute1();
		Attribute attribute2 = skill.getAttribute2();
		String attr1ShortName = attribute1.getShortName();
		String attr2ShortName = attribute2.getShortName();
		int attrVal1 = character.getAttribute(attribute1).getValue();
		int attrVal2 = character.getAttribute(attribute2).getValue();
		int mod = sVal.getModifier();
		// The shown value is attribute 1 + attribute 2 + skill points + modifier. For example,
		// attributes 3 and 2, 5 points and modifier -1 give 9. The Punkte column still shows 5.
		int sum = attrVal1+attrVal2+skillVal+mod;
		// A zero modifier leaves the mod. cell blank instead of printing 0.
		String modStr =(mod==0)?"":String.valueOf(mod);
		String mastership =  CharacterPrintUtil.getMastershipsAsString(sVal);
		
		addFertigkeitenRow(table, skillName, attr1ShortName, attr2ShortName, String.valueOf(skillVal), String.valueOf(sum), modStr, mastership, (no%2)==0, lastRow);
	}

	//-------------------------------------------------------------------
	public static void addFertigkeitenRow(PdfPTable table, String name, String attr1, String attr2, String points, String sum, String modifier, String meisterschaft, 
			boolean useBackgroundColor, boolean lastRow) {
		Font normalFont = CharacterPrintUtil.smallFont;
		Font boldFont = CharacterPrintUtil.smallFontBold;
		int bottomBorder = PdfPCell.LEFT | PdfPCell.RIGHT;
		if (lastRow)
			bottomBorder |= PdfPCell.BOTTOM;
		table.addCell(getPdfPCell(name, normalFont, useBackgroundColor,bottomBorder));
		// The total sits in the fat fully bordered cell, which takes no border argument, so only
		// the other five cells follow lastRow.
		table.addCell(getCenteredFullFatBorderCell(sum, boldFont, useBackgroundColor));
		table.addCell(getCenteredPdfPCell(points, normalFont, useBackgroundColor,bottomBorder));
		// Both attributes share one column as short names joined by "/".
		table.addCell(getCenteredPdfPCell(attr1+"/"+attr2, normalFont, useBackgroundColor,bottomBorder));
		table.addCell(getCenteredPdfPCell(modifier, normalFont, useBackgroundColor,bottomBorder));
		table.addCell(getPdfPCell(meisterschaft, normalFont, useBackgroundColor,bottomBorder));
	}

}
