// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;

import java.util.ArrayList;
import java.util.List;

/**
 * The culture lores of a character: {@code <cultureLores><cultureLore name="..."/>...</cultureLores>}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CultureLoreList {

	@XmlElement(name = "cultureLore")
	private List<CultureLoreReference> cultureLores = new ArrayList<>();

	//-------------------------------------------------------------------
	public List<CultureLoreReference> getCultureLores() {
		return cultureLores;
	}

}
