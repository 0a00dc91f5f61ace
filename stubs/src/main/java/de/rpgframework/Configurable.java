/* Stand-in for the host application's API: only the members the plug-in calls. */
package de.rpgframework;

import java.util.List;

public interface Configurable {

	List<ConfigOption> getConfiguration();

}
