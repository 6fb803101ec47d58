/*
 * Holds the fixed definition of one Giant record, read from XML through Simple XML annotations. It
 * covers a type, family and given name, an appearance year and a spot. It also holds an Effect,
 * two culture numbers, links to a culture, a treasure and a technology by id, a pay amount and a
 * text. The bounded integers go through DataUtil.checkInteger in both the annotated constructor
 * and the setters, so either path stores what that method returns. checkValid works through
 * getGameData(), so it needs the loaded game data: it validates the type and turns link ids with
 * no matching entry back into 0.
 */
package game.sengoku.data;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

/**
 * 文化人
 */
public class Giant extends GameDataObject {
    /**
     * ID_NONE and ID_MIN are both 0, so id 0 is inside the accepted range and is also the "none"
     * value.
     */
    public static final int ID_NONE = 0;
    public static final int ID_MIN = 0;
    public static final int ID_MAX = 999;
    
    /**
     * These bounds are handed to DataUtil.checkInteger by the constructor and the matching
     * setters; spotId and the three link ids have no bound and are stored as given.
     */
    public static final int APPEAR_MIN = 1500;
    public static final int APPEAR_MAX = 1600;
    public static final int MIN_CULTURE_MIN = 0;
    public static final int MIN_CULTURE_MAX = 9999;
    public static final int CULTURE_MONTHS_MIN = 0;
    public static final int CULTURE_MONTHS_MAX = 9999;
    public static final int PAY_MIN = 0;
    public static final int PAY_MAX = 9999;
    
    @Attribute(required = true, name = "id")
    private int id = ID_MIN;
    @Element(required = true, name = "type")
    private String type = "";
    @Element(required = false, name = "family")
    private String family = "";
    @Element(required = true, name = "name")
    private String name = "";
    @Element(required = true, name = "appear")
    private int appear = APPEAR_MIN;
    @Element(required = false, name = "spot_id")
    private int spotId = 0;
    @Element(required = true, name = "effect")
    private Effect effect = null;
    @Element(required = true, name = "min_culture")
    private int minCulture = MIN_CULTURE_MIN;
    @Element(required = true, name = "culture_months")
    private int cultureMonths = CULTURE_MONTHS_MIN;
    /**
     * cultureId, treasureId and technologyId use 0 for no link; checkValid rewrites any other
     * value that is not a key in the matching game-data map back to 0.
     */
    @Element(required = true, name = "culture_id")
    private int cultureId = 0;
    @Element(required = true, name = "treasure_id")
    private int treasureId = 0;
    @Element(required = true, name = "technology_id")
    private int technologyId = 0;
    @Element(required = true, name = "pay")
    private int pay = PAY_MIN;
    @Element(required = false, name = "explain")
    private String explain = "";


    public Giant() {
    }
    
    /**
     * Simple XML can build the object through this constructor, matching each parameter to the
     * attribute or element of the same name. The id is stored as given and DataUtil.assertInteger
     * is only called on it, with its result unused. appear, minCulture, cultureMonths and pay keep
     * whatever DataUtil.checkInteger returns for their ranges.
     */
    public Giant(@Attribute(name = "id") int id,
                @Element(name = "type") String type,
                @Element(name = "family") String family,
                @Element(name = "name") String name,
                @Element(name = "appear") int appear,
                @Element(name = "spot_id") int spotId,
                @Element(name = "effect") Effect effect,
                @Element(name = "min_culture") int minCulture,
                @Element(name = "culture_months") int cultureMonths,
                @Element(name = "culture_id") int cultureId,
                @Element(name = "treasure_id") int treasureId,
                @Element(name = "technology_id") int technologyId,
                @Element(name = "pay") int pay,
                @Element(name = "explain") String explain)  {
        this.id = id;
        DataUtil.assertInteger(id, ID_MIN, ID_MAX);
        this.type = type;
        this.family = family;
        this.name = name;
        this.appear = appear;
        this.appear = DataUtil.checkInteger(appear, APPEAR_MIN, APPEAR_MAX);
        this.spotId = spotId;
        this.effect = effect;
        this.minCulture = minCulture;
        this.minCulture = DataUtil.checkInteger(minCulture, MIN_CULTURE_MIN, MIN_CULTURE_MAX);
        this.cultureMonths = cultureMonths;
        this.cultureMonths = DataUtil.checkInteger(cultureMonths, CULTURE_MONTHS_MIN, CULTURE_MONTHS_MAX);
        this.cultureId = cultureId;
        this.treasureId = treasureId;
        this.technologyId = technologyId;
        this.pay = pay;
        this.pay = DataUtil.checkInteger(pay, PAY_MIN, PAY_MAX);
        this.explain = explain;
    }

    @Override
    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }

    public String getFamily() {
        return family;
    }
    public void setFamily(String family) {
        this.family = family;
    }

    @Override
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    public int getAppear() {
        return appear;
    }
    /**
     * Bounded setters use the same checkInteger call as the constructor, so a value set later
     * obeys the same range as one read from XML.
     */
    public void setAppear(int appear) {
        this.appear = DataUtil.checkInteger(appear, APPEAR_MIN, APPEAR_MAX);
    }

    public int getSpotId() {
        return spotId;
    }
    public void setSpotId(int spotId) {
        this.spotId = spotId;
    }

    public Effect getEffect() {
        return effect;
    }
    public void setEffect(Effect effect) {
        this.effect = effect;
    }

    public int getMinCulture() {
        return minCulture;
    }
    public void setMinCulture(int minCulture) {
        this.minCulture = DataUtil.checkInteger(minCulture, MIN_CULTURE_MIN, MIN_CULTURE_MAX);
    }

    public int getCultureMonths() {
        return cultureMonths;
    }
    public void setCultureMonths(int cultureMonths) {
        this.cultureMonths = DataUtil.checkInteger(cultureMonths, CULTURE_MONTHS_MIN, CULTURE_MONTHS_MAX);
    }

    public int getCultureId() {
        return cultureId;
    }
    public void setCultureId(int cultureId) {
        this.cultureId = cultureId;
    }

    public int getTreasureId() {
        return treasureId;
    }
    public void setTreasureId(int treasureId) {
        this.treasureId = treasureId;
    }

    public int getTechnologyId() {
        return technologyId;
    }
    public void setTechnologyId(int technologyId) {
        this.technologyId = technologyId;
    }

    public int getPay() {
        return pay;
    }
    public void setPay(int pay) {
        this.pay = DataUtil.checkInteger(pay, PAY_MIN, PAY_MAX);
    }

    public String getExplain() {
        return explain;
    }
    public void setExplain(String explain) {
        this.explain = explain;
    }

    /**
     * Joins the id, a space, then family and name with no separator; e.g. id 12, family "Ab", name
     * "Cd" gives "12 AbCd", and an empty family gives "12 Cd".
     */
    @Override
    public String getLabel() {
        return getId() + " "  + family + name;
    }

    /**
     * Returns true only when both super.checkValid and DataUtil.valid on the type pass. The link
     * repairs below change fields but never count as errors. A Giant with cultureId 7 and no
     * culture 7 in the game data comes back with cultureId 0 and can still return true.
     */
    @Override
    public boolean checkValid(List<ValidErrorMessage> messages) {
        int errorCount = 0;
        if (!super.checkValid(messages)) {
            errorCount++;
        }
        if (!DataUtil.valid(this, getType(), "文化人タイプ", messages)) {
            errorCount++;
        }
        if (cultureId != 0 && !getGameData().getCultures().containsKey(cultureId)) {
            cultureId = 0;
        }
        if (treasureId != 0 && !getGameData().getTreasures().containsKey(treasureId)) {
            treasureId = 0;
        }
        if (technologyId != 0 && !getGameData().getTechnologies().containsKey(technologyId)) {
            technologyId = 0;
        }
        return errorCount == 0;
    }
    
}
