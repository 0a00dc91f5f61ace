/* Stand-in for the host application's API: only the members the plug-in calls. */
package de.rpgframework.core;

public enum RoleplayingSystem {
	SPLITTERMOND
}
