// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo.items;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElements;

import java.util.ArrayList;
import java.util.List;

/**
 * The kind of an item (e.g. "Langschwert"), with its source and one part per use:
 * <pre>
 * &lt;template name="Langschwert"&gt;
 *     &lt;plugin id="CORE"/&gt;
 *     &lt;weapon .../&gt; &lt;longRangeWeapon .../&gt; &lt;shield .../&gt; &lt;armor .../&gt;
 * &lt;/template&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ItemTemplate {

	@XmlAttribute
	private String name;
	@XmlElement
	private ItemPlugin plugin;
	@XmlElements({
		@XmlElement(name = "weapon", type = Weapon.class),
		@XmlElement(name = "longRangeWeapon", type = LongRangeWeapon.class),
		@XmlElement(name = "shield", type = Shield.class),
		@XmlElement(name = "armor", type = Armor.class),
	})
	private List<ItemTypeData> types = new ArrayList<>();

	//-------------------------------------------------------------------
	public String getName() {
		return name;
	}

	//-------------------------------------------------------------------
	/** The source of the item; null when the file names none. */
	public ItemPlugin getPlugin() {
		return plugin;
	}

	//-------------------------------------------------------------------
	/** The part of exactly the given class, e.g. LongRangeWeapon.class; null when missing. */
	public <T extends ItemTypeData> T getType(Class<T> cls) {
		for (ItemTypeData data : types) {
			if (data.getClass() == cls)
				return cls.cast(data);
		}
		return null;
	}

	//-------------------------------------------------------------------
	ItemTypeData getData(ItemType type) {
		for (ItemTypeData data : types) {
			if (data.getItemType() == type)
				return data;
		}
		return null;
	}

}
