// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo.items;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.cymeren.splimo.Attribute;
import org.cymeren.splimo.jaxb.WeaponDamageAdapter;

/**
 * The melee weapon part of an item:
 * {@code <weapon skill="blades" attr1="AGILITY" attr2="STRENGTH" damage="1W8+1" speed="8">features</weapon>}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Weapon extends ItemTypeData {

	@XmlAttribute
	String skill;
	@XmlAttribute(name = "attr1")
	Attribute attribute1;
	@XmlAttribute(name = "attr2")
	Attribute attribute2;
	@XmlAttribute
	@XmlJavaTypeAdapter(WeaponDamageAdapter.class)
	Integer damage;
	@XmlAttribute
	int speed;

	//-------------------------------------------------------------------
	@Override
	ItemType getItemType() {
		return ItemType.WEAPON;
	}

}
