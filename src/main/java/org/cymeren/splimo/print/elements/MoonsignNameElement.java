/*
 * Builds the moon-sign row: a label, the short name of the character's splinter, and a moon image
 * for that splinter. The image is looked up in the classpath under a name derived from the
 * splinter's enum constant. Without a splinter, the literal text "NULL" is shown and the image
 * cell is left empty.
 */
package org.cymeren.splimo.print.elements;

import com.lowagie.text.BadElementException;
import com.lowagie.text.Image;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import java.io.IOException;
import java.net.URL;

import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.print.CharacterPrintUtil;

public class MoonsignNameElement extends BasicElement {

	//-------------------------------------------------------------------
	public MoonsignNameElement(CharacterPrintUtil.ColorScheme colorScheme, SpliMoCharacter model, int spacingBefore) {
		super(colorScheme, model, spacingBefore);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		return getMoonsignNameTable();
	}

	private PdfPTable getMoonsignNameTable() {
		PdfPTable moonsignNameTable = new PdfPTable(3);
		moonsignNameTable.setWidthPercentage(100f);
		// The widths 33/59/8 give the label, the name and a narrow image column.
		setRelativeTableWidths(moonsignNameTable, new int[] { 33, 59, 8 });
		
		moonsignNameTable.addCell(getWhiteOnDarkCell("Mondzeichen"));
		moonsignNameTable.addCell(getFullBorderedCell((character.getSplinter()!=null)?character.getSplinter().getShortName():"NULL", CharacterPrintUtil.normalFont, true));

		// Without a splinter, the image cell stays empty.
		PdfPCell cellImage = new PdfPCell();
		if (character.getSplinter()!=null) {
			Image image = getMoonsignImage();
			// iText scales relative to the image's original size, so this 15% replaces the 40% set
			// in getMoonsignImage rather than compounding with it.
			image.scalePercent(15);
			image.setAlignment(Image.MIDDLE);
			cellImage = new PdfPCell(image);
		}
		// The border colour and padding apply to the image cell whether or not an image was added.
		cellImage.setBorderColor(colorScheme.getBorderColor());
		cellImage.setPaddingBottom(2f);
		moonsignNameTable.addCell(cellImage);
		moonsignNameTable.setExtendLastRow(false, false);		
		
		return moonsignNameTable;
	}
	
	//-------------------------------------------------------------------
	private Image getMoonsignImage() {
		// The enum constant's name is lowercased and inserted into the resource path, so constant
		// FOO resolves to "data/moon_foo.png".
		String splinterName = character.getSplinter().name().toLowerCase();
		System.out.println("Splinter = "+splinterName);
		URL url = ClassLoader.getSystemResource("data/moon_" + splinterName + ".png");
		Image image = null;
		try {
			image = Image.getInstance(url.toExternalForm());
			image.setAlignment(Image.MIDDLE);
			image.scalePercent(40);
		} catch (BadElementException | IOException e) {
			e.printStackTrace();
		}
		return image;
	}

}
