// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo.items;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;

/**
 * An enhancement of a carried item:
 * {@code <enhancementref name="..."><enhancement ...>effect</enhancement></enhancementref>}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class EnhancementReference {

	@XmlAttribute
	private String name;
	@XmlElement
	private Enhancement enhancement = new Enhancement();

	//-------------------------------------------------------------------
	public String getName() {
		return name;
	}

	//-------------------------------------------------------------------
	public Enhancement getEnhancement() {
		return enhancement;
	}

}
