/*
 * Prints up to one hundred experience rewards in two side-by-side halves of fifty rows each. The
 * seven columns are date, title and EP, an unshaded spacer, then date, title and EP again. Rewards
 * are split in list order: the first fifty go left, the next fifty go right, and anything after
 * the hundredth is dropped. The table always has fifty body rows, and missing entries print as
 * blank cells.
 */
package org.cymeren.splimo.print.elements;

import com.lowagie.text.Font;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.rpgframework.genericrpg.Reward;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.print.CharacterPrintUtil;

public class RewardsElement extends BasicElement {

	//-------------------------------------------------------------------
	public RewardsElement(CharacterPrintUtil.ColorScheme scheme, SpliMoCharacter character, int spacingBefore) {
		super(scheme, character, spacingBefore);
	}

	//--------------------------------------------------------------------
	public PdfPTable get() {
		return createRewardsTable();
	}

	/**
	 * Rewards table
	 */
	private PdfPTable createRewardsTable() {
		PdfPTable table = new PdfPTable(7);
		table.setSpacingBefore(spacingBefore);
		table.setWidthPercentage(100.0f);
		setRelativeTableWidths(table, new int[] {12, 27, 8, 3, 12, 27, 8});
		
		table.addCell(getWhiteOnDarkCellSmall("Datum"));
		table.addCell(getWhiteOnDarkCellSmall("Titel", true));
		table.addCell(getWhiteOnDarkCellSmall("EP", true));
		table.addCell(getPdfPCell(" ", CharacterPrintUtil.smallFont, false));
		table.addCell(getWhiteOnDarkCellSmall("Datum"));
		table.addCell(getWhiteOnDarkCellSmall("Titel", true));
		table.addCell(getWhiteOnDarkCellSmall("EP", true));
		
		
		List<Reward> rewards = character.getRewards();
		List<Reward> leftList = new ArrayList<Reward>();
		List<Reward> rightList = new ArrayList<Reward>();
		int count=0;
		// Counts 0 to 49 go to the left list and 50 to 99 to the right. At count 100 the default
		// case leaves the labelled loop, so the 101st reward ends it. For example, 73 rewards give
		// 50 left and 23 right.
		outer:
		for (Reward reward : rewards) {
			switch (count) {
			case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: 
			case 10: case 11: case 12: case 13: case 14: case 15: case 16: case 17: case 18: case 19:
			case 20: case 21: case 22: case 23: case 24: case 25: case 26: case 27: case 28: case 29:
			case 30: case 31: case 32: case 33: case 34: case 35: case 36: case 37: case 38: case 39:
			case 40: case 41: case 42: case 43: case 44: case 45: case 46: case 47: case 48: case 49: 
				leftList.add(reward);
				break;
			case 50: case 51: case 52: case 53: case 54: case 55: case 56: case 57: case 58: case 59: 
			case 60: case 61: case 62: case 63: case 64: case 65: case 66: case 67: case 68: case 69:
			case 70: case 71: case 72: case 73: case 74: case 75: case 76: case 77: case 78: case 79:
			case 80: case 81: case 82: case 83: case 84: case 85: case 86: case 87: case 88: case 89:
			case 90: case 91: case 92: case 93: case 94: case 95: case 96: case 97: case 98: case 99: 
				rightList.add(reward);
				break;
			default:
				break outer;
			}
			count++;
		}

		// border is shared across iterations. BOTTOM is added on x == 49, the final row, so only
		// that row closes the box.
		int border = PdfPCell.LEFT | PdfPCell.RIGHT;
		for (int x=0; x<50; x++ ) {
			// Only the last row gets a bottom border.
			if (x==49)
				border |= PdfPCell.BOTTOM;
			// The size check keeps get() within bounds: with 23 right-hand rewards, rows 23 to 49
			// get null and print blank.
			Reward left = (leftList.size()>=x+1)?leftList.get(x):null;
			Reward right= (rightList.size()>=x+1)?rightList.get(x):null;
			generateRowFromReward(table, left , (x % 2)==0, border);
			// The middle spacer cell is always unshaded, whatever the row parity.
			table.addCell(getPdfPCell( " ", CharacterPrintUtil.smallFont, false));
			generateRowFromReward(table, right, (x % 2)==0, border);
		}
		
		return table;
	}
	
	private void generateRowFromReward(PdfPTable table, Reward reward, boolean even, int border) {
		Font smallFont = CharacterPrintUtil.smallFont;
		// A new formatter is made for each row, printing day, month and two-digit year, then the
		// time to the second.
		SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yy HH:mm:ss");
		
		table.addCell(getPdfPCell( (reward!=null)?sdf.format(reward.getDate()):" ", smallFont, even, border));
		table.addCell(getPdfPCell( (reward!=null)?reward.getTitle():" ", smallFont, even, border));
		table.addCell(getPdfPCell( (reward!=null)?String.valueOf(reward.getExperiencePoints()):" ", smallFont, even, border));
	}
	

}
