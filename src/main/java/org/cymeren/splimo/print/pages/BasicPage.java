/*
 * Defines the common base for the character-sheet pages. Each subclass builds a whole page as one
 * PDF element through getPage, and getCellFromElement wraps a BasicElement's output in a wrapper
 * cell so it can be added to a table.
 */
package org.cymeren.splimo.print.pages;

import com.lowagie.text.Element;
import com.lowagie.text.pdf.PdfPCell;

import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.print.CharacterPrintUtil;
import org.cymeren.splimo.print.elements.BasicElement;

/**
 * Basic-class for all Pages.
 */
public abstract class BasicPage {
	
	/**
	 * Both fields are static, so all page instances share them, and each constructor call
	 * overwrites them for every page already created.
	 */
	protected static CharacterPrintUtil.ColorScheme colorScheme;
	protected static SpliMoCharacter character;
	
	public BasicPage(CharacterPrintUtil.ColorScheme colorScheme, SpliMoCharacter character) {
		BasicPage.colorScheme = colorScheme;
		BasicPage.character = character;
	}
	
	public abstract Element getPage();
	
	protected final PdfPCell getCellFromElement(BasicElement elem) {
		PdfPCell cell = BasicElement.getWrapperCell();
		cell.addElement(elem.get());
		return cell;
	}

}
