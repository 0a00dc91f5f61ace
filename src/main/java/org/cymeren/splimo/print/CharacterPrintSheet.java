/*
 * Renders a SpliMo character as an A4 PDF character sheet using the iText (com.lowagie) API.
 * createPdf stores the character in a field that every table builder reads. It then opens the
 * document and adds five sections in page order: header image, name header, the attributes/derived
 * values/life table, the skill table and the weapons/armour table. Each section is built from
 * nested PdfPTables whose cells come from getPdfPCell or getCenteredPdfPCell, with the shading
 * colour taken from the chosen ColorScheme. Checkbox-like boxes are drawn by the cell events
 * RoundRectangle (outlined) and BlackRoundRectangle (filled black).
 */
package org.cymeren.splimo.print;

import com.lowagie.text.BadElementException;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPCellEvent;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Color;
import java.io.FileOutputStream;
import java.io.IOException;

import org.cymeren.splimo.Attribute;
import org.cymeren.splimo.Skill;
import org.cymeren.splimo.SkillValue;
import org.cymeren.splimo.SpliMoCharacter;

/**
 * One instance is bound to one colour scheme. The character field is overwritten on each createPdf
 * call, so concurrent createPdf calls on one instance would share it.
 */
public class CharacterPrintSheet {

	/**
	 * Picks the shading colour for alternating rows and whether a page background image is used.
	 * BLUE gives a light blue tint plus an image; GREY gives plain light grey and no image.
	 */
	public enum ColorScheme {
		BLUE,
		GREY
		;
		
		/**
		 * Read by getPdfPCell for every cell built with shaded set to true.
		 */
		public Color getGreyColor() {
			switch (this) {
			case BLUE: return new Color(162, 209, 237);
			case GREY: return Color.LIGHT_GRAY;
			}
			// Java requires a return after a switch statement over an enum even when every
			// constant is handled, so this fallback repeats the GREY value.
			return Color.LIGHT_GRAY;
		}

		/**
		 * createPdf uses this to decide whether a PdfBackground page event is registered.
		 */
		public boolean hasBackgroundImage() {
			switch (this) {
			case BLUE: return true;
			case GREY: return false;
			}
			return false;
		}

		public String getBackgroundImagePath() {
			switch (this) {
			// Resolved through the system class loader, so images/Background.jpg must be on the
			// classpath; if it is absent, getSystemResource returns null and toExternalForm
			// throws.
			case BLUE: return ClassLoader.getSystemResource("images/Background.jpg").toExternalForm();
			case GREY: return null;
			}
			return null;
		}
		
		
	}

	private final ColorScheme colorScheme;

	/**
	 * Set by createPdf and read by every table builder, so the public builders below need
	 * createPdf to have set it first.
	 */
	private SpliMoCharacter character;

	/**
	 * Relative path, resolved against the working directory when main runs.
	 */
	public static final String RESULT = "Charakterbogen.pdf";

	/**
	 * The font fields are shared instances that getCellBottomPadding recognises by identity (==),
	 * so a new Font with equal settings gets no bottom padding.
	 */
	private static Font boldFont = new Font(Font.TIMES_ROMAN, 12f, Font.BOLD);

	private static Font normalFont = new Font(Font.TIMES_ROMAN, 12f, Font.NORMAL);
	
	private static Font smallFont = new Font(Font.TIMES_ROMAN, 8f, Font.NORMAL);

	/**
	 * Used only for the filler row under the life table, adding very little height.
	 */
	private static Font tinyFont = new Font(Font.TIMES_ROMAN, 4f, Font.NORMAL);

	private static Font smallFontBold = new Font(Font.TIMES_ROMAN, 8f, Font.BOLD);
	
	/**
	 * White text, so spacer cells filled with " " take up a line's height but print nothing
	 * visible on a white page.
	 */
	private static Font smallFontInvisible = new Font(Font.TIMES_ROMAN, 8f, Font.NORMAL, Color.WHITE);
	
	/**
	 * Light grey text, chosen by addFertigkeitenRow for shaded child rows.
	 */
	private static Font smallFontInvisibleGrey = new Font(Font.TIMES_ROMAN, 8f, Font.NORMAL, Color.LIGHT_GRAY);

	/**
	 * main method creates the PDF document
	 * @param args no arguments needed
	 * @throws DocumentException
	 * @throws IOException
	 */
	public static void main(String[] args) throws IOException, DocumentException {
		// Builds a sheet for a freshly constructed SpliMoCharacter with the BLUE scheme and writes
		// it to RESULT.
		CharacterPrintSheet cps = new CharacterPrintSheet(ColorScheme.BLUE);
		cps.createPdf(RESULT, new SpliMoCharacter());
	}

	public CharacterPrintSheet(ColorScheme colorScheme) {
		this.colorScheme = colorScheme;
	}

	/**
	 * Creates a PDF document.
	 * 
	 * @param filename
	 *            the path to the new PDF document
	 * @throws DocumentException
	 * @throws IOException
	 */
	public void createPdf(String filename, SpliMoCharacter chara)
	throws IOException, DocumentException {
		// Every builder called below reads this field, so it must be assigned before any of them
		// runs.
		this.character = chara;
		// step 1
		Document document = new Document(PageSize.A4);
		// The argument order is left, right, top, bottom: 36pt (half an inch) on the sides and
		// bottom, but only 10pt at the top so the logo sits near the page edge.
		document.setMargins(36, 36, 10, 36);
		// step 2
		// The stream is closed also when building the content fails.
		try (FileOutputStream out = new FileOutputStream(filename)) {
			PdfWriter writer = PdfWriter.getInstance(document, out);
			// The page event is registered before document.open() so that it is in place when the
			// first page starts.
			if (colorScheme.hasBackgroundImage()) {
				writer.setPageEvent(new PdfBackground(colorScheme.getBackgroundImagePath()));
			}
			// step 3
			document.open();
			// step 4

			document.add(createHeaderImage());
			// The tables built with setSpacingBefore(10) leave a 10pt gap above themselves,
			// separating the sections.
			document.add(createSheetHeader());
			document.add(createAttributeAbgeleiteteWerteLebenspunkteTable());
			document.add(createFertigkeitenTable());
			document.add(createWaffenRuestungeTable());
		
			// step 5
			document.close();
		}
	}

	/**
	 * Loads the logo from the classpath, scales it to 40% and centres it in a paragraph. On
	 * BadElementException or IOException the trace is printed and the empty paragraph is returned,
	 * so the PDF is still produced without the logo.
	 */
	private Element createHeaderImage() {
		Image img = null;
		Paragraph images = new Paragraph();
		try {
			img = Image.getInstance(ClassLoader.getSystemResource("images/logo_trans.gif").toExternalForm());
			img.setAlignment(Element.ALIGN_CENTER);
			img.scalePercent(40);
			images.add(img);
			images.setAlignment(Element.ALIGN_CENTER);
		} catch (BadElementException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return images;
	}

	/**
	 * Four columns at relative widths 10:40:15:35 hold two label/value pairs per row: name and
	 * culture, then race and training. Only bottom borders are drawn, so each value sits on an
	 * underline. Culture and training are fixed text, while name and race come from the character.
	 */
	public PdfPTable createSheetHeader() {
		PdfPTable table = new PdfPTable(4);
		table.setWidthPercentage(100);
		PdfPCell cellName;
		setRelativeTableWidths(table, new int[]{10,40,15,35});
		cellName = new PdfPCell(new Phrase("Name:",boldFont));
		cellName.setBorder(Rectangle.BOTTOM);
		table.addCell(cellName);
		cellName = new PdfPCell(new Phrase(character.getName(),normalFont));
		cellName.setBorder(Rectangle.BOTTOM);
		table.addCell(cellName);


		cellName = new PdfPCell(new Phrase("Kultur:",boldFont));
		cellName.setBorder(Rectangle.BOTTOM);
		table.addCell(cellName);
		cellName = new PdfPCell(new Phrase("Tarr",normalFont));
		cellName.setBorder(Rectangle.BOTTOM);
		table.addCell(cellName);
		
		cellName = new PdfPCell(new Phrase("Rasse: ",boldFont));
		cellName.setBorder(Rectangle.BOTTOM);
		table.addCell(cellName);
		// Chains through getRace(), so the character must have a race set.
		cellName = new PdfPCell(new Phrase(character.getRace().getName(),normalFont));
		cellName.setBorder(Rectangle.BOTTOM);
		table.addCell(cellName);

		cellName = new PdfPCell(new Phrase("Ausbildung: ",boldFont));
		cellName.setBorder(Rectangle.BOTTOM);
		table.addCell(cellName);
		cellName = new PdfPCell(new Phrase("Sandläufer",normalFont));
		cellName.setBorder(Rectangle.BOTTOM);
		table.addCell(cellName);
		
		return table;
	}

	/**
	 * Three side-by-side cells, each holding one nested table: attributes, derived values, and
	 * life/focus boxes. Widths are relative, so 20:25:50 (sum 95) is scaled to the full page
	 * width. The right borders on the first two cells act as vertical dividers.
	 */
	public PdfPTable createAttributeAbgeleiteteWerteLebenspunkteTable() {
		PdfPTable table = new PdfPTable(3);
		table.setSpacingBefore(10);
		table.setWidthPercentage(100);
		PdfPCell cellAttribute;
		PdfPCell cellAbgeleiteteWerte;
		PdfPCell cellLeben;

		setRelativeTableWidths(table, new int[]{20,25,50});
		
		PdfPTable tableLeft = getAttributeTable();

		cellAttribute = new PdfPCell(tableLeft);
		cellAttribute.setBorder(Rectangle.RIGHT);
		table.addCell(cellAttribute);

		PdfPTable tableRight = getAbgeleiteteWerteTable();
		cellAbgeleiteteWerte = new PdfPCell(tableRight);
		cellAbgeleiteteWerte.setBorder(Rectangle.RIGHT);
		table.addCell(cellAbgeleiteteWerte);

		PdfPTable tableLeben = getLebenspunkteTable();
		cellLeben = new PdfPCell(tableLeben);
		cellLeben.setBorder(Rectangle.NO_BORDER);
		table.addCell(cellLeben);

		return table;
	}

	/**
	 * A 17-column grid: label, modifier, then 15 box columns. Every row gets exactly 17 cells, or
	 * one cell spanning 17, so each box stays in its column.
	 */
	private PdfPTable getLebenspunkteTable() {
		
		PdfPTable tableLP = new PdfPTable(17);
		PdfPCell cellDescr;
		
		setRelativeTableWidths(tableLP, new int[]{20,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5});

		// The LIFE value sets how many boxes are open on each wound-level row.
		int attLebenspunkte = character.getAttribute(Attribute.LIFE).getValue();
		
		/*
		 * Headline
		 */
		cellDescr = new PdfPCell(new Phrase("Lebenspunkte",boldFont));
		cellDescr.setColspan(17);
		cellDescr.setBorder(Rectangle.NO_BORDER);
		tableLP.addCell(cellDescr);
		
		/*
		 * Stati
		 */
		Font currentFont = smallFont;
		boolean shaded = false;
		// Each wound-level row is name, penalty, then 15 boxes from addBoxesToTable. For example,
		// LIFE 6 gives 6 outlined and 9 black boxes on each of the five rows.
		tableLP.addCell(getPdfPCell("Unverletzt", currentFont, shaded, false));
		tableLP.addCell(getPdfPCell("0", currentFont, shaded, false));
		addBoxesToTable(tableLP, 15, attLebenspunkte);
		
		shaded = false;
		tableLP.addCell(getPdfPCell("Angeschlagen", currentFont, shaded, false));
		tableLP.addCell(getPdfPCell("-1", currentFont, shaded, false));
		addBoxesToTable(tableLP, 15, attLebenspunkte);
		
		tableLP.addCell(getPdfPCell("Verletzt", currentFont, shaded, false));
		tableLP.addCell(getPdfPCell("-2", currentFont, shaded, false));
		addBoxesToTable(tableLP, 15, attLebenspunkte);
		
		shaded = false;
		tableLP.addCell(getPdfPCell("Schwer verletzt", currentFont, shaded, false));
		tableLP.addCell(getPdfPCell("-4", currentFont, shaded, false));
		addBoxesToTable(tableLP, 15, attLebenspunkte);
		
		shaded = false;
		tableLP.addCell(getPdfPCell("Todgeweiht", currentFont, shaded, false));
		tableLP.addCell(getPdfPCell("-8", currentFont, shaded, false));
		addBoxesToTable(tableLP, 15, attLebenspunkte);
		

		// An invisible spacer row spanning all 17 columns separates the wound levels from focus.
		cellDescr = getPdfPCell(" ", smallFontInvisible, false, false);
		cellDescr.setColspan(17);
		tableLP.addCell(cellDescr);
		
		/*
		 * Focus
		 */
		currentFont = smallFont;
		int attFokus = character.getAttribute(Attribute.FOCUS).getValue();
		tableLP.addCell(getPdfPCell("Fokus", smallFontBold, false, false));
		tableLP.addCell(getPdfPCell(String.valueOf(attFokus), currentFont, false, false));
		
		// Focus is spread over three rows of 15 boxes, so at most 45 boxes are open. With FOCUS
		// 20, row one has 15 open and leftFokus becomes 5. Row two then has 5 open and 10 black,
		// and leftFokus becomes 0, so row three is all black.
		int leftFokus = (attFokus>15)?15:attFokus;
		addBoxesToTable(tableLP, 15, leftFokus);
		leftFokus = (attFokus>15)?(attFokus-15):0;
		// Two invisible cells fill the label and modifier columns so that the continuation boxes
		// line up under the first focus row.
		tableLP.addCell(getPdfPCell(" ", smallFontInvisible, false, false));
		tableLP.addCell(getPdfPCell(" ", smallFontInvisible, false, false));
		addBoxesToTable(tableLP, 15, (leftFokus>15)?15:leftFokus);
		leftFokus = (leftFokus>15)?(leftFokus-15):0;
		tableLP.addCell(getPdfPCell(" ", smallFontInvisible, false, false));
		tableLP.addCell(getPdfPCell(" ", smallFontInvisible, false, false));
		addBoxesToTable(tableLP, 15, (leftFokus>15)?15:leftFokus);
		
		/*
		 * Fill up to the bottom
		 */
		for (int y = 0; y<17; y++) {
			tableLP.addCell(getPdfPCell(" ", tinyFont, false, false));
		}

		
		return tableLP;
	}

	/**
	 * A two-column 80:20 table of derived values with alternating shading and labels indented 5pt.
	 * Below it, the moon splinter heading, subtitle and splinter row each span both columns.
	 */
	private PdfPTable getAbgeleiteteWerteTable() {
		PdfPTable table = new PdfPTable(2);
		PdfPCell cell;
		setRelativeTableWidths(table, new int[]{80, 20});
		cell = new PdfPCell(new Phrase("Abgeleitete Werte",boldFont));
		cell.setColspan(2);
		cell.setBorder(Rectangle.NO_BORDER);
		table.addCell(cell);
		// The value text comes from getAttributeString, which gives String.valueOf of the
		// character's attribute object.
		table.addCell(getPdfPCell("Größe", smallFont, true,true));
		table.addCell(getPdfPCell(getAttributeString(Attribute.SIZE), smallFont, true,false));
		table.addCell(getPdfPCell("Geschwindigkeit", smallFont, false,true));
		table.addCell(getPdfPCell(getAttributeString(Attribute.SPEED), smallFont, false,false));
		table.addCell(getPdfPCell("Initiative", smallFont, true,true));
		table.addCell(getPdfPCell(getAttributeString(Attribute.INITIATIVE), smallFont, true,false));
		table.addCell(getPdfPCell("Verteidigung", smallFont, false,true));
		table.addCell(getPdfPCell(getAttributeString(Attribute.DEFENSE), smallFont, false,false));
		table.addCell(getPdfPCell("Körperlicher Widerstand", smallFont, true,true));
		table.addCell(getPdfPCell(getAttributeString(Attribute.BODYRESIST), smallFont, true,false));
		table.addCell(getPdfPCell("Geistiger Widerstand", smallFont, false,true));
		table.addCell(getPdfPCell(getAttributeString(Attribute.MINDRESIST), smallFont, false,false));
		
		cell = new PdfPCell(new Phrase("Mondsplitter",boldFont));
		cell.setColspan(2);
		cell.setBorder(Rectangle.NO_BORDER);
		table.addCell(cell);
		cell = new PdfPCell(new Phrase("Freundschaft der Trabanten",smallFont));
		cell.setColspan(2);
		cell.setBorder(Rectangle.NO_BORDER);
		table.addCell(cell);
		
		PdfPTable tableMS = getSplitterpunkteTable();
		cell = new PdfPCell(tableMS);
		cell.setColspan(2);
		cell.setBorder(Rectangle.NO_BORDER);
		table.addCell(cell);
		
		return table;
	}

	/**
	 * A single eight-column row (40 followed by seven 10s): label, the fixed value "3", then six
	 * outlined boxes.
	 */
	private PdfPTable getSplitterpunkteTable() {
		PdfPTable table = new PdfPTable(8);
		PdfPCell cell;
		setRelativeTableWidths(table, new int[]{40, 10,10,10,10,10,10,10});
		table.addCell(getPdfPCell("Splitterpunkte", smallFont, false,false));
		table.addCell(getPdfPCell("3", smallFont, false,false));
		for (int i=0; i<6; i++) {
			// As CMYK components, 0,0,0,1 is full black; RoundRectangle uses it for the stroke.
			int[] color = new int[]{0,0,0,1};
			// The box cell is wrapped in a one-cell table placed inside a cell with 1pt padding,
			// leaving a gap around each drawn rectangle so neighbouring boxes don't touch.
			PdfPTable tableSplitter = new PdfPTable(1);
			cell = getPdfPCell("", smallFont, false,false);
			cell.setCellEvent(new RoundRectangle(color));
			tableSplitter.addCell(cell);
			cell = new PdfPCell(tableSplitter);
			cell.setPadding(1);
			cell.setBorder(Rectangle.NO_BORDER);
			table.addCell(cell);
		}
		
		
		return table;
	}

	/**
	 * Eight attribute rows with alternating shading and indented labels. CHARISMA's label comes
	 * from the enum's getName, while the other labels are fixed German text.
	 */
	private PdfPTable getAttributeTable() {
		PdfPTable table = new PdfPTable(2);
		PdfPCell cell;
		setRelativeTableWidths(table, new int[]{80, 20});
		cell = new PdfPCell(new Phrase("Attribute",boldFont));
		cell.setColspan(2);
		cell.setBorder(Rectangle.NO_BORDER);
		table.addCell(cell);
		table.addCell(getPdfPCell(Attribute.CHARISMA.getName() , smallFont, true,true));
		table.addCell(getPdfPCell(getAttributeString(Attribute.CHARISMA), smallFont, true,false));
		table.addCell(getPdfPCell("Beweglichkeit", smallFont, false,true));
		table.addCell(getPdfPCell(getAttributeString(Attribute.AGILITY), smallFont, false,false));
		table.addCell(getPdfPCell("Intuition", smallFont, true,true));
		table.addCell(getPdfPCell(getAttributeString(Attribute.INTUITION), smallFont, true,false));
		table.addCell(getPdfPCell("Konstitution", smallFont, false,true));
		table.addCell(getPdfPCell(getAttributeString(Attribute.CONSTITUTION), smallFont, false,false));
		table.addCell(getPdfPCell("Mystik", smallFont, true,true));
		table.addCell(getPdfPCell(getAttributeString(Attribute.MYSTIC), smallFont, true,false));
		table.addCell(getPdfPCell("Stärke", smallFont, false,true));
		table.addCell(getPdfPCell(getAttributeString(Attribute.STRENGTH), smallFont, false,false));
		table.addCell(getPdfPCell("Verstand", smallFont, true,true));
		table.addCell(getPdfPCell(getAttributeString(Attribute.MIND), smallFont, true,false));
		table.addCell(getPdfPCell("Willenskraft", smallFont, false,true));
		table.addCell(getPdfPCell(getAttributeString(Attribute.WILLPOWER), smallFont, false,false));
		// These two empty cells form a final blank row.
		table.addCell(getPdfPCell("", smallFont, false,false));
		table.addCell(getPdfPCell("", smallFont, false,false));
		return table;
	}

	/**
	 * Rows come from combat, then normal, then magic skills. The counter i runs on across all
	 * three groups, so shading keeps alternating through the whole table. j is reset per group, so
	 * the first normal row and the first magic row each get a top divider line.
	 */
	private PdfPTable createFertigkeitenTable() {
		PdfPTable table = new PdfPTable(6);
		table.setSpacingBefore(10);
		table.setWidthPercentage(100);
		setRelativeTableWidths(table, new int[]{20, 10,10,10,10,40});

		PdfPCell cell = getPdfPCell("Fertigkeiten", boldFont, false,false);
		cell.setColspan(8);
		table.addCell(cell);

		table.addCell(getPdfPCell("Fertigkeit", smallFontBold, false,false));
		table.addCell(getCenteredPdfPCell("Attr1/Attr2", smallFontBold, false,false));
		table.addCell(getCenteredPdfPCell("Wert1/Wert2", smallFontBold, false,false));
		table.addCell(getCenteredPdfPCell("Punkte", smallFontBold, false,false));
		table.addCell(getCenteredPdfPCell("Gesamtwert", smallFontBold, false,false));
		table.addCell(getCenteredPdfPCell("Meisterschaften/Spezialisierungen", smallFontBold, false,false));

		int i = 0;

		// Combat rows pass false for the divider because they follow the column headers directly.
		// With three combat skills, i runs 0..2 (shaded, plain, shaded), and the first normal
		// skill at i=3 is plain and gets the top border.
		for (SkillValue sv : character.getSkills(Skill.SkillType.COMBAT)) {
			generateRowFromSkill(table, i, sv, sv.getSkill(), false);
			i++;
		}
		int j = 0;
		for (SkillValue sv : character.getSkills(Skill.SkillType.NORMAL)) {
			generateRowFromSkill(table, i, sv, sv.getSkill(), j==0);
			i++;
			j++;
		}
		j = 0;
		for (SkillValue sv : character.getSkills(Skill.SkillType.MAGIC)) {
			generateRowFromSkill(table, i, sv, sv.getSkill(), j==0);
			i++;
			j++;
		}

		return table;
	}

	/**
	 * Looks up the values of both governing attributes and adds the skill points to get the total.
	 * For example, attribute values 3 and 2 with 4 points print "3/2", "4" and "9". Rows with an
	 * even i are shaded, and isChild is passed as false, so the visible small font is used.
	 */
	private void generateRowFromSkill(PdfPTable table, int i, SkillValue sv,
			Skill skill, boolean firstNormal) {
		int points = sv.getValue();
		String name = skill.getName();
		Attribute attr1 = skill.getAttribute1();
		Attribute attr2 = skill.getAttribute2();
		String attr1Short = attr1.getShortName();
		String attr2Short = attr2.getShortName();
		int attr1Val = character.getAttribute(attr1).getValue();
		int attr2Val = character.getAttribute(attr2).getValue();
		addFertigkeitenRow(table, name,
				attr1Short, attr2Short,
				String.valueOf(attr1Val),
				String.valueOf(attr2Val),
				String.valueOf(points),
				String.valueOf(attr1Val + attr2Val + points),
				(i % 2 == 0), false, firstNormal);		
	}

	/**
	 * Two columns at 60:40: the weapon table on the left, separated by a right border, and the
	 * armour table on the right.
	 */
	private Element createWaffenRuestungeTable() {
		PdfPTable table = new PdfPTable(2);
		table.setWidthPercentage(100);
		setRelativeTableWidths(table, new int[]{60,40});
		table.setSpacingBefore(10);
		
		PdfPTable tableLeft = createWaffenTable();

		PdfPCell cell = new PdfPCell(tableLeft);
		cell.setBorder(Rectangle.RIGHT);
		table.addCell(cell);

		PdfPTable tableRight = createRuestungTable();
		cell = new PdfPCell(tableRight);
		cell.setBorder(Rectangle.NO_BORDER);
		table.addCell(cell);

		return table;
		
	}

	
	/**
	 * A five-column armour table: a heading spanning all five columns, the column headers, then
	 * two fixed rows whose shading is set by hand.
	 */
	private PdfPTable createRuestungTable() {
		PdfPTable table = new PdfPTable(5);
		setRelativeTableWidths(table, new int[]{30,15,15,20,20});

		PdfPCell cell = getPdfPCell("Rüstung", boldFont, false,false);
		cell.setColspan(5);
		table.addCell(cell);

		table.addCell(getPdfPCell("Rüstung", smallFontBold, false,false));
		table.addCell(getCenteredPdfPCell("VTD", smallFontBold, false,false));
		table.addCell(getCenteredPdfPCell("SR", smallFontBold, false,false));
		table.addCell(getCenteredPdfPCell("Beh.", smallFontBold, false,false));
		table.addCell(getCenteredPdfPCell("Tick-Zuschlag", smallFontBold, false,false));

		table.addCell(getPdfPCell("Fell", smallFont, true,false));
		table.addCell(getCenteredPdfPCell("0", smallFont, true,false));
		table.addCell(getCenteredPdfPCell("1", smallFont, true,false));
		table.addCell(getCenteredPdfPCell("0", smallFont, true,false));
		table.addCell(getCenteredPdfPCell("0", smallFont, true,false));
		
		table.addCell(getPdfPCell("Leichtes Leder", smallFont, false,false));
		table.addCell(getCenteredPdfPCell("+2", smallFont, false,false));
		table.addCell(getCenteredPdfPCell("0", smallFont, false,false));
		table.addCell(getCenteredPdfPCell("1", smallFont, false,false));
		table.addCell(getCenteredPdfPCell("0", smallFont, false,false));
		
		return table;
	}

	
	/**
	 * A six-column weapon table with a heading spanning all columns and three fixed rows, shaded
	 * by hand as true, false, true.
	 */
	private PdfPTable createWaffenTable() {
		PdfPTable table = new PdfPTable(6);
		setRelativeTableWidths(table, new int[]{20,25,18,20,12,15});

		PdfPCell cell = getPdfPCell("Waffe", boldFont, false,false);
		cell.setColspan(6);
		table.addCell(cell);

		table.addCell(getPdfPCell("Waffe", smallFontBold, false,false));
		table.addCell(getCenteredPdfPCell("Fertigkeit", smallFontBold, false,false));
		table.addCell(getCenteredPdfPCell("Wert", smallFontBold, false,false));
		table.addCell(getCenteredPdfPCell("Schaden", smallFontBold, false,false));
		table.addCell(getCenteredPdfPCell("Geschw.", smallFontBold, false,false));
		table.addCell(getCenteredPdfPCell("Reichweite", smallFontBold, false,false));

		table.addCell(getPdfPCell("Langbogen", smallFont, true,false));
		table.addCell(getCenteredPdfPCell("Schusswaffen", smallFont, true,false));
		table.addCell(getCenteredPdfPCell("11", smallFont, true,false));
		table.addCell(getCenteredPdfPCell("2W10+5", smallFont, true,false));
		table.addCell(getCenteredPdfPCell("12", smallFont, true,false));
		table.addCell(getCenteredPdfPCell("35m", smallFont, true,false));
		
		table.addCell(getPdfPCell("Glefe", smallFont, false,false));
		table.addCell(getCenteredPdfPCell("Stangenwaffen", smallFont, false,false));
		table.addCell(getCenteredPdfPCell("11", smallFont, false,false));
		table.addCell(getCenteredPdfPCell("2W10+1", smallFont, false,false));
		table.addCell(getCenteredPdfPCell("11", smallFont, false,false));
		table.addCell(getCenteredPdfPCell("-", smallFont, false,false));

		table.addCell(getPdfPCell("Dolch", smallFont, true,false));
		table.addCell(getCenteredPdfPCell("Klingenwaffen", smallFont, true,false));
		table.addCell(getCenteredPdfPCell("8", smallFont, true,false));
		table.addCell(getCenteredPdfPCell("1W6+1", smallFont, true,false));
		table.addCell(getCenteredPdfPCell("6", smallFont, true,false));
		table.addCell(getCenteredPdfPCell("-", smallFont, true,false));

		return table;
	}

	/**
	 * Adds `boxes` cells: the first `available` are outlined with RoundRectangle and the rest are
	 * filled black with BlackRoundRectangle. An available of 0 or less makes every box black, and
	 * any value of `boxes` or more makes every box outlined.
	 */
	private void addBoxesToTable(PdfPTable table, int boxes, int available) {
		PdfPCell cellSplitter;
		for (int i=0;i<boxes;i++) {
			PdfPTable boxTable = new PdfPTable(1);
			cellSplitter = getPdfPCell("", smallFont, false,false);

			// i > available-1 is the same as i >= available, so indices 0..available-1 stay
			// outlined.
			if (i>available-1)
				cellSplitter.setCellEvent(new BlackRoundRectangle());
			else {
				int[] color = new int[]{0,0,0,1};
				cellSplitter.setCellEvent(new RoundRectangle(color));
			}
			boxTable.addCell(cellSplitter);
			// Same padded wrapping as in getSplitterpunkteTable, keeping a 1pt gap around each
			// box.
			cellSplitter = new PdfPCell(boxTable);
			cellSplitter.setPadding(1f);
			cellSplitter.setBorder(Rectangle.NO_BORDER);
			table.addCell(cellSplitter);
		}
	}

	/**
	 * The text is whatever toString gives for the object returned by getAttribute, or "null" if
	 * that object is null.
	 */
	private String getAttributeString(Attribute attr) {
		return String.valueOf(character.getAttribute(attr));
	}
	
	/**
	 * Adds six cells: name, "attr1/attr2", "value1/value2", points, total, and a blank column.
	 * isChild switches the text to white, or light grey when shaded. isFirstNormal gives every
	 * cell a top border, drawing one line across the row.
	 */
	private void addFertigkeitenRow(PdfPTable table, String col1,
			String col2a, String col2b, String col3a, String col3b,
			String col4, String col5, boolean shaded, boolean isChild, boolean isFirstNormal) {
		Font myFont = smallFont;
		if (isChild) {
			myFont = smallFontInvisible;
			if (shaded) myFont = smallFontInvisibleGrey;
		}
		if (isFirstNormal) {
			PdfPCell cell;
			cell = getPdfPCell(col1, myFont, shaded, false);
			// This replaces the NO_BORDER set by getPdfPCell with a top-only border.
			cell.setBorder(Rectangle.TOP);
			table.addCell(cell);
			cell = getCenteredPdfPCell(col2a + "/" + col2b, myFont, shaded, false);
			cell.setBorder(Rectangle.TOP);
			table.addCell(cell);
			cell = getCenteredPdfPCell(col3a + "/" + col3b, myFont, shaded, false);
			cell.setBorder(Rectangle.TOP);
			table.addCell(cell);
			cell = getCenteredPdfPCell(col4, myFont, shaded, false);
			cell.setBorder(Rectangle.TOP);
			table.addCell(cell);
			cell = getCenteredPdfPCell(col5, myFont, shaded, false);
			cell.setBorder(Rectangle.TOP);
			table.addCell(cell);
			cell = getCenteredPdfPCell(" ", myFont, shaded, false);
			cell.setBorder(Rectangle.TOP);
			table.addCell(cell);
		} else {
			table.addCell(getPdfPCell(col1, myFont, shaded, false));
			table.addCell(getCenteredPdfPCell(col2a + "/" + col2b, myFont, shaded, false));
			table.addCell(getCenteredPdfPCell(col3a + "/" + col3b, myFont, shaded, false));
			table.addCell(getCenteredPdfPCell(col4, myFont, shaded, false));
			table.addCell(getCenteredPdfPCell(col5, myFont, shaded, false));
			table.addCell(getCenteredPdfPCell(" ", myFont, shaded, false));
		}
	}

	/**
	 * The base cell for all tables: no border, vertically centred, no top padding, and bottom
	 * padding from getCellBottomPadding. Shading uses the scheme's colour, and indent adds 5pt.
	 */
	private PdfPCell getPdfPCell(String text, Font font, boolean shaded, boolean indent) {
		Phrase p = new Phrase(text,font);
		PdfPCell cell = new PdfPCell(p);
		cell.setBorder(Rectangle.NO_BORDER);
		cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
		cell.setPaddingBottom(getCellBottomPadding(font));
		cell.setPaddingTop(0f);
		if (shaded)
			cell.setBackgroundColor(colorScheme.getGreyColor());
		if (indent)
			cell.setIndent(5f);
		return cell;
	}
	
	/**
	 * Builds a getPdfPCell cell and adds horizontal centring.
	 */
	private PdfPCell getCenteredPdfPCell(String text, Font font, boolean shaded, boolean indent) {
		PdfPCell cell = getPdfPCell(text,font,shaded,indent);
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
		cell.setPaddingTop(0f);
		cell.setPaddingBottom(getCellBottomPadding(font));
		return cell;
	}
	
	/**
	 * A cell event that draws an outlined rounded box. color holds CMYK components in the range 0
	 * to 1.
	 */
	private class RoundRectangle implements PdfPCellEvent {
		
		protected int[] color;
		public RoundRectangle(int[] color) {
			this.color = color;
		}
		
		public void cellLayout(PdfPCell cell, Rectangle rect,	PdfContentByte[] canvas) {
			PdfContentByte cb;
			// Index 1 is PdfPTable's background canvas, which is drawn beneath cell lines and
			// text.
			cb = canvas[1];
			// The box is inset 0.5pt on each side so the 0.5pt stroke stays inside the cell; the
			// corner radius is 1pt.
			cb.roundRectangle(
					 rect.getLeft() + 0.5f, rect.getBottom() + 0.5f,
					 rect.getWidth()-1f, rect.getHeight()-1f, 1f
					 );
			cb.setLineWidth(0.5f);
			cb.setCMYKColorStrokeF(color[0], color[1], color[2], color[3]);
			cb.stroke();
		}
	}
	
	/**
	 * Builds the same inset rounded path as RoundRectangle but fills it with CMYK black, marking
	 * boxes beyond the available count.
	 */
	private class BlackRoundRectangle implements PdfPCellEvent {
		public void cellLayout(PdfPCell cell, Rectangle rect,	PdfContentByte[] canvas) {
			PdfContentByte cb;
			cb = canvas[1];
			cb.roundRectangle(
					 rect.getLeft() + 0.5f, rect.getBottom() + 0.5f,
					 rect.getWidth()-1f, rect.getHeight()-1f, 1f
					 );
			cb.setLineWidth(0.5f);
			cb.setCMYKColorFillF(0f, 0f, 0f, 1f); // black
			  cb.fill();
		}
	}

	/**
	 * setWidths throws DocumentException when the array length differs from the column count. The
	 * trace is then printed and the table keeps its previous widths, which are equal by default.
	 */
	private void setRelativeTableWidths(PdfPTable table, int[] relativeWidth) {
		try {
			table.setWidths(relativeWidth);
		} catch (DocumentException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Matches by identity: the four small fonts and boldFont get 3pt, and any other font
	 * (normalFont, tinyFont) gets 0.
	 */
	private float getCellBottomPadding(Font f) {
		if (f==smallFont || f==smallFontBold|| f==smallFontInvisible|| f==smallFontInvisibleGrey)
			return 3f; 
		if (f==boldFont)
			return 3f;
		return 0f;
	}

	

}
