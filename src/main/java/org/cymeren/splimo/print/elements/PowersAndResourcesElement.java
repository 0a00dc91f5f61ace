/*
 * Lays out the character's powers and resources side by side. Each list is a nested table placed
 * in an outer three-column table with relative widths 49/2/49, and the narrow middle column is a
 * blank spacer. Each inner table has a header and exactly ten body rows. Entries fill the rows in
 * list order, entries past the tenth are not printed, and the remaining rows are padded with blank
 * cells. Rows alternate shading through row % 2. Body cells get side borders only, and a bottom
 * border on the tenth row closes each box.
 */
package org.cymeren.splimo.print.elements;

import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import java.util.List;

import org.cymeren.splimo.Power;
import org.cymeren.splimo.PowerReference;
import org.cymeren.splimo.ResourceReference;
import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.print.CharacterPrintUtil;

public class PowersAndResourcesElement extends BasicElement {

	//-------------------------------------------------------------------
	public PowersAndResourcesElement(CharacterPrintUtil.ColorScheme scheme, SpliMoCharacter character, int spacingBefore) {
		super(scheme, character, spacingBefore);
	}

	//--------------------------------------------------------------------
	public PdfPTable get() {
		return createPowersAndResourcesTable();
	}

	//-------------------------------------------------------------------
	private PdfPTable createPowersAndResourcesTable() {
		PdfPTable table = getTable(3, new int[] {49,2,49});

		PdfPCell powers = getWrapperCell();
		powers.addElement(createPowersTable());
		table.addCell(powers);
		
		// A blank spacer cell keeps the two boxes apart.
		table.addCell(getPdfPCell(new Phrase(" ")));

		PdfPCell ressources = getWrapperCell();
		ressources.addElement(createRessourcenTable());
		table.addCell(ressources);
		
		table.setExtendLastRow(false, false);

		return table;
	}
	
	//-------------------------------------------------------------------
	private PdfPTable createRessourcenTable() {
		PdfPTable table = getTable(3, new int[] {40,15,45});
		table.setSpacingBefore(0.0f);

		table.addCell(getWhiteOnDarkCellSmall("Ressource"));
		table.addCell(getWhiteOnDarkCellSmall("Wert", true));
		table.addCell(getWhiteOnDarkCellSmall("Bedeutung"));

		// Fixes the box at ten body rows, whatever the number of resources.
		int numres = 10;
		// row lives outside the loops so the padding loop picks up where the entries stopped: with
		// four resources, rows 4 to 9 are padded.
		int row = 0;
		List<ResourceReference> ressources = character.getResources();
		// border is changed in place. BOTTOM is added only when row reaches 9, the last row, so no
		// earlier row gets it.
		int border = PdfPCell.LEFT | PdfPCell.RIGHT;
		// With an empty list this loop is skipped, row stays 0, and all ten rows come out blank.
		if (ressources.size()>0) {
			for (row=0; row < ressources.size() && row<numres; row++) {
				String desc = " ";
				if (ressources.get(row).getDescription()!=null)
					desc = ressources.get(row).getDescription();
				// Only the tenth row closes the box with a bottom border.
				if (row==numres-1)
					border |= PdfPCell.BOTTOM;
				table.addCell(getPdfPCell( ressources.get(row).getResource().getName(), CharacterPrintUtil.smallFont, ((row % 2) ==0), border));
				// The value cell is built by a different helper and does not take the border
				// variable, so its borders don't follow the side/bottom scheme.
				table.addCell(getCenteredFullFatBorderCell(" "+ressources.get(row).getValue(), CharacterPrintUtil.smallFont, ((row % 2)==0)));
				table.addCell(getPdfPCell( desc , CharacterPrintUtil.smallFont, ((row % 2) ==0), border));
			}
		}
		// With ten or more resources, row is already 10 and no padding is added.
		if (row < numres) {
			for (; row < numres; row++) {
				if (row==numres-1)
					border |= PdfPCell.BOTTOM;
				table.addCell(getPdfPCell( " " , CharacterPrintUtil.smallFont, ((row % 2) ==0), border));
				table.addCell(getCenteredFullFatBorderCell(" ", CharacterPrintUtil.smallFont, ((row % 2)==0)));
				table.addCell(getPdfPCell( " " , CharacterPrintUtil.smallFont, ((row % 2) ==0), border));
			}
		}

		table.setExtendLastRow(false, false);
		return table;
	}
	
	//-------------------------------------------------------------------
	private PdfPTable createPowersTable() {
		PdfPTable table = new PdfPTable(2);
		table.setWidthPercentage(100.0f);
		setRelativeTableWidths(table, new int[] {40,60});

		PdfPCell cell = getWhiteOnDarkCellSmall("Stärke");
		// Header cells are set to a full box border, unlike the body cells, which draw only their
		// sides.
		cell.setBorder(Rectangle.BOX);
		table.addCell(cell);
		cell = getWhiteOnDarkCellSmall("Wirkung");
		cell.setBorder(Rectangle.BOX);
		table.addCell(cell);

		int numres = 10;
		int row = 0;
		int border = PdfPCell.LEFT | PdfPCell.RIGHT;
		List<PowerReference> powers = character.getPowers();
		if (powers.size()>0) {
			for (row=0; row < powers.size() && row<numres; row++) {
				if (row==numres-1)
					border |= PdfPCell.BOTTOM;
				PowerReference ref = powers.get(row);
				Power power      = ref.getPower();
				String name = power.getName();
				Power.SelectionType type = power.getSelectable();
				// A level is appended only when the selection type is set and is neither ALWAYS
				// nor GENERATION. For example, a power named X with count 2 prints as "X 2".
				if (type!=null && type!=Power.SelectionType.ALWAYS && type!=Power.SelectionType.GENERATION) {
					// Show level
					int level = ref.getCount();
					name += " "+level;
				}
				
				table.addCell(getPdfPCell(name, CharacterPrintUtil.smallFont, ((row % 2)==0), border));
				table.addCell(getPdfPCell(power.getDescription() , CharacterPrintUtil.smallFont, ((row % 2)==0), border));
			}
		}
		if (row < numres) {
			for (; row < numres; row++) {
				if (row==numres-1)
					border |= PdfPCell.BOTTOM;
				table.addCell(getPdfPCell( " " , CharacterPrintUtil.smallFont, ((row % 2)==0), border));
				table.addCell(getPdfPCell( " " , CharacterPrintUtil.smallFont, ((row % 2)==0), border));
			}
		}

		table.setExtendLastRow(false, false);
		return table;
	}

}
