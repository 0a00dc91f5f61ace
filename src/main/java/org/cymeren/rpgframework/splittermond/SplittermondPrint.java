/*
 * Registers Splittermond with the rule framework as a plugin that offers printing only: the
 * feature list holds just PRINT, no character plugin is provided, and every print request goes to
 * the one SplittermondPrintPlugin created with this object.
 */
package org.cymeren.rpgframework.splittermond;

import de.rpgframework.RulePlugin;
import de.rpgframework.RulePluginFeatures;
import de.rpgframework.character.CharacterPlugin;
import de.rpgframework.core.RoleplayingSystem;
import de.rpgframework.print.PrintPlugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.cymeren.splimo.SpliMoCharacter;

public class SplittermondPrint implements RulePlugin<SpliMoCharacter> {

	/**
	 * Filled once in the static block and returned as is by getSupportedFeatures, so all callers
	 * share this one list.
	 */
	private static List<RulePluginFeatures> FEATURES = new ArrayList<RulePluginFeatures>();

	static {
		FEATURES.add(RulePluginFeatures.PRINT);
	}
	
	private SplittermondPrintPlugin printFeature;
	
	//-------------------------------------------------------------------
	public SplittermondPrint() {
		printFeature = new SplittermondPrintPlugin();
	}

	//-------------------------------------------------------------------
	@Override
	public RoleplayingSystem getRules() {
		return RoleplayingSystem.SPLITTERMOND;
	}

	//-------------------------------------------------------------------
	@Override
	public CharacterPlugin<SpliMoCharacter> getCharacterPlugin() {
		// Returns null: this plugin supplies no character handling, matching the PRINT-only
		// feature list.
		return null;
	}

	//-------------------------------------------------------------------
	@Override
	public PrintPlugin<SpliMoCharacter> getPrintPlugin() {
		return printFeature;
	}

	//-------------------------------------------------------------------
	@Override
	public Collection<RulePluginFeatures> getSupportedFeatures() {
		return FEATURES;
	}

}
