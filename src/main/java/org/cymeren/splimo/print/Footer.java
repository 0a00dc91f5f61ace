/*
 * Page event handler that draws a three-column footer at the end of every page: a timestamp with a
 * credit line, "Seite n von" with the current page, and a small template for the total page count.
 * The template is created when the document opens and placed on every page while still blank. It
 * is filled once in onCloseDocument, so all pages show the final total.
 */
package org.cymeren.splimo.print;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.ExceptionConverter;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfTemplate;
import com.lowagie.text.pdf.PdfWriter;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.cymeren.splimo.print.CharacterPrintUtil.ColorScheme;
import org.cymeren.splimo.print.elements.BasicElement;

public class Footer extends PdfPageEventHelper
{
	int pageNumber = 0;
	PdfTemplate total;

	private final ColorScheme colorScheme;

	public Footer(ColorScheme colorScheme) {
		this.colorScheme = colorScheme;
	}

	public void onOpenDocument(PdfWriter writer, Document document) {
		// Sized 30 by 10.4 points; the count is later drawn at offset 2,2 inside it.
		total = writer.getDirectContent().createTemplate(30, 10.4f);
	}

	@Override
	public void onStartPage(PdfWriter writer, Document document) {
		super.onStartPage(writer, document);
		pageNumber++;
	}

	@Override
	public void onEndPage(PdfWriter writer, Document document) {
		super.onEndPage(writer, document);
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yy HH:mm");
		String time = sdf.format(date);
		Font font = new Font(Font.TIMES_ROMAN, 6, Font.NORMAL);
		PdfPTable table = new PdfPTable(3);


		try {
			// Relative widths 24:24:2 of the locked 527-point total give 252.96, 252.96 and 21.08
			// points.
			table.setWidths(new int[] { 24, 24, 2 });
			table.setTotalWidth(527);
			table.setLockedWidth(true);
			table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
			
			table.addCell(BasicElement.getPdfPCell(String.format("%s, Splittermond-Charaktergenerator/Charakter-Dokument von Max u. Erika Muster", time), font, false, PdfPCell.NO_BORDER));
			PdfPCell cell = BasicElement.getPdfPCell(String.format("Seite %d von", writer.getPageNumber()), font, false, PdfPCell.NO_BORDER);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			table.addCell(cell);


			// Placeholder for the total page count, filled in when the document is closed
			PdfPCell totalCell = new PdfPCell(Image.getInstance(total));
			totalCell.setBorder(PdfPCell.NO_BORDER);
			table.addCell(totalCell);

			// All rows are written at x 34 with their top at y 50, straight onto the page content
			// rather than through the document flow.
			table.writeSelectedRows(0, -1, 34, 50, writer.getDirectContent());
		}
		catch (DocumentException de) {
			// Page event methods cannot throw the checked DocumentException, so it is wrapped in
			// an unchecked one.
			throw new ExceptionConverter(de);
		}


	}



	public void onCloseDocument(PdfWriter writer, Document document) {
		// The writer's page number at close, minus one, is taken as the total: a count of 5 here
		// prints 4.
		ColumnText.showTextAligned(total, Element.ALIGN_LEFT,
				new Phrase(String.valueOf(writer.getPageNumber() - 1), new Font(Font.TIMES_ROMAN, 6, Font.NORMAL)),
				2, 2, 0);
	}
}
