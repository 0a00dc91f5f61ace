/*
 * Renders the ranged-weapons block as a nine-column table: a dark header row, then one row for
 * each carried long-range weapon in list order. createWeaponsTable counts the matching items first
 * so it knows which row is last and gets the bottom border. It then calls generateRowFromWeapon
 * for each weapon and for any blank padding rows. getFeaturesAsString turns a weapon's features
 * into the text of the features column.
 */
package org.cymeren.splimo.print.elements;

import com.lowagie.text.Font;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.rpgframework.core.RoleplayingSystem;

import java.util.List;

import org.cymeren.rpgframework.api.LicenseManager;
import org.cymeren.splimo.Attribute;
import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.SplitterTools;
import org.cymeren.splimo.items.CarriedItem;
import org.cymeren.splimo.items.Feature;
import org.cymeren.splimo.items.ItemType;
import org.cymeren.splimo.items.LongRangeWeapon;
import org.cymeren.splimo.print.CharacterPrintUtil;

/**
 * Ranged weapons block with one row per carried long-range weapon, padded with blank rows up to
 * MIN_WEAPON_ROWS.
 */
public class RangeWeaponsElement extends BasicElement {

	private static final int MIN_WEAPON_ROWS = 3;

	//-------------------------------------------------------------------
	public RangeWeaponsElement(CharacterPrintUtil.ColorScheme scheme, SpliMoCharacter character, int spacingBefore) {
		super(scheme, character, spacingBefore);
	}

	//--------------------------------------------------------------------
	public PdfPTable get() {
		return createWeaponsTable();
	}

	/**
	 * Weapons table
	 */
	private PdfPTable createWeaponsTable() {
		PdfPTable table = new PdfPTable(9);
		table.setSpacingBefore(spacingBefore);
		table.setWidthPercentage(100.0f);
		setRelativeTableWidths(table, new int[] {13, 5, 12, 8,8,8,10, 25,10});
		
		table.addCell(getWhiteOnDarkCellSmall("Fernkampf"));
		table.addCell(getWhiteOnDarkCellSmall("Wert", true));
		table.addCell(getWhiteOnDarkCellSmall("Fertigkeit", true));
		table.addCell(getWhiteOnDarkCellSmall("Attribute", true));
		table.addCell(getWhiteOnDarkCellSmall("Schaden", true));
		table.addCell(getWhiteOnDarkCellSmall("Geschw.", true));
		table.addCell(getWhiteOnDarkCellSmall("Reichweite", true));
		table.addCell(getWhiteOnDarkCellSmall("Merkmale"));
		table.addCell(getWhiteOnDarkCellSmall("Bemerkung"));
		
		List<CarriedItem> items = character.getItems();
		// The count is needed before the loop so each weapon row can tell whether it is the last
		// row of the block.
		long count = items.stream().filter(item -> item.isType(ItemType.LONG_RANGE_WEAPON)).count();
		int row = 0;
		// Only items of type LONG_RANGE_WEAPON get a row, and every such item is printed even
		// beyond MIN_WEAPON_ROWS.
		for (CarriedItem item : items) {
			if (item.isType(ItemType.LONG_RANGE_WEAPON)) {
				// The last row index is max(count, 3) - 1. With five weapons, row 4 gets the
				// bottom border. With two weapons, the last index is 2, so no weapon row gets it
				// and the padding row 2 does.
				generateRowFromWeapon(table, item, ((row % 2)==0), (row==Math.max(count, MIN_WEAPON_ROWS)-1));
				row++;
			}
		}
		
		// After five weapons, row is already 5 and this loop does not run.
		for (; row<MIN_WEAPON_ROWS; row++) {
			generateRowFromWeapon(table, null, (row % 2) ==0, (row==MIN_WEAPON_ROWS-1));
		}
		
		return table;
	}
	
	/**
	 * Always writes nine cells to match the nine header columns. A null weapon produces a blank
	 * row, and the last row gets a bottom border.
	 */
	private void generateRowFromWeapon(PdfPTable table, CarriedItem weapon, boolean even, boolean lastRow) {
		Font smallFont = CharacterPrintUtil.smallFont;
		Font boldFont = CharacterPrintUtil.smallFontBold;
		
		int border = PdfPCell.LEFT | PdfPCell.RIGHT;
		if (lastRow)
			border |= PdfPCell.BOTTOM;
		
		if (weapon!=null) {
			Attribute primary   = weapon.getAttribute1(ItemType.LONG_RANGE_WEAPON);
			Attribute secondary = weapon.getAttribute2(ItemType.LONG_RANGE_WEAPON);
			String prim     = primary.getShortName();
			String sec      = secondary.getShortName();
			int    value    = character.getWeaponValueFor(weapon, ItemType.LONG_RANGE_WEAPON);
			// The tick malus is the same for every row. It is added to the speed as "+n" only when
			// positive: speed 7 with malus 2 prints "7+2".
			int tickMalus = SplitterTools.getTickMalusSum(character, true);
			String malus = (tickMalus>0)?"+"+tickMalus:"";
			String features = getFeaturesAsString(weapon.getFeatures(ItemType.LONG_RANGE_WEAPON));
			String remarks = "";
			// Values are shown when the item has no plugin, when a license for the plugin's ID is
			// held, or when the ID is "CORE". Otherwise only damage, speed and range are blanked.
			boolean showValues = true;
			if (weapon.getItem().getPlugin()!=null) {
				showValues = LicenseManager.hasLicense(RoleplayingSystem.SPLITTERMOND, weapon.getItem().getPlugin().getID())
						|| weapon.getItem().getPlugin().getID().equals("CORE");
			}

			table.addCell(getPdfPCell(weapon.getName(), smallFont, even, border));
			// The weapon value is the only cell in bold and uses its own border helper instead of
			// the border variable.
			table.addCell(getCenteredFullFatBorderCell( String.valueOf(value), boldFont, even));
			table.addCell(getCenteredPdfPCell( weapon.getSkill(ItemType.LONG_RANGE_WEAPON).getName(), smallFont, even, border));
			table.addCell(getCenteredPdfPCell( prim+"/"+sec, smallFont, even, border));
			table.addCell(getCenteredPdfPCell( (showValues)?CharacterPrintUtil.getWeaponDamageString(weapon.getDamage(ItemType.LONG_RANGE_WEAPON)):" ", smallFont, even, border));
			// The malus is appended even when values are hidden, giving " +2" instead of the
			// speed.
			table.addCell(getCenteredPdfPCell( ((showValues)?String.valueOf(weapon.getSpeed(ItemType.LONG_RANGE_WEAPON)):" ")+malus, smallFont, even, border));
			// The item's type is cast to LongRangeWeapon to read its range.
			int range = ((LongRangeWeapon)weapon.getItem().getType(LongRangeWeapon.class)).getRange();
			table.addCell(getCenteredPdfPCell( (showValues)?String.valueOf(range):" ", smallFont, even, border));
			table.addCell(getPdfPCell( features, smallFont, even, border));
			// The remarks add up: a relic with personalizations shows "(R)(P)", and no markers
			// print a single space.
			if (weapon.isRelic())
				remarks += "(R)";
			if (!weapon.getPersonalizations().isEmpty())
				remarks += "(P)";
			table.addCell(getPdfPCell( (remarks.isEmpty())?" ":remarks, smallFont, even, border));
		} else {
			table.addCell(getPdfPCell(" ", smallFont, even, border));
			table.addCell(getCenteredFullFatBorderCell( " ", boldFont, even));
			table.addCell(getCenteredPdfPCell( " ", smallFont, even, border));
			// Blank rows keep the slash so the attribute column looks like the filled "prim/sec"
			// rows.
			table.addCell(getCenteredPdfPCell( " / ", smallFont, even, border));
			table.addCell(getCenteredPdfPCell( " ", smallFont, even, border));
			table.addCell(getCenteredPdfPCell( " ", smallFont, even, border));
			table.addCell(getCenteredPdfPCell( " ", smallFont, even, border));
			table.addCell(getPdfPCell( " ", smallFont, even, border));
			table.addCell(getCenteredPdfPCell( " ", smallFont, even, border));
		}
	}
	
	//-------------------------------------------------------------------
	private String getFeaturesAsString(List<Feature> features) {
		// Each feature name is followed by its level when the level is above zero, joined by
		// commas without spaces: A at level 2 and B at level 0 give "A2,B". The trailing comma is
		// cut off, and an empty list returns a single space.
		StringBuilder buf = new StringBuilder();
		for (Feature feat : features) {
			buf.append(feat.getType().getName());
			int level = feat.getLevel();
			if (level>0) {
				buf.append(level);
			}
			buf.append(",");
		}
		if (buf.length()>0)
			return buf.substring(0, buf.length()-1);
		else
			return " ";
	}

}
