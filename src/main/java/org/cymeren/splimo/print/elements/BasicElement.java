/*
 * Provides the base for elements of a printed character sheet: each subclass implements get() to
 * build an iText PdfPTable from its character, using the table and cell factory methods here so
 * borders, alignment and backgrounds stay uniform. Every constructor writes the static
 * colorScheme, so all static helpers and both cell events read the scheme passed to the most
 * recently constructed element. The events read it only when the table is laid out. Counter boxes
 * are drawn by cell events on the background canvas, and byte arrays can be turned into centered,
 * height-scaled images.
 */
package org.cymeren.splimo.print.elements;

import com.lowagie.text.BadElementException;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPCellEvent;
import com.lowagie.text.pdf.PdfPTable;

import java.io.IOException;

import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.print.CharacterPrintUtil;

public abstract class BasicElement {

    /**
     * Static, so it is shared by every element and reassigned by each constructor; the static
     * helpers dereference it, so at least one element must be constructed before any of them runs.
     */
    protected static CharacterPrintUtil.ColorScheme colorScheme;
    protected SpliMoCharacter character;
    /**
     * Space in points above tables made by getTable(int) and the overloads built on it, unless an
     * overload is given its own spacing.
     */
    protected int spacingBefore;
    
    /**
     * Subclasses build and return their complete table here.
     */
    public abstract PdfPTable get();

    public BasicElement(CharacterPrintUtil.ColorScheme colorScheme, SpliMoCharacter character) {
        this(colorScheme, character, 0);
    }

    public BasicElement(CharacterPrintUtil.ColorScheme colorScheme, SpliMoCharacter character, int spacingBefore) {
        BasicElement.colorScheme = colorScheme;
        this.character = character;
        this.spacingBefore = spacingBefore;
    }
    
    /**
     * Replaces the field spacing set by getTable(int) with the given value.
     */
    public PdfPTable getTable(int columns, int spacing) {
        PdfPTable table = getTable(columns);
        table.setSpacingBefore(spacing);
        return table;
    }

    /**
     * Base of all getTable overloads: a full-width table whose space above comes from
     * spacingBefore.
     */
    public PdfPTable getTable(int columns) {
        PdfPTable table = new PdfPTable(columns);
        table.setSpacingBefore(spacingBefore);
        table.setWidthPercentage(100);
        return table;
    }

    /**
     * Widths are relative: {1, 3} makes the second column three times as wide as the first. Their
     * count must match columns, or setRelativeTableWidths leaves the widths unchanged.
     */
    public PdfPTable getTable(int columns, int[] widths) {
        PdfPTable table = getTable(columns);
        setRelativeTableWidths(table, widths);
        return table;
    }

    public PdfPTable getTable(int columns, int[] widths, int spacing) {
        PdfPTable table = getTable(columns, widths);
        table.setSpacingBefore(spacing);
        return table;
    }
    public static PdfPCell getFullBorderedCell(String s, Font font, boolean gray) {
        PdfPCell cell = getPdfPCell(s, font, gray);
        cell.setBorder(PdfPCell.BOX);
        cell.setBorderColor(colorScheme.getBorderColor());
        return cell;
    }

    /**
     * border is a bit mask of PdfPCell side constants, e.g. LEFT | RIGHT draws only the two
     * vertical sides.
     */
    public static PdfPCell getPdfPCell(String s, Font textFont, boolean gray, int border) {
        PdfPCell cell = getPdfPCell(s, textFont, gray);
        cell.setBorder(border);
        cell.setBorderColor(colorScheme.getBorderColor());
        return cell;
    }

    public static PdfPCell getCenteredPdfPCell(String s, Font textFont, boolean gray, int border) {
        PdfPCell cell = getPdfPCell(s, textFont, gray, border);
        cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
        cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
        return cell;
    }

    /**
     * Same centering as the four-argument overload, but with no border.
     */
    public static PdfPCell getCenteredPdfPCell(String s, Font textFont, boolean gray) {
        PdfPCell cell = getPdfPCell(s, textFont, gray, PdfPCell.NO_BORDER);
        cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
        cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
        return cell;
    }

    public static PdfPCell getPdfPCell() {
        PdfPCell cell = new PdfPCell();
        cell.setBorder(PdfPCell.NO_BORDER);
        return cell;
    }

    /**
     * Every text cell helper below starts here, so cells are borderless until a caller sets a
     * border.
     */
    public static PdfPCell getPdfPCell(Phrase phrase) {
        PdfPCell cell = new PdfPCell(phrase);
        cell.setBorder(PdfPCell.NO_BORDER);
        return cell;
    }

    /**
     * The border color is set although the cell has no border yet, so any later setBorder call
     * draws in the scheme color; back switches on the grey background.
     */
    public static PdfPCell getPdfPCell(String s, Font font, boolean back) {
        PdfPCell cell = getPdfPCell(new Phrase(s, font));
        cell.setBorderColor(colorScheme.getBorderColor());
        cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
        if (back) {
            cell.setBackgroundColor(colorScheme.getGreyColor());
        }
        return cell;
    }

    /**
     * Filler that occupies columnSpan columns with a single space in the tiny font and no visible
     * border.
     */
    public static PdfPCell getDummyCell(int columnSpan) {
        PdfPCell cell = getPdfPCell(" ", CharacterPrintUtil.tinyFont, false, PdfPCell.NO_BORDER);
        cell.setColspan(columnSpan);
        return cell;
    }

    public static PdfPCell getLeftRightBorderCell(String s, Font font, boolean back) {
        return getPdfPCell(s, font, back, PdfPCell.LEFT | PdfPCell.RIGHT);
    }

    public static PdfPCell getLeftRightBottomBorderCell(String s, Font font, boolean back) {
        return getPdfPCell(s, font, back, PdfPCell.LEFT | PdfPCell.RIGHT | PdfPCell.BOTTOM);
    }

    public static PdfPCell getCenteredLeftRightBorderCell(String s, Font font, boolean back) {
        return getCenteredPdfPCell(s, font, back, PdfPCell.LEFT | PdfPCell.RIGHT);
    }

    public static PdfPCell getCenteredLeftRightBottomBorderCell(String s, Font font, boolean back) {
        return getCenteredPdfPCell(s, font, back, PdfPCell.LEFT | PdfPCell.RIGHT | PdfPCell.BOTTOM);
    }

    /**
     * Variable borders with width 1 make the box heavier than the default border; vertical
     * centering comes from the base helper.
     */
    public static PdfPCell getCenteredFullFatBorderCell(String s, Font font, boolean back) {
        PdfPCell cell = getPdfPCell(s, font, back, PdfPCell.BOX);
        cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
        cell.setUseVariableBorders(true);
        cell.setBorderWidth(1f);
        return cell;
    }


    /**
     * iText rejects an array whose length differs from the column count with a DocumentException;
     * the exception is only printed, so the table keeps the widths it had.
     */
    public static void setRelativeTableWidths(PdfPTable table, int[] widths) {
        try {
            table.setWidths(widths);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }


    /**
     * Header-style cell: white normal font on dark grey, boxed, left-aligned.
     */
    public static PdfPCell getWhiteOnDarkCell(String s) {
        return getWhiteOnDarkCell(s, CharacterPrintUtil.normalFontWhite, false);
    }

    public static PdfPCell getWhiteOnDarkCellSmall(String s) {
        return getWhiteOnDarkCellSmall(s, 1);
    }

    public static PdfPCell getWhiteOnDarkCellSmall(String s, int colspan) {
        PdfPCell cell = getWhiteOnDarkCell(s, CharacterPrintUtil.smallerFontWhite, false);
        cell.setColspan(colspan);
        return cell;
    }

    /**
     * Builds on the base helper without grey, then sets the dark grey background and a box border;
     * centered affects only horizontal alignment, since vertical centering already comes from the
     * base helper.
     */
    public static PdfPCell getWhiteOnDarkCell(String s, Font font, boolean centered) {
        PdfPCell cell = getPdfPCell(s, font, false);
        if (centered) {
            cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
        }
        cell.setBackgroundColor(colorScheme.getDarkGreyColor());
        cell.setBorderColor(colorScheme.getBorderColor());
        cell.setBorder(PdfPCell.BOX);
        return cell;
    }

    public static PdfPCell getWhiteOnDarkCellSmall(String s, boolean centered) {
        return getWhiteOnDarkCell(s, CharacterPrintUtil.smallerFontWhite, centered);
    }

    /**
     * Adds total cells to table, filling it row by row. Indices below filled get an outlined
     * RoundRectangle and the rest a solid BlackRoundRectangle: total 5, filled 2 gives two
     * outlined boxes then three black ones. filled of 0 or less makes all black, filled of total
     * or more makes all outlined.
     */
    public static void addBoxesToTable(PdfPTable table, int total, int filled, Font font) {
        for (int i = 0; i < total; i++) {
            PdfPTable box = new PdfPTable(1);
            PdfPCell boxCell = getPdfPCell(" ", font, false);
            if (i > filled-1) {
                boxCell.setCellEvent(new BlackRoundRectangle());
            } else {
                boxCell.setCellEvent(new RoundRectangle());
            }
            box.addCell(boxCell);
            // Each box is a one-cell nested table wrapped in a borderless cell with padding 1, so
            // the drawn rectangle sits one point inside its slot.
            PdfPCell boxCellWrap = new PdfPCell(box);
            boxCellWrap.setPadding(1);
            boxCellWrap.setBorder(PdfPCell.NO_BORDER);
            table.addCell(boxCellWrap);
        }
    }

    public static void addBoxesToTable(PdfPTable table, int total, int filled) {
        addBoxesToTable(table, total, filled, CharacterPrintUtil.smallFont);
    }

    /**
     * Zero padding and no border, so a nested table placed in it fills the slot exactly.
     */
    public static PdfPCell getWrapperCell() {
        PdfPCell cell = getPdfPCell();
        cell.setPadding(0);
        return cell;
    }


    /**
     * Outlines the cell with a thin rounded rectangle in the scheme's border color.
     */
    public static class RoundRectangle implements PdfPCellEvent {
        /**
         * @see com.lowagie.text.pdf.PdfPCellEvent#cellLayout(com.lowagie.text.pdf.PdfPCell, com.lowagie.text.Rectangle, com.lowagie.text.pdf.PdfContentByte[])
         */
        public void cellLayout(PdfPCell cell, Rectangle rect,
                               PdfContentByte[] canvas) {
            // The background canvas lies beneath the cell's text, so the drawing never covers the
            // content.
            PdfContentByte cb = canvas[PdfPTable.BACKGROUNDCANVAS];

            // Insetting by 0.5 and shrinking by 1 keeps the 0.5-wide stroke inside the cell: a 10
            // by 8 cell at (20, 30) gets a 9 by 7 rectangle at (20.5, 30.5) with corner radius 1.
            cb.roundRectangle(
                    rect.getLeft() + 0.5f, rect.getBottom() + 0.5f,
                    rect.getWidth() - 1, rect.getHeight() - 1, 1f
            );
            cb.setLineWidth(0.5f);
            cb.setColorStroke(BasicElement.colorScheme.getBorderColor());
            cb.stroke();
        }
    }


    /**
     * Same rounded shape as RoundRectangle, but painted solid in the border color instead of
     * outlined.
     */
    private static class BlackRoundRectangle implements PdfPCellEvent {
        /**
         * @see com.lowagie.text.pdf.PdfPCellEvent#cellLayout(com.lowagie.text.pdf.PdfPCell, com.lowagie.text.Rectangle, com.lowagie.text.pdf.PdfContentByte[])
         */
        public void cellLayout(PdfPCell cell, Rectangle rect,
                               PdfContentByte[] canvas) {
            PdfContentByte cb = canvas[PdfPTable.BACKGROUNDCANVAS];

            cb.roundRectangle(
                    rect.getLeft() + 0.5f, rect.getBottom() + 0.5f,
                    rect.getWidth() - 1, rect.getHeight() - 1, 1f
            );
            cb.setLineWidth(0.5f);
            cb.setColorFill(BasicElement.colorScheme.getBorderColor());
            cb.fill();
        }
    }

    /* **** Conversion convenience *** */
    public String getStringValueForInt(int value) {
        // Zero prints as a single space and any other value, including negatives, as its digits: 0
        // gives " ", 12 gives "12".
        if (value == 0) return " ";
        else return String.valueOf(value);
    }

    /* **** Image convenience *** */
    public Image getImage(byte[] image) {
        // Returns null when the bytes cannot be decoded; the exception is only printed.
        Image inPdf = null;
        try {
            inPdf = Image.getInstance(image);
            inPdf.setAlignment(Image.ALIGN_CENTER);
        } catch (BadElementException | IOException e) {
            e.printStackTrace();
        }
        return inPdf;
    }

    /**
     * Scales proportionally so the height becomes exactly maxHeight, enlarging small images too: a
     * 200-high image with maxHeight 50 is scaled to 25 percent. Null bytes or undecodable data
     * give null.
     */
    public Image getScaledImage(byte[] image, float maxHeight) {
        if (image == null) {
            return null;
        }
        Image img = getImage(image);
        if (img != null) {
            img.setUseVariableBorders(true);
            img.scalePercent(maxHeight / img.getScaledHeight() * 100);
        } else {
            return null;
        }
        return img;
    }
}
