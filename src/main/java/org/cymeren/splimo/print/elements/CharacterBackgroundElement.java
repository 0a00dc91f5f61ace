/*
 * Prints the character's background data as a four-column grid of dark label cells and bordered
 * value cells, with relative widths 20, 33, 21 and 26. get() returns a freshly built table on each
 * call. Values come straight from the character, and some value cells get the grey background.
 */
package org.cymeren.splimo.print.elements;

import com.lowagie.text.Font;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.print.CharacterPrintUtil;

public class CharacterBackgroundElement extends BasicElement {


    public CharacterBackgroundElement(CharacterPrintUtil.ColorScheme colorScheme, SpliMoCharacter character, int spacingBefore) {
        super(colorScheme, character, spacingBefore);
    }
    
    @Override
    public PdfPTable get() {
        return createBackgroundTable();
    }
    
    private PdfPTable createBackgroundTable() {
        PdfPTable table = new PdfPTable(4);
        // Builds the table directly rather than through getTable, applying the same full width and
        // spacingBefore.
        table.setSpacingBefore(spacingBefore);
        table.setWidthPercentage(100);
        int[] widths = {20, 33, 21, 26};
        setRelativeTableWidths(table, widths);

        // Education spans the remaining three columns
        table.addCell(getWhiteOnDarkCell("Ausbildung"));
        PdfPCell cell = getFullBorderedCell(character.getEducation().getName(), CharacterPrintUtil.normalFont, false);
        cell.setColspan(3);
        table.addCell(cell);

        table.addCell(getWhiteOnDarkCell("Kultur"));
        String headerText= character.getCulture().getName();
        Font culturefont = CharacterPrintUtil.normalFont;
        // Culture names longer than 20 characters switch to the reduced font, e.g. a 25-character
        // name; exactly 20 keeps the normal font.
        if (headerText.length() > 20){
            culturefont = CharacterPrintUtil.sizeReducednormalFont;
        }
        table.addCell(getFullBorderedCell(headerText,culturefont,true));
        table.addCell(getWhiteOnDarkCell("Abstammung"));
        table.addCell(getFullBorderedCell(character.getBackground().getName() ,CharacterPrintUtil.normalFont,true));

        table.addCell(getWhiteOnDarkCell("Rasse"));
        table.addCell(getFullBorderedCell(character.getRace().getName(), CharacterPrintUtil.normalFont, false));
        table.addCell(getWhiteOnDarkCell("Geschlecht"));
        // A missing gender prints as the literal text NULL.
        table.addCell(getFullBorderedCell(character.getGender() != null ? character.getGender().toString() : "NULL", CharacterPrintUtil.normalFont, false));
        // Cells fill the four columns in order, so each row holds two label/value pairs and hair
        // color shares its row with body size; the grouping comments do not follow the row breaks.
        table.addCell(getWhiteOnDarkCell("Haarfarbe"));
        table.addCell(getFullBorderedCell(character.getHairColor(), CharacterPrintUtil.normalFont, true));

        // Größe. Augen. Gewicht. Haut
        table.addCell(getWhiteOnDarkCell("K\u00f6rpergr\u00f6\u00dfe"));
        table.addCell(getFullBorderedCell(String.valueOf(character.getSize()), CharacterPrintUtil.normalFont, true));
        table.addCell(getWhiteOnDarkCell("Augenfarbe"));
        table.addCell(getFullBorderedCell(character.getEyeColor(), CharacterPrintUtil.normalFont, false));

        table.addCell(getWhiteOnDarkCell("Gewicht"));
        table.addCell(getFullBorderedCell(""+character.getWeight(), CharacterPrintUtil.normalFont, false));
        table.addCell(getWhiteOnDarkCell("Hautfarbe"));
        table.addCell(getFullBorderedCell(character.getFurColor(), CharacterPrintUtil.normalFont, true));

        // Birthplace is left blank to be filled in by hand
        table.addCell(getWhiteOnDarkCell("Geburtsort"));
        table.addCell(getFullBorderedCell(" ", CharacterPrintUtil.normalFont, true));
        // The birthplace pair completes the sixth row, so the table ends without a partial row;
        // setExtendLastRow(false, false) keeps that row at its natural height.
        table.setExtendLastRow(false, false);

        return table;
    }
}
