/*
 * Defines one Knight record read from XML: family and given name, birth and death years, estate,
 * father and family links, a home spot, ability scores, an AI type id, a face icon and an
 * explanation. Bounded integers go through DataUtil.checkInteger in both the annotated constructor
 * and the setters, so either path stores the value that method returns. After loading, checkValid
 * checks the family name through getGameData(). It also clears the father and spot links when they
 * point at ids the game data does not hold. getLabel gives the id followed by the full name.
 */
package game.sengoku.data;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

/**
 * 騎士
 */
public class Knight extends GameDataObject {
    /**
     * ID_MIN is ID_NONE, so 0 is both an accepted id and the "no knight" value that father uses.
     */
    public static final int ID_NONE = 0;
    public static final int ID_MIN = ID_NONE;
    public static final int ID_MAX = 9999;
    /**
     * born and die are each checked alone, against the same 1500..1600 bounds.
     */
    public static final int BORN_MIN = 1500;
    public static final int BORN_MAX = 1600;
    public static final int DIE_MIN = 1500;
    public static final int DIE_MAX = 1600;
    public static final int ESTATE_MIN = 0;
    public static final int ESTATE_MAX = 100;
    /**
     * domestic, tactics and culture share a 0..10 bound; technique, aiTypeId, familyId and kokujin
     * have no bound and are stored as given.
     */
    public static final int DOMESTIC_MIN = 0;
    public static final int DOMESTIC_MAX = 10;
    public static final int TACTICS_MIN = 0;
    public static final int TACTICS_MAX = 10;
    public static final int CULTURE_MIN = 0;
    public static final int CULTURE_MAX = 10;

    @Attribute(required = true, name = "id")
    private int id = ID_MIN;
    @Element(required = true, name = "family")
    private String family = "";
    @Element(required = true, name = "name")
    private String name = "";
    @Element(required = true, name = "born")
    private int born = BORN_MIN;
    @Element(required = true, name = "die")
    private int die = DIE_MIN;
    /**
     * A Knight from the no-argument constructor starts with estate 15, inside the 0..100 range.
     */
    @Element(required = false, name = "estate")
    private int estate = 15;
    /**
     * Holds another Knight's id, with ID_NONE meaning none; checkValid resets it to ID_NONE when
     * no such knight is loaded.
     */
    @Element(required = false, name = "father")
    private int father = ID_NONE;
    @Element(required = false, name = "spot_id")
    private int spotId = 0;
    @Element(required = true, name = "kokujin")
    private boolean kokujin = false;
    @Element(required = true, name = "family_id")
    private int familyId = 0;
    @Element(required = true, name = "domestic")
    private int domestic = DOMESTIC_MIN;
    @Element(required = true, name = "tactics")
    private int tactics = TACTICS_MIN;
    @Element(required = true, name = "culture")
    private int culture = CULTURE_MIN;
    @Element(required = true, name = "technique")
    private int technique = 0;
    @Element(required = true, name = "ai_type_id")
    private int aiTypeId = 0;
    @Element(required = false, name = "face_icon")
    private String faceIcon = "";
    @Element(required = false, name = "explain")
    private String explain = "";


    public Knight() {
    }
    
    /**
     * Simple XML can create the object through this constructor. The id is stored as given and
     * DataUtil.assertInteger is only called on it. born, die, estate, domestic, tactics and
     * culture keep what DataUtil.checkInteger returns, and the rest are stored unchecked.
     */
    public Knight(@Attribute(name = "id") int id,
                @Element(name = "family") String family,
                @Element(name = "name") String name,
                @Element(name = "born") int born,
                @Element(name = "die") int die,
                @Element(name = "estate") int estate,
                @Element(name = "father") int father,
                @Element(name = "spot_id") int spotId,
                @Element(name = "kokujin") boolean kokujin,
                @Element(name = "family_id") int familyId,
                @Element(name = "domestic") int domestic,
                @Element(name = "tactics") int tactics,
                @Element(name = "culture") int culture,
                @Element(name = "technique") int technique,
                @Element(name = "ai_type_id") int aiTypeId,
                @Element(name = "face_icon") String faceIcon,
                @Element(name = "explain") String explain)  {
        this.id = id;
        DataUtil.assertInteger(id, ID_MIN, ID_MAX);
        this.family = family;
        this.name = name;
        this.born = born;
        this.born = DataUtil.checkInteger(born, BORN_MIN, BORN_MAX);
        this.die = die;
        this.die = DataUtil.checkInteger(die, DIE_MIN, DIE_MAX);
        this.estate = estate;
        this.estate = DataUtil.checkInteger(estate, ESTATE_MIN, ESTATE_MAX);
        this.father = father;
        this.spotId = spotId;
        this.kokujin = kokujin;
        this.familyId = familyId;
        this.domestic = domestic;
        this.domestic = DataUtil.checkInteger(domestic, DOMESTIC_MIN, DOMESTIC_MAX);
        this.tactics = tactics;
        this.tactics = DataUtil.checkInteger(tactics, TACTICS_MIN, TACTICS_MAX);
        this.culture = culture;
        this.culture = DataUtil.checkInteger(culture, CULTURE_MIN, CULTURE_MAX);
        this.technique = technique;
        this.aiTypeId = aiTypeId;
        this.faceIcon = faceIcon;
        this.explain = explain;
    }

    @Override
    public int getId() {
        return id;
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

    public int getBorn() {
        return born;
    }
    /**
     * Uses the same check as the constructor, so a later edit obeys the same bound; the other
     * bounded setters below do likewise.
     */
    public void setBorn(int born) {
        this.born = DataUtil.checkInteger(born, BORN_MIN, BORN_MAX);
    }

    public int getDie() {
        return die;
    }
    public void setDie(int die) {
        this.die = DataUtil.checkInteger(die, DIE_MIN, DIE_MAX);
    }

    public int getEstate() {
        return estate;
    }
    public void setEstate(int estate) {
        this.estate = DataUtil.checkInteger(estate, ESTATE_MIN, ESTATE_MAX);
    }
    
    public int getFather() {
        return father;
    }
    public void setFather(int father) {
        this.father = father;
    }
    
    public int getSpotId() {
        return spotId;
    }
    public void setSpotId(int spotId) {
        this.spotId = spotId;
    }

    public boolean isKokujin() {
        return kokujin;
    }
    public void setKokujin(boolean kokujin) {
        this.kokujin = kokujin;
    }
    
    public int getFamilyId() {
        return familyId;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public int getDomestic() {
        return domestic;
    }
    public void setDomestic(int domestic) {
        this.domestic = DataUtil.checkInteger(domestic, DOMESTIC_MIN, DOMESTIC_MAX);
    }

    public int getTactics() {
        return tactics;
    }
    public void setTactics(int tactics) {
        this.tactics = DataUtil.checkInteger(tactics, TACTICS_MIN, TACTICS_MAX);
    }

    public int getCulture() {
        return culture;
    }
    public void setCulture(int culture) {
        this.culture = DataUtil.checkInteger(culture, CULTURE_MIN, CULTURE_MAX);
    }

    public int getTechnique() {
        return technique;
    }
    public void setTechnique(int technique) {
        this.technique = technique;
    }

    public int getAiTypeId() {
        return aiTypeId;
    }
    public void setAiTypeId(int aiTypeId) {
        this.aiTypeId = aiTypeId;
    }

    public String getFaceIcon() {
        return faceIcon;
    }
    public void setFaceIcon(String faceIcon) {
        this.faceIcon = faceIcon;
    }

    public String getExplain() {
        return explain;
    }
    public void setExplain(String explain) {
        this.explain = explain;
    }

    /**
     * The id, a space, then family and name run together; e.g. id 105, family "Ab", name "Cd"
     * yields "105 AbCd".
     */
    @Override
    public String getLabel() {
        return getId() + " "  + family + name;
    }

    /**
     * Returns true only if both super.checkValid and DataUtil.valid on the family name pass. The
     * repairs mutate fields but add no error: father 40 with no knight 40 loaded becomes ID_NONE.
     * A spotId missing from getGameData().getJapan().getSpots() becomes 0, and the result can
     * still be true.
     */
    @Override
    public boolean checkValid(List<ValidErrorMessage> messages) {
        int errorCount = 0;
        if (!super.checkValid(messages)) {
            errorCount++;
        }
        if (!DataUtil.valid(this, getFamily(), "苗字", messages)) {
            errorCount++;
        }
        if (father != Knight.ID_NONE && !getGameData().getKnights().containsKey(father)) {
            father = Knight.ID_NONE;
        }
        if (spotId != 0 && !getGameData().getJapan().getSpots().containsKey(spotId)) {
            spotId = 0;
        }
        return errorCount == 0;
    }
    
}
