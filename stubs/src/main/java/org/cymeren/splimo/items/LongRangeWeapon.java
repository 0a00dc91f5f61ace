// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo.items;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;

/**
 * The ranged weapon part of an item: a weapon with a range in metres,
 * {@code <longRangeWeapon ... range="30"/>}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class LongRangeWeapon extends Weapon {

	@XmlAttribute
	private int range;

	//-------------------------------------------------------------------
	@Override
	ItemType getItemType() {
		return ItemType.LONG_RANGE_WEAPON;
	}

	//-------------------------------------------------------------------
	public int getRange() {
		return range;
	}

}
