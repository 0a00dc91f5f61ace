// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo.items;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;

/**
 * The armour part of an item: defense bonus, damage reduction (SR), handicap and tick malus,
 * {@code <armor defense="2" damageReduction="2" handicap="1" tickMalus="1"/>}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Armor extends ItemTypeData {

	@XmlAttribute
	int defense;
	@XmlAttribute
	int damageReduction;
	@XmlAttribute
	int handicap;
	@XmlAttribute
	int tickMalus;

	//-------------------------------------------------------------------
	@Override
	ItemType getItemType() {
		return ItemType.ARMOR;
	}

}
