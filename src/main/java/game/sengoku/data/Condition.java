/*
 * Holds the thresholds of one game condition, read from XML through Simple XML annotations, and
 * tests them against a daimyo, a country, or both. Every numeric bound goes through
 * DataUtil.checkInteger with a paired constant range, both in the annotated constructor and in
 * every setter, while the four ID lists are stored as given. checkValid prunes the ID lists
 * against GameData. judgeOnly tests country statistics, judge(int, DaimyoV) tests daimyo fame,
 * impact, battle wins, technologies and cultures, and the country overloads chain the two.
 * complateRate turns the same bounds into a fractional progress score for a daimyo instead of a
 * yes or no.
 */
package game.sengoku.data;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

/**
 * Each setting below has a pair of constants giving the range passed to DataUtil.checkInteger. A
 * MIN_ setting defaults to its own lower bound and a MAX_ setting to its own upper bound, so an
 * untouched pair admits the widest range.
 */
public class Condition {

	//特定を満たさない場合0
	public static final int MIN_CULTURE_MIN = 0;
	public static final int MIN_CULTURE_MAX = 9999;

	//特定を満たさない場合9999
	public static final int MAX_CULTURE_MIN = 0;
	public static final int MAX_CULTURE_MAX = 9999;

	//特定を満たさない場合0
	public static final int MIN_COMMERCE_MIN = 0;
	public static final int MIN_COMMERCE_MAX = 9999;

	//特定を満たさない場合9999
	public static final int MAX_COMMERCE_MIN = 0;
	public static final int MAX_COMMERCE_MAX = 9999;

	//特定を満たさない場合0
	public static final int MIN_POPULATION_MIN = 0;
	public static final int MIN_POPULATION_MAX = 9999;

	//特定を満たさない場合9999
	public static final int MAX_POPULATION_MIN = 0;
	public static final int MAX_POPULATION_MAX = 9999;

	//特定を満たさない場合0
	public static final int MIN_FOOD_MIN = 0;
	public static final int MIN_FOOD_MAX = 9999;

	//特定を満たさない場合9999
	public static final int MAX_FOOD_MIN = 0;
	public static final int MAX_FOOD_MAX = 9999;

	//特定を満たさない場合0
	public static final int MIN_FOOD_RATE_MIN = 0;
	public static final int MIN_FOOD_RATE_MAX = 100;

	//特定を満たさない場合100
	public static final int MAX_FOOD_RATE_MIN = 0;
	public static final int MAX_FOOD_RATE_MAX = 100;

	//特定を満たさない場合0
	public static final int MIN_ARMY_LEVEL_MIN = 0;
	public static final int MIN_ARMY_LEVEL_MAX = 20;

	//特定を満たさない場合20
	public static final int MAX_ARMY_LEVEL_MIN = 0;
	public static final int MAX_ARMY_LEVEL_MAX = 20;

	//特定を満たさない場合-99
	public static final int MIN_FAME_MIN = -99;
	public static final int MIN_FAME_MAX = 99;

	//特定を満たさない場合99
	public static final int MAX_FAME_MIN = -99;
	public static final int MAX_FAME_MAX = 99;

	//特定を満たさない場合0
	public static final int MIN_IMPACT_MIN = 0;
	public static final int MIN_IMPACT_MAX = 10000;

	public static final int MAX_IMPACT_MIN = 0;
	public static final int MAX_IMPACT_MAX = 10000;

	//特定を満たさない場合0
	public static final int MIN_CHRIST_MIN = 0;
	public static final int MIN_CHRIST_MAX = 100;

	//特定を満たさない場合100
	public static final int MAX_CHRIST_MIN = 0;
	public static final int MAX_CHRIST_MAX = 100;

	//特定を満たさない場合0
	public static final int MIN_COUNTRIES_MIN = 0;
	public static final int MIN_COUNTRIES_MAX = 99;

	//特定を満たさない場合0
	public static final int WIN_MIN = 0;
	public static final int WIN_MAX = 1000;

	//特定を満たさない場合0
	public static final int WIN_PLANE_MIN = 0;
	public static final int WIN_PLANE_MAX = 1000;

	//特定を満たさない場合0
	public static final int WIN_MOUNTAIN_MIN = 0;
	public static final int WIN_MOUNTAIN_MAX = 1000;

	//特定を満たさない場合0
	public static final int WIN_SEA_MIN = 0;
	public static final int WIN_SEA_MAX = 1000;

	//特定を満たさない場合0
	public static final int WIN_GUN_MIN = 0;
	public static final int WIN_GUN_MAX = 1000;

	//特定を満たさない場合0
	public static final int WIN_HORSE_MIN = 0;
	public static final int WIN_HORSE_MAX = 1000;

	//特定を満たさない場合0
	public static final int WIN_CASTLE_MIN = 0;
	public static final int WIN_CASTLE_MAX = 1000;

	//特定を満たさない場合0
	public static final int WIN_DEFENSE_MIN = 0;
	public static final int WIN_DEFENSE_MAX = 1000;

	//特定を満たさない場合0
	public static final int MIN_MONEY_MIN = 0;
	public static final int MIN_MONEY_MAX = 100000;

	//特定を満たさない場合0
	public static final int MIN_GUN_MIN = 0;
	public static final int MIN_GUN_MAX = 100000;

	//特定を満たさない場合0
	public static final int MIN_HORSE_MIN = 0;
	public static final int MIN_HORSE_MAX = 100000;

	//特定を満たさない場合0
	public static final int MIN_IRON_MIN = 0;
	public static final int MIN_IRON_MAX = 100000;

	//特定を満たさない場合0
	public static final int MIN_GUNPOWDER_MIN = 0;
	public static final int MIN_GUNPOWDER_MAX = 100000;

	//特定を満たさない場合0
	public static final int MIN_SALTPETER_MIN = 0;
	public static final int MIN_SALTPETER_MAX = 100000;

	//特定を満たさない場合0
	public static final int MIN_TAMICHU_MIN = 0;
	public static final int MIN_TAMICHU_MAX = 9999;

	//特定を満たさない場合0
	public static final int MIN_MAX_TAMICHU_MIN = 0;
	public static final int MIN_MAX_TAMICHU_MAX = 9999;

	//この年以降に発動
	public static final int YEAR_MIN = 1500;
	/**
	 * The year field is compared as year <= currentYear in judge and judgeOnly, so a larger year
	 * delays activation. complateRate never reads it.
	 */
	public static final int YEAR_MAX = 1700;

	/**
	 * checkValid keeps this ID in every list even though GameData holds no such key. In judge, a 0
	 * in technologies or cultures only matches a daimyo ID equal to 0.
	 */
	public static final int ID_NONE = 0;

	/**
	 * With required=false, an element missing from the XML keeps these initial values. For
	 * example, omitting min_culture and max_culture leaves 0 and 9999, so any culture from 0 to
	 * 9999 passes.
	 */
	@Element(required=false, name="min_culture")
	private int minCulture = MIN_CULTURE_MIN;

	@Element(required=false, name="max_culture")
	private int maxCulture = MAX_CULTURE_MAX;

	@Element(required=false, name="min_commerce")
	private int minCommerce = MIN_COMMERCE_MIN;

	@Element(required=false, name="max_commerce")
	private int maxCommerce = MAX_COMMERCE_MAX;

	@Element(required=false, name="min_population")
	private int minPopulation = MIN_POPULATION_MIN;

	@Element(required=false, name="max_population")
	private int maxPopulation = MAX_POPULATION_MAX;

	@Element(required=false, name="min_food")
	private int minFood = MIN_FOOD_MIN;

	@Element(required=false, name="max_food")
	private int maxFood = MAX_FOOD_MAX;

	@Element(required=false, name="min_food_rate")
	private int minFoodRate = MIN_FOOD_RATE_MIN;

	@Element(required=false, name="max_food_rate")
	private int maxFoodRate = MAX_FOOD_RATE_MAX;

	@Element(required=false, name="min_army_level")
	private int minArmyLevel = MIN_ARMY_LEVEL_MIN;

	@Element(required=false, name="max_army_level")
	private int maxArmyLevel = MAX_ARMY_LEVEL_MAX;

	@Element(required=false, name="min_fame")
	private int minFame = MIN_FAME_MIN;

	@Element(required=false, name="max_fame")
	private int maxFame = MAX_FAME_MAX;

	@Element(required=false, name="min_impact")
	private int minImpact = MIN_IMPACT_MIN;

	@Element(required=false, name="max_impact")
	private int maxImpact = 100000;

	@Element(required=false, name="min_christ")
	private int minChrist = MIN_CHRIST_MIN;

	@Element(required=false, name="max_christ")
	private int maxChrist = MAX_CHRIST_MAX;

	/**
	 * These start as null but both constructors replace them with empty lists. Code that reads
	 * them, such as removeIf in checkValid and isEmpty in judge, needs a non-null list.
	 */
	@ElementList(required=false, name="countries")
	private List<Integer> countries = null;

	@ElementList(required=false, name="spots")
	private List<Integer> spots = null;

	@ElementList(required=false, name="technologies")
	private List<Integer> technologies = null;

	@ElementList(required=false, name="cultures")
	private List<Integer> cultures = null;

	@Element(required=false, name="min_countries")
	private int minCountries = MIN_COUNTRIES_MIN;

	/**
	 * Win thresholds are lower bounds only, compared with the matching BattleReport counts. The
	 * default of 0 is met by any count of 0 or more.
	 */
	@Element(required=false, name="win")
	private int win = WIN_MIN;

	@Element(required=false, name="win_plane")
	private int winPlane = WIN_PLANE_MIN;

	@Element(required=false, name="win_mountain")
	private int winMountain = WIN_MOUNTAIN_MIN;

	@Element(required=false, name="win_sea")
	private int winSea = WIN_SEA_MIN;

	@Element(required=false, name="win_gun")
	private int winGun = WIN_GUN_MIN;

	@Element(required=false, name="win_horse")
	private int winHorse = WIN_HORSE_MIN;

	@Element(required=false, name="win_castle")
	private int winCastle = WIN_CASTLE_MIN;

	@Element(required=false, name="win_defense")
	private int winDefense = WIN_DEFENSE_MIN;

	/**
	 * Resource thresholds are lower bounds only. judgeForTechnology and complateRate check them
	 * against the daimyo, while judge and judgeOnly do not.
	 */
	@Element(required=false, name="min_money")
	private int minMoney = MIN_MONEY_MIN;

	@Element(required=false, name="min_gun")
	private int minGun = MIN_GUN_MIN;

	@Element(required=false, name="min_horse")
	private int minHorse = MIN_HORSE_MIN;

	@Element(required=false, name="min_iron")
	private int minIron = MIN_IRON_MIN;

	@Element(required=false, name="min_gunpowder")
	private int minGunpowder = MIN_GUNPOWDER_MIN;

	@Element(required=false, name="min_saltpeter")
	private int minSaltpeter = MIN_SALTPETER_MIN;

	/**
	 * These two are checked only in judgeOnly, against the country's getTamichu and getMaxTamichu.
	 * They have no upper counterparts.
	 */
	@Element(required=false, name="min_tamichu")
	private int minTamichu = MIN_TAMICHU_MIN;

	@Element(required=false, name="min_max_tamichu")
	private int minMaxTamichu = MIN_MAX_TAMICHU_MIN;

	/**
	 * The default of 1500 makes an untouched condition pass the year test for any currentYear of
	 * 1500 or later.
	 */
	@Element(required=false, name="year")
	private int year = YEAR_MIN;

	/**
	 * Creates the four ID lists empty, so the list checks in judge see "no requirement" until
	 * entries are added. The numeric fields keep their field initializers.
	 */
	public Condition() {
		countries = new ArrayList<>();
		spots = new ArrayList<>();
		technologies = new ArrayList<>();
		cultures = new ArrayList<>();
	}

	/**
	 * Simple XML can build the object through this constructor, matching each parameter's element
	 * name to the field of the same name. The four lists are not parameters and are created empty
	 * below.
	 */
	public Condition(
			@Element(name="min_culture")int minCulture,
			@Element(name="max_culture")int maxCulture,
			@Element(name="min_commerce")int minCommerce,
			@Element(name="max_commerce")int maxCommerce,
			@Element(name="min_population")int minPopulation,
			@Element(name="max_population")int maxPopulation,
			@Element(name="min_food")int minFood,
			@Element(name="max_food")int maxFood,
			@Element(name="min_food_rate")int minFoodRate,
			@Element(name="max_food_rate")int maxFoodRate,
			@Element(name="min_army_level")int minArmyLevel,
			@Element(name="max_army_level")int maxArmyLevel,
			@Element(name="min_fame")int minFame,
			@Element(name="max_fame")int maxFame,
			@Element(name="min_impact")int minImpact,
			@Element(name="max_impact")int maxImpact,
			@Element(name="min_christ")int minChrist,
			@Element(name="max_christ")int maxChrist,
			@Element(name="min_countries")int minCountries,
			@Element(name="win")int win,
			@Element(name="win_plane")int winPlane,
			@Element(name="win_mountain")int winMountain,
			@Element(name="win_sea")int winSea,
			@Element(name="win_gun")int winGun,
			@Element(name="win_horse")int winHorse,
			@Element(name="win_castle")int winCastle,
			@Element(name="win_defense")int winDefense,
			@Element(name="min_money")int minMoney,
			@Element(name="min_gun")int minGun,
			@Element(name="min_horse")int minHorse,
			@Element(name="min_iron")int minIron,
			@Element(name="min_gunpowder")int minGunpowder,
			@Element(name="min_saltpeter")int minSaltpeter,
			@Element(name="min_tamichu")int minTamichu,
			@Element(name="min_max_tamichu")int minMaxTamichu,
			@Element(name="year")int year) {

		//特定を満たさない場合0
		this.minCulture = minCulture;
		// The min and max of a pair are checked independently, so nothing orders them. For
		// example, minCulture 500 with maxCulture 100 makes the culture test in judgeOnly and
		// judgeForTechnology fail for every value.
		this.minCulture = DataUtil.checkInteger(minCulture, MIN_CULTURE_MIN, MIN_CULTURE_MAX);

		//特定を満たさない場合9999
		this.maxCulture = maxCulture;
		this.maxCulture = DataUtil.checkInteger(maxCulture, MAX_CULTURE_MIN, MAX_CULTURE_MAX);

		//特定を満たさない場合0
		this.minCommerce = minCommerce;
		this.minCommerce = DataUtil.checkInteger(minCommerce, MIN_COMMERCE_MIN, MIN_COMMERCE_MAX);

		//特定を満たさない場合9999
		this.maxCommerce = maxCommerce;
		this.maxCommerce = DataUtil.checkInteger(maxCommerce, MAX_COMMERCE_MIN, MAX_COMMERCE_MAX);

		//特定を満たさない場合0
		this.minPopulation = minPopulation;
		this.minPopulation = DataUtil.checkInteger(minPopulation, MIN_POPULATION_MIN, MIN_POPULATION_MAX);
		//特定を満たさない場合9999
		this.maxPopulation = maxPopulation;
		this.maxPopulation = DataUtil.checkInteger(maxPopulation, MAX_POPULATION_MIN, MAX_POPULATION_MAX);

		//特定を満たさない場合0
		this.minFood = minFood;
		this.minFood = DataUtil.checkInteger(minFood, MIN_FOOD_MIN, MIN_FOOD_MAX);

		//特定を満たさない場合9999
		this.maxFood = maxFood;
		this.maxFood = DataUtil.checkInteger(maxFood, MAX_FOOD_MIN, MAX_FOOD_MAX);

		//特定を満たさない場合0
		this.minFoodRate = minFoodRate;
		this.minFoodRate = DataUtil.checkInteger(minFoodRate, MIN_FOOD_RATE_MIN, MIN_FOOD_RATE_MAX);

		//特定を満たさない場合100
		this.maxFoodRate = maxFoodRate;
		this.maxFoodRate = DataUtil.checkInteger(maxFoodRate, MAX_FOOD_RATE_MIN, MAX_FOOD_RATE_MAX);
		
		//特定を満たさない場合0
		this.minArmyLevel = minArmyLevel;
		this.minArmyLevel = DataUtil.checkInteger(minArmyLevel, MIN_ARMY_LEVEL_MIN, MIN_ARMY_LEVEL_MAX);
		//特定を満たさない場合20
		this.maxArmyLevel = maxArmyLevel;
		this.maxArmyLevel = DataUtil.checkInteger(maxArmyLevel, MAX_ARMY_LEVEL_MIN, MAX_ARMY_LEVEL_MAX);

		//特定を満たさない場合-99
		this.minFame = minFame;
		// Fame is the only setting whose range goes below zero (-99..99). A condition that keeps
		// the defaults therefore accepts negative fame down to -99.
		this.minFame = DataUtil.checkInteger(minFame, MIN_FAME_MIN, MIN_FAME_MAX);
		//特定を満たさない場合99
		this.maxFame = maxFame;
		this.maxFame = DataUtil.checkInteger(maxFame, MAX_FAME_MIN, MAX_FAME_MAX);

		//特定を満たさない場合0
		this.minImpact = minImpact;
		this.minImpact = DataUtil.checkInteger(minImpact, MIN_IMPACT_MIN, MIN_IMPACT_MAX);
		this.maxImpact = maxImpact;
		this.maxImpact = DataUtil.checkInteger(maxImpact, MAX_IMPACT_MIN, MAX_IMPACT_MAX);

		//特定を満たさない場合0
		this.minChrist = minChrist;
		this.minChrist = DataUtil.checkInteger(minChrist, MIN_CHRIST_MIN, MIN_CHRIST_MAX);
		//特定を満たさない場合100
		this.maxChrist = maxChrist;
		this.maxChrist = DataUtil.checkInteger(maxChrist, MAX_CHRIST_MIN, MAX_CHRIST_MAX);

		// Fresh lists are made here rather than taken from the caller, so instances built this way
		// never share lists with each other.
		this.countries = new ArrayList<Integer>();
		this.spots = new ArrayList<Integer>();
		this.technologies = new ArrayList<Integer>();
		this.cultures = new ArrayList<Integer>();

		//特定を満たさない場合0
		this.minCountries = minCountries;
		this.minCountries = DataUtil.checkInteger(minCountries, MIN_COUNTRIES_MIN, MIN_COUNTRIES_MAX);

		//特定を満たさない場合0
		this.win = win;
		this.win = DataUtil.checkInteger(win, WIN_MIN, WIN_MAX);

		//特定を満たさない場合0
		this.winPlane = winPlane;
		this.winPlane = DataUtil.checkInteger(winPlane, WIN_PLANE_MIN, WIN_PLANE_MAX);

		//特定を満たさない場合0
		this.winMountain = winMountain;
		this.winMountain = DataUtil.checkInteger(winMountain, WIN_MOUNTAIN_MIN, WIN_MOUNTAIN_MAX);

		//特定を満たさない場合0
		this.winSea = winSea;
		this.winSea = DataUtil.checkInteger(winSea, WIN_SEA_MIN, WIN_SEA_MAX);

		//特定を満たさない場合0
		this.winGun = winGun;
		this.winGun = DataUtil.checkInteger(winGun, WIN_GUN_MIN, WIN_GUN_MAX);

		//特定を満たさない場合0
		this.winHorse = winHorse;
		this.winHorse = DataUtil.checkInteger(winHorse, WIN_HORSE_MIN, WIN_HORSE_MAX);

		//特定を満たさない場合0
		this.winCastle = winCastle;
		this.winCastle = DataUtil.checkInteger(winCastle, WIN_CASTLE_MIN, WIN_CASTLE_MAX);

		//特定を満たさない場合0
		this.winDefense = winDefense;
		this.winDefense = DataUtil.checkInteger(winDefense, WIN_DEFENSE_MIN, WIN_DEFENSE_MAX);

		//特定を満たさない場合0
		this.minMoney = minMoney;
		this.minMoney = DataUtil.checkInteger(minMoney, MIN_MONEY_MIN, MIN_MONEY_MAX);

		//特定を満たさない場合0
		this.minGun = minGun;
		this.minGun = DataUtil.checkInteger(minGun, MIN_GUN_MIN, MIN_GUN_MAX);

		//特定を満たさない場合0
		this.minHorse = minHorse;
		this.minHorse = DataUtil.checkInteger(minHorse, MIN_HORSE_MIN, MIN_HORSE_MAX);

		//特定を満たさない場合0
		this.minIron = minIron;
		this.minIron = DataUtil.checkInteger(minIron, MIN_IRON_MIN, MIN_IRON_MAX);

		//特定を満たさない場合0
		this.minGunpowder = minGunpowder;
		this.minGunpowder = DataUtil.checkInteger(minGunpowder, MIN_GUNPOWDER_MIN, MIN_GUNPOWDER_MAX);

		//特定を満たさない場合0
		this.minSaltpeter = minSaltpeter;
		this.minSaltpeter = DataUtil.checkInteger(minSaltpeter, MIN_SALTPETER_MIN, MIN_SALTPETER_MAX);

		//特定を満たさない場合0
		this.minTamichu = minTamichu;
		this.minTamichu = DataUtil.checkInteger(minTamichu, MIN_TAMICHU_MIN, MIN_TAMICHU_MAX);

		//特定を満たさない場合0
		this.minMaxTamichu = minMaxTamichu;
		this.minMaxTamichu = DataUtil.checkInteger(minMaxTamichu, MIN_MAX_TAMICHU_MIN, MIN_MAX_TAMICHU_MAX);

		//この年以降に発動
		this.year = year;
		this.year = DataUtil.checkInteger(year, YEAR_MIN, YEAR_MAX);

	}


	public int getMinCulture() {
		return minCulture;
	}

	/**
	 * Each numeric setter applies the same constant pair as the constructor, so values set after
	 * loading are bounded the same way as values read from XML.
	 */
	public void setMinCulture(int value) {
		this.minCulture = DataUtil.checkInteger(value, MIN_CULTURE_MIN, MIN_CULTURE_MAX);
	}

	public int getMaxCulture() {
		return maxCulture;
	}

	public void setMaxCulture(int value) {
		this.maxCulture = DataUtil.checkInteger(value, MAX_CULTURE_MIN, MAX_CULTURE_MAX);
	}

	public int getMinCommerce() {
		return minCommerce;
	}

	public void setMinCommerce(int value) {
		this.minCommerce = DataUtil.checkInteger(value, MIN_COMMERCE_MIN, MIN_COMMERCE_MAX);
	}

	public int getMaxCommerce() {
		return maxCommerce;
	}

	public void setMaxCommerce(int value) {
		this.maxCommerce = DataUtil.checkInteger(value, MAX_COMMERCE_MIN, MAX_COMMERCE_MAX);
	}

	public int getMinPopulation() {
		return minPopulation;
	}

	public void setMinPopulation(int value) {
		this.minPopulation = DataUtil.checkInteger(value, MIN_POPULATION_MIN, MIN_POPULATION_MAX);
	}

	public int getMaxPopulation() {
		return maxPopulation;
	}

	public void setMaxPopulation(int value) {
		this.maxPopulation = DataUtil.checkInteger(value, MAX_POPULATION_MIN, MAX_POPULATION_MAX);
	}

	public int getMinFood() {
		return minFood;
	}

	public void setMinFood(int value) {
		this.minFood = DataUtil.checkInteger(value, MIN_FOOD_MIN, MIN_FOOD_MAX);
	}

	public int getMaxFood() {
		return maxFood;
	}

	public void setMaxFood(int value) {
		this.maxFood = DataUtil.checkInteger(value, MAX_FOOD_MIN, MAX_FOOD_MAX);
	}

	public int getMinFoodRate() {
		return minFoodRate;
	}

	public void setMinFoodRate(int value) {
		this.minFoodRate = DataUtil.checkInteger(value, MIN_FOOD_RATE_MIN, MIN_FOOD_RATE_MAX);
	}

	public int getMaxFoodRate() {
		return maxFoodRate;
	}

	public void setMaxFoodRate(int value) {
		this.maxFoodRate = DataUtil.checkInteger(value, MAX_FOOD_RATE_MIN, MAX_FOOD_RATE_MAX);
	}

	public int getMinArmyLevel() {
		return minArmyLevel;
	}

	public void setMinArmyLevel(int value) {
		this.minArmyLevel = DataUtil.checkInteger(value, MIN_ARMY_LEVEL_MIN, MIN_ARMY_LEVEL_MAX);
	}

	public int getMaxArmyLevel() {
		return maxArmyLevel;
	}

	public void setMaxArmyLevel(int value) {
		this.maxArmyLevel = DataUtil.checkInteger(value, MAX_ARMY_LEVEL_MIN, MAX_ARMY_LEVEL_MAX);
	}

	public int getMinFame() {
		return minFame;
	}

	public void setMinFame(int value) {
		this.minFame = DataUtil.checkInteger(value, MIN_FAME_MIN, MIN_FAME_MAX);
	}

	public int getMaxFame() {
		return maxFame;
	}

	public void setMaxFame(int value) {
		this.maxFame = DataUtil.checkInteger(value, MAX_FAME_MIN, MAX_FAME_MAX);
	}

	public int getMinImpact() {
		return minImpact;
	}

	public void setMinImpact(int value) {
		this.minImpact = DataUtil.checkInteger(value, MIN_IMPACT_MIN, MIN_IMPACT_MAX);
	}

	public int getMaxImpact() {
		return maxImpact;
	}

	public void setMaxImpact(int value) {
		this.maxImpact = DataUtil.checkInteger(value, MAX_IMPACT_MIN, MAX_IMPACT_MAX);
	}

	public int getMinChrist() {
		return minChrist;
	}

	public void setMinChrist(int value) {
		this.minChrist = DataUtil.checkInteger(value, MIN_CHRIST_MIN, MIN_CHRIST_MAX);
	}

	public int getMaxChrist() {
		return maxChrist;
	}

	public void setMaxChrist(int value) {
		this.maxChrist = DataUtil.checkInteger(value, MAX_CHRIST_MIN, MAX_CHRIST_MAX);
	}

	/**
	 * Returns the live list, not a copy. Pruning done by checkValid and changes made by the caller
	 * are visible to each other.
	 */
	public List<Integer> getCountries() {
		return countries;
	}

	/**
	 * The list is kept by reference and is not validated. Passing null makes checkValid and the
	 * judge methods throw NullPointerException when they call removeIf or isEmpty on it.
	 */
	public void setCountries(List<Integer> countries) {
		this.countries = countries;
	}

	public List<Integer> getSpots() {
		return spots;
	}

	public void setSpots(List<Integer> spots) {
		this.spots = spots;
	}

	public List<Integer> getTechnologies() {
		return technologies;
	}

	public void setTechnologies(List<Integer> technologies) {
		this.technologies = technologies;
	}

	public List<Integer> getCultures() {
		return cultures;
	}

	public void setCultures(List<Integer> cultures) {
		this.cultures = cultures;
	}

	public int getMinCountries() {
		return minCountries;
	}

	public void setMinCountries(int value) {
		this.minCountries = DataUtil.checkInteger(value, MIN_COUNTRIES_MIN, MIN_COUNTRIES_MAX);
	}

	public int getWin() {
		return win;
	}

	public void setWin(int value) {
		this.win = DataUtil.checkInteger(value, WIN_MIN, WIN_MAX);
	}

	public int getWinPlane() {
		return winPlane;
	}

	public void setWinPlane(int value) {
		this.winPlane = DataUtil.checkInteger(value, WIN_PLANE_MIN, WIN_PLANE_MAX);
	}

	public int getWinMountain() {
		return winMountain;
	}

	public void setWinMountain(int value) {
		this.winMountain = DataUtil.checkInteger(value, WIN_MOUNTAIN_MIN, WIN_MOUNTAIN_MAX);
	}

	public int getWinSea() {
		return winSea;
	}

	public void setWinSea(int value) {
		this.winSea = DataUtil.checkInteger(value, WIN_SEA_MIN, WIN_SEA_MAX);
	}

	public int getWinGun() {
		return winGun;
	}

	public void setWinGun(int value) {
		this.winGun = DataUtil.checkInteger(value, WIN_GUN_MIN, WIN_GUN_MAX);
	}

	public int getWinHorse() {
		return winHorse;
	}

	public void setWinHorse(int value) {
		this.winHorse = DataUtil.checkInteger(value, WIN_HORSE_MIN, WIN_HORSE_MAX);
	}

	public int getWinCastle() {
		return winCastle;
	}

	public void setWinCastle(int value) {
		this.winCastle = DataUtil.checkInteger(value, WIN_CASTLE_MIN, WIN_CASTLE_MAX);
	}

	public int getWinDefense() {
		return winDefense;
	}

	public void setWinDefense(int value) {
		this.winDefense = DataUtil.checkInteger(value, WIN_DEFENSE_MIN, WIN_DEFENSE_MAX);
	}

	public int getMinMoney() {
		return minMoney;
	}

	public void setMinMoney(int value) {
		this.minMoney = DataUtil.checkInteger(value, MIN_MONEY_MIN, MIN_MONEY_MAX);
	}

	public int getMinGun() {
		return minGun;
	}

	public void setMinGun(int value) {
		this.minGun = DataUtil.checkInteger(value, MIN_GUN_MIN, MIN_GUN_MAX);
	}

	public int getMinHorse() {
		return minHorse;
	}

	public void setMinHorse(int value) {
		this.minHorse = DataUtil.checkInteger(value, MIN_HORSE_MIN, MIN_HORSE_MAX);
	}

	public int getMinIron() {
		return minIron;
	}

	public void setMinIron(int value) {
		this.minIron = DataUtil.checkInteger(value, MIN_IRON_MIN, MIN_IRON_MAX);
	}

	public int getMinGunpowder() {
		return minGunpowder;
	}

	public void setMinGunpowder(int value) {
		this.minGunpowder = DataUtil.checkInteger(value, MIN_GUNPOWDER_MIN, MIN_GUNPOWDER_MAX);
	}

	public int getMinSaltpeter() {
		return minSaltpeter;
	}

	public void setMinSaltpeter(int value) {
		this.minSaltpeter = DataUtil.checkInteger(value, MIN_SALTPETER_MIN, MIN_SALTPETER_MAX);
	}

	public int getMinTamichu() {
		return minTamichu;
	}

	public void setMinTamichu(int value) {
		this.minTamichu = DataUtil.checkInteger(value, MIN_TAMICHU_MIN, MIN_TAMICHU_MAX);
	}

	public int getMinMaxTamichu() {
		return minMaxTamichu;
	}

	public void setMinMaxTamichu(int value) {
		this.minMaxTamichu = DataUtil.checkInteger(value, MIN_MAX_TAMICHU_MIN, MIN_MAX_TAMICHU_MAX);
	}

	public int getYear() {
		return year;
	}

	public void setYear(int value) {
		this.year = DataUtil.checkInteger(value, YEAR_MIN, YEAR_MAX);
	}

	//チェック
	public boolean checkValid(List<ValidErrorMessage> messages, GameData data) {

		// The removeIf calls that follow mutate the four lists in place. They drop every ID that
		// is neither ID_NONE nor a key in the matching GameData map. Technologies and cultures are
		// checked against top-level maps, countries and spots against data.getJapan(). For
		// example, with technologies [0, 3, 42] and only key 3 present, the list becomes [0, 3].
		int errorCount = 0;

		//技術
		technologies.removeIf(item -> (item != ID_NONE && !data.getTechnologies().containsKey(item)));
		//国
		countries.removeIf(item -> (item != ID_NONE && !data.getJapan().getCountries().containsKey(item)));
		//拠点
		spots.removeIf(item -> (item != ID_NONE && !data.getJapan().getSpots().containsKey(item)));
		//文化
		cultures.removeIf(item -> (item != ID_NONE && !data.getCultures().containsKey(item)));

		return errorCount == 0;
	}

	/**
	 * Returns true as soon as any element of list1 equals any element of list2, scanning every
	 * pair in nested loops. If either list is empty it returns false. The int loop variables unbox
	 * each Integer, so a null element throws NullPointerException.
	 */
	private boolean intersect(List<Integer> list1, List<Integer> list2) {
		for (int item1 : list1) {
			for (int item2 : list2) {
				if (item1 == item2) {
					return true;
				}
			}
		}
		return false;
	}

	//技術
	public boolean judgeForTechnology(int currentYear, DaimyoV daimyo) {

		// Runs the daimyo-level checks of judge first, including year, fame, impact, wins and tech
		// or culture overlap. Then it applies the economy bounds to the daimyo's aggregate values.
		// Army level and the two tamichu settings are not tested here.
		if (!judge(currentYear, daimyo)) {
			return false;
		}

		// Ranges are closed at both ends, so a value equal to a min or max passes. Resource
		// settings and minCountries only bound from below.
		if (!(minCulture <= daimyo.getCultureArv() && daimyo.getCultureArv() <= maxCulture &&
				minCommerce <= daimyo.getCommerce() && daimyo.getCommerce() <= maxCommerce &&
				minPopulation <= daimyo.getPopulationAmount() && daimyo.getPopulationAmount() <= maxPopulation &&
				minFood <= daimyo.getFoodAmount() && daimyo.getFoodAmount() <= maxFood &&
				minFoodRate <= daimyo.getFoodRate() && daimyo.getFoodRate() <= maxFoodRate &&
				minChrist <= daimyo.getChrist() && daimyo.getChrist() <= maxChrist &&
				minCountries <= daimyo.getCountries().size() &&
				minMoney <= daimyo.getMoney() &&
				minGun <= daimyo.getGun() &&
				minHorse <= daimyo.getHorse() &&
				minGunpowder <= daimyo.getGunpowder() &&
				minSaltpeter <= daimyo.getSaltpeter() &&
				minIron <= daimyo.getIron())) {
			return false;
		}

		return true;
	}

	/**
	 * Gives 1.0 when the requirement is met, 0.0 when it is not and the result is zero or
	 * negative, and otherwise the fraction result / requirement. For example, requirement 200 and
	 * result 50 give 0.25. The result <= 0 branch means division is reached only with a positive
	 * result smaller than the requirement, so the requirement is then positive and never zero.
	 */
	private double calcRateMin(int requirement, int result) {
		return requirement <= result ? 1.0 : result <= 0 ? 0.0 : 1.0 * result / requirement;
	}

	//条件達成度の計算
	public double complateRate(DaimyoV daimyo) {

		// Multiplies one factor per setting, so a single 0.0 factor zeroes the whole score. Each
		// upper bound contributes an all-or-nothing factor of 1.0 or 0.0 rather than a fraction.
		// Year, army level, maxImpact and the tamichu settings do not affect the score. The result
		// ranges from 0.0 to 1.0.
		BattleReport result = daimyo.getReport();
		// Worked example: if only minMoney 1000 and minGun 100 are unmet, with money 500 and gun
		// 25, the product is 0.5 * 0.25 = 0.125. A daimyo with culture above maxCulture scores 0.0
		// whatever else it has.
		double rate = 1.0 *
				calcRateMin(minFame, daimyo.getFame()) * (daimyo.getFame() <= maxFame ? 1.0 : 0.0) *
				calcRateMin(minImpact, daimyo.getImpact()) *
				calcRateMin(minCountries, daimyo.getCountries().size()) *
				calcRateMin(win, result.getWin()) *
				calcRateMin(winPlane, result.getWinPlane()) *
				calcRateMin(winMountain, result.getWinMountain()) *
				calcRateMin(winSea, result.getWinSea()) *
				calcRateMin(winGun, result.getWinGun()) *
				calcRateMin(winHorse, result.getWinHorse()) *
				calcRateMin(winCastle, result.getWinCastle()) *
				calcRateMin(winDefense, result.getWinDefense()) *
				calcRateMin(minCulture, daimyo.getCultureArv()) * (daimyo.getCultureArv() <= maxCulture ? 1.0 : 0.0) *
				calcRateMin(minCommerce, daimyo.getCommerce()) * (daimyo.getCommerce() <= maxCommerce ? 1.0 : 0.0) *
				calcRateMin(minPopulation, daimyo.getPopulationAmount()) * (daimyo.getPopulationAmount() <= maxPopulation ? 1.0 : 0.0) *
				calcRateMin(minFood, daimyo.getFoodAmount()) * (daimyo.getFoodAmount() <= maxFood ? 1.0 : 0.0) *
				calcRateMin(minFoodRate, daimyo.getFoodRate()) * (daimyo.getFoodRate() <= maxFoodRate ? 1.0 : 0.0) *
				calcRateMin(minChrist, daimyo.getChrist()) * (daimyo.getChrist() <= maxChrist ? 1.0 : 0.0) *
				calcRateMin(minMoney, daimyo.getMoney()) *
				calcRateMin(minGun, daimyo.getGun()) *
				calcRateMin(minHorse, daimyo.getHorse()) *
				calcRateMin(minGunpowder, daimyo.getGunpowder()) *
				calcRateMin(minSaltpeter, daimyo.getSaltpeter()) *
				calcRateMin(minIron, daimyo.getIron());

		// This test requires every listed technology, unlike judge, which needs only one in
		// common. An empty list passes containsAll and leaves the rate unchanged. A failure halves
		// the rate once, not once per missing ID.
		if (!daimyo.getTechnologyIds().containsAll(technologies)) {
			rate *= 0.5;
		}

		// The same all-of rule applies to cultures. Failing both list tests leaves a quarter of
		// the numeric product, for example 0.125 becomes 0.03125.
		if (!daimyo.getCultureIds().containsAll(cultures)) {
			rate *= 0.5;
		}

		return rate;
	}
	//大名
	public boolean judge(int currentYear, DaimyoV daimyo) {

		// Daimyo-level test. The year gate, fame and impact ranges, country count and the eight
		// win thresholds must all hold. A non-empty technologies or cultures list must also share
		// at least one ID with the daimyo. Economy bounds are not checked here but in judgeOnly or
		// judgeForTechnology.
		BattleReport result = daimyo.getReport();
		return (year <= currentYear &&
				minFame <= daimyo.getFame() && daimyo.getFame() <= maxFame &&
				minImpact <= daimyo.getImpact() && daimyo.getImpact() <= maxImpact &&
				minCountries <= daimyo.getCountries().size() &&
				win <= result.getWin() &&
				winPlane <= result.getWinPlane() &&
				winMountain <= result.getWinMountain() &&
				winSea <= result.getWinSea() &&
				winGun <= result.getWinGun() &&
				winHorse <= result.getWinHorse() &&
				winCastle <= result.getWinCastle() &&
				winDefense <= result.getWinDefense() &&
				(technologies.isEmpty()
						|| intersect(technologies, daimyo.getTechnologyIds()))
				&& (cultures.isEmpty()
						|| intersect(cultures, daimyo.getCultureIds()))
				);
	}

	//国
	//worldData→大名
	public boolean judge(WorldDataV worldData, DaimyoV daimyo, CountryV country, SpotV spot, KnightV knight, UnitV unit) {
		// This local year shadows the field. It holds the world's current year and is passed as
		// currentYear, while the field year is still the threshold used inside the calls. Because
		// && short-circuits, the country's daimyo is judged only after the country passes.
		int year = worldData.getYear();
		return judgeOnly(year, country) &&
				judge(year, country.getDaimyo());
	}

	//国→大名
	public boolean judge(int currentYear, CountryV country) {
		// A country passes only if its own statistics satisfy judgeOnly and its owning daimyo
		// satisfies judge. Both checks use the same currentYear.
		return judgeOnly(currentYear, country) &&
				judge(currentYear, country.getDaimyo());
	}

	//国のみ
	public boolean judgeOnly(int currentYear, CountryV country) {
		// Country-level test with closed ranges for culture, commerce, population, food, food
		// rate, army level and christ. The tamichu settings are lower bounds only. Fame, impact,
		// wins, resources and the ID lists are not consulted here.
		return (year <= currentYear &&
				minCulture <= country.getCulture() && country.getCulture() <= maxCulture &&
				minCommerce <= country.getCommerce() && country.getCommerce() <= maxCommerce &&
				minPopulation <= country.getPopulation() && country.getPopulation() <= maxPopulation &&
				minFood <= country.getFood() && country.getFood() <= maxFood &&
				minFoodRate <= country.getFoodRate() && country.getFoodRate() <= maxFoodRate &&
				minArmyLevel <= country.getArmyLevel() && country.getArmyLevel() <= maxArmyLevel &&
				minChrist <= country.getChrist() && country.getChrist() <= maxChrist &&
				minTamichu <= country.getTamichu() && minMaxTamichu <= country.getMaxTamichu());
	}
}
