// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;

/**
 * A spell a character knows, with the school it was learned in:
 * {@code <spellval school="firemagic"><spell .../></spellval>}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class SpellValue {

	@XmlAttribute(name = "school")
	private String schoolId;
	@XmlElement
	private Spell spell;

	//-------------------------------------------------------------------
	public Spell getSpell() {
		return spell;
	}

	//-------------------------------------------------------------------
	/** The magic school; null while the rules are not loaded. */
	public Skill getSkill() {
		return SplitterMondCore.getSkill(schoolId);
	}

}
