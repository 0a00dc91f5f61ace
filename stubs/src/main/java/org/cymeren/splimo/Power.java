// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlValue;

/**
 * A power (Stärke) of a character, written inline in the character file:
 * {@code <power name="..." selectable="MULTIPLE">description</power>}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Power {

	/** How a power is taken: always present, once at generation, or several times (counted). */
	public enum SelectionType {
		ALWAYS,
		GENERATION,
		MULTIPLE
	}

	@XmlAttribute
	private String name;
	@XmlAttribute
	private SelectionType selectable;
	@XmlValue
	private String description;

	//-------------------------------------------------------------------
	public String getName() {
		return name;
	}

	//-------------------------------------------------------------------
	public String getDescription() {
		return (description != null) ? description.trim() : "";
	}

	//-------------------------------------------------------------------
	public SelectionType getSelectable() {
		return selectable;
	}

}
