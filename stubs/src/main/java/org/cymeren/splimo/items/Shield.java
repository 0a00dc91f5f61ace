// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo.items;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;

/**
 * The shield part of an item: a weapon (its skill is the shield skill) that adds to the defense,
 * with handicap and tick malus: {@code <shield skill="melee" ... defense="2" handicap="1" tickMalus="1"/>}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Shield extends Weapon {

	@XmlAttribute
	int defense;
	@XmlAttribute
	int handicap;
	@XmlAttribute
	int tickMalus;

	//-------------------------------------------------------------------
	@Override
	ItemType getItemType() {
		return ItemType.SHIELD;
	}

}
