/*
 * Holds one daimyo's saved state (id, leader, resources, fame, research, cash flow), read and
 * written through Simple XML annotations. It also derives a set of cached views from the shared
 * game data: owned countries, knights, giants, relations, neighbours and aggregate statistics.
 * Cached fields are only as fresh as the last update() call, which rebuilds them in a fixed order
 * because later steps read values that earlier steps produced. updateByMonth() runs update() and
 * then books the monthly income into money and the cash-flow map. Bounded setters pass values
 * through DataUtil.checkInteger with the class's MIN and MAX constants.
 */
package game.sengoku.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.ElementMap;

public class DaimyoV extends GameDataObjectV {

	/**
	 * ID_NONE doubles as the "no daimyo" value returned by getOwnerId, and it lies inside the
	 * accepted id range 0..99.
	 */
	public static final int ID_NONE = 0;
	public static final int ID_MIN = 0;
	public static final int ID_MAX = 99;

	public static final int MAX_FAME_MIN = 0;
	public static final int MAX_FAME_MAX = 99;
	public static final int FAME_MIN = -99;
	public static final int FAME_MAX = 99;
	public static final int IMPACT_BASE_MIN = 0;
	public static final int IMPACT_BASE_MAX = 10000;

	public static final int MONEY_MIN = 0;
	public static final int MONEY_MAX = 999999;
	public static final int IRON_MIN = 0;
	public static final int IRON_MAX = 999999;
	public static final int SALTPETER_MIN = 0;
	public static final int SALTPETER_MAX = 999999;
	public static final int GUNPOWDER_MIN = 0;
	public static final int GUNPOWDER_MAX = 999999;
	public static final int GUN_MIN = 0;
	public static final int GUN_MAX = 999999;
	public static final int HORSE_MIN = 0;
	public static final int HORSE_MAX = 999999;

	/**
	 * The treatment range -1..1 covers exactly the three CHRIST_* values below.
	 */
	public static final int CHRIST_TREAT_MIN = -1;
	public static final int CHRIST_TREAT_MAX = 1;

	public static final int CHRIST_ENCOURAGE = 1;

	public static final int CHRIST_NORMAL = 0;

	public static final int CHRIST_SUPPRESS = -1;

	/**
	 * Keys of the cashFlow map: income kinds use 1..7 and expense kinds use 11..15.
	 */
	public static final int CASH_FLOW_NONE = 0;
	public static final int CASH_FLOW_INCOME_TAX = 1;
	public static final int CASH_FLOW_INCOME_TAX_YEAR = 2;
	public static final int CASH_FLOW_INCOME_BUILD = 3;
	public static final int CASH_FLOW_INCOME_GOLD_MOUNTAIN = 4;
	public static final int CASH_FLOW_INCOME_DIPLOMACY = 5;
	public static final int CASH_FLOW_INCOME_PLUNDER = 6;
	public static final int CASH_FLOW_INCOME_EXTRA = 7;
	public static final int CASH_FLOW_EXPRESS_BUILD = 11;
	public static final int CASH_FLOW_EXPRESS_SALARY = 12;
	public static final int CASH_FLOW_EXPRESS_DIPLOMACY = 13;
	public static final int CASH_FLOW_EXPRESS_PLUNDER = 14;
	public static final int CASH_FLOW_EXPRESS_EXTRA = 15;

	public static final int SPECIAL_NONE = 0;
	public static final int SPECIAL_HONGANJI = 1;
	public static final int SPECIAL_DARK = 2;
	public static final int SPECIAL_BISHAMON = 3;
	public static final int SPECIAL_PATRON = 4;
	public static final int SPECIAL_COMPETITION = 5;

	/**
	 * Fields carrying Simple XML annotations are persisted. Those without them (effects, derived
	 * lists, relations, aggregates) exist only in memory and are rebuilt by update() after
	 * loading.
	 */
	@Attribute(name = "id", required = true)
	private int id = ID_NONE;
	@Element(name = "color", required = true)
	private int color = 0;
	@Element(name = "knight_id", required = true)
	private int knightId = ID_NONE;
	@Element(name = "ai_type_id", required = true)
	private int aiTypeId = ID_NONE;
	/**
	 * Sum of country, technology and culture effects, recomputed by updateAmountEffect; the *Plus
	 * getters and getDiscount read from it.
	 */
	private Effect amountEffect = null;
	/**
	 * Not persisted; derived by updateMaxFame and used as the cap for monthly fame recovery in
	 * updateByMonth.
	 */
	private int maxFame = 0;
	@Element(name = "fame", required = true)
	private int fame = 0;
	@Element(name = "impact_base", required = true)
	private int impactBase = 0;
	@ElementList(name = "technology_ids", required = true)
	private List<Integer> technologyIds = null;
	@ElementList(name = "culture_ids", required = true)
	private List<Integer> cultureIds = null;
	@Element(name = "rank_id", required = true)
	private int rankId = ID_NONE;
	@Element(name = "money", required = true)
	private int money = 0;
	@Element(name = "iron", required = true)
	private int iron = 0;
	@Element(name = "saltpeter", required = true)
	private int saltpeter = 0;
	@Element(name = "gunpowder", required = true)
	private int gunpowder = 0;
	@Element(name = "gun", required = true)
	private int gun = 0;
	@Element(name = "horse", required = true)
	private int horse = 0;
	private List<KnightV> knights = null;
	private List<KnightV> beingKnights = null;
	private List<KnightV> knightsWithTop = null;
	private List<KnightV> employeeKnights = null;
	private List<GiantV> giants = null;
	private List<CountryV> countries = null;
	private List<TreasureV> treasures = null;
	private List<TechnologyV> technologies = null;
	private List<CultureV> cultures = null;
	private List<RoleV> roles = null;
	private Rank rank = null;
	/**
	 * Research state keyed by integer; setResearches replaces the whole map rather than merging
	 * into it.
	 */
	@ElementMap(name = "researches", key = "key",
	attribute = true, inline = false, required = true)
	private Map<Integer, Research> researches = null;
	@Element(name = "fall", required = true)
	private boolean fall = false;
	@Element(name = "report", required = true)
	private BattleReport report = null;
	@Element(name = "toubatsu_leave", required = true)
	private int toubatsuLeave = 0;
	@Element(name = "special", required = true)
	private int special = SPECIAL_NONE;
	@Element(name = "christ_treat", required = true)
	private int christTreat = CHRIST_NORMAL;
	/**
	 * Running totals per CASH_FLOW_* key, added to by setMoneyChange; nothing in this class clears
	 * it.
	 */
	@ElementMap(name = "cash_flow", key = "key",
	attribute = true, inline = false, required = true)
	private Map<Integer, Integer> cashFlow = null;
	private List<Integer> storeIds = null;

	private List<Integer> nearbyDaimyoIds = null;
	private List<DaimyoV> nearbyDaimyo = null;
	private List<DaimyoV> colonies = null;
	private List<DaimyoV> alliances = null;
	private List<DaimyoV> nonAggressions = null;
	private List<DaimyoV> wars = null;
	private List<Integer> operationCountries = null;
	/**
	 * Set when a COLONY relation names this daimyo as first party; null means independent, and
	 * getOwnerId then reports ID_NONE.
	 */
	private DaimyoV owner = null;
	private CalcValue calcValue;

	private int armyAmount = 0;
	private int foodAmount = 0;
	private int foodRate = 0;
	private int commerce = 0;
	private int cultureArv = 0;
	private int powerArv = 0;
	private int christ = 0;
	private int populationAmount;
	private int expressExpect;
	/**
	 * Number of WAR relations found by updateColoniesAndOwner; getActualArmyPower divides by it
	 * plus one.
	 */
	private int warCount = 0;


	/**
	 * Builds an empty daimyo with every collection allocated, so update() can run at once. The id
	 * is stored here without the range check that setId applies.
	 */
	public DaimyoV(int id) {

		this.id = id;
		this.amountEffect = new Effect();
		this.technologyIds = new ArrayList<Integer>();
		this.cultureIds = new ArrayList<Integer>();
		this.knights = new ArrayList<KnightV>();
		this.beingKnights = new ArrayList<KnightV>();
		this.knightsWithTop = new ArrayList<KnightV>();
		this.employeeKnights = new ArrayList<KnightV>();
		this.giants = new ArrayList<GiantV>();
		this.countries = new ArrayList<CountryV>();
		this.treasures = new ArrayList<TreasureV>();
		this.technologies = new ArrayList<TechnologyV>();
		this.cultures = new ArrayList<CultureV>();
		this.nearbyDaimyo = new ArrayList<DaimyoV>();
		this.nearbyDaimyoIds = new ArrayList<Integer>();
		this.colonies = new ArrayList<DaimyoV>();
		this.wars = new ArrayList<DaimyoV>();
		this.alliances = new ArrayList<DaimyoV>();
		this.nonAggressions = new ArrayList<DaimyoV>();
		this.report = new BattleReport();
		this.cashFlow = new HashMap<Integer, Integer>();
		this.operationCountries = new ArrayList<Integer>();
		this.roles = new ArrayList<RoleV>();
		this.storeIds = new ArrayList<Integer>();
		this.researches = new HashMap<Integer, Research>();

	}

	/**
	 * Constructor bound to the XML elements of the same names. Bounded values pass through
	 * DataUtil.checkInteger, and the report object is kept as given. technology_ids, culture_ids,
	 * researches and cash_flow are not among the parameters, so this constructor only allocates
	 * them empty.
	 */
	public DaimyoV(@Attribute(name = "id") int id, @Element(name = "color") int color,
	@Element(name = "knight_id") int knightId, @Element(name = "ai_type_id") int aiTypeId,
	@Element(name = "fame") int fame, @Element(name = "impact_base") int impactBase,
	@Element(name = "rank_id") int rankId, @Element(name = "money") int money,
	@Element(name = "iron") int iron, @Element(name = "saltpeter") int saltpeter,
	@Element(name = "gunpowder") int gunpowder, @Element(name = "gun") int gun,
	@Element(name = "horse") int horse, @Element(name = "fall") boolean fall,
	@Element(name = "report") BattleReport report,
	@Element(name = "toubatsu_leave") int toubatsuLeave, @Element(name = "special") int special,
	@Element(name = "christ_treat") int christTreat) {

		this.id = id;
		this.id = DataUtil.checkInteger(id, ID_MIN, ID_MAX);
		this.color = color;
		this.knightId = knightId;
		this.aiTypeId = aiTypeId;
		this.amountEffect = new Effect();
		this.maxFame = 0;
		this.maxFame = DataUtil.checkInteger(this.maxFame, MAX_FAME_MIN, MAX_FAME_MAX);
		this.fame = fame;
		this.fame = DataUtil.checkInteger(fame, FAME_MIN, FAME_MAX);
		this.impactBase = impactBase;
		this.impactBase = DataUtil.checkInteger(impactBase, IMPACT_BASE_MIN, IMPACT_BASE_MAX);
		this.technologyIds = new ArrayList<Integer>();
		this.cultureIds = new ArrayList<Integer>();
		this.rankId = rankId;
		this.money = money;
		this.money = DataUtil.checkInteger(money, MONEY_MIN, MONEY_MAX);
		this.iron = iron;
		this.iron = DataUtil.checkInteger(iron, IRON_MIN, IRON_MAX);
		this.saltpeter = saltpeter;
		this.saltpeter = DataUtil.checkInteger(saltpeter, SALTPETER_MIN, SALTPETER_MAX);
		this.gunpowder = gunpowder;
		this.gunpowder = DataUtil.checkInteger(gunpowder, GUNPOWDER_MIN, GUNPOWDER_MAX);
		this.gun = gun;
		this.gun = DataUtil.checkInteger(gun, GUN_MIN, GUN_MAX);
		this.horse = horse;
		this.horse = DataUtil.checkInteger(horse, HORSE_MIN, HORSE_MAX);
		this.knights = new ArrayList<KnightV>();
		this.beingKnights = new ArrayList<KnightV>();
		this.knightsWithTop = new ArrayList<KnightV>();
		this.employeeKnights = new ArrayList<KnightV>();
		this.giants = new ArrayList<GiantV>();
		this.countries = new ArrayList<CountryV>();
		this.treasures = new ArrayList<TreasureV>();
		this.technologies = new ArrayList<TechnologyV>();
		this.cultures = new ArrayList<CultureV>();
		this.operationCountries = new ArrayList<Integer>();
		this.roles = new ArrayList<RoleV>();
		this.rank = null;
		this.researches = new HashMap<Integer, Research>();
		this.fall = fall;
		this.report = report;
		this.toubatsuLeave = toubatsuLeave;
		this.special = special;
		this.christTreat = christTreat;
		this.christTreat = DataUtil.checkInteger(christTreat, CHRIST_TREAT_MIN, CHRIST_TREAT_MAX);
		this.nearbyDaimyo = new ArrayList<DaimyoV>();
		this.nearbyDaimyoIds = new ArrayList<Integer>();
		this.colonies = new ArrayList<DaimyoV>();
		this.alliances = new ArrayList<DaimyoV>();
		this.nonAggressions = new ArrayList<DaimyoV>();
		this.wars = new ArrayList<DaimyoV>();
		this.cashFlow = new HashMap<Integer, Integer>();
		this.storeIds = new ArrayList<Integer>();

	}

	@Override
	public int getId() {

		return id;

	}

	public void setId(int value) {

		id = DataUtil.checkInteger(value, ID_MIN, ID_MAX);

	}

	public int getColor() {

		return color;

	}

	public void setColor(int color) {

		this.color = color;

	}

	public int getKnightId() {

		return knightId;

	}

	public void setKnightId(int knightId) {

		this.knightId = knightId;

	}

	/**
	 * Looks up the leader in the shared knight map by knightId; checkValid reports when that id
	 * has no entry there.
	 */
	public KnightV getKnight() {

		return getGameDataV().getKnights().get(knightId);

	}

	public int getAiTypeId() {

		return aiTypeId;

	}

	public void setAiTypeId(int aiTypeId) {

		this.aiTypeId = aiTypeId;

	}

	public AIType getAiType() {

		return gameAIData.getAiTypes().get(aiTypeId);

	}

	public Effect getAmountEffect() {

		return amountEffect;

	}

	/**
	 * Resets the effect, then adds element-wise the effect arrays of every owned country, adopted
	 * technology and culture. It reads the cached lists, so updateCountries, updateTechnologies
	 * and updateCultures must run first to get a current result.
	 */
	public void updateAmountEffect() {

		amountEffect.init();
		int[] values = amountEffect.getValues();

		for (CountryV country : getCountries()) {
			DataUtil.addArray(values, country.getAmountEffect().getValues());
		}
		for (TechnologyV technology : getTechnologies()) {
			DataUtil.addArray(values, technology.getTechnology().getEffect().getValues());
		}
		for (CultureV culture : getCultures()) {
			DataUtil.addArray(values, culture.getCulture().getEffect().getValues());
		}

		amountEffect.setValues(values);

	}

	public int getMaxFame() {

		return maxFame;

	}

	/**
	 * maxFame is the fame base plus the effect bonus, the rank bonus (0 without a rank) and each
	 * held role's bonus, checked against the fame bounds -99..99. Example: base 30, effect 5, rank
	 * 10 and two roles of 2 each give 49. It needs amountEffect and roles to be current.
	 */
	public void updateMaxFame() {

		maxFame = getParameters().getFameBase() + amountEffect.getMaxFamePlus();
		maxFame += getRank() == null ? 0 : getRank().getFamePlus();
		maxFame += getRoles().parallelStream().mapToInt(r -> r.getRole().getFamePlus()).sum();
		maxFame = DataUtil.checkInteger(maxFame, FAME_MIN, FAME_MAX);

	}

	public int getFame() {

		return fame;

	}

	public void setFame(int value) {

		fame = DataUtil.checkInteger(value, FAME_MIN, FAME_MAX);

	}

	public List<Integer> getOperationCountries() {

		return operationCountries;

	}

	/**
	 * Collects countries held directly, plus those whose holder's owner is this daimyo. That owner
	 * comes from the other daimyo's own updateColoniesAndOwner, so the colony part reflects
	 * whatever owner that daimyo last computed.
	 */
	public void updateOperationCountries() {

		operationCountries.clear();
		for (CountryV country : getGameDataV().getCountries().values()) {
			if (country.getDaimyoId() == id) {
				operationCountries.add(country.getId());
			} else if (country.getDaimyo().getOwnerId() == id) {
				operationCountries.add(country.getId());
			}
		}

	}

	/**
	 * The cap scales with operated countries: 3 countries at an impact max of 20 give 60.
	 */
	public int getMaxImpact() {

		return operationCountries.size() * getParameters().getImpactMax();

	}

	/**
	 * Adds a per-country amount to the stored base, then caps it at getMaxImpact. Example: base
	 * 10, 3 countries, per-country amount 5 and max 20 give min(10 + 15, 60) = 25.
	 */
	public int getImpact() {

		int impactAdd = getParameters().getImpactBase();

		return Math.min(impactBase + operationCountries.size() * impactAdd, getMaxImpact());

	}

	public int getImpactBase() {

		return impactBase;

	}

	/**
	 * The upper bound scales with the operated-country count, so call this after
	 * updateOperationCountries; with none, the bound is 0.
	 */
	public void setImpactBase(int value) {

		impactBase = DataUtil.checkInteger(value, IMPACT_BASE_MIN, operationCountries.size() * 20);

	}

	public List<Integer> getTechnologyIds() {

		return technologyIds;

	}

	public void setTechnologyIds(List<Integer> technologyIds) {

		this.technologyIds = technologyIds;

	}

	public List<Integer> getCultureIds() {

		return cultureIds;

	}

	public void setCultureIds(List<Integer> cultureIds) {

		this.cultureIds = cultureIds;

	}

	public int getRankId() {

		return rankId;

	}

	public void setRankId(int rankId) {

		this.rankId = rankId;

	}

	public int getMoney() {

		return money;

	}

	public void setMoney(int value) {

		money = DataUtil.checkInteger(value, MONEY_MIN, MONEY_MAX);

	}

	/**
	 * Adds value to the running total under key, starting it if absent, and adds it to money. The
	 * cash-flow entry records the full value while money goes through setMoney's range check, so
	 * the two can differ at the bounds.
	 */
	public void setMoneyChange(int key, int value) {

		if (!cashFlow.containsKey(key)) {
			cashFlow.put(key, value);
		} else {
			int v = cashFlow.get(key);
			cashFlow.put(key, v + value);
		}
		setMoney(value + money);

	}

	public Map<Integer, Integer> getCashFlow() {

		return cashFlow;

	}

	public List<Integer> getStoreIds() {

		return storeIds;

	}

	/**
	 * Gathers the non-zero store ids from every build on every spot of the owned countries. The
	 * set removes duplicates, so the list order follows HashSet iteration, not country order.
	 */
	public void updateStoreIds() {

		storeIds.clear();
		Set<Integer> storeIdsSet = new HashSet<Integer>();
		getCountries().stream().flatMap(c -> c.getSpots().stream())
		.flatMap(s -> s.getBuilds().stream()).filter(b -> b.getStoreId() != 0)
		.forEach(b -> storeIdsSet.add(b.getStoreId()));
		storeIds.addAll(storeIdsSet);

	}

	/**
	 * The effect money bonus is scaled by world inflation and rounded up: 10 at a rate of 1.05
	 * gives 10.5, so 11.
	 */
	public int getMoneyPlus() {

		double inflationRate = getGameDataV().getWorld().getInflationRate();

		return (int) Math.ceil(amountEffect.getMoneyPlus() * inflationRate);

	}

	/**
	 * The gold-mountain amount plus its percentage bonus is truncated, scaled by inflation and
	 * truncated again. Example: 100 at 25% gives 125, and at inflation 1.2 that becomes 150.
	 */
	public int getGoldMountainPlus() {

		double inflationRate = getGameDataV().getWorld().getInflationRate();
		int goldMountain = amountEffect.getGoldMountainPlus();
		double extra = goldMountain * amountEffect.getGoldMountainRate() / 100.0;

		return (int) ((int) (goldMountain + extra) * inflationRate);

	}

	/**
	 * Total owned-country commerce divided by the commerce divisor with integer division: 250 over
	 * 100 gives 2. It sums live country values rather than the cached commerce field.
	 */
	public int getTaxPlus() {

		int taxBase = getParameters().getCommerceDiv();

		return getCountries().parallelStream().mapToInt(c -> c.getCommerce()).sum() / taxBase;

	}

	/**
	 * Reads the cached foodAmount, so updateFoodAmount must have run first; integer division drops
	 * the remainder.
	 */
	public int getTaxYearPlus() {

		int taxBase = getParameters().getIncomeYearDiv();

		return foodAmount / taxBase;

	}

	public int getIron() {

		return iron;

	}

	public void setIron(int value) {

		iron = DataUtil.checkInteger(value, IRON_MIN, IRON_MAX);

	}

	public int getIronPlus() {

		return amountEffect.getIronPlus();

	}

	public int getSaltpeter() {

		return saltpeter;

	}

	public void setSaltpeter(int value) {

		saltpeter = DataUtil.checkInteger(value, SALTPETER_MIN, SALTPETER_MAX);

	}

	public int getSaltpeterPlus() {

		return amountEffect.getSaltpeterPlus();

	}

	public int getGunpowder() {

		return gunpowder;

	}

	public void setGunpowder(int value) {

		gunpowder = DataUtil.checkInteger(value, GUNPOWDER_MIN, GUNPOWDER_MAX);

	}

	public int getGunpowderPlus() {

		return amountEffect.getGunpowderPlus();

	}

	public int getGun() {

		return gun;

	}

	public void setGun(int value) {

		gun = DataUtil.checkInteger(value, GUN_MIN, GUN_MAX);

	}

	public int getGunPlus() {

		return amountEffect.getGunPlus();

	}

	public int getHorse() {

		return horse;

	}

	public void setHorse(int value) {

		horse = DataUtil.checkInteger(value, HORSE_MIN, HORSE_MAX);

	}

	public int getHorsePlus() {

		return amountEffect.getHorsePlus();

	}

	public List<KnightV> getKnights() {

		return knights;

	}

	/**
	 * The leader (knightId) is excluded, and only knights that have appeared and not disappeared
	 * count. clear() empties the list object earlier callers may hold before a new list replaces
	 * the field. employeeKnights is rebuilt from the new list, so after this call it is a subset
	 * of knights.
	 */
	public void updateKnights() {

		knights.clear();
		knights = getGameDataV().getKnights().values().parallelStream()
		.filter(k -> k.isAppear() && !k.isDisappear() && k.getDaimyoId() == id
		&& getKnightId() != k.getId()).collect(Collectors.toList());
		employeeKnights = knights.parallelStream().filter(k -> k.isEmployee())
		.collect(Collectors.toList());

	}

	public List<KnightV> getBeingKnights() {

		return beingKnights;

	}

	/**
	 * Also excludes the leader and knights with no daimyo; lent-out own knights drop out while
	 * knights borrowed from others are included.
	 */
	public void updatBeingKnights() {

		beingKnights.clear();
		// own knights not lent out, plus knights lent to this daimyo
		beingKnights = getGameDataV().getKnights().values().parallelStream()
		.filter(k -> k.isAppear() && !k.isDisappear() && k.getDaimyoId() != 0
		&& getKnightId() != k.getId())
		.filter(k -> k.getDaimyoId() == id && k.getRentalDaimyoId() == 0
		|| k.getRentalDaimyoId() == id).collect(Collectors.toList());

	}

	public List<KnightV> getKnightsWithTop() {

		return knightsWithTop;

	}

	/**
	 * Puts the leader first, followed by the cached knights, so updateKnights must run before it.
	 */
	public void updatKnightsWithTop() {

		knightsWithTop.clear();
		knightsWithTop.add(getKnight());
		knightsWithTop.addAll(knights);

	}

	public List<KnightV> getEmployeeKnights() {

		return employeeKnights;

	}

	public List<GiantV> getGiants() {

		return giants;

	}

	public void updateGiants() {

		giants.clear();
		// As in updateKnights, the old list object is emptied and then replaced by a freshly
		// collected one.
		giants = getGameDataV().getGiants().values().parallelStream()
		.filter(g -> g.isAppear() && !g.isDisappear() && g.getDaimyoId() == id)
		.collect(Collectors.toList());

	}

	public List<CountryV> getCountries() {

		return countries;

	}

	/**
	 * Almost every other derived value starts from this list, which is why update() calls it
	 * first.
	 */
	public void updateCountries() {

		countries.clear();
		countries = getGameDataV().getCountries().values().parallelStream()
		.filter(c -> c.getDaimyoId() == id).collect(Collectors.toList());

	}

	public List<TreasureV> getTreasures() {

		return treasures;

	}

	/**
	 * Only empties the list; nothing in this class refills it.
	 */
	public void updateTreasures() {

		treasures.clear();

	}

	public List<TechnologyV> getTechnologies() {

		return technologies;

	}

	/**
	 * Resolves ids through the shared technology map and skips ids with no entry, so the list can
	 * be shorter than technologyIds.
	 */
	public void updateTechnologies() {

		technologies.clear();
		for (int technologyId : technologyIds) {
			TechnologyV technology = getGameDataV().getTechnologies().get(technologyId);
			if (technology != null) {
				technologies.add(technology);
			}
		}

	}

	public List<CultureV> getCultures() {

		return cultures;

	}

	/**
	 * Same resolution as updateTechnologies, using the culture map.
	 */
	public void updateCultures() {

		cultures.clear();
		for (int cultureId : cultureIds) {
			CultureV culture = getGameDataV().getCultures().get(cultureId);
			if (culture != null) {
				cultures.add(culture);
			}
		}

	}

	public List<RoleV> getRoles() {

		return roles;

	}

	/**
	 * Scans all roles, skipping null entries, and keeps those assigned to this daimyo.
	 */
	public void updateRoles() {

		roles.clear();
		for (RoleV role : getGameDataV().getRoles().values()) {
			if (role != null && role.getDaimyoId() == id) {
				roles.add(role);
			}
		}

	}

	/**
	 * Looked up on every call rather than cached; updateMaxFame treats a missing rank as a zero
	 * bonus.
	 */
	public Rank getRank() {

		return getGameData().getRanks().get(rankId);

	}

	public void updateRank() {

	}

	public Map<Integer, Research> getResearches() {

		return researches;

	}

	public void setResearches(Map<Integer, Research> researches) {

		this.researches = researches;

	}

	public boolean isFall() {

		return fall;

	}

	public void setFall(boolean fall) {

		this.fall = fall;

	}

	public int getPopulationAmount() {

		return populationAmount;

	}

	public void updatePopulationAmount() {

		populationAmount = getCountries().parallelStream().mapToInt(c -> c.getPopulation()).sum();

	}

	public int getFoodAmount() {

		return foodAmount;

	}

	public void updateFoodAmount() {

		foodAmount = getCountries().parallelStream().mapToInt(c -> c.getFood()).sum();

	}

	public int getArmyAmount() {

		return armyAmount;

	}

	/**
	 * Sums each country's maximum army rather than any current troop count.
	 */
	public void updateArmyAmount() {

		armyAmount = getCountries().parallelStream().mapToInt(c -> c.getMaxArmy()).sum();

	}

	public int getFoodRate() {

		return foodRate;

	}

	/**
	 * Food held as an integer percentage of total capacity: 300 of 400 gives 75. With zero
	 * capacity the previous rate is kept. Needs updateFoodAmount first.
	 */
	public void updateFoodRate() {

		int maxFood = getCountries().parallelStream().mapToInt(c -> c.getMaxFood()).sum();
		if (maxFood != 0) {
			foodRate = getFoodAmount() * 100 / maxFood;
		}

	}

	public int getCommerce() {

		return commerce;

	}

	public void updateCommerce() {

		commerce = getCountries().parallelStream().mapToInt(c -> c.getCommerce()).sum();

	}

	public int getCultureArv() {

		return cultureArv;

	}

	/**
	 * Integer-truncated mean of country culture; it is 0 when there are no countries.
	 */
	public void updateCultureArv() {

		cultureArv = (int) getCountries().parallelStream().mapToInt(c -> c.getCulture()).average()
		.orElse(0.0);

	}

	public int getPowerArv() {

		return powerArv;

	}

	public void updatePowerArv() {

		// Integer-truncated mean of country power; it falls back to 1 when there are no countries.
		powerArv = (int) getCountries().stream().mapToInt(c -> c.getPower()).average()
		.orElse(1.0);

	}

	public int getChrist() {

		return christ;

	}

	/**
	 * Population-weighted mean. Countries at 10 with 100 people and at 40 with 300 people give
	 * (1000 + 12000) / 400 = 32. With zero population the earlier value is kept, which needs
	 * updatePopulationAmount first.
	 */
	public void updateChrist() {

		if (getPopulationAmount() == 0) {
			return;
		}
		christ = getCountries().parallelStream().mapToInt(c -> c.getChrist() * c.getPopulation())
		.sum() / getPopulationAmount();

	}

	public int getToubatsuLeave() {

		return toubatsuLeave;

	}

	public void setToubatsuLeave(int toubatsuLeave) {

		this.toubatsuLeave = toubatsuLeave;

	}

	public int getSpecial() {

		return special;

	}

	public void setSpecial(int special) {

		this.special = special;

	}

	public boolean isCanBisha() {

		return special == SPECIAL_BISHAMON;

	}

	public boolean isCanHongan() {

		return special == SPECIAL_HONGANJI;

	}

	public boolean isDark() {

		return special == SPECIAL_DARK;

	}

	public int getChristTreat() {

		return christTreat;

	}

	public void setChristTreat(int value) {

		christTreat = DataUtil.checkInteger(value, CHRIST_TREAT_MIN, CHRIST_TREAT_MAX);

	}

	public boolean isShogun() {

		return getGameDataV().getWorld().getKingFamilyId() == id;

	}

	public List<Integer> getNearbyDaimyoIds() {

		return nearbyDaimyoIds;

	}

	public List<DaimyoV> getNearbyDaimyo() {

		return nearbyDaimyo;

	}

	/**
	 * For each owned country, tests every country in the game; any within distance 1 held by
	 * another daimyo adds that daimyo. The set removes duplicates, and both lists are filled in
	 * the same loop, so index i matches in each.
	 */
	public void updateNearbyDaimyo() {

		Set<Integer> set = new HashSet<Integer>();

		for (CountryV country : getCountries()) {
			for (CountryV nearCountry : getGameDataV().getCountries().values()) {
				if (getGameDataV().distanceCountry(country.getId(), nearCountry.getId()) <= 1
				&& nearCountry.getDaimyoId() != id) {
					set.add(nearCountry.getDaimyoId());
				}
			}
		}
		nearbyDaimyoIds.clear();
		nearbyDaimyo.clear();
		for (int daimyoId : set) {
			nearbyDaimyo.add(getGameDataV().getDaimyos().get(daimyoId));
			nearbyDaimyoIds.add(daimyoId);
		}

	}

	public List<DaimyoV> getColonies() {

		return colonies;

	}

	public List<DaimyoV> getAlliances() {

		return alliances;

	}

	public List<DaimyoV> getNonAggressions() {

		return nonAggressions;

	}

	public List<DaimyoV> getWars() {

		return wars;

	}

	/**
	 * Rebuilds the four relation lists, owner and warCount from relations whose first party is
	 * this daimyo. Each relation lands in at most one bucket by status. If several COLONY
	 * relations exist, the last one visited becomes the owner.
	 */
	public void updateColoniesAndOwner() {

		colonies.clear();
		alliances.clear();
		nonAggressions.clear();
		wars.clear();
		owner = null;
		warCount = 0;
		getGameDataV().getRelations().forEach(r -> {
			if (r.getDaimyoId1() == this.id && r.getStatus() == RelationV.RELATION_STATUS_OWNER) {
				colonies.add(r.getDaimyo2());
			} else {
				if (r.getDaimyoId1() == this.id && r.getStatus() == RelationV.RELATION_STATUS_COLONY) {
					owner = r.getDaimyo2();
				} else {
					if (r.getDaimyoId1() == this.id && r.getStatus() == RelationV.RELATION_STATUS_ALLIANCE) {
						alliances.add(r.getDaimyo2());
					} else {
						if (r.getDaimyoId1() == this.id && r.getStatus() == RelationV.RELATION_STATUS_NON_AGGRESSION) {
							nonAggressions.add(r.getDaimyo2());
						} else {
							if (r.getDaimyoId1() == this.id && r.getStatus() == RelationV.RELATION_STATUS_WAR) {
								wars.add(r.getDaimyo2());
								warCount++;
							}
						}
					}
				}
			}
		});

	}

	public DaimyoV getOwner() {

		return owner;

	}

	public int getOwnerId() {

		return getOwner() == null ? ID_NONE : getOwner().getId();

	}

	public boolean isIndependent() {

		return getOwner() == null;

	}

	public int getDiscount() {

		return amountEffect.getDiscount();

	}

	public BattleReport getReport() {

		return report;

	}

	public int getArmyPower() {

		return getCountries().parallelStream().mapToInt(c -> c.getArmyPower()).sum();

	}

	/**
	 * Army power is split across current wars plus one: 900 power with two wars gives 300.
	 */
	public int getActualArmyPower() {

		return getArmyPower() / (warCount + 1);

	}

	/**
	 * The same three incomes that updateByMonth books, computed live.
	 */
	public int getIncomeExpect() {

		return getMoneyPlus() + getGoldMountainPlus() + getTaxPlus();

	}

	public int getExpressExpect() {

		return expressExpect;

	}

	/**
	 * Only the first build plan of each country counts, scaled by inflation and truncated. Knight
	 * and giant pay are added without inflation, taken from the cached knights and giants lists.
	 */
	public void updateExpressExpect() {

		double inflationRate = gameDataV.getWorld().getInflationRate();

		int costBuild = getCountries().parallelStream().filter(c -> !c.getBuildPlans().isEmpty())
		.mapToInt(c -> c.getBuildPlans().get(0).getCost()).sum();

		int costPay = getKnights().parallelStream().mapToInt(k -> k.getPay()).sum();

		expressExpect = (int) (costBuild * inflationRate) +
		getGiants().parallelStream().mapToInt(g -> g.getPay()).sum() + costPay;

	}

	/**
	 * Refreshes the caches first so income reflects current holdings. Fame then rises by one per
	 * month toward half of maxFame: with maxFame 51 the target is 25, so fame 20 becomes 21.
	 */
	public void updateByMonth() {

		update();
		setMoneyChange(CASH_FLOW_INCOME_TAX, getTaxPlus());
		setMoneyChange(CASH_FLOW_INCOME_GOLD_MOUNTAIN, getGoldMountainPlus());
		setMoneyChange(CASH_FLOW_INCOME_BUILD, getMoneyPlus());
		if (fame < getMaxFame() / 2) {
			setFame(Math.min(fame + 1, getMaxFame() / 2));
		}

	}

	/**
	 * Order matters: countries come first since most steps read them, knights precede
	 * knightsWithTop and expressExpect, food amount precedes food rate, and population precedes
	 * christ.
	 */
	public void update() {

		updateCountries();
		updateOperationCountries();
		// This first effect pass still sees the technologies and cultures from the previous
		// update, because they are refreshed below.
		updateAmountEffect();
		updateKnights();
		updatBeingKnights();
		updatKnightsWithTop();
		updateGiants();
		updateTreasures();
		updateTechnologies();
		updateCultures();
		updateRoles();
		updateRank();
		updateNearbyDaimyo();
		updatePopulationAmount();
		updateFoodAmount();
		updateFoodRate();
		updateCommerce();
		updateCultureArv();
		updatePowerArv();
		updateChrist();
		updateStoreIds();
		updateArmyAmount();
		updateColoniesAndOwner();
		updateExpressExpect();
		// The second pass sees the refreshed technologies and cultures, and updateMaxFame depends
		// on its result.
		updateAmountEffect();
		updateMaxFame();

		// Without a king family the toubatsu counter is reset to 0.
		if (gameDataV.getWorld().getKingFamilyId() == 0) {
			setToubatsuLeave(0);
		}

		if (isCanBisha()) {
			// Assigned directly rather than through setFame; maxFame has already been checked
			// against the fame bounds.
			this.fame = getMaxFame();
		}

	}

	public CalcValue getCalcValue() {

		return calcValue;

	}

	public void setCalcValue(CalcValue calcValue) {

		this.calcValue = calcValue;

	}

	/**
	 * An unresolved leader or AI type is reported and counted. Non-zero technology and culture ids
	 * with no entry are removed from the id lists without a message and without counting. Id 0 is
	 * kept.
	 */
	@Override
	public boolean checkValid(List<ValidErrorMessage> messages) {

		int errorCount = 0;
		if (!super.checkValid(messages)) {
			errorCount++;
		}
		if (!getGameData().getKnights().containsKey(knightId)) {
			messages.add(new ValidErrorMessage(this, "武将が参照できません。"));
			errorCount++;
		}
		if (!getGameAIData().getAiTypes().containsKey(aiTypeId)) {
			messages.add(new ValidErrorMessage(this, "AIタイプが参照できません。"));
			errorCount++;
		}
		// Ids are collected first and removed after the loop, since removing inside a for-each
		// over the same list would throw ConcurrentModificationException.
		List<Integer> removedList = new ArrayList<Integer>();
		for (int technologyId : technologyIds) {
			if (technologyId != 0
			&& !getGameData().getTechnologies().containsKey(technologyId)) {
				removedList.add(technologyId);
			}
		}
		technologyIds.removeAll(removedList);
		removedList.clear();
		for (int cultureId : cultureIds) {
			if (cultureId != 0
			&& !getGameData().getCultures().containsKey(cultureId)) {
				removedList.add(cultureId);
			}
		}
		cultureIds.removeAll(removedList);

		return errorCount == 0;

	}

	/**
	 * Builds the house name from the leader's family data name when present, otherwise from the
	 * base knight's family, followed by a fixed suffix. The leader must resolve through getKnight.
	 */
	@Override
	public String getName() {

		if (getKnight().getFamilyData() == null) {
			return getKnight().getKnight().getFamily() + "家";
		}
		return getKnight().getFamilyData().getName() + "家";

	}
}
