/*
 * Supplies the portrait section as two separate pieces, a header table from getTitle and the
 * character's image from getCharacterPortrait, while get() returns null. The image is decoded from
 * the character's bytes and scaled to a fixed height.
 */
package org.cymeren.splimo.print.elements;

import com.lowagie.text.BadElementException;
import com.lowagie.text.Image;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import java.io.IOException;

import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.print.CharacterPrintUtil;

public class CharacterPortraitElement extends BasicElement {


    public CharacterPortraitElement(CharacterPrintUtil.ColorScheme colorScheme, SpliMoCharacter character) {
        super(colorScheme, character);
    }
    
    @Override
    public PdfPTable get() {
        // Callers must use getTitle and getCharacterPortrait; this element has no combined table.
        return null;
    }


    public PdfPTable getTitle() {
        PdfPTable table = new PdfPTable(1);
        table.setSpacingBefore(8f);
        table.setWidthPercentage(100);
        PdfPCell cell = getWhiteOnDarkCell("Portrait");
        cell.setBorder(PdfPCell.NO_BORDER);
        cell.setUseVariableBorders(true);
        table.addCell(cell);
        table.setExtendLastRow(false, false);

        return table;
    }

    public Image getCharacterPortrait(){
        Image image = getCharacterImage();
        if (image != null) {
            image.setUseVariableBorders(true);
            // Scales proportionally to a height of 130: a 260-high image is drawn at 50 percent, a
            // 65-high one at 200 percent.
            image.scalePercent(130/image.getScaledHeight()*100);
            return image;
        }
        return null;
    }

    /**
     * Returns null when the character has no image or the bytes cannot be decoded, in which case
     * the exception is printed.
     */
    private Image getCharacterImage() {
        if (character.getImage() == null) return null;

        Image inPdf = null;
        try {
            inPdf = Image.getInstance(character.getImage());
            inPdf.setAlignment(Image.ALIGN_CENTER);
        } catch (BadElementException | IOException e) {
            e.printStackTrace();
        }
        return inPdf;
    }


}
