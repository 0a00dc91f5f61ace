// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo;

import de.rpgframework.genericrpg.modification.Modification;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;

/**
 * A change of one attribute by a number of points, e.g. by a personalization of an item:
 * {@code <attrmod attribute="STRENGTH" value="1"/>}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class AttributeModification implements Modification {

	@XmlAttribute
	Attribute attribute;
	@XmlAttribute
	int value;

}
