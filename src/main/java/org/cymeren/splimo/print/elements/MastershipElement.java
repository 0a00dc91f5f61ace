/*
 * Builds the masteries table in three sections (general, combat and magic), each introduced by its
 * own header row. Each section lists every mastership and specialization attached to the
 * character's skills of that type, one row per reference, padded with blank rows to at least
 * fifteen. Three thin full-width blank rows separate the sections.
 */
package org.cymeren.splimo.print.elements;

import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import java.util.List;

import org.cymeren.splimo.MastershipReference;
import org.cymeren.splimo.Skill;
import org.cymeren.splimo.SkillValue;
import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.print.CharacterPrintUtil;

public class MastershipElement extends BasicElement {

	//-------------------------------------------------------------------
	public MastershipElement(CharacterPrintUtil.ColorScheme colorScheme, SpliMoCharacter model, int spacingBefore) {
		super(colorScheme, model, spacingBefore);
	}

	//------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		return getMastershipTable();
	}

	private PdfPTable getMastershipTable() {
		PdfPTable table = new PdfPTable(4);
		table.setWidthPercentage(100f);
		table.setSpacingBefore(spacingBefore);
		// Columns are name, level, skill and effect.
		setRelativeTableWidths(table, new int[]{ 25, 6, 19, 50 });
		
		addTableHeader(table, "Allgemeine Meisterschaften");
		createMastershipsRowsByType(table,  Skill.SkillType.NORMAL);
		// Three tiny-font blank rows, each spanning all four columns, act as a gap between
		// sections.
		addDummyCell(table);
		addDummyCell(table);
		addDummyCell(table);
		addTableHeader(table, "Kampf-Meisterschaften");
		createMastershipsRowsByType(table,  Skill.SkillType.COMBAT);
		addDummyCell(table);
		addDummyCell(table);
		addDummyCell(table);
		addTableHeader(table, "Zauber-Meisterschaften");
		createMastershipsRowsByType(table,  Skill.SkillType.MAGIC);
		table.setExtendLastRow(false, false);
		
		
		return table;
	}
	
	//------------------------------------------------------------------
	private void createMastershipsRowsByType(PdfPTable table, Skill.SkillType skillType) {
		int index = 0;
		final int minRows = 15;
		List<SkillValue> skills = character.getSkills(skillType);
		int border = PdfPCell.LEFT | PdfPCell.RIGHT;
		// Total number of references across all skills of this type, which is also the number of
		// rows this loop writes.
		int count = skills.stream().mapToInt(skill -> skill.getMasterships().size()).sum();

		for (SkillValue value : skills) {
			List<MastershipReference> references = value.getMasterships();
			for (MastershipReference ref : references) {
				// True only when the row is both the last reference and row index 14. With exactly
				// 15 references, row 14 gets the bottom border. With fewer, the padding loop draws
				// it instead.
				boolean isLastRow = (index == count - 1) && (index == minRows - 1);
				if (isLastRow) {
					border |= PdfPCell.BOTTOM;
				}
				// A reference without a mastership is a specialization. Its name gets "(S)", its
				// level comes from the specialization, and its effect cell is blank.
				if (ref.getMastership() == null) {
					// specialization
					table.addCell(getPdfPCell(ref.getSpecialization().getName() + "(S)", CharacterPrintUtil.smallFont, index % 2 == 0, border));
					table.addCell(getCenteredPdfPCell(String.valueOf(ref.getSpecialization().getLevel()), CharacterPrintUtil.smallFont, index % 2 == 0, border));
					table.addCell(getPdfPCell(value.getSkill().getName(), CharacterPrintUtil.smallFont, index % 2 == 0, border));
					table.addCell(getPdfPCell(" ", CharacterPrintUtil.smallFont, index % 2 == 0, border));
				} else {
					// mastership
					table.addCell(getPdfPCell(ref.getMastership().getName(), CharacterPrintUtil.smallFont, index % 2 == 0, border));
					table.addCell(getCenteredPdfPCell(String.valueOf(ref.getMastership().getLevel()), CharacterPrintUtil.smallFont, index % 2 == 0, border));
					table.addCell(getPdfPCell(value.getSkill().getName(), CharacterPrintUtil.smallFont, index % 2 == 0, border));
					table.addCell(getPdfPCell(ref.getMastership().getShortDescription(), CharacterPrintUtil.smallFont, index % 2 == 0, border));
				}				
				index++;
			}
		}
		
		// Fill up the table with blank rows until the minimum number of rows is reached.
		if (index < minRows) {
			// Padding starts at the current index so shading stays alternating. For 9 references,
			// rows 9 to 14 are blank and row 14 gets the bottom border.
			for (int i = index; i < minRows; i++) {
				boolean isLastRow = (i == minRows- 1);
				if (isLastRow) {
					border |= PdfPCell.BOTTOM;
				}
				// draw the remaining blank rows with the right shaded color
				table.addCell(getPdfPCell(" ", CharacterPrintUtil.smallFont, i % 2 == 0, border));
				table.addCell(getPdfPCell(" ", CharacterPrintUtil.smallFont, i % 2 == 0, border));
				table.addCell(getPdfPCell(" ", CharacterPrintUtil.smallFont, i % 2 == 0, border));
				table.addCell(getPdfPCell(" ", CharacterPrintUtil.smallFont, i % 2 == 0, border));
			}
		}
	}
	
	//------------------------------------------------------------------
	private void addDummyCell(PdfPTable table) {
		// A blank row in the tiny font spanning all four columns, used to separate sections.
		PdfPCell cell = getPdfPCell(" ", CharacterPrintUtil.tinyFont, false);
		cell.setColspan(4);
		table.addCell(cell);

	}
	
	/**
	 * Header row of four dark cells; the title names the section and the other three label the
	 * columns.
	 */
	private void addTableHeader(PdfPTable table, String title) {
		table.addCell(getWhiteOnDarkCellSmall(title));
		table.addCell(getWhiteOnDarkCellSmall("Schw."));
		table.addCell(getWhiteOnDarkCellSmall("Fertigkeit"));
		table.addCell(getWhiteOnDarkCellSmall("Wirkung"));		
	}
}
