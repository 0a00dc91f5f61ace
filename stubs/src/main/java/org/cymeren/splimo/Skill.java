// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;

/**
 * A skill of the rules data (skills.xml):
 * {@code <skill id="acrobatics" type="NORMAL" attr1="AGILITY" attr2="STRENGTH" name="Akrobatik"/>}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Skill {

	public enum SkillType {
		NORMAL,
		COMBAT,
		MAGIC
	}

	@XmlAttribute
	private String id;
	@XmlAttribute
	private String name;
	@XmlAttribute(name = "attr1")
	private Attribute attribute1;
	@XmlAttribute(name = "attr2")
	private Attribute attribute2;
	@XmlAttribute
	private SkillType type;

	//-------------------------------------------------------------------
	public String getId() {
		return id;
	}

	//-------------------------------------------------------------------
	public String getName() {
		return name;
	}

	//-------------------------------------------------------------------
	public Attribute getAttribute1() {
		return attribute1;
	}

	//-------------------------------------------------------------------
	public Attribute getAttribute2() {
		return attribute2;
	}

	//-------------------------------------------------------------------
	public SkillType getType() {
		return type;
	}

}
