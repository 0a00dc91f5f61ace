/*
 * Describes one print setting backed by a Preferences node: the id is both the option's name and
 * the preference key, and the type, choices and default are fixed at construction. Values are only
 * read here; both getters look the key up and fall back to the default when it is absent. For
 * CHOICE options the stored value is a string, so getValue returns text such as "BLUE", not one of
 * the choice objects.
 */
package org.cymeren.rpgframework.splittermond;

import de.rpgframework.ConfigOption;

import java.util.prefs.Preferences;

public class PrintConfigOption implements ConfigOption {
	
	private Preferences pref;
	private String id;
	private Type type;
	/**
	 * Stays null unless one of the constructors taking choices is used.
	 */
	private Object choices[];
	private Object defaultValue;

	//-------------------------------------------------------------------
	public PrintConfigOption(Preferences pref, String id, Type type) {
		this.pref = pref;
		this.id = id;
		this.type = type;
	}

	//-------------------------------------------------------------------
	public PrintConfigOption(Preferences pref, String id, Type type, Object defaultValue) {
		this.pref = pref;
		this.id = id;
		this.type = type;
		this.defaultValue = defaultValue;
	}

	//-------------------------------------------------------------------
	public PrintConfigOption(Preferences pref, String id, Object[] choices) {
		this.pref = pref;
		this.id = id;
		this.type = Type.CHOICE;
		this.choices = choices;
	}

	//-------------------------------------------------------------------
	public PrintConfigOption(Preferences pref, String id, Object[] choices, Object defaultValue) {
		this.pref = pref;
		this.id = id;
		this.type = Type.CHOICE;
		this.choices = choices;
		this.defaultValue = defaultValue;
	}

	//-------------------------------------------------------------------
	/**
	 * @see de.rpgframework.ConfigOption#getName()
	 */
	@Override
	public String getName() {
		return id;
	}

	//-------------------------------------------------------------------
	@Override
	public ConfigOption.Type getType() {
		return type;
	}

	//-------------------------------------------------------------------
	@Override
	public Object[] getChoiceOptions() {
		return choices;
	}

	//-------------------------------------------------------------------
	@Override
	public Object getDefaultValue() {
		return defaultValue;
	}

	//-------------------------------------------------------------------
	@Override
	public int getLowerLimit() {
		return 0;
	}

	//-------------------------------------------------------------------
	@Override
	public int getUpperLimit() {
		return 0;
	}

	//-------------------------------------------------------------------
	@Override
	public String getStringValue() {
		switch (type) {
		case CHOICE:
			// The default goes through String.valueOf, so any object works; a ColorSchemeOption
			// default of BLUE yields "BLUE" through its toString.
			return pref.get(id, String.valueOf(defaultValue));
		default:
			// Non-choice defaults must be Strings or null; with a null default and no stored value
			// pref.get returns null, which String.valueOf turns into the text "null".
			return String.valueOf( pref.get(id, (String) defaultValue));
		}
	}

	//-------------------------------------------------------------------
	@Override
	public Object getValue() {
		switch (type) {
		case CHOICE:
			return pref.get(id, String.valueOf(defaultValue));
		default:
			// Unlike getStringValue, a missing key with a null default returns null itself.
			return pref.get(id, (String) defaultValue);
		}
	}

}
