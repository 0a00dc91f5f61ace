// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;

/**
 * Something that has only a name: culture, background, education, language, culture lore,
 * resource, material. In the file: {@code <culture name="..."/>}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Named {

	@XmlAttribute
	private String name;

	//-------------------------------------------------------------------
	protected Named() {
	}

	//-------------------------------------------------------------------
	Named(String name) {
		this.name = name;
	}

	//-------------------------------------------------------------------
	public String getName() {
		return name;
	}

}
