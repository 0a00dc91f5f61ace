// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;

/**
 * A power a character has, how often: {@code <powerref count="2"><power .../></powerref>}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class PowerReference {

	@XmlElement
	private Power power;
	@XmlAttribute
	private int count = 1;

	//-------------------------------------------------------------------
	public Power getPower() {
		return power;
	}

	//-------------------------------------------------------------------
	public int getCount() {
		return count;
	}

}
