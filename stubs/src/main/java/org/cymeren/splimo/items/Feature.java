// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo.items;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;

/**
 * A feature of an item with its level (0 for a feature without levels):
 * {@code <feature type="SHARP" level="2"/>}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Feature {

	@XmlAttribute
	private FeatureType type;
	@XmlAttribute
	private int level;

	//-------------------------------------------------------------------
	public FeatureType getType() {
		return type;
	}

	//-------------------------------------------------------------------
	public int getLevel() {
		return level;
	}

}
