// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo.items;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;

/**
 * Where the rules of a personalization are written: {@code <personalization product="GRW" page="215"/>}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Personalization {

	@XmlAttribute(name = "product")
	private String productNameShort = "";
	@XmlAttribute
	private int page;

	//-------------------------------------------------------------------
	public String getProductNameShort() {
		return productNameShort;
	}

	//-------------------------------------------------------------------
	public int getPage() {
		return page;
	}

}
