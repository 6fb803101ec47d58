/*
 * Holds the tunable numbers of a game as one object that the Simple XML library can read from and
 * write to a document. Each setting has a _MIN/_MAX constant pair, an int field with a default, a
 * getter and a setter. Values that come in through the XML-binding constructor or through a setter
 * are passed, with their own bounds, to DataUtil.checkInteger, and the result is what gets stored.
 * The no-argument constructor leaves the field defaults as they are and makes no such call. There
 * is no shared state beyond the instance's own fields, and no call order is needed after
 * construction.
 */
package game.sengoku.data;

import org.simpleframework.xml.Element;

/**
 * Plain mutable holder with no behaviour beyond range-checked storage, so a caller sees whatever
 * value was last stored through the constructor or a setter.
 */
public class GameParameters {
	
	/**
	 * ID_NONE is 0, which lies below the 1..100 range that pirateId and ikkouId are checked
	 * against, so that pair of settings is never handed this value as an accepted bound.
	 */
	public static final int ID_NONE = 0;
	
	/**
	 * This range runs from 1 to 10. Unlike most ranges below it starts at 1, so zero is outside
	 * it. The default of 5 sits in the middle.
	 */
	public static final int GIANT_EMPLOY_COST_RATE_MIN = 1;
	public static final int GIANT_EMPLOY_COST_RATE_MAX = 10;

	/**
	 * Bounds are 1..1000 rather than the common 0..100, so both a zero cost and costs above 100
	 * fall on different sides of the check. The default of 90 is inside the range.
	 */
	public static final int KNIGHT_EMPLOY_COST_MIN = 1;
	public static final int KNIGHT_EMPLOY_COST_MAX = 1000;
	
	/**
	 * Same 1..1000 bounds as the employ cost above, with zero excluded; the default pay of 10 sits
	 * well inside the range.
	 */
	public static final int KNIGHT_PAY_MIN = 1;
	public static final int KNIGHT_PAY_MAX = 1000;
	
	/**
	 * The lower bound of 1 keeps ID_NONE (0) outside the range checked for pirateId. The default
	 * of 20 lies within 1..100.
	 */
	public static final int PIRATE_ID_MIN = 1;
	public static final int PIRATE_ID_MAX = 100;
	
	/**
	 * Same 1..100 bounds as PIRATE_ID, again starting above ID_NONE. The default ikkouId is 21,
	 * one above the default pirateId.
	 */
	public static final int IKKOU_ID_MIN = 1;
	public static final int IKKOU_ID_MAX = 100;
	
	/**
	 * From here on most pairs are 0..100. Each pair is named after its field in upper case with
	 * _MIN and _MAX appended, and the constructor and the setter both pass exactly that pair to
	 * DataUtil.checkInteger.
	 */
	public static final int MOVE_RATE_MIN = 0;
	public static final int MOVE_RATE_MAX = 100;
	
	public static final int CHRIST_MAX_BASE_MIN = 0;
	public static final int CHRIST_MAX_BASE_MAX = 100;
	
	public static final int ARMY_PLUS_RATE_BASE_MIN = 0;
	public static final int ARMY_PLUS_RATE_BASE_MAX = 100;
	
	public static final int IMPACT_MAX_MIN = 0;
	public static final int IMPACT_MAX_MAX = 100;
	
	public static final int IMPACT_BASE_MIN = 0;
	public static final int IMPACT_BASE_MAX = 100;
	
	/**
	 * The three period settings in this stretch (hate, war, stop war) share 0..100 bounds. Their
	 * defaults of 24, 12 and 12 all fall inside that range.
	 */
	public static final int HATE_PERIOD_MIN = 0;
	public static final int HATE_PERIOD_MAX = 100;
	
	public static final int WAR_PERIOD_MIN = 0;
	public static final int WAR_PERIOD_MAX = 100;
	
	public static final int STOP_WAR_PERIOD_MIN = 0;
	public static final int STOP_WAR_PERIOD_MAX = 100;
	
	public static final int DIE_RATE_MIN = 0;
	public static final int DIE_RATE_MAX = 100;
	
	/**
	 * COMMERCE_DIV, RECRUIT_DIV and INCOME_YEAR_DIV all have a lower bound of 0, the same as the
	 * other 0..100 pairs.
	 */
	public static final int COMMERCE_DIV_MIN = 0;
	public static final int COMMERCE_DIV_MAX = 100;
	
	public static final int RECRUIT_BASE_MIN = 0;
	public static final int RECRUIT_BASE_MAX = 100;
	
	public static final int RECRUIT_DIV_MIN = 0;
	public static final int RECRUIT_DIV_MAX = 100;
	
	public static final int TOUBATSU_PERIOD_MIN = 0;
	public static final int TOUBATSU_PERIOD_MAX = 100;
	
	public static final int INCOME_YEAR_DIV_MIN = 0;
	public static final int INCOME_YEAR_DIV_MAX = 100;
	
	public static final int EVENT_APPEAR_RATE_MIN = 0;
	public static final int EVENT_APPEAR_RATE_MAX = 100;
	
	/**
	 * The four justice period settings share 0..100 bounds, and their defaults of 5, 12, 12 and 12
	 * all sit inside.
	 */
	public static final int JUSTICE_BORDER_MIN_PERIOD_MIN = 0;
	public static final int JUSTICE_BORDER_MIN_PERIOD_MAX = 100;
	
	public static final int JUSTICE_BORDER_PERIOD_MIN = 0;
	public static final int JUSTICE_BORDER_PERIOD_MAX = 100;
	
	public static final int JUSTICE_CHRIST_PERIOD_MIN = 0;
	public static final int JUSTICE_CHRIST_PERIOD_MAX = 100;
	
	public static final int JUSTICE_HELP_PERIOD_MIN = 0;
	public static final int JUSTICE_HELP_PERIOD_MAX = 100;
	
	public static final int PLUNDER_MONEY_MIN = 0;
	public static final int PLUNDER_MONEY_MAX = 100;
	
	public static final int PLUNDER_FAME_DOWN_MIN = 0;
	public static final int PLUNDER_FAME_DOWN_MAX = 100;
	
	public static final int FAME_BASE_MIN = 0;
	public static final int FAME_BASE_MAX = 100;
	
	public static final int WIN_IMPACT_PLUS_MIN = 0;
	public static final int WIN_IMPACT_PLUS_MAX = 100;
	
	public static final int MORAL_DOWN_MIN = 0;
	public static final int MORAL_DOWN_MAX = 100;
	
	public static final int CONFLICT_RATE_MIN = 0;
	public static final int CONFLICT_RATE_MAX = 100;
	
	public static final int DISASTER_RATE_MIN = 0;
	public static final int DISASTER_RATE_MAX = 100;
	
	public static final int TAMICHU_BASE_MIN = 0;
	public static final int TAMICHU_BASE_MAX = 100;
	
	/**
	 * TAMICHU_DIV1 and TAMICHU_DIV2 allow up to 1000, ten times the neighbouring tamichu base
	 * bounds. The defaults of 100 for both sit at the old 100 ceiling but well under this one.
	 */
	public static final int TAMICHU_DIV1_MIN = 0;
	public static final int TAMICHU_DIV1_MAX = 1000;
	
	public static final int TAMICHU_DIV2_MIN = 0;
	public static final int TAMICHU_DIV2_MAX = 1000;
	
	public static final int TAMICHU_PLUS_BASE_MIN = 0;
	public static final int TAMICHU_PLUS_BASE_MAX = 100;
	
	/**
	 * POWER_BASE keeps the 0..100 bounds, while the two POWER_DIV pairs that follow widen to
	 * 0..1000, mirroring the tamichu layout.
	 */
	public static final int POWER_BASE_MIN = 0;
	public static final int POWER_BASE_MAX = 100;
	
	public static final int POWER_DIV1_MIN = 0;
	public static final int POWER_DIV1_MAX = 1000;
	
	public static final int POWER_DIV2_MIN = 0;
	public static final int POWER_DIV2_MAX = 1000;
	
	/**
	 * The doubled MIN in REQUEST_MORAL_MIN_MIN comes from the field name requestMoralMin ending in
	 * Min plus the usual _MIN suffix; the _MAX partner follows the same rule.
	 */
	public static final int REQUEST_MORAL_MIN_MIN = 0;
	public static final int REQUEST_MORAL_MIN_MAX = 100;
	
	/**
	 * Bounds are 0..1000. The default of 350 already exceeds 100, so this pair must not be
	 * narrowed to the common range without also changing that default.
	 */
	public static final int SOUBUJI_IMPACT_MIN = 0;
	public static final int SOUBUJI_IMPACT_MAX = 1000;
	
	/**
	 * This is the only range that starts far from 0 or 1. It is 1500..1700, and the default of
	 * 1600 is its midpoint.
	 */
	public static final int LAST_YEAR_MIN = 1500;
	public static final int LAST_YEAR_MAX = 1700;
	
	/**
	 * Bounds are 0..1000. The default of 150 is above 100, so a 0..100 range here would leave the
	 * default outside it.
	 */
	public static final int DARK_ATTACK_RATE_MIN = 0;
	public static final int DARK_ATTACK_RATE_MAX = 1000;
	
	/**
	 * Same doubled-suffix naming as REQUEST_MORAL_MIN_MIN, because the field is shogunImpactMin.
	 * The 0..1000 bounds cover the default of 300.
	 */
	public static final int SHOGUN_IMPACT_MIN_MIN = 0;
	public static final int SHOGUN_IMPACT_MIN_MAX = 1000;
	
	public static final int PRISON_RATE_MIN = 0;
	public static final int PRISON_RATE_MAX = 100;
	
	public static final int ESCAPE_SUCCESS_RATE_MIN = 0;
	public static final int ESCAPE_SUCCESS_RATE_MAX = 100;
	
	public static final int INVASION_FAME_DOWN_MIN = 0;
	public static final int INVASION_FAME_DOWN_MAX = 100;
	
	/**
	 * ARMY_EXP_BASE and ARMY_EXP_DIV both allow 0..1000. Their defaults are 250 and 100, and the
	 * first of these already needs the wider range.
	 */
	public static final int ARMY_EXP_BASE_MIN = 0;
	public static final int ARMY_EXP_BASE_MAX = 1000;
	
	public static final int ARMY_EXP_DIV_MIN = 0;
	public static final int ARMY_EXP_DIV_MAX = 1000;
	
	/**
	 * The last four pairs go back to 0..100, and each of their defaults is 5.
	 */
	public static final int PRISON_KILL_FAME_DOWN_MIN = 0;
	public static final int PRISON_KILL_FAME_DOWN_MAX = 100;
	
	public static final int PRISON_RELEASE_FAME_UP_MIN = 0;
	public static final int PRISON_RELEASE_FAME_UP_MAX = 100;
	
	public static final int PRISON_EMPLOY_PAY_RATE_MIN = 0;
	public static final int PRISON_EMPLOY_PAY_RATE_MAX = 100;
	
	public static final int PIRATE_BREAK_FAME_UP_MIN = 0;
	public static final int PIRATE_BREAK_FAME_UP_MAX = 100;
	
	@Element(required=true, name="giant_employ_cost_rate")
	private int giantEmployCostRate = 5;
	
	@Element(required=true, name="knight_employ_cost")
	private int knightEmployCost = 90;
	
	@Element(required=true, name="knight_pay")
	private int knightPay = 10;
	
	/**
	 * The defaults give pirateId and ikkouId different values, 20 and 21. Both stay inside their
	 * 1..100 bounds.
	 */
	@Element(required=true, name="pirate_id")
	private int pirateId = 20;
	
	@Element(required=true, name="ikkou_id")
	private int ikkouId = 21;
	
	@Element(required=true, name="move_rate")
	private int moveRate = 50;
	
	@Element(required=true, name="christ_max_base")
	private int christMaxBase = 20;
	
	@Element(required=true, name="army_plus_rate_base")
	private int armyPlusRateBase = 10;
	
	@Element(required=true, name="impact_max")
	private int impactMax = 30;
	
	@Element(required=true, name="impact_base")
	private int impactBase = 10;
	
	/**
	 * hatePeriod defaults to 24, twice the 12 used by warPeriod, stopWarPeriod and toubatsuPeriod.
	 */
	@Element(required=true, name="hate_period")
	private int hatePeriod = 24;
	
	@Element(required=true, name="war_period")
	private int warPeriod = 12;
	
	@Element(required=true, name="stop_war_period")
	private int stopWarPeriod = 12;
	
	@Element(required=true, name="die_rate")
	private int dieRate = 5;
	
	@Element(required=true, name="commerce_div")
	private int commerceDiv = 4;
	
	@Element(required=true, name="recruit_base")
	private int recruitBase = 10;
	
	@Element(required=true, name="recruit_div")
	private int recruitDiv = 5;
	
	@Element(required=true, name="toubatsu_period")
	private int toubatsuPeriod = 12;
	
	@Element(required=true, name="income_year_div")
	private int incomeYearDiv = 4;
	
	@Element(required=true, name="event_appear_rate")
	private int eventAppearRate = 30;
	
	@Element(required=true, name="justice_border_min_period")
	private int justiceBorderMinPeriod = 5;
	
	@Element(required=true, name="justice_border_period")
	private int justiceBorderPeriod = 12;

	@Element(required=true, name="justice_christ_period")
	private int justiceChristPeriod = 12;

	@Element(required=true, name="justice_help_period")
	private int justiceHelpPeriod = 12;
	
	@Element(required=true, name="plunder_money")
	private int plunderMoney = 10;
	
	@Element(required=true, name="plunder_fame_down")
	private int plunderFameDown = 2;
	
	/**
	 * fameBase defaults to 40. That is within 0..100, like the small fame up and down amounts
	 * around it.
	 */
	@Element(required=true, name="fame_base")
	private int fameBase = 40;
	
	@Element(required=true, name="win_impact_plus")
	private int winImpactPlus = 2;
	
	@Element(required=true, name="moral_down")
	private int moralDown = 2;
	
	/**
	 * conflictRate defaults to 55 and disasterRate to 7. Both lie within their 0..100 bounds.
	 */
	@Element(required=true, name="conflict_rate")
	private int conflictRate = 55;
	
	@Element(required=true, name="disaster_rate")
	private int disasterRate = 7;
	
	@Element(required=true, name="tamichu_base")
	private int tamichuBase = 20;
	
	/**
	 * tamichuDiv1 and tamichuDiv2 both default to 100. The 0..1000 bounds leave room to raise
	 * them.
	 */
	@Element(required=true, name="tamichu_div1")
	private int tamichuDiv1 = 100;
	
	@Element(required=true, name="tamichu_div2")
	private int tamichuDiv2 = 100;
	
	@Element(required=true, name="tamichu_plus_base")
	private int tamichuPlusBase = 1;

	@Element(required=true, name="power_base")
	private int powerBase = 10;

	@Element(required=true, name="power_div1")
	private int powerDiv1 = 100;

	/**
	 * powerDiv2 defaults to 10, whereas powerDiv1 defaults to 100, so the two divisor settings do
	 * not share a default.
	 */
	@Element(required=true, name="power_div2")
	private int powerDiv2 = 10;

	/**
	 * requestMoralMin defaults to 0, exactly its lower bound REQUEST_MORAL_MIN_MIN.
	 */
	@Element(required=true, name="request_moral_min")
	private int requestMoralMin = 0;
	
	@Element(required=true, name="soubuji_impact")
	private int soubujiImpact = 350;
	
	/**
	 * The default of 1600 is checked against 1500..1700 only when it arrives through the
	 * constructor or setLastYear, not as this initializer.
	 */
	@Element(required=true, name="last_year")
	private int lastYear = 1600;
	
	@Element(required=true, name="dark_attack_rate")
	private int darkAttackRate = 150;
	
	@Element(required=true, name="shogun_impact_min")
	private int shogunImpactMin = 300;
	
	@Element(required=true, name="prison_rate")
	private int prisonRate = 20;
	
	@Element(required=true, name="escape_success_rate")
	private int escapeSuccessRate = 50;
	
	@Element(required=true, name="invasion_fame_down")
	private int invasionFameDown = 25;
	
	/**
	 * armyExpBase defaults to 250 and armyExpDiv to 100, both within their 0..1000 bounds.
	 */
	@Element(required=true, name="army_exp_base")
	private int armyExpBase = 250;
	
	@Element(required=true, name="army_exp_div")
	private int armyExpDiv = 100;
	
	@Element(required=true, name="prison_kill_fame_down")
	private int prisonKillFameDown = 5;
	
	@Element(required=true, name="prison_release_fame_up")
	private int prisonReleaseFameUp = 5;
	
	@Element(required=true, name="prison_employ_pay_rate")
	private int prisonEmployPayRate = 5;
	
	/**
	 * pirateBreakFameUp is the last setting. Its element name pirate_break_fame_up is the one the
	 * constructor's final parameter binds to.
	 */
	@Element(required=true, name="pirate_break_fame_up")
	private int pirateBreakFameUp = 5;
	

	/**
	 * Builds an instance holding every field initializer value unchanged; no call to
	 * DataUtil.checkInteger happens on this path.
	 */
	public GameParameters() {
	}
	
	/**
	 * Each parameter is annotated with the same element name as its field, which lets the Simple
	 * XML library call this constructor with the values read from a document, matched by name
	 * rather than by position. Every value then goes through DataUtil.checkInteger with its own
	 * bounds before it is kept. Adding a setting means adding a field, a parameter with the same
	 * element name, and a matching check line here.
	 */
	public GameParameters(@Element(name="giant_employ_cost_rate") int giantEmployCostRate
						, @Element(name="knight_employ_cost") int knightEmployCost
						, @Element(name="knight_pay") int knightPay
						, @Element(name="pirate_id") int pirateId
						, @Element(name="ikkou_id") int ikkouId
						, @Element(name="move_rate") int moveRate
						, @Element(name="christ_max_base") int christMaxBase
						, @Element(name="army_plus_rate_base") int armyPlusRateBase
						, @Element(name="impact_max") int impactMax
						, @Element(name="impact_base") int impactBase
						, @Element(name="hate_period") int hatePeriod
						, @Element(name="war_period") int warPeriod
						, @Element(name="stop_war_period") int stopWarPeriod
						, @Element(name="die_rate") int dieRate
						, @Element(name="commerce_div") int commerceDiv
						, @Element(name="recruit_base") int recruitBase
						, @Element(name="recruit_div") int recruitDiv
						, @Element(name="toubatsu_period") int toubatsuPeriod
						, @Element(name="income_year_div") int incomeYearDiv
						, @Element(name="event_appear_rate") int eventAppearRate
						, @Element(name="justice_border_min_period") int justiceBorderMinPeriod
						, @Element(name="justice_border_period") int justiceBorderPeriod
						, @Element(name="justice_christ_period") int justiceChristPeriod
						, @Element(name="justice_help_period") int justiceHelpPeriod
						, @Element(name="plunder_money") int plunderMoney
						, @Element(name="plunder_fame_down") int plunderFameDown
						, @Element(name="fame_base") int fameBase
						, @Element(name="win_impact_plus") int winImpactPlus
						, @Element(name="moral_down") int moralDown
						, @Element(name="conflict_rate") int conflictRate
						, @Element(name="disaster_rate") int disasterRate
						, @Element(name="tamichu_base") int tamichuBase
						, @Element(name="tamichu_div1") int tamichuDiv1
						, @Element(name="tamichu_div2") int tamichuDiv2
						, @Element(name="tamichu_plus_base") int tamichuPlusBase
						, @Element(name="power_base") int powerBase
						, @Element(name="power_div1") int powerDiv1
						, @Element(name="power_div2") int powerDiv2
						, @Element(name="request_moral_min") int requestMoralMin
						, @Element(name="soubuji_impact") int soubujiImpact
						, @Element(name="last_year") int lastYear
						, @Element(name="dark_attack_rate") int darkAttackRate
						, @Element(name="shogun_impact_min") int shogunImpactMin
						, @Element(name="prison_rate") int prisonRate
						, @Element(name="escape_success_rate") int escapeSuccessRate
						, @Element(name="invasion_fame_down") int invasionFameDown
						, @Element(name="army_exp_base") int armyExpBase
						, @Element(name="army_exp_div") int armyExpDiv
						, @Element(name="prison_kill_fame_down") int prisonKillFameDown
						, @Element(name="prison_release_fame_up") int prisonReleaseFameUp
						, @Element(name="prison_employ_pay_rate") int prisonEmployPayRate
						, @Element(name="pirate_break_fame_up") int pirateBreakFameUp
						){
		this.giantEmployCostRate = giantEmployCostRate;
		// The stored value is whatever DataUtil.checkInteger returns for the incoming value and
		// the GIANT_EMPLOY_COST_RATE pair. For an input of 5 the call receives 5, 1 and 10.
		this.giantEmployCostRate = DataUtil.checkInteger(giantEmployCostRate, GIANT_EMPLOY_COST_RATE_MIN, GIANT_EMPLOY_COST_RATE_MAX);
		this.knightEmployCost = knightEmployCost;
		this.knightEmployCost = DataUtil.checkInteger(knightEmployCost, KNIGHT_EMPLOY_COST_MIN, KNIGHT_EMPLOY_COST_MAX);
		this.knightPay = knightPay;
		this.knightPay = DataUtil.checkInteger(knightPay, KNIGHT_PAY_MIN, KNIGHT_PAY_MAX);
		this.pirateId = pirateId;
		// pirateId is checked against 1..100, so an input equal to ID_NONE is compared against a
		// lower bound of 1.
		this.pirateId = DataUtil.checkInteger(pirateId, PIRATE_ID_MIN, PIRATE_ID_MAX);
		this.ikkouId = ikkouId;
		this.ikkouId = DataUtil.checkInteger(ikkouId, IKKOU_ID_MIN, IKKOU_ID_MAX);
		this.moveRate = moveRate;
		this.moveRate = DataUtil.checkInteger(moveRate, MOVE_RATE_MIN, MOVE_RATE_MAX);
		this.christMaxBase = christMaxBase;
		this.christMaxBase = DataUtil.checkInteger(christMaxBase, CHRIST_MAX_BASE_MIN, CHRIST_MAX_BASE_MAX);
		this.armyPlusRateBase = armyPlusRateBase;
		this.armyPlusRateBase = DataUtil.checkInteger(armyPlusRateBase, ARMY_PLUS_RATE_BASE_MIN, ARMY_PLUS_RATE_BASE_MAX);
		this.impactMax = impactMax;
		this.impactMax = DataUtil.checkInteger(impactMax, IMPACT_MAX_MIN, IMPACT_MAX_MAX);
		this.impactBase = impactBase;
		this.impactBase = DataUtil.checkInteger(impactBase, IMPACT_BASE_MIN, IMPACT_BASE_MAX);
		this.hatePeriod = hatePeriod;
		this.hatePeriod = DataUtil.checkInteger(hatePeriod, HATE_PERIOD_MIN, HATE_PERIOD_MAX);
		this.warPeriod = warPeriod;
		this.warPeriod = DataUtil.checkInteger(warPeriod, WAR_PERIOD_MIN, WAR_PERIOD_MAX);
		this.stopWarPeriod = stopWarPeriod;
		this.stopWarPeriod = DataUtil.checkInteger(stopWarPeriod, STOP_WAR_PERIOD_MIN, STOP_WAR_PERIOD_MAX);
		this.dieRate = dieRate;
		this.dieRate = DataUtil.checkInteger(dieRate, DIE_RATE_MIN, DIE_RATE_MAX);
		this.commerceDiv = commerceDiv;
		this.commerceDiv = DataUtil.checkInteger(commerceDiv, COMMERCE_DIV_MIN, COMMERCE_DIV_MAX);
		this.recruitBase = recruitBase;
		this.recruitBase = DataUtil.checkInteger(recruitBase, RECRUIT_BASE_MIN, RECRUIT_BASE_MAX);
		this.recruitDiv = recruitDiv;
		this.recruitDiv = DataUtil.checkInteger(recruitDiv, RECRUIT_DIV_MIN, RECRUIT_DIV_MAX);
		this.toubatsuPeriod = toubatsuPeriod;
		this.toubatsuPeriod = DataUtil.checkInteger(toubatsuPeriod, TOUBATSU_PERIOD_MIN, TOUBATSU_PERIOD_MAX);
		this.incomeYearDiv = incomeYearDiv;
		this.incomeYearDiv = DataUtil.checkInteger(incomeYearDiv, INCOME_YEAR_DIV_MIN, INCOME_YEAR_DIV_MAX);
		this.eventAppearRate = eventAppearRate;
		this.eventAppearRate = DataUtil.checkInteger(eventAppearRate, EVENT_APPEAR_RATE_MIN, EVENT_APPEAR_RATE_MAX);
		this.justiceBorderMinPeriod = justiceBorderMinPeriod;
		this.justiceBorderMinPeriod = DataUtil.checkInteger(justiceBorderMinPeriod, JUSTICE_BORDER_MIN_PERIOD_MIN, JUSTICE_BORDER_MIN_PERIOD_MAX);
		this.justiceBorderPeriod = justiceBorderPeriod;
		this.justiceBorderPeriod = DataUtil.checkInteger(justiceBorderPeriod, JUSTICE_BORDER_PERIOD_MIN, JUSTICE_BORDER_PERIOD_MAX);
		this.justiceChristPeriod = justiceChristPeriod;
		this.justiceChristPeriod = DataUtil.checkInteger(justiceChristPeriod, JUSTICE_CHRIST_PERIOD_MIN, JUSTICE_CHRIST_PERIOD_MAX);
		this.justiceHelpPeriod = justiceHelpPeriod;
		this.justiceHelpPeriod = DataUtil.checkInteger(justiceHelpPeriod, JUSTICE_HELP_PERIOD_MIN, JUSTICE_HELP_PERIOD_MAX);
		this.plunderMoney = plunderMoney;
		this.plunderMoney = DataUtil.checkInteger(plunderMoney, PLUNDER_MONEY_MIN, PLUNDER_MONEY_MAX);
		this.plunderFameDown = plunderFameDown;
		this.plunderFameDown = DataUtil.checkInteger(plunderFameDown, PLUNDER_FAME_DOWN_MIN, PLUNDER_FAME_DOWN_MAX);
		this.fameBase = fameBase;
		this.fameBase = DataUtil.checkInteger(fameBase, FAME_BASE_MIN, FAME_BASE_MAX);
		this.winImpactPlus = winImpactPlus;
		this.winImpactPlus = DataUtil.checkInteger(winImpactPlus, WIN_IMPACT_PLUS_MIN, WIN_IMPACT_PLUS_MAX);
		this.moralDown = moralDown;
		this.moralDown = DataUtil.checkInteger(moralDown, MORAL_DOWN_MIN, MORAL_DOWN_MAX);
		this.conflictRate = conflictRate;
		this.conflictRate = DataUtil.checkInteger(conflictRate, CONFLICT_RATE_MIN, CONFLICT_RATE_MAX);
		this.disasterRate = disasterRate;
		this.disasterRate = DataUtil.checkInteger(disasterRate, DISASTER_RATE_MIN, DISASTER_RATE_MAX);
		this.tamichuBase = tamichuBase;
		this.tamichuBase = DataUtil.checkInteger(tamichuBase, TAMICHU_BASE_MIN, TAMICHU_BASE_MAX);
		this.tamichuDiv1 = tamichuDiv1;
		this.tamichuDiv1 = DataUtil.checkInteger(tamichuDiv1, TAMICHU_DIV1_MIN, TAMICHU_DIV1_MAX);
		this.tamichuDiv2 = tamichuDiv2;
		this.tamichuDiv2 = DataUtil.checkInteger(tamichuDiv2, TAMICHU_DIV2_MIN, TAMICHU_DIV2_MAX);
		this.tamichuPlusBase = tamichuPlusBase;
		this.tamichuPlusBase = DataUtil.checkInteger(tamichuPlusBase, TAMICHU_PLUS_BASE_MIN, TAMICHU_PLUS_BASE_MAX);
		this.powerBase = powerBase;
		this.powerBase = DataUtil.checkInteger(powerBase, POWER_BASE_MIN, POWER_BASE_MAX);
		this.powerDiv1 = powerDiv1;
		this.powerDiv1 = DataUtil.checkInteger(powerDiv1, POWER_DIV1_MIN, POWER_DIV1_MAX);
		this.powerDiv2 = powerDiv2;
		this.powerDiv2 = DataUtil.checkInteger(powerDiv2, POWER_DIV2_MIN, POWER_DIV2_MAX);
		this.requestMoralMin = requestMoralMin;
		this.requestMoralMin = DataUtil.checkInteger(requestMoralMin, REQUEST_MORAL_MIN_MIN, REQUEST_MORAL_MIN_MAX);
		this.soubujiImpact = soubujiImpact;
		this.soubujiImpact = DataUtil.checkInteger(soubujiImpact, SOUBUJI_IMPACT_MIN, SOUBUJI_IMPACT_MAX);
		this.lastYear = lastYear;
		// lastYear is the only value checked against a range not starting at 0 or 1. An input of
		// 1650 reaches DataUtil.checkInteger as 1650, 1500, 1700.
		this.lastYear = DataUtil.checkInteger(lastYear, LAST_YEAR_MIN, LAST_YEAR_MAX);
		this.darkAttackRate = darkAttackRate;
		// darkAttackRate is checked against 0..1000. An input of 150, the field default, falls
		// inside that range.
		this.darkAttackRate = DataUtil.checkInteger(darkAttackRate, DARK_ATTACK_RATE_MIN, DARK_ATTACK_RATE_MAX);
		this.shogunImpactMin = shogunImpactMin;
		this.shogunImpactMin = DataUtil.checkInteger(shogunImpactMin, SHOGUN_IMPACT_MIN_MIN, SHOGUN_IMPACT_MIN_MAX);
		this.prisonRate = prisonRate;
		this.prisonRate = DataUtil.checkInteger(prisonRate, PRISON_RATE_MIN, PRISON_RATE_MAX);
		this.escapeSuccessRate = escapeSuccessRate;
		this.escapeSuccessRate = DataUtil.checkInteger(escapeSuccessRate, ESCAPE_SUCCESS_RATE_MIN, ESCAPE_SUCCESS_RATE_MAX);
		this.invasionFameDown = invasionFameDown;
		this.invasionFameDown = DataUtil.checkInteger(invasionFameDown, INVASION_FAME_DOWN_MIN, INVASION_FAME_DOWN_MAX);
		this.armyExpBase = armyExpBase;
		this.armyExpBase = DataUtil.checkInteger(armyExpBase, ARMY_EXP_BASE_MIN, ARMY_EXP_BASE_MAX);
		this.armyExpDiv = armyExpDiv;
		this.armyExpDiv = DataUtil.checkInteger(armyExpDiv, ARMY_EXP_DIV_MIN, ARMY_EXP_DIV_MAX);
		this.prisonKillFameDown = prisonKillFameDown;
		this.prisonKillFameDown = DataUtil.checkInteger(prisonKillFameDown, PRISON_KILL_FAME_DOWN_MIN, PRISON_KILL_FAME_DOWN_MAX);
		this.prisonReleaseFameUp = prisonReleaseFameUp;
		this.prisonReleaseFameUp = DataUtil.checkInteger(prisonReleaseFameUp, PRISON_RELEASE_FAME_UP_MIN, PRISON_RELEASE_FAME_UP_MAX);
		this.prisonEmployPayRate = prisonEmployPayRate;
		this.prisonEmployPayRate = DataUtil.checkInteger(prisonEmployPayRate, PRISON_EMPLOY_PAY_RATE_MIN, PRISON_EMPLOY_PAY_RATE_MAX);
		this.pirateBreakFameUp = pirateBreakFameUp;
		// The pirateBreakFameUp check is the last step; once it returns, every field holds a value
		// that came back from DataUtil.checkInteger.
		this.pirateBreakFameUp = DataUtil.checkInteger(pirateBreakFameUp, PIRATE_BREAK_FAME_UP_MIN, PIRATE_BREAK_FAME_UP_MAX);
	}

	/**
	 * Getters return the stored field directly and do no checking, because every value stored
	 * through the constructor or a setter has already passed DataUtil.checkInteger.
	 */
	public int getGiantEmployCostRate() {
		return giantEmployCostRate;
	}

	/**
	 * Every setter follows this shape: the argument and the field's MIN/MAX pair go to
	 * DataUtil.checkInteger, and its result replaces the field. The constructor uses the same
	 * bounds, so both paths treat a value alike.
	 */
	public void setGiantEmployCostRate(int giantEmployCostRate) {
		this.giantEmployCostRate = DataUtil.checkInteger(giantEmployCostRate, GIANT_EMPLOY_COST_RATE_MIN, GIANT_EMPLOY_COST_RATE_MAX);
	}

	public int getKnightEmployCost() {
		return knightEmployCost;
	}

	public void setKnightEmployCost(int knightEmployCost) {
		this.knightEmployCost = DataUtil.checkInteger(knightEmployCost, KNIGHT_EMPLOY_COST_MIN, KNIGHT_EMPLOY_COST_MAX);
	}

	public int getKnightPay() {
		return knightPay;
	}

	public void setKnightPay(int knightPay) {
		this.knightPay = DataUtil.checkInteger(knightPay, KNIGHT_PAY_MIN, KNIGHT_PAY_MAX);
	}

	public int getPirateId() {
		return pirateId;
	}

	/**
	 * For an input of 20 the call receives 20, 1 and 100. ID_NONE (0) lies below that lower bound.
	 */
	public void setPirateId(int pirateId) {
		this.pirateId = DataUtil.checkInteger(pirateId, PIRATE_ID_MIN, PIRATE_ID_MAX);
	}

	public int getIkkouId() {
		return ikkouId;
	}

	public void setIkkouId(int ikkouId) {
		this.ikkouId = DataUtil.checkInteger(ikkouId, IKKOU_ID_MIN, IKKOU_ID_MAX);
	}

	public int getMoveRate() {
		return moveRate;
	}

	public void setMoveRate(int moveRate) {
		this.moveRate = DataUtil.checkInteger(moveRate, MOVE_RATE_MIN, MOVE_RATE_MAX);
	}

	public int getChristMaxBase() {
		return christMaxBase;
	}

	public void setChristMaxBase(int christMaxBase) {
		this.christMaxBase = DataUtil.checkInteger(christMaxBase, CHRIST_MAX_BASE_MIN, CHRIST_MAX_BASE_MAX);
	}

	public int getArmyPlusRateBase() {
		return armyPlusRateBase;
	}

	public void setArmyPlusRateBase(int armyPlusRateBase) {
		this.armyPlusRateBase = DataUtil.checkInteger(armyPlusRateBase, ARMY_PLUS_RATE_BASE_MIN, ARMY_PLUS_RATE_BASE_MAX);
	}

	public int getImpactMax() {
		return impactMax;
	}

	/**
	 * impactMax and impactBase are checked independently, each against its own 0..100 pair.
	 * Nothing here compares the two, so setting impactBase above impactMax is not caught by this
	 * class.
	 */
	public void setImpactMax(int impactMax) {
		this.impactMax = DataUtil.checkInteger(impactMax, IMPACT_MAX_MIN, IMPACT_MAX_MAX);
	}

	public int getImpactBase() {
		return impactBase;
	}

	public void setImpactBase(int impactBase) {
		this.impactBase = DataUtil.checkInteger(impactBase, IMPACT_BASE_MIN, IMPACT_BASE_MAX);
	}

	public int getHatePeriod() {
		return hatePeriod;
	}

	public void setHatePeriod(int hatePeriod) {
		this.hatePeriod = DataUtil.checkInteger(hatePeriod, HATE_PERIOD_MIN, HATE_PERIOD_MAX);
	}

	public int getWarPeriod() {
		return warPeriod;
	}

	public void setWarPeriod(int warPeriod) {
		this.warPeriod = DataUtil.checkInteger(warPeriod, WAR_PERIOD_MIN, WAR_PERIOD_MAX);
	}

	public int getStopWarPeriod() {
		return stopWarPeriod;
	}

	/**
	 * As with the other period setters, stopWarPeriod is checked only against its own 0..100
	 * bounds and not against warPeriod.
	 */
	public void setStopWarPeriod(int stopWarPeriod) {
		this.stopWarPeriod = DataUtil.checkInteger(stopWarPeriod, STOP_WAR_PERIOD_MIN, STOP_WAR_PERIOD_MAX);
	}

	public int getDieRate() {
		return dieRate;
	}

	public void setDieRate(int dieRate) {
		this.dieRate = DataUtil.checkInteger(dieRate, DIE_RATE_MIN, DIE_RATE_MAX);
	}

	public int getCommerceDiv() {
		return commerceDiv;
	}

	public void setCommerceDiv(int commerceDiv) {
		this.commerceDiv = DataUtil.checkInteger(commerceDiv, COMMERCE_DIV_MIN, COMMERCE_DIV_MAX);
	}

	public int getRecruitBase() {
		return recruitBase;
	}

	public void setRecruitBase(int recruitBase) {
		this.recruitBase = DataUtil.checkInteger(recruitBase, RECRUIT_BASE_MIN, RECRUIT_BASE_MAX);
	}

	public int getRecruitDiv() {
		return recruitDiv;
	}

	public void setRecruitDiv(int recruitDiv) {
		this.recruitDiv = DataUtil.checkInteger(recruitDiv, RECRUIT_DIV_MIN, RECRUIT_DIV_MAX);
	}

	public int getToubatsuPeriod() {
		return toubatsuPeriod;
	}

	public void setToubatsuPeriod(int toubatsuPeriod) {
		this.toubatsuPeriod = DataUtil.checkInteger(toubatsuPeriod, TOUBATSU_PERIOD_MIN, TOUBATSU_PERIOD_MAX);
	}

	public int getIncomeYearDiv() {
		return incomeYearDiv;
	}

	public void setIncomeYearDiv(int incomeYearDiv) {
		this.incomeYearDiv = DataUtil.checkInteger(incomeYearDiv, INCOME_YEAR_DIV_MIN, INCOME_YEAR_DIV_MAX);
	}

	public int getEventAppearRate() {
		return eventAppearRate;
	}

	public void setEventAppearRate(int eventAppearRate) {
		this.eventAppearRate = DataUtil.checkInteger(eventAppearRate, EVENT_APPEAR_RATE_MIN, EVENT_APPEAR_RATE_MAX);
	}

	public int getJusticeBorderMinPeriod() {
		return justiceBorderMinPeriod;
	}

	/**
	 * justiceBorderMinPeriod and justiceBorderPeriod are checked separately against 0..100.
	 * Nothing in this class requires the first to be lower than the second.
	 */
	public void setJusticeBorderMinPeriod(int justiceBorderMinPeriod) {
		this.justiceBorderMinPeriod = DataUtil.checkInteger(justiceBorderMinPeriod, JUSTICE_BORDER_MIN_PERIOD_MIN, JUSTICE_BORDER_MIN_PERIOD_MAX);
	}

	public int getJusticeBorderPeriod() {
		return justiceBorderPeriod;
	}

	public void setJusticeBorderPeriod(int justiceBorderPeriod) {
		this.justiceBorderPeriod = DataUtil.checkInteger(justiceBorderPeriod, JUSTICE_BORDER_PERIOD_MIN, JUSTICE_BORDER_PERIOD_MAX);
	}

	public int getJusticeChristPeriod() {
		return justiceChristPeriod;
	}

	public void setJusticeChristPeriod(int justiceChristPeriod) {
		this.justiceChristPeriod = DataUtil.checkInteger(justiceChristPeriod, JUSTICE_CHRIST_PERIOD_MIN, JUSTICE_CHRIST_PERIOD_MAX);
	}

	public int getJusticeHelpPeriod() {
		return justiceHelpPeriod;
	}

	public void setJusticeHelpPeriod(int justiceHelpPeriod) {
		this.justiceHelpPeriod = DataUtil.checkInteger(justiceHelpPeriod, JUSTICE_HELP_PERIOD_MIN, JUSTICE_HELP_PERIOD_MAX);
	}

	public int getPlunderMoney() {
		return plunderMoney;
	}

	public void setPlunderMoney(int plunderMoney) {
		this.plunderMoney = DataUtil.checkInteger(plunderMoney, PLUNDER_MONEY_MIN, PLUNDER_MONEY_MAX);
	}

	public int getPlunderFameDown() {
		return plunderFameDown;
	}

	public void setPlunderFameDown(int plunderFameDown) {
		this.plunderFameDown = DataUtil.checkInteger(plunderFameDown, PLUNDER_FAME_DOWN_MIN, PLUNDER_FAME_DOWN_MAX);
	}

	public int getFameBase() {
		return fameBase;
	}

	public void setFameBase(int fameBase) {
		this.fameBase = DataUtil.checkInteger(fameBase, FAME_BASE_MIN, FAME_BASE_MAX);
	}

	public int getWinImpactPlus() {
		return winImpactPlus;
	}

	public void setWinImpactPlus(int winImpactPlus) {
		this.winImpactPlus = DataUtil.checkInteger(winImpactPlus, WIN_IMPACT_PLUS_MIN, WIN_IMPACT_PLUS_MAX);
	}

	public int getMoralDown() {
		return moralDown;
	}

	public void setMoralDown(int moralDown) {
		this.moralDown = DataUtil.checkInteger(moralDown, MORAL_DOWN_MIN, MORAL_DOWN_MAX);
	}

	public int getConflictRate() {
		return conflictRate;
	}

	public void setConflictRate(int conflictRate) {
		this.conflictRate = DataUtil.checkInteger(conflictRate, CONFLICT_RATE_MIN, CONFLICT_RATE_MAX);
	}

	public int getDisasterRate() {
		return disasterRate;
	}

	public void setDisasterRate(int disasterRate) {
		this.disasterRate = DataUtil.checkInteger(disasterRate, DISASTER_RATE_MIN, DISASTER_RATE_MAX);
	}

	public int getTamichuBase() {
		return tamichuBase;
	}

	public void setTamichuBase(int tamichuBase) {
		this.tamichuBase = DataUtil.checkInteger(tamichuBase, TAMICHU_BASE_MIN, TAMICHU_BASE_MAX);
	}

	public int getTamichuDiv1() {
		return tamichuDiv1;
	}

	/**
	 * The bounds here are 0..1000, not the 0..100 used by tamichuBase. An input of 500 is passed
	 * as 500, 0, 1000.
	 */
	public void setTamichuDiv1(int tamichuDiv1) {
		this.tamichuDiv1 = DataUtil.checkInteger(tamichuDiv1, TAMICHU_DIV1_MIN, TAMICHU_DIV1_MAX);
	}

	public int getTamichuDiv2() {
		return tamichuDiv2;
	}

	public void setTamichuDiv2(int tamichuDiv2) {
		this.tamichuDiv2 = DataUtil.checkInteger(tamichuDiv2, TAMICHU_DIV2_MIN, TAMICHU_DIV2_MAX);
	}

	public int getTamichuPlusBase() {
		return tamichuPlusBase;
	}

	public void setTamichuPlusBase(int tamichuPlusBase) {
		this.tamichuPlusBase = DataUtil.checkInteger(tamichuPlusBase, TAMICHU_PLUS_BASE_MIN, TAMICHU_PLUS_BASE_MAX);
	}

	public int getPowerBase() {
		return powerBase;
	}

	public void setPowerBase(int powerBase) {
		this.powerBase = DataUtil.checkInteger(powerBase, POWER_BASE_MIN, POWER_BASE_MAX);
	}

	public int getPowerDiv1() {
		return powerDiv1;
	}

	/**
	 * powerDiv1 uses the wider 0..1000 pair. For the default of 100 the call receives 100, 0 and
	 * 1000.
	 */
	public void setPowerDiv1(int powerDiv1) {
		this.powerDiv1 = DataUtil.checkInteger(powerDiv1, POWER_DIV1_MIN, POWER_DIV1_MAX);
	}

	public int getPowerDiv2() {
		return powerDiv2;
	}

	public void setPowerDiv2(int powerDiv2) {
		this.powerDiv2 = DataUtil.checkInteger(powerDiv2, POWER_DIV2_MIN, POWER_DIV2_MAX);
	}

	public int getRequestMoralMin() {
		return requestMoralMin;
	}

	public void setRequestMoralMin(int requestMoralMin) {
		this.requestMoralMin = DataUtil.checkInteger(requestMoralMin, REQUEST_MORAL_MIN_MIN, REQUEST_MORAL_MIN_MAX);
	}

	public int getSoubujiImpact() {
		return soubujiImpact;
	}

	/**
	 * The bounds passed are 0..1000. An input of 350, the field default, is handed over as 350, 0,
	 * 1000.
	 */
	public void setSoubujiImpact(int soubujiImpact) {
		this.soubujiImpact = DataUtil.checkInteger(soubujiImpact, SOUBUJI_IMPACT_MIN, SOUBUJI_IMPACT_MAX);
	}

	public int getLastYear() {
		return lastYear;
	}

	/**
	 * For an input of 1600 the call receives 1600, 1500 and 1700, matching the constructor's check
	 * on this field.
	 */
	public void setLastYear(int lastYear) {
		this.lastYear = DataUtil.checkInteger(lastYear, LAST_YEAR_MIN, LAST_YEAR_MAX);
	}

	public int getDarkAttackRate() {
		return darkAttackRate;
	}

	public void setDarkAttackRate(int darkAttackRate) {
		this.darkAttackRate = DataUtil.checkInteger(darkAttackRate, DARK_ATTACK_RATE_MIN, DARK_ATTACK_RATE_MAX);
	}

	public int getShogunImpactMin() {
		return shogunImpactMin;
	}

	/**
	 * Uses the doubled-suffix pair SHOGUN_IMPACT_MIN_MIN and SHOGUN_IMPACT_MIN_MAX, which is
	 * 0..1000. The default of 300 falls inside it.
	 */
	public void setShogunImpactMin(int shogunImpactMin) {
		this.shogunImpactMin = DataUtil.checkInteger(shogunImpactMin, SHOGUN_IMPACT_MIN_MIN, SHOGUN_IMPACT_MIN_MAX);
	}

	public int getPrisonRate() {
		return prisonRate;
	}

	public void setPrisonRate(int prisonRate) {
		this.prisonRate = DataUtil.checkInteger(prisonRate, PRISON_RATE_MIN, PRISON_RATE_MAX);
	}

	public int getEscapeSuccessRate() {
		return escapeSuccessRate;
	}

	public void setEscapeSuccessRate(int escapeSuccessRate) {
		this.escapeSuccessRate = DataUtil.checkInteger(escapeSuccessRate, ESCAPE_SUCCESS_RATE_MIN, ESCAPE_SUCCESS_RATE_MAX);
	}

	public int getInvasionFameDown() {
		return invasionFameDown;
	}

	public void setInvasionFameDown(int invasionFameDown) {
		this.invasionFameDown = DataUtil.checkInteger(invasionFameDown, INVASION_FAME_DOWN_MIN, INVASION_FAME_DOWN_MAX);
	}

	public int getArmyExpBase() {
		return armyExpBase;
	}

	/**
	 * armyExpBase and armyExpDiv share 0..1000 bounds but are checked independently of each other.
	 */
	public void setArmyExpBase(int armyExpBase) {
		this.armyExpBase = DataUtil.checkInteger(armyExpBase, ARMY_EXP_BASE_MIN, ARMY_EXP_BASE_MAX);
	}

	public int getArmyExpDiv() {
		return armyExpDiv;
	}

	public void setArmyExpDiv(int armyExpDiv) {
		this.armyExpDiv = DataUtil.checkInteger(armyExpDiv, ARMY_EXP_DIV_MIN, ARMY_EXP_DIV_MAX);
	}

	public int getPrisonKillFameDown() {
		return prisonKillFameDown;
	}

	public void setPrisonKillFameDown(int prisonKillFameDown) {
		this.prisonKillFameDown = DataUtil.checkInteger(prisonKillFameDown, PRISON_KILL_FAME_DOWN_MIN, PRISON_KILL_FAME_DOWN_MAX);
	}

	public int getPrisonReleaseFameUp() {
		return prisonReleaseFameUp;
	}

	public void setPrisonReleaseFameUp(int prisonReleaseFameUp) {
		this.prisonReleaseFameUp = DataUtil.checkInteger(prisonReleaseFameUp, PRISON_RELEASE_FAME_UP_MIN, PRISON_RELEASE_FAME_UP_MAX);
	}

	public int getPrisonEmployPayRate() {
		return prisonEmployPayRate;
	}

	public void setPrisonEmployPayRate(int prisonEmployPayRate) {
		this.prisonEmployPayRate = DataUtil.checkInteger(prisonEmployPayRate, PRISON_EMPLOY_PAY_RATE_MIN, PRISON_EMPLOY_PAY_RATE_MAX);
	}

	public int getPirateBreakFameUp() {
		return pirateBreakFameUp;
	}

	/**
	 * This is the last setter. Like the rest, it passes its value and the PIRATE_BREAK_FAME_UP
	 * pair (0..100) to DataUtil.checkInteger and stores the result.
	 */
	public void setPirateBreakFameUp(int pirateBreakFameUp) {
		this.pirateBreakFameUp = DataUtil.checkInteger(pirateBreakFameUp, PIRATE_BREAK_FAME_UP_MIN, PIRATE_BREAK_FAME_UP_MAX);
	}
}
