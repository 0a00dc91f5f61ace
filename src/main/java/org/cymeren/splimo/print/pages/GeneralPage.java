package org.cymeren.splimo.print.pages;

import com.lowagie.text.BadElementException;
import com.lowagie.text.Element;
import com.lowagie.text.Image;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import java.io.IOException;
import java.net.URL;

import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.print.CharacterPrintUtil;
import org.cymeren.splimo.print.elements.AttributesElement;
import org.cymeren.splimo.print.elements.BasicElement;
import org.cymeren.splimo.print.elements.CharacterBackgroundElement;
import org.cymeren.splimo.print.elements.CharacterNameElement;
import org.cymeren.splimo.print.elements.CharacterPortraitElement;
import org.cymeren.splimo.print.elements.DerivedValuesElement;
import org.cymeren.splimo.print.elements.MoonsignNameElement;
import org.cymeren.splimo.print.elements.SkillsElement;
import org.cymeren.splimo.print.elements.SplinterElement;
import org.cymeren.splimo.print.elements.WeaknessAndLevelElement;

/**
 * The special General-Page of the character sheet.
 */
public class GeneralPage extends BasicPage {


	public GeneralPage(CharacterPrintUtil.ColorScheme colorScheme, SpliMoCharacter character) {
		super(colorScheme, character);
	}

	@Override
	public Element getPage() {
		// Single column: top spacer, general part, attributes/derived values, spacer, then skills.
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100f);

		//Insert a small area at the top
		PdfPCell dummyCell= new PdfPCell(new Phrase(" "));
		dummyCell.setBorder(PdfPCell.NO_BORDER);
		table.addCell(dummyCell);

		//General part
		PdfPCell wrapperCell = BasicElement.getWrapperCell();
		wrapperCell.addElement(createGeneralPart());
		table.addCell(wrapperCell);

		//Attributes and derivedValues
		wrapperCell = BasicElement.getWrapperCell();
		wrapperCell.addElement(createAttributesAndDerivedValues());
		table.addCell(wrapperCell);
		


		table.addCell(BasicElement.getDummyCell(1));
		table.addCell(getCellFromElement(new SkillsElement(colorScheme, character, 10)));

		table.setExtendLastRow(false,false);
		return table;
	}

	/**
	 * Returns the table with all informations near the top.
	 * 
	 * @return The completed table
	 */
	public PdfPTable createGeneralPart() {

		// Six cells fill exactly two rows: upper left, gap, upper right; then weakness/level, gap,
		// portrait.
		PdfPTable table = new PdfPTable(3);
		table.setWidthPercentage(100f);
		//sets the widths
		int[] widths = {58,2,40};
		// 58/2/40 makes the left column wider than the right.
		BasicElement.setRelativeTableWidths(table, widths);


		//add upper left table
		PdfPCell cell = createUpperLeft();
		cell.setBorder(PdfPCell.NO_BORDER);
		table.addCell(cell);

		//add the small in between
		cell = new PdfPCell(new Phrase(" "));
		cell.setBorder(PdfPCell.NO_BORDER);
		table.addCell(cell);

		//add upper right
		cell = createUpperRight();
		cell.setBorder(PdfPCell.NO_BORDER);
		table.addCell(cell);

		table.addCell(getCellFromElement(new WeaknessAndLevelElement(colorScheme, character,10)));

		//add the small space between
		cell = new PdfPCell(new Phrase(" "));
		cell.setBorder(PdfPCell.NO_BORDER);
		table.addCell(cell);

		//add the portrait-cell
		Image portrait = new CharacterPortraitElement(colorScheme, character).getCharacterPortrait();

		// Both branches add one cell, so the second row stays complete with or without a portrait.
		if(portrait!= null){
			PdfPCell portraitCell = new PdfPCell(portrait);
			portraitCell.setBorder(PdfPCell.BOX);
			portraitCell.setBorderColor(colorScheme.getBorderColor());
			portraitCell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
			portraitCell.setUseVariableBorders(true);
			table.addCell(portraitCell);
		}else{
			// With no portrait, an empty bordered cell holds the portrait's place.
			cell = BasicElement.getCenteredFullFatBorderCell("", CharacterPrintUtil.normalFont, false);
			table.addCell(cell);
		}

		table.setExtendLastRow(false, false);
		return table;
	}

	/**
	 * Sets the upper left informationgroup up.
	 * 
	 * @return The completed cell
	 */
	public PdfPCell createUpperLeft(){
		PdfPTable table = new PdfPTable(1);


		table.addCell(getCellFromElement(new CharacterNameElement(colorScheme,character,5)));
		table.addCell(getCellFromElement(new CharacterBackgroundElement(colorScheme,character,10)));


		table.setExtendLastRow(false, false);
		// Returns the nested table as a cell; createGeneralPart removes its border.
		return new PdfPCell(table);
	}

	/**
	 * Sets the upper right information-group up.
	 * 
	 * @return The completed cell
	 */
	public PdfPCell createUpperRight(){
		PdfPTable table = new PdfPTable(1);
		// Leaves 5 points above the logo.
		table.setSpacingBefore(5);

		//sets logo
		PdfPCell logoCell = new PdfPCell();
		logoCell.addElement(getHeaderImage());
		logoCell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
		logoCell.setBorder(PdfPCell.NO_BORDER);
		table.addCell(logoCell);

		table.addCell(getCellFromElement(new MoonsignNameElement(colorScheme,character,10)));

		// The splinter block gets 2 points of spacing, against 10 for the moonsign block above it.
		table.addCell(getCellFromElement(new SplinterElement(colorScheme,character,2)));

		//Spacer before the title
		PdfPCell cell = BasicElement.getPdfPCell(" ",CharacterPrintUtil.tinyFont, false, PdfPCell.NO_BORDER);
		table.addCell(cell);

		PdfPCell wrapperCell = BasicElement.getWrapperCell();
		// A second CharacterPortraitElement supplies the title shown under the spacer.
		wrapperCell.addElement(new CharacterPortraitElement(colorScheme, character).getTitle());
		table.addCell(wrapperCell);

		table.setExtendLastRow(false, false);
		return new PdfPCell(table);
	}



	/**
	 * Gives the table with all attributes and derived values. 
	 * 
	 * @return the completed table
	 */
	private PdfPTable createAttributesAndDerivedValues() {
		PdfPTable table = new PdfPTable(3);
		table.setWidthPercentage(100f);

		// Attributes take 40 parts, a 3-part gap, and derived values 58.
		BasicElement.setRelativeTableWidths(table, new int[]{40,3,58});

		//Special: make a dummy cell for the first row
		PdfPCell dummyCell = BasicElement.getDummyCell(3);
		table.addCell(dummyCell);

		//add attributes
		table.addCell(getCellFromElement(new AttributesElement(colorScheme, character,10)));

		//Set the dummyCell to 0-Border and add it
		dummyCell = BasicElement.getPdfPCell(" ",CharacterPrintUtil.smallFont,false);
		table.addCell(dummyCell);

		//add derived values
		table.addCell(getCellFromElement(new DerivedValuesElement(colorScheme, character, 10)));

		table.setExtendLastRow(false, false);
		return table;
	}


	/**
	 * Gets the header-image from resources-folder.
	 * 
	 * @return
	 */
	private Image getHeaderImage(){
		// The logo path must resolve on the system class path. A missing resource gives a null
		// URL, and toExternalForm then throws.
		URL imageURL =ClassLoader.getSystemResource(colorScheme.getLogoPath());
		Image logo = null;
		try {
			// On BadElementException or IOException, the stack trace is printed and null is
			// returned.
			logo = Image.getInstance(imageURL.toExternalForm());
			logo.setAlignment(PdfPCell.ALIGN_CENTER);
			// Scales the logo to 40 percent of its natural size.
			logo.scalePercent(40);
		} catch (BadElementException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return logo;
	}
}
