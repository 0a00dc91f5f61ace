// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo;

/**
 * The attributes of a character. The first eight are stored in the character file, the others
 * are derived from them (see SpliMoCharacter.getAttribute).
 */
public enum Attribute {

	CHARISMA    ("Ausstrahlung", "AUS"),
	AGILITY     ("Beweglichkeit", "BEW"),
	INTUITION   ("Intuition", "INT"),
	CONSTITUTION("Konstitution", "KON"),
	MYSTIC      ("Mystik", "MYS"),
	STRENGTH    ("Stärke", "STÄ"),
	MIND        ("Verstand", "VER"),
	WILLPOWER   ("Willenskraft", "WIL"),
	SIZE        ("Größe", "GK"),
	SPEED       ("Geschwindigkeit", "GSW"),
	INITIATIVE  ("Initiative", "INI"),
	LIFE        ("Lebenspunkte", "LP"),
	FOCUS       ("Fokus", "FO"),
	DEFENSE     ("Verteidigung", "VTD"),
	BODYRESIST  ("Körperlicher Widerstand", "KW"),
	MINDRESIST  ("Geistiger Widerstand", "GW"),
	SPLINTER    ("Splitterpunkte", "SP"),
	;

	private final String name;
	private final String shortName;

	//-------------------------------------------------------------------
	private Attribute(String name, String shortName) {
		this.name = name;
		this.shortName = shortName;
	}

	//-------------------------------------------------------------------
	public String getName() {
		return name;
	}

	//-------------------------------------------------------------------
	public String getShortName() {
		return shortName;
	}

	//-------------------------------------------------------------------
	/** True for the eight attributes stored in the file, false for the derived ones. */
	boolean isPrimary() {
		return ordinal() < SIZE.ordinal();
	}

}
