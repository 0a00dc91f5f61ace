package org.cymeren.splimo.print;

import com.lowagie.text.BadElementException;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.ExceptionConverter;
import com.lowagie.text.Image;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfWriter;

import java.io.IOException;
import java.net.URL;

/**
 * Page event that draws an image under the content of every page, stretched to the page size.
 */
public class PdfBackground extends PdfPageEventHelper
{
	/**
	 * Stays null when the image can't be read; the pages are then printed without background.
	 */
	private Image background;

	//-------------------------------------------------------------------
	/**
	 * @param url External form of the image URL, e.g. from ColorScheme.getBackgroundImagePath()
	 */
	public PdfBackground(String url) {
		try {
			background = Image.getInstance(new URL(url));
		} catch (BadElementException | IOException e) {
			e.printStackTrace();
		}
	}

	//-------------------------------------------------------------------
	@Override
	public void onEndPage(PdfWriter writer, Document document) {
		if (background == null)
			return;
		// Drawn at the end of the page, but on the canvas under the content, so the tables
		// stay on top of it.
		Rectangle page = document.getPageSize();
		background.scaleAbsolute(page.getWidth(), page.getHeight());
		background.setAbsolutePosition(0, 0);
		try {
			writer.getDirectContentUnder().addImage(background);
		} catch (DocumentException de) {
			throw new ExceptionConverter(de);
		}
	}
}
