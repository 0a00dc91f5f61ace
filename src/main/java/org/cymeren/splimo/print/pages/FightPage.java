/*
 * Builds the fight page as a single-column table that stacks blocks from top to bottom. The order
 * is a blank top row, head info, a life-and-defense row, fight skills, weapons, shield, ranged
 * weapons, an armor-and-success-level row and powers and resources, with spacer rows between most
 * of them. The two side-by-side rows are three-column tables, with content, a blank gap and
 * content, nested into wrapper cells. Both helper methods read the shared colorScheme and
 * character, so the same page data flows into every element.
 */
package org.cymeren.splimo.print.pages;

import com.lowagie.text.Element;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.print.CharacterPrintUtil;
import org.cymeren.splimo.print.elements.ArmorElement;
import org.cymeren.splimo.print.elements.BasicElement;
import org.cymeren.splimo.print.elements.DefenseElement;
import org.cymeren.splimo.print.elements.FightSkillElement;
import org.cymeren.splimo.print.elements.FightSuccessLevelElement;
import org.cymeren.splimo.print.elements.HeadInfoElement;
import org.cymeren.splimo.print.elements.LifeElement;
import org.cymeren.splimo.print.elements.PowersAndResourcesElement;
import org.cymeren.splimo.print.elements.RangeWeaponsElement;
import org.cymeren.splimo.print.elements.ShieldElement;
import org.cymeren.splimo.print.elements.WeaponsElement;

/**
 * The special fight-page of the character sheet.
 */
public class FightPage extends BasicPage {
	
	public FightPage(CharacterPrintUtil.ColorScheme colorScheme, SpliMoCharacter character) {
		super(colorScheme, character);
	}


	@Override
	public Element getPage() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100f);

		//Insert a small area at the top
		PdfPCell dummyCell= new PdfPCell(new Phrase(" "));
		dummyCell.setBorder(PdfPCell.NO_BORDER);
		table.addCell(dummyCell);

		table.addCell(getCellFromElement(new HeadInfoElement(colorScheme, character, 20)));
		table.addCell(BasicElement.getDummyCell(1));

		// A wrapper cell lets the three-column life and defense table sit inside one row of the
		// single-column page table.
		PdfPCell wrapperCell = BasicElement.getWrapperCell();
		wrapperCell.addElement(createLifeAndDefenseTable());
		table.addCell(wrapperCell);

		table.addCell(BasicElement.getDummyCell(1));
		table.addCell(getCellFromElement(new FightSkillElement(colorScheme, character, 10)));
		table.addCell(BasicElement.getDummyCell(1));
		table.addCell(getCellFromElement(new WeaponsElement(colorScheme, character, 10)));

		// The shield block is built with 0 spacing, unlike the 10 used by its neighbours.
		table.addCell(getCellFromElement(new ShieldElement(colorScheme, character, 0)));
		table.addCell(BasicElement.getDummyCell(1));

		table.addCell(getCellFromElement(new RangeWeaponsElement(colorScheme, character, 10)));
		table.addCell(BasicElement.getDummyCell(1));

		wrapperCell = BasicElement.getWrapperCell();
		wrapperCell.addElement(createArmorAndSuccessElement());
		table.addCell(wrapperCell);
		table.addCell(BasicElement.getDummyCell(1));
		table.addCell(getCellFromElement(new PowersAndResourcesElement(colorScheme, character, 10)));

		// Keeps the last row from stretching down to the bottom of the page.
		table.setExtendLastRow(false,false);
		return table;
	}

	/**
	 * Creates and returns a PdfPTable that contains the ArmorElement & FightSuccessLevelElement side by side.
	 * @return
	 */
	private PdfPTable createArmorAndSuccessElement(){
		PdfPTable table = new PdfPTable(3);
		table.setWidthPercentage(100f);
		// Setting this before any cells are added works because it only affects how the finished
		// table is laid out.
		table.setExtendLastRow(false, false);

		// 49 + 2 + 49 = 100, so armor and success level get equal halves with a narrow gap between
		// them.
		int[] relativeWidths = {49,2,49};
		BasicElement.setRelativeTableWidths(table, relativeWidths);

		table.addCell(getCellFromElement(new ArmorElement(colorScheme, character, 10)));

		// A blank cell keeps the gap column filled, so the next cell lands in the third column; a
		// PdfPTable fills each row from left to right.
		table.addCell(BasicElement.getPdfPCell(" ",CharacterPrintUtil.smallFont,false));

		table.addCell(getCellFromElement(new FightSuccessLevelElement(colorScheme, character, 10)));

		return table;
	}

	/**
	 * Creates and returns a PdfPTable that contains the LifeElement & DefenseElement side by side.
	 * @return
	 */
	private PdfPTable createLifeAndDefenseTable(){
		PdfPTable table = new PdfPTable(3);

		table.setWidthPercentage(100f);
		table.setExtendLastRow(false, false);
		// Out of a total of 100, life gets 75 parts, the gap 2 and defense 23.
		int[] relativeWidths = {75,2,23};
		BasicElement.setRelativeTableWidths(table, relativeWidths);

		table.addCell(getCellFromElement(new LifeElement(colorScheme, character, 10)));

		// Without this blank cell, DefenseElement would move into the gap column and the row would
		// be left incomplete.
		PdfPCell dummyCell = BasicElement.getPdfPCell(new Phrase(" "));
		table.addCell(dummyCell);
		table.addCell(getCellFromElement(new DefenseElement(colorScheme, character, 10)));


		return table;
	}
}
