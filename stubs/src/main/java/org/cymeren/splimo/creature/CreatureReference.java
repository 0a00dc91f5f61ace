// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo.creature;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;

/**
 * A creature that accompanies the character: {@code <creature name="Schnuffel" species="Wolf"/>}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CreatureReference {

	@XmlAttribute
	private String name;
	@XmlAttribute
	private String species;

	//-------------------------------------------------------------------
	public String getName() {
		return name;
	}

	//-------------------------------------------------------------------
	public String getSpecies() {
		return species;
	}

}
