/*
 * Builds the sheet block for one carried item as a one-column table wrapping three nested tables
 * stacked top to bottom: name, type and material, then the enhancement list, then a blank
 * description area. A null item is allowed. The text fields then stay empty, and three blank
 * enhancement rows are printed, the same as for an item with no enhancements or personalizations.
 */
package org.cymeren.splimo.print.elements;

import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.rpgframework.genericrpg.modification.Modification;

import java.util.List;

import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.SplitterTools;
import org.cymeren.splimo.items.CarriedItem;
import org.cymeren.splimo.items.EnhancementReference;
import org.cymeren.splimo.items.PersonalizationReference;
import org.cymeren.splimo.print.CharacterPrintUtil;

public class SpecialEquipmentElement extends BasicElement {

	/**
	 * May be null. createFirstRow and createEnhancements both test it before use.
	 */
	private CarriedItem item;
	/**
	 * Border of the blank enhancement cells: all four sides.
	 */
	private int border = PdfPCell.BOX;
	
	/**
	 * @param scheme
	 * @param character
	 */
	public SpecialEquipmentElement(CharacterPrintUtil.ColorScheme scheme, SpliMoCharacter character, int spacingBefore, CarriedItem item) {
		super(scheme, character, spacingBefore);
		this.item = item;
	}

	/**
	 * @see org.cymeren.splimo.print.elements.BasicElement#get()
	 */
	@Override
	public PdfPTable get() {
		// Each section is put into a wrapper cell of the single-column outer table, so the three
		// inner tables stack vertically.
		PdfPTable main = getTable(1);
		// First row
		PdfPCell cell = getWrapperCell();
		cell.addElement(createFirstRow());
		main.addCell(cell);
		// Enhancements
		cell = getWrapperCell();
		cell.addElement(createEnhancements());
		main.addCell(cell);
		// Description
		cell = getWrapperCell();
		cell.addElement(createDescription());
		main.addCell(cell);
		
		return main;
	}
	
	//-------------------------------------------------------------------
	private PdfPTable createEnhancements() {
		PdfPTable table = getTable(3, new int[]{33,33,33}, 0);
		
		table.addCell(getWhiteOnDarkCellSmall("Verb./Pers./Legendäre Kräfte"));
		table.addCell(getWhiteOnDarkCellSmall("Bedeutung"));
		table.addCell(getWhiteOnDarkCellSmall("Verweis"));
		
		if (item!=null) {
			List<EnhancementReference> boni = item.getEnhancements();
			List<PersonalizationReference> perso = item.getPersonalizations();
			// Without any entries, three blank rows keep the section writable by hand. Otherwise
			// personalizations are listed before enhancements, one three-cell row each.
			if (boni.isEmpty() && perso.isEmpty()) {
				addEmptyEnhancementRows(3, table);
			} else {
				for (PersonalizationReference ref : perso) {
					// Three columns
					table.addCell(getFullBorderedCell(ref.getName(), CharacterPrintUtil.normalFont, false));
					table.addCell(getFullBorderedCell(getModificationString(ref.getModifications()), CharacterPrintUtil.normalFont, false));
					// The reference column is the short product name and the page, separated by a
					// space.
					table.addCell(getFullBorderedCell(ref.getPersonalization().getProductNameShort()+" "+ref.getPersonalization().getPage(), CharacterPrintUtil.normalFont, false));
				}
				for (EnhancementReference ref : boni) {
					// Three columns
					table.addCell(getFullBorderedCell(ref.getName(), CharacterPrintUtil.normalFont, false));
					table.addCell(getFullBorderedCell(SplitterTools.getEnhancementString(ref), CharacterPrintUtil.normalFont, false));
					table.addCell(getFullBorderedCell(ref.getEnhancement().getProductNameShort()+" "+ref.getEnhancement().getPage(), CharacterPrintUtil.normalFont, false));
				}
			}
		} else {
			addEmptyEnhancementRows(3, table);
		}
		
		return table;
	}
	
	/**
	 * Each modification text is followed by "; ", the last one included. An empty list gives an
	 * empty string.
	 */
	private String getModificationString(List<Modification> modifications) {
		StringBuilder buf = new StringBuilder();
		for (Modification mod : modifications) {
			buf.append(SplitterTools.getModificationString(mod));
			buf.append("; ");
		}
		return buf.toString();
	}
	
	//-------------------------------------------------------------------
	private void addEmptyEnhancementRows(int rows, PdfPTable table) {
		// Adds rows × 3 centred single-space cells, so every blank row fills all three columns.
		for (int y=0; y<rows; y++) {
			for (int x=0; x<3; x++) {
				table.addCell(getCenteredPdfPCell(" ", CharacterPrintUtil.smallFont, false, border));
			}
		}
	}
	
	//-------------------------------------------------------------------
	private PdfPTable createDescription() {
		// The first row holds the label and one blank cell. The next two rows are single blank
		// cells spanning both columns.
		PdfPTable table = getTable(2, new int[]{30,70}, 0);
		
		table.addCell(getWhiteOnDarkCellSmall("Beschreibung"));
		table.addCell(getFullBorderedCell(" ", CharacterPrintUtil.smallFont, false));
		PdfPCell cell = getFullBorderedCell(" ", CharacterPrintUtil.smallFont, false);
		cell.setColspan(2);
		table.addCell(cell);

		cell = getFullBorderedCell(" ", CharacterPrintUtil.smallFont, false);
		cell.setColspan(2);
		table.addCell(cell);

		return table;
	}
	
	//-------------------------------------------------------------------
	private PdfPTable createFirstRow() {
		// Four weighted columns. The name cell spans three to complete the row beside its label,
		// and the second row holds type and material pairs.
		PdfPTable table = getTable(4, new int[]{20,30,20,30}, 0);
		String name  = "";
		String itemname  = "";
		String material  = "";
		if (item!=null) {
			name      = item.getName();
			itemname  = item.getItem().getName();			
			// A missing material prints a single space. With a null item all three fields stay "".
			material   = (item.getMaterial()!=null)? item.getMaterial().getName():" ";
		}
		table.addCell(getWhiteOnDarkCellSmall("Name"));
		PdfPCell cell = getFullBorderedCell(name, CharacterPrintUtil.boldFont, false);
		cell.setColspan(3);
		table.addCell(cell);
		
		table.addCell(getWhiteOnDarkCellSmall("Typ"));
		table.addCell(getFullBorderedCell(itemname, CharacterPrintUtil.normalFont, false));
		table.addCell(getWhiteOnDarkCellSmall("Material"));
		table.addCell(getFullBorderedCell(material, CharacterPrintUtil.normalFont, false));
		return table;
	}

}
