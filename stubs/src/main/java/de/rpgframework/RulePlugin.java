/* Stand-in for the host application's API: only the members the plug-in calls. */
package de.rpgframework;

import de.rpgframework.character.CharacterPlugin;
import de.rpgframework.core.RoleplayingSystem;
import de.rpgframework.print.PrintPlugin;

import java.util.Collection;

public interface RulePlugin<C> {

	RoleplayingSystem getRules();

	CharacterPlugin<C> getCharacterPlugin();

	PrintPlugin<C> getPrintPlugin();

	Collection<RulePluginFeatures> getSupportedFeatures();

}
