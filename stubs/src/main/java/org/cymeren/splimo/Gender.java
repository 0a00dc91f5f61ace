// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo;

/**
 * The gender of a character; toString gives the German word printed on the sheet.
 */
public enum Gender {

	MALE("männlich"),
	FEMALE("weiblich"),
	DIVERSE("divers"),
	;

	private final String text;

	//-------------------------------------------------------------------
	private Gender(String text) {
		this.text = text;
	}

	//-------------------------------------------------------------------
	@Override
	public String toString() {
		return text;
	}

}
