// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;

/**
 * A specialization in a skill: name and level.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Specialization {

	@XmlAttribute
	private String name;
	@XmlAttribute
	private int level;

	//-------------------------------------------------------------------
	public String getName() {
		return name;
	}

	//-------------------------------------------------------------------
	public int getLevel() {
		return level;
	}

}
