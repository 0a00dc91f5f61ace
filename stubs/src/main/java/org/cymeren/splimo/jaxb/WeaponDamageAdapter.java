// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo.jaxb;

import jakarta.xml.bind.annotation.adapters.XmlAdapter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Converts the damage text of a weapon ("1W6", "1W6+1", "2W10+5") into one int and back.
 * The int is dice * 10000 + die size * 100 + bonus (die size and bonus 0..99), so "2W10+5"
 * becomes 21005. The value 0 stands for "no damage" and gives the text "0".
 */
public class WeaponDamageAdapter extends XmlAdapter<String, Integer> {

	private final static Pattern DAMAGE = Pattern.compile("(\\d+)\\s*[Ww]\\s*(\\d+)\\s*(?:\\+\\s*(\\d+))?");

	//-------------------------------------------------------------------
	@Override
	public Integer unmarshal(String text) throws Exception {
		if (text == null)
			return null;
		Matcher matcher = DAMAGE.matcher(text.trim());
		if (!matcher.matches())
			throw new IllegalArgumentException("Ungültige Schadensangabe: " + text);
		int dice  = Integer.parseInt(matcher.group(1));
		int size  = Integer.parseInt(matcher.group(2));
		int bonus = (matcher.group(3) != null) ? Integer.parseInt(matcher.group(3)) : 0;
		if (size > 99 || bonus > 99)
			throw new IllegalArgumentException("Schadensangabe zu groß: " + text);
		return dice * 10000 + size * 100 + bonus;
	}

	//-------------------------------------------------------------------
	@Override
	public String marshal(Integer value) throws Exception {
		if (value == null)
			return null;
		if (value <= 0)
			return "0";
		int dice  = value / 10000;
		int size  = (value % 10000) / 100;
		int bonus = value % 100;
		return dice + "W" + size + ((bonus > 0) ? ("+" + bonus) : "");
	}

}
