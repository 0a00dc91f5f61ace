/*
 * Builds the multi-page A4 character sheet as a PDF in one color scheme. createPdf registers page
 * events for the optional background image and the footer, then adds the general, fight, magic,
 * equipment, creatures and mastership pages in that order, each on a new page, and finally sets
 * document metadata and closes the document.
 */
package org.cymeren.splimo.print;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.PageSize;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfWriter;

import java.io.FileOutputStream;
import java.io.IOException;

import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.print.CharacterPrintUtil.ColorScheme;
import org.cymeren.splimo.print.pages.CreaturesPage;
import org.cymeren.splimo.print.pages.EquipmentPage;
import org.cymeren.splimo.print.pages.FightPage;
import org.cymeren.splimo.print.pages.GeneralPage;
import org.cymeren.splimo.print.pages.MagicPage;
import org.cymeren.splimo.print.pages.MastershipPage;

public class CharacterPrintSheetSimilarOffical {

	private ColorScheme colorScheme;

	//-------------------------------------------------------------------
	public CharacterPrintSheetSimilarOffical(ColorScheme colorScheme) {
		this.colorScheme = colorScheme;
	}
	
	//-------------------------------------------------------------------
	public void createPdf(String fileName, SpliMoCharacter model) throws IOException, DocumentException
	{
		Document doc = new Document(PageSize.A4);
		// Margins in points: 36 left, right and bottom, only 10 at the top.
		doc.setMargins(36, 36, 10, 36);

		// The stream is closed also when building a page fails.
		try (FileOutputStream out = new FileOutputStream(fileName)) {
			PdfWriter writer = PdfWriter.getInstance(doc, out);
			writer.setBoxSize("art", new Rectangle(50, 50, 545, 792));
			// GREY has no background image, so its null image path is never passed to
			// PdfBackground.
			if (colorScheme.hasBackgroundImage()) {
				writer.setPageEvent(new PdfBackground(colorScheme.getBackgroundImagePath()));
			}
			// Page events are set before doc.open, so the footer's onOpenDocument runs and creates
			// its page-count template before any page ends.
			writer.setPageEvent(new Footer(colorScheme));

			doc.open();
			doc.add( new GeneralPage(colorScheme, model).getPage() );
			doc.newPage();
			doc.add( new FightPage(colorScheme, model).getPage() );
			doc.newPage();
			doc.add( new MagicPage(colorScheme, model).getPage() );
			doc.newPage();
			doc.add( new EquipmentPage(colorScheme, model, true).getPage() );
			doc.newPage();
			// A single creature, or none, leaves out the creatures page.
			if (model.getCreatures().size() > 1) {
				doc.add( new CreaturesPage(colorScheme, model).getPage() );
				doc.newPage();
			}
			doc.add( new MastershipPage(colorScheme, model).getPage() );

			// Metadata is set after the pages but before close, which finishes the PDF.
			doc.addTitle(String.format("Charakter-Dokument für %s", model.getName()));
			doc.addAuthor("Max und Erika Muster, http://URL/FUER/GENERATOR");
			doc.addKeywords("Splittermond, Charakter, Charakter-Dokument");
			doc.addSubject("Charakter-Dokument für Splittermond - Infos zu Splittermond http://www.splittermond.de");
			doc.addCreator("Splittermond-Charaktergenerator by Max Muster");
		
			doc.close();
		}
	}

}
