// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;

import java.util.ArrayList;
import java.util.List;

/**
 * A spell, written inline in the character file:
 * <pre>
 * &lt;spell name="..." product="GRW" page="120" difficulty="18" castDuration="2 Ticks"
 *        range="5 m" duration="60 Ticks" channelled="0" exhausted="4" consumed="1"&gt;
 *     &lt;school id="firemagic" level="1"/&gt;
 *     &lt;enhancement&gt;...&lt;/enhancement&gt;
 * &lt;/spell&gt;
 * </pre>
 * The focus cost is channelled (K) or exhausted points, plus consumed (V) points.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Spell {

	/** The level of the spell in one magic school. */
	@XmlAccessorType(XmlAccessType.FIELD)
	static class SchoolLevel {
		@XmlAttribute
		String id;
		@XmlAttribute
		int level;
	}

	@XmlAttribute
	private String name;
	@XmlAttribute(name = "product")
	private String productNameShort = "";
	@XmlAttribute
	private int page;
	@XmlAttribute
	private String difficulty = "";
	@XmlAttribute
	private String castDuration = "";
	@XmlAttribute(name = "range")
	private String castRange = "";
	@XmlAttribute(name = "duration")
	private String spellDuration = "";
	@XmlAttribute
	int channelled;
	@XmlAttribute
	int exhausted;
	@XmlAttribute
	int consumed;
	@XmlElement(name = "school")
	private List<SchoolLevel> schools = new ArrayList<>();
	@XmlElement
	private String enhancement = "";

	//-------------------------------------------------------------------
	public String getName() {
		return name;
	}

	//-------------------------------------------------------------------
	/** The level of the spell in the given school, -1 when the school does not teach it. */
	public int getLevelInSchool(Skill school) {
		if (school == null)
			return -1;
		for (SchoolLevel entry : schools) {
			if (school.getId().equals(entry.id))
				return entry.level;
		}
		return -1;
	}

	//-------------------------------------------------------------------
	public int getPage() {
		return page;
	}

	//-------------------------------------------------------------------
	public String getProductNameShort() {
		return productNameShort;
	}

	//-------------------------------------------------------------------
	public String getDifficultyString() {
		return difficulty;
	}

	//-------------------------------------------------------------------
	public String getCastDurationString() {
		return castDuration;
	}

	//-------------------------------------------------------------------
	public String getCastRangeString() {
		return castRange;
	}

	//-------------------------------------------------------------------
	public String getSpellDurationString() {
		return spellDuration;
	}

	//-------------------------------------------------------------------
	public String getEnhancementString() {
		return enhancement.trim();
	}

}
