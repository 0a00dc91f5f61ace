/* Stand-in for the host application's API: only the members the plug-in calls. */
package de.rpgframework;

public interface ConfigOption {

	enum Type {
		CHOICE
	}

	String getName();

	Type getType();

	Object[] getChoiceOptions();

	Object getDefaultValue();

	int getLowerLimit();

	int getUpperLimit();

	String getStringValue();

	Object getValue();

}
