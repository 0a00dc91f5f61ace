// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;

/**
 * The race of a character, with its size class (attribute SIZE). In the file:
 * {@code <race name="Alb" size="5"/>}; without size the class is 5.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Race extends Named {

	@XmlAttribute
	int size = 5;

	//-------------------------------------------------------------------
	private Race() {
	}

	//-------------------------------------------------------------------
	Race(String name) {
		super(name);
	}

}
