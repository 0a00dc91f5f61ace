/*
 * Entry point for writing a character sheet PDF. The shorter overloads fill in defaults and
 * delegate: without a file name the file is the character's name plus ".pdf" in the working
 * directory, and without a scheme BLUE is used. The full overload builds a new sheet for each
 * call.
 */
package org.cymeren.splimo.print;

import com.lowagie.text.DocumentException;

import java.io.IOException;

import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.print.CharacterPrintUtil.ColorScheme;

public class CharacterPrinter {

	//-------------------------------------------------------------------
	public CharacterPrinter() {
	}

	//-------------------------------------------------------------------
	public static void createCharacterSheet(SpliMoCharacter model) throws IOException, DocumentException
	{
		createCharacterSheet(model, model.getName()+".pdf");
	}

	//-------------------------------------------------------------------
	public static void createCharacterSheet(SpliMoCharacter model, String fileName) throws IOException, DocumentException
	{
		createCharacterSheet(model, fileName, ColorScheme.BLUE);
	}

	//-------------------------------------------------------------------
	public static void createCharacterSheet(SpliMoCharacter model, String fileName, ColorScheme colorScheme) throws IOException, DocumentException
	{
		CharacterPrintSheetSimilarOffical sheet = new CharacterPrintSheetSimilarOffical(colorScheme);
		sheet.createPdf(fileName, model);
	}

}
