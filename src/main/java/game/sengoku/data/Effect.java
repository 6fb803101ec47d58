/*
 * Holds one game effect as 48 integer modifiers, each read from an optional XML element through
 * Simple XML annotations and each bounded by its own MIN and MAX constants. Every method that
 * writes a field passes the value through checkInteger with that field's bounds. The full
 * constructor, init and setValues all funnel into reset, while each single setter applies the same
 * bounds to one field. getValues and setValues exchange all fields as a 48-element int array whose
 * order must match reset's parameter list. Adding or moving a field therefore means changing the
 * constants, field, constructor, reset, init, getValues and setValues together.
 */
package game.sengoku.data;

import static game.sengoku.data.DataUtil.checkInteger;

import org.simpleframework.xml.Element;

/**
 * エフェクトクラス
 */
public class Effect {

    /**
     * Bounds come in MIN and MAX pairs, one pair per field, 48 pairs in all. Each pair is handed
     * to checkInteger by both reset and the matching setter. Most rate and plus fields share the
     * range 0..1000.
     */
    public static final int MAX_FOOD_RATE_MIN = 0;
    public static final int MAX_FOOD_RATE_MAX = 1000;
    /**
     * Some plus fields allow -1000..1000, so a negative delta is within range. These are food,
     * population, commerce, army experience, christ and tamichu. Their rate and max-rate
     * counterparts stay at 0..1000.
     */
    public static final int FOOD_PLUS_MIN = -1000;
    public static final int FOOD_PLUS_MAX = 1000;
    public static final int FOOD_PLUS_RATE_MIN = 0;
    public static final int FOOD_PLUS_RATE_MAX = 1000;
    public static final int POPULATION_PLUS_MIN = -1000;
    public static final int POPULATION_PLUS_MAX = 1000;
    public static final int POPULATION_PLUS_RATE_MIN = 0;
    public static final int POPULATION_PLUS_RATE_MAX = 1000;
    public static final int MAX_COMMERCE_RATE_MIN = 0;
    public static final int MAX_COMMERCE_RATE_MAX = 1000;
    public static final int COMMERCE_PLUS_MIN = -1000;
    public static final int COMMERCE_PLUS_MAX = 1000;
    public static final int COMMERCE_PLUS_RATE_MIN = 0;
    public static final int COMMERCE_PLUS_RATE_MAX = 1000;
    public static final int ARMY_EXP_PLUS_MIN = -1000;
    public static final int ARMY_EXP_PLUS_MAX = 1000;
    public static final int ARMY_EXP_PLUS_RATE_MIN = 0;
    public static final int ARMY_EXP_PLUS_RATE_MAX = 1000;
    public static final int MAX_CHRIST_RATE_MIN = 0;
    public static final int MAX_CHRIST_RATE_MAX = 1000;
    public static final int CHRIST_PLUS_MIN = -1000;
    public static final int CHRIST_PLUS_MAX = 1000;
    public static final int POWER_RATE_MIN = 0;
    public static final int POWER_RATE_MAX = 1000;
    /**
     * The money, gold mountain, army, culture and the iron through horse resource plus fields
     * start at 0. For these, unlike foodPlus, a negative input such as -5 falls outside the range
     * given to checkInteger.
     */
    public static final int MONEY_PLUS_MIN = 0;
    public static final int MONEY_PLUS_MAX = 1000;
    public static final int GOLD_MOUNTAIN_PLUS_MIN = 0;
    public static final int GOLD_MOUNTAIN_PLUS_MAX = 1000;
    public static final int GOLD_MOUNTAIN_RATE_MIN = 0;
    public static final int GOLD_MOUNTAIN_RATE_MAX = 1000;
    public static final int ARMY_PLUS_MIN = 0;
    public static final int ARMY_PLUS_MAX = 1000;
    public static final int CULTURE_PLUS_MIN = 0;
    public static final int CULTURE_PLUS_MAX = 1000;
    public static final int CULTURE_PLUS_RATE_MIN = 0;
    public static final int CULTURE_PLUS_RATE_MAX = 1000;
    public static final int MAX_TAMICHU_PLUS_MIN = 0;
    public static final int MAX_TAMICHU_PLUS_MAX = 1000;
    public static final int TAMICHU_PLUS_MIN = -1000;
    public static final int TAMICHU_PLUS_MAX = 1000;
    public static final int TAMICHU_PLUS_RATE_MIN = 0;
    public static final int TAMICHU_PLUS_RATE_MAX = 1000;
    public static final int IRON_PLUS_MIN = 0;
    public static final int IRON_PLUS_MAX = 1000;
    public static final int SALTPETER_PLUS_MIN = 0;
    public static final int SALTPETER_PLUS_MAX = 1000;
    public static final int GUNPOWDER_PLUS_MIN = 0;
    public static final int GUNPOWDER_PLUS_MAX = 1000;
    public static final int GUN_PLUS_MIN = 0;
    public static final int GUN_PLUS_MAX = 1000;
    public static final int HORSE_PLUS_MIN = 0;
    public static final int HORSE_PLUS_MAX = 1000;
    public static final int MAX_FAME_PLUS_MIN = 0;
    public static final int MAX_FAME_PLUS_MAX = 1000;
    public static final int IMPACT_PLUS_MIN = 0;
    public static final int IMPACT_PLUS_MAX = 1000;
    public static final int SPEED_PLUS_RATE_MIN = 0;
    public static final int SPEED_PLUS_RATE_MAX = 1000;
    public static final int ATTACK_PLUS_RATE_MIN = 0;
    public static final int ATTACK_PLUS_RATE_MAX = 1000;
    public static final int DEFENSE_PLUS_RATE_MIN = 0;
    public static final int DEFENSE_PLUS_RATE_MAX = 1000;
    public static final int ATTACK_PLUS_RATE_SEA_MIN = 0;
    public static final int ATTACK_PLUS_RATE_SEA_MAX = 1000;
    public static final int DEFENSE_PLUS_RATE_SEA_MIN = 0;
    public static final int DEFENSE_PLUS_RATE_SEA_MAX = 1000;
    public static final int ATTACK_PLUS_RATE_GUN_MIN = 0;
    public static final int ATTACK_PLUS_RATE_GUN_MAX = 1000;
    public static final int DEFENSE_PLUS_RATE_GUN_MIN = 0;
    public static final int DEFENSE_PLUS_RATE_GUN_MAX = 1000;
    public static final int ATTACK_PLUS_RATE_HORSE_MIN = 0;
    public static final int ATTACK_PLUS_RATE_HORSE_MAX = 1000;
    public static final int DEFENSE_PLUS_RATE_HORSE_MIN = 0;
    public static final int DEFENSE_PLUS_RATE_HORSE_MAX = 1000;
    public static final int ATTACK_PLUS_RATE_MOUNTAIN_MIN = 0;
    public static final int ATTACK_PLUS_RATE_MOUNTAIN_MAX = 1000;
    public static final int DEFENSE_PLUS_RATE_MOUNTAIN_MIN = 0;
    public static final int DEFENSE_PLUS_RATE_MOUNTAIN_MAX = 1000;
    public static final int ATTACK_PLUS_RATE_PLANE_MIN = 0;
    public static final int ATTACK_PLUS_RATE_PLANE_MAX = 1000;
    public static final int DEFENSE_PLUS_RATE_PLANE_MIN = 0;
    public static final int DEFENSE_PLUS_RATE_PLANE_MAX = 1000;
    public static final int ATTACK_PLUS_RATE_INNER_MIN = 0;
    public static final int ATTACK_PLUS_RATE_INNER_MAX = 1000;
    public static final int DEFENSE_PLUS_RATE_INNER_MIN = 0;
    public static final int DEFENSE_PLUS_RATE_INNER_MAX = 1000;
    public static final int DEFENSE_PLUS_MIN = 0;
    public static final int DEFENSE_PLUS_MAX = 1000;
    /**
     * discount is the only field capped at 100 rather than 1000. An input of 150 is therefore
     * outside the range passed to checkInteger, while 100 is the top accepted value.
     */
    public static final int DISCOUNT_MIN = 0;
    public static final int DISCOUNT_MAX = 100;
    public static final int ATTACK_PLUS_RATE_SHOOT_MIN = 0;
    public static final int ATTACK_PLUS_RATE_SHOOT_MAX = 1000;
    /**
     * value has the widest range, 0..10000, so 5000 is in range here although it would be out of
     * range for any other field.
     */
    public static final int VALUE_MIN = 0;
    public static final int VALUE_MAX = 10000;

    /**
     * 最大石高上昇(%)
     */
    @Element(required = false, name = "max_food_rate")
    private int maxFoodRate = 0;

    /**
     * 石高上昇(千石)
     */
    @Element(required = false, name = "food_plus")
    private int foodPlus = 0;

    /**
     * 石高上昇(%)
     */
    @Element(required = false, name = "food_plus_rate")
    private int foodPlusRate = 0;

    /**
     * 人口上昇(千人)
     */
    @Element(required = false, name = "population_plus")
    private int populationPlus = 0;

    /**
     * 人口上昇(%)
     */
    @Element(required = false, name = "population_plus_rate")
    private int populationPlusRate = 0;

    /**
     * 最大商業値上昇(%)
     */
    @Element(required = false, name = "max_commerce_rate")
    private int maxCommerceRate = 0;

    /**
     * 商業値上昇(千)
     */
    @Element(required = false, name = "commerce_plus")
    private int commercePlus = 0;

    /**
     * 商業値上昇(%)
     */
    @Element(required = false, name = "commerce_plus_rate")
    private int commercePlusRate = 0;

    /**
     * 兵経験値上昇(千)
     */
    @Element(required = false, name = "army_exp_plus")
    private int armyExpPlus = 0;

    /**
     * 兵経験値上昇(%)
     */
    @Element(required = false, name = "army_exp_plus_rate")
    private int armyExpPlusRate = 0;

    /**
     * 最大キリスト教上昇(%)
     */
    @Element(required = false, name = "max_christ_rate")
    private int maxChristRate = 0;

    /**
     * キリスト教上昇
     */
    @Element(required = false, name = "christ_plus")
    private int christPlus = 0;

    /**
     * 戦力上昇(%)
     */
    @Element(required = false, name = "power_rate")
    private int powerRate = 0;

    /**
     * 金上昇
     */
    @Element(required = false, name = "money_plus")
    private int moneyPlus = 0;

    /**
     * 金山上昇
     */
    @Element(required = false, name = "gold_mountain_plus")
    private int goldMountainPlus = 0;

    /**
     * 金山(%)上昇
     */
    @Element(required = false, name = "gold_mountain_rate")
    private int goldMountainRate = 0;

    /**
     * 兵(千)上昇
     */
    @Element(required = false, name = "army_plus")
    private int armyPlus = 0;

    /**
     * 文化(千)上昇
     */
    @Element(required = false, name = "culture_plus")
    private int culturePlus = 0;

    /**
     * 文化(%)上昇
     */
    @Element(required = false, name = "culture_plus_rate")
    private int culturePlusRate = 0;

    /**
     * 最大民忠誠上昇
     */
    @Element(required = false, name = "max_tamichu_plus")
    private int maxTamichuPlus = 0;

    /**
     * 民忠誠上昇
     */
    @Element(required = false, name = "tamichu_plus")
    private int tamichuPlus = 0;

    /**
     * 民忠誠上昇(%)
     */
    @Element(required = false, name = "tamichu_plus_rate")
    private int tamichuPlusRate = 0;

    /**
     * 鉄(千)上昇
     */
    @Element(required = false, name = "iron_plus")
    private int ironPlus = 0;

    /**
     * 硝石(千)上昇
     */
    @Element(required = false, name = "saltpeter_plus")
    private int saltpeterPlus = 0;

    /**
     * 火薬(千)上昇
     */
    @Element(required = false, name = "gunpowder_plus")
    private int gunpowderPlus = 0;

    /**
     * 鉄砲(千)上昇
     */
    @Element(required = false, name = "gun_plus")
    private int gunPlus = 0;

    /**
     * 馬(千)上昇
     */
    @Element(required = false, name = "horse_plus")
    private int horsePlus = 0;

    /**
     * 最大名声上昇
     */
    @Element(required = false, name = "max_fame_plus")
    private int maxFamePlus = 0;

    /**
     * 影響上昇
     */
    @Element(required = false, name = "impact_plus")
    private int impactPlus = 0;

    /**
     * 移動速度上昇(%)
     */
    @Element(required = false, name = "speed_plus_rate")
    private int speedPlusRate = 0;

    /**
     * 攻撃力上昇(%)
     */
    @Element(required = false, name = "attack_plus_rate")
    private int attackPlusRate = 0;

    /**
     * 防御力上昇(%)
     */
    @Element(required = false, name = "defense_plus_rate")
    private int defensePlusRate = 0;

    /**
     * 攻撃力上昇(%)
     */
    @Element(required = false, name = "attack_plus_rate_sea")
    private int attackPlusRateSea = 0;

    /**
     * 防御力上昇(%)
     */
    @Element(required = false, name = "defense_plus_rate_sea")
    private int defensePlusRateSea = 0;

    /**
     * 攻撃力上昇(%)
     */
    @Element(required = false, name = "attack_plus_rate_gun")
    private int attackPlusRateGun = 0;

    /**
     * 防御力上昇(%)
     */
    @Element(required = false, name = "defense_plus_rate_gun")
    private int defensePlusRateGun = 0;

    /**
     * 攻撃力上昇(%)
     */
    @Element(required = false, name = "attack_plus_rate_horse")
    private int attackPlusRateHorse = 0;

    /**
     * 防御力上昇(%)
     */
    @Element(required = false, name = "defense_plus_rate_horse")
    private int defensePlusRateHorse = 0;

    /**
     * 攻撃力上昇(%)
     */
    @Element(required = false, name = "attack_plus_rate_mountain")
    private int attackPlusRateMountain = 0;

    /**
     * 防御力上昇(%)
     */
    @Element(required = false, name = "defense_plus_rate_mountain")
    private int defensePlusRateMountain = 0;

    /**
     * 攻撃力上昇(%)
     */
    @Element(required = false, name = "attack_plus_rate_plane")
    private int attackPlusRatePlane = 0;

    /**
     * 防御力上昇(%)
     */
    @Element(required = false, name = "defense_plus_rate_plane")
    private int defensePlusRatePlane = 0;

    /**
     * 攻撃力上昇(%)
     */
    @Element(required = false, name = "attack_plus_rate_inner")
    private int attackPlusRateInner = 0;

    /**
     * 防御力上昇(%)
     */
    @Element(required = false, name = "defense_plus_rate_inner")
    private int defensePlusRateInner = 0;

    /**
     * 防御力上昇
     */
    @Element(required = false, name = "defense_plus")
    private int defensePlus = 0;

    /**
     * 支払い割引(%)
     */
    @Element(required = false, name = "discount")
    private int discount = 0;

    /**
     * 攻撃力上昇(%)
     */
    @Element(required = false, name = "attack_plus_rate_shoot")
    private int attackPlusRateShoot = 0;

    /**
     * Last of the 48 fields, kept at index 47 of the getValues and setValues array. It is bounded
     * by VALUE_MIN and VALUE_MAX rather than the 0..1000 used by most fields.
     */
    @Element(required = false, name = "value")
    private int value = 0;

    /**
     * Leaves every field at its declared default of 0, which lies inside every MIN..MAX range. An
     * instance built this way is therefore the same as one after init.
     */
    public Effect() {
    }

    /**
     * Each parameter carries the same element name as its field's annotation, which lets Simple
     * XML match XML elements to constructor arguments. Arguments must be given in reset's order,
     * since every argument is an int and the compiler cannot catch a swapped pair.
     */
    public Effect(@Element(name = "max_food_rate") int maxFoodRate, @Element(name = "food_plus") int foodPlus,
            @Element(name = "food_plus_rate") int foodPlusRate, @Element(name = "population_plus") int populationPlus,
            @Element(name = "population_plus_rate") int populationPlusRate,
            @Element(name = "max_commerce_rate") int maxCommerceRate,
            @Element(name = "commerce_plus") int commercePlus, @Element(name = "commerce_plus_rate") int commercePlusRate,
            @Element(name = "army_exp_plus") int armyExpPlus,
            @Element(name = "army_exp_plus_rate") int armyExpPlusRate,
            @Element(name = "max_christ_rate") int maxChristRate,
            @Element(name = "christ_plus") int christPlus, @Element(name = "power_rate") int powerRate,
            @Element(name = "money_plus") int moneyPlus,
            @Element(name = "gold_mountain_plus") int goldMountainPlus,
            @Element(name = "gold_mountain_rate") int goldMountainRate, @Element(name = "army_plus") int armyPlus,
            @Element(name = "culture_plus") int culturePlus, @Element(name = "culture_plus_rate") int culturePlusRate,
            @Element(name = "max_tamichu_plus") int maxTamichuPlus, @Element(name = "tamichu_plus") int tamichuPlus,
            @Element(name = "tamichu_plus_rate") int tamichuPlusRate, @Element(name = "iron_plus") int ironPlus,
            @Element(name = "saltpeter_plus") int saltpeterPlus,
            @Element(name = "gunpowder_plus") int gunpowderPlus, @Element(name = "gun_plus") int gunPlus,
            @Element(name = "horse_plus") int horsePlus, @Element(name = "max_fame_plus") int maxFamePlus,
            @Element(name = "impact_plus") int impactPlus, @Element(name = "speed_plus_rate") int speedPlusRate,
            @Element(name = "attack_plus_rate") int attackPlusRate,
            @Element(name = "defense_plus_rate") int defensePlusRate,
            @Element(name = "attack_plus_rate_sea") int attackPlusRateSea,
            @Element(name = "defense_plus_rate_sea") int defensePlusRateSea,
            @Element(name = "attack_plus_rate_gun") int attackPlusRateGun,
            @Element(name = "defense_plus_rate_gun") int defensePlusRateGun,
            @Element(name = "attack_plus_rate_horse") int attackPlusRateHorse,
            @Element(name = "defense_plus_rate_horse") int defensePlusRateHorse,
            @Element(name = "attack_plus_rate_mountain") int attackPlusRateMountain,
            @Element(name = "defense_plus_rate_mountain") int defensePlusRateMountain,
            @Element(name = "attack_plus_rate_plane") int attackPlusRatePlane,
            @Element(name = "defense_plus_rate_plane") int defensePlusRatePlane,
            @Element(name = "attack_plus_rate_inner") int attackPlusRateInner,
            @Element(name = "defense_plus_rate_inner") int defensePlusRateInner,
            @Element(name = "defense_plus") int defensePlus,
            @Element(name = "discount") int discount,
            @Element(name = "attack_plus_rate_shoot") int attackPlusRateShoot,
            @Element(name = "value") int value) {
        // Delegates to reset so that constructor input goes through the same per-field
        // checkInteger bounds as every other write path.
        reset(maxFoodRate, foodPlus, foodPlusRate, populationPlus, populationPlusRate, maxCommerceRate, commercePlus,
                commercePlusRate, armyExpPlus, armyExpPlusRate, maxChristRate, christPlus, powerRate, moneyPlus,
                goldMountainPlus, goldMountainRate, armyPlus, culturePlus, culturePlusRate, maxTamichuPlus, tamichuPlus,
                tamichuPlusRate, ironPlus, saltpeterPlus, gunpowderPlus, gunPlus, horsePlus, maxFamePlus, impactPlus,
                speedPlusRate, attackPlusRate, defensePlusRate, attackPlusRateSea, defensePlusRateSea, attackPlusRateGun,
                defensePlusRateGun, attackPlusRateHorse, defensePlusRateHorse, attackPlusRateMountain,
                defensePlusRateMountain, attackPlusRatePlane, defensePlusRatePlane, attackPlusRateInner,
                defensePlusRateInner, defensePlus, discount, attackPlusRateShoot, value);
    }

    /**
     * Returns the effect to its all-zero state by passing 48 zeros positionally to reset. Zero
     * lies inside every range, including the signed ones such as foodPlus at -1000..1000.
     */
    public void init() {
        reset(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    }

    /**
     * Bulk writer shared by the constructor, init and setValues. Its parameter order defines the
     * layout of the getValues and setValues array: maxFoodRate is index 0, discount is 45 and
     * value is 47. Fields are written one at a time from first to last.
     */
    public void reset(int maxFoodRate, int foodPlus, int foodPlusRate, int populationPlus, int populationPlusRate,
            int maxCommerceRate, int commercePlus, int commercePlusRate, int armyExpPlus, int armyExpPlusRate,
            int maxChristRate, int christPlus, int powerRate, int moneyPlus, int goldMountainPlus, int goldMountainRate,
            int armyPlus, int culturePlus, int culturePlusRate, int maxTamichuPlus, int tamichuPlus,
            int tamichuPlusRate, int ironPlus, int saltpeterPlus, int gunpowderPlus, int gunPlus, int horsePlus,
            int maxFamePlus, int impactPlus, int speedPlusRate, int attackPlusRate, int defensePlusRate,
            int attackPlusRateSea, int defensePlusRateSea, int attackPlusRateGun, int defensePlusRateGun,
            int attackPlusRateHorse, int defensePlusRateHorse, int attackPlusRateMountain, int defensePlusRateMountain,
            int attackPlusRatePlane, int defensePlusRatePlane, int attackPlusRateInner, int defensePlusRateInner,
            int defensePlus, int discount, int attackPlusRateShoot, int value) {
        // For each field the value finally kept is whatever checkInteger returns for that argument
        // and that field's MIN and MAX. The same two-step pattern repeats for all 48 fields below.
        this.maxFoodRate = maxFoodRate;
        this.maxFoodRate = checkInteger(maxFoodRate, MAX_FOOD_RATE_MIN, MAX_FOOD_RATE_MAX);
        this.foodPlus = foodPlus;
        // foodPlus uses the signed range -1000..1000, so an input of -200 lies within its bounds.
        this.foodPlus = checkInteger(foodPlus, FOOD_PLUS_MIN, FOOD_PLUS_MAX);
        this.foodPlusRate = foodPlusRate;
        this.foodPlusRate = checkInteger(foodPlusRate, FOOD_PLUS_RATE_MIN, FOOD_PLUS_RATE_MAX);
        this.populationPlus = populationPlus;
        this.populationPlus = checkInteger(populationPlus, POPULATION_PLUS_MIN, POPULATION_PLUS_MAX);
        this.populationPlusRate = populationPlusRate;
        this.populationPlusRate = checkInteger(populationPlusRate, POPULATION_PLUS_RATE_MIN, POPULATION_PLUS_RATE_MAX);
        this.maxCommerceRate = maxCommerceRate;
        this.maxCommerceRate = checkInteger(maxCommerceRate, MAX_COMMERCE_RATE_MIN, MAX_COMMERCE_RATE_MAX);
        this.commercePlus = commercePlus;
        this.commercePlus = checkInteger(commercePlus, COMMERCE_PLUS_MIN, COMMERCE_PLUS_MAX);
        this.commercePlusRate = commercePlusRate;
        this.commercePlusRate = checkInteger(commercePlusRate, COMMERCE_PLUS_RATE_MIN, COMMERCE_PLUS_RATE_MAX);
        this.armyExpPlus = armyExpPlus;
        this.armyExpPlus = checkInteger(armyExpPlus, ARMY_EXP_PLUS_MIN, ARMY_EXP_PLUS_MAX);
        this.armyExpPlusRate = armyExpPlusRate;
        this.armyExpPlusRate = checkInteger(armyExpPlusRate, ARMY_EXP_PLUS_RATE_MIN, ARMY_EXP_PLUS_RATE_MAX);
        this.maxChristRate = maxChristRate;
        this.maxChristRate = checkInteger(maxChristRate, MAX_CHRIST_RATE_MIN, MAX_CHRIST_RATE_MAX);
        this.christPlus = christPlus;
        this.christPlus = checkInteger(christPlus, CHRIST_PLUS_MIN, CHRIST_PLUS_MAX);
        this.powerRate = powerRate;
        this.powerRate = checkInteger(powerRate, POWER_RATE_MIN, POWER_RATE_MAX);
        this.moneyPlus = moneyPlus;
        // moneyPlus is bounded at 0..1000, unlike the signed plus fields above it.
        this.moneyPlus = checkInteger(moneyPlus, MONEY_PLUS_MIN, MONEY_PLUS_MAX);
        this.goldMountainPlus = goldMountainPlus;
        this.goldMountainPlus = checkInteger(goldMountainPlus, GOLD_MOUNTAIN_PLUS_MIN, GOLD_MOUNTAIN_PLUS_MAX);
        this.goldMountainRate = goldMountainRate;
        this.goldMountainRate = checkInteger(goldMountainRate, GOLD_MOUNTAIN_RATE_MIN, GOLD_MOUNTAIN_RATE_MAX);
        this.armyPlus = armyPlus;
        this.armyPlus = checkInteger(armyPlus, ARMY_PLUS_MIN, ARMY_PLUS_MAX);
        this.culturePlus = culturePlus;
        this.culturePlus = checkInteger(culturePlus, CULTURE_PLUS_MIN, CULTURE_PLUS_MAX);
        this.culturePlusRate = culturePlusRate;
        this.culturePlusRate = checkInteger(culturePlusRate, CULTURE_PLUS_RATE_MIN, CULTURE_PLUS_RATE_MAX);
        this.maxTamichuPlus = maxTamichuPlus;
        this.maxTamichuPlus = checkInteger(maxTamichuPlus, MAX_TAMICHU_PLUS_MIN, MAX_TAMICHU_PLUS_MAX);
        this.tamichuPlus = tamichuPlus;
        this.tamichuPlus = checkInteger(tamichuPlus, TAMICHU_PLUS_MIN, TAMICHU_PLUS_MAX);
        this.tamichuPlusRate = tamichuPlusRate;
        this.tamichuPlusRate = checkInteger(tamichuPlusRate, TAMICHU_PLUS_RATE_MIN, TAMICHU_PLUS_RATE_MAX);
        this.ironPlus = ironPlus;
        this.ironPlus = checkInteger(ironPlus, IRON_PLUS_MIN, IRON_PLUS_MAX);
        this.saltpeterPlus = saltpeterPlus;
        this.saltpeterPlus = checkInteger(saltpeterPlus, SALTPETER_PLUS_MIN, SALTPETER_PLUS_MAX);
        this.gunpowderPlus = gunpowderPlus;
        this.gunpowderPlus = checkInteger(gunpowderPlus, GUNPOWDER_PLUS_MIN, GUNPOWDER_PLUS_MAX);
        this.gunPlus = gunPlus;
        this.gunPlus = checkInteger(gunPlus, GUN_PLUS_MIN, GUN_PLUS_MAX);
        this.horsePlus = horsePlus;
        this.horsePlus = checkInteger(horsePlus, HORSE_PLUS_MIN, HORSE_PLUS_MAX);
        this.maxFamePlus = maxFamePlus;
        this.maxFamePlus = checkInteger(maxFamePlus, MAX_FAME_PLUS_MIN, MAX_FAME_PLUS_MAX);
        this.impactPlus = impactPlus;
        this.impactPlus = checkInteger(impactPlus, IMPACT_PLUS_MIN, IMPACT_PLUS_MAX);
        this.speedPlusRate = speedPlusRate;
        this.speedPlusRate = checkInteger(speedPlusRate, SPEED_PLUS_RATE_MIN, SPEED_PLUS_RATE_MAX);
        this.attackPlusRate = attackPlusRate;
        // attackPlusRate and defensePlusRate are the general combat rates. The following pairs
        // repeat the same 0..1000 bound for sea, gun, horse, mountain, plane and inner.
        this.attackPlusRate = checkInteger(attackPlusRate, ATTACK_PLUS_RATE_MIN, ATTACK_PLUS_RATE_MAX);
        this.defensePlusRate = defensePlusRate;
        this.defensePlusRate = checkInteger(defensePlusRate, DEFENSE_PLUS_RATE_MIN, DEFENSE_PLUS_RATE_MAX);
        this.attackPlusRateSea = attackPlusRateSea;
        this.attackPlusRateSea = checkInteger(attackPlusRateSea, ATTACK_PLUS_RATE_SEA_MIN, ATTACK_PLUS_RATE_SEA_MAX);
        this.defensePlusRateSea = defensePlusRateSea;
        this.defensePlusRateSea = checkInteger(defensePlusRateSea, DEFENSE_PLUS_RATE_SEA_MIN, DEFENSE_PLUS_RATE_SEA_MAX);
        this.attackPlusRateGun = attackPlusRateGun;
        this.attackPlusRateGun = checkInteger(attackPlusRateGun, ATTACK_PLUS_RATE_GUN_MIN, ATTACK_PLUS_RATE_GUN_MAX);
        this.defensePlusRateGun = defensePlusRateGun;
        this.defensePlusRateGun = checkInteger(defensePlusRateGun, DEFENSE_PLUS_RATE_GUN_MIN, DEFENSE_PLUS_RATE_GUN_MAX);
        this.attackPlusRateHorse = attackPlusRateHorse;
        this.attackPlusRateHorse = checkInteger(attackPlusRateHorse, ATTACK_PLUS_RATE_HORSE_MIN, ATTACK_PLUS_RATE_HORSE_MAX);
        this.defensePlusRateHorse = defensePlusRateHorse;
        this.defensePlusRateHorse = checkInteger(defensePlusRateHorse, DEFENSE_PLUS_RATE_HORSE_MIN, DEFENSE_PLUS_RATE_HORSE_MAX);
        this.attackPlusRateMountain = attackPlusRateMountain;
        this.attackPlusRateMountain = checkInteger(attackPlusRateMountain, ATTACK_PLUS_RATE_MOUNTAIN_MIN, ATTACK_PLUS_RATE_MOUNTAIN_MAX);
        this.defensePlusRateMountain = defensePlusRateMountain;
        this.defensePlusRateMountain = checkInteger(defensePlusRateMountain, DEFENSE_PLUS_RATE_MOUNTAIN_MIN, DEFENSE_PLUS_RATE_MOUNTAIN_MAX);
        this.attackPlusRatePlane = attackPlusRatePlane;
        this.attackPlusRatePlane = checkInteger(attackPlusRatePlane, ATTACK_PLUS_RATE_PLANE_MIN, ATTACK_PLUS_RATE_PLANE_MAX);
        this.defensePlusRatePlane = defensePlusRatePlane;
        this.defensePlusRatePlane = checkInteger(defensePlusRatePlane, DEFENSE_PLUS_RATE_PLANE_MIN, DEFENSE_PLUS_RATE_PLANE_MAX);
        this.attackPlusRateInner = attackPlusRateInner;
        this.attackPlusRateInner = checkInteger(attackPlusRateInner, ATTACK_PLUS_RATE_INNER_MIN, ATTACK_PLUS_RATE_INNER_MAX);
        this.defensePlusRateInner = defensePlusRateInner;
        this.defensePlusRateInner = checkInteger(defensePlusRateInner, DEFENSE_PLUS_RATE_INNER_MIN, DEFENSE_PLUS_RATE_INNER_MAX);
        this.defensePlus = defensePlus;
        // defensePlus is a plain value rather than a rate, but it uses the same 0..1000 bound as
        // defensePlusRate.
        this.defensePlus = checkInteger(defensePlus, DEFENSE_PLUS_MIN, DEFENSE_PLUS_MAX);
        this.discount = discount;
        // discount is the one field bounded at 0..100, so it cannot use the 0..1000 bound of its
        // neighbours.
        this.discount = checkInteger(discount, DISCOUNT_MIN, DISCOUNT_MAX);
        this.attackPlusRateShoot = attackPlusRateShoot;
        this.attackPlusRateShoot = checkInteger(attackPlusRateShoot, ATTACK_PLUS_RATE_SHOOT_MIN, ATTACK_PLUS_RATE_SHOOT_MAX);
        this.value = value;
        // value is checked last, against 0..10000.
        this.value = checkInteger(value, VALUE_MIN, VALUE_MAX);
    }

    /**
     * Builds a new array on every call, in exactly reset's parameter order, with 48 entries.
     * Writing into the returned array does not change this effect until the array is passed back
     * to setValues. For a fresh effect with only discount set to 20, the result is all zeros
     * except index 45, which holds 20.
     */
    public int[] getValues() {
        return new int[] { maxFoodRate, foodPlus, foodPlusRate, populationPlus, populationPlusRate, maxCommerceRate,
                commercePlus, commercePlusRate, armyExpPlus, armyExpPlusRate, maxChristRate, christPlus, powerRate,
                moneyPlus, goldMountainPlus, goldMountainRate, armyPlus, culturePlus, culturePlusRate, maxTamichuPlus,
                tamichuPlus, tamichuPlusRate, ironPlus, saltpeterPlus, gunpowderPlus, gunPlus, horsePlus, maxFamePlus,
                impactPlus, speedPlusRate, attackPlusRate, defensePlusRate, attackPlusRateSea, defensePlusRateSea,
                attackPlusRateGun, defensePlusRateGun, attackPlusRateHorse, defensePlusRateHorse, attackPlusRateMountain,
                defensePlusRateMountain, attackPlusRatePlane, defensePlusRatePlane, attackPlusRateInner,
                defensePlusRateInner, defensePlus, discount, attackPlusRateShoot, value};
    }

    /**
     * Inverse of getValues. It reads indices 0 through 47 and sends them through reset, so every
     * entry gets its field's checkInteger bounds. An array shorter than 48 throws
     * ArrayIndexOutOfBoundsException when a missing index is read. Entries beyond index 47 are
     * ignored, and a null array throws NullPointerException. Passing another effect's getValues
     * output copies all 48 fields across.
     */
    public void setValues(int[] values) {
        // Index positions must stay in step with getValues. For example, values[12] becomes
        // powerRate and values[46] becomes attackPlusRateShoot.
        reset(values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7], values[8],
                values[9], values[10], values[11], values[12], values[13], values[14], values[15], values[16],
                values[17], values[18], values[19], values[20], values[21], values[22], values[23], values[24],
                values[25], values[26], values[27], values[28], values[29], values[30], values[31], values[32],
                values[33], values[34], values[35], values[36], values[37], values[38], values[39], values[40],
                values[41], values[42], values[43], values[44], values[45], values[46], values[47]);
    }

    /**
     * Getters return the stored field directly, after whatever checkInteger returned when it was
     * written.
     */
    public int getMaxFoodRate() {
        return maxFoodRate;
    }

    public void setMaxFoodRate(int maxFoodRate) {
        // Bounded to 0..1000, the same check reset applies to index 0 of the values array.
        this.maxFoodRate = checkInteger(maxFoodRate, MAX_FOOD_RATE_MIN, MAX_FOOD_RATE_MAX);
    }

    public int getFoodPlus() {
        return foodPlus;
    }

    public void setFoodPlus(int foodPlus) {
        // Signed range -1000..1000, matching index 1. An input of -300 is within bounds.
        this.foodPlus = checkInteger(foodPlus, FOOD_PLUS_MIN, FOOD_PLUS_MAX);
    }

    public int getFoodPlusRate() {
        return foodPlusRate;
    }

    public void setFoodPlusRate(int foodPlusRate) {
        // Bounded to 0..1000, matching index 2 in the array order.
        this.foodPlusRate = checkInteger(foodPlusRate, FOOD_PLUS_RATE_MIN, FOOD_PLUS_RATE_MAX);
    }

    public int getPopulationPlus() {
        return populationPlus;
    }

    public void setPopulationPlus(int populationPlus) {
        // Signed range -1000..1000, so a population decrease is expressible. This is index 3.
        this.populationPlus = checkInteger(populationPlus, POPULATION_PLUS_MIN, POPULATION_PLUS_MAX);
    }

    public int getPopulationPlusRate() {
        return populationPlusRate;
    }

    public void setPopulationPlusRate(int populationPlusRate) {
        // Bounded to 0..1000, matching index 4.
        this.populationPlusRate = checkInteger(populationPlusRate, POPULATION_PLUS_RATE_MIN, POPULATION_PLUS_RATE_MAX);
    }

    public int getMaxCommerceRate() {
        return maxCommerceRate;
    }

    public void setMaxCommerceRate(int maxCommerceRate) {
        // Bounded to 0..1000, matching index 5.
        this.maxCommerceRate = checkInteger(maxCommerceRate, MAX_COMMERCE_RATE_MIN, MAX_COMMERCE_RATE_MAX);
    }

    public int getCommercePlus() {
        return commercePlus;
    }

    public void setCommercePlus(int commercePlus) {
        // Signed range -1000..1000, matching index 6.
        this.commercePlus = checkInteger(commercePlus, COMMERCE_PLUS_MIN, COMMERCE_PLUS_MAX);
    }

    public int getCommercePlusRate() {
        return commercePlusRate;
    }

    public void setCommercePlusRate(int commercePlusRate) {
        // Bounded to 0..1000, matching index 7.
        this.commercePlusRate = checkInteger(commercePlusRate, COMMERCE_PLUS_RATE_MIN, COMMERCE_PLUS_RATE_MAX);
    }

    public int getArmyExpPlus() {
        return armyExpPlus;
    }

    public void setArmyExpPlus(int armyExpPlus) {
        // Signed range -1000..1000, matching index 8.
        this.armyExpPlus = checkInteger(armyExpPlus, ARMY_EXP_PLUS_MIN, ARMY_EXP_PLUS_MAX);
    }

    public int getArmyExpPlusRate() {
        return armyExpPlusRate;
    }

    public void setArmyExpPlusRate(int armyExpPlusRate) {
        // Bounded to 0..1000, matching index 9.
        this.armyExpPlusRate = checkInteger(armyExpPlusRate, ARMY_EXP_PLUS_RATE_MIN, ARMY_EXP_PLUS_RATE_MAX);
    }

    public int getMaxChristRate() {
        return maxChristRate;
    }

    public void setMaxChristRate(int maxChristRate) {
        // Bounded to 0..1000, matching index 10.
        this.maxChristRate = checkInteger(maxChristRate, MAX_CHRIST_RATE_MIN, MAX_CHRIST_RATE_MAX);
    }

    public int getChristPlus() {
        return christPlus;
    }

    public void setChristPlus(int christPlus) {
        // Signed range -1000..1000, matching index 11. This is the only christ field that accepts
        // negatives.
        this.christPlus = checkInteger(christPlus, CHRIST_PLUS_MIN, CHRIST_PLUS_MAX);
    }

    public int getPowerRate() {
        return powerRate;
    }

    public void setPowerRate(int powerRate) {
        // Bounded to 0..1000, matching index 12.
        this.powerRate = checkInteger(powerRate, POWER_RATE_MIN, POWER_RATE_MAX);
    }

    public int getMoneyPlus() {
        return moneyPlus;
    }

    public void setMoneyPlus(int moneyPlus) {
        // Bounded to 0..1000, so unlike the signed plus setters a negative input is out of range.
        // This is index 13.
        this.moneyPlus = checkInteger(moneyPlus, MONEY_PLUS_MIN, MONEY_PLUS_MAX);
    }

    public int getGoldMountainPlus() {
        return goldMountainPlus;
    }

    public void setGoldMountainPlus(int goldMountainPlus) {
        // Bounded to 0..1000, matching index 14.
        this.goldMountainPlus = checkInteger(goldMountainPlus, GOLD_MOUNTAIN_PLUS_MIN, GOLD_MOUNTAIN_PLUS_MAX);
    }

    public int getGoldMountainRate() {
        return goldMountainRate;
    }

    public void setGoldMountainRate(int goldMountainRate) {
        // Bounded to 0..1000, matching index 15.
        this.goldMountainRate = checkInteger(goldMountainRate, GOLD_MOUNTAIN_RATE_MIN, GOLD_MOUNTAIN_RATE_MAX);
    }

    public int getArmyPlus() {
        return armyPlus;
    }

    public void setArmyPlus(int armyPlus) {
        // Bounded to 0..1000 with no negative side, matching index 16.
        this.armyPlus = checkInteger(armyPlus, ARMY_PLUS_MIN, ARMY_PLUS_MAX);
    }

    public int getCulturePlus() {
        return culturePlus;
    }

    public void setCulturePlus(int culturePlus) {
        // Bounded to 0..1000, matching index 17.
        this.culturePlus = checkInteger(culturePlus, CULTURE_PLUS_MIN, CULTURE_PLUS_MAX);
    }

    public int getCulturePlusRate() {
        return culturePlusRate;
    }

    public void setCulturePlusRate(int culturePlusRate) {
        // Bounded to 0..1000, matching index 18.
        this.culturePlusRate = checkInteger(culturePlusRate, CULTURE_PLUS_RATE_MIN, CULTURE_PLUS_RATE_MAX);
    }

    public int getMaxTamichuPlus() {
        return maxTamichuPlus;
    }

    public void setMaxTamichuPlus(int maxTamichuPlus) {
        // Bounded to 0..1000, matching index 19. Unlike tamichuPlus, this field has no negative
        // side.
        this.maxTamichuPlus = checkInteger(maxTamichuPlus, MAX_TAMICHU_PLUS_MIN, MAX_TAMICHU_PLUS_MAX);
    }

    public int getTamichuPlus() {
        return tamichuPlus;
    }

    public void setTamichuPlus(int tamichuPlus) {
        // Signed range -1000..1000, matching index 20.
        this.tamichuPlus = checkInteger(tamichuPlus, TAMICHU_PLUS_MIN, TAMICHU_PLUS_MAX);
    }

    public int getTamichuPlusRate() {
        return tamichuPlusRate;
    }

    public void setTamichuPlusRate(int tamichuPlusRate) {
        // Bounded to 0..1000, matching index 21.
        this.tamichuPlusRate = checkInteger(tamichuPlusRate, TAMICHU_PLUS_RATE_MIN, TAMICHU_PLUS_RATE_MAX);
    }

    public int getIronPlus() {
        return ironPlus;
    }

    public void setIronPlus(int ironPlus) {
        // Bounded to 0..1000, matching index 22. This is the first of five resource fields sharing
        // this bound.
        this.ironPlus = checkInteger(ironPlus, IRON_PLUS_MIN, IRON_PLUS_MAX);
    }

    public int getSaltpeterPlus() {
        return saltpeterPlus;
    }

    public void setSaltpeterPlus(int saltpeterPlus) {
        // Bounded to 0..1000, matching index 23.
        this.saltpeterPlus = checkInteger(saltpeterPlus, SALTPETER_PLUS_MIN, SALTPETER_PLUS_MAX);
    }

    public int getGunpowderPlus() {
        return gunpowderPlus;
    }

    public void setGunpowderPlus(int gunpowderPlus) {
        // Bounded to 0..1000, matching index 24.
        this.gunpowderPlus = checkInteger(gunpowderPlus, GUNPOWDER_PLUS_MIN, GUNPOWDER_PLUS_MAX);
    }

    public int getGunPlus() {
        return gunPlus;
    }

    public void setGunPlus(int gunPlus) {
        // Bounded to 0..1000, matching index 25.
        this.gunPlus = checkInteger(gunPlus, GUN_PLUS_MIN, GUN_PLUS_MAX);
    }

    public int getHorsePlus() {
        return horsePlus;
    }

    public void setHorsePlus(int horsePlus) {
        // Bounded to 0..1000, matching index 26, the last of the resource fields.
        this.horsePlus = checkInteger(horsePlus, HORSE_PLUS_MIN, HORSE_PLUS_MAX);
    }

    public int getMaxFamePlus() {
        return maxFamePlus;
    }

    public void setMaxFamePlus(int maxFamePlus) {
        // Bounded to 0..1000, matching index 27.
        this.maxFamePlus = checkInteger(maxFamePlus, MAX_FAME_PLUS_MIN, MAX_FAME_PLUS_MAX);
    }

    public int getImpactPlus() {
        return impactPlus;
    }

    public void setImpactPlus(int impactPlus) {
        // Bounded to 0..1000, matching index 28.
        this.impactPlus = checkInteger(impactPlus, IMPACT_PLUS_MIN, IMPACT_PLUS_MAX);
    }

    public int getSpeedPlusRate() {
        return speedPlusRate;
    }

    public void setSpeedPlusRate(int speedPlusRate) {
        // Bounded to 0..1000, matching index 29.
        this.speedPlusRate = checkInteger(speedPlusRate, SPEED_PLUS_RATE_MIN, SPEED_PLUS_RATE_MAX);
    }

    public int getAttackPlusRate() {
        return attackPlusRate;
    }

    public void setAttackPlusRate(int attackPlusRate) {
        // Bounded to 0..1000, matching index 30. This is the general attack rate, separate from
        // the per-terrain and per-unit variants below.
        this.attackPlusRate = checkInteger(attackPlusRate, ATTACK_PLUS_RATE_MIN, ATTACK_PLUS_RATE_MAX);
    }

    public int getDefensePlusRate() {
        return defensePlusRate;
    }

    public void setDefensePlusRate(int defensePlusRate) {
        // Bounded to 0..1000, matching index 31.
        this.defensePlusRate = checkInteger(defensePlusRate, DEFENSE_PLUS_RATE_MIN, DEFENSE_PLUS_RATE_MAX);
    }

    public int getAttackPlusRateSea() {
        return attackPlusRateSea;
    }

    public void setAttackPlusRateSea(int attackPlusRateSea) {
        // Bounded to 0..1000, matching index 32. From here each attack setter is followed by its
        // defense partner at the next index.
        this.attackPlusRateSea = checkInteger(attackPlusRateSea, ATTACK_PLUS_RATE_SEA_MIN, ATTACK_PLUS_RATE_SEA_MAX);
    }

    public int getDefensePlusRateSea() {
        return defensePlusRateSea;
    }

    public void setDefensePlusRateSea(int defensePlusRateSea) {
        // Bounded to 0..1000, matching index 33.
        this.defensePlusRateSea = checkInteger(defensePlusRateSea, DEFENSE_PLUS_RATE_SEA_MIN, DEFENSE_PLUS_RATE_SEA_MAX);
    }

    public int getAttackPlusRateGun() {
        return attackPlusRateGun;
    }

    public void setAttackPlusRateGun(int attackPlusRateGun) {
        // Bounded to 0..1000, matching index 34.
        this.attackPlusRateGun = checkInteger(attackPlusRateGun, ATTACK_PLUS_RATE_GUN_MIN, ATTACK_PLUS_RATE_GUN_MAX);
    }

    public int getDefensePlusRateGun() {
        return defensePlusRateGun;
    }

    public void setDefensePlusRateGun(int defensePlusRateGun) {
        // Bounded to 0..1000, matching index 35.
        this.defensePlusRateGun = checkInteger(defensePlusRateGun, DEFENSE_PLUS_RATE_GUN_MIN, DEFENSE_PLUS_RATE_GUN_MAX);
    }

    public int getAttackPlusRateHorse() {
        return attackPlusRateHorse;
    }

    public void setAttackPlusRateHorse(int attackPlusRateHorse) {
        // Bounded to 0..1000, matching index 36.
        this.attackPlusRateHorse = checkInteger(attackPlusRateHorse, ATTACK_PLUS_RATE_HORSE_MIN, ATTACK_PLUS_RATE_HORSE_MAX);
    }

    public int getDefensePlusRateHorse() {
        return defensePlusRateHorse;
    }

    public void setDefensePlusRateHorse(int defensePlusRateHorse) {
        // Bounded to 0..1000, matching index 37.
        this.defensePlusRateHorse = checkInteger(defensePlusRateHorse, DEFENSE_PLUS_RATE_HORSE_MIN,
                DEFENSE_PLUS_RATE_HORSE_MAX);
    }

    public int getAttackPlusRateMountain() {
        return attackPlusRateMountain;
    }

    public void setAttackPlusRateMountain(int attackPlusRateMountain) {
        // Bounded to 0..1000, matching index 38.
        this.attackPlusRateMountain = checkInteger(attackPlusRateMountain, ATTACK_PLUS_RATE_MOUNTAIN_MIN,
                ATTACK_PLUS_RATE_MOUNTAIN_MAX);
    }

    public int getDefensePlusRateMountain() {
        return defensePlusRateMountain;
    }

    public void setDefensePlusRateMountain(int defensePlusRateMountain) {
        // Bounded to 0..1000, matching index 39.
        this.defensePlusRateMountain = checkInteger(defensePlusRateMountain, DEFENSE_PLUS_RATE_MOUNTAIN_MIN,
                DEFENSE_PLUS_RATE_MOUNTAIN_MAX);
    }

    public int getAttackPlusRatePlane() {
        return attackPlusRatePlane;
    }

    public void setAttackPlusRatePlane(int attackPlusRatePlane) {
        // Bounded to 0..1000, matching index 40.
        this.attackPlusRatePlane = checkInteger(attackPlusRatePlane, ATTACK_PLUS_RATE_PLANE_MIN, ATTACK_PLUS_RATE_PLANE_MAX);
    }

    public int getDefensePlusRatePlane() {
        return defensePlusRatePlane;
    }

    public void setDefensePlusRatePlane(int defensePlusRatePlane) {
        // Bounded to 0..1000, matching index 41.
        this.defensePlusRatePlane = checkInteger(defensePlusRatePlane, DEFENSE_PLUS_RATE_PLANE_MIN, DEFENSE_PLUS_RATE_PLANE_MAX);
    }

    public int getAttackPlusRateInner() {
        return attackPlusRateInner;
    }

    public void setAttackPlusRateInner(int attackPlusRateInner) {
        // Bounded to 0..1000, matching index 42.
        this.attackPlusRateInner = checkInteger(attackPlusRateInner, ATTACK_PLUS_RATE_INNER_MIN, ATTACK_PLUS_RATE_INNER_MAX);
    }

    public int getDefensePlusRateInner() {
        return defensePlusRateInner;
    }

    public void setDefensePlusRateInner(int defensePlusRateInner) {
        // Bounded to 0..1000, matching index 43, the last of the paired attack and defense rates.
        this.defensePlusRateInner = checkInteger(defensePlusRateInner, DEFENSE_PLUS_RATE_INNER_MIN, DEFENSE_PLUS_RATE_INNER_MAX);
    }

    public int getDefensePlus() {
        return defensePlus;
    }

    public void setDefensePlus(int defensePlus) {
        // Bounded to 0..1000, matching index 44. This is a flat amount, unlike defensePlusRate at
        // index 31.
        this.defensePlus = checkInteger(defensePlus, DEFENSE_PLUS_MIN, DEFENSE_PLUS_MAX);
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        // Bounded to 0..100 rather than 1000, matching index 45. An input of 100 is the top
        // accepted value.
        this.discount = checkInteger(discount, DISCOUNT_MIN, DISCOUNT_MAX);
    }

    public int getAttackPlusRateShoot() {
        return attackPlusRateShoot;
    }

    public void setAttackPlusRateShoot(int attackPlusRateShoot) {
        // Bounded to 0..1000, matching index 46. It sits apart from the other attack rates in the
        // array order.
        this.attackPlusRateShoot = checkInteger(attackPlusRateShoot, ATTACK_PLUS_RATE_SHOOT_MIN, ATTACK_PLUS_RATE_SHOOT_MAX);
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        // Bounded to 0..10000, ten times the usual cap, matching index 47.
        this.value = checkInteger(value, VALUE_MIN, VALUE_MAX);
    }
}
