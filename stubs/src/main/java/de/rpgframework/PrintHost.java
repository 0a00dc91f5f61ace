/* Stand-in for the host application: it does the host's part of printing a character, nothing more. */
package de.rpgframework;

import de.rpgframework.core.RoleplayingSystem;
import de.rpgframework.print.PrintException;
import de.rpgframework.print.PrintPlugin;
import de.rpgframework.print.PrintType;

import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.ServiceLoader;

import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.SplitterMondCore;

public class PrintHost {

	//-------------------------------------------------------------------
	/**
	 * @param args the character file, optionally followed by the PDF to write
	 */
	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		if (args.length < 1) {
			System.err.println("Aufruf: PrintHost <Charakterdatei> [Ausgabe.pdf]");
			System.exit(2);
		}
		PrintPlugin<SpliMoCharacter> print = null;
		for (RulePlugin<?> plugin : ServiceLoader.load(RulePlugin.class)) {
			if (plugin.getRules() == RoleplayingSystem.SPLITTERMOND && plugin.getSupportedFeatures().contains(RulePluginFeatures.PRINT))
				print = (PrintPlugin<SpliMoCharacter>) plugin.getPrintPlugin();
		}
		if (print == null) {
			System.err.println("Kein Druck-Plugin für Splittermond gefunden");
			System.exit(1);
		}

		SplitterMondCore.initialize(FileSystems.getDefault());
		SpliMoCharacter character = SplitterMondCore.load(Paths.get(args[0]));

		System.out.println("Druckarten: " + print.getPrintTypes());
		for (ConfigOption option : print.getConfiguration())
			System.out.println("Option " + option.getName() + " " + Arrays.toString(option.getChoiceOptions()) + ": " + option.getValue());
		Path[] requested = (args.length > 1) ? new Path[] { Paths.get(args[1]) } : new Path[0];
		try {
			System.out.println("Gedruckt: " + print.printCharacter(character, PrintType.PDF, requested));
		} catch (PrintException e) {
			System.err.println(e.getMessage());
			System.exit(1);
		}
	}

}
