// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;

import java.util.ArrayList;
import java.util.List;

/**
 * The points a character has in a skill, with its masterships and specializations. In the file:
 * {@code <skillval skill="endurance" value="4" mod="0"><masterref>...</masterref></skillval>}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class SkillValue {

	@XmlAttribute(name = "skill")
	String skillId;
	@XmlAttribute
	private int value;
	@XmlAttribute(name = "mod")
	private int modifier;
	@XmlElement(name = "masterref")
	private List<MastershipReference> masterships = new ArrayList<>();

	//-------------------------------------------------------------------
	private SkillValue() {
	}

	//-------------------------------------------------------------------
	SkillValue(String skillId, int value) {
		this.skillId = skillId;
		this.value = value;
	}

	//-------------------------------------------------------------------
	/** The skill from the rules data; null while the rules are not loaded. */
	public Skill getSkill() {
		return SplitterMondCore.getSkill(skillId);
	}

	//-------------------------------------------------------------------
	public int getValue() {
		return value;
	}

	//-------------------------------------------------------------------
	public int getModifier() {
		return modifier;
	}

	//-------------------------------------------------------------------
	public List<MastershipReference> getMasterships() {
		return masterships;
	}

}
