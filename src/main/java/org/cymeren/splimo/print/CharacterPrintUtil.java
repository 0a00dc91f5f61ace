/*
 * Shared helpers for the printed pages: common fonts, the per-scheme colors and images, and
 * functions that turn character data into display strings. The string helpers return a single
 * space rather than an empty string when there is nothing to show, except experience at level 4,
 * which is empty. The color scheme's switch methods end with a fallback return because the
 * compiler does not treat a switch over all enum constants as complete.
 */
package org.cymeren.splimo.print;

import com.lowagie.text.Font;

import java.awt.Color;
import java.util.List;

import org.cymeren.splimo.CultureLoreReference;
import org.cymeren.splimo.LanguageReference;
import org.cymeren.splimo.MastershipReference;
import org.cymeren.splimo.SkillValue;
import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.jaxb.WeaponDamageAdapter;

public class CharacterPrintUtil {

	/**
	 * Values shown by getErfahrungBisNaechsterHeldengrad for levels 1, 2 and 3 respectively.
	 */
	private final static int GRAD_2 = 100;
	private final static int GRAD_3 = 300;
	private final static int GRAD_4 = 600;


	// einheitliche Schriftgröße
	public static int fontSizeNormal = 11;
	/**
	 * Every font here uses the same family, Times Roman, and differs only in size, style or color.
	 */
	public static Font boldFont = new Font(Font.TIMES_ROMAN, fontSizeNormal, Font.BOLD);
	public static Font normalFont = new Font(Font.TIMES_ROMAN, fontSizeNormal, Font.NORMAL);
	public static Font sizeReducednormalFont = new Font(Font.TIMES_ROMAN, 6, Font.NORMAL);
	public static Font normalFontWhite = new Font(Font.TIMES_ROMAN, fontSizeNormal, Font.NORMAL, Color.WHITE);
	public static Font smallerFontWhite = new Font(Font.TIMES_ROMAN, 10, Font.NORMAL, Color.WHITE);
	public static Font smallFont = new Font(Font.TIMES_ROMAN, 8, Font.NORMAL);
	public static Font smallFontItalic = new Font(Font.TIMES_ROMAN, 8, Font.ITALIC);
	public static Font smallFontBoldItalic = new Font(Font.TIMES_ROMAN, 8, Font.BOLDITALIC);
	public static Font smallFontG = new Font(Font.TIMES_ROMAN, 8, Font.NORMAL, Color.LIGHT_GRAY);
	public static Font tinyFont = new Font(Font.TIMES_ROMAN, 4, Font.NORMAL);
	public static Font smallFontBold = new Font(Font.TIMES_ROMAN, 8, Font.BOLD);
	public static Font smallFontInvisible = new Font(Font.TIMES_ROMAN, 8, Font.NORMAL, Color.WHITE);
	public static Font smallFontInvisibleGrey = new Font(Font.TIMES_ROMAN, 8, Font.NORMAL, Color.LIGHT_GRAY);


	/**
	 * Each scheme supplies a light fill color, a dark color, an optional background image and a
	 * logo path; GREY uses plain AWT grays and has no background.
	 */
	public enum ColorScheme {
		BLUE,
		GREY,
		PINK,
		;

		//-------------------------------------------------------------------
		public Color getGreyColor() {
			switch (this) {
			case BLUE: return new Color(162, 209, 237);
			case GREY: return Color.LIGHT_GRAY;
			case PINK: return new Color(222, 185, 197);
			}
			return Color.LIGHT_GRAY;
		}

		//-------------------------------------------------------------------
		public Color getDarkGreyColor() {
			// Same values as getBorderColor for every scheme.
			switch (this) {
			case BLUE: return new Color(0, 171, 227);
			case GREY: return Color.GRAY;
			case PINK: return new Color(222, 141, 197);
			}
			return Color.GRAY;
		}

		//-------------------------------------------------------------------
		public boolean hasBackgroundImage() {
			switch (this) {
			case BLUE: return true;
			case GREY: return false;
			case PINK: return true;
			}
			return false;
		}

		//-------------------------------------------------------------------
		public String getBackgroundImagePath() {
			switch (this) {
			// Resolved through the system class loader into a URL string, so the image has to be
			// on the classpath.
			case BLUE: return ClassLoader.getSystemResource("images/Background.jpg").toExternalForm();
			case GREY: return null;
			case PINK: return ClassLoader.getSystemResource("images/Background_rosa.jpg").toExternalForm();
			}
			return null;
		}

		//-------------------------------------------------------------------
		public String getLogoPath() {
			switch (this) {
			// Unlike the background path, the logo path is returned as a relative resource name,
			// not resolved to a URL.
			case BLUE: return "images/logo_trans.gif";
			case GREY: return "images/logo_trans_grey.gif";
			case PINK: return "images/logo_trans_pink.gif";
			}
			return null;
		}

		//-------------------------------------------------------------------
		public Color getBorderColor() {
			switch (this) {
			case BLUE: return new Color(0, 171, 227);
			case GREY: return Color.GRAY;
			case PINK: return new Color(222, 141, 197);
			}
			return Color.GRAY;
		}
	}

	//-------------------------------------------------------------------
	public static String getLanguagesAsString(SpliMoCharacter model) {
		StringBuilder languages = new StringBuilder();

		for (LanguageReference lang : model.getLanguages().getLanguages()) {
			languages.append(lang.getLanguage().getName());
			languages.append(", ");
		}
		// Each name is followed by ", " and the last two characters are cut: names A and B give
		// "A, B, " and then "A, B". No languages gives " ".
		return languages.length() > 0 ? languages.substring(0, languages.length() - 2) : " ";
	}

	//-------------------------------------------------------------------
	public static String getCultureLoresAsString(SpliMoCharacter model) {
		StringBuilder cultureLores = new StringBuilder();

		for (CultureLoreReference cL : model.getCultureLores().getCultureLores()) {
			cultureLores.append(cL.getCultureLore().getName());
			cultureLores.append(", ");
		}
		// Same joining as the languages; an empty list gives " ".
		return cultureLores.length() > 0 ? cultureLores.substring(0, cultureLores.length() - 2) : " ";
	}

	//-------------------------------------------------------------------
	public static String getMaxAttributWert(SpliMoCharacter model) {
		int level = model.getLevel();
		// Levels 1 to 4 map to the same number; any other level shows a blank.
		switch (level) {
		case 1:
			return "1";
		case 2:
			return "2";
		case 3:
			return "3";
		case 4:
			return "4";
		default:
			return " ";
		}
	}

	//-------------------------------------------------------------------
	public static String getMaxFertigkeitsWert(SpliMoCharacter model) {
		int level = model.getLevel();
		// The value is three times the level plus three, so level 2 gives 9; other levels show a
		// blank.
		switch (level) {
		case 1:
			return "6";
		case 2:
			return "9";
		case 3:
			return "12";
		case 4:
			return "15";
		default:
			return " ";
		}
	}

	//-------------------------------------------------------------------
	public static String getErfahrungBisNaechsterHeldengrad(SpliMoCharacter model) {
		int level = model.getLevel();
		// Level 1 shows 100, level 2 shows 300 and level 3 shows 600; level 4 has no next level
		// and gets an empty string, while any other level gets " ".
		switch (level) {
		case 1:
			return String.valueOf(GRAD_2);

		case 2:
			return String.valueOf(GRAD_3);
		case 3:
			return String.valueOf(GRAD_4);
		case 4:
			return "";
		default:
			return " ";
		}
	}

	//-------------------------------------------------------------------
	public static String getMastershipsAsString(SkillValue skillV) {
		StringBuilder masterships = new StringBuilder();

		for (MastershipReference m : skillV.getMasterships()) {
			// Entries without a mastership fall back to the specialization's name.
			if (m.getMastership() == null) {
				// Mastership not yet selected
				masterships.append(m.getSpecialization().getName());
				masterships.append(",");
				continue;
			}
			masterships.append(m.getMastership().getName());
			masterships.append(",");
		}

		// Here the separator is a bare comma, so only one trailing character is cut: X and Y give
		// "X,Y".
		return masterships.length() > 0 ? masterships.substring(0, masterships.length() - 1) : " ";
	}

	//-------------------------------------------------------------------
	public static String getWeaponDamageString(int value) {
		// Any failure from the damage adapter, checked or not, yields a single space.
		try {
			return (new WeaponDamageAdapter().marshal(value));
		} catch (Exception e) {
			return " ";
		}
	}

}
