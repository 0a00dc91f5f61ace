// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;

/**
 * A language a character speaks: {@code <language name="Albisch"/>}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class LanguageReference {

	@XmlAttribute
	private String name;

	//-------------------------------------------------------------------
	public Named getLanguage() {
		return new Named(name);
	}

}
