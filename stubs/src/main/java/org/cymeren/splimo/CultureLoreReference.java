// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;

/**
 * A culture lore (Kulturkunde) a character knows: {@code <cultureLore name="..."/>}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CultureLoreReference {

	@XmlAttribute
	private String name;

	//-------------------------------------------------------------------
	public Named getCultureLore() {
		return new Named(name);
	}

}
