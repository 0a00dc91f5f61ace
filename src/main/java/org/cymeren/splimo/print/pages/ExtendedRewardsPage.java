/*
 * Builds a rewards page from a single RewardsElement. The element is placed in a one-column inner
 * table, which is wrapped into a cell of a one-column outer table and followed by one spacer row.
 */
package org.cymeren.splimo.print.pages;

import com.lowagie.text.Element;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.print.CharacterPrintUtil;
import org.cymeren.splimo.print.elements.BasicElement;
import org.cymeren.splimo.print.elements.RewardsElement;

/**
 * Creates a special rewardspage.
 */
public class ExtendedRewardsPage extends BasicPage{

	/**
	 * Captured at construction, so unlike the static colorScheme it is not replaced when another
	 * page is created later.
	 */
	private CharacterPrintUtil.ColorScheme scheme;

	public ExtendedRewardsPage(CharacterPrintUtil.ColorScheme colorScheme, SpliMoCharacter character) {
		super(colorScheme, character);
		this.scheme = colorScheme;
	}
	
	@Override
	public Element getPage() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100f);
		
		//General Rewards
		PdfPCell wrapperCell = BasicElement.getWrapperCell();
		wrapperCell.addElement(createRewardsPart());
		table.addCell(wrapperCell);
		
		table.addCell(BasicElement.getDummyCell(1));
		
		table.setExtendLastRow(false,false);
		return table;
	}
	
	/**
	 * Creates the rewards-part.
	 * 
	 * @return
	 */
	private PdfPTable createRewardsPart() {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100f);
		
		// The rewards block is created with a spacing of 0.
		table.addCell(getCellFromElement(new RewardsElement(scheme, character, 0)));
		
		table.setExtendLastRow(false, false);
		return table;
	}

}
