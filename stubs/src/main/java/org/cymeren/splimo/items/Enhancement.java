// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo.items;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlValue;

/**
 * An item enhancement (Verbesserung): where its rules are written and its effect (the element
 * text), {@code <enhancement product="GRW" page="191">Merkmal Scharf +1</enhancement>}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Enhancement {

	@XmlAttribute(name = "product")
	private String productNameShort = "";
	@XmlAttribute
	private int page;
	@XmlValue
	private String effect;

	//-------------------------------------------------------------------
	public String getProductNameShort() {
		return productNameShort;
	}

	//-------------------------------------------------------------------
	public int getPage() {
		return page;
	}

	//-------------------------------------------------------------------
	public String getEffect() {
		return (effect != null) ? effect.trim() : "";
	}

}
