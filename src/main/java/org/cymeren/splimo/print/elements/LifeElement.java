/*
 * Builds the life-points table. A header row carries the damage reduction (SR) total. Five
 * wound-level rows follow, each with its label, its penalty and a row of boxes for the character's
 * life points. A last row holds the box usage legend and a blank spacer.
 */
package org.cymeren.splimo.print.elements;

import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import org.cymeren.splimo.Attribute;
import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.SplitterTools;
import org.cymeren.splimo.print.CharacterPrintUtil;

public class LifeElement extends BasicElement {

	//-------------------------------------------------------------------
	public LifeElement(CharacterPrintUtil.ColorScheme colorScheme, SpliMoCharacter model, int spacingBefore) {
		super(colorScheme, model, spacingBefore);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		return getLifeTable();
	}

	private PdfPTable getLifeTable() {
		// Twenty columns: a wide label column, a narrow penalty column, and 18 columns for boxes.
		PdfPTable table = new PdfPTable(20);
		table.setSpacingBefore(spacingBefore);
		table.setWidthPercentage(100f);
		// 18 is what remains of the 20 columns after the label and penalty cells, so the boxes
		// complete each wound row.
		int boxesPerRow = 18;
		setRelativeTableWidths(table, new int[] { 24, 4, 4, 4 ,4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4 });
		// The same life-point count is drawn in every one of the five wound rows.
		int lifePoints = character.getAttribute(Attribute.LIFE).getValue();
		PdfPCell cell = getWhiteOnDarkCellSmall("Lebenspunkte");
		// The header row is 17 + 2 + 1 = 20 columns: the title, the SR label, and the boxed
		// reduction value.
		cell.setColspan(17);
		table.addCell(cell);
		PdfPCell cellTitleSR = getWhiteOnDarkCellSmall("SR", true);
		cellTitleSR.setPaddingBottom(5f);
		cellTitleSR.setColspan(2);
		table.addCell(cellTitleSR);
		// The damage reduction total comes from SplitterTools and is shown centred in a boxed
		// cell.
		table.addCell(getCenteredPdfPCell(String.valueOf(SplitterTools.getDamageReductionSum(character)), CharacterPrintUtil.smallFont, false, PdfPCell.BOX));

		// Each wound row is a label, its penalty (0, -1, -2, -4, -8 going down) and then the
		// boxes.
		table.addCell(getWhiteOnDarkCellSmall("Unverletzt"));
		table.addCell(getPdfPCell("0", CharacterPrintUtil.smallFont, false));
		addBoxesToTable(table, boxesPerRow, lifePoints);

		table.addCell(getWhiteOnDarkCellSmall("Angeschlagen"));
		table.addCell(getPdfPCell("-1", CharacterPrintUtil.smallFont, false));
		addBoxesToTable(table, boxesPerRow, lifePoints);

		table.addCell(getWhiteOnDarkCellSmall("Verletzt"));
		table.addCell(getPdfPCell("-2", CharacterPrintUtil.smallFont, false));
		addBoxesToTable(table, boxesPerRow, lifePoints);

		table.addCell(getWhiteOnDarkCellSmall("Schwer verletzt"));
		table.addCell(getPdfPCell("-4", CharacterPrintUtil.smallFont, false));
		addBoxesToTable(table, boxesPerRow, lifePoints);

		table.addCell(getWhiteOnDarkCellSmall("Todgeweiht"));
		table.addCell(getPdfPCell("-8", CharacterPrintUtil.smallFont, false));
		addBoxesToTable(table, boxesPerRow, lifePoints);

		// add the box usage table
		PdfPTable tableInnerBoxUsage = new BoxUsageElement(colorScheme, character).get();
		PdfPCell cellUsage = new PdfPCell(tableInnerBoxUsage);
		cellUsage.setHorizontalAlignment(Rectangle.ALIGN_LEFT);
		cellUsage.setBorder(Rectangle.NO_BORDER);
		// The legend spans 9 columns and the spacer below spans 11, so together they complete a
		// 20-column row.
		cellUsage.setColspan(9);
		table.addCell(cellUsage);
		
		PdfPCell cellSpace = new PdfPCell(new Phrase(" "));
		cellSpace.setColspan(11);
		cellSpace.setBorder(Rectangle.NO_BORDER);
		table.addCell(cellSpace);

		
		table.setExtendLastRow(false, false);
		return table;
	}

}
