/*
 * Command-line demo that prints a sample character. It sets up console logging at ERROR level,
 * initializes the Splittermond rules on the default file system, and loads a character and its
 * image from the testdata folder. It then writes a blue PDF named after the character to the
 * working directory.
 */
package org.cymeren.splimo.print;

import com.lowagie.text.DocumentException;

import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.file.FileSystems;
import java.nio.file.Files;

import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.SplitterMondCore;
import org.cymeren.splimo.print.CharacterPrintUtil.ColorScheme;

public class PrintCharExample {

	//-------------------------------------------------------------------
	public PrintCharExample() {
	}

	//-------------------------------------------------------------------
	/**
	 * @param args
	 * @throws IOException 
	 */
	public static void main(String[] args) throws IOException {
		// Initialize log4j
		ConsoleAppender console = new ConsoleAppender(); //create appender
		//configure the appender
		String PATTERN = "%5p [%c] (%F:%L) - %m%n";
		console.setLayout(new PatternLayout(PATTERN)); 
		console.setName("console");
		console.setWriter(new OutputStreamWriter(System.out));
		//add appender to any Logger (here is root)
		Logger.getRootLogger().addAppender(console);
		Logger.getRootLogger().setLevel(Level.ERROR);

		// Initialize Splittermond rules
		SplitterMondCore.initialize(FileSystems.getDefault());

		// Load an example character to print
		File path = new File("testdata/Amberion.xml");
		System.out.println("path = "+path.getAbsolutePath());
		// Paths are relative to the working directory, so the program has to start in the folder
		// that holds testdata.
		SpliMoCharacter model = SplitterMondCore.load(path.toPath());

		File imageFile = new File("testdata/Amberion.img");
		System.out.println("image = "+imageFile.getAbsolutePath());
		// A missing image file makes readAllBytes throw, and that IOException leaves main.
		model.setImage(Files.readAllBytes(imageFile.toPath()));

		System.out.println("Geladen: "+model.dump());
		
		String fileName = model.getName()+".pdf";
		
		CharacterPrintSheetSimilarOffical printer = new CharacterPrintSheetSimilarOffical(ColorScheme.BLUE);
		try {
			printer.createPdf(fileName, model);
		} catch (IOException | DocumentException e) {
			// PDF errors are only printed; main then returns normally.
			e.printStackTrace();
		}
	}

}
