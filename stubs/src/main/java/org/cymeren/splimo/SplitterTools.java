// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo;

import de.rpgframework.genericrpg.modification.Modification;

import org.cymeren.splimo.items.CarriedItem;
import org.cymeren.splimo.items.EnhancementReference;
import org.cymeren.splimo.items.ItemLocationType;
import org.cymeren.splimo.items.ItemType;

/**
 * Sums and texts computed from a character for the sheet.
 */
public class SplitterTools {

	//-------------------------------------------------------------------
	private SplitterTools() {
	}

	//-------------------------------------------------------------------
	/** The damage reduction (SR) of all armour worn on the body. */
	public static int getDamageReductionSum(SpliMoCharacter character) {
		int sum = 0;
		for (CarriedItem item : character.getItems()) {
			if (item.isType(ItemType.ARMOR) && item.getLocation() == ItemLocationType.BODY)
				sum += item.getDamageReduction(ItemType.ARMOR);
		}
		return sum;
	}

	//-------------------------------------------------------------------
	/** The tick malus of all armour on the body, and of the shields on the body if asked. */
	public static int getTickMalusSum(SpliMoCharacter character, boolean withShields) {
		int sum = 0;
		for (CarriedItem item : character.getItems()) {
			if (item.getLocation() != ItemLocationType.BODY)
				continue;
			if (item.isType(ItemType.ARMOR))
				sum += item.getTickMalus(ItemType.ARMOR);
			if (withShields && item.isType(ItemType.SHIELD))
				sum += item.getTickMalus(ItemType.SHIELD);
		}
		return sum;
	}

	//-------------------------------------------------------------------
	/**
	 * The focus cost of a spell: "K2V1" for 2 channelled points of which 1 is consumed, "4V1"
	 * for 4 exhausted points of which 1 is consumed, "4" without consumed points.
	 */
	public static String getModifiedFocusString(SpliMoCharacter character, SpellValue spellValue) {
		Spell spell = spellValue.getSpell();
		StringBuilder buf = new StringBuilder();
		if (spell.channelled > 0)
			buf.append('K').append(spell.channelled);
		else
			buf.append(spell.exhausted);
		if (spell.consumed > 0)
			buf.append('V').append(spell.consumed);
		return buf.toString();
	}

	//-------------------------------------------------------------------
	/** The effect of an item enhancement. */
	public static String getEnhancementString(EnhancementReference ref) {
		return ref.getEnhancement().getEffect();
	}

	//-------------------------------------------------------------------
	/** What a modification changes, e.g. "Stärke +1". */
	public static String getModificationString(Modification mod) {
		if (mod instanceof AttributeModification) {
			AttributeModification attrMod = (AttributeModification) mod;
			return attrMod.attribute.getName() + " " + ((attrMod.value >= 0) ? "+" : "") + attrMod.value;
		}
		return String.valueOf(mod);
	}

}
