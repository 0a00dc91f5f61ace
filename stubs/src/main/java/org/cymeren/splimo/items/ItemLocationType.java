// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo.items;

/**
 * Where a carried item is: worn or held on the body, or stowed in a container.
 */
public enum ItemLocationType {
	BODY,
	CONTAINER
}
