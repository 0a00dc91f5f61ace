/*
 * Unit tests for the text helpers of CharacterPrintUtil, run against the Amberion fixture and
 * against an empty SpliMoCharacter. They pin how lists are joined, what masterships print when
 * there are none, how the hero level maps to maxima and experience, and how damage values become
 * dice text.
 */
package org.cymeren.splimo.print;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.cymeren.splimo.SkillValue;
import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.SplitterMondCore;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CharacterPrintUtilTest {

	@TempDir
	Path dir;

	//-------------------------------------------------------------------
	@Test
	void listsAreJoinedWithTheLastSeparatorCut() throws Exception {
		SpliMoCharacter amberion = Sheets.amberion();
		// Languages and culture lores are joined with ", " and no trailing separator; an empty
		// character gives a single space.
		assertEquals("Albisch, Basargnomisch, Dakardsmyr", CharacterPrintUtil.getLanguagesAsString(amberion));
		assertEquals("Albische Städte, Zwingard", CharacterPrintUtil.getCultureLoresAsString(amberion));
		assertEquals(" ", CharacterPrintUtil.getLanguagesAsString(new SpliMoCharacter()));
		assertEquals(" ", CharacterPrintUtil.getCultureLoresAsString(new SpliMoCharacter()));
	}

	//-------------------------------------------------------------------
	@Test
	void mastershipsShowTheSpecializationWhereNoMastershipIsChosen() throws Exception {
		SpliMoCharacter amberion = Sheets.amberion();
		SkillValue blades = amberion.getSkillValue(SplitterMondCore.getSkill("blades"));
		// Blades lists "Klingentanz,Langschwert" joined by a bare comma, while athletics has
		// nothing to list and yields " ".
		assertEquals("Klingentanz,Langschwert", CharacterPrintUtil.getMastershipsAsString(blades));
		SkillValue athletics = amberion.getSkillValue(SplitterMondCore.getSkill("athletics"));
		assertEquals(" ", CharacterPrintUtil.getMastershipsAsString(athletics));
	}

	//-------------------------------------------------------------------
	@Test
	void maximaAndNextLevelFollowTheHeroLevel() throws Exception {
		// One row per hero level from 1 to 5: max attribute, max skill and experience to the next
		// level. Levels 1 to 4 raise the skill maximum by 3 each (6, 9, 12, 15). Level 4 gives an
		// empty string for the next level, while level 5 gives a single space in all three fields.
		String[][] expected = { {"1", "6", "100"}, {"2", "9", "300"}, {"3", "12", "600"}, {"4", "15", ""}, {" ", " ", " "} };
		for (int level = 1; level <= 5; level++) {
			SpliMoCharacter hero = Sheets.amberionWith(dir, "<level>2</level>", "<level>" + level + "</level>");
			String[] row = expected[level - 1];
			assertEquals(row[0], CharacterPrintUtil.getMaxAttributWert(hero), "level " + level);
			assertEquals(row[1], CharacterPrintUtil.getMaxFertigkeitsWert(hero), "level " + level);
			assertEquals(row[2], CharacterPrintUtil.getErfahrungBisNaechsterHeldengrad(hero), "level " + level);
		}
	}

	//-------------------------------------------------------------------
	@Test
	void damageIsPrintedAsDiceText() {
		// Two integer damage values and the dice text each must print as.
		assertEquals("2W10+5", CharacterPrintUtil.getWeaponDamageString(21005));
		assertEquals("1W6", CharacterPrintUtil.getWeaponDamageString(10600));
	}

}
