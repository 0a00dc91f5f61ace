/*
 * Wraps a color scheme constant as a choice value whose display text is the constant's name, so
 * BLUE shows as "BLUE".
 */
package org.cymeren.rpgframework.splittermond;

import org.cymeren.splimo.print.CharacterPrintUtil;

class ColorSchemeOption {

	CharacterPrintUtil.ColorScheme color;
	
	//-------------------------------------------------------------------
	public ColorSchemeOption(CharacterPrintUtil.ColorScheme color) {
		this.color = color;
	}

	//-------------------------------------------------------------------
	@Override
	public String toString() {
		return color.name();
	}

}
