// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBException;
import jakarta.xml.bind.Unmarshaller;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.FileSystem;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * Entry point of the rules: loads the rules data (the skills), reads character files and gives
 * the German texts (bundle i18n/splittermond-core).
 */
public class SplitterMondCore {

	/** The rules data: {@code <skills><skill .../>...</skills>}, next to this class. */
	@XmlRootElement(name = "skills")
	@XmlAccessorType(XmlAccessType.FIELD)
	static class SkillList {
		@XmlElement(name = "skill")
		List<Skill> skills = new ArrayList<>();
	}

	private final static String SKILL_DATA = "skills.xml";
	private final static String I18N_BUNDLE = "i18n/splittermond-core";

	private static List<Skill> skills = Collections.emptyList();
	private static Map<String, Skill> skillsById = new HashMap<>();

	//-------------------------------------------------------------------
	private SplitterMondCore() {
	}

	//-------------------------------------------------------------------
	/**
	 * Loads the rules data. It comes with the library (class path), so the file system is not
	 * needed. Calling it again reloads the data.
	 */
	public static void initialize(FileSystem fileSystem) {
		try (InputStream in = SplitterMondCore.class.getResourceAsStream(SKILL_DATA)) {
			if (in == null)
				throw new IllegalStateException("Regeldaten nicht gefunden: " + SKILL_DATA);
			Unmarshaller unmarshaller = JAXBContext.newInstance(SkillList.class).createUnmarshaller();
			SkillList list = (SkillList) unmarshaller.unmarshal(in);
			Map<String, Skill> byId = new HashMap<>();
			for (Skill skill : list.skills)
				byId.put(skill.getId(), skill);
			skills = Collections.unmodifiableList(list.skills);
			skillsById = byId;
		} catch (IOException | JAXBException e) {
			throw new IllegalStateException("Regeldaten nicht lesbar: " + SKILL_DATA, e);
		}
	}

	//-------------------------------------------------------------------
	/** Reads a character file. */
	public static SpliMoCharacter load(Path file) throws IOException {
		try (InputStream in = Files.newInputStream(file)) {
			Unmarshaller unmarshaller = JAXBContext.newInstance(SpliMoCharacter.class).createUnmarshaller();
			return (SpliMoCharacter) unmarshaller.unmarshal(in);
		} catch (JAXBException e) {
			throw new IOException("Charakterdatei nicht lesbar: " + file, e);
		}
	}

	//-------------------------------------------------------------------
	/** The skill with the given id; null when unknown or the rules are not loaded. */
	public static Skill getSkill(String id) {
		return skillsById.get(id);
	}

	//-------------------------------------------------------------------
	/** All skills in the order of the rules data; empty while the rules are not loaded. */
	static List<Skill> getSkills() {
		return skills;
	}

	//-------------------------------------------------------------------
	/** The German texts; available without initialize. */
	public static PropertyResourceBundle getI18nResources() {
		return (PropertyResourceBundle) ResourceBundle.getBundle(I18N_BUNDLE);
	}

}
