// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;

/**
 * A mastership or a specialization a character has in a skill. In the file either
 * {@code <masterref><mastership key="shield1" name="..." level="1">short text</mastership></masterref>}
 * or {@code <masterref><specialization name="..." level="1"/></masterref>}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class MastershipReference {

	@XmlElement
	private Mastership mastership;
	@XmlElement
	private Specialization specialization;

	//-------------------------------------------------------------------
	/** The mastership; null when this is a specialization. */
	public Mastership getMastership() {
		return mastership;
	}

	//-------------------------------------------------------------------
	public Specialization getSpecialization() {
		return specialization;
	}

}
