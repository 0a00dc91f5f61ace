// Small replacement of the Splittermond rules library: only what the print plug-in calls.
package org.cymeren.splimo;

import de.rpgframework.genericrpg.Reward;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlTransient;

import java.util.ArrayList;
import java.util.List;

import org.cymeren.splimo.creature.CreatureReference;
import org.cymeren.splimo.items.CarriedItem;
import org.cymeren.splimo.items.ItemLocationType;
import org.cymeren.splimo.items.ItemType;

/**
 * A Splittermond character, the root element {@code <character>} of a character file. Only the
 * eight main attributes are stored; the derived ones are computed (see getAttribute).
 */
@XmlRootElement(name = "character")
@XmlAccessorType(XmlAccessType.FIELD)
public class SpliMoCharacter {

	@XmlElement
	private String name = "";
	@XmlElement
	private Gender gender;
	@XmlElement
	private Race race = new Race("Mensch");
	@XmlElement
	private Named culture = new Named("");
	@XmlElement
	private Named background = new Named("");
	@XmlElement
	private Named education = new Named("");
	@XmlElement
	private String hairColor = "";
	@XmlElement
	private String eyeColor = "";
	@XmlElement
	private String furColor = "";
	@XmlElement
	private int size;
	@XmlElement
	private int weight;
	@XmlElement
	private int level;
	@XmlElement
	private int experienceFree;
	@XmlElement
	private int experienceInvested;
	@XmlElement
	private int telare;
	@XmlElement(name = "moonsign")
	private Moonsign splinter;

	@XmlElementWrapper(name = "attributes")
	@XmlElement(name = "attr")
	private List<AttributeValue> attributes = new ArrayList<>();
	@XmlElementWrapper(name = "skills")
	@XmlElement(name = "skillval")
	private List<SkillValue> skills = new ArrayList<>();
	@XmlElement
	private LanguageList languages = new LanguageList();
	@XmlElement
	private CultureLoreList cultureLores = new CultureLoreList();
	@XmlElementWrapper(name = "weaknesses")
	@XmlElement(name = "weakness")
	private List<String> weaknesses = new ArrayList<>();
	@XmlElementWrapper(name = "powers")
	@XmlElement(name = "powerref")
	private List<PowerReference> powers = new ArrayList<>();
	@XmlElementWrapper(name = "resources")
	@XmlElement(name = "resource")
	private List<ResourceReference> resources = new ArrayList<>();
	@XmlElementWrapper(name = "items")
	@XmlElement(name = "item")
	private List<CarriedItem> items = new ArrayList<>();
	@XmlElementWrapper(name = "spells")
	@XmlElement(name = "spellval")
	private List<SpellValue> spells = new ArrayList<>();
	@XmlElementWrapper(name = "rewards")
	@XmlElement(name = "reward")
	private List<Reward> rewards = new ArrayList<>();
	@XmlElementWrapper(name = "creatures")
	@XmlElement(name = "creature")
	private List<CreatureReference> creatures = new ArrayList<>();

	/** The portrait; not part of the file. */
	@XmlTransient
	private byte[] image;

	//-------------------------------------------------------------------
	public String getName() {
		return name;
	}

	//-------------------------------------------------------------------
	public Race getRace() {
		return race;
	}

	//-------------------------------------------------------------------
	public Named getCulture() {
		return culture;
	}

	//-------------------------------------------------------------------
	public Named getBackground() {
		return background;
	}

	//-------------------------------------------------------------------
	public Named getEducation() {
		return education;
	}

	//-------------------------------------------------------------------
	public Gender getGender() {
		return gender;
	}

	//-------------------------------------------------------------------
	public String getHairColor() {
		return hairColor;
	}

	//-------------------------------------------------------------------
	public String getEyeColor() {
		return eyeColor;
	}

	//-------------------------------------------------------------------
	public String getFurColor() {
		return furColor;
	}

	//-------------------------------------------------------------------
	/** Body height in centimetres. */
	public int getSize() {
		return size;
	}

	//-------------------------------------------------------------------
	/** Weight in kilograms. */
	public int getWeight() {
		return weight;
	}

	//-------------------------------------------------------------------
	/** The hero level (Heldengrad); 0 for a new character, which counts as level 1. */
	public int getLevel() {
		return level;
	}

	//-------------------------------------------------------------------
	public int getExperienceFree() {
		return experienceFree;
	}

	//-------------------------------------------------------------------
	public int getExperienceInvested() {
		return experienceInvested;
	}

	//-------------------------------------------------------------------
	/** The whole fortune in telare (100 telare = 1 lunar, 100 lunare = 1 solar). */
	public int getTelare() {
		return telare;
	}

	//-------------------------------------------------------------------
	public byte[] getImage() {
		return image;
	}

	//-------------------------------------------------------------------
	public void setImage(byte[] image) {
		this.image = image;
	}

	//-------------------------------------------------------------------
	public Moonsign getSplinter() {
		return splinter;
	}

	//-------------------------------------------------------------------
	private int stored(Attribute attr) {
		for (AttributeValue val : attributes) {
			if (val.attribute == attr)
				return val.getValue();
		}
		return 0;
	}

	//-------------------------------------------------------------------
	/**
	 * The value of an attribute. The main attributes come from the file, the others are derived:
	 * SIZE from the race, SPEED = SIZE + BEW, INITIATIVE = 10 - INT, LIFE = SIZE + KON,
	 * FOCUS = 2 * (MYS + WIL), DEFENSE = 12 + BEW + STÄ, BODYRESIST = 12 + KON + WIL,
	 * MINDRESIST = 12 + VER + WIL (the three plus 2 per level above 1), SPLINTER = 3 + level - 1.
	 */
	public AttributeValue getAttribute(Attribute attr) {
		int levelBonus = Math.max(level, 1) - 1;
		int sizeClass = (race != null) ? race.size : 5;
		int value;
		switch (attr) {
		case SIZE:       value = sizeClass; break;
		case SPEED:      value = sizeClass + stored(Attribute.AGILITY); break;
		case INITIATIVE: value = 10 - stored(Attribute.INTUITION); break;
		case LIFE:       value = sizeClass + stored(Attribute.CONSTITUTION); break;
		case FOCUS:      value = 2 * (stored(Attribute.MYSTIC) + stored(Attribute.WILLPOWER)); break;
		case DEFENSE:    value = 12 + stored(Attribute.AGILITY) + stored(Attribute.STRENGTH) + 2 * levelBonus; break;
		case BODYRESIST: value = 12 + stored(Attribute.CONSTITUTION) + stored(Attribute.WILLPOWER) + 2 * levelBonus; break;
		case MINDRESIST: value = 12 + stored(Attribute.MIND) + stored(Attribute.WILLPOWER) + 2 * levelBonus; break;
		case SPLINTER:   value = 3 + levelBonus; break;
		default:         value = stored(attr);
		}
		return new AttributeValue(attr, value);
	}

	//-------------------------------------------------------------------
	/**
	 * Every skill of the given type in the order of the rules data, with the character's points
	 * (0 for a skill the character lacks). Empty while the rules are not loaded.
	 */
	public List<SkillValue> getSkills(Skill.SkillType type) {
		List<SkillValue> ret = new ArrayList<>();
		for (Skill skill : SplitterMondCore.getSkills()) {
			if (skill.getType() == type)
				ret.add(getSkillValue(skill));
		}
		return ret;
	}

	//-------------------------------------------------------------------
	/** The character's value in a skill; never null (value 0 for a skill the character lacks). */
	public SkillValue getSkillValue(Skill skill) {
		String id = (skill != null) ? skill.getId() : null;
		for (SkillValue val : skills) {
			if (val.skillId != null && val.skillId.equals(id))
				return val;
		}
		return new SkillValue(id, 0);
	}

	//-------------------------------------------------------------------
	/** The value in the skill of the shield carried on the body, else in Handgemenge (melee). */
	public SkillValue getShieldSkillValue() {
		for (CarriedItem item : getItems()) {
			if (item.isType(ItemType.SHIELD) && item.getLocation() == ItemLocationType.BODY
					&& item.getSkill(ItemType.SHIELD) != null)
				return getSkillValue(item.getSkill(ItemType.SHIELD));
		}
		return getSkillValue(SplitterMondCore.getSkill("melee"));
	}

	//-------------------------------------------------------------------
	/** Unarmed fighting: Handgemenge points + BEW + STÄ. */
	public int getMeleeValue() {
		return getSkillValue(SplitterMondCore.getSkill("melee")).getValue()
				+ stored(Attribute.AGILITY) + stored(Attribute.STRENGTH);
	}

	//-------------------------------------------------------------------
	/** Points in the item's skill for that use plus the item's two attributes. */
	public int getWeaponValueFor(CarriedItem item, ItemType type) {
		int value = getSkillValue(item.getSkill(type)).getValue();
		if (item.getAttribute1(type) != null)
			value += getAttribute(item.getAttribute1(type)).getValue();
		if (item.getAttribute2(type) != null)
			value += getAttribute(item.getAttribute2(type)).getValue();
		return value;
	}

	//-------------------------------------------------------------------
	/** Points in the spell's school plus the school's two attributes. */
	public int getSpellValueFor(SpellValue spell) {
		Skill school = spell.getSkill();
		if (school == null)
			return 0;
		return getSkillValue(school).getValue()
				+ getAttribute(school.getAttribute1()).getValue()
				+ getAttribute(school.getAttribute2()).getValue();
	}

	//-------------------------------------------------------------------
	public LanguageList getLanguages() {
		return (languages != null) ? languages : new LanguageList();
	}

	//-------------------------------------------------------------------
	public CultureLoreList getCultureLores() {
		return (cultureLores != null) ? cultureLores : new CultureLoreList();
	}

	//-------------------------------------------------------------------
	public List<String> getWeaknesses() {
		return (weaknesses != null) ? weaknesses : new ArrayList<>();
	}

	//-------------------------------------------------------------------
	public List<PowerReference> getPowers() {
		return (powers != null) ? powers : new ArrayList<>();
	}

	//-------------------------------------------------------------------
	public List<ResourceReference> getResources() {
		return (resources != null) ? resources : new ArrayList<>();
	}

	//-------------------------------------------------------------------
	public List<CarriedItem> getItems() {
		return (items != null) ? items : new ArrayList<>();
	}

	//-------------------------------------------------------------------
	public List<SpellValue> getSpells() {
		return (spells != null) ? spells : new ArrayList<>();
	}

	//-------------------------------------------------------------------
	public List<Reward> getRewards() {
		return (rewards != null) ? rewards : new ArrayList<>();
	}

	//-------------------------------------------------------------------
	public List<CreatureReference> getCreatures() {
		return (creatures != null) ? creatures : new ArrayList<>();
	}

	//-------------------------------------------------------------------
	/** A multi-line text summary of the character. */
	public String dump() {
		StringBuilder buf = new StringBuilder();
		buf.append("Name: ").append(name).append('\n');
		buf.append("Rasse: ").append(race.getName())
			.append(", Kultur: ").append(culture.getName())
			.append(", Abstammung: ").append(background.getName())
			.append(", Ausbildung: ").append(education.getName()).append('\n');
		buf.append("Geschlecht: ").append(gender)
			.append(", Haare: ").append(hairColor)
			.append(", Augen: ").append(eyeColor)
			.append(", Fell: ").append(furColor)
			.append(", Größe: ").append(size).append(" cm, Gewicht: ").append(weight).append(" kg\n");
		buf.append("Heldengrad: ").append(level)
			.append(", Erfahrung frei/investiert: ").append(experienceFree).append('/').append(experienceInvested)
			.append(", Mondzeichen: ").append((splinter != null) ? splinter.getShortName() : "-")
			.append(", Vermögen: ").append(telare).append(" Telare\n");
		buf.append("Attribute:");
		for (Attribute attr : Attribute.values())
			buf.append(' ').append(attr.getShortName()).append('=').append(getAttribute(attr));
		buf.append('\n');
		for (Skill.SkillType type : Skill.SkillType.values()) {
			buf.append("Fertigkeiten ").append(type).append(':');
			for (SkillValue val : getSkills(type)) {
				if (val.getValue() == 0 && val.getMasterships().isEmpty())
					continue;
				buf.append(' ').append(val.getSkill().getName()).append('=').append(val.getValue());
				for (MastershipReference ref : val.getMasterships()) {
					if (ref.getMastership() != null)
						buf.append(" [").append(ref.getMastership().getName()).append(']');
					else
						buf.append(" [").append(ref.getSpecialization().getName()).append(" (S)]");
				}
				buf.append(';');
			}
			buf.append('\n');
		}
		buf.append("Sprachen:");
		for (LanguageReference ref : getLanguages().getLanguages())
			buf.append(' ').append(ref.getLanguage().getName()).append(';');
		buf.append("\nKulturkunden:");
		for (CultureLoreReference ref : getCultureLores().getCultureLores())
			buf.append(' ').append(ref.getCultureLore().getName()).append(';');
		buf.append("\nSchwächen: ").append(String.join(", ", getWeaknesses()));
		buf.append("\nStärken:");
		for (PowerReference ref : getPowers())
			buf.append(' ').append(ref.getPower().getName()).append(" x").append(ref.getCount()).append(';');
		buf.append("\nRessourcen:");
		for (ResourceReference ref : getResources())
			buf.append(' ').append(ref.getResource().getName()).append(' ').append(ref.getValue()).append(';');
		buf.append("\nGegenstände:");
		for (CarriedItem item : getItems()) {
			buf.append("\n  ").append(item.getName()).append(" (").append(item.getItem().getName())
				.append(", ").append(item.getLocation()).append(')');
			for (ItemType type : ItemType.values()) {
				if (item.isType(type))
					buf.append(' ').append(type);
			}
			if (item.isRelic())
				buf.append(" Relikt");
		}
		buf.append("\nZauber:");
		for (SpellValue val : getSpells())
			buf.append(' ').append(val.getSpell().getName()).append(';');
		buf.append("\nBelohnungen:");
		for (Reward reward : getRewards())
			buf.append(' ').append(reward.getTitle()).append(" (").append(reward.getExperiencePoints()).append(" EP);");
		buf.append("\nKreaturen:");
		for (CreatureReference ref : getCreatures())
			buf.append(' ').append(ref.getName()).append(" (").append(ref.getSpecies()).append(");");
		buf.append('\n');
		return buf.toString();
	}

}
