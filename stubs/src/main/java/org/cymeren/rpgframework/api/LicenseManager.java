/* Stand-in for the licence server: it grants no licence, for any product. */
package org.cymeren.rpgframework.api;

import de.rpgframework.core.RoleplayingSystem;

public class LicenseManager {

	public static boolean hasLicense(RoleplayingSystem system, String product) {
		return false;
	}

}
