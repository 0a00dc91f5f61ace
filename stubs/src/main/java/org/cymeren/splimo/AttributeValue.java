// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;

/**
 * The value of one attribute of a character. In the file: {@code <attr id="AGILITY" value="3"/>}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class AttributeValue {

	@XmlAttribute(name = "id")
	Attribute attribute;
	@XmlAttribute
	private int value;

	//-------------------------------------------------------------------
	private AttributeValue() {
	}

	//-------------------------------------------------------------------
	AttributeValue(Attribute attribute, int value) {
		this.attribute = attribute;
		this.value = value;
	}

	//-------------------------------------------------------------------
	public int getValue() {
		return value;
	}

	//-------------------------------------------------------------------
	/** The value alone, e.g. "3". */
	@Override
	public String toString() {
		return String.valueOf(value);
	}

}
