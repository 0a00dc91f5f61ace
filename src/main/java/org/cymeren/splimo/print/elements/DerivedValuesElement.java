/*
 * Reuses the attributes table with the title "Abgeleitete Werte" and eight derived values, passed
 * through the protected constructor of AttributesElement.
 */
package org.cymeren.splimo.print.elements;

import org.cymeren.splimo.Attribute;
import org.cymeren.splimo.SpliMoCharacter;
import org.cymeren.splimo.print.CharacterPrintUtil;

/**
 * The eight derived values, one row each: name, short name and value.
 */
public class DerivedValuesElement extends AttributesElement {

	//-------------------------------------------------------------------
	public DerivedValuesElement(CharacterPrintUtil.ColorScheme colorScheme, SpliMoCharacter model, int spacingBefore) {
		// The order of these arguments is the printed row order.
		super(colorScheme, model, spacingBefore, "Abgeleitete Werte", Attribute.SIZE, Attribute.SPEED, Attribute.INITIATIVE,
				Attribute.LIFE, Attribute.FOCUS, Attribute.DEFENSE, Attribute.BODYRESIST, Attribute.MINDRESIST);
	}

}
