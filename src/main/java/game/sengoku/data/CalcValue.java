package game.sengoku.data;

import org.simpleframework.xml.Element;

/**
 * 計算値
 * <pre>
 * 計算値
 * ・各値は -1000 ～ 1000 の範囲に収められる。
 * </pre>
 *
 */
public class CalcValue {
	/** 食料(上限)　最小値 */
    public static final int MAX_FOOD_MIN = -1000;
	/** 食料(上限)　最大値 */
    public static final int MAX_FOOD_MAX = 1000;
	/** 食料　最小値 */
    public static final int FOOD_MIN = -1000;
	/** 食料　最大値 */
    public static final int FOOD_MAX = 1000;
	/** 人口　最小値 */
    public static final int POPULATION_MIN = -1000;
	/** 人口　最大値 */
    public static final int POPULATION_MAX = 1000;
	/** 商業値(上限)　最小値 */
    public static final int MAX_COMMERCE_MIN = -1000;
	/** 商業値(上限)　最大値 */
    public static final int MAX_COMMERCE_MAX = 1000;
	/** 商業値　最小値 */
    public static final int COMMERCE_MIN = -1000;
	/** 商業値　最大値 */
    public static final int COMMERCE_MAX = 1000;
	/** 兵経験値　最小値 */
    public static final int ARMY_EXP_MIN = -1000;
	/** 兵経験値　最大値 */
    public static final int ARMY_EXP_MAX = 1000;
	/** キリシタン(上限)　最小値 */
    public static final int MAX_CHRIST_MIN = -1000;
	/** キリシタン(上限)　最大値 */
    public static final int MAX_CHRIST_MAX = 1000;
	/** キリシタン　最小値 */
    public static final int CHRIST_MIN = -1000;
	/** キリシタン　最大値 */
    public static final int CHRIST_MAX = 1000;
	/** 政治力　最小値 */
    public static final int POWER_MIN = -1000;
	/** 政治力　最大値 */
    public static final int POWER_MAX = 1000;
	/** 金　最小値 */
    public static final int MONEY_MIN = -1000;
	/** 金　最大値 */
    public static final int MONEY_MAX = 1000;
	/** 金山　最小値 */
    public static final int GOLD_MOUNTAIN_MIN = -1000;
	/** 金山　最大値 */
    public static final int GOLD_MOUNTAIN_MAX = 1000;
	/** 兵　最小値 */
    public static final int ARMY_MIN = -1000;
	/** 兵　最大値 */
    public static final int ARMY_MAX = 1000;
	/** 文化値　最小値 */
    public static final int CULTURE_MIN = -1000;
	/** 文化値　最大値 */
    public static final int CULTURE_MAX = 1000;
	/** 民忠(上限)　最小値 */
    public static final int MAX_TAMICHU_MIN = -1000;
	/** 民忠(上限)　最大値 */
    public static final int MAX_TAMICHU_MAX = 1000;
	/** 民忠　最小値 */
    public static final int TAMICHU_MIN = -1000;
	/** 民忠　最大値 */
    public static final int TAMICHU_MAX = 1000;
	/** 銃　最小値 */
    public static final int GUN_MIN = -1000;
	/** 銃　最大値 */
    public static final int GUN_MAX = 1000;
	/** 馬　最小値 */
    public static final int HORSE_MIN = -1000;
	/** 馬　最大値 */
    public static final int HORSE_MAX = 1000;
	/** 名声(上限)　最小値 */
    public static final int MAX_FAME_MIN = -1000;
	/** 名声(上限)　最大値 */
    public static final int MAX_FAME_MAX = 1000;
	/** 威光　最小値 */
    public static final int IMPACT_MIN = -1000;
	/** 威光　最大値 */
    public static final int IMPACT_MAX = 1000;
	/** 速度　最小値 */
    public static final int SPEED_MIN = -1000;
	/** 速度　最大値 */
    public static final int SPEED_MAX = 1000;
	/** 攻撃　最小値 */
    public static final int ATTACK_MIN = -1000;
	/** 攻撃　最大値 */
    public static final int ATTACK_MAX = 1000;
	/** 防御　最小値 */
    public static final int DEFENSE_MIN = -1000;
	/** 防御　最大値 */
    public static final int DEFENSE_MAX = 1000;
	/** 防御箇所　最小値 */
    public static final int DEFENSE_SPOT_MIN = -1000;
	/** 防御箇所　最大値 */
    public static final int DEFENSE_SPOT_MAX = 1000;
	/** 値引　最小値 */
    public static final int DISCOUNT_MIN = -1000;
	/** 値引　最大値 */
    public static final int DISCOUNT_MAX = 1000;
	/** 価値　最小値 */
    public static final int VALUE_MIN = -1000;
	/** 価値　最大値 */
    public static final int VALUE_MAX = 1000;
	/** 国力　最小値 */
    public static final int COUNTRIES_MIN = -1000;
	/** 国力　最大値 */
    public static final int COUNTRIES_MAX = 1000;

	/** 食料(上限) */
    @Element(required = false, name = "max_food")
	private int maxFood = 0;
	/** 食料 */
    @Element(required = false, name = "food")
	private int food = 0;
	/** 人口 */
    @Element(required = false, name = "population")
	private int population = 0;
	/** 商業値(上限) */
    @Element(required = false, name = "max_commerce")
	private int maxCommerce = 0;
	/** 商業値 */
    @Element(required = false, name = "commerce")
	private int commerce = 0;
	/** 兵経験値 */
    @Element(required = false, name = "army_exp")
	private int armyExp = 0;
	/** キリシタン(上限) */
    @Element(required = false, name = "max_christ")
	private int maxChrist = 0;
	/** キリシタン */
    @Element(required = false, name = "christ")
	private int christ = 0;
	/** 政治力 */
    @Element(required = false, name = "power")
	private int power = 0;
	/** 金 */
    @Element(required = false, name = "money")
	private int money = 0;
	/** 金山 */
    @Element(required = false, name = "gold_mountain")
	private int goldMountain = 0;
	/** 兵 */
    @Element(required = false, name = "army")
	private int army = 0;
	/** 文化値 */
    @Element(required = false, name = "culture")
	private int culture = 0;
	/** 民忠(上限) */
    @Element(required = false, name = "max_tamichu")
	private int maxTamichu = 0;
	/** 民忠 */
    @Element(required = false, name = "tamichu")
	private int tamichu = 0;
	/** 銃 */
    @Element(required = false, name = "gun")
	private int gun = 0;
	/** 馬 */
    @Element(required = false, name = "horse")
	private int horse = 0;
	/** 名声(上限) */
    @Element(required = false, name = "max_fame")
	private int maxFame = 0;
	/** 威光 */
    @Element(required = false, name = "impact")
	private int impact = 0;
	/** 速度 */
    @Element(required = false, name = "speed")
	private int speed = 0;
	/** 攻撃 */
    @Element(required = false, name = "attack")
	private int attack = 0;
	/** 防御 */
    @Element(required = false, name = "defense")
	private int defense = 0;
	/** 防御箇所 */
    @Element(required = false, name = "defense_spot")
	private int defenseSpot = 0;
	/** 値引 */
    @Element(required = false, name = "discount")
	private int discount = 0;
	/** 価値 */
    @Element(required = false, name = "value")
	private int value = 0;
	/** 国力 */
    @Element(required = false, name = "countries")
	private int countries = 0;

	/**
	 * コンストラクタ
	 *
	 * 単に生成する。初期化は {@link #init()}、セットは {@link #reset(int, int, int, int, int, int, int, int, int, int, int, int, int, int, int, int, int, int, int, int, int, int, int, int, int, int)} 。
	 */
	public CalcValue() {
	}

	/**
	 * コンストラクタ
	 *
	 * @param maxFood
	 *            食料(上限)
	 * @param food
	 *            食料
	 * @param population
	 *            人口
	 * @param maxCommerce
	 *            商業値(上限)
	 * @param commerce
	 *            商業値
	 * @param armyExp
	 *            兵経験値
	 * @param maxChrist
	 *            キリシタン(上限)
	 * @param christ
	 *            キリシタン
	 * @param power
	 *            政治力
	 * @param money
	 *            金
	 * @param goldMountain
	 *            金山
	 * @param army
	 *            兵
	 * @param culture
	 *            文化値
	 * @param maxTamichu
	 *            民忠(上限)
	 * @param tamichu
	 *            民忠
	 * @param gun
	 *            銃
	 * @param horse
	 *            馬
	 * @param maxFame
	 *            名声(上限)
	 * @param impact
	 *            威光
	 * @param speed
	 *            速度
	 * @param attack
	 *            攻撃
	 * @param defense
	 *            防御
	 * @param defenseSpot
	 *            防御箇所
	 * @param discount
	 *            値引
	 * @param value
	 *            価値
	 * @param countries
	 *            国力
	 */
	public CalcValue(
			@Element(name = "max_food") int maxFood,
			@Element(name = "food") int food,
			@Element(name = "population") int population,
			@Element(name = "max_commerce") int maxCommerce,
			@Element(name = "commerce") int commerce,
			@Element(name = "army_exp") int armyExp,
			@Element(name = "max_christ") int maxChrist,
			@Element(name = "christ") int christ,
			@Element(name = "power") int power,
			@Element(name = "money") int money,
			@Element(name = "gold_mountain") int goldMountain,
			@Element(name = "army") int army,
			@Element(name = "culture") int culture,
			@Element(name = "max_tamichu") int maxTamichu,
			@Element(name = "tamichu") int tamichu,
			@Element(name = "gun") int gun,
			@Element(name = "horse") int horse,
			@Element(name = "max_fame") int maxFame,
			@Element(name = "impact") int impact,
			@Element(name = "speed") int speed,
			@Element(name = "attack") int attack,
			@Element(name = "defense") int defense,
			@Element(name = "defense_spot") int defenseSpot,
			@Element(name = "discount") int discount,
			@Element(name = "value") int value,
			@Element(name = "countries") int countries) {

		// Simple XML can build the object through this annotated constructor. Routing through
		// reset gives values read from a file the same per-field bound check as the setters. The
		// argument order here must match reset, and the compiler cannot catch a swap because all
		// 26 parameters are int.
		reset(maxFood, food, population, maxCommerce, commerce, armyExp, maxChrist, christ, power, money,
				goldMountain, army, culture, maxTamichu, tamichu, gun, horse, maxFame,
				impact, speed, attack, defense, defenseSpot, discount, value, countries);
	}

	/**
	 * 初期化 　初期値は0である。
	 */
	public void init() {
		// Sets all 26 fields to 0. That value lies inside every MIN/MAX pair of this class.
		reset(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
	}

	/**
	 * 再設定 　各値を範囲内に収めた上で設定する。
	 *
	 * @param maxFood
	 *            食料(上限)
	 * @param food
	 *            食料
	 * @param population
	 *            人口
	 * @param maxCommerce
	 *            商業値(上限)
	 * @param commerce
	 *            商業値
	 * @param armyExp
	 *            兵経験値
	 * @param maxChrist
	 *            キリシタン(上限)
	 * @param christ
	 *            キリシタン
	 * @param power
	 *            政治力
	 * @param money
	 *            金
	 * @param goldMountain
	 *            金山
	 * @param army
	 *            兵
	 * @param culture
	 *            文化値
	 * @param maxTamichu
	 *            民忠(上限)
	 * @param tamichu
	 *            民忠
	 * @param gun
	 *            銃
	 * @param horse
	 *            馬
	 * @param maxFame
	 *            名声(上限)
	 * @param impact
	 *            威光
	 * @param speed
	 *            速度
	 * @param attack
	 *            攻撃
	 * @param defense
	 *            防御
	 * @param defenseSpot
	 *            防御箇所
	 * @param discount
	 *            値引
	 * @param value
	 *            価値
	 * @param countries
	 *            国力
	 */
	public void reset(int maxFood, int food, int population, int maxCommerce, int commerce, int armyExp, int maxChrist, int christ,
			int power, int money, int goldMountain, int army, int culture, int maxTamichu, int tamichu, int gun, int horse,
			int maxFame, int impact, int speed, int attack, int defense, int defenseSpot, int discount, int value,
			int countries) {

		// The parameter order is shared with the constructor, getValues and setValues: maxFood
		// first, countries last. Each field ends up holding checkInteger's result for its own
		// MIN/MAX pair. The plain store just above each call is replaced by the next statement.
		this.maxFood = maxFood;
		this.maxFood = DataUtil.checkInteger(maxFood, MAX_FOOD_MIN, MAX_FOOD_MAX);
		this.food = food;
		// Food is checked only against FOOD_MIN and FOOD_MAX and is never compared with maxFood,
		// so a food value above maxFood is kept. The same holds for commerce, christ and tamichu
		// against their max fields.
		this.food = DataUtil.checkInteger(food, FOOD_MIN, FOOD_MAX);
		this.population = population;
		this.population = DataUtil.checkInteger(population, POPULATION_MIN, POPULATION_MAX);
		this.maxCommerce = maxCommerce;
		this.maxCommerce = DataUtil.checkInteger(maxCommerce, MAX_COMMERCE_MIN, MAX_COMMERCE_MAX);
		this.commerce = commerce;
		this.commerce = DataUtil.checkInteger(commerce, COMMERCE_MIN, COMMERCE_MAX);
		this.armyExp = armyExp;
		this.armyExp = DataUtil.checkInteger(armyExp, ARMY_EXP_MIN, ARMY_EXP_MAX);
		this.maxChrist = maxChrist;
		this.maxChrist = DataUtil.checkInteger(maxChrist, MAX_CHRIST_MIN, MAX_CHRIST_MAX);
		this.christ = christ;
		this.christ = DataUtil.checkInteger(christ, CHRIST_MIN, CHRIST_MAX);
		this.power = power;
		this.power = DataUtil.checkInteger(power, POWER_MIN, POWER_MAX);
		this.money = money;
		this.money = DataUtil.checkInteger(money, MONEY_MIN, MONEY_MAX);
		this.goldMountain = goldMountain;
		this.goldMountain = DataUtil.checkInteger(goldMountain, GOLD_MOUNTAIN_MIN, GOLD_MOUNTAIN_MAX);
		this.army = army;
		this.army = DataUtil.checkInteger(army, ARMY_MIN, ARMY_MAX);
		this.culture = culture;
		this.culture = DataUtil.checkInteger(culture, CULTURE_MIN, CULTURE_MAX);
		this.maxTamichu = maxTamichu;
		this.maxTamichu = DataUtil.checkInteger(maxTamichu, MAX_TAMICHU_MIN, MAX_TAMICHU_MAX);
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
		this.countries = countries;
		this.countries = DataUtil.checkInteger(countries, COUNTRIES_MIN, COUNTRIES_MAX);
	}

	/**
	 * 値を配列で取得する。
	 *
	 * @return 値の配列
	 */
	public int[] getValues() {
		// This index layout is shared with setValues: 0 maxFood, 1 food, 2 population, 9 money, 11
		// army, 20 attack, 21 defense, 25 countries, 26 entries in all. A new array is built on
		// each call, so writing into it leaves this object unchanged.
		return new int[] {
				maxFood, food, population, maxCommerce, commerce,
				armyExp, maxChrist, christ, power, money,
				goldMountain, army, culture, maxTamichu, tamichu,
				gun, horse, maxFame, impact, speed,
				attack, defense, defenseSpot, discount, value, countries
			};
	}

	/**
	 * 値を配列で設定する。設定順序は {@link #getValues()} と同じ。
	 *
	 * @param values 値の配列
	 */
	public void setValues(int[] values) {
		// The array must hold at least 26 entries. All indexes are read as arguments before reset
		// runs, so a shorter array throws ArrayIndexOutOfBoundsException before any field changes.
		// A null array throws NullPointerException. Entries past index 25 are ignored.
		reset(values[0], values[1], values[2], values[3], values[4],
				values[5], values[6], values[7], values[8], values[9],
				values[10], values[11], values[12], values[13], values[14],
				values[15], values[16], values[17], values[18], values[19],
				values[20], values[21], values[22], values[23], values[24],
				values[25]);
	}

	/**
	 * @return maxFood
	 */
	public int getMaxFood() {
		return maxFood;
	}

	/**
	 * @param maxFood セットする maxFood
	 */
	public void setMaxFood(int maxFood) {
		// Only this field is checked and written. Lowering maxFood here does not lower a larger
		// food value.
		this.maxFood = DataUtil.checkInteger(maxFood, MAX_FOOD_MIN, MAX_FOOD_MAX);
	}

	/**
	 * @return food
	 */
	public int getFood() {
		return food;
	}

	/**
	 * @param food セットする food
	 */
	public void setFood(int food) {
		// Any int is accepted; what is stored is checkInteger's result for FOOD_MIN..FOOD_MAX,
		// which is -1000..1000.
		this.food = DataUtil.checkInteger(food, FOOD_MIN, FOOD_MAX);
	}

	/**
	 * @return population
	 */
	public int getPopulation() {
		return population;
	}

	/**
	 * @param population セットする population
	 */
	public void setPopulation(int population) {
		this.population = DataUtil.checkInteger(population, POPULATION_MIN, POPULATION_MAX);
	}

	/**
	 * @return maxCommerce
	 */
	public int getMaxCommerce() {
		return maxCommerce;
	}

	/**
	 * @param maxCommerce セットする maxCommerce
	 */
	public void setMaxCommerce(int maxCommerce) {
		this.maxCommerce = DataUtil.checkInteger(maxCommerce, MAX_COMMERCE_MIN, MAX_COMMERCE_MAX);
	}

	/**
	 * @return commerce
	 */
	public int getCommerce() {
		return commerce;
	}

	/**
	 * @param commerce セットする commerce
	 */
	public void setCommerce(int commerce) {
		// This is checked only against the commerce bounds, not against maxCommerce.
		this.commerce = DataUtil.checkInteger(commerce, COMMERCE_MIN, COMMERCE_MAX);
	}

	/**
	 * @return armyExp
	 */
	public int getArmyExp() {
		return armyExp;
	}

	/**
	 * @param armyExp セットする armyExp
	 */
	public void setArmyExp(int armyExp) {
		this.armyExp = DataUtil.checkInteger(armyExp, ARMY_EXP_MIN, ARMY_EXP_MAX);
	}

	/**
	 * @return maxChrist
	 */
	public int getMaxChrist() {
		return maxChrist;
	}

	/**
	 * @param maxChrist セットする maxChrist
	 */
	public void setMaxChrist(int maxChrist) {
		this.maxChrist = DataUtil.checkInteger(maxChrist, MAX_CHRIST_MIN, MAX_CHRIST_MAX);
	}

	/**
	 * @return christ
	 */
	public int getChrist() {
		return christ;
	}

	/**
	 * @param christ セットする christ
	 */
	public void setChrist(int christ) {
		this.christ = DataUtil.checkInteger(christ, CHRIST_MIN, CHRIST_MAX);
	}

	/**
	 * @return power
	 */
	public int getPower() {
		return power;
	}

	/**
	 * @param power セットする power
	 */
	public void setPower(int power) {
		this.power = DataUtil.checkInteger(power, POWER_MIN, POWER_MAX);
	}

	/**
	 * @return money
	 */
	public int getMoney() {
		return money;
	}

	/**
	 * @param money セットする money
	 */
	public void setMoney(int money) {
		this.money = DataUtil.checkInteger(money, MONEY_MIN, MONEY_MAX);
	}

	/**
	 * @return goldMountain
	 */
	public int getGoldMountain() {
		return goldMountain;
	}

	/**
	 * @param goldMountain セットする goldMountain
	 */
	public void setGoldMountain(int goldMountain) {
		this.goldMountain = DataUtil.checkInteger(goldMountain, GOLD_MOUNTAIN_MIN, GOLD_MOUNTAIN_MAX);
	}

	/**
	 * @return army
	 */
	public int getArmy() {
		return army;
	}

	/**
	 * @param army セットする army
	 */
	public void setArmy(int army) {
		this.army = DataUtil.checkInteger(army, ARMY_MIN, ARMY_MAX);
	}

	/**
	 * @return culture
	 */
	public int getCulture() {
		return culture;
	}

	/**
	 * @param culture セットする culture
	 */
	public void setCulture(int culture) {
		this.culture = DataUtil.checkInteger(culture, CULTURE_MIN, CULTURE_MAX);
	}

	/**
	 * @return maxTamichu
	 */
	public int getMaxTamichu() {
		return maxTamichu;
	}

	/**
	 * @param maxTamichu セットする maxTamichu
	 */
	public void setMaxTamichu(int maxTamichu) {
		this.maxTamichu = DataUtil.checkInteger(maxTamichu, MAX_TAMICHU_MIN, MAX_TAMICHU_MAX);
	}

	/**
	 * @return tamichu
	 */
	public int getTamichu() {
		return tamichu;
	}

	/**
	 * @param tamichu セットする tamichu
	 */
	public void setTamichu(int tamichu) {
		this.tamichu = DataUtil.checkInteger(tamichu, TAMICHU_MIN, TAMICHU_MAX);
	}

	/**
	 * @return gun
	 */
	public int getGun() {
		return gun;
	}

	/**
	 * @param gun セットする gun
	 */
	public void setGun(int gun) {
		this.gun = DataUtil.checkInteger(gun, GUN_MIN, GUN_MAX);
	}

	/**
	 * @return horse
	 */
	public int getHorse() {
		return horse;
	}

	/**
	 * @param horse セットする horse
	 */
	public void setHorse(int horse) {
		this.horse = DataUtil.checkInteger(horse, HORSE_MIN, HORSE_MAX);
	}

	/**
	 * @return maxFame
	 */
	public int getMaxFame() {
		return maxFame;
	}

	/**
	 * @param maxFame セットする maxFame
	 */
	public void setMaxFame(int maxFame) {
		this.maxFame = DataUtil.checkInteger(maxFame, MAX_FAME_MIN, MAX_FAME_MAX);
	}

	/**
	 * @return impact
	 */
	public int getImpact() {
		return impact;
	}

	/**
	 * @param impact セットする impact
	 */
	public void setImpact(int impact) {
		this.impact = DataUtil.checkInteger(impact, IMPACT_MIN, IMPACT_MAX);
	}

	/**
	 * @return speed
	 */
	public int getSpeed() {
		return speed;
	}

	/**
	 * @param speed セットする speed
	 */
	public void setSpeed(int speed) {
		this.speed = DataUtil.checkInteger(speed, SPEED_MIN, SPEED_MAX);
	}

	/**
	 * @return attack
	 */
	public int getAttack() {
		return attack;
	}

	/**
	 * @param attack セットする attack
	 */
	public void setAttack(int attack) {
		this.attack = DataUtil.checkInteger(attack, ATTACK_MIN, ATTACK_MAX);
	}

	/**
	 * @return defense
	 */
	public int getDefense() {
		return defense;
	}

	/**
	 * @param defense セットする defense
	 */
	public void setDefense(int defense) {
		this.defense = DataUtil.checkInteger(defense, DEFENSE_MIN, DEFENSE_MAX);
	}

	/**
	 * @return defenseSpot
	 */
	public int getDefenseSpot() {
		return defenseSpot;
	}

	/**
	 * @param defenseSpot セットする defenseSpot
	 */
	public void setDefenseSpot(int defenseSpot) {
		this.defenseSpot = DataUtil.checkInteger(defenseSpot, DEFENSE_SPOT_MIN, DEFENSE_SPOT_MAX);
	}

	/**
	 * @return discount
	 */
	public int getDiscount() {
		return discount;
	}

	/**
	 * @param discount セットする discount
	 */
	public void setDiscount(int discount) {
		this.discount = DataUtil.checkInteger(discount, DISCOUNT_MIN, DISCOUNT_MAX);
	}

	/**
	 * @return value
	 */
	public int getValue() {
		return value;
	}

	/**
	 * @param value セットする value
	 */
	public void setValue(int value) {
		this.value = DataUtil.checkInteger(value, VALUE_MIN, VALUE_MAX);
	}

	/**
	 * @return countries
	 */
	public int getCountries() {
		return countries;
	}

	/**
	 * @param countries セットする countries
	 */
	public void setCountries(int countries) {
		this.countries = DataUtil.checkInteger(countries, COUNTRIES_MIN, COUNTRIES_MAX);
	}

	/*
	 *
	 * ツール関連オーバーライド
	 *
	 */

	/*
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// This lists all 26 fields in getValues order. A field added to the class must also go
		// into reset, getValues and setValues so that the index layout stays in step.
		return "CalcValue [maxFood=" + maxFood + ", food=" + food + ", population=" + population
				+ ", maxCommerce=" + maxCommerce + ", commerce=" + commerce + ", armyExp=" + armyExp
				+ ", maxChrist=" + maxChrist + ", christ=" + christ + ", power=" + power + ", money=" + money
				+ ", goldMountain=" + goldMountain + ", army=" + army + ", culture=" + culture
				+ ", maxTamichu=" + maxTamichu + ", tamichu=" + tamichu + ", gun=" + gun + ", horse=" + horse
				+ ", maxFame=" + maxFame + ", impact=" + impact + ", speed=" + speed + ", attack=" + attack
				+ ", defense=" + defense + ", defenseSpot=" + defenseSpot + ", discount=" + discount + ", value="
				+ value + ", countries=" + countries + "]";
	}
}
