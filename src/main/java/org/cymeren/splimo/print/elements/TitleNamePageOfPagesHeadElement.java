/*
 * Renders a one-cell, full-width header. It joins the title, the character's name and, when a page
 * number is set, a "page/ofPages" counter, using the white normal font on a dark cell.
 */
package org.cymeren.splimo.print.elements;

import com.lowagie.text.pdf.PdfPTable;

import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.print.CharacterPrintUtil;

public class TitleNamePageOfPagesHeadElement extends BasicElement {

	private int page;
	private int ofPages;
	private String title;

	/**
	 * @param scheme
	 * @param character
	 */
	public TitleNamePageOfPagesHeadElement(CharacterPrintUtil.ColorScheme scheme, SpliMoCharacter character, int page, int ofPages, String title) {
		// This uses the constructor without a spacing argument.
		super(scheme, character);
		this.ofPages= ofPages;
		this.page   = page;
		this.title  = title;
	}

	/**
	 * @see org.cymeren.splimo.print.elements.BasicElement#get()
	 */
	@Override
	public PdfPTable get() {
		return createHeadTable();
	}

	private PdfPTable createHeadTable() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);
		
		String pageStr = "";
		// Page 0 suppresses the counter. Page 2 of 5 appends " 2/5".
		if (page!=0) {
			pageStr = " "+page+"/"+ofPages;
		}
		
		table.addCell(getWhiteOnDarkCell(title+" "+character.getName()+pageStr, CharacterPrintUtil.normalFontWhite, true));
		table.setExtendLastRow(false,false);

		return table;
	}

}
