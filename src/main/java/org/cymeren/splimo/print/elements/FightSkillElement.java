package org.cymeren.splimo.print.elements;

import org.cymeren.splimo.Skill;
import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.print.CharacterPrintUtil;

/**
 * The combat skills, printed as MagicSchoolElement prints the magic schools, padded to 5 rows.
 */
public class FightSkillElement extends MagicSchoolElement {

	//-------------------------------------------------------------------
	public FightSkillElement(CharacterPrintUtil.ColorScheme colorScheme, SpliMoCharacter model, int spacingBefore) {
		super(colorScheme, model, spacingBefore, "Kampffertigkeit", Skill.SkillType.COMBAT, 5);
	}

}
