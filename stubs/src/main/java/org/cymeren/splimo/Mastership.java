// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlValue;

/**
 * A mastership of a skill: key, name, level and a short text of its effect (the element text).
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Mastership {

	@XmlAttribute
	private String key;
	@XmlAttribute
	private String name;
	@XmlAttribute
	private int level;
	@XmlValue
	private String shortDescription;

	//-------------------------------------------------------------------
	public String getKey() {
		return key;
	}

	//-------------------------------------------------------------------
	public String getName() {
		return name;
	}

	//-------------------------------------------------------------------
	public int getLevel() {
		return level;
	}

	//-------------------------------------------------------------------
	public String getShortDescription() {
		return (shortDescription != null) ? shortDescription.trim() : "";
	}

}
