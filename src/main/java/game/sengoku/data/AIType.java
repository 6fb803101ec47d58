/*
 * Holds one AI personality as a set of bounded integer tuning values plus four lists of ids, and
 * maps each of them to XML through Simple XML annotations. Every int value has a MIN/MAX constant
 * pair. The setters and the annotated constructor both store what DataUtil.checkInteger returns
 * for the value and that pair, so the range rules live in one place per field. Values not supplied
 * keep the defaults written on the field declarations at the bottom of the class. Those defaults
 * apply before any constructor body runs. The lists are non-null after each constructor, but
 * callers can replace or share them through the getters and setters.
 */
package game.sengoku.data;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

/**
 * There are three ways to build an instance: the no-arg constructor, the id-and-name constructor,
 * and the annotated constructor that Simple XML calls with every required value. Each of them ends
 * by giving the four priority lists fresh empty ArrayLists.
 */
public class AIType extends GameDataObject {
	
	/**
	 * ID_NONE and ID_MIN are both 0, so the default id is itself inside the accepted 0..99 range,
	 * which allows 100 distinct ids.
	 */
	public static final int ID_NONE = 0;
	public static final int ID_MIN = 0;
	public static final int ID_MAX = 99;
	
	/**
	 * The diplomacy factors share the range 0..10, and each factor field starts at its MIN, so a
	 * fresh object has every factor at 0. Each factor has its own constant pair, so widening one
	 * range changes only that field's setter and the matching check in the XML constructor.
	 */
	public static final int DIPLOMACY_FACTOR_ALLIANCE_MIN = 0;
	public static final int DIPLOMACY_FACTOR_ALLIANCE_MAX = 10;
	public static final int DIPLOMACY_FACTOR_NON_AGGRESSION_MIN = 0;
	public static final int DIPLOMACY_FACTOR_NON_AGGRESSION_MAX = 10;
	public static final int DIPLOMACY_FACTOR_COLONY_MIN = 0;
	public static final int DIPLOMACY_FACTOR_COLONY_MAX = 10;
	public static final int DIPLOMACY_FACTOR_OWNER_MIN = 0;
	public static final int DIPLOMACY_FACTOR_OWNER_MAX = 10;
	public static final int DIPLOMACY_FACTOR_RENTAL_MIN = 0;
	public static final int DIPLOMACY_FACTOR_RENTAL_MAX = 10;
	
	/**
	 * The second group of diplomacy factors uses the same 0..10 bounds as the first group.
	 */
	public static final int DIPLOMACY_FACTOR_FAME_MIN = 0;
	public static final int DIPLOMACY_FACTOR_FAME_MAX = 10;
	public static final int DIPLOMACY_FACTOR_IMPACT_MIN = 0;
	public static final int DIPLOMACY_FACTOR_IMPACT_MAX = 10;
	public static final int DIPLOMACY_FACTOR_BAKUFU_MIN = 0;
	public static final int DIPLOMACY_FACTOR_BAKUFU_MAX = 10;
	public static final int DIPLOMACY_FACTOR_RANK_MIN = 0;
	public static final int DIPLOMACY_FACTOR_RANK_MAX = 10;
	public static final int DIPLOMACY_FACTOR_CULTURE_MIN = 0;
	public static final int DIPLOMACY_FACTOR_CULTURE_MAX = 10;
	
	/**
	 * The third and largest group of diplomacy factors, from enemy through christ, also uses 0..10
	 * for each member.
	 */
	public static final int DIPLOMACY_FACTOR_ENEMY_MIN = 0;
	public static final int DIPLOMACY_FACTOR_ENEMY_MAX = 10;
	public static final int DIPLOMACY_FACTOR_WAR_MIN = 0;
	public static final int DIPLOMACY_FACTOR_WAR_MAX = 10;
	public static final int DIPLOMACY_FACTOR_COMMON_ALLIANCE_MIN = 0;
	public static final int DIPLOMACY_FACTOR_COMMON_ALLIANCE_MAX = 10;
	public static final int DIPLOMACY_FACTOR_INDIRECT_ENEMY1_MIN = 0;
	public static final int DIPLOMACY_FACTOR_INDIRECT_ENEMY1_MAX = 10;
	public static final int DIPLOMACY_FACTOR_INDIRECT_ENEMY2_MIN = 0;
	public static final int DIPLOMACY_FACTOR_INDIRECT_ENEMY2_MAX = 10;
	public static final int DIPLOMACY_FACTOR_COMMON_ENEMY_MIN = 0;
	public static final int DIPLOMACY_FACTOR_COMMON_ENEMY_MAX = 10;
	public static final int DIPLOMACY_FACTOR_HATE_MIN = 0;
	public static final int DIPLOMACY_FACTOR_HATE_MAX = 10;
	public static final int DIPLOMACY_FACTOR_BOUNDARY_MIN = 0;
	public static final int DIPLOMACY_FACTOR_BOUNDARY_MAX = 10;
	public static final int DIPLOMACY_FACTOR_TRADE_MIN = 0;
	public static final int DIPLOMACY_FACTOR_TRADE_MAX = 10;
	public static final int DIPLOMACY_FACTOR_CHRIST_MIN = 0;
	public static final int DIPLOMACY_FACTOR_CHRIST_MAX = 10;
	
	/**
	 * These are the signed thresholds, -100..100. The field defaults of -5, -15 and 10 all lie
	 * inside the range. Each threshold is bounded on its own, with no rule tying the three
	 * together.
	 */
	public static final int FRISNDSHIP_ALLIANCE_MIN_MIN = -100;
	public static final int FRISNDSHIP_ALLIANCE_MIN_MAX = 100;
	public static final int FRISNDSHIP_NEGOTIATE_MIN_MIN = -100;
	public static final int FRISNDSHIP_NEGOTIATE_MIN_MAX = 100;
	public static final int FRISNDSHIP_WAR_MAX_MIN = -100;
	public static final int FRISNDSHIP_WAR_MAX_MAX = 100;
	
	/**
	 * The saving rate ranges over 0..100 and its field default is the minimum, 0.
	 */
	public static final int SAVING_RATE_MIN = 0;
	public static final int SAVING_RATE_MAX = 100;
	
	/**
	 * Both borders range over 0..100. The field defaults are MIN+10 = 10 for the colony border and
	 * MIN+2 = 2 for the war border.
	 */
	public static final int COLONY_BORDER_MIN = 0;
	public static final int COLONY_BORDER_MAX = 100;
	public static final int WAR_BORDER_MIN = 0;
	public static final int WAR_BORDER_MAX = 100;
	/**
	 * This is the narrowest range in the class, allowing only -1, 0 or 1. The field default MIN+1
	 * evaluates to 0, the middle value.
	 */
	public static final int CHRIST_BASE_TREAT_MIN = -1;
	public static final int CHRIST_BASE_TREAT_MAX = 1;
	
	/**
	 * All demand values range over 0..1000. Each field default is MIN + (MAX-MIN)/10, which is 0 +
	 * 1000/10 = 100.
	 */
	public static final int DEMAND_FOOD_MIN = 0;
	public static final int DEMAND_FOOD_MAX = 1000;
	public static final int DEMAND_COMMERCE_MIN = 0;
	public static final int DEMAND_COMMERCE_MAX = 1000;
	public static final int DEMAND_CULTURE_MIN = 0;
	public static final int DEMAND_CULTURE_MAX = 1000;
	public static final int DEMAND_ARMY_EXP_MIN = 0;
	public static final int DEMAND_ARMY_EXP_MAX = 1000;
	public static final int DEMAND_POPULATION_MIN = 0;
	public static final int DEMAND_POPULATION_MAX = 1000;
	public static final int DEMAND_CHRIST_MIN = 0;
	public static final int DEMAND_CHRIST_MAX = 1000;
	public static final int DEMAND_GUN_MIN = 0;
	public static final int DEMAND_GUN_MAX = 1000;
	public static final int DEMAND_HORSE_MIN = 0;
	public static final int DEMAND_HORSE_MAX = 1000;
	
	/**
	 * The bias fields accept 0..10, but the named codes below only use 1..3 for diplomacy and 1..4
	 * for tactics. The default of 0 matches no named code.
	 */
	public static final int DIPLOMACY_BIAS_MIN = 0;
	public static final int DIPLOMACY_BIAS_MAX = 10;
	public static final int TACTICS_BIAS_MIN = 0;
	public static final int TACTICS_BIAS_MAX = 10;
	
	/**
	 * The plunder fame minimum ranges over 0..100 and defaults to MIN+10 = 10.
	 */
	public static final int PLUNDER_FAME_MIN_MIN = 0;
	public static final int PLUNDER_FAME_MIN_MAX = 100;
	
	/**
	 * The three rate targets range over 0..100 and each defaults to MIN+50 = 50, the midpoint.
	 */
	public static final int FOOD_RATE_TARGET_MIN = 0;
	public static final int FOOD_RATE_TARGET_MAX = 100;
	public static final int COMMERCE_RATE_TARGET_MIN = 0;
	public static final int COMMERCE_RATE_TARGET_MAX = 100;
	public static final int POPULATION_RATE_TARGET_MIN = 0;
	public static final int POPULATION_RATE_TARGET_MAX = 100;
	
	/**
	 * These are named values for diplomacyBias. The setter checks against DIPLOMACY_BIAS_MIN/MAX
	 * rather than these codes, so any value inside 0..10 goes through the same check whether or
	 * not it has a name here.
	 */
	public static final int DIPLOMACY_BIAS_AUTHORITY = 1;
	public static final int DIPLOMACY_BIAS_POWER = 2;
	public static final int DIPLOMACY_BIAS_FRIENDSHIP = 3;
	/**
	 * These are named values for tacticsBias. They are kept apart from the diplomacy codes even
	 * where the numbers coincide, because 2 and 3 mean different constants in each group.
	 */
	public static final int TACTICS_BIAS_JUSTICE = 1;
	public static final int TACTICS_BIAS_POWER = 2;
	public static final int TACTICS_BIAS_FRIENDSHIP = 3;
	public static final int TACTICS_BIAS_NO_WAR = 4;
	
	/**
	 * Returns the stored id. The value comes from the declared default of 0, from a constructor,
	 * or from setId.
	 */
	@Override
	public int getId() {
		return id;
	}
	/**
	 * The id stored is whatever DataUtil.checkInteger returns for the argument and the bounds
	 * 0..99, so every later read sees the checked result rather than the raw argument.
	 */
	public void setId(int id) {
		this.id = DataUtil.checkInteger(id, ID_MIN, ID_MAX);
	}
	
	/**
	 * Returns the stored name, which starts as the empty string from the field declaration.
	 */
	@Override
	public String getName() {
		return name;
	}
	
	/**
	 * The name is stored exactly as given, with no bounds check and no null check in this method.
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * Like every int getter in this class, this returns the field directly. Its value is either
	 * the declared default or a result that has already passed through checkInteger.
	 */
	public int getDiplomacyFactorAlliance() {
		return diplomacyFactorAlliance;
	}
	
	/**
	 * Every int setter follows this pattern: the argument goes through DataUtil.checkInteger with
	 * the field's own MIN/MAX pair, and only the return value is stored. To change a range, edit
	 * the constants, and the setter and the XML constructor both follow.
	 */
	public void setDiplomacyFactorAlliance(int diplomacyFactorAlliance) {
		this.diplomacyFactorAlliance =
				DataUtil.checkInteger(diplomacyFactorAlliance,
						DIPLOMACY_FACTOR_ALLIANCE_MIN,
						DIPLOMACY_FACTOR_ALLIANCE_MAX);
	}
	
	public int getDiplomacyFactorNonAggression() {
		return diplomacyFactorNonAggression;
	}
	
	/**
	 * Checked against 0..10, the same bounds the XML constructor applies when loading this value.
	 */
	public void setDiplomacyFactorNonAggression(int diplomacyFactorNonAggression) {
		this.diplomacyFactorNonAggression =
				DataUtil.checkInteger(diplomacyFactorNonAggression,
						DIPLOMACY_FACTOR_NON_AGGRESSION_MIN,
						DIPLOMACY_FACTOR_NON_AGGRESSION_MAX);
	}
	
	public int getDiplomacyFactorColony() {
		return diplomacyFactorColony;
	}
	
	/**
	 * The colony factor goes through its own 0..10 pair, which is separate from COLONY_BORDER, a
	 * 0..100 value stored in another field.
	 */
	public void setDiplomacyFactorColony(int diplomacyFactorColony) {
		this.diplomacyFactorColony =
				DataUtil.checkInteger(diplomacyFactorColony,
						DIPLOMACY_FACTOR_COLONY_MIN,
						DIPLOMACY_FACTOR_COLONY_MAX);
	}
	
	public int getDiplomacyFactorOwner() {
		return diplomacyFactorOwner;
	}
	
	public void setDiplomacyFactorOwner(int diplomacyFactorOwner) {
		this.diplomacyFactorOwner =
				DataUtil.checkInteger(diplomacyFactorOwner,
						DIPLOMACY_FACTOR_OWNER_MIN,
						DIPLOMACY_FACTOR_OWNER_MAX);
	}
	
	public int getDiplomacyFactorRental() {
		return diplomacyFactorRental;
	}
	
	public void setDiplomacyFactorRental(int diplomacyFactorRental) {
		this.diplomacyFactorRental =
				DataUtil.checkInteger(diplomacyFactorRental,
						DIPLOMACY_FACTOR_RENTAL_MIN,
						DIPLOMACY_FACTOR_RENTAL_MAX);
	}
	
	public int getDiplomacyFactorFame() {
		return diplomacyFactorFame;
	}
	
	/**
	 * The fame factor is bounded 0..10. It is a separate field from plunderFameMin, which uses
	 * 0..100.
	 */
	public void setDiplomacyFactorFame(int diplomacyFactorFame) {
		this.diplomacyFactorFame =
				DataUtil.checkInteger(diplomacyFactorFame,
						DIPLOMACY_FACTOR_FAME_MIN,
						DIPLOMACY_FACTOR_FAME_MAX);
	}

	public int getDiplomacyFactorImpact() {
		return diplomacyFactorImpact;
	}
	
	public void setDiplomacyFactorImpact(int diplomacyFactorImpact) {
		this.diplomacyFactorImpact =
				DataUtil.checkInteger(diplomacyFactorImpact,
						DIPLOMACY_FACTOR_IMPACT_MIN,
						DIPLOMACY_FACTOR_IMPACT_MAX);
	}
	
	public int getDiplomacyFactorBakufu() {
		return diplomacyFactorBakufu;
	}
	
	public void setDiplomacyFactorBakufu(int diplomacyFactorBakufu) {
		this.diplomacyFactorBakufu =
				DataUtil.checkInteger(diplomacyFactorBakufu,
						DIPLOMACY_FACTOR_BAKUFU_MIN,
						DIPLOMACY_FACTOR_BAKUFU_MAX);
	}
	
	public int getDiplomacyFactorRank() {
		return diplomacyFactorRank;
	}
	
	public void setDiplomacyFactorRank(int diplomacyFactorRank) {
		this.diplomacyFactorRank =
				DataUtil.checkInteger(diplomacyFactorRank,
						DIPLOMACY_FACTOR_RANK_MIN,
						DIPLOMACY_FACTOR_RANK_MAX);
	}
	
	public int getDiplomacyFactorCulture() {
		return diplomacyFactorCulture;
	}
	
	/**
	 * The culture factor is bounded 0..10. It is unrelated to demandCulture, whose range is
	 * 0..1000.
	 */
	public void setDiplomacyFactorCulture(int diplomacyFactorCulture) {
		this.diplomacyFactorCulture =
				DataUtil.checkInteger(diplomacyFactorCulture,
						DIPLOMACY_FACTOR_CULTURE_MIN,
						DIPLOMACY_FACTOR_CULTURE_MAX);
	}
	
	public int getDiplomacyFactorEnemy() {
		return diplomacyFactorEnemy;
	}
	
	public void setDiplomacyFactorEnemy(int diplomacyFactorEnemy) {
		this.diplomacyFactorEnemy =
				DataUtil.checkInteger(diplomacyFactorEnemy,
						DIPLOMACY_FACTOR_ENEMY_MIN,
						DIPLOMACY_FACTOR_ENEMY_MAX);
	}
	
	public int getDiplomacyFactorWar() {
		return diplomacyFactorWar;
	}
	
	public void setDiplomacyFactorWar(int diplomacyFactorWar) {
		this.diplomacyFactorWar =
				DataUtil.checkInteger(diplomacyFactorWar,
						DIPLOMACY_FACTOR_WAR_MIN,
						DIPLOMACY_FACTOR_WAR_MAX);
	}
	
	public int getDiplomacyFactorCommonAlliance() {
		return diplomacyFactorCommonAlliance;
	}
	
	public void setDiplomacyFactorCommonAlliance(int diplomacyFactorCommonAlliance) {
		this.diplomacyFactorCommonAlliance =
				DataUtil.checkInteger(diplomacyFactorCommonAlliance,
						DIPLOMACY_FACTOR_COMMON_ALLIANCE_MIN,
						DIPLOMACY_FACTOR_COMMON_ALLIANCE_MAX);
	}
	
	public int getDiplomacyFactorIndirectEnemy1() {
		return diplomacyFactorIndirectEnemy1;
	}
	
	/**
	 * The two indirect-enemy factors are separate fields with their own constant pairs, even
	 * though both currently span 0..10.
	 */
	public void setDiplomacyFactorIndirectEnemy1(int diplomacyFactorIndirectEnemy1) {
		this.diplomacyFactorIndirectEnemy1 =
				DataUtil.checkInteger(diplomacyFactorIndirectEnemy1,
						DIPLOMACY_FACTOR_INDIRECT_ENEMY1_MIN,
						DIPLOMACY_FACTOR_INDIRECT_ENEMY1_MAX);
	}
	
	public int getDiplomacyFactorIndirectEnemy2() {
		return diplomacyFactorIndirectEnemy2;
	}
	
	public void setDiplomacyFactorIndirectEnemy2(int diplomacyFactorIndirectEnemy2) {
		this.diplomacyFactorIndirectEnemy2 =
				DataUtil.checkInteger(diplomacyFactorIndirectEnemy2,
						DIPLOMACY_FACTOR_INDIRECT_ENEMY2_MIN,
						DIPLOMACY_FACTOR_INDIRECT_ENEMY2_MAX);
	}
	
	public int getDiplomacyFactorCommonEnemy() {
		return diplomacyFactorCommonEnemy;
	}
	
	public void setDiplomacyFactorCommonEnemy(int diplomacyFactorCommonEnemy) {
		this.diplomacyFactorCommonEnemy =
				DataUtil.checkInteger(diplomacyFactorCommonEnemy,
						DIPLOMACY_FACTOR_COMMON_ENEMY_MIN,
						DIPLOMACY_FACTOR_COMMON_ENEMY_MAX);
	}
	
	public int getDiplomacyFactorHate() {
		return diplomacyFactorHate;
	}
	
	public void setDiplomacyFactorHate(int diplomacyFactorHate) {
		this.diplomacyFactorHate =
				DataUtil.checkInteger(diplomacyFactorHate,
						DIPLOMACY_FACTOR_HATE_MIN,
						DIPLOMACY_FACTOR_HATE_MAX);
	}
	
	public int getDiplomacyFactorBoundary() {
		return diplomacyFactorBoundary;
	}
	
	public void setDiplomacyFactorBoundary(int diplomacyFactorBoundary) {
		this.diplomacyFactorBoundary =
				DataUtil.checkInteger(diplomacyFactorBoundary,
						DIPLOMACY_FACTOR_BOUNDARY_MIN,
						DIPLOMACY_FACTOR_BOUNDARY_MAX);
	}
	
	public int getDiplomacyFactorTrade() {
		return diplomacyFactorTrade;
	}
	
	public void setDiplomacyFactorTrade(int diplomacyFactorTrade) {
		this.diplomacyFactorTrade =
				DataUtil.checkInteger(diplomacyFactorTrade,
						DIPLOMACY_FACTOR_TRADE_MIN,
						DIPLOMACY_FACTOR_TRADE_MAX);
	}
	
	public int getDiplomacyFactorChrist() {
		return diplomacyFactorChrist;
	}
	
	/**
	 * The christ diplomacy factor is bounded 0..10. It is separate from christBaseTreat (-1..1)
	 * and demandChrist (0..1000).
	 */
	public void setDiplomacyFactorChrist(int diplomacyFactorChrist) {
		this.diplomacyFactorChrist =
				DataUtil.checkInteger(diplomacyFactorChrist,
						DIPLOMACY_FACTOR_CHRIST_MIN,
						DIPLOMACY_FACTOR_CHRIST_MAX);
	}
	
	public int getFrisndshipAllianceMin() {
		return frisndshipAllianceMin;
	}
	
	/**
	 * The threshold is checked only against -100..100. Nothing here compares it with the negotiate
	 * or war thresholds, so any ordering between the three can be stored.
	 */
	public void setFrisndshipAllianceMin(int frisndshipAllianceMin) {
		this.frisndshipAllianceMin =
				DataUtil.checkInteger(frisndshipAllianceMin,
						FRISNDSHIP_ALLIANCE_MIN_MIN,
						FRISNDSHIP_ALLIANCE_MIN_MAX);
	}
	
	public int getFrisndshipNegotiateMin() {
		return frisndshipNegotiateMin;
	}
	
	/**
	 * The negotiate threshold defaults to -15, below the alliance default of -5. The setter only
	 * enforces -100..100.
	 */
	public void setFrisndshipNegotiateMin(int frisndshipNegotiateMin) {
		this.frisndshipNegotiateMin =
				DataUtil.checkInteger(frisndshipNegotiateMin,
						FRISNDSHIP_NEGOTIATE_MIN_MIN,
						FRISNDSHIP_NEGOTIATE_MIN_MAX);
	}
	
	public int getFrisndshipWarMax() {
		return frisndshipWarMax;
	}
	
	/**
	 * The war threshold defaults to 10 and is checked against -100..100.
	 */
	public void setFrisndshipWarMax(int frisndshipWarMax) {
		this.frisndshipWarMax =
				DataUtil.checkInteger(frisndshipWarMax,
						FRISNDSHIP_WAR_MAX_MIN,
						FRISNDSHIP_WAR_MAX_MAX);
	}
	
	public int getSavingRate() {
		return savingRate;
	}
	
	/**
	 * The saving rate is bounded 0..100.
	 */
	public void setSavingRate(int savingRate) {
		this.savingRate =
				DataUtil.checkInteger(savingRate,
						SAVING_RATE_MIN,
						SAVING_RATE_MAX);
	}
	
	public int getColonyBorder() {
		return colonyBorder;
	}
	
	/**
	 * The colony border is bounded 0..100 and defaults to 10.
	 */
	public void setColonyBorder(int colonyBorder) {
		this.colonyBorder =
				DataUtil.checkInteger(colonyBorder,
						COLONY_BORDER_MIN,
						COLONY_BORDER_MAX);
	}
	
	public int getWarBorder() {
		return warBorder;
	}
	
	/**
	 * The war border is bounded 0..100 and defaults to 2.
	 */
	public void setWarBorder(int warBorder) {
		this.warBorder =
				DataUtil.checkInteger(warBorder,
						WAR_BORDER_MIN,
						WAR_BORDER_MAX);
	}
	
	public int getChristBaseTreat() {
		return christBaseTreat;
	}
	
	/**
	 * Only the three values -1, 0 and 1 fit the bounds, so any other argument depends on how
	 * checkInteger treats out-of-range input.
	 */
	public void setChristBaseTreat(int christBaseTreat) {
		this.christBaseTreat =
				DataUtil.checkInteger(christBaseTreat,
						CHRIST_BASE_TREAT_MIN,
						CHRIST_BASE_TREAT_MAX);
	}
	
	public int getDemandFood() {
		return demandFood;
	}
	
	/**
	 * Each demand value is bounded 0..1000. A fresh object holds 100 in every demand field.
	 */
	public void setDemandFood(int demandFood) {
		this.demandFood =
				DataUtil.checkInteger(demandFood,
						DEMAND_FOOD_MIN,
						DEMAND_FOOD_MAX);
	}
	
	public int getDemandCommerce() {
		return demandCommerce;
	}
	
	public void setDemandCommerce(int demandCommerce) {
		this.demandCommerce =
				DataUtil.checkInteger(demandCommerce,
						DEMAND_COMMERCE_MIN,
						DEMAND_COMMERCE_MAX);
	}
	
	public int getDemandCulture() {
		return demandCulture;
	}
	
	public void setDemandCulture(int demandCulture) {
		this.demandCulture =
				DataUtil.checkInteger(demandCulture,
						DEMAND_CULTURE_MIN,
						DEMAND_CULTURE_MAX);
	}
	
	public int getDemandArmyExp() {
		return demandArmyExp;
	}
	
	public void setDemandArmyExp(int demandArmyExp) {
		this.demandArmyExp =
				DataUtil.checkInteger(demandArmyExp,
						DEMAND_ARMY_EXP_MIN,
						DEMAND_ARMY_EXP_MAX);
	}
	
	public int getDemandPopulation() {
		return demandPopulation;
	}
	
	public void setDemandPopulation(int demandPopulation) {
		this.demandPopulation =
				DataUtil.checkInteger(demandPopulation,
						DEMAND_POPULATION_MIN,
						DEMAND_POPULATION_MAX);
	}
	
	public int getDemandChrist() {
		return demandChrist;
	}
	
	public void setDemandChrist(int demandChrist) {
		this.demandChrist =
				DataUtil.checkInteger(demandChrist,
						DEMAND_CHRIST_MIN,
						DEMAND_CHRIST_MAX);
	}
	
	public int getDemandGun() {
		return demandGun;
	}
	
	/**
	 * Uses the same 0..1000 bounds as the other demand setters.
	 */
	public void setDemandGun(int demandGun) {
		this.demandGun =
				DataUtil.checkInteger(demandGun,
						DEMAND_GUN_MIN,
						DEMAND_GUN_MAX);
	}
	
	public int getDemandHorse() {
		return demandHorse;
	}
	public void setDemandHorse(int demandHorse) {
		this.demandHorse =
				DataUtil.checkInteger(demandHorse,
						DEMAND_HORSE_MIN,
						DEMAND_HORSE_MAX);
	}
	public int getDiplomacyBias() {
		return diplomacyBias;
	}
	
	/**
	 * The bias is checked against 0..10 rather than against the named DIPLOMACY_BIAS codes 1..3.
	 */
	public void setDiplomacyBias(int diplomacyBias) {
		this.diplomacyBias =
				DataUtil.checkInteger(diplomacyBias,
						DIPLOMACY_BIAS_MIN,
						DIPLOMACY_BIAS_MAX);
	}
	
	public int getTacticsBias() {
		return tacticsBias;
	}
	
	/**
	 * The bias is checked against 0..10. The named TACTICS_BIAS codes only cover 1..4.
	 */
	public void setTacticsBias(int tacticsBias) {
		this.tacticsBias =
				DataUtil.checkInteger(tacticsBias,
						TACTICS_BIAS_MIN,
						TACTICS_BIAS_MAX);
	}
	
	public int getPlunderFameMin() {
		return plunderFameMin;
	}
	
	/**
	 * The plunder fame minimum is bounded 0..100 and defaults to 10.
	 */
	public void setPlunderFameMin(int plunderFameMin) {
		this.plunderFameMin =
				DataUtil.checkInteger(plunderFameMin,
						PLUNDER_FAME_MIN_MIN,
						PLUNDER_FAME_MIN_MAX);
	}

	public int getFoodRateTarget() {
		return foodRateTarget;
	}
	
	/**
	 * Each rate target is bounded 0..100 and starts at 50.
	 */
	public void setFoodRateTarget(int foodRateTarget) {
		this.foodRateTarget =
				DataUtil.checkInteger(foodRateTarget,
						FOOD_RATE_TARGET_MIN,
						FOOD_RATE_TARGET_MAX);
	}
	
	public int getCommerceRateTarget() {
		return commerceRateTarget;
	}
	
	public void setCommerceRateTarget(int commerceRateTarget) {
		this.commerceRateTarget =
				DataUtil.checkInteger(commerceRateTarget,
						COMMERCE_RATE_TARGET_MIN,
						COMMERCE_RATE_TARGET_MAX);
	}
	
	public int getPopulationRateTarget() {
		return populationRateTarget;
	}
	
	public void setPopulationRateTarget(int populationRateTarget) {
		this.populationRateTarget =
				DataUtil.checkInteger(populationRateTarget,
						POPULATION_RATE_TARGET_MIN,
						POPULATION_RATE_TARGET_MAX);
	}
	
	/**
	 * Returns the list object itself, not a copy. Adding to or removing from it changes this
	 * AIType directly.
	 */
	public List<Integer> getPriorTechnologies() {
		return priorTechnologies;
	}
	/**
	 * Stores the given reference as is, replacing the list the constructor created. A null
	 * argument is stored without a check, so getPriorTechnologies can then return null.
	 */
	public void setPriorTechnologies(List<Integer> priorTechnologies) {
		this.priorTechnologies = priorTechnologies;
	}
	/**
	 * Returns the stored list itself, so edits by the caller affect this object.
	 */
	public List<Integer> getPriorCultures() {
		return priorCultures;
	}
	/**
	 * Stores the caller's list reference, which may be null, in place of the constructor's empty
	 * list.
	 */
	public void setPriorCultures(List<Integer> priorCultures) {
		this.priorCultures = priorCultures;
	}
	/**
	 * Returns the live list that this object holds.
	 */
	public List<Integer> getPriorBuilds() {
		return priorBuilds;
	}
	/**
	 * Replaces the stored list with the argument. No copy is made and no null check is done.
	 */
	public void setPriorBuilds(List<Integer> priorBuilds) {
		this.priorBuilds = priorBuilds;
	}
	/**
	 * Returns the stored list directly, not a copy.
	 */
	public List<Integer> getPriorStores() {
		return priorStores;
	}
	/**
	 * Stores the reference as given, so the caller and this object share one list afterwards.
	 */
	public void setPriorStores(List<Integer> priorStores) {
		this.priorStores = priorStores;
	}
	
	/**
	 * The field initializers have already set every int to its declared default and every list to
	 * null by the time this body runs. The body then replaces the four nulls with empty lists.
	 */
	public AIType() {
		priorTechnologies = new ArrayList<>();
		priorCultures = new ArrayList<>();
		priorBuilds = new ArrayList<>();
		priorStores = new ArrayList<>();
	}
	
	/**
	 * Stores id and name as given and keeps every other int at its declared default. Like the
	 * other constructors, it gives each priority list a new empty ArrayList.
	 */
	public AIType(int id, String name) {
		this.id = id;
		this.name = name;
		priorTechnologies = new ArrayList<>();
		priorCultures = new ArrayList<>();
		priorBuilds = new ArrayList<>();
		priorStores = new ArrayList<>();
	}
	
	/**
	 * Simple XML builds an instance through this constructor by matching each annotated parameter
	 * to the attribute or element with the same name. The four priority lists are not parameters.
	 * The body creates them empty at its end, and the library handles them as annotated fields.
	 */
	public AIType(
			@Attribute(name="id") int id,
			@Element(name="name") String name,
			@Element(name="diplomacy_factor_alliance") int diplomacyFactorAlliance,
			@Element(name="diplomacy_factor_non_aggression") int diplomacyFactorNonAggression,
			@Element(name="diplomacy_factor_colony") int diplomacyFactorColony,
			@Element(name="diplomacy_factor_owner") int diplomacyFactorOwner,
			@Element(name="diplomacy_factor_rental") int diplomacyFactorRental,
			
			@Element(name="diplomacy_factor_fame") int diplomacyFactorFame,
			@Element(name="diplomacy_factor_impact") int diplomacyFactorImpact,
			@Element(name="diplomacy_factor_bakufu") int diplomacyFactorBakufu,
			@Element(name="diplomacy_factor_rank") int diplomacyFactorRank,
			@Element(name="diplomacy_factor_culture") int diplomacyFactorCulture,
			
			@Element(name="diplomacy_factor_enemy") int diplomacyFactorEnemy,
			@Element(name="diplomacy_factor_war") int diplomacyFactorWar,
			@Element(name="diplomacy_factor_common_alliance") int diplomacyFactorCommonAlliance,
			@Element(name="diplomacy_factor_indirect_enemy1") int diplomacyFactorIndirectEnemy1,
			@Element(name="diplomacy_factor_indirect_enemy2") int diplomacyFactorIndirectEnemy2,
			@Element(name="diplomacy_factor_common_enemy") int diplomacyFactorCommonEnemy,
			@Element(name="diplomacy_factor_hate") int diplomacyFactorHate,
			@Element(name="diplomacy_factor_boundary") int diplomacyFactorBoundary,
			@Element(name="diplomacy_factor_trade") int diplomacyFactorTrade,
			@Element(name="diplomacy_factor_christ") int diplomacyFactorChrist,
			
			@Element(name="frisndship_alliance_min") int frisndshipAllianceMin,
			@Element(name="frisndship_negotiate_min") int frisndshipNegotiateMin,
			@Element(name="frisndship_war_max") int frisndshipWarMax,
			@Element(name="saving_rate") int savingRate,
			@Element(name="colony_border") int colonyBorder,
			@Element(name="war_border") int warBorder,
			@Element(name="christ_base_treat") int christBaseTreat,
			
			@Element(name="demand_food") int demandFood,
			@Element(name="demand_commerce") int demandCommerce,
			@Element(name="demand_culture") int demandCulture,
			@Element(name="demand_army_exp") int demandArmyExp,
			@Element(name="demand_population") int demandPopulation,
			@Element(name="demand_christ") int demandChrist,
			@Element(name="demand_gun") int demandGun,
			@Element(name="demand_horse") int demandHorse,
			
			@Element(name="diplomacy_bias") int diplomacyBias,
			@Element(name="tactics_bias") int tacticsBias,
			@Element(name="plunder_fame_min") int plunderFameMin,
			@Element(name="food_rate_target") int foodRateTarget,
			@Element(name="commerce_rate_target") int commerceRateTarget,
			@Element(name="population_rate_target") int populationRateTarget
			) {
		
		// The id kept is the value checkInteger returns for 0..99, the same rule setId applies.
		this.id = id;
		this.id = DataUtil.checkInteger(id, ID_MIN, ID_MAX);
		
		// The name from XML is stored without any check, matching setName.
		this.name = name;
		
		// From here on, each value is stored and then overwritten with checkInteger's result for
		// its own MIN/MAX pair. Loading from XML therefore applies exactly the same bounds as the
		// matching setter.
		this.diplomacyFactorAlliance = diplomacyFactorAlliance;
		this.diplomacyFactorAlliance = DataUtil.checkInteger(
				diplomacyFactorAlliance,
				DIPLOMACY_FACTOR_ALLIANCE_MIN,
				DIPLOMACY_FACTOR_ALLIANCE_MAX);
		
		this.diplomacyFactorNonAggression = diplomacyFactorNonAggression;
		this.diplomacyFactorNonAggression = DataUtil.checkInteger(
				diplomacyFactorNonAggression,
				DIPLOMACY_FACTOR_NON_AGGRESSION_MIN,
				DIPLOMACY_FACTOR_NON_AGGRESSION_MAX);
		
		this.diplomacyFactorColony = diplomacyFactorColony;
		this.diplomacyFactorColony = DataUtil.checkInteger(
				diplomacyFactorColony,
				DIPLOMACY_FACTOR_COLONY_MIN,
				DIPLOMACY_FACTOR_COLONY_MAX);
		
		this.diplomacyFactorOwner = diplomacyFactorOwner;
		this.diplomacyFactorOwner = DataUtil.checkInteger(
				diplomacyFactorOwner,
				DIPLOMACY_FACTOR_OWNER_MIN,
				DIPLOMACY_FACTOR_OWNER_MAX);
		
		this.diplomacyFactorRental = diplomacyFactorRental;
		this.diplomacyFactorRental = DataUtil.checkInteger(
				diplomacyFactorRental,
				DIPLOMACY_FACTOR_RENTAL_MIN,
				DIPLOMACY_FACTOR_RENTAL_MAX);
		
		this.diplomacyFactorFame = diplomacyFactorFame;
		this.diplomacyFactorFame = DataUtil.checkInteger(
				diplomacyFactorFame,
				DIPLOMACY_FACTOR_FAME_MIN,
				DIPLOMACY_FACTOR_FAME_MAX);
		
		this.diplomacyFactorImpact = diplomacyFactorImpact;
		this.diplomacyFactorImpact = DataUtil.checkInteger(
				diplomacyFactorImpact,
				DIPLOMACY_FACTOR_IMPACT_MIN,
				DIPLOMACY_FACTOR_IMPACT_MAX);
		
		this.diplomacyFactorBakufu = diplomacyFactorBakufu;
		this.diplomacyFactorBakufu = DataUtil.checkInteger(
				diplomacyFactorBakufu,
				DIPLOMACY_FACTOR_BAKUFU_MIN,
				DIPLOMACY_FACTOR_BAKUFU_MAX);
		
		this.diplomacyFactorRank = diplomacyFactorRank;
		this.diplomacyFactorRank = DataUtil.checkInteger(
				diplomacyFactorRank,
				DIPLOMACY_FACTOR_RANK_MIN,
				DIPLOMACY_FACTOR_RANK_MAX);
		
		this.diplomacyFactorCulture = diplomacyFactorCulture;
		this.diplomacyFactorCulture = DataUtil.checkInteger(
				diplomacyFactorCulture,
				DIPLOMACY_FACTOR_CULTURE_MIN,
				DIPLOMACY_FACTOR_CULTURE_MAX);
		
		this.diplomacyFactorEnemy = diplomacyFactorEnemy;
		this.diplomacyFactorEnemy = DataUtil.checkInteger(
				diplomacyFactorEnemy,
				DIPLOMACY_FACTOR_ENEMY_MIN,
				DIPLOMACY_FACTOR_ENEMY_MAX);
		
		this.diplomacyFactorWar = diplomacyFactorWar;
		this.diplomacyFactorWar = DataUtil.checkInteger(
				diplomacyFactorWar,
				DIPLOMACY_FACTOR_WAR_MIN,
				DIPLOMACY_FACTOR_WAR_MAX);
		
		this.diplomacyFactorCommonAlliance = diplomacyFactorCommonAlliance;
		this.diplomacyFactorCommonAlliance = DataUtil.checkInteger(
				diplomacyFactorCommonAlliance,
				DIPLOMACY_FACTOR_COMMON_ALLIANCE_MIN,
				DIPLOMACY_FACTOR_COMMON_ALLIANCE_MAX);
		
		this.diplomacyFactorIndirectEnemy1 = diplomacyFactorIndirectEnemy1;
		this.diplomacyFactorIndirectEnemy1 = DataUtil.checkInteger(
				diplomacyFactorIndirectEnemy1,
				DIPLOMACY_FACTOR_INDIRECT_ENEMY1_MIN,
				DIPLOMACY_FACTOR_INDIRECT_ENEMY1_MAX);
		
		this.diplomacyFactorIndirectEnemy2 = diplomacyFactorIndirectEnemy2;
		this.diplomacyFactorIndirectEnemy2 = DataUtil.checkInteger(
				diplomacyFactorIndirectEnemy2,
				DIPLOMACY_FACTOR_INDIRECT_ENEMY2_MIN,
				DIPLOMACY_FACTOR_INDIRECT_ENEMY2_MAX);
		
		this.diplomacyFactorCommonEnemy = diplomacyFactorCommonEnemy;
		this.diplomacyFactorCommonEnemy = DataUtil.checkInteger(
				diplomacyFactorCommonEnemy,
				DIPLOMACY_FACTOR_COMMON_ENEMY_MIN,
				DIPLOMACY_FACTOR_COMMON_ENEMY_MAX);
		
		this.diplomacyFactorHate = diplomacyFactorHate;
		this.diplomacyFactorHate = DataUtil.checkInteger(
				diplomacyFactorHate,
				DIPLOMACY_FACTOR_HATE_MIN,
				DIPLOMACY_FACTOR_HATE_MAX);
		
		this.diplomacyFactorBoundary = diplomacyFactorBoundary;
		this.diplomacyFactorBoundary = DataUtil.checkInteger(
				diplomacyFactorBoundary,
				DIPLOMACY_FACTOR_BOUNDARY_MIN,
				DIPLOMACY_FACTOR_BOUNDARY_MAX);
		
		this.diplomacyFactorTrade = diplomacyFactorTrade;
		this.diplomacyFactorTrade = DataUtil.checkInteger(
				diplomacyFactorTrade,
				DIPLOMACY_FACTOR_TRADE_MIN,
				DIPLOMACY_FACTOR_TRADE_MAX);
		
		this.diplomacyFactorChrist = diplomacyFactorChrist;
		this.diplomacyFactorChrist = DataUtil.checkInteger(
				diplomacyFactorChrist,
				DIPLOMACY_FACTOR_CHRIST_MIN,
				DIPLOMACY_FACTOR_CHRIST_MAX);
		
		// The three friendship thresholds are each checked against -100..100 on their own, with no
		// ordering enforced between them.
		this.frisndshipAllianceMin = frisndshipAllianceMin;
		this.frisndshipAllianceMin = DataUtil.checkInteger(
				frisndshipAllianceMin,
				FRISNDSHIP_ALLIANCE_MIN_MIN,
				FRISNDSHIP_ALLIANCE_MIN_MAX);
		
		this.frisndshipNegotiateMin = frisndshipNegotiateMin;
		this.frisndshipNegotiateMin = DataUtil.checkInteger(
				frisndshipNegotiateMin,
				FRISNDSHIP_NEGOTIATE_MIN_MIN,
				FRISNDSHIP_NEGOTIATE_MIN_MAX);
		
		this.frisndshipWarMax = frisndshipWarMax;
		this.frisndshipWarMax = DataUtil.checkInteger(
				frisndshipWarMax,
				FRISNDSHIP_WAR_MAX_MIN,
				FRISNDSHIP_WAR_MAX_MAX);
		
		this.savingRate = savingRate;
		this.savingRate = DataUtil.checkInteger(
				savingRate,
				SAVING_RATE_MIN,
				SAVING_RATE_MAX);
		
		this.colonyBorder = colonyBorder;
		this.colonyBorder = DataUtil.checkInteger(
				colonyBorder,
				COLONY_BORDER_MIN,
				COLONY_BORDER_MAX);
		
		this.warBorder = warBorder;
		this.warBorder = DataUtil.checkInteger(
				warBorder,
				WAR_BORDER_MIN,
				WAR_BORDER_MAX);
		
		// The christ treat value must fit -1..1, the tightest range checked in this constructor.
		this.christBaseTreat = christBaseTreat;
		this.christBaseTreat = DataUtil.checkInteger(
				christBaseTreat,
				CHRIST_BASE_TREAT_MIN,
				CHRIST_BASE_TREAT_MAX);
		
		// Each of the eight demand values is checked against 0..1000.
		this.demandFood = demandFood;
		this.demandFood = DataUtil.checkInteger(
				demandFood,
				DEMAND_FOOD_MIN,
				DEMAND_FOOD_MAX);
		
		this.demandCommerce = demandCommerce;
		this.demandCommerce = DataUtil.checkInteger(
				demandCommerce,
				DEMAND_COMMERCE_MIN,
				DEMAND_COMMERCE_MAX);
		
		this.demandCulture = demandCulture;
		this.demandCulture = DataUtil.checkInteger(
				demandCulture,
				DEMAND_CULTURE_MIN,
				DEMAND_CULTURE_MAX);
		
		this.demandArmyExp = demandArmyExp;
		this.demandArmyExp = DataUtil.checkInteger(
				demandArmyExp,
				DEMAND_ARMY_EXP_MIN,
				DEMAND_ARMY_EXP_MAX);
		
		this.demandPopulation = demandPopulation;
		this.demandPopulation = DataUtil.checkInteger(
				demandPopulation,
				DEMAND_POPULATION_MIN,
				DEMAND_POPULATION_MAX);
		
		this.demandChrist = demandChrist;
		this.demandChrist = DataUtil.checkInteger(
				demandChrist,
				DEMAND_CHRIST_MIN,
				DEMAND_CHRIST_MAX);
		
		this.demandGun = demandGun;
		this.demandGun = DataUtil.checkInteger(
				demandGun,
				DEMAND_GUN_MIN,
				DEMAND_GUN_MAX);
		
		this.demandHorse = demandHorse;
		this.demandHorse = DataUtil.checkInteger(
				demandHorse,
				DEMAND_HORSE_MIN,
				DEMAND_HORSE_MAX);
		
		// The two biases are checked against 0..10 only, not against the named bias codes.
		this.diplomacyBias = diplomacyBias;
		this.diplomacyBias = DataUtil.checkInteger(
				diplomacyBias,
				DIPLOMACY_BIAS_MIN,
				DIPLOMACY_BIAS_MAX);
		
		this.tacticsBias = tacticsBias;
		this.tacticsBias = DataUtil.checkInteger(
				tacticsBias,
				TACTICS_BIAS_MIN,
				TACTICS_BIAS_MAX);
		
		this.plunderFameMin = plunderFameMin;
		this.plunderFameMin = DataUtil.checkInteger(
				plunderFameMin,
				PLUNDER_FAME_MIN_MIN,
				PLUNDER_FAME_MIN_MAX);
		
		this.foodRateTarget = foodRateTarget;
		this.foodRateTarget = DataUtil.checkInteger(
				foodRateTarget,
				FOOD_RATE_TARGET_MIN,
				FOOD_RATE_TARGET_MAX);
		
		this.commerceRateTarget = commerceRateTarget;
		this.commerceRateTarget = DataUtil.checkInteger(
				commerceRateTarget,
				COMMERCE_RATE_TARGET_MIN,
				COMMERCE_RATE_TARGET_MAX);
		
		this.populationRateTarget = populationRateTarget;
		this.populationRateTarget = DataUtil.checkInteger(
				populationRateTarget,
				POPULATION_RATE_TARGET_MIN,
				POPULATION_RATE_TARGET_MAX);
		
		// These lists are created last, after all int checks. The prior_* elements are not
		// constructor parameters, so without this step a loaded object would keep the null values
		// from the field declarations.
		priorTechnologies = new ArrayList<>();
		priorCultures = new ArrayList<>();
		priorBuilds = new ArrayList<>();
		priorStores = new ArrayList<>();
	}
	
	/**
	 * The id is written as an XML attribute rather than a child element, and required=true makes
	 * it mandatory on read.
	 */
	@Attribute(required=true, name="id")
	private int id = ID_NONE;
	
	/**
	 * The name is a required element, with the empty string as its in-memory default before any
	 * constructor assigns it.
	 */
	@Element(required=true, name="name")
	private String name = "";
	
	/**
	 * Every diplomacy factor is a required XML element and starts at its MIN of 0.
	 */
	@Element(required=true, name="diplomacy_factor_alliance")
	private int diplomacyFactorAlliance = DIPLOMACY_FACTOR_ALLIANCE_MIN;
	@Element(required=true, name="diplomacy_factor_non_aggression")
	private int diplomacyFactorNonAggression = DIPLOMACY_FACTOR_NON_AGGRESSION_MIN;
	@Element(required=true, name="diplomacy_factor_colony")
	private int diplomacyFactorColony = DIPLOMACY_FACTOR_COLONY_MIN;
	@Element(required=true, name="diplomacy_factor_owner")
	private int diplomacyFactorOwner = DIPLOMACY_FACTOR_OWNER_MIN;
	@Element(required=true, name="diplomacy_factor_rental")
	private int diplomacyFactorRental = DIPLOMACY_FACTOR_RENTAL_MIN;
	
	@Element(required=true, name="diplomacy_factor_fame")
	private int diplomacyFactorFame = DIPLOMACY_FACTOR_FAME_MIN;
	@Element(required=true, name="diplomacy_factor_impact")
	private int diplomacyFactorImpact = DIPLOMACY_FACTOR_IMPACT_MIN;
	@Element(required=true, name="diplomacy_factor_bakufu")
	private int diplomacyFactorBakufu = DIPLOMACY_FACTOR_BAKUFU_MIN;
	@Element(required=true, name="diplomacy_factor_rank")
	private int diplomacyFactorRank = DIPLOMACY_FACTOR_RANK_MIN;
	@Element(required=true, name="diplomacy_factor_culture")
	private int diplomacyFactorCulture = DIPLOMACY_FACTOR_CULTURE_MIN;
	
	@Element(required=true, name="diplomacy_factor_enemy")
	private int diplomacyFactorEnemy = DIPLOMACY_FACTOR_ENEMY_MIN;
	@Element(required=true, name="diplomacy_factor_war")
	private int diplomacyFactorWar = DIPLOMACY_FACTOR_WAR_MIN;
	@Element(required=true, name="diplomacy_factor_common_alliance")
	private int diplomacyFactorCommonAlliance = DIPLOMACY_FACTOR_COMMON_ALLIANCE_MIN;
	@Element(required=true, name="diplomacy_factor_indirect_enemy1")
	private int diplomacyFactorIndirectEnemy1 = DIPLOMACY_FACTOR_INDIRECT_ENEMY1_MIN;
	@Element(required=true, name="diplomacy_factor_indirect_enemy2")
	private int diplomacyFactorIndirectEnemy2 = DIPLOMACY_FACTOR_INDIRECT_ENEMY2_MIN;
	@Element(required=true, name="diplomacy_factor_common_enemy")
	private int diplomacyFactorCommonEnemy = DIPLOMACY_FACTOR_COMMON_ENEMY_MIN;
	@Element(required=true, name="diplomacy_factor_hate")
	private int diplomacyFactorHate = DIPLOMACY_FACTOR_HATE_MIN;
	@Element(required=true, name="diplomacy_factor_boundary")
	private int diplomacyFactorBoundary = DIPLOMACY_FACTOR_BOUNDARY_MIN;
	@Element(required=true, name="diplomacy_factor_trade")
	private int diplomacyFactorTrade = DIPLOMACY_FACTOR_TRADE_MIN;
	@Element(required=true, name="diplomacy_factor_christ")
	private int diplomacyFactorChrist = DIPLOMACY_FACTOR_CHRIST_MIN;
	
	/**
	 * The friendship defaults are written as plain literals, -5, -15 and 10, rather than being
	 * derived from the MIN/MAX constants.
	 */
	@Element(required=true, name="frisndship_alliance_min")
	private int frisndshipAllianceMin = -5;
	@Element(required=true, name="frisndship_negotiate_min")
	private int frisndshipNegotiateMin = -15;
	@Element(required=true, name="frisndship_war_max")
	private int frisndshipWarMax = 10;
	/**
	 * The saving rate starts at SAVING_RATE_MIN, which is 0.
	 */
	@Element(required=true, name="saving_rate")
	private int savingRate = SAVING_RATE_MIN;
	/**
	 * The colony border starts at 0 + 10 = 10.
	 */
	@Element(required=true, name="colony_border")
	private int colonyBorder = COLONY_BORDER_MIN + 10;
	/**
	 * The war border starts at 0 + 2 = 2.
	 */
	@Element(required=true, name="war_border")
	private int warBorder = WAR_BORDER_MIN + 2;
	/**
	 * The christ treat starts at -1 + 1 = 0.
	 */
	@Element(required=true, name="christ_base_treat")
	private int christBaseTreat = CHRIST_BASE_TREAT_MIN + 1;

	/**
	 * Worked default: 0 + (1000 - 0) / 10 = 100. Every demand field uses the same formula with its
	 * own constants.
	 */
	@Element(required=true, name="demand_food")
	private int demandFood = DEMAND_FOOD_MIN + (DEMAND_FOOD_MAX - DEMAND_FOOD_MIN) / 10;
	@Element(required=true, name="demand_commerce")
	private int demandCommerce = DEMAND_COMMERCE_MIN + (DEMAND_COMMERCE_MAX - DEMAND_COMMERCE_MIN) / 10;
	@Element(required=true, name="demand_culture")
	private int demandCulture = DEMAND_CULTURE_MIN + (DEMAND_CULTURE_MAX - DEMAND_CULTURE_MIN) / 10;
	@Element(required=true, name="demand_army_exp")
	private int demandArmyExp = DEMAND_ARMY_EXP_MIN + (DEMAND_ARMY_EXP_MAX - DEMAND_ARMY_EXP_MIN) / 10;
	@Element(required=true, name="demand_population")
	private int demandPopulation = DEMAND_POPULATION_MIN + (DEMAND_POPULATION_MAX - DEMAND_POPULATION_MIN) / 10;
	@Element(required=true, name="demand_christ")
	private int demandChrist = DEMAND_CHRIST_MIN + (DEMAND_CHRIST_MAX - DEMAND_CHRIST_MIN) / 10;
	@Element(required=true, name="demand_gun")
	private int demandGun = DEMAND_GUN_MIN + (DEMAND_GUN_MAX - DEMAND_GUN_MIN) / 10;
	@Element(required=true, name="demand_horse")
	private int demandHorse = DEMAND_HORSE_MIN + (DEMAND_HORSE_MAX - DEMAND_HORSE_MIN) / 10;
	
	/**
	 * Both biases start at 0, which is outside the named code sets that begin at 1.
	 */
	@Element(required=true, name="diplomacy_bias")
	private int diplomacyBias = DIPLOMACY_BIAS_MIN;
	@Element(required=true, name="tactics_bias")
	private int tacticsBias = TACTICS_BIAS_MIN;
	
	/**
	 * The plunder fame minimum starts at 0 + 10 = 10.
	 */
	@Element(required=true, name="plunder_fame_min")
	private int plunderFameMin = PLUNDER_FAME_MIN_MIN + 10;

	/**
	 * Each rate target starts at 0 + 50 = 50.
	 */
	@Element(required=true, name="food_rate_target")
	private int foodRateTarget = FOOD_RATE_TARGET_MIN + 50;
	@Element(required=true, name="commerce_rate_target")
	private int commerceRateTarget = COMMERCE_RATE_TARGET_MIN + 50;
	@Element(required=true, name="population_rate_target")
	private int populationRateTarget = POPULATION_RATE_TARGET_MIN + 50;

	/**
	 * These are optional XML lists of integers. The null here is replaced by an empty list in
	 * every constructor, so an object whose XML has no prior_technologies element still has an
	 * empty list rather than null.
	 */
	@ElementList(required=false, name="prior_technologies")
	private List<Integer> priorTechnologies = null;
	/**
	 * Optional in XML. Every constructor turns the null initializer into an empty list.
	 */
	@ElementList(required=false, name="prior_cultures")
	private List<Integer> priorCultures = null;

	/**
	 * The priority build list is optional in XML and is empty after construction when the element
	 * is absent.
	 */
	@ElementList(required=false, name="prior_builds")
	private List<Integer> priorBuilds = null;

	/**
	 * The priority store list is optional in XML, like the other three lists, and every
	 * constructor sets it to an empty list.
	 */
	@ElementList(required=false, name="prior_stores")
	private List<Integer> priorStores = null;
}
