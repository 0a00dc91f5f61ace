/*
 * Builds a one-row, four-column table that pairs a dark "Name" label with the character's name in
 * a grey, boxed cell spanning the other three columns.
 */
package org.cymeren.splimo.print.elements;

import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.print.CharacterPrintUtil;

public class CharacterNameElement extends BasicElement {

    public CharacterNameElement(CharacterPrintUtil.ColorScheme colorScheme, SpliMoCharacter character, int spacingBefore) {
        super(colorScheme, character, spacingBefore);
    }

    @Override
    public PdfPTable get() {
        return createNameTable();
    }

    public PdfPTable createNameTable() {
        PdfPTable table = new PdfPTable(4);
        table.setWidthPercentage(100);
        // The value spans three columns, so only the first width matters; 20 matches the
        // background table's label column.
        int[] widths = {20, 33, 27, 20};
        table.setSpacingBefore(spacingBefore);
        setRelativeTableWidths(table, widths);

        PdfPCell nameHeader = getWhiteOnDarkCell("Name");
        nameHeader.setBorder(PdfPCell.BOX);
        table.addCell(nameHeader);
        PdfPCell cell = getFullBorderedCell(character.getName(), CharacterPrintUtil.normalFont, true);
        // Label plus three spanned columns fills the single row exactly, so iText completes it
        // without padding cells.
        cell.setColspan(3);
        table.addCell(cell);
        // Keeps the row at its natural height instead of stretching it to the page bottom.
        table.setExtendLastRow(false, false);

        return table;
    }


}
