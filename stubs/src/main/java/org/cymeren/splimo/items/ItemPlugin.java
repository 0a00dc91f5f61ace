// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo.items;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;

/**
 * The source (rule book or data plug-in) an item template comes from: {@code <plugin id="CORE"/>}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ItemPlugin {

	@XmlAttribute
	private String id;

	//-------------------------------------------------------------------
	public String getID() {
		return id;
	}

}
