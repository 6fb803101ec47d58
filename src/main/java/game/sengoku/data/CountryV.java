/*
 * Holds one country's changing game state: values read from XML through Simple XML annotations,
 * plus caps, monthly increments, income and power that are recomputed from summed effects.
 * update() rebuilds all derived values in an order where each formula reads values refreshed
 * before it, starting and ending with the effect totals. updateByMonth runs update() and then
 * grows each stored value up to its cap. Most getters for current values return the smaller of the
 * stored value and its cap, so a cap must be refreshed before the value is read. setReference must
 * hand game-data references to the build plans before update() can run.
 */
package game.sengoku.data;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

public class CountryV extends GameDataObjectV {

	/**
	 * Lower and upper bounds passed to DataUtil.checkInteger or checkDouble for each field. Most
	 * pairs are 0..9999, but tamichu uses 0..999, christ 0..100 with an increment range of
	 * -100..100, and army level 0..20.
	 */
	public static final int ID_MIN = 0;
	public static final int ID_MAX = 99;
	public static final int DAIMYO_ID_MIN = 0;
	public static final int DAIMYO_ID_MAX = 99;
	public static final int MAX_POPULATION_MIN = 0;
	public static final int MAX_POPULATION_MAX = 9999;
	public static final int POPULATION_MIN = 0;
	public static final int POPULATION_MAX = 9999;
	public static final int POPULATION_PLUS_MIN = 0;
	public static final int POPULATION_PLUS_MAX = 9999;
	public static final int MAX_FOOD_MIN = 0;
	public static final int MAX_FOOD_MAX = 9999;
	public static final int FOOD_MIN = 0;
	public static final int FOOD_MAX = 9999;
	public static final int FOOD_PLUS_MIN = 0;
	public static final int FOOD_PLUS_MAX = 9999;
	public static final int MAX_COMMERCE_MIN = 0;
	public static final int MAX_COMMERCE_MAX = 9999;
	public static final int COMMERCE_MIN = 0;
	public static final int COMMERCE_MAX = 9999;
	public static final int COMMERCE_PLUS_MIN = 0;
	public static final int COMMERCE_PLUS_MAX = 9999;
	public static final int MAX_CULTURE_MIN = 0;
	public static final int MAX_CULTURE_MAX = 9999;
	public static final int CULTURE_MIN = 0;
	public static final int CULTURE_MAX = 9999;
	public static final int CULTURE_PLUS_MIN = 0;
	public static final int CULTURE_PLUS_MAX = 9999;
	public static final int MAX_TAMICHU_MIN = 0;
	public static final int MAX_TAMICHU_MAX = 999;
	public static final int TAMICHU_MIN = 0;
	public static final int TAMICHU_MAX = 999;
	public static final int TAMICHU_PLUS_MIN = 0;
	public static final int TAMICHU_PLUS_MAX = 999;
	public static final int MAX_ARMY_EXP_MIN = 0;
	public static final int MAX_ARMY_EXP_MAX = 9999;
	public static final int ARMY_EXP_MIN = 0;
	public static final int ARMY_EXP_MAX = 9999;
	public static final int ARMY_EXP_PLUS_MIN = 0;
	public static final int ARMY_EXP_PLUS_MAX = 9999;
	public static final int MAX_CHRIST_MIN = 0;
	public static final int MAX_CHRIST_MAX = 100;
	public static final int CHRIST_MIN = 0;
	public static final int CHRIST_MAX = 100;
	public static final int CHRIST_PLUS_MIN = -100;
	public static final int CHRIST_PLUS_MAX = 100;
	public static final int POWER_MIN = 0;
	public static final int POWER_MAX = 9999;
	public static final int ARMY_LEVEL_MIN = 0;
	public static final int ARMY_LEVEL_MAX = 20;
	public static final int MAX_ARMY_MIN = 0;
	public static final int MAX_ARMY_MAX = 9999;
	public static final int USABLE_ARMY_MIN = 0;
	public static final int USABLE_ARMY_MAX = 9999;
	public static final int ARMY_PLUS_MIN = 0;
	public static final int ARMY_PLUS_MAX = 9999;
	public static final int RUIN_MONTH_MIN = 0;
	public static final int RUIN_MONTH_MAX = 99;
	public static final int MISSIONARY_MIN = 0;
	public static final int MISSIONARY_MAX = 9999999;
	public static final int INCOME_MONTH_MIN = 0;
	public static final int INCOME_MONTH_MAX = 999999;
	public static final int INCOME_YEAR_MIN = 0;
	public static final int INCOME_YEAR_MAX = 999999;
	public static final int BASE_INCOME_MIN = 0;
	public static final int BASE_INCOME_MAX = 999999;
	public static final double INFLATION_RATE_MIN = 0;
	public static final double INFLATION_RATE_MAX = 100.0;

	/**
	 * The id is stored as an XML attribute. It is also the key into Japan's country map and is
	 * compared with the country id of spots and units.
	 */
	@Attribute(required=true, name="id")
	private int id = 0;												//ID
	@Element(required=true, name="daimyo_id")
	private int daimyoId = 0;										//大名ID
	/**
	 * amountEffect takes the summed spot effects. amountEffectForCalc also includes the daimyo's
	 * technologies and cultures, and every max and plus formula below reads only
	 * amountEffectForCalc.
	 */
	private Effect amountEffect = null;								//効果値
	private Effect amountEffectForCalc = null;						//効果値(計算用)

	/**
	 * Fields without an annotation are not persisted; update() rebuilds them from the effects, the
	 * parameters and the persisted values.
	 */
	private int maxPopulation = 0;									//最大人口
	@Element(required=true, name="population")
	private int population = 0;										//人口
	private int populationPlus = 0;									//人口増加

	private int maxFood = 0;										//最大石高
	@Element(required=true, name="food")
	private int food = 0;											//石高
	private int foodPlus = 0;										//石高増加

	private int maxCommerce = 0;									//最大商業
	@Element(required=true, name="commerce")
	private int commerce = 0;										//商業
	private int commercePlus = 0;									//商業増加

	private int maxCulture = 0;										//最大文化
	@Element(required=true, name="culture")
	private int culture = 0;										//文化
	private int culturePlus = 0;									//文化増加

	private int maxTamichu = 0;										//最大民忠
	@Element(required=true, name="tamichu")
	private int tamichu = 0;										//民忠
	private int tamichuPlus = 0;									//民忠増加

	private int maxArmyExp = 0;										//最大兵経験
	@Element(required=true, name="army_exp")
	private int armyExp = 0;										//兵経験
	private int armyExpPlus = 0;									//兵経験増加

	private int maxChrist = 0;										//最大キリシタン
	@Element(required=true, name="christ")
	private int christ = 0;											//キリシタン
	private int christPlus = 0;										//キリシタン増加

	private int power = 0;											//戦力
	@Element(required=true, name="army_level")
	private int armyLevel = 0;										//兵レベル

	private int maxArmy = 0;										//最大動員数
	@Element(required=true, name="usable_army")
	private int usableArmy = 0;										//動員予備兵力
	private int armyPlus = 0;										//兵力増加

	/**
	 * The build plans are persisted, but their game-data references are attached only in
	 * setReference.
	 */
	@ElementList(required=true, name="build_plans")
	private List<BuildPlan> buildPlans = null;						//建設計画

	@Element(required=true, name="ruin_month")
	private int ruinMonth = 0;										//滅亡までの月

	@Element(required=true, name="missionary")
	private int missionary = 0;										//宣教師

	private int incomeMonth = 0;									//月収入
	private int incomeYear = 0;										//年収入
	@Element(required=true, name="base_income")
	private int baseIncome = 0;										//基礎収入

	private double inflationRate = 0;								//インフレ率

	/**
	 * spotIds, spots and units act as caches. updateSpots, updateSpotIds and updateUnits rebuild
	 * them from the global maps by matching the country id.
	 */
	private List<Integer> spotIds = null;							//拠点ID

	private List<SpotV> spots = null;								//拠点

	private List<UnitV> units = null;								//部隊

	/**
	 * calcValue is only read and written through its accessors and is never computed inside this
	 * class.
	 */
	private CalcValue calcValue;										//計算値


	/**
	 * Recomputed by updateBeIkkou from the units standing in this country's spots.
	 */
	private boolean beIkkou = false;								//一向衆宗門かどうか

	/**
	 * コンストラクタ
	 */
	public CountryV(int id) {
		// Creates the effects and empty collections up front, so the update methods can iterate
		// over them without null checks.
		this.id = id;
		amountEffect = new Effect();
		amountEffectForCalc = new Effect();
		buildPlans = new ArrayList<>();
		spotIds = new ArrayList<>();
		spots = new ArrayList<>();
		units = new ArrayList<>();
	}

	/**
	 * コンストラクタ
	 * （XMLからの読込用）
	 */
	public CountryV(
			@Attribute(name="id") int id,
			@Element(name="daimyo_id") int daimyoId,
			@Element(name="population") int population,
			@Element(name="food") int food,
			@Element(name="commerce") int commerce,
			@Element(name="culture") int culture,
			@Element(name="tamichu") int tamichu,
			@Element(name="army_exp") int armyExp,
			@Element(name="christ") int christ,
			@Element(name="army_level") int armyLevel,
			@Element(name="usable_army") int usableArmy,
			@Element(name="ruin_month") int ruinMonth,
			@Element(name="missionary") int missionary,
			@Element(name="base_income") int baseIncome
			) {
		// Each persisted argument is range-checked on the way in. Derived fields start at 0 and
		// are checked against their own ranges, and they keep those zeros until update() runs.
		this.id = id;
		this.id = DataUtil.checkInteger(id, ID_MIN, ID_MAX);
		this.daimyoId = daimyoId;
		this.daimyoId = DataUtil.checkInteger(daimyoId, DAIMYO_ID_MIN, DAIMYO_ID_MAX);
		this.amountEffect = new Effect();
		this.amountEffectForCalc = new Effect();
		this.maxPopulation = 0;
		this.maxPopulation = DataUtil.checkInteger(maxPopulation, MAX_POPULATION_MIN, MAX_POPULATION_MAX);
		this.population = population;
		this.population = DataUtil.checkInteger(population, POPULATION_MIN, POPULATION_MAX);
		this.populationPlus = 0;
		this.populationPlus = DataUtil.checkInteger(populationPlus, POPULATION_PLUS_MIN, POPULATION_PLUS_MAX);
		this.maxFood = 0;
		this.maxFood = DataUtil.checkInteger(maxFood, MAX_FOOD_MIN, MAX_FOOD_MAX);
		this.food = food;
		this.food = DataUtil.checkInteger(food, FOOD_MIN, FOOD_MAX);
		this.foodPlus = 0;
		this.foodPlus = DataUtil.checkInteger(foodPlus, FOOD_PLUS_MIN, FOOD_PLUS_MAX);
		this.maxCommerce = 0;
		this.maxCommerce = DataUtil.checkInteger(maxCommerce, MAX_COMMERCE_MIN, MAX_COMMERCE_MAX);
		this.commerce = commerce;
		this.commerce = DataUtil.checkInteger(commerce, COMMERCE_MIN, COMMERCE_MAX);
		this.commercePlus = 0;
		this.commercePlus = DataUtil.checkInteger(commercePlus, COMMERCE_PLUS_MIN, COMMERCE_PLUS_MAX);
		this.maxCulture = 0;
		this.maxCulture = DataUtil.checkInteger(maxCulture, MAX_CULTURE_MIN, MAX_CULTURE_MAX);
		this.culture = culture;
		this.culture = DataUtil.checkInteger(culture, CULTURE_MIN, CULTURE_MAX);
		this.culturePlus = 0;
		this.culturePlus = DataUtil.checkInteger(culturePlus, CULTURE_PLUS_MIN, CULTURE_PLUS_MAX);
		this.maxTamichu = 0;
		this.maxTamichu = DataUtil.checkInteger(maxTamichu, MAX_TAMICHU_MIN, MAX_TAMICHU_MAX);
		this.tamichu = tamichu;
		this.tamichu = DataUtil.checkInteger(tamichu, TAMICHU_MIN, TAMICHU_MAX);
		this.tamichuPlus = 0;
		this.tamichuPlus = DataUtil.checkInteger(tamichuPlus, TAMICHU_PLUS_MIN, TAMICHU_PLUS_MAX);
		this.maxArmyExp = 0;
		this.maxArmyExp = DataUtil.checkInteger(maxArmyExp, MAX_ARMY_EXP_MIN, MAX_ARMY_EXP_MAX);
		this.armyExp = armyExp;
		this.armyExp = DataUtil.checkInteger(armyExp, ARMY_EXP_MIN, ARMY_EXP_MAX);
		this.armyExpPlus = 0;
		this.armyExpPlus = DataUtil.checkInteger(armyExpPlus, ARMY_EXP_PLUS_MIN, ARMY_EXP_PLUS_MAX);
		this.maxChrist = 0;
		this.maxChrist = DataUtil.checkInteger(maxChrist, MAX_CHRIST_MIN, MAX_CHRIST_MAX);
		this.christ = christ;
		this.christ = DataUtil.checkInteger(christ, CHRIST_MIN, CHRIST_MAX);
		this.christPlus = 0;
		this.christPlus = DataUtil.checkInteger(christPlus, CHRIST_PLUS_MIN, CHRIST_PLUS_MAX);
		this.power = 0;
		this.power = DataUtil.checkInteger(power, POWER_MIN, POWER_MAX);
		this.armyLevel = armyLevel;
		this.armyLevel = DataUtil.checkInteger(armyLevel, ARMY_LEVEL_MIN, ARMY_LEVEL_MAX);
		this.maxArmy = 0;
		this.maxArmy = DataUtil.checkInteger(maxArmy, MAX_ARMY_MIN, MAX_ARMY_MAX);
		this.usableArmy = usableArmy;
		this.usableArmy = DataUtil.checkInteger(usableArmy, USABLE_ARMY_MIN, USABLE_ARMY_MAX);
		this.armyPlus = 0;
		this.armyPlus = DataUtil.checkInteger(armyPlus, ARMY_PLUS_MIN, ARMY_PLUS_MAX);
		// Build plans are not a constructor parameter, so they start as an empty list here.
		this.buildPlans = new ArrayList<>();
		this.ruinMonth = ruinMonth;
		this.ruinMonth = DataUtil.checkInteger(ruinMonth, RUIN_MONTH_MIN, RUIN_MONTH_MAX);
		this.missionary = missionary;
		this.missionary = DataUtil.checkInteger(missionary, MISSIONARY_MIN, MISSIONARY_MAX);
		this.incomeMonth = 0;
		this.incomeMonth = DataUtil.checkInteger(incomeMonth, INCOME_MONTH_MIN, INCOME_MONTH_MAX);
		this.incomeYear = 0;
		this.incomeYear = DataUtil.checkInteger(incomeYear, INCOME_YEAR_MIN, INCOME_YEAR_MAX);
		this.baseIncome = baseIncome;
		this.baseIncome = DataUtil.checkInteger(baseIncome, BASE_INCOME_MIN, BASE_INCOME_MAX);
		this.inflationRate = 0;
		this.inflationRate = DataUtil.checkDouble(inflationRate, INFLATION_RATE_MIN, INFLATION_RATE_MAX);
		this.spotIds = new ArrayList<>();
		this.spots = new ArrayList<>();
		this.units = new ArrayList<>();
	}


	@Override
	public int getId() {
		return id;
	}
	public void setId(
			int value) {
		this.id = DataUtil.checkInteger(value, ID_MIN, ID_MAX);
	}

	/**
	 * Looks up the static country data by id. getMaxFood and getName depend on this lookup.
	 */
	public Country getCountry() {
		return getGameData().getJapan().getCountries().get(id);
	}

	public int getDaimyoId() {
		return daimyoId;
	}
	public void setDaimyoId(
			int value) {
		this.daimyoId = DataUtil.checkInteger(value, DAIMYO_ID_MIN, DAIMYO_ID_MAX);
	}

	/**
	 * checkValid reports any daimyoId that is missing from the daimyo map.
	 */
	public DaimyoV getDaimyo() {
		return getGameDataV().getDaimyos().get(daimyoId);
	}

	public Effect getAmountEffect() {
		return amountEffect;
	}
	/**
	 * Rebuilds both effect totals. It resets amountEffect, adds every owned spot's effect array
	 * into values, and stores the result. It then resets amountEffectForCalc and adds the daimyo's
	 * technology and culture effect arrays onto that same values array, which already holds the
	 * spot sums. For example, spot values 3 and 2 plus a technology value of 5 give 10 in
	 * amountEffectForCalc.
	 */
	public void updateAmountEffect() {
		//国効果の更新
		amountEffect.init();
		int [] values = amountEffect.getValues();
		for (SpotV spot : this.spots) {
			DataUtil.addArray(values, spot.getAmountEffect().getValues());
		}
		amountEffect.setValues(values);

		//国効果(計算用)の更新
		amountEffectForCalc.init();
		// With no daimyo, amountEffectForCalc gets only the spot sums.
		if (getDaimyo() != null) {
			for (TechnologyV technology : getDaimyo().getTechnologies()) {
				DataUtil.addArray(values, technology.getTechnology().getEffect().getValues());
			}

			for (CultureV culture : getDaimyo().getCultures()) {
				DataUtil.addArray(values, culture.getCulture().getEffect().getValues());
			}
		}

		amountEffectForCalc.setValues(values);
	}


	public int getMaxPopulation() {
		return maxPopulation;
	}
	/**
	 * The population cap equals the current food, which is itself capped by the country's food
	 * maximum. A food of 1200 therefore gives a population cap of 1200, and that cap is
	 * range-checked to 0..9999.
	 */
	public void updateMaxPopulation() {
		this.maxPopulation = getFood();
		this.maxPopulation = DataUtil.checkInteger(this.maxPopulation, MAX_POPULATION_MIN, MAX_POPULATION_MAX);
	}

	public int getPopulation() {
		// Until updateMaxPopulation runs, maxPopulation is 0, so this returns 0 for any
		// non-negative stored population.
		return Math.min(this.population, this.maxPopulation);
	}
	public void setPopulation(
			int value) {
		this.population = DataUtil.checkInteger(value, POPULATION_MIN, POPULATION_MAX);
	}

	public int getPopulationPlus() {
		return populationPlus;
	}
	/**
	 * Every plus value follows the same pattern: base plus base times rate over 100, truncated
	 * toward zero by the int cast. A base of 40 at rate 25 gives 50, and a base of 7 at rate 10
	 * gives 7.7, which becomes 7.
	 */
	public void updatePopulationPlus() {
		//まずはベースの計算をおこなう
		double temp =  this.amountEffectForCalc.getPopulationPlus();

		//割合による計算を行う
		temp += (temp * this.amountEffectForCalc.getPopulationPlusRate() / 100);

		this.populationPlus = (int)temp;
	}

	public int getMaxFood() {
		// The food cap comes from the static Country data, which is why updateMaxFood is empty.
		return getCountry().getFoodMax();
	}

	/**
	 * 国のmaxFoodから取得出来るので非使用
	 */
	public void updateMaxFood() {
	}

	public int getFood() {
		// Stored food above the country's cap is hidden but kept.
		return Math.min(this.food, getMaxFood());
	}
	public void setFood(
			int value) {
		this.food = DataUtil.checkInteger(value, FOOD_MIN, FOOD_MAX);
	}

	public int getFoodPlus() {
		return foodPlus;
	}
	public void updateFoodPlus() {
		//まずはベースの計算をおこなう
		double temp =  this.amountEffectForCalc.getFoodPlus();

		//割合による計算を行う
		temp += (temp * this.amountEffectForCalc.getFoodPlusRate() / 100);

		this.foodPlus = (int)temp;
	}

	public int getMaxCommerce() {
		return maxCommerce;
	}
	/**
	 * The commerce cap is the capped population scaled by the effect rate. Population 800 at rate
	 * 50 gives 1200, which is then range-checked to 0..9999.
	 */
	public void updateMaxCommerce() {
		//商業力上限 = 人口
		double temp = this.getPopulation();
		temp = temp + (temp * this.amountEffectForCalc.getMaxCommerceRate() / 100);

		this.maxCommerce = (int)temp;
		this.maxCommerce = DataUtil.checkInteger(this.maxCommerce, MAX_COMMERCE_MIN, MAX_COMMERCE_MAX);
	}

	public int getCommerce() {
		return Math.min(this.commerce, this.maxCommerce);
	}
	public void setCommerce(
			int value) {
		this.commerce = DataUtil.checkInteger(value, COMMERCE_MIN, COMMERCE_MAX);
	}

	public int getCommercePlus() {
		return commercePlus;
	}
	public void updateCommercePlus() {
		//まずはベースの計算をおこなう
		double temp =  this.amountEffectForCalc.getCommercePlus();

		//割合による計算を行う
		temp += (temp * this.amountEffectForCalc.getCommercePlusRate() / 100);

		this.commercePlus = (int)temp;
	}

	/**
	 * 文化の上限は9999とする
	 */
	public int getMaxCulture() {
		// The culture cap is always the constant CULTURE_MAX.
		return CULTURE_MAX;
	}
	/**
	 * 文化の上限は9999なので非使用
	 */
	public void updateMaxCulture() {
	}

	public int getCulture() {
		return Math.min(this.culture, getMaxCulture());
	}
	public void setCulture(
			int value) {
		this.culture = DataUtil.checkInteger(value, CULTURE_MIN, CULTURE_MAX);
	}

	public int getCulturePlus() {
		return culturePlus;
	}
	public void updateCulturePlus() {
		//まずはベースの計算をおこなう
		double temp =  this.amountEffectForCalc.getCulturePlus();

		//割合による計算を行う
		temp += (temp * this.amountEffectForCalc.getCulturePlusRate() / 100);

		this.culturePlus = (int)temp;
	}

	public int getMaxTamichu() {
		return maxTamichu;
	}
	/**
	 * Computes base + culture/div1 + commerce/div2 and truncates once, on the whole sum, then adds
	 * the flat effect. The result is checked between the tamichu base and 999. For example, base
	 * 30, culture 600/20 and commerce 1000/50 give 80, and an effect of 10 makes 90. It reads
	 * getCommerce, so maxCommerce must already be updated.
	 */
	public void updateMaxTamichu() {
		double tamichuDiv1 = getParameters().getTamichuDiv1();
		double tamichuDiv2 = getParameters().getTamichuDiv2();
		double tamichuBase = getParameters().getTamichuBase();

		this.maxTamichu = (int)(tamichuBase + (this.getCulture() / tamichuDiv1) + (this.getCommerce() / tamichuDiv2));

		//効果による加減算を行う
		this.maxTamichu += this.amountEffectForCalc.getMaxTamichuPlus();
		this.maxTamichu = DataUtil.checkInteger(this.maxTamichu,(int)tamichuBase, MAX_TAMICHU_MAX);
	}

	public int getTamichu() {
		return Math.min(this.tamichu, this.maxTamichu);
	}
	public void setTamichu(
			int value) {
		// The lower bound is the tamichu base parameter rather than TAMICHU_MIN, the same floor
		// that updateMaxTamichu uses.
		this.tamichu = DataUtil.checkInteger(value, getParameters().getTamichuBase(), TAMICHU_MAX);
	}

	public int getTamichuPlus() {
		return tamichuPlus;
	}
	/**
	 * Unlike the other plus values, the base here includes a parameter term before the rate is
	 * applied.
	 */
	public void updateTamichuPlus() {
		//まずはベースの計算をおこなう
		double temp =  getParameters().getTamichuPlusBase() + this.amountEffectForCalc.getTamichuPlus();

		//割合による計算を行う
		temp += (temp * this.amountEffectForCalc.getTamichuPlusRate() / 100);

		this.tamichuPlus = (int)temp;
	}

	/**
	 * 兵経験値の上限は9999とする
	 */
	public int getMaxArmyExp() {
		// Army experience has a fixed cap, so updateMaxArmyExp does nothing.
		return ARMY_EXP_MAX;
	}
	/**
	 * 兵経験値の上限は9999なので非使用
	 */
	public void updateMaxArmyExp() {
	}

	public int getArmyExp() {
		return Math.min(this.armyExp, getMaxArmyExp());
	}
	public void setArmyExp(
			int value) {
		this.armyExp = DataUtil.checkInteger(value, ARMY_EXP_MIN, ARMY_EXP_MAX);
	}

	public int getArmyExpPlus() {
		return armyExpPlus;
	}
	public void updateArmyExpPlus() {
		//まずはベースの計算をおこなう
		double temp =  this.amountEffectForCalc.getArmyExpPlus();

		//割合による計算を行う
		temp += (temp * this.amountEffectForCalc.getArmyExpPlusRate() / 100);

		this.armyExpPlus = (int)temp;
	}

	public int getMaxChrist() {
		return maxChrist;
	}
	/**
	 * First computes the christ base plus the effect value and checks it to 0..100. It then
	 * narrows that value by the daimyo's christ treatment: encourage allows 80 for an unbaptized
	 * knight and 100 for a baptized one, normal allows 50, and suppress allows the base. Any other
	 * treatment leaves the value unchanged.
	 */
	public void updateMaxChrist() {
		double christMaxBase = getParameters().getChristMaxBase();

		this.maxChrist = (int)(christMaxBase + this.amountEffectForCalc.getMaxChristRate());
		this.maxChrist = DataUtil.checkInteger(this.maxChrist, MAX_CHRIST_MIN, MAX_CHRIST_MAX);

		//キリシタンの許可状態ごとの上限値(初期は0～100)
		//キリシタンの許可状態による上限値の変更
		//	-1・・・キリシタンの初期設定以下
		//	 0・・・50
		//	 1・・・大名が洗礼済みでなければ80、洗礼済みなら100

		//大名の許可状態を取得
		int christTreat = getDaimyo().getChristTreat();

		//大名の許可状態に沿って、キリシタンの上限値を算出
		//※効果により100を超えるときは100
		switch (christTreat) {
		case DaimyoV.CHRIST_ENCOURAGE:
			if (getDaimyo().getKnight().isBaptism() == false) {
				this.maxChrist = DataUtil.checkInteger(this.maxChrist, 0, 80);
			} else {
				this.maxChrist = DataUtil.checkInteger(this.maxChrist, 0, 100);
			}
			break;
		case DaimyoV.CHRIST_NORMAL:
			this.maxChrist = DataUtil.checkInteger(this.maxChrist, 0, 50);
			break;
		case DaimyoV.CHRIST_SUPPRESS:
			this.maxChrist = DataUtil.checkInteger(this.maxChrist, 0,(int) christMaxBase);
			break;
		default:
			//何もしない
		}
	}

	/**
	 * The capped value depends on the last updateMaxChrist call, including the daimyo's current
	 * treatment.
	 */
	public int getChrist() {
		return Math.min(this.christ, this.maxChrist);
	}
	public void setChrist(
			int value) {
		this.christ = DataUtil.checkInteger(value, CHRIST_MIN, CHRIST_MAX);
	}

	public int getChristPlus() {
		return christPlus;
	}
	/**
	 * Stores the value without a range check; the next updateChristPlus overwrites it from the
	 * effects.
	 */
	public void setChristPlus(int christPlus) {
		this.christPlus = christPlus;
	}
	public void updateChristPlus() {
		this.christPlus = this.amountEffectForCalc.getChristPlus();
	}

	public int getPower() {
		return power;
	}
	/**
	 * The int cast applies before the doubling. Base 10, population 900/100 and tamichu 60/20 give
	 * 22, doubled to 44, and a power rate of 50 then makes 66. Both population and tamichu are
	 * read through their capped getters.
	 */
	public void updatePower() {
		double powerDiv1 = getParameters().getPowerDiv1();
		double powerDiv2 = getParameters().getPowerDiv2();
		this.power = (int)(getParameters().getPowerBase() + this.getPopulation() / powerDiv1 + this.getTamichu() / powerDiv2) * 2;

		//力の効果を算出
		this.power = (int)(this.power + this.power * this.amountEffectForCalc.getPowerRate() / 100.0);
	}

	public int getArmyLevel() {
		return armyLevel;
	}
	public void setArmyLevel(
			int value) {
		this.armyLevel = DataUtil.checkInteger(value, ARMY_LEVEL_MIN, ARMY_LEVEL_MAX);
	}

	public int getMaxArmy() {
		return maxArmy;
	}
	/**
	 * Recruitment is a percentage of the capped population. Population 1000 with base 5 plus
	 * tamichu 60/20 gives 8 percent, which is 80.
	 */
	public void updateMaxArmy() {
		double recruitDiv = getParameters().getRecruitDiv();
		double recruitBase = getParameters().getRecruitBase();

		this.maxArmy = (int)(getPopulation() * (recruitBase + this.getTamichu() / recruitDiv) / 100);
	}

	public int getUsableArmy() {
		return usableArmy;
	}
	public void setUsableArmy(
			int value) {
		this.usableArmy = DataUtil.checkInteger(value, USABLE_ARMY_MIN, USABLE_ARMY_MAX);
	}

	/**
	 * 現在動員している兵数を返却する。
	 */
	public int getUsingArmy() {
		//自国の部隊の兵数の総和を求める。
		return units.stream().mapToInt(unit -> unit.getTotal()).sum();
	}

	public int getArmyPlus() {
		return armyPlus;
	}
	/**
	 * armyPlus is a percentage of maxArmy; updateByMonth adds that share to the usable army each
	 * month.
	 */
	public void updateArmyPlus() {
		this.armyPlus = getParameters().getArmyPlusRateBase() + this.amountEffectForCalc.getArmyPlus();
	}

	public List<UnitV> getUnits() {
		return units;
	}
	/**
	 * Clears the list before refilling it, so repeated calls do not duplicate units. Only units
	 * whose country id equals this id are kept.
	 */
	public void updateUnits() {
		this.units.clear();
		for (UnitV unit : getGameDataV().getUnits().values()) {
			if (unit.getCountryId() != this.id) {
				continue;
			}
			this.units.add(unit);
		}
	}

	public List<BuildPlan> getBuildPlans() {
		return buildPlans;
	}
	public void setBuildPlans(List<BuildPlan> buildPlans) {
		this.buildPlans = buildPlans;
	}

	public int getRuinMonth() {
		return ruinMonth;
	}
	public void setRuinMonth(
			int value) {
		this.ruinMonth = DataUtil.checkInteger(value, RUIN_MONTH_MIN, RUIN_MONTH_MAX);
	}

	/**
	 * 兵レベルに応じた兵力を返却する。
	 */
	public int getArmyPower() {
		// The armyLevel/4 is integer division, so power doubles every four levels. Levels 0-3
		// multiply by 1, levels 4-7 by 2, and level 20 by 32. Level 9 with maxArmy 80 gives 4 × 80
		// = 320.
		return (int)(Math.floor(Math.pow(2, armyLevel / 4)) * getMaxArmy());
	}

	public int getMissionary() {
		return missionary;
	}
	public void setMissionary(
			int value) {
		this.missionary = DataUtil.checkInteger(value, MISSIONARY_MIN, MISSIONARY_MAX);
	}

	public int getIncomeMonth() {
		return incomeMonth;
	}
	/**
	 * The money effect is scaled by the world inflation rate and rounded up, and commerce adds by
	 * integer division. Money 10 at inflation 1.25 gives 12.5, rounded up to 13, and commerce
	 * 1000/10 adds 100, for 113.
	 */
	public void updateIncomeMonth() {
		int commerceDiv = getParameters().getCommerceDiv();
		double inflationRate = getGameDataV().getWorld().getInflationRate();
		this.incomeMonth = (int)Math.ceil(this.amountEffectForCalc.getMoneyPlus() * inflationRate) + this.getCommerce() / commerceDiv;
	}

	public int getIncomeYear() {
		return incomeYear;
	}
	public void updateIncomeYear() {
		// Uses the last monthly income, so it must run after updateIncomeMonth.
		this.incomeYear = this.incomeMonth * 12;
	}

	public int getBaseIncome() {
		return baseIncome;
	}
	public void setBaseIncome(
			int value) {
		this.baseIncome = DataUtil.checkInteger(value, BASE_INCOME_MIN, BASE_INCOME_MAX);
	}

	public double getInflationRate() {
		return inflationRate;
	}
	public void updateInflationRate() {
		this.inflationRate = getGameDataV().getWorld().getInflationRate();
	}

	public List<Integer> getSpotIds() {
		return spotIds;
	}
	/**
	 * Builds the id list from the static spot map. updateSpots also rebuilds this list, from SpotV
	 * ownership.
	 */
	public void updateSpotIds() {
		this.spotIds.clear();
		for (Spot spot : getGameData().getJapan().getSpots().values()) {
			if (spot.getCountryId() == this.id) {
				this.spotIds.add(spot.getId());
			}
		}
	}

	public List<SpotV> getSpots(){
		return spots;
	}
	/**
	 * Clears both lists, then refills them with the spots whose static data names this country.
	 */
	public void updateSpots(){
		this.spotIds.clear();
		this.spots.clear();
		for(SpotV spot : getGameDataV().getSpots().values()){
			if(spot.getSpot().getCountryId() != this.id){
				continue;
			}
			this.spotIds.add(spot.getId());
			this.spots.add(spot);
		}
		// Sorts by ascending id, so index 0 is the lowest-id spot, which getCapitalSpot treats as
		// the capital.
		this.spots.sort((a, b) -> a.getId() - b.getId());
	}

	public boolean isBeIkkou() {
		return beIkkou;
	}
	/**
	 * 一向衆宗門かどうかを更新する。
	 * 国内に一向一揆が存在すれば、一向一揆となる。
	 */
	public void updateBeIkkou() {
		// Resets the flag to false, then sets it true at the first unit, in any owned spot, whose
		// id equals the ikkou id parameter. This relies on spots being current, so update() calls
		// it after updateSpots.
		this.beIkkou = false;
		for (SpotV v : getSpots()) {
			for (UnitV unit : v.getUnits()) {
				if (unit.getUnit().getId() == getParameters().getIkkouId()) {
					this.beIkkou = true;
					return;
				}
			}
		}
	}

	/**
	 * 首都を取得する
	 */
	public SpotV getCapitalSpot() {
		// Returns the lowest-id owned spot. If the country owns no spots, get(0) throws
		// IndexOutOfBoundsException.
		return spots.get(0);
	}

	/**
	 * Recomputes everything first, then applies the increments to the raw stored fields and caps
	 * each against its fresh maximum. Population grows before food, so this month's population cap
	 * comes from the food value before food grows.
	 */
	public void updateByMonth() {
		update();

		//石高・人口・民忠などを月1回計算する
		setPopulation(Math.min(this.population + getPopulationPlus(), getMaxPopulation()));
		setFood(Math.min(this.food + getFoodPlus(), getMaxFood()));
		setCommerce(Math.min(this.commerce + getCommercePlus(), this.getMaxCommerce()));
		//大名の名声がマイナスで、isDarkでない場合は民忠が減少する
		if (this.getDaimyo().getFame() < 0 && this.getDaimyo().isDark() == false) {
			// With negative fame and a daimyo that is not dark, tamichu drops by a twelfth of its
			// cap, with a minimum of 1, and culture does not grow that month. A cap of 90 gives a
			// drop of 7, and a cap of 10 gives 0, raised to 1.
			int minus = this.getMaxTamichu() / 12;
			minus = Math.max(minus, 1);
			setTamichu(this.tamichu - minus);
		} else {
			setCulture(Math.min(this.culture + getCulturePlus(), getMaxCulture()));
			setTamichu(Math.min(this.tamichu + getTamichuPlus(), this.getMaxTamichu()));
		}

		setArmyExp(Math.min(this.armyExp + getArmyExpPlus(), getMaxArmyExp()));
		setChrist(Math.min(this.christ + getChristPlus(), getMaxChrist()));
		// The monthly recruits are armyPlus percent of maxArmy; 10 percent of 80 is 8. The usable
		// army cannot exceed maxArmy minus the soldiers already in units. With 70 usable and 5 in
		// use, the result is min(78, 75) = 75.
		int m = getArmyPlus() * getMaxArmy() / 100;
		setUsableArmy(Math.min(this.usableArmy + m, getMaxArmy() - getUsingArmy()));

		// Counts down one month at a time; the range check applies at 0.
		setRuinMonth(getRuinMonth() - 1);

		if (this.getDaimyo().isCanHongan()) {
			// When the daimyo isCanHongan, missionaries grow by a flat 100 through the raw field,
			// with no range check.
			this.missionary += 100;
		}

		//宣教師数は人口×(100-キリシタン)を上限とする
		int limit = this.population * (100 - this.christ);
		// The cap uses the raw stored fields. Population 500 with christ 20 gives 500 × 80 =
		// 40000.
		if (limit < this.missionary) {
			this.missionary = limit;
		}
	}

	/**
	 * 1年ごとの更新処理
	 */
	public void updateByYear() {
		// Once a year only the spot lists are refreshed; everything else is recomputed monthly.
		updateSpots();
	}

	@Override
	public void setReference() {
		// Gives each build plan the same game-data references that the base class holds, so that
		// p.update() in update() can resolve them.
		super.setReference();
		buildPlans.forEach(p -> {
			p.setGameData(gameData);
			p.setGameAIData(gameAIData);
			p.setGameDataV(gameDataV);
		});
	}

	public void update() {
		// Effects come first because every max and plus formula below reads amountEffectForCalc.
		updateAmountEffect();
		buildPlans.forEach(p -> p.update());
		// Order matters. Population's cap comes before commerce's cap, commerce's cap before
		// tamichu's cap, and tamichu's cap before power and maxArmy, because each later formula
		// reads values capped by the earlier ones.
		updateMaxPopulation();
		updatePopulationPlus();
		updateMaxFood();
		updateFoodPlus();
		updateMaxCommerce();
		updateCommercePlus();
		updateMaxCulture();
		updateCulturePlus();
		updateMaxTamichu();
		updateTamichuPlus();
		updateMaxArmyExp();
		updateArmyExpPlus();
		updateMaxChrist();
		updateChristPlus();
		updatePower();
		updateMaxArmy();
		updateArmyPlus();
		// Units are refreshed before income, and spots before beIkkou. The formulas above used the
		// effects of the spot list as it stood before updateSpots; the final updateAmountEffect
		// brings the effects up to date with the new spots.
		updateUnits();
		updateIncomeMonth();
		updateIncomeYear();
		updateInflationRate();
		updateSpots();
		updateBeIkkou();

		//拠点の更新後に効果を再計算
		updateAmountEffect();
	}

	public CalcValue getCalcValue() {
		return calcValue;
	}
	public void setCalcValue(CalcValue calcValue) {
		this.calcValue = calcValue;
	}

	@Override
	public boolean checkValid(
			List<ValidErrorMessage> messages) {
		// Counts one error when the base check fails and one for a missing daimyo, adding messages
		// to the caller's list. It returns true only when the count is zero.
		int error = 0;

		if (super.checkValid(messages) == false) {
			error++;
		}

		if (getGameDataV().getDaimyos().containsKey(this.daimyoId) == false) {
			messages.add(new ValidErrorMessage(this, "大名が参照できません。"));
			error++;
		}

		if (error == 0) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public String getName() {
		// Depends on the static Country found by id.
		return getCountry().getName();
	}


	/**
	 * Returns what percentage of the cap has been reached, rounded down. A zero cap returns 0 to
	 * avoid division by zero. Food 600 of 800 gives 75.
	 */
	public int getFoodRate() {
		if (this.getMaxFood() == 0) {
			return 0;
		}
		return this.getFood() * 100 / this.getMaxFood();
	}

	/**
	 * Uses the cap from the last updateMaxCommerce, so the result is 0 until update() has run.
	 */
	public int getCommerceRate() {
		if (this.getMaxCommerce() == 0) {
			return 0;
		}
		return this.getCommerce() * 100 / this.getMaxCommerce();
	}

	/**
	 * The population cap follows food, so this ratio changes whenever food does.
	 */
	public int getPopulationRate() {
		if (this.getMaxPopulation() == 0) {
			return 0;
		}

		return this.getPopulation() * 100 / this.getMaxPopulation();
	}
}
