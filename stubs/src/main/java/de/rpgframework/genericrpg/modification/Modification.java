/* Stand-in for the host application's API: only the members the plug-in calls. */
package de.rpgframework.genericrpg.modification;

/** A change that an item or a choice makes to a character; the rules library says what it changes. */
public interface Modification {
}
