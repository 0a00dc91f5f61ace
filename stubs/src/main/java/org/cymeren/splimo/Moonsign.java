// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo;

/**
 * The moon sign (splinter) under which a character was born. The lower-case name names its
 * image, data/moon_&lt;name&gt;.png. The abilities grow with the degrees 1, 2 and 4; degree 3
 * is the same for every sign and printed by the sheet itself.
 */
public enum Moonsign {

	FLAME ("Glutmond",
			"Einmal pro Kampf +3 auf eine Angriffsprobe.",
			"1 Splitterpunkt: der nächste Treffer verursacht 1W6 zusätzlichen Feuerschaden.",
			"1 Splitterpunkt: ein Angriff gelingt, als wäre er mit einem Erfolgsgrad geglückt."),
	FROST ("Frostmond",
			"Einmal pro Tag +3 auf eine Probe gegen Furcht oder Einschüchterung.",
			"1 Splitterpunkt: Geistiger Widerstand +3 bis zum Ende des Kampfes.",
			"1 Splitterpunkt: eine Lähmung oder Betäubung sofort abschütteln."),
	STORM ("Sturmmond",
			"Zu Beginn eines Kampfes Initiative -1.",
			"1 Splitterpunkt: eine Bewegung kostet keine Ticks.",
			"1 Splitterpunkt: sofort eine zusätzliche Aktion von bis zu 3 Ticks."),
	SHADOW("Schattenmond",
			"+2 auf Heimlichkeit in Dunkelheit und Zwielicht.",
			"1 Splitterpunkt: für einen Beobachter bis zum Ende der Runde unsichtbar.",
			"1 Splitterpunkt: durch Schatten bis zu 20 Meter weit springen."),
	TIDE  ("Gezeitenmond",
			"Bei einer Rast 2 zusätzliche Lebenspunkte zurückgewinnen.",
			"1 Splitterpunkt: 5 erschöpfte Fokuspunkte zurückgewinnen.",
			"1 Splitterpunkt: einen Gefährten in Sichtweite um 2W6 Lebenspunkte heilen."),
	TWIN  ("Zwillingsmond",
			"Einmal pro Tag eine misslungene Probe wiederholen.",
			"1 Splitterpunkt: einem Gefährten +3 auf eine Probe geben.",
			"1 Splitterpunkt: das Ergebnis einer eigenen Probe mit dem eines Gefährten tauschen."),
	;

	private final String shortName;
	private final String level1;
	private final String level2;
	private final String level4;

	//-------------------------------------------------------------------
	private Moonsign(String shortName, String level1, String level2, String level4) {
		this.shortName = shortName;
		this.level1 = level1;
		this.level2 = level2;
		this.level4 = level4;
	}

	//-------------------------------------------------------------------
	public String getShortName() {
		return shortName;
	}

	//-------------------------------------------------------------------
	/** The ability of degree 1, 2 or 4; an empty text for any other degree. */
	public String getLevelText(int level) {
		switch (level) {
		case 1: return level1;
		case 2: return level2;
		case 4: return level4;
		default: return "";
		}
	}

}
