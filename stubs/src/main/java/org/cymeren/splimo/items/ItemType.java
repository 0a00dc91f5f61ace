// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo.items;

/**
 * The kinds of use an item can have; one item may have several (a shield is also a weapon).
 */
public enum ItemType {
	WEAPON,
	LONG_RANGE_WEAPON,
	SHIELD,
	ARMOR
}
