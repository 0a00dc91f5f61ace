package org.cymeren.splimo.print.elements;

import com.lowagie.text.pdf.PdfPTable;

import java.util.List;

import org.cymeren.splimo.Skill;
import org.cymeren.splimo.SkillValue;
import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.print.CharacterPrintUtil;

public class FightSkillElement extends BasicElement {

	//-------------------------------------------------------------------
	public FightSkillElement(CharacterPrintUtil.ColorScheme colorScheme, SpliMoCharacter model, int spacingBefore) {
		super(colorScheme, model, spacingBefore);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		return createFightSkillsTable();
	}

	/**
	 * Creates the table for the combat skills.
	 * 
	 * @return the table
	 */
	private PdfPTable createFightSkillsTable() {
		PdfPTable table = new PdfPTable(6);
		table.setSpacingBefore(spacingBefore);
		table.setWidthPercentage(100f);
		setRelativeTableWidths(table, new int[] { 18, 7, 7, 10, 6, 52 });
		
		table.addCell(getWhiteOnDarkCellSmall("Kampffertigkeit"));
		table.addCell(getWhiteOnDarkCellSmall("Wert", true));
		table.addCell(getWhiteOnDarkCellSmall("Punkte", true));
		table.addCell(getWhiteOnDarkCellSmall("Attribute", true));
		table.addCell(getWhiteOnDarkCellSmall("mod.", true));
		table.addCell(getWhiteOnDarkCellSmall("Meisterschaften/Spezialisierungen"));
		
		// index counts only the skills actually printed (level above 0). It drives the row
		// shading and how many blank rows follow.
		int index = 0;
		List<SkillValue> skills = character.getSkills(Skill.SkillType.COMBAT);
		for (SkillValue value : skills) {
			Skill skill = value.getSkill();
			int level = value.getValue();
			boolean isLastSkill = (index == skills.size() - 1);
			if (level > 0) {
				SkillsElement element = new SkillsElement(colorScheme, character, 10);
				element.generateRowFromSkill(table, index, value, skill, isLastSkill);
				index++;
			}
		}
		
		// Pads the table to 5 body rows, with even rows shaded.
		int requiredNumberOfRows = 5;
		if (index < requiredNumberOfRows) {
			for (int i = index; i < requiredNumberOfRows; i++) {
				boolean shadedRow = (i % 2 == 0);
				boolean isLastRow = (i == requiredNumberOfRows - 1);
				SkillsElement.addFertigkeitenRow(table, " ", " ", " ", " ", " ", " ", " ", shadedRow, isLastRow);
			}
		}
		
		return table;
	}

}
