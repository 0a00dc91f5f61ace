/*
 * End-to-end tests that print character sheets to PDF and check the extracted page text. print()
 * writes into the JUnit temp dir through CharacterPrinter and returns the pages. The tests of the
 * two main methods write into the working directory instead and delete the file in a finally
 * block, so a failed assertion leaves no file behind. Most tests print a variant of the Amberion
 * fixture built by amberionWith and compare single rows on one page.
 */
package org.cymeren.splimo.print;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.cymeren.splimo.SpliMoCharacter;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SheetTest {

	@TempDir
	Path dir;

	//-------------------------------------------------------------------
	private String[] print(SpliMoCharacter character) throws Exception {
		// Every call writes the same file name, so a second print in one test overwrites the
		// first.
		Path pdf = dir.resolve("sheet.pdf");
		CharacterPrinter.createCharacterSheet(character, pdf.toString());
		return Sheets.pages(pdf);
	}

	//-------------------------------------------------------------------
	@Test
	void characterPrinterWritesTheBlueSheet() throws Exception {
		Path pdf = dir.resolve("sheet.pdf");
		CharacterPrinter.createCharacterSheet(Sheets.amberion(), pdf.toString());
		// The equipment row carries both remark marks, (R) before (P), as EquipmentElement writes
		// them.
		assertTrue(Sheets.pages(pdf)[3].contains("Ahnenklinge Körper (R)(P)"));
		assertTrue(Sheets.content(pdf, 1).contains("0 0.67059 0.8902 rg"));
	}

	//-------------------------------------------------------------------
	@Test
	void printCharExampleWritesAmberionPdf() throws Exception {
		// main is given no path, so the test looks for Amberion.pdf in the working directory.
		Path pdf = Paths.get("Amberion.pdf");
		try {
			PrintCharExample.main(new String[0]);
			assertTrue(Sheets.pages(pdf)[0].contains("Name Amberion"));
		} finally {
			Files.deleteIfExists(pdf);
		}
	}

	//-------------------------------------------------------------------
	@Test
	void characterPrintSheetMainWritesTheEmptySheet() throws Exception {
		Path pdf = Paths.get(CharacterPrintSheet.RESULT);
		try {
			CharacterPrintSheet.main(new String[0]);
			String page = Sheets.pages(pdf)[0];
			assertTrue(page.contains("Rasse: Mensch"));
			assertTrue(page.contains("Verteidigung 12"));
		} finally {
			Files.deleteIfExists(pdf);
		}
	}

	//-------------------------------------------------------------------
	@Test
	void unlicensedWeaponsPrintNoDamageSpeedOrRange() throws Exception {
		// With the short bow's template under a different plugin id, its row stops after the skill
		// attributes and modifier, with no damage, speed or range. The other weapons keep all
		// their columns.
		String fight = print(Sheets.amberionWith(dir, "<template name=\"Kurzbogen\">\n\t\t\t\t<plugin id=\"CORE\"/>",
				"<template name=\"Kurzbogen\">\n\t\t\t\t<plugin id=\"MONDSTAHL\"/>"))[1];
		assertTrue(fight.contains("Ahnenklinge 11 Klingenwaffen BEW/STÄ 1W8+1 8+2 Scharf2,Exakt1"));
		assertTrue(fight.contains("Rabenschnabel 4 Hiebwaffen STÄ/KON +2Durchdringung2,Zweihändig"));
		assertTrue(fight.contains("Kurzbogen 8 Schusswaffen BEW/INT +2Zweihändig"));
		assertTrue(fight.contains("Wurfmesser 5 Wurfwaffen BEW/STÄ 1W6 5+2 10 Wurffähig"));
	}

	//-------------------------------------------------------------------
	@Test
	void speedGetsNoTickMalusWithoutArmourOrShieldOnTheBody() throws Exception {
		String fight = print(Sheets.amberionWith(dir, "location=\"BODY\">\n\t\t\t<template name=\"Rundschild\">",
				"location=\"CONTAINER\">\n\t\t\t<template name=\"Rundschild\">"))[1];
		// Both variants expect the same unarmed row ending in "5+1 ". The variant without body
		// armour also shows SR 0.
		assertTrue(fight.contains("Waffenlos 7 Handgemenge BEW/STÄ 1W6 5+1 "));
		String fightNoArmour = print(Sheets.amberionWith(dir, "name=\"Gefütterte Lederrüstung\" location=\"BODY\"",
				"name=\"Gefütterte Lederrüstung\" location=\"CONTAINER\""))[1];
		assertTrue(fightNoArmour.contains("Waffenlos 7 Handgemenge BEW/STÄ 1W6 5+1 "));
		assertTrue(fightNoArmour.contains("Lebenspunkte SR 0"));
	}

	//-------------------------------------------------------------------
	@Test
	void aCharacterWithoutMoonsignPrintsBlankMoonsignFields() throws Exception {
		String[] pages = print(Sheets.amberionWith(dir, "<moonsign>TIDE</moonsign>", ""));
		assertEquals(6, pages.length);
		// Without a moonsign the field prints the text NULL, and the page count stays at 6.
		assertTrue(pages[0].contains("Mondzeichen NULL"));
		assertTrue(pages[5].contains("Grad 1\n Grad 2"));
	}

	//-------------------------------------------------------------------
	@Test
	void wealthIsSplitIntoSolareLunareAndTelare() throws Exception {
		String equipment = print(Sheets.amberion())[3];
		// In the second variant, 10007 splits into 1 Solar, 0 Lunare and 7 Telare, and the zero
		// part prints with no number, just as 12345 would give 1, 23 and 45.
		assertTrue(equipment.contains("Solare 1\n Lunare 23\n Telare 45"));
		equipment = print(Sheets.amberionWith(dir, "<telare>12345</telare>", "<telare>10007</telare>"))[3];
		assertTrue(equipment.contains("Solare 1\n Lunare\n Telare 7"));
	}

	//-------------------------------------------------------------------
	@Test
	void creaturesPageOnlyWithMoreThanOneCreature() throws Exception {
		// Two creatures give six pages, with a companion on the fourth and the fifth. Removing Kra
		// drops one page and every mention of that name.
		String[] pages = print(Sheets.amberion());
		assertEquals(6, pages.length);
		assertTrue(pages[3].contains("Gefährte Schnuffel Art Wolf"));
		assertTrue(pages[4].contains("Gefährte Kra Art Rabe"));
		pages = print(Sheets.amberionWith(dir, "<creature name=\"Kra\" species=\"Rabe\"/>", ""));
		assertEquals(5, pages.length);
		assertFalse(String.join("", pages).contains("Kra"));
	}

}
