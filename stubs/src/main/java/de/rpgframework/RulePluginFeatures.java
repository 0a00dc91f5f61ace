/* Stand-in for the host application's API: only the members the plug-in calls. */
package de.rpgframework;

public enum RulePluginFeatures {
	PRINT
}
