/*
 * Holds one shop's master record as mapped by the Simple XML framework: the id attribute, a name,
 * the owning country id, a kind code, five trade-good rate values and an optional list of
 * presents. The annotated constructor receives the scalar elements by name. It passes the kind and
 * each rate through DataUtil.checkInteger with that field's MIN/MAX pair, and the setters repeat
 * the same checks, so both paths apply one range per field. StoreV reads the rates from here and
 * scales the world prices by them.
 */
package game.sengoku.data;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

/**
 * 店マスターデータ
 */
public class Store extends GameDataObject {
    //=========================================================================
    /** id指定なし値 */
    public static final int ID_NONE = 0;
    /** ID値の最小値 */
    public static final int ID_MIN = 0;
    /** ID値の最大値 */
    public static final int ID_MAX = 99;

    /** 種類値 最小値 */
    public static final int KIND_MIN = 0;
    /** 種類値 最大値 */
    public static final int KIND_MAX = 10;
    /** gun_rate 最小値 */
    public static final int GUN_RATE_MIN = 0;
    /** gun_rate 最大値 */
    public static final int GUN_RATE_MAX = 1000;
    /** horse_rate 最小値 */
    public static final int HORSE_RATE_MIN = 0;
    /** horse_rate 最大値 */
    public static final int HORSE_RATE_MAX = 1000;
    /** iron_rate 最小値 */
    public static final int IRON_RATE_MIN = 0;
    /** iron_rate 最大値 */
    public static final int IRON_RATE_MAX = 1000;
    /** gunpowder_rate 最小値 */
    public static final int GUNPOWDER_RATE_MIN = 0;
    /** gunpowder_rate 最大値 */
    public static final int GUNPOWDER_RATE_MAX = 1000;
    /** saltpeter_rate 最小値 */
    public static final int SALTPETER_RATE_MIN = 0;
    /** saltpeter_rate 最大値 */
    public static final int SALTPETER_RATE_MAX = 1000;

    // 種類
    /**
     * 国内
     */
    public static final int KIND_DOMESTIC = 1;
    /**
     * 中国
     */
    public static final int KIND_CHINE = 2;
    /**
     * ヨーロッパ
     */
    public static final int KIND_EUROPE = 3;

    //=========================================================================
    @Attribute(required = true, name = "id")
    private int id = ID_NONE;
    /**
     * name is the only required element; the fields below are marked required = false, so a record
     * can leave them out.
     */
    @Element(required = true, name = "name")
    private String name = "";
    /**
     * The country id is stored without a range check, both in the constructor and in setCountryId.
     * StoreV.getCountry looks the country up by this value.
     */
    @Element(required = false, name = "country_id")
    private int countryId = 0;
    /**
     * Holds a kind code within KIND_MIN..KIND_MAX. KIND_DOMESTIC, KIND_CHINE and KIND_EUROPE are
     * the named values 1 to 3, and the initial value 0 matches none of them.
     */
    @Element(required = false, name = "kind")
    private int kind = 0;
    /**
     * Each rate field below is limited to 0..1000. StoreV multiplies the matching world price by
     * rate / 100.0, so 100 keeps the price, 150 raises it by half and 0 gives 0.
     */
    @Element(required = false, name = "gun_rate")
    private int gunRate = 0;
    @Element(required = false, name = "horse_rate")
    private int horseRate = 0;
    @Element(required = false, name = "iron_rate")
    private int ironRate = 0;
    @Element(required = false, name = "gunpowder_rate")
    private int gunpowderRate = 0;
    @Element(required = false, name = "saltpeter_rate")
    private int saltpeterRate = 0;
    /**
     * Stays null after the no-arg constructor unless it is set, while the full constructor starts
     * it as an empty list, so callers of getPresents can receive either.
     */
    @ElementList(required = false, name = "presents")
    private List<Present> presents = null;
    //=========================================================================
    /**
     * コンストラクタ
     */
    public Store() {
    }

    /**
     * コンストラクタ
     * @param id ID
     * @param name 名称
     * @param countryId 所属国ID
     * @param kind 種類
     * @param gunRate 鉄砲値
     * @param horseRate 馬値
     * @param ironRate 鉄値
     * @param gunpowderRate 火薬値
     * @param saltpeterRate 硝石値
     */
    public Store(@Attribute(name = "id") int id,
            @Element(name = "name") String name,
            @Element(name = "country_id") int countryId,
            @Element(name = "kind") int kind,
            @Element(name = "gun_rate") int gunRate,
            @Element(name = "horse_rate") int horseRate,
            @Element(name = "iron_rate") int ironRate,
            @Element(name = "gunpowder_rate") int gunpowderRate,
            @Element(name = "saltpeter_rate") int saltpeterRate
    ) {
        // The raw id is stored, and the result of DataUtil.assertInteger is not assigned, so id
        // keeps exactly the argument whatever that call decides.
        this.id = id;
        DataUtil.assertInteger(id, ID_MIN, ID_MAX);
        this.name = name;
        this.countryId = countryId;
        // Each range-checked field is first assigned the raw argument and then overwritten by what
        // DataUtil.checkInteger returns for its MIN/MAX pair. The second assignment is the value
        // that remains.
        this.kind = kind;
        this.kind = DataUtil.checkInteger(kind, KIND_MIN, KIND_MAX);
        this.gunRate = gunRate;
        this.gunRate = DataUtil.checkInteger(gunRate, GUN_RATE_MIN, GUN_RATE_MAX);
        this.horseRate = horseRate;
        this.horseRate = DataUtil.checkInteger(horseRate, HORSE_RATE_MIN, HORSE_RATE_MAX);
        this.ironRate = ironRate;
        this.ironRate = DataUtil.checkInteger(ironRate, IRON_RATE_MIN, IRON_RATE_MAX);
        this.gunpowderRate = gunpowderRate;
        this.gunpowderRate = DataUtil.checkInteger(gunpowderRate, GUNPOWDER_RATE_MIN, GUNPOWDER_RATE_MAX);
        this.saltpeterRate = saltpeterRate;
        this.saltpeterRate = DataUtil.checkInteger(saltpeterRate, SALTPETER_RATE_MIN, SALTPETER_RATE_MAX);
        // presents is not a constructor parameter, so this empty list is its starting value on
        // this path.
        this.presents = new ArrayList<>();
    }

    //=========================================================================
    @Override
    public int getId() {
        return id;
    }
    @Override
    public String getName() {
        return name;
    }
    /**
     * There is no check on name here or in the constructor, so null or an empty string is
     * accepted.
     */
    public void setName(String name) {
        this.name = name;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        // Applies the same KIND_MIN..KIND_MAX check as the constructor, so both paths agree on the
        // range.
        this.kind = DataUtil.checkInteger(kind, KIND_MIN, KIND_MAX);
    }

    public int getGunRate() {
        return gunRate;
    }

    public void setGunRate(int gunRate) {
        // Applies the same checkInteger range as the constructor. The four other rate setters
        // follow this pattern with their own constants.
        this.gunRate = DataUtil.checkInteger(gunRate, GUN_RATE_MIN, GUN_RATE_MAX);
    }

    public int getHorseRate() {
        return horseRate;
    }

    public void setHorseRate(int horseRate) {
        this.horseRate = DataUtil.checkInteger(horseRate, HORSE_RATE_MIN, HORSE_RATE_MAX);
    }

    public int getIronRate() {
        return ironRate;
    }

    public void setIronRate(int ironRate) {
        this.ironRate = DataUtil.checkInteger(ironRate, IRON_RATE_MIN, IRON_RATE_MAX);
    }

    public int getGunpowderRate() {
        return gunpowderRate;
    }

    public void setGunpowderRate(int gunpowderRate) {
        this.gunpowderRate = DataUtil.checkInteger(gunpowderRate, GUNPOWDER_RATE_MIN, GUNPOWDER_RATE_MAX);
    }

    public int getSaltpeterRate() {
        return saltpeterRate;
    }

    public void setSaltpeterRate(int saltpeterRate) {
        this.saltpeterRate = DataUtil.checkInteger(saltpeterRate, SALTPETER_RATE_MIN, SALTPETER_RATE_MAX);
    }

    public List<Present> getPresents() {
        return presents;
    }

    public void setPresents(List<Present> presents) {
        // Stores the given list reference as is, so passing null here makes getPresents return
        // null.
        this.presents = presents;
    }
}
