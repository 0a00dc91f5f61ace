/*
 * Loads the sample character straight from its file, or from a copy with one piece of text
 * replaced, and reads printed PDFs back with OpenPDF so tests can check their content. Each loader
 * initializes SplitterMondCore right before its load, and each PDF method opens its own PdfReader.
 * Page numbers are 1-based, as in PdfReader.
 */
package org.cymeren.splimo.print;

import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.SplitterMondCore;

/**
 * Test helper: loads the sample character (or a variant of its file) and reads printed sheets.
 */
public class Sheets {

	/**
	 * A relative path, resolved against the working directory, so tests must run where testdata
	 * lies.
	 */
	public static final Path SAMPLE = Paths.get("testdata/Amberion.xml");

	//-------------------------------------------------------------------
	public static SpliMoCharacter amberion() throws IOException {
		SplitterMondCore.initialize(FileSystems.getDefault());
		return SplitterMondCore.load(SAMPLE);
	}

	//-------------------------------------------------------------------
	/** The sample character with one piece of its file replaced. */
	public static SpliMoCharacter amberionWith(Path dir, String from, String to) throws IOException {
		String xml = Files.readString(SAMPLE, StandardCharsets.UTF_8);
		// Fails fast, so a mistyped piece cannot silently give the unchanged sample.
		if (!xml.contains(from))
			throw new IllegalArgumentException(from);
		// String.replace changes every occurrence, not only the first, and Files.writeString with
		// no options overwrites an existing variant.xml.
		Path file = Files.writeString(dir.resolve("variant.xml"), xml.replace(from, to), StandardCharsets.UTF_8);
		SplitterMondCore.initialize(FileSystems.getDefault());
		return SplitterMondCore.load(file);
	}

	//-------------------------------------------------------------------
	/** The text of each page. */
	public static String[] pages(Path pdf) throws IOException {
		PdfReader reader = new PdfReader(pdf.toString());
		PdfTextExtractor extractor = new PdfTextExtractor(reader);
		String[] pages = new String[reader.getNumberOfPages()];
		// Page i + 1 lands at index i, so pages[0] holds page 1.
		for (int i = 0; i < pages.length; i++)
			pages[i] = extractor.getTextFromPage(i + 1);
		return pages;
	}

	//-------------------------------------------------------------------
	/** A page's content stream, where the colours are set. */
	public static String content(Path pdf, int page) throws IOException {
		// ISO-8859-1 maps each byte to one char, so the stream's operators and numbers come
		// through unchanged.
		return new String(new PdfReader(pdf.toString()).getPageContent(page), StandardCharsets.ISO_8859_1);
	}

	//-------------------------------------------------------------------
	public static boolean hasImage(Path pdf, int page) throws IOException {
		PdfReader reader = new PdfReader(pdf.toString());
		// Expects the page to have a /Resources dictionary with an /XObject entry; getAsDict gives
		// null where one is absent.
		PdfDictionary xobjects = reader.getPageN(page).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT);
		for (PdfName key : xobjects.getKeys()) {
			// getPdfObject resolves the indirect reference, and /Subtype /Image tells images apart
			// from form XObjects.
			if (PdfName.IMAGE.equals(((PdfDictionary) PdfReader.getPdfObject(xobjects.get(key))).get(PdfName.SUBTYPE)))
				return true;
		}
		return false;
	}

}
