/* Stand-in for the host application's API: only the members the plug-in calls. */
package de.rpgframework.print;

import de.rpgframework.Configurable;
import de.rpgframework.core.RoleplayingSystem;

import java.nio.file.Path;
import java.util.Collection;

public interface PrintPlugin<C> extends Configurable {

	Collection<PrintType> getPrintTypes();

	RoleplayingSystem getRuleSystem();

	Path printCharacter(C character, PrintType type, Path... requestedFile) throws PrintException;

}
