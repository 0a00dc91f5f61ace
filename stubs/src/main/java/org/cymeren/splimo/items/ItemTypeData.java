// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo.items;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;

import java.util.ArrayList;
import java.util.List;

/**
 * The part of an item template that belongs to one ItemType, with the features it has in that use.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class ItemTypeData {

	@XmlElement(name = "feature")
	List<Feature> features = new ArrayList<>();

	//-------------------------------------------------------------------
	abstract ItemType getItemType();

}
