/*
 * Tests the Splittermond print plugin through its public entry points: discovery by ServiceLoader,
 * printing a character to a given path or into the print directory, the colour scheme option, and
 * failure on a path that cannot be written. The tests share the user Preferences node PREFS, and
 * the plugin's output changes with the color-scheme and printDir keys set there. forgetPreferences
 * clears both keys after every test, so one test's choices never reach the next. Printed PDFs are
 * checked through the page text and page content that the Sheets helper returns.
 */
package org.cymeren.rpgframework.splittermond;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.rpgframework.ConfigOption;
import de.rpgframework.RulePlugin;
import de.rpgframework.RulePluginFeatures;
import de.rpgframework.core.RoleplayingSystem;
import de.rpgframework.print.PrintException;
import de.rpgframework.print.PrintType;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.ServiceLoader;
import java.util.prefs.Preferences;

import org.cymeren.splimo.print.Sheets;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SplittermondPrintTest {

	private static final Preferences PREFS = Preferences.userRoot().node("/org/cymeren/splittermond/print");
	/**
	 * Fill colour settings as they appear in the raw page content; "rg" is the PDF operator that
	 * sets an RGB fill colour.
	 */
	private static final String BLUE = "0 0.67059 0.8902 rg", PINK = "0.87059 0.55294 0.77255 rg", GREY = "0.50196 0.50196 0.50196 rg";

	@TempDir
	Path dir;

	private final SplittermondPrintPlugin plugin = new SplittermondPrintPlugin();

	/**
	 * Preferences are stored per user outside the temp dir, so without this removal a scheme set
	 * in one test would carry into later tests and runs.
	 */
	@AfterEach
	void forgetPreferences() {
		PREFS.remove("color-scheme");
		PREFS.remove("printDir");
	}

	//-------------------------------------------------------------------
	@Test
	void hostFindsThePrintPluginThroughTheServiceLoader() {
		// Takes the first RulePlugin found on the test class path and checks that it is the
		// Splittermond plugin with PDF printing.
		RulePlugin<?> found = ServiceLoader.load(RulePlugin.class).findFirst().orElseThrow();
		assertEquals(RoleplayingSystem.SPLITTERMOND, found.getRules());
		assertTrue(found.getSupportedFeatures().contains(RulePluginFeatures.PRINT));
		assertInstanceOf(SplittermondPrintPlugin.class, found.getPrintPlugin());
		assertEquals(RoleplayingSystem.SPLITTERMOND, found.getPrintPlugin().getRuleSystem());
		assertEquals(PrintType.PDF, found.getPrintPlugin().getPrintTypes().iterator().next());
	}

	//-------------------------------------------------------------------
	@Test
	void printsTheCharacterWithItsComputedValuesToTheRequestedPath() throws Exception {
		Path pdf = dir.resolve("sheet.pdf");
		// The returned path must equal the requested one. The checks then look at text on the
		// first, second, third and sixth of the six pages.
		assertEquals(pdf, plugin.printCharacter(Sheets.amberion(), PrintType.PDF, pdf));
		String[] pages = Sheets.pages(pdf);
		assertEquals(6, pages.length);
		assertTrue(pages[0].contains("Name Amberion"));
		assertTrue(pages[0].contains("Verteidigung VTD 19"));
		assertTrue(pages[0].contains("Gesamt 185 eingesetzt 160 offen 25"));
		assertTrue(pages[0].contains("Wahrnehmung 10 6 INT/WIL Sicht,Scharfe Sinne"));
		assertTrue(pages[1].contains("Ahnenklinge 11 Klingenwaffen"));
		assertTrue(pages[1].contains("Lebenspunkte SR 2"));
		assertTrue(pages[2].contains("Feuermagie 12 6 MYS/AUS"));
		assertTrue(pages[5].contains("Klingentanz 1 Klingenwaffen"));
	}

	//-------------------------------------------------------------------
	@Test
	void printsIntoThePrintDirWithoutARequestedPath() throws Exception {
		PREFS.put("printDir", dir.toString());
		// Without a target path, the file is named after the character and placed in printDir.
		Path printed = plugin.printCharacter(Sheets.amberion(), PrintType.PDF);
		assertEquals(dir.resolve("Amberion.pdf"), printed);
		assertTrue(Files.size(printed) > 0);
	}

	//-------------------------------------------------------------------
	@Test
	void colourSchemeComesFromTheOption() throws Exception {
		// No color-scheme key is set yet, so this run uses the default BLUE, with an image on the
		// checked page.
		Path blue = plugin.printCharacter(Sheets.amberion(), PrintType.PDF, dir.resolve("blue.pdf"));
		assertTrue(Sheets.content(blue, 2).contains(BLUE));
		assertTrue(Sheets.hasImage(blue, 2));

		PREFS.put("color-scheme", "PINK");
		Path pink = plugin.printCharacter(Sheets.amberion(), PrintType.PDF, dir.resolve("pink.pdf"));
		assertTrue(Sheets.content(pink, 2).contains(PINK));
		assertTrue(Sheets.hasImage(pink, 2));

		PREFS.put("color-scheme", "GREY");
		Path grey = plugin.printCharacter(Sheets.amberion(), PrintType.PDF, dir.resolve("grey.pdf"));
		assertTrue(Sheets.content(grey, 2).contains(GREY));
		// GREY is the one scheme here that prints without an image on the checked page.
		assertFalse(Sheets.hasImage(grey, 2));

		PREFS.put("color-scheme", "purple");
		// An unknown name such as "purple" falls back to the BLUE fill.
		Path unknown = plugin.printCharacter(Sheets.amberion(), PrintType.PDF, dir.resolve("unknown.pdf"));
		assertTrue(Sheets.content(unknown, 2).contains(BLUE));
	}

	//-------------------------------------------------------------------
	@Test
	void aPathThatCannotBeWrittenAsksToCloseTheViewer() {
		// The parent directory "missing" does not exist in the temp dir, so writing fails. A
		// PrintException is expected, with a message that starts with the German text.
		PrintException e = assertThrows(PrintException.class,
				() -> plugin.printCharacter(Sheets.amberion(), PrintType.PDF, dir.resolve("missing/sheet.pdf")));
		assertTrue(e.getMessage().startsWith("Drucken nicht möglich."));
	}

	//-------------------------------------------------------------------
	@Test
	void colourSchemeOptionOffersTheSchemesAndKeepsTheChoice() {
		// The first configuration option is the colour scheme choice. getValue reflects the stored
		// preference and gives the default BLUE when none is set.
		ConfigOption option = plugin.getConfiguration().get(0);
		assertEquals("color-scheme", option.getName());
		assertEquals(ConfigOption.Type.CHOICE, option.getType());
		assertEquals("[BLUE, PINK, GREY]", Arrays.toString(option.getChoiceOptions()));
		assertEquals("BLUE", option.getDefaultValue().toString());
		assertEquals("BLUE", option.getValue());
		PREFS.put("color-scheme", "GREY");
		assertEquals("GREY", option.getValue());
		assertEquals("GREY", option.getStringValue());
	}

}
