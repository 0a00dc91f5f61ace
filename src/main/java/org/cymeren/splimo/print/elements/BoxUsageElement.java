/*
 * Prints a one-row legend of three marked boxes, each followed by its label: kanalisiert,
 * erschöpft and verzehrt. get() builds the six-column table directly. Each box is a nested
 * one-cell table whose BoxUsage cell event draws a rounded frame plus a mark chosen by its type.
 * The events take their color from the shared colorScheme when the table is laid out.
 */
package org.cymeren.splimo.print.elements;

import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPCellEvent;
import com.lowagie.text.pdf.PdfPTable;

import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.print.CharacterPrintUtil;

public class BoxUsageElement extends BasicElement {

    public BoxUsageElement(CharacterPrintUtil.ColorScheme colorScheme, SpliMoCharacter character) {
        super(colorScheme, character, 2);
    }

    @Override
    public PdfPTable get() {
        // Three box/label pairs; each box column gets 8 parts against 25 for its label, and the
        // six cells fill exactly one row.
        int[] widths = {8, 25, 8, 25, 8, 25};
        PdfPTable table = new PdfPTable(widths.length);
        table.setWidthPercentage(100);
        setRelativeTableWidths(table, widths);
        // Keeps the row at its natural height instead of stretching it to the bottom of the page.
        table.setExtendLastRow(false, false);

        // KANALISIERT [index 0, 1]
        PdfPTable kTable = new PdfPTable(1);
        PdfPCell kBox = getPdfPCell(" ", CharacterPrintUtil.smallFont, false);
        kBox.setCellEvent(new BoxUsage(BoxUsage.Type.K));
        kTable.addCell(kBox);
        // Wrapping the nested table in a borderless cell with padding 1 insets the drawn box from
        // its neighbours, the same layout addBoxesToTable uses.
        PdfPCell kBoxWrap = new PdfPCell(kTable);
        kBoxWrap.setPadding(1);
        kBoxWrap.setBorder(PdfPCell.NO_BORDER);
        table.addCell(kBoxWrap);
        table.addCell(getPdfPCell("kanalisiert", CharacterPrintUtil.smallFont, false));
        // ERSCHOEPFT [index 2, 3]
        PdfPTable eTable = new PdfPTable(1);
        PdfPCell eBox = getPdfPCell(" ", CharacterPrintUtil.smallFont, false);
        eBox.setCellEvent(new BoxUsage(BoxUsage.Type.E));
        eTable.addCell(eBox);
        PdfPCell eBoxWrap = new PdfPCell(eTable);
        eBoxWrap.setPadding(1);
        eBoxWrap.setBorder(PdfPCell.NO_BORDER);
        table.addCell(eBoxWrap);
        table.addCell(getPdfPCell("ersch\u00f6pft", CharacterPrintUtil.smallFont, false));
        // VERZEHRT [index 4, 5]
        PdfPTable vTable = new PdfPTable(1);
        PdfPCell vBox = getPdfPCell(" ", CharacterPrintUtil.smallFont, false);
        vBox.setCellEvent(new BoxUsage(BoxUsage.Type.V));
        vTable.addCell(vBox);
        PdfPCell vBoxWrap = new PdfPCell(vTable);
        vBoxWrap.setPadding(1);
        vBoxWrap.setBorder(PdfPCell.NO_BORDER);
        table.addCell(vBoxWrap);
        table.addCell(getPdfPCell("verzehrt", CharacterPrintUtil.smallFont, false));

        return table;
    }

    /**
     * Draws one legend box: the same rounded outline as RoundRectangle in the base class, then
     * extra segments depending on type, all stroked together at the end.
     */
    static class BoxUsage implements PdfPCellEvent {

        /**
         * get() pairs K, E and V with the labels kanalisiert, erschöpft and verzehrt.
         */
        protected enum Type {
            K, E, V
        }

        BoxUsage.Type type;

        BoxUsage(BoxUsage.Type type) {
            this.type = type;
        }

        public void cellLayout(PdfPCell cell, Rectangle rect,
                               PdfContentByte[] canvas) {
            // Keeps the marks 1.8 in from the cell edge, inside the outline, which is inset only
            // 0.5: in a 10-wide box a diagonal runs from x+1.8 to x+8.2.
            float indentation = 1.8f;
            PdfContentByte cb = canvas[PdfPTable.BACKGROUNDCANVAS];

            cb.roundRectangle(
                    rect.getLeft() + 0.5f, rect.getBottom() + 0.5f,
                    rect.getWidth() - 1, rect.getHeight() - 1, 1f
            );
            cb.setLineWidth(0.5f);
            // Each case adds to the previous mark: K is one rising diagonal, E a cross of both
            // diagonals, V the cross plus a horizontal line at half the cell height.
            switch (type) {
                case K:
                    cb.moveTo(rect.getLeft()+ indentation, rect.getBottom()+ indentation);
                    cb.lineTo(rect.getRight()-indentation, rect.getTop()   -indentation);
                    break;
                case E:
                    cb.moveTo(rect.getLeft()+ indentation, rect.getBottom() + indentation);
                    cb.lineTo(rect.getRight()-indentation, rect.getTop()    - indentation);
                    cb.moveTo(rect.getLeft()+ indentation, rect.getTop()    - indentation);
                    cb.lineTo(rect.getRight()-indentation, rect.getBottom() + indentation);
                    break;
                case V:
                    // diagonal bottom left to top right
                    cb.moveTo(rect.getLeft()+ indentation, rect.getBottom()+ indentation);
                    cb.lineTo(rect.getRight()-indentation, rect.getTop()   -indentation);
                    // diagonal top left to bottom right
                    cb.moveTo(rect.getLeft()+ indentation, rect.getTop()    - indentation);
                    cb.lineTo(rect.getRight()-indentation, rect.getBottom() + indentation);
                    // horizontal middle left to right
                    cb.moveTo(rect.getLeft() + indentation, rect.getTop() - rect.getHeight()/2);
                    cb.lineTo(rect.getRight() - indentation, rect.getTop() - rect.getHeight()/2);
                    break;
            }
            // A single stroke call draws the outline and all mark segments in the border color at
            // width 0.5, since they share the current path.
            cb.setColorStroke(colorScheme.getBorderColor());
            cb.stroke();
        }
    }
}
