/*
 * Master record of a treasure, read from XML by Simple XML. It holds an ID, a name, a year of
 * appearance, a value, three bonus amounts, a kind string, a sale flag, optional store IDs and an
 * explanation. The ten-argument constructor is annotated with the same element names, so the
 * serializer can build instances through it. In that constructor each numeric field goes through
 * its setter, which bounds it with DataUtil.checkInteger. TreasureV looks these records up by ID
 * to get a treasure's name and base value.
 */
package game.sengoku.data;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

/**
 * 宝物。
 *
 */
public class Treasure extends GameDataObject {
    /** 宝物ID無し. */
    public static final int ID_NONE = 0;
    /** 宝物ID最小. */
    public static final int ID_MIN = 0;
    /** 宝物ID最大. */
    public static final int ID_MAX = 9999;
    /** 出現年最小。 */
    public static final int FROM_MIN = 1500;
    /** 出現年最大。 */
    public static final int FROM_MAX = 1600;
    /** 価値最小。 */
    public static final int VALUE_MIN = 0;
    /** 価値最大。 */
    public static final int VALUE_MAX = 10000;
    /** 内政プラス最小。 */
    public static final int DOMESTIC_PLUS_MIN = 0;
    /** 内政プラス最大。 */
    public static final int DOMESTIC_PLUS_MAX = 10;
    /** 文化プラス最小。 */
    public static final int CULTURE_PLUS_MIN = 0;
    /** 文化プラス最大。 */
    public static final int CULTURE_PLUS_MAX = 10;
    /** 戦術プラス最小。 */
    public static final int TACTICS_PLUS_MIN = 0;
    /** 戦術プラス最大。 */
    public static final int TACTICS_PLUS_MAX = 10;

    /** 宝物ID. */
    @Attribute(required = true, name = "id")
    private int id = 0;
    /** 名前. */
    @Element(required = true, name = "name")
    private String name = "";
    /** 出現年。 */
    @Element(required = true, name = "from")
    private int from = 1500;
    /** 価値。 */
    @Element(required = true, name = "value")
    private int value = 0;
    /** 内政プラス。 */
    @Element(required = true, name = "domestic_plus")
    private int domesticPlus = 0;
    /** 文化プラス。 */
    @Element(required = true, name = "culture_plus")
    private int culturePlus = 0;
    /** 戦術プラス。 */
    @Element(required = true, name = "tactics_plus")
    private int tacticsPlus = 0;
    /** 種別文字列。 */
    @Element(required = true, name = "kind")
    private String kind = "";
    /** 売却可否フラグ. */
    @Element(required = true, name = "sale")
    private boolean sale = false;
    /** 出現するお宝番の宝物館ID.<br> */
    @ElementList(required = false, name = "store_ids")
    private List<Integer> storeIds = null;
    /** 解説. */
    @Element(required = false, name = "explain")
    private String explain = "";

    /**
     * コンストラクタ.
     */
    public Treasure() {
        // Leaves every field at its declared default; storeIds stays null here, unlike in the full
        // constructor.
        super();
    }

    /**
     * コンストラクタ.
     *
     * @param id
     *            宝物ID
     * @param name
     *            名前
     * @param from
     *            出現年
     * @param value
     *            価値
     * @param domesticPlus
     *            内政プラス
     * @param culturePlus
     *            文化プラス
     * @param tacticsPlus
     *            戦術プラス
     * @param kind
     *            種別文字列。
     * @param sale
     *            売却可否フラグ。
     * @param explain
     *            解説
     */
    public Treasure(
            @Attribute(name = "id") final int id,
            @Element(name = "name") final String name,
            @Element(name = "from") final int from,
            @Element(name = "value") final int value,
            @Element(name = "domestic_plus") final int domesticPlus,
            @Element(name = "culture_plus") final int culturePlus,
            @Element(name = "tactics_plus") final int tacticsPlus,
            @Element(name = "kind") final String kind,
            @Element(name = "sale") final boolean sale,
            @Element(name = "explain") final String explain) {
        super();
        this.id = id;
        // Assigning and then calling setId leaves id as DataUtil.checkInteger's result for
        // 0..9999. The same assign-then-set pair is used for each bounded field below.
        this.setId(this.id);
        this.name = name;
        this.from = from;
        // from is bounded to 1500..1600; the field's default of 1500 equals FROM_MIN.
        this.setFrom(this.from);
        this.value = value;
        // value is bounded to 0..10000; TreasureV.getPrice builds the price from it.
        this.setValue(this.value);
        this.domesticPlus = domesticPlus;
        // The domestic, culture and tactics bonuses share the range 0..10.
        this.setDomesticPlus(this.domesticPlus);
        this.culturePlus = culturePlus;
        this.setCulturePlus(this.culturePlus);
        this.tacticsPlus = tacticsPlus;
        this.setTacticsPlus(this.tacticsPlus);
        // kind is stored without any check, like name, sale and explain, so empty or null strings
        // pass through.
        this.kind = kind;
        this.sale = sale;
        // storeIds is not a constructor argument, so it starts as an empty list; in XML the
        // store_ids element is optional.
        this.storeIds = new ArrayList<>();
        this.explain = explain;
    }

    @Override
    public int getId() {
        return this.id;
    }

    /**
     * The constructor uses this setter too, so IDs assigned later get the same 0..9999 bounding.
     */
    public void setId(final int id) {
        this.id = DataUtil.checkInteger(id, ID_MIN, ID_MAX);
    }


    @Override
    public String getName() {
        return this.name;
    }

    public void setName(final String name) {
        // The name is stored as given; TreasureV.getName returns it for the per-game view.
        this.name = name;
    }

    public int getFrom() {
        return this.from;
    }

    /**
     * Bounds on every call, not only during construction.
     */
    public void setFrom(final int from) {
        this.from = DataUtil.checkInteger(from, FROM_MIN, FROM_MAX);
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Bounded to 0..10000. TreasureV scales this number by the world inflation rate to get a
     * price.
     */
    public void setValue(final int value) {
        this.value = DataUtil.checkInteger(value, VALUE_MIN, VALUE_MAX);
    }

    public int getDomesticPlus() {
        return this.domesticPlus;
    }

    /**
     * Bounded to 0..10, the same range used for the culture and tactics bonuses.
     */
    public void setDomesticPlus(final int domesticPlus) {
        this.domesticPlus = DataUtil.checkInteger(domesticPlus, DOMESTIC_PLUS_MIN, DOMESTIC_PLUS_MAX);
    }

    public int getCulturePlus() {
        return this.culturePlus;
    }

    /**
     * Bounded to 0..10 on every call.
     */
    public void setCulturePlus(final int culturePlus) {
        this.culturePlus = DataUtil.checkInteger(culturePlus, CULTURE_PLUS_MIN, CULTURE_PLUS_MAX);
    }

    public int getTacticsPlus() {
        return this.tacticsPlus;
    }

    /**
     * Bounded to 0..10 on every call.
     */
    public void setTacticsPlus(final int tacticsPlus) {
        this.tacticsPlus = DataUtil.checkInteger(tacticsPlus, TACTICS_PLUS_MIN, TACTICS_PLUS_MAX);
    }

    public String getKind() {
        return this.kind;
    }

    public void setKind(final String kind) {
        // kind is free text; nothing in this class checks it against a fixed set.
        this.kind = kind;
    }

    public boolean isSale() {
        return this.sale;
    }

    public void setSale(final boolean sale) {
        this.sale = sale;
    }

    /**
     * Returns the field's own list, not a copy, so changes made by callers alter this treasure. It
     * is null after the no-arg constructor until it is set.
     */
    public List<Integer> getStoreIds() {
        return this.storeIds;
    }

    public void setStoreIds(final List<Integer> storeIds) {
        // The given reference is stored as is, and a null list is accepted.
        this.storeIds = storeIds;
    }

    public String getExplain() {
        return this.explain;
    }

    public void setExplain(final String explain) {
        // Free text; the explain element may be absent from the XML.
        this.explain = explain;
    }

}
