/*
 * Master definition of a unit type, read from XML. It holds an ID, a name, an icon file, speed,
 * attack and defense rates, gun and horse bonuses, and a vision range. It also holds a technology
 * ID, an optional country ID, a list of technique IDs, a special flag and an explanation. The
 * annotated constructor lets Simple XML build instances: each numeric stat is bounded through its
 * setter, and the ID is checked with DataUtil.assertInteger. checkValid later repairs the ID
 * references against the rest of the game data. TechnologyV.updateUniqUnits groups unit types by
 * technologyId.
 */
package game.sengoku.data;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

/**
 * 兵種。
 *
 */
public class UnitType extends GameDataObject {
    /** 何でもない兵種のID。 */
    public static final int ID_NONE = 0;
    /** 兵種ID最小。 */
    public static final int ID_MIN = 0;
    /** 兵種ID最大。 */
    public static final int ID_MAX = 99;
    /** 移動速度最小。 */
    public static final int SPEED_RATE_MIN = 0;
    /** 移動速度最大。 */
    public static final int SPEED_RATE_MAX = 1000;
    /** 攻撃力最小。 */
    public static final int ATTACK_RATE_MIN = 0;
    /** 攻撃力最大。 */
    public static final int ATTACK_RATE_MAX = 1000;
    /** 防御力最小。 */
    public static final int DEFENSE_RATE_MIN = 0;
    /** 防御力最大。 */
    public static final int DEFENSE_RATE_MAX = 1000;
    /** 鉄砲加成最小。 */
    public static final int GUN_MIN = 0;
    /** 鉄砲加成最大。 */
    public static final int GUN_MAX = 100;
    /** 騎兵加成最小。 */
    public static final int HORSE_MIN = 0;
    /** 騎兵加成最大。 */
    public static final int HORSE_MAX = 100;
    /** 視界最小。 */
    public static final int VISION_MIN = 0;
    /** 視界最大。 */
    public static final int VISION_MAX = 3;

    /** 兵種ID. */
    @Attribute(required = true, name = "id")
    private int id = 0;
    /** 名前. */
    @Element(required = true, name = "name")
    private String name = "";
    /** アイコンファイル名. */
    @Element(required = true, name = "icon_file_name")
    private String iconFileName = "";
    /** 移動速度。 */
    @Element(required = true, name = "speed_rate")
    private int speedRate = 0;
    /** 攻撃力。 */
    @Element(required = true, name = "attack_rate")
    private int attackRate = 0;
    /** 防御力。 */
    @Element(required = true, name = "defense_rate")
    private int defenseRate = 0;
    /** 鉄砲加成。 */
    @Element(required = true, name = "gun")
    private int gun = 0;
    /** 騎兵加成。 */
    @Element(required = true, name = "horse")
    private int horse = 0;
    /** リサーチ技術ID。 */
    @Element(required = true, name = "technology_id")
    private int technologyId = 0;
    /** 固有国ID。 */
    @Element(required = true, name = "uniq_country_id")
    private int uniqCountryId = 0;
    /** 固有戦術IDリスト。 */
    @ElementList(required = true, name = "uniq_technique_ids")
    private List<Integer> uniqTechniqueIds = null;
    /** 視界。 */
    @Element(required = true, name = "vision")
    private int vision = 0;
    /** 特殊兵種フラグ。 */
    @Element(required = true, name = "special")
    private boolean special = false;
    /** 解説。 */
    @Element(required = false, name = "explain")
    private String explain = "";

    /**
     * コンストラクタ。
     */
    public UnitType() {
        // Leaves every field at its default; uniqTechniqueIds stays null here, unlike in the full
        // constructor.
        super();
    }

    /**
     * コンストラクタ。
     * @param id            兵種ID
     * @param name          名前
     * @param iconFileName  アイコンファイル名
     * @param speedRate     移動速度。
     * @param attackRate    攻撃力。
     * @param defenseRate   防御力。
     * @param gun       鉄砲加成。
     * @param horse     騎兵加成。
     * @param technologyId リサーチ技術ID。
     * @param uniqCountryId 固有国ID。
     * @param vision         視界。
     * @param special       特殊兵種フラグ。
     * @param explain       解説。
     */
    public UnitType(
            @Attribute(name = "id") final int id,
            @Element(name = "name") final String name,
            @Element(name = "icon_file_name") final String iconFileName,
            @Element(name = "speed_rate") final int speedRate,
            @Element(name = "attack_rate") final int attackRate,
            @Element(name = "defense_rate") final int defenseRate,
            @Element(name = "gun") final int gun,
            @Element(name = "horse") final int horse,
            @Element(name = "technology_id") final int technologyId,
            @Element(name = "uniq_country_id") final int uniqCountryId,
            @Element(name = "vision") final int vision,
            @Element(name = "special") final boolean special,
            @Element(name = "explain") final String explain) {
        super();
        this.id = id;
        // The ID is only checked, not reassigned, and there is no setter, so it stays as passed.
        // What happens outside 0..99 is left to DataUtil.assertInteger.
        DataUtil.assertInteger(this.id, ID_MIN, ID_MAX);
        this.name = name;
        this.iconFileName = iconFileName;
        this.speedRate = speedRate;
        // Each stat is assigned and then re-stored through its setter. Speed, attack and defense
        // are bounded to 0..1000, gun and horse to 0..100, and vision to 0..3.
        this.setSpeedRate(this.speedRate);
        this.attackRate = attackRate;
        this.setAttackRate(this.attackRate);
        this.defenseRate = defenseRate;
        this.setDefenseRate(this.defenseRate);
        this.gun = gun;
        this.setGun(this.gun);
        this.horse = horse;
        this.setHorse(this.horse);
        // technologyId and uniqCountryId are stored unchecked here; checkValid resets them to 0 if
        // they name nothing in the game data.
        this.technologyId = technologyId;
        this.uniqCountryId = uniqCountryId;
        // uniq_technique_ids is not a constructor argument, so the list starts empty even though
        // the element is required in XML.
        this.uniqTechniqueIds = new ArrayList<>();
        this.vision = vision;
        this.setVision(this.vision);
        this.special = special;
        this.explain = explain;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getIconFileName() {
        return this.iconFileName;
    }

    public void setIconFileName(final String iconFileName) {
        this.iconFileName = iconFileName;
    }

    public int getSpeedRate() {
        return this.speedRate;
    }

    public void setSpeedRate(final int speedRate) {
        // Bounded to 0..1000 on every call, not only during construction.
        this.speedRate = DataUtil.checkInteger(speedRate, SPEED_RATE_MIN, SPEED_RATE_MAX);
    }

    public int getAttackRate() {
        return this.attackRate;
    }

    public void setAttackRate(final int attackRate) {
        // Bounded to 0..1000 on every call.
        this.attackRate = DataUtil.checkInteger(attackRate, ATTACK_RATE_MIN, ATTACK_RATE_MAX);
    }

    public int getDefenseRate() {
        return this.defenseRate;
    }

    public void setDefenseRate(final int defenseRate) {
        // Bounded to 0..1000 on every call.
        this.defenseRate = DataUtil.checkInteger(defenseRate, DEFENSE_RATE_MIN, DEFENSE_RATE_MAX);
    }

    public int getGun() {
        return this.gun;
    }

    public void setGun(final int gun) {
        // Bounded to 0..100, the same range used for the horse bonus.
        this.gun = DataUtil.checkInteger(gun, GUN_MIN, GUN_MAX);
    }

    public int getHorse() {
        return this.horse;
    }

    public void setHorse(final int horse) {
        // Bounded to 0..100 on every call.
        this.horse = DataUtil.checkInteger(horse, HORSE_MIN, HORSE_MAX);
    }

    public int getTechnologyId() {
        return this.technologyId;
    }

    public void setTechnologyId(final int technologyId) {
        // Unchecked here. checkValid resets an unknown ID to 0, and TechnologyV.updateUniqUnits
        // matches unit types on this value.
        this.technologyId = technologyId;
    }

    public int getUniqCountryId() {
        return this.uniqCountryId;
    }

    public void setUniqCountryId(final int uniqCountryId) {
        // Unchecked here; checkValid resets it to 0 if the Japan country map has no such key.
        this.uniqCountryId = uniqCountryId;
    }

    public List<Integer> getUniqTechniqueIds() {
        // Returns the field's own list; checkValid removes entries from this same list in place.
        return this.uniqTechniqueIds;
    }

    public void setUniqTechniqueIds(final List<Integer> uniqTechniqueIds) {
        this.uniqTechniqueIds = uniqTechniqueIds;
    }

    public int getVision() {
        return this.vision;
    }

    public void setVision(final int vision) {
        // Bounded to 0..3, a much smaller range than the other stats.
        this.vision = DataUtil.checkInteger(vision, VISION_MIN, VISION_MAX);
    }

    public boolean isSpecial() {
        return this.special;
    }

    public void setSpecial(final boolean special) {
        this.special = special;
    }

    public String getExplain() {
        return this.explain;
    }

    public void setExplain(final String explain) {
        this.explain = explain;
    }

    @Override
    public boolean checkValid(final List<ValidErrorMessage> list) {
        // Only a failure of the parent check counts as an error. The repairs below change fields
        // silently and add nothing to list.
        int errCount = 0;
        // The parent check runs first; its result affects only the return value.
        if (!super.checkValid(list)) {
            errCount++;
        }
        // A country ID of 0 is never checked. Any other ID that is not a key in the Japan country
        // map is reset to 0.
        if (this.uniqCountryId != 0) {
            if (!this.getGameData().getJapan().getCountries().containsKey(this.uniqCountryId)) {
                this.uniqCountryId = 0;
            }
        }
        // Same repair for the technology ID. A reset ID drops this unit type from its technology's
        // unit list the next time that list is built.
        if (this.technologyId != 0) {
            if (!this.getGameData().getTechnologies().containsKey(this.technologyId)) {
                this.technologyId = 0;
            }
        }
        // Bad IDs are collected first and removed after the loop, since removing inside the
        // for-each would break the iteration.
        final List<Integer> errs = new ArrayList<>();
        // Example: the list [0, 5, 12], where only technique 5 is known, collects [12] and leaves
        // [0, 5]; zero entries are never checked.
        for (final int v : this.uniqTechniqueIds) {
            if (v != 0) {
                if (!this.getGameData().getTechniques().containsKey(v)) {
                    errs.add(v);
                }
            }
        }
        // removeAll drops every occurrence of each bad ID, so duplicate bad entries are removed
        // too.
        this.uniqTechniqueIds.removeAll(errs);
        errs.clear();
        // Returns true whenever the parent check passed, whatever was repaired above.
        return errCount == 0;
    }
}
