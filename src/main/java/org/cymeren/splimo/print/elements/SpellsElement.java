/*
 * Prints the character's spells in a ten-column table and pads it with blank rows up to 32.
 * createSpellTable decides each row's last-row flag. generateRowFromSpell turns a SpellValue into
 * display strings: a localized school label plus the level, the value computed by the character,
 * and a source reference. addSpellRow places the ten cells with alternating shading and side
 * borders. Padding rows call addSpellRow directly with single-space text.
 */
package org.cymeren.splimo.print.elements;

import com.lowagie.text.Font;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import java.util.List;
import java.util.ResourceBundle;

import org.cymeren.splimo.Skill;
import org.cymeren.splimo.Spell;
import org.cymeren.splimo.SpellValue;
import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.SplitterTools;
import org.cymeren.splimo.print.CharacterPrintUtil;

public class SpellsElement extends BasicElement {

	/**
	 * @param scheme
	 * @param character
	 */
	public SpellsElement(CharacterPrintUtil.ColorScheme scheme, SpliMoCharacter character, int spacingBefore) {
		super(scheme, character, spacingBefore);
	}

	/**
	 * @see org.cymeren.splimo.print.elements.BasicElement#get()
	 */
	@Override
	public PdfPTable get() {
		return createSpellTable();
	}

	//-------------------------------------------------------------------
	private PdfPTable createSpellTable() {
		
		PdfPTable table = new PdfPTable(10);
		table.setSpacingBefore(spacingBefore);
		table.setWidthPercentage(100);
		// Ten weights, one per header cell. Their order must match the cell order in addSpellRow.
		setRelativeTableWidths(table, new int[] {18, 12, 5, 5, 7, 5, 7, 5, 12, 22});

		table.addCell(getWhiteOnDarkCellSmall("Zauber"));
		table.addCell(getWhiteOnDarkCellSmall("Schule",true));
		table.addCell(getWhiteOnDarkCellSmall("Wert",true));
		table.addCell(getWhiteOnDarkCellSmall("Schw",true));
		table.addCell(getWhiteOnDarkCellSmall("Fokus",true));
		table.addCell(getWhiteOnDarkCellSmall("ZD",true));
		table.addCell(getWhiteOnDarkCellSmall("RW",true));
		table.addCell(getWhiteOnDarkCellSmall("WD",true));
		table.addCell(getWhiteOnDarkCellSmall("Verstärkung"));
		table.addCell(getWhiteOnDarkCellSmall("Bem."));
		
		final int ROWS = 32;
		int y=0;
		List<SpellValue> spells = character.getSpells();
		for (SpellValue ref : spells) {
			// The bottom border goes to index max(size, 32) - 1. With 40 spells that is index 39.
			// With 5 spells no spell row matches, and the padding loop closes the table.
			generateRowFromSpell(table, y, ref, y==(Math.max(spells.size(), ROWS)-1) );
			y++;
		}
		
		// Fill empty rows with empty data
		if (y<ROWS) {
			for (; y<ROWS; y++) {
				// Only the 32nd padded row gets the bottom border. When the spells reach
				// 32 or more, the last spell row carries it instead.
				addSpellRow(table, " ", " ", " ", " ", " ", " ", " ", " ", " ", " ", (y%2)==0, y==(ROWS-1));
			}
		}
		
		return table;
	}

	private void generateRowFromSpell(PdfPTable table, int no, SpellValue spellValue, boolean lastRow) {
		Spell spell = spellValue.getSpell();
		String name = spell.getName(); 
		Skill school = spellValue.getSkill();
		// The school's id is used only to build the "school.<id>" bundle key.
		String schoolStr = school.getId(); 
		int level = spell.getLevelInSchool(school);
		// A negative level leaves only the school label and a trailing space. For example, level 2
		// gives "<school> 2".
		String schoolAndLevel =  (level>=0)?String.valueOf(level):"";
		// The bundle is fetched for every row. A missing "school.<id>" key throws
		// MissingResourceException.
		ResourceBundle bundle = ResourceBundle.getBundle("i18n/splittermond-core");
		schoolAndLevel =  bundle.getString("school."+schoolStr)+ " " +schoolAndLevel;
		// The shown value comes from the character, not from the SpellValue alone.
		int value = character.getSpellValueFor(spellValue);
		// Page 0 means no source is printed. Otherwise the short product name and the page are
		// joined with a space.
		String source = (spell.getPage()==0)?" ":String.format("%s %s", spell.getProductNameShort(), String.valueOf(spell.getPage()));
		
		addSpellRow(table, name, schoolAndLevel, 
				String.valueOf(value),
				spell.getDifficultyString(),
				SplitterTools.getModifiedFocusString(character, spellValue),
				spell.getCastDurationString(),
				spell.getCastRangeString(),
				spell.getSpellDurationString(),
				spell.getEnhancementString(),
				source,
				(no%2)==0,
				lastRow
				);
	}
	
	private void addSpellRow(PdfPTable table, String name, String schoolAndLevel, String value, String difficulty, String focus, String castDuration, String castRange, String spellDuration, String enhance, String pageStr, boolean useBackgroundColor, boolean lastRow) {
		Font normalFont = CharacterPrintUtil.smallFont;
		Font boldFont = CharacterPrintUtil.smallFontBold;
		int bottomBorder = PdfPCell.LEFT | PdfPCell.RIGHT;
		if (lastRow)
			bottomBorder |= PdfPCell.BOTTOM;
		table.addCell(getPdfPCell(name, normalFont, useBackgroundColor,bottomBorder));
		table.addCell(getCenteredPdfPCell(schoolAndLevel, normalFont, useBackgroundColor,bottomBorder));
		// The third column holds the value in the fat fully bordered cell, which does not take the
		// lastRow border.
		table.addCell(getCenteredFullFatBorderCell(value, boldFont, useBackgroundColor));
		table.addCell(getCenteredPdfPCell(difficulty, normalFont, useBackgroundColor,bottomBorder));
		table.addCell(getCenteredPdfPCell(focus, normalFont, useBackgroundColor,bottomBorder));
		table.addCell(getCenteredPdfPCell(castDuration, normalFont, useBackgroundColor,bottomBorder));
		table.addCell(getCenteredPdfPCell(castRange, normalFont, useBackgroundColor,bottomBorder));
		table.addCell(getCenteredPdfPCell(spellDuration, normalFont, useBackgroundColor,bottomBorder));
		table.addCell(getCenteredPdfPCell(enhance, normalFont, useBackgroundColor,bottomBorder));
		table.addCell(getPdfPCell(pageStr, normalFont, useBackgroundColor,bottomBorder));
	}

}
