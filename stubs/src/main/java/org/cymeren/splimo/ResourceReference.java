// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlValue;

/**
 * A resource (Ressource) of a character with its value and an optional description (the element
 * text): {@code <resource name="Kontakte" value="2">Händlergilde</resource>}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ResourceReference {

	@XmlAttribute
	private String name;
	@XmlAttribute
	private int value;
	@XmlValue
	private String description;

	//-------------------------------------------------------------------
	public Named getResource() {
		return new Named(name);
	}

	//-------------------------------------------------------------------
	public int getValue() {
		return value;
	}

	//-------------------------------------------------------------------
	/** The description, or null when the file gives none. */
	public String getDescription() {
		return (description == null || description.isBlank()) ? null : description.trim();
	}

}
