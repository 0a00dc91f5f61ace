// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo.items;

import de.rpgframework.genericrpg.modification.Modification;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElements;

import java.util.ArrayList;
import java.util.List;

import org.cymeren.splimo.AttributeModification;

/**
 * A personalization of a carried item, with what it changes:
 * {@code <personalizationref name="..."><personalization .../><attrmod .../></personalizationref>}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class PersonalizationReference {

	@XmlAttribute
	private String name;
	@XmlElement
	private Personalization personalization = new Personalization();
	@XmlElements({
		@XmlElement(name = "attrmod", type = AttributeModification.class),
	})
	private List<Modification> modifications = new ArrayList<>();

	//-------------------------------------------------------------------
	public String getName() {
		return name;
	}

	//-------------------------------------------------------------------
	public Personalization getPersonalization() {
		return personalization;
	}

	//-------------------------------------------------------------------
	public List<Modification> getModifications() {
		return modifications;
	}

}
