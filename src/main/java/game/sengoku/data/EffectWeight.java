/*
 * Holds 25 integer weights, kept inside fixed bounds and bound to XML elements through Simple
 * annotations. The all-weights constructor, reset, setValues and each setter pass values through
 * DataUtil.checkInteger, so out-of-range input is clamped rather than rejected. getValues and
 * setValues move all the weights as one array whose positions follow reset's parameter order, so
 * callers can work on them in bulk. Instances hold no other state.
 */
package game.sengoku.data;

import org.simpleframework.xml.Element;

public class EffectWeight {
	/**
	 * Each _MIN/_MAX pair is the inclusive range that reset and that field's setter clamp into.
	 * This first group covers indexes 0 to 5 of the getValues array, and every pair shown is -2 to
	 * 2, so changing one pair affects only its own field.
	 */
	public static final int MAX_FOOD_MIN = -2;
	public static final int MAX_FOOD_MAX = 2;
	public static final int FOOD_MIN = -2;
	public static final int FOOD_MAX = 2;
	public static final int POPULATION_MIN = -2;
	public static final int POPULATION_MAX = 2;
	public static final int MAX_COMMERCE_MIN = -2;
	public static final int MAX_COMMERCE_MAX = 2;
	public static final int COMMERCE_MIN = -2;
	public static final int COMMERCE_MAX = 2;
	public static final int ARMY_EXP_MIN = -2;
	public static final int ARMY_EXP_MAX = 2;

	/**
	 * Bounds for the fields at indexes 6 to 17 of the getValues array.
	 */
	public static final int MAX_CHRIST_MIN = -2;
	public static final int MAX_CHRIST_MAX = 2;
	public static final int CHRIST_MIN = -2;
	public static final int CHRIST_MAX = 2;
	public static final int POWER_MIN = -2;
	public static final int POWER_MAX = 2;
	public static final int MONEY_MIN = -2;
	public static final int MONEY_MAX = 2;
	public static final int GOLD_MOUNTAIN_MIN = -2;
	public static final int GOLD_MOUNTAIN_MAX = 2;
	public static final int ARMY_MIN = -2;
	public static final int ARMY_MAX = 2;
	public static final int CULTURE_MIN = -2;
	public static final int CULTURE_MAX = 2;
	public static final int MAX_TAMICHU_MIN = -2;
	public static final int MAX_TAMICHU_MAX = 2;
	public static final int TAMICHU_MIN = -2;
	public static final int TAMICHU_MAX = 2;
	public static final int GUN_MIN = -2;
	public static final int GUN_MAX = 2;
	public static final int HORSE_MIN = -2;
	public static final int HORSE_MAX = 2;
	public static final int MAX_FAME_MIN = -2;
	public static final int MAX_FAME_MAX = 2;

	/**
	 * Bounds for impact through discount, indexes 18 to 23 of the getValues array.
	 */
	public static final int IMPACT_MIN = -2;
	public static final int IMPACT_MAX = 2;
	public static final int SPEED_MIN = -2;
	public static final int SPEED_MAX = 2;
	public static final int ATTACK_MIN = -2;
	public static final int ATTACK_MAX = 2;
	public static final int DEFENSE_MIN = -2;
	public static final int DEFENSE_MAX = 2;
	public static final int DEFENSE_SPOT_MIN = -2;
	public static final int DEFENSE_SPOT_MAX = 2;
	public static final int DISCOUNT_MIN = -2;
	public static final int DISCOUNT_MAX = 2;

	/**
	 * Bounds for value, which is last in every ordering, index 24.
	 */
	public static final int VALUE_MIN = -2;
	public static final int VALUE_MAX = 2;

	/**
	 * required = false lets each element be left out of the XML. The initializer 0 lies inside
	 * every range.
	 */
	@Element(required = false, name = "max_food")
	private int maxFood = 0;
	@Element(required = false, name = "food")
	private int food = 0;
	@Element(required = false, name = "population")
	private int population = 0;
	@Element(required = false, name = "max_commerce")
	private int maxCommerce = 0;
	@Element(required = false, name = "commerce")
	private int commerce = 0;
	@Element(required = false, name = "army_exp")
	private int armyExp = 0;
	@Element(required = false, name = "max_christ")
	private int maxChrist = 0;
	@Element(required = false, name = "christ")
	private int christ = 0;
	@Element(required = false, name = "power")
	private int power = 0;
	@Element(required = false, name = "money")
	private int money = 0;
	@Element(required = false, name = "gold_mountain")
	private int goldMountain = 0;
	@Element(required = false, name = "army")
	private int army = 0;
	@Element(required = false, name = "culture")
	private int culture = 0;
	@Element(required = false, name = "max_tamichu")
	private int maxTamichu = 0;
	@Element(required = false, name = "tamichu")
	private int tamichu = 0;
	@Element(required = false, name = "gun")
	private int gun = 0;
	@Element(required = false, name = "horse")
	private int horse = 0;
	@Element(required = false, name = "max_fame")
	private int maxFame = 0;
	@Element(required = false, name = "impact")
	private int impact = 0;
	@Element(required = false, name = "speed")
	private int speed = 0;
	@Element(required = false, name = "attack")
	private int attack = 0;
	@Element(required = false, name = "defense")
	private int defense = 0;
	@Element(required = false, name = "defense_spot")
	private int defenseSpot = 0;
	@Element(required = false, name = "discount")
	private int discount = 0;
	@Element(required = false, name = "value")
	private int value = 0;

	/**
	 * Leaves every weight at 0, which needs no clamping.
	 */
	public EffectWeight() {
	}

	/**
	 * The parameters carry the same element names as the fields, which Simple XML's constructor
	 * injection matches by name. Whatever reaches this constructor goes through reset and is
	 * clamped, so food 5 is stored as 2.
	 */
	public EffectWeight(@Element(name = "max_food") final int maxFood,
			@Element(name = "food") final int food,
			@Element(name = "population") final int population,
			@Element(name = "max_commerce") final int maxCommerce,
			@Element(name = "commerce") final int commerce,
			@Element(name = "army_exp") final int armyExp,
			@Element(name = "max_christ") final int maxChrist,
			@Element(name = "christ") final int christ,
			@Element(name = "power") final int power,
			@Element(name = "money") final int money,
			@Element(name = "gold_mountain") final int goldMountain,
			@Element(name = "army") final int army,
			@Element(name = "culture") final int culture,
			@Element(name = "max_tamichu") final int maxTamichu,
			@Element(name = "tamichu") final int tamichu,
			@Element(name = "gun") final int gun,
			@Element(name = "horse") final int horse,
			@Element(name = "max_fame") final int maxFame,
			@Element(name = "impact") final int impact,
			@Element(name = "speed") final int speed,
			@Element(name = "attack") final int attack,
			@Element(name = "defense") final int defense,
			@Element(name = "defense_spot") final int defenseSpot,
			@Element(name = "discount") final int discount,
			@Element(name = "value") final int value) {
		reset(maxFood, food, population, maxCommerce, commerce, armyExp,
				maxChrist, christ, power, money, goldMountain, army, culture,
				maxTamichu, tamichu, gun, horse, maxFame, impact, speed, attack,
				defense, defenseSpot, discount, value);
	}

	/**
	 * Sets all 25 weights back to 0. Zero is within every range, so nothing is clamped.
	 */
	public void init() {
		reset(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0);
	}

	/**
	 * This parameter order is shared by the constructor, getValues, setValues and toString.
	 * Because every parameter is an int, swapping two would silently move data between fields.
	 * Each field is assigned raw and then overwritten with the clamped value, so only the clamped
	 * one remains; for example, maxFood -9 ends as -2.
	 */
	public void reset(final int maxFood, final int food, final int population,
			final int maxCommerce, final int commerce, final int armyExp,
			final int maxChrist, final int christ, final int power,
			final int money, final int goldMountain, final int army,
			final int culture, final int maxTamichu, final int tamichu,
			final int gun, final int horse, final int maxFame,
			final int impact, final int speed, final int attack,
			final int defense, final int defenseSpot, final int discount,
			final int value) {
		this.maxFood = maxFood;
		this.maxFood = DataUtil.checkInteger(maxFood, MAX_FOOD_MIN, MAX_FOOD_MAX);
		this.food = food;
		this.food = DataUtil.checkInteger(food, FOOD_MIN, FOOD_MAX);
		this.population = population;
		this.population = DataUtil.checkInteger(population, POPULATION_MIN,
				POPULATION_MAX);
		this.maxCommerce = maxCommerce;
		this.maxCommerce = DataUtil.checkInteger(maxCommerce, MAX_COMMERCE_MIN,
				MAX_COMMERCE_MAX);
		this.commerce = commerce;
		this.commerce = DataUtil
				.checkInteger(commerce, COMMERCE_MIN, COMMERCE_MAX);
		this.armyExp = armyExp;
		this.armyExp = DataUtil.checkInteger(armyExp, ARMY_EXP_MIN,
				ARMY_EXP_MAX);
		this.maxChrist = maxChrist;
		this.maxChrist = DataUtil
				.checkInteger(maxChrist, MAX_CHRIST_MIN, MAX_CHRIST_MAX);
		this.christ = christ;
		this.christ = DataUtil.checkInteger(christ, CHRIST_MIN, CHRIST_MAX);
		this.power = power;
		this.power = DataUtil.checkInteger(power, POWER_MIN, POWER_MAX);
		this.money = money;
		this.money = DataUtil.checkInteger(money, MONEY_MIN, MONEY_MAX);
		this.goldMountain = goldMountain;
		this.goldMountain = DataUtil.checkInteger(goldMountain,
				GOLD_MOUNTAIN_MIN, GOLD_MOUNTAIN_MAX);
		this.army = army;
		this.army = DataUtil.checkInteger(army, ARMY_MIN, ARMY_MAX);
		this.culture = culture;
		this.culture = DataUtil.checkInteger(culture, CULTURE_MIN, CULTURE_MAX);
		this.maxTamichu = maxTamichu;
		this.maxTamichu = DataUtil.checkInteger(maxTamichu, MAX_TAMICHU_MIN,
				MAX_TAMICHU_MAX);
		this.tamichu = tamichu;
		this.tamichu = DataUtil.checkInteger(tamichu, TAMICHU_MIN, TAMICHU_MAX);
		this.gun = gun;
		this.gun = DataUtil.checkInteger(gun, GUN_MIN, GUN_MAX);
		this.horse = horse;
		this.horse = DataUtil.checkInteger(horse, HORSE_MIN, HORSE_MAX);
		this.maxFame = maxFame;
		this.maxFame = DataUtil.checkInteger(maxFame, MAX_FAME_MIN, MAX_FAME_MAX);
		this.impact = impact;
		this.impact = DataUtil.checkInteger(impact, IMPACT_MIN, IMPACT_MAX);
		this.speed = speed;
		this.speed = DataUtil.checkInteger(speed, SPEED_MIN, SPEED_MAX);
		this.attack = attack;
		this.attack = DataUtil.checkInteger(attack, ATTACK_MIN, ATTACK_MAX);
		this.defense = defense;
		this.defense = DataUtil.checkInteger(defense, DEFENSE_MIN, DEFENSE_MAX);
		this.defenseSpot = defenseSpot;
		this.defenseSpot = DataUtil.checkInteger(defenseSpot, DEFENSE_SPOT_MIN, DEFENSE_SPOT_MAX);
		this.discount = discount;
		this.discount = DataUtil.checkInteger(discount, DISCOUNT_MIN, DISCOUNT_MAX);
		this.value = value;
		this.value = DataUtil.checkInteger(value, VALUE_MIN, VALUE_MAX);
	}

	/**
	 * Returns a fresh 25-entry array, from index 0 (maxFood) to index 24 (value). Editing it
	 * changes nothing until it is passed to setValues.
	 */
	public int[] getValues() {
		return new int[] { maxFood, food, population, maxCommerce, commerce,
				armyExp, maxChrist, christ, power, money, goldMountain, army,
				culture, maxTamichu, tamichu, gun, horse, maxFame, impact, speed,
				attack, defense, defenseSpot, discount, value
		};
	}

	/**
	 * Reads indexes 0 to 24 by position. A shorter array throws ArrayIndexOutOfBoundsException,
	 * and extra entries are ignored. Values are clamped through reset, so if a getValues array is
	 * raised with DataUtil.addArray and passed back, food 2 plus 1 is stored as 2.
	 */
	public void setValues(final int[] values) {
		reset(values[0], values[1], values[2], values[3], values[4],
				values[5], values[6], values[7], values[8], values[9],
				values[10], values[11], values[12], values[13], values[14],
				values[15], values[16], values[17], values[18], values[19],
				values[20], values[21], values[22], values[23], values[24]);
	}

	@Override
	public String toString() {
		return "CalcValue [maxFood=" + maxFood + ", food=" + food
				+ ", population=" + population + ", maxCommerce=" + maxCommerce
				+ ", commerce=" + commerce + ", armyExp=" + armyExp
				+ ", maxChrist=" + maxChrist + ", christ=" + christ
				+ ", power=" + power + ", money=" + money + ", goldMountain="
				+ goldMountain + ", army=" + army + ", culture=" + culture
				+ ", maxTamichu=" + maxTamichu + ", tamichu=" + tamichu
				+ ", gun=" + gun + ", horse=" + horse + ", maxFame=" + maxFame
				+ ", impact=" + impact + ", speed=" + speed + ", attack="
				+ attack + ", defense=" + defense + ", defenseSpot="
				+ defenseSpot + ", discount=" + discount + ", value=" + value
				+ "]";
	}

	/**
	 * Getters return the value that was already clamped on the way in.
	 */
	public int getMaxFood() {
		return maxFood;
	}

	/**
	 * Clamps instead of throwing: 3 is stored as 2 and -3 as -2. This is index 0 in the values
	 * array.
	 */
	public void setMaxFood(final int newValue) {
		this.maxFood = DataUtil.checkInteger(newValue, MAX_FOOD_MIN,
				MAX_FOOD_MAX);
	}

	public int getFood() {
		return food;
	}

	/**
	 * Index 1 of getValues; the same clamp turns 7 into 2.
	 */
	public void setFood(final int newValue) {
		this.food = DataUtil.checkInteger(newValue, FOOD_MIN, FOOD_MAX);
	}

	public int getPopulation() {
		return population;
	}

	/**
	 * Index 2 of getValues; -5 becomes -2.
	 */
	public void setPopulation(final int newValue) {
		this.population = DataUtil.checkInteger(newValue, POPULATION_MIN,
				POPULATION_MAX);
	}

	public int getMaxCommerce() {
		return maxCommerce;
	}

	/**
	 * Index 3 of getValues; clamped to the MAX_COMMERCE bounds.
	 */
	public void setMaxCommerce(final int newValue) {
		this.maxCommerce = DataUtil.checkInteger(newValue, MAX_COMMERCE_MIN,
				MAX_COMMERCE_MAX);
	}

	public int getCommerce() {
		return commerce;
	}

	/**
	 * Index 4 of getValues; clamped to the COMMERCE bounds, so 1 is kept as is.
	 */
	public void setCommerce(final int newValue) {
		this.commerce = DataUtil.checkInteger(newValue, COMMERCE_MIN,
				COMMERCE_MAX);
	}

	public int getArmyExp() {
		return armyExp;
	}

	/**
	 * Index 5 of getValues, the last field of the first bounds group.
	 */
	public void setArmyExp(final int newValue) {
		this.armyExp = DataUtil.checkInteger(newValue, ARMY_EXP_MIN,
				ARMY_EXP_MAX);
	}

	public int getMaxChrist() {
		return maxChrist;
	}

	/**
	 * Index 6 of getValues, the first field of the second bounds group.
	 */
	public void setMaxChrist(final int newValue) {
		this.maxChrist = DataUtil.checkInteger(newValue, MAX_CHRIST_MIN,
				MAX_CHRIST_MAX);
	}

	public int getChrist() {
		return christ;
	}

	/**
	 * Index 7 of getValues; clamped to the CHRIST bounds.
	 */
	public void setChrist(final int newValue) {
		this.christ = DataUtil.checkInteger(newValue, CHRIST_MIN, CHRIST_MAX);
	}

	public int getPower() {
		return power;
	}

	/**
	 * Index 8 of getValues; Integer.MAX_VALUE becomes 2 without overflow, because clamping only
	 * compares.
	 */
	public void setPower(final int newValue) {
		this.power = DataUtil.checkInteger(newValue, POWER_MIN, POWER_MAX);
	}

	public int getMoney() {
		return money;
	}

	/**
	 * Index 9 of getValues; Integer.MIN_VALUE becomes -2.
	 */
	public void setMoney(final int newValue) {
		this.money = DataUtil.checkInteger(newValue, MONEY_MIN, MONEY_MAX);
	}

	public int getGoldMountain() {
		return goldMountain;
	}

	/**
	 * Index 10 of getValues; clamped to the GOLD_MOUNTAIN bounds.
	 */
	public void setGoldMountain(final int newValue) {
		this.goldMountain = DataUtil.checkInteger(newValue, GOLD_MOUNTAIN_MIN,
				GOLD_MOUNTAIN_MAX);
	}

	public int getArmy() {
		return army;
	}

	/**
	 * Index 11 of getValues.
	 */
	public void setArmy(final int newValue) {
		this.army = DataUtil.checkInteger(newValue, ARMY_MIN, ARMY_MAX);
	}

	public int getCulture() {
		return culture;
	}

	/**
	 * Index 12 of getValues.
	 */
	public void setCulture(final int newValue) {
		this.culture = DataUtil.checkInteger(newValue, CULTURE_MIN,
				CULTURE_MAX);
	}

	public int getMaxTamichu() {
		return maxTamichu;
	}

	/**
	 * Index 13 of getValues; clamped to the MAX_TAMICHU bounds.
	 */
	public void setMaxTamichu(final int newValue) {
		this.maxTamichu = DataUtil.checkInteger(newValue, MAX_TAMICHU_MIN,
				MAX_TAMICHU_MAX);
	}

	public int getTamichu() {
		return tamichu;
	}

	/**
	 * Index 14 of getValues.
	 */
	public void setTamichu(final int newValue) {
		this.tamichu = DataUtil.checkInteger(newValue, TAMICHU_MIN,
				TAMICHU_MAX);
	}

	public int getGun() {
		return gun;
	}

	/**
	 * Index 15 of getValues.
	 */
	public void setGun(final int newValue) {
		this.gun = DataUtil.checkInteger(newValue, GUN_MIN, GUN_MAX);
	}

	public int getHorse() {
		return horse;
	}

	/**
	 * Index 16 of getValues.
	 */
	public void setHorse(final int newValue) {
		this.horse = DataUtil.checkInteger(newValue, HORSE_MIN, HORSE_MAX);
	}

	public int getMaxFame() {
		return maxFame;
	}

	/**
	 * Index 17 of getValues, the last field of the second bounds group.
	 */
	public void setMaxFame(final int newValue) {
		this.maxFame = DataUtil.checkInteger(newValue, MAX_FAME_MIN,
				MAX_FAME_MAX);
	}

	public int getImpact() {
		return impact;
	}

	/**
	 * Index 18 of getValues, the first field of the impact-to-discount group.
	 */
	public void setImpact(final int newValue) {
		this.impact = DataUtil.checkInteger(newValue, IMPACT_MIN, IMPACT_MAX);
	}

	public int getSpeed() {
		return speed;
	}

	public void setSpeed(final int newValue) {
		// Index 19 of getValues.
		this.speed = DataUtil.checkInteger(newValue, SPEED_MIN, SPEED_MAX);
	}

	public int getAttack() {
		return attack;
	}

	public void setAttack(final int newValue) {
		// Index 20 of getValues.
		this.attack = DataUtil.checkInteger(newValue, ATTACK_MIN, ATTACK_MAX);
	}

	public int getDefense() {
		return defense;
	}

	public void setDefense(final int newValue) {
		// Index 21 of getValues.
		this.defense = DataUtil.checkInteger(newValue, DEFENSE_MIN,
				DEFENSE_MAX);
	}

	public int getDefenseSpot() {
		return defenseSpot;
	}

	/**
	 * Index 22 of getValues; clamped to the DEFENSE_SPOT bounds.
	 */
	public void setDefenseSpot(final int newValue) {
		this.defenseSpot = DataUtil.checkInteger(newValue, DEFENSE_SPOT_MIN,
				DEFENSE_SPOT_MAX);
	}

	public int getDiscount() {
		return discount;
	}

	/**
	 * Index 23 of getValues.
	 */
	public void setDiscount(final int newValue) {
		this.discount = DataUtil.checkInteger(newValue, DISCOUNT_MIN, DISCOUNT_MAX);
	}

	public int getValue() {
		return value;
	}

	/**
	 * Index 24, the last entry of getValues and the last parameter of reset.
	 */
	public void setValue(final int newValue) {
		this.value = DataUtil.checkInteger(newValue, VALUE_MIN, VALUE_MAX);
	}
}
