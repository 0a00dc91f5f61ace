/*
 * Builds a six-column skill table for one skill type. Below the header, every skill with a value
 * above zero gets a row rendered by SkillsElement. Blank rows then pad the table up to a required
 * minimum. The public constructor sets it up for magic schools with ten rows, and the protected
 * one lets subclasses reuse the same layout for another type, title and row count.
 */
package org.cymeren.splimo.print.elements;

import com.lowagie.text.pdf.PdfPTable;

import java.util.List;

import org.cymeren.splimo.Skill;
import org.cymeren.splimo.SkillValue;
import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.print.CharacterPrintUtil;

public class MagicSchoolElement extends BasicElement {

	/**
	 * Text of the first header cell.
	 */
	private final String title;
	/**
	 * Selects which of the character's skills are listed.
	 */
	private final Skill.SkillType skillType;
	/**
	 * Minimum number of rows; blank rows fill any shortfall.
	 */
	private final int requiredNumberOfRows;

	//-------------------------------------------------------------------
	public MagicSchoolElement(CharacterPrintUtil.ColorScheme colorScheme, SpliMoCharacter model, int spacingBefore) {
		this(colorScheme, model, spacingBefore, "Schule", Skill.SkillType.MAGIC, 10);
	}

	//-------------------------------------------------------------------
	/**
	 * The same table for the skills of another type, e.g. FightSkillElement for the combat skills.
	 */
	protected MagicSchoolElement(CharacterPrintUtil.ColorScheme colorScheme, SpliMoCharacter model, int spacingBefore, String title, Skill.SkillType skillType, int requiredNumberOfRows) {
		super(colorScheme, model, spacingBefore);
		this.title = title;
		this.skillType = skillType;
		this.requiredNumberOfRows = requiredNumberOfRows;
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		return createMagicSchoolsTable();
	}

	/**
	 * Creates the table for the magic schools.
	 * 
	 * @return the table
	 */
	private PdfPTable createMagicSchoolsTable() {
		PdfPTable table = new PdfPTable(6);
		table.setSpacingBefore(spacingBefore);
		table.setWidthPercentage(100f);
		setRelativeTableWidths(table, new int[] { 18, 7, 7, 10, 6, 52 });
		
		table.addCell(getWhiteOnDarkCellSmall(title));
		table.addCell(getWhiteOnDarkCellSmall("Wert", true));
		table.addCell(getWhiteOnDarkCellSmall("Punkte", true));
		table.addCell(getWhiteOnDarkCellSmall("Attribute", true));
		table.addCell(getWhiteOnDarkCellSmall("mod.", true));
		table.addCell(getWhiteOnDarkCellSmall("Meisterschaften/Spezialisierungen"));
		
		int index = 0;
		List<SkillValue> skills = character.getSkills(skillType);
		// Only skills with a value above zero are counted, matching the rows the loop below
		// actually prints.
		long printed = skills.stream().filter(value -> value.getValue() > 0).count();
		for (SkillValue value : skills) {
			Skill skill = value.getSkill();
			int level = value.getValue();
			// Marks the last row of the whole table, which is the larger of printed and required
			// rows minus one. With 4 printed and 10 required the target index is 9, which no skill
			// reaches, so the last-row flag falls to the padding. With 12 printed it is index 11.
			boolean isLastSkill = (index == Math.max(printed, requiredNumberOfRows) - 1);
			if (level > 0) {
				// A separate SkillsElement renders each row but writes it into this table at the
				// current index.
				SkillsElement element = new SkillsElement(colorScheme, character, 10);
				element.generateRowFromSkill(table, index,  value, skill, isLastSkill);
				// The index advances only for printed skills, so it always equals the number of
				// rows written so far.
				index++;
			}
		}
		
		if (index < requiredNumberOfRows) {
			for (int i = index; i < requiredNumberOfRows; i++) {
				// Padding continues from the skill count so shading keeps alternating. With 3
				// printed skills and 10 required, rows 3 to 9 are added, rows 4, 6 and 8 are
				// shaded, and row 9 is flagged as last.
				boolean shadedRow = (i % 2 == 0);
				boolean isLastRow = (i == requiredNumberOfRows - 1);
				SkillsElement.addFertigkeitenRow(table, " ", " ", " ", " ", " ", " ", " ", shadedRow, isLastRow);
			}
		}
		
		return table;
	}

}
