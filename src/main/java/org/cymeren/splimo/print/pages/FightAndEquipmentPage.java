/*
 * Page type whose constructor stores the scheme and character in BasicPage's shared static fields,
 * replacing what other pages read, while getPage returns null instead of an element.
 */
package org.cymeren.splimo.print.pages;

import com.lowagie.text.Element;

import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.print.CharacterPrintUtil;

public class FightAndEquipmentPage extends BasicPage {

	/**
	 * Only hands the scheme and character to BasicPage.
	 */
	public FightAndEquipmentPage(CharacterPrintUtil.ColorScheme colorScheme, SpliMoCharacter character) {
		super(colorScheme, character);
	}

	@Override
	public Element getPage() {
		return null;
	}

}
