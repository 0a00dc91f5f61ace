/*
 * Builds a full-width, single-column notes box: a dark "Notizen" header followed by six blank
 * bordered rows in the small font, left free for handwriting.
 */
package org.cymeren.splimo.print.elements;

import com.lowagie.text.pdf.PdfPTable;

import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.print.CharacterPrintUtil;

public class NotesElement extends BasicElement {

	//-------------------------------------------------------------------
	public NotesElement(CharacterPrintUtil.ColorScheme scheme, SpliMoCharacter character, int spacingBefore) {
		super(scheme, character, spacingBefore);
	}

	//--------------------------------------------------------------------
	public PdfPTable get() {
		return getNotesTable();
	}

	//--------------------------------------------------------------------
	private PdfPTable getNotesTable() 
	{
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100.0f);
		table.setSpacingBefore(spacingBefore);

		table.addCell(getWhiteOnDarkCellSmall("Notizen"));
		// The loop bound alone sets the box height; each blank cell holds a space so the row is
		// still drawn.
		for (int i=0;i<6;i++)
			table.addCell(getFullBorderedCell(" ", CharacterPrintUtil.smallFont, false));

		table.setExtendLastRow(false, false);
		return table;
	}

}
