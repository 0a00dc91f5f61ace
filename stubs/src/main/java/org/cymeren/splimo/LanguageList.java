// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;

import java.util.ArrayList;
import java.util.List;

/**
 * The languages of a character: {@code <languages><language name="..."/>...</languages>}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class LanguageList {

	@XmlElement(name = "language")
	private List<LanguageReference> languages = new ArrayList<>();

	//-------------------------------------------------------------------
	public List<LanguageReference> getLanguages() {
		return languages;
	}

}
