/*
 * Builds the weapons table of the character sheet. After an eight-column header, it writes a fixed
 * row for unarmed combat, then one row for each carried item of type WEAPON. Blank rows are added
 * until MIN_WEAPON_ROWS rows exist. Rows alternate their useGray flag by position, and only the
 * row at index 5 gets a bottom border. Values come from the character model, from SplitterTools
 * tick penalties and from the Splittermond i18n bundle.
 */
package org.cymeren.splimo.print.elements;

import com.lowagie.text.Font;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.rpgframework.core.RoleplayingSystem;

import java.util.List;
import java.util.PropertyResourceBundle;

import org.cymeren.rpgframework.api.LicenseManager;
import org.cymeren.splimo.Attribute;
import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.SplitterMondCore;
import org.cymeren.splimo.SplitterTools;
import org.cymeren.splimo.items.CarriedItem;
import org.cymeren.splimo.items.Feature;
import org.cymeren.splimo.items.ItemType;
import org.cymeren.splimo.print.CharacterPrintUtil;

//=========================================================================
public class WeaponsElement extends BasicElement
{
	
	/**
	 * The minimum counts the unarmed row: with no weapons, indices 1 to 5 are blank rows, for six
	 * rows in total.
	 */
	final private static int MIN_WEAPON_ROWS = 6;
	/**
	 * The resource bundle is loaded once when the class is initialised and supplies the localized
	 * feature names for the unarmed row.
	 */
	private static PropertyResourceBundle CORE = SplitterMondCore.getI18nResources();

	//-------------------------------------------------------------------
	public WeaponsElement(CharacterPrintUtil.ColorScheme scheme, SpliMoCharacter model, int spacingBefore) {
		super(scheme, model);
	}

	//-------------------------------------------------------------------
	@Override
	public PdfPTable get() {
		return createWeaponsTable();
	}
	
	//-------------------------------------------------------------------	
	private PdfPTable createWeaponsTable() {
	
		final int NUMBER_COLUMNS = 8;
		PdfPCell caption;
		PdfPTable table = new PdfPTable(NUMBER_COLUMNS);
		table.setSpacingBefore(10f);
		table.setWidthPercentage(100);
		// Eight relative widths, one per column, with the Merkmale column widest because feature
		// lists are longest.
		int[] tableWidths = {13, 5, 12, 8, 8, 8, 30, 15};
		setRelativeTableWidths(table, tableWidths);

		caption = getWhiteOnDarkCellSmall("Nahkampf");
		table.addCell(caption);
		
		caption = getWhiteOnDarkCellSmall("Wert", true);
		table.addCell(caption);
		
		caption = getWhiteOnDarkCellSmall("Fertigkeit", true);
		table.addCell(caption);
		
		caption = getWhiteOnDarkCellSmall("Attribute", true);
		table.addCell(caption);
		
		caption = getWhiteOnDarkCellSmall("Schaden", true);
		table.addCell(caption);
		
		caption = getWhiteOnDarkCellSmall("Geschw.", true);
		table.addCell(caption);

		caption = getWhiteOnDarkCellSmall("Merkmale");
		table.addCell(caption);
		
		caption = getWhiteOnDarkCellSmall("Bemerkung");
		table.addCell(caption);

		List<CarriedItem> items = character.getItems();
		
		// Waffenlos
		generateMeleeRow(table, true);
		// Other weapons
		int rowCount = 1;
		for (CarriedItem item : items) {
			if (item.isType(ItemType.WEAPON)) {
				// The melee row is row 0, so weapons start at rowCount 1. The boolean flips with
				// row parity, and only row 5 gets the bottom border. With more than five weapons,
				// every weapon still gets a row and no blank rows are added.
				generateRowFromWeapon(table, item, (rowCount%2==0), (rowCount==5));
				rowCount++;
			}
		}
		
		// Empty rows
		while (rowCount<MIN_WEAPON_ROWS) {
			// Padding continues the same numbering; with two weapons rowCount is 3 here, so blank
			// rows 3, 4 and 5 are added and row 5 closes the table.
			generateRowFromWeapon(table, null, (rowCount%2==0), (rowCount==5));
			rowCount++;
		}
		
		return table;
	}
	
	//-------------------------------------------------------------------
	private void generateMeleeRow(PdfPTable table, boolean useGray) {

		Font normalFont = CharacterPrintUtil.smallFont;
		Font boldFont = CharacterPrintUtil.smallFontBold;
		
		// Only side borders are used because the unarmed row is always index 0 and never the
		// closing row.
		int border = PdfPCell.LEFT | PdfPCell.RIGHT;
		
		String agility = Attribute.AGILITY.getShortName();
		String strength = Attribute.STRENGTH.getShortName();
		String skillName = SplitterMondCore.getSkill("melee").getName();
		int val = character.getMeleeValue();
		// A positive tick penalty sum is shown as a "+N" suffix on the speed, so a sum of 2 prints
		// "5+2"; a zero or negative sum adds nothing.
		int tickMalusSum = SplitterTools.getTickMalusSum(character, true);
		String tickMalusString = (tickMalusSum>0)?("+"+tickMalusSum):"";
		
		// Features
		String entf = CORE.getString("feature.disarming");
		// The disarming feature carries level 1, appended directly to the localized name without a
		// space.
		entf += "1";
		String stumpf = CORE.getString("feature.blunt");
		String griff = CORE.getString("feature.clutch");
		// Features are joined with a bare comma, matching the format of getFeaturesAsString.
		String features = entf+","+stumpf+","+griff;
		
		// Values
		table.addCell(getPdfPCell("Waffenlos", normalFont, useGray, border));
		// The value cell gets its own bold, fully bordered style and does not use the row's border
		// mask.
		table.addCell(getCenteredFullFatBorderCell( String.valueOf(val), boldFont, useGray));
		table.addCell(getCenteredPdfPCell(skillName, normalFont, useGray, border));	
		table.addCell(getCenteredPdfPCell(agility+"/"+strength, normalFont, useGray, border));
		table.addCell(getCenteredPdfPCell("1W6", normalFont, useGray, border));
		// Unarmed speed starts from a fixed base of 5 before the tick penalty suffix.
		table.addCell(getCenteredPdfPCell("5"+tickMalusString, normalFont, useGray, border));
		table.addCell(getPdfPCell(features, normalFont, useGray, border));
		table.addCell(getCenteredPdfPCell(" ", normalFont, useGray, border));
	}
	
	//-------------------------------------------------------------------
	private void generateRowFromWeapon(PdfPTable table, CarriedItem weapon, boolean useGray, boolean isLastRow) {

		Font normalFont = CharacterPrintUtil.smallFont;
		Font boldFont = CharacterPrintUtil.smallFontBold;
		
		int border = PdfPCell.LEFT | PdfPCell.RIGHT;
		// The bottom border is added only for the closing row, and it applies to every cell of
		// that row except the value cell.
		if (isLastRow) border |= PdfPCell.BOTTOM;
		
		if (weapon!=null) {
			boolean isOfficial = true;
			// A weapon without a plugin counts as official. Otherwise it counts only if a license
			// for its plugin ID is held or the ID is "CORE".
			if (weapon.getItem().getPlugin()!=null)
				isOfficial = LicenseManager.hasLicense(RoleplayingSystem.SPLITTERMOND, weapon.getItem().getPlugin().getID()) 
						|| weapon.getItem().getPlugin().getID().equals("CORE");
				
			Attribute attribute1 = weapon.getAttribute1(ItemType.WEAPON);
			Attribute attribute2 = weapon.getAttribute2(ItemType.WEAPON);
			String attr1 = attribute1.getShortName();
			String attr2 = attribute2.getShortName();
			int val = character.getWeaponValueFor(weapon, ItemType.WEAPON);
			
			// The same tick penalty as the unarmed row is appended to this weapon's speed.
			int tickMalusSum = SplitterTools.getTickMalusSum(character, true);
			String tickMalusString = (tickMalusSum>0)?("+"+tickMalusSum):"";
			
			String features = getFeaturesAsString(weapon.getFeatures(ItemType.WEAPON));
			
			// Values
			table.addCell(getPdfPCell(weapon.getName(), normalFont, useGray, border));
			table.addCell(getCenteredFullFatBorderCell( String.valueOf(val), boldFont, useGray));
			table.addCell(getCenteredPdfPCell(weapon.getSkill(ItemType.WEAPON).getName(), normalFont, useGray, border));
			table.addCell(getCenteredPdfPCell(attr1+"/"+attr2, normalFont, useGray, border));
			// For non-official weapons, damage and speed print as a blank, but the penalty suffix
			// is still appended, giving for example " +2".
			table.addCell(getCenteredPdfPCell( isOfficial?CharacterPrintUtil.getWeaponDamageString(weapon.getDamage(ItemType.WEAPON)):" ", normalFont, useGray, border));
			table.addCell(getCenteredPdfPCell( (isOfficial?String.valueOf(weapon.getSpeed(ItemType.WEAPON)):" ")+tickMalusString, normalFont, useGray, border));
			table.addCell(getPdfPCell(features, normalFont, useGray, border));
			// A relic adds "(R)" and personalizations add "(P)", so a personalized relic shows
			// "(R)(P)".
			String remarks = "";
			if (weapon.isRelic())
				remarks += "(R)";
			if (!weapon.getPersonalizations().isEmpty())
				remarks += "(P)";
			// An empty remark prints a single space, like every other blank cell.
			table.addCell(getPdfPCell( (remarks.isEmpty())?" ":remarks, normalFont, useGray, border));
		} else {
			// empty row
			table.addCell(getPdfPCell(" ", normalFont, useGray, border));
			// Blank rows keep the same border and flag layout as filled rows, so the column lines
			// run unbroken down to the closing row.
			table.addCell(getCenteredFullFatBorderCell( " ", boldFont, useGray));
			table.addCell(getCenteredPdfPCell(" ", normalFont, useGray, border));
			// The slash keeps the attribute-pair format visible in blank rows.
			table.addCell(getCenteredPdfPCell(" / ", normalFont, useGray, border));
			table.addCell(getCenteredPdfPCell(" ", normalFont, useGray, border));
			table.addCell(getCenteredPdfPCell(" ", normalFont, useGray, border));
			table.addCell(getPdfPCell(" ", normalFont, useGray, border));
			table.addCell(getCenteredPdfPCell(" ", normalFont, useGray, border));
		}
	}
	
	//-------------------------------------------------------------------	
	private String getFeaturesAsString(List<Feature> features) {
		// Each feature name is followed by its level when that level is above 0, then by a comma.
		// Levels 0 and 2 on features A and B give "A,B2,".
		StringBuilder ret = new StringBuilder();
		
		for (Feature feature : features) {
			ret.append(feature.getType().getName());
			int lvl = feature.getLevel();
			if (lvl>0) ret.append(lvl);
			ret.append(",");
		}
		
		// The trailing comma is cut off, so "A,B2," becomes "A,B2"; an empty feature list yields a
		// single space so the cell is not empty.
		return (ret.length()>0)?ret.substring(0, ret.length()-1):" ";
	}

}
