// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo.items;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.cymeren.splimo.Attribute;
import org.cymeren.splimo.Named;
import org.cymeren.splimo.Skill;
import org.cymeren.splimo.SplitterMondCore;

/**
 * An item a character owns:
 * <pre>
 * &lt;item name="Ahnenklinge" location="BODY" relic="true"&gt;
 *     &lt;template .../&gt; &lt;material name="..."/&gt;
 *     &lt;personalizationref .../&gt; &lt;enhancementref .../&gt;
 * &lt;/item&gt;
 * </pre>
 * The values by ItemType come from the template's part for that type; 0 (or null, or an empty
 * list) when the item has no such part.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CarriedItem {

	@XmlAttribute
	private String name;
	@XmlAttribute
	private ItemLocationType location = ItemLocationType.BODY;
	@XmlAttribute
	private boolean relic;
	@XmlElement(name = "template")
	private ItemTemplate item = new ItemTemplate();
	@XmlElement
	private Named material;
	@XmlElement(name = "personalizationref")
	private List<PersonalizationReference> personalizations = new ArrayList<>();
	@XmlElement(name = "enhancementref")
	private List<EnhancementReference> enhancements = new ArrayList<>();

	//-------------------------------------------------------------------
	/** The item's own name, else the name of its template. */
	public String getName() {
		return (name != null) ? name : item.getName();
	}

	//-------------------------------------------------------------------
	public ItemTemplate getItem() {
		return item;
	}

	//-------------------------------------------------------------------
	public boolean isType(ItemType type) {
		return item.getData(type) != null;
	}

	//-------------------------------------------------------------------
	private Weapon getWeapon(ItemType type) {
		ItemTypeData data = item.getData(type);
		return (data instanceof Weapon) ? (Weapon) data : null;
	}

	//-------------------------------------------------------------------
	public Skill getSkill(ItemType type) {
		Weapon weapon = getWeapon(type);
		return (weapon != null) ? SplitterMondCore.getSkill(weapon.skill) : null;
	}

	//-------------------------------------------------------------------
	public Attribute getAttribute1(ItemType type) {
		Weapon weapon = getWeapon(type);
		return (weapon != null) ? weapon.attribute1 : null;
	}

	//-------------------------------------------------------------------
	public Attribute getAttribute2(ItemType type) {
		Weapon weapon = getWeapon(type);
		return (weapon != null) ? weapon.attribute2 : null;
	}

	//-------------------------------------------------------------------
	/** The damage as encoded by WeaponDamageAdapter. */
	public int getDamage(ItemType type) {
		Weapon weapon = getWeapon(type);
		return (weapon != null && weapon.damage != null) ? weapon.damage : 0;
	}

	//-------------------------------------------------------------------
	public int getSpeed(ItemType type) {
		Weapon weapon = getWeapon(type);
		return (weapon != null) ? weapon.speed : 0;
	}

	//-------------------------------------------------------------------
	public int getDefense(ItemType type) {
		ItemTypeData data = item.getData(type);
		if (data instanceof Shield)
			return ((Shield) data).defense;
		if (data instanceof Armor)
			return ((Armor) data).defense;
		return 0;
	}

	//-------------------------------------------------------------------
	public int getHandicap(ItemType type) {
		ItemTypeData data = item.getData(type);
		if (data instanceof Shield)
			return ((Shield) data).handicap;
		if (data instanceof Armor)
			return ((Armor) data).handicap;
		return 0;
	}

	//-------------------------------------------------------------------
	public int getTickMalus(ItemType type) {
		ItemTypeData data = item.getData(type);
		if (data instanceof Shield)
			return ((Shield) data).tickMalus;
		if (data instanceof Armor)
			return ((Armor) data).tickMalus;
		return 0;
	}

	//-------------------------------------------------------------------
	/** The damage reduction (SR) of an armour. */
	public int getDamageReduction(ItemType type) {
		ItemTypeData data = item.getData(type);
		return (data instanceof Armor) ? ((Armor) data).damageReduction : 0;
	}

	//-------------------------------------------------------------------
	public List<Feature> getFeatures(ItemType type) {
		ItemTypeData data = item.getData(type);
		return (data != null) ? data.features : Collections.emptyList();
	}

	//-------------------------------------------------------------------
	public ItemLocationType getLocation() {
		return location;
	}

	//-------------------------------------------------------------------
	public boolean isRelic() {
		return relic;
	}

	//-------------------------------------------------------------------
	/** The material; null when the file names none. */
	public Named getMaterial() {
		return material;
	}

	//-------------------------------------------------------------------
	public List<PersonalizationReference> getPersonalizations() {
		return personalizations;
	}

	//-------------------------------------------------------------------
	public List<EnhancementReference> getEnhancements() {
		return enhancements;
	}

}
