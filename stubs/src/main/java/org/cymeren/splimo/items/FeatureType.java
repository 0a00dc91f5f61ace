// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo.items;

import org.cymeren.splimo.SplitterMondCore;

/**
 * The kinds of item features (Merkmale). The German name is the key feature.&lt;lower-case name&gt;
 * of the bundle i18n/splittermond-core.
 */
public enum FeatureType {
	BLUNT,
	CLUTCH,
	CRITICAL,
	DEFENSIVE,
	DISARMING,
	EXACT,
	LONG,
	PENETRATION,
	SHARP,
	THROWABLE,
	TWOHANDED,
	UNWIELDY,
	;

	//-------------------------------------------------------------------
	public String getName() {
		return SplitterMondCore.getI18nResources().getString("feature." + name().toLowerCase());
	}

}
