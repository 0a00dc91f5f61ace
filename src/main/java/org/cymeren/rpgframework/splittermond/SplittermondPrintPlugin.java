/*
 * Turns a Splittermond character into a PDF sheet for the rule framework. printCharacter picks the
 * output path, reads the color-scheme preference to choose a ColorScheme, and hands both to
 * CharacterPrinter, turning file and PDF errors into PrintExceptions. The only configurable option
 * is the color scheme, stored under "color-scheme" in a user Preferences node that also holds the
 * optional "printDir" directory.
 */
package org.cymeren.rpgframework.splittermond;

import com.lowagie.text.DocumentException;

import de.rpgframework.ConfigOption;
import de.rpgframework.core.RoleplayingSystem;
import de.rpgframework.print.PrintException;
import de.rpgframework.print.PrintPlugin;
import de.rpgframework.print.PrintType;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.prefs.Preferences;

import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.print.CharacterPrintUtil.ColorScheme;
import org.cymeren.splimo.print.CharacterPrinter;

public class SplittermondPrintPlugin implements PrintPlugin<SpliMoCharacter> {

	private static final ColorSchemeOption OPTION_PINK = new ColorSchemeOption(ColorScheme.PINK);
	private static final ColorSchemeOption OPTION_GREY = new ColorSchemeOption(ColorScheme.GREY);
	private static final ColorSchemeOption OPTION_BLUE = new ColorSchemeOption(ColorScheme.BLUE);
	
	/**
	 * Shared by the color option and by printCharacter's lookup of the default output directory.
	 */
	private static Preferences usr = Preferences.userRoot().node("/org/cymeren/splittermond/print");
	
	/**
	 * Choices are offered as blue, pink, grey, with blue as default; the default's name is what
	 * getStringValue returns when nothing is stored.
	 */
	final static ConfigOption OPTION_COLOR_SCHEME = new PrintConfigOption(usr, "color-scheme", new Object[]{OPTION_BLUE,OPTION_PINK,OPTION_GREY}, OPTION_BLUE);
	private static final List<PrintType> TYPES = new ArrayList<>();
	static {
		TYPES.add(PrintType.PDF);
	}
	
	
	//-------------------------------------------------------------------
	public SplittermondPrintPlugin() {
	}

	//-------------------------------------------------------------------
	/**
	 * @see de.rpgframework.print.PrintPlugin#getPrintTypes()
	 */
	@Override
	public Collection<PrintType> getPrintTypes() {
		return TYPES;
	}

	//-------------------------------------------------------------------
	@Override
	public RoleplayingSystem getRuleSystem() {
		return RoleplayingSystem.SPLITTERMOND;
	}

	//-------------------------------------------------------------------
	@Override
	public Path printCharacter(SpliMoCharacter model, PrintType type, Path...requestedFile) throws PrintException {
		Path output = null;
		// Only the first requested path is used and any further ones are ignored. Without one, the
		// file goes to the printDir preference or else the user's home, named after the character:
		// a character named Amberion gives <home>/Amberion.pdf.
		if (requestedFile.length>0)
			output = requestedFile[0];
		else
			output = Paths.get(usr.get("printDir", System.getProperty("user.home")), model.getName()+".pdf");
		
		// The scheme comes from the color-scheme option. "PINK" and "GREY" select their
		// schemes. "BLUE" (the default) and any unknown value give blue.
		String template = OPTION_COLOR_SCHEME.getStringValue();
		ColorScheme scheme = ColorScheme.BLUE;
		if (template.equals("PINK"))
			scheme = ColorScheme.PINK;
		else if (template.equals("GREY"))
			scheme = ColorScheme.GREY;
		else if (template.equals("BLUE"))
			scheme = ColorScheme.BLUE;
		else
			System.err.println("Unknown template '"+template+"' - use blue color scheme");
		
		try {
			CharacterPrinter.createCharacterSheet(model, output.toString(), scheme);
			return output;
		} catch (FileNotFoundException e) {
			// The message asks the user to close a PDF viewer that may hold the file open, then
			// adds the cause's text.
			throw new PrintException(PrintType.PDF, "Drucken nicht möglich.\nFalls geöffnet, bitte den PDF-Betrachter mit\ndem Charakterdokument schließen.\n"+e.getMessage(), e);
		} catch (IOException | DocumentException e) {
			e.printStackTrace();
			// This catch must follow the FileNotFoundException one, since that exception is an
			// IOException and Java rejects a broader catch placed before a narrower one.
			throw new PrintException(PrintType.PDF,"Drucken fehlgeschlagen\n"+e.toString(), e);
		}		
	}
	
	//-------------------------------------------------------------------
	/**
	 * @see de.rpgframework.Configurable#getConfiguration()
	 */
	@Override
	public List<ConfigOption> getConfiguration() {
		// Returns a fixed-size list holding the single color option.
		return Arrays.asList(new ConfigOption[]{OPTION_COLOR_SCHEME});
	}

}
