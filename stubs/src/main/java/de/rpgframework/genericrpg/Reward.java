/* Stand-in for the host application's API: only the members the plug-in calls. */
package de.rpgframework.genericrpg;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;

import java.util.Date;

/** Experience a character got for an adventure; read from the character file. */
@XmlAccessorType(XmlAccessType.FIELD)
public class Reward {

	@XmlAttribute
	private Date date;
	@XmlAttribute
	private String title;
	@XmlAttribute(name = "exp")
	private int experiencePoints;

	public Date getDate() {
		return date;
	}

	public String getTitle() {
		return title;
	}

	public int getExperiencePoints() {
		return experiencePoints;
	}

}
