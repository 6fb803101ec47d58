/*
 * Holds the changing state of one army unit and derives its combat numbers from the rest of the
 * game data. The id, ownership, position, strength, morale, wait and status fields are bound to
 * XML by Simple XML, through the annotated fields and the matching constructor parameters; speed,
 * attack, defense, the summed effect and the battle flag are not annotated and are rebuilt in
 * memory. Other entities are held as ids and resolved on each call through getGameData() and
 * getGameDataV(). update() first sums every effect source into amountEffect and then derives
 * speed, attack and defense from it, so that step must come first; updateByTurn() ages effects and
 * the wait counter before calling update().
 */
package game.sengoku.data;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

/**
 * 部隊データ(動的)
 *
 */
public class UnitV extends GameDataObjectV {
	// 定数
	public static final int ID_MIN = 0;
	/**
	 * Bounds handed to DataUtil.checkInteger by the constructors and setters of the matching
	 * fields.
	 */
	public static final int ID_MAX = 999999;
	public static final int TOTAL_MIN = 0;
	public static final int TOTAL_MAX = 9999;
	public static final int LEAVE_MIN = 0;
	public static final int LEAVE_MAX = 9999;
	public static final int MORALE_MIN = 0;
	public static final int MORALE_MAX = 999;
	public static final int SPEED_MIN = 0;
	public static final int SPEED_MAX = 9999;
	public static final int ATTACK_MIN = 0;
	public static final int ATTACK_MAX = 9999;
	public static final int DEFENSE_MIN = 0;
	public static final int DEFENSE_MAX = 9999;
	public static final int RESERVE_MIN = 0;
	public static final int RESERVE_MAX = 10;
	public static final int WAIT_TURN_MIN = 0;
	public static final int WAIT_TURN_MAX = 9999;
	// 変数
	/** (X) id=Proper_ID_of_unit **/
	@Attribute(required=true, name="id")
	private int id = 0;
	/** (X) dimyo=ID_of_belong_daimyo **/
	@Element(required=true, name="daimyo_id")
	private int daimyoId = 0;
	/** KnightV id **/
	@Element(required=true, name="knight_id")
	private int knightId = 0;
	/** ID_of_country **/
	@Element(required=true, name="country_id")
	private int countryId = 0;
	/** (X) spot=ID_of_spot **/
	@Element(required=true, name="spot_id")
	private int spotId = 0;
	/**
	 * Spot the unit occupied before spotId; getBeforeSpot resolves it through the same spot map.
	 */
	@Element(required=true, name="before_spot_id")
	private int beforeSpotId = 0;
	/** (X) type=Type_by_each_unit **/
	@Element(required=true, name="unit_id")
	private int unitId = 0;
	/** Total_in_units **/
	@Element(required=true, name="total")
	private int total = 0;
	/**
	 * Passed through DataUtil.checkInteger against LEAVE_MIN..LEAVE_MAX wherever it is set.
	 */
	@Element(required=true, name="leave")
	private int leave = 0;
	/** Morale **/
	@Element(required=true, name="morale")
	private int morale = 0;
	/** Speed **/
	private int speed = 0;
	/** Attack_power **/
	private int attack = 0;
	/** Defense_power  **/
	private int defense = 0;
	/** Moving_remaining_in_the_duties **/
	@Element(required=true, name="wait_turn")
	private int waitTurn = 0;
	/** Plunder:Plunder possible **/
	@Element(required=true, name="plunder")
	private boolean plunder = false;
	/** Confused? **/
	@Element(required=true, name="confused")
	private boolean confused = false;
	/** Stealth:Stealth on? **/
	@Element(required=true, name="stealth")
	private boolean stealth = false;
	/** unit effect */
	@ElementList(required=true, name="unit_effects")
	private List<UnitEffect> unitEffects = null;
	/** 合計効果 **/
	private Effect amountEffect = null;
	/** battle **/
	private boolean battle = false;
	/** Spot上の部隊画像位置のインデックス **/
	private int indexOnSpot = 0;
	/** 攻撃順位を制御するための値 **/
	private int moveOrder = 0;

	// コンストラクタ
	/**
	 * コンストラクタ
	 * @param id
	 */
	public UnitV(int id) {
		// The id is stored as given here, while the XML constructor and setId range-check it;
		// amountEffect must exist before updateAmountEffect or any stat update runs.
		this.id = id;
		// 初期化
		unitEffects = new ArrayList<>();
		amountEffect = new Effect();
	}

	/**
	 * コンストラクタ
	 *
	 * @param id
	 * @param daimyoId
	 * @param knightId
	 * @param countryId
	 * @param spotId
	 * @param beforeSpotId
	 * @param unitId
	 * @param total
	 * @param leave
	 * @param morale
	 * @param waitTurn
	 * @param plunder
	 * @param confused
	 * @param stealth
	 */
	public UnitV(
			@Attribute(name="id") int id,
			@Element(name="daimyo_id") int daimyoId,
			@Element(name="knight_id") int knightId,
			@Element(name="country_id") int countryId,
			@Element(name="spot_id") int spotId,
			@Element(name="before_spot_id") int beforeSpotId,
			@Element(name="unit_id") int unitId,
			@Element(name="total") int total,
			@Element(name="leave") int leave,
			@Element(name="morale") int morale,
			@Element(name="wait_turn") int waitTurn,
			@Element(name="plunder") boolean plunder,
			@Element(name="confused") boolean confused,
			@Element(name="stealth") boolean stealth
			) {
		// Simple XML can build the unit through this constructor, since its parameter annotations
		// name the same attribute and elements as the fields.
		this.id = id;
		this.id = DataUtil.checkInteger(id, ID_MIN, ID_MAX);
		this.daimyoId = daimyoId;
		this.knightId = knightId;
		this.countryId = countryId;
		this.spotId = spotId;
		this.beforeSpotId = beforeSpotId;
		this.unitId = unitId;
		this.total = total;
		this.total = DataUtil.checkInteger(total, TOTAL_MIN, TOTAL_MAX);
		this.leave = leave;
		this.leave = DataUtil.checkInteger(leave, LEAVE_MIN, LEAVE_MAX);
		this.morale = morale;
		this.morale = DataUtil.checkInteger(morale, MORALE_MIN, MORALE_MAX);
		// speed, attack and defense are never read from XML; they start at 0 and keep that value
		// until update() recomputes them.
		this.speed = 0;
		this.speed = DataUtil.checkInteger(speed, SPEED_MIN, SPEED_MAX);
		this.attack = 0;
		this.attack = DataUtil.checkInteger(attack, ATTACK_MIN, ATTACK_MAX);
		this.defense = 0;
		this.defense = DataUtil.checkInteger(defense, DEFENSE_MIN, DEFENSE_MAX);
		this.waitTurn = waitTurn;
		this.waitTurn = DataUtil.checkInteger(waitTurn, WAIT_TURN_MIN, WAIT_TURN_MAX);
		this.plunder = plunder;
		this.confused = confused;
		this.stealth = stealth;
		// 初期化
		this.unitEffects = new ArrayList<>();
		this.amountEffect = new Effect();
	}

	// getter・setter
	@Override
	public int getId() {
		return id;
	}

	// Proper ID
	public void setId(int value) {
		this.id = DataUtil.checkInteger(value, ID_MIN, ID_MAX);
	}

	public int getUnitId() {
		return unitId;
	}

	public void setUnitId(int unitId) {
		this.unitId = unitId;
	}

	public UnitType getUnit() {
		// Looks up the static unit type by unitId; the speed, attack, defense, technique and name
		// methods call into the result directly, so unitId must resolve before they run.
		return getGameData().getUnitTypes().get(unitId);
	}

	public int getDaimyoId() {
		return daimyoId;
	}

	public void setDaimyoId(int daimyoId) {
		this.daimyoId = daimyoId;
	}

	public DaimyoV getDaimyo() {
		return getGameDataV().getDaimyos().get(daimyoId);
	}
	
	/**
	 * 実際の軍団
	 * 
	 * @return
	 */
	public DaimyoV getOperationDaimyo() {
		// The acting daimyo is the owner of the unit's daimyo when one is set, otherwise the
		// daimyo itself; null when daimyoId resolves to nothing.
		DaimyoV daimyo = this.getDaimyo();
		if (daimyo == null) return null;
		return daimyo.getOwner() == null ? daimyo : daimyo.getOwner();
	}

	public int getOperationDaimyoId() {
		// Gives 0 when there is no acting daimyo.
		if (this.getOperationDaimyo() == null) return 0;
		else return this.getOperationDaimyo().getId();
	}

	public int getKnightId() {
		return knightId;
	}

	public void setKnightId(int knightId) {
		this.knightId = knightId;
	}

	public KnightV getKnight() {
		return getGameDataV().getKnights().get(knightId);
	}

	public int getCountryId() {
		return countryId;
	}

	public void setCountryId(int countryId) {
		this.countryId = countryId;
	}

	public CountryV getCountry() {
		return getGameDataV().getCountries().get(countryId);
	}

	public int getSpotId() {
		return spotId;
	}

	public void setSpotId(int spotId) {
		this.spotId = spotId;
	}

	public SpotV getSpot() {
		return getGameDataV().getSpots().get(spotId);
	}

	public int getBeforeSpotId() {
		return beforeSpotId;
	}

	public void setBeforeSpotId(int beforeSpotId) {
		this.beforeSpotId = beforeSpotId;
	}

	public SpotV getBeforeSpot() {
		return getGameDataV().getSpots().get(beforeSpotId);
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int value) {
		this.total = DataUtil.checkInteger(value, TOTAL_MIN, TOTAL_MAX);
	}

	public int getLeave() {
		return leave;
	}

	public void setLeave(int value) {
		this.leave = DataUtil.checkInteger(value, LEAVE_MIN, LEAVE_MAX);
	}

	public int getMorale() {
		return morale;
	}

	public void setMorale(int value) {
		this.morale = DataUtil.checkInteger(value, MORALE_MIN, MORALE_MAX);
	}

	public int getArmyLevel() {
		// A unit whose country does not resolve is treated as army level 2.
		return this.getCountry() == null ? 2 : this.getCountry().getArmyLevel();
	}
	public int getSpeed() {
		return speed;
	}
	/**
	 * 移動速度を計算から求める
	 */
	public void updateSpeed() {
		// Type rate plus effect bonus, halved by integer division when confused: 15 + 0 gives 15,
		// and confused it gives 7.
		this.speed = this.getUnit().getSpeedRate() + this.amountEffect.getSpeedPlusRate();
		if (this.confused) this.speed /= 2;
	}

	public int getAttack() {
		return attack;
	}
	/**
	 * 軍事レベルと士気から基本値を計算
	 * @return
	 */
	private int calcBase() {
		// 100 × 2^(armyLevel/4) × 2^(morale/50), floored; armyLevel 2 and morale 50 give 100 ×
		// 1.4142 × 2 = 282.84, so 282.
		return (int)Math.floor(Math.pow(2, this.getArmyLevel() * 0.25) * Math.pow(2, this.getMorale() * 0.02) * 100);
	}
	/**
	 * 攻撃力を計算から求める
	 */
	public void updateAttack() {
		// Starts from the level and morale base, then scales it by a percentage rate built up from
		// the unit type and each bonus below.
		this.attack = calcBase();
		
		// 計算
		int rate = this.getUnit().getAttackRate() + this.amountEffect.getAttackPlusRate();
		SpotV spot = this.getSpot();
		if (spot != null) {
			// Only plain, mountain and sea spots add a terrain bonus; any other type adds nothing.
			switch(spot.getType()) {
			case SpotV.SPOT_PLAIN: rate += this.getAmountEffect().getAttackPlusRatePlane(); break;
			case SpotV.SPOT_MOUNTAIN: rate += this.getAmountEffect().getAttackPlusRateMountain(); break;
			case SpotV.SPOT_SEA: rate += this.getAmountEffect().getAttackPlusRateSea(); break;
			}
			// The inner bonus applies only when the spot belongs to the unit's own country, and
			// the spot's defense joins the rate when the spot id also matches spotId.
			if (spot.getCountryId() == this.getCountryId()) {
				rate += this.getAmountEffect().getAttackPlusRateInner();
				if (spot.getId() == this.getSpotId()) {
					rate += spot.getDefense();
				}
			}
		}
		if (0 < this.getUnit().getGun()) {
			rate += this.getAmountEffect().getAttackPlusRateGun();
		}
		if (0 < this.getUnit().getHorse()) {
			rate += this.getAmountEffect().getAttackPlusRateHorse();
		}
		if (this.getOperationDaimyo() != null) {
			// The dark bonus needs both the dark flag and negative fame on the acting daimyo, not
			// on the unit's own daimyo.
			if (this.getOperationDaimyo().isDark() && this.getOperationDaimyo().getFame() < 0) {
				rate += this.getGameDataV().getParameters().getDarkAttackRate();
			}
		}
		// Each tactics point adds 10 to the rate, so tactics 3 adds 30.
		if (this.getKnight() != null) rate += this.getKnight().getTactics() * 10;
		// 役職
		if (this.getDaimyo() != null) {
			// A role counts when its country list holds this unit's country or when it covers all
			// of Japan; each matching role adds its bonus once.
			for (RoleV role: this.getDaimyo().getRoles()) {
				if (role.getRole().getCountries().contains(this.countryId) || role.getRole().isAroundJapan()) {
					rate += role.getRole().getAttackPlusRate();
				}
			}
		}
		
		// Rate is a percentage with integer division: base 282 at rate 130 gives 282 × 130 / 100 =
		// 366, and confused that becomes 183.
		this.attack = (this.attack * rate)/100;
		
		if (this.confused) this.attack /= 2;
	}

	public int getDefense() {
		return defense;
	}
	/**
	 * 防御力を計算から求める
	 */
	public void updateDefense() {
		// Built the same way as attack from the same base, with defense bonuses and no dark-daimyo
		// term.
		this.defense = calcBase();
		
		int rate = this.getUnit().getDefenseRate() + this.amountEffect.getDefensePlusRate();
		SpotV spot = this.getSpot();
		if (spot != null) {
			switch(spot.getType()) {
			case SpotV.SPOT_PLAIN: rate += this.getAmountEffect().getDefensePlusRatePlane(); break;
			case SpotV.SPOT_MOUNTAIN: rate += this.getAmountEffect().getDefensePlusRateMountain(); break;
			case SpotV.SPOT_SEA: rate += this.getAmountEffect().getDefensePlusRateSea(); break;
			}
			if (spot.getCountryId() == this.getCountryId()) {
				rate += this.getAmountEffect().getDefensePlusRateInner();
				if (spot.getId() == this.getSpotId()) {
					rate += spot.getDefense();
				}
			}
		}
		if (0 < this.getUnit().getGun()) {
			rate += this.getAmountEffect().getDefensePlusRateGun();
		}
		if (0 < this.getUnit().getHorse()) {
			rate += this.getAmountEffect().getDefensePlusRateHorse();
		}

		if (this.getKnight() != null) rate += this.getKnight().getTactics() * 10;
		// 役職
		if (this.getDaimyo() != null) {
			for (RoleV role: this.getDaimyo().getRoles()) {
				if (role.getRole().getCountries().contains(this.countryId) || role.getRole().isAroundJapan()) {
					rate += role.getRole().getDefensePlusRate();
				}
			}
		}
		
		// Same percentage scaling as attack: base 282 at rate 100 stays 282.
		this.defense = (this.defense * rate)/100;
		
		if (this.confused) this.defense /= 2;
	}

	public int getWaitTurn() {
		return waitTurn;
	}

	public void setWaitTurn(int value) {
		this.waitTurn = DataUtil.checkInteger(value, WAIT_TURN_MIN, WAIT_TURN_MAX);
	}

	public boolean isPlunder() {
		return plunder;
	}

	public void setPlunder(boolean plunder) {
		this.plunder = plunder;
	}

	public boolean isStealth() {
		return stealth;
	}

	public void setStealth(boolean stealth) {
		this.stealth = stealth;
	}

	public boolean isConfused() {
		return confused;
	}

	public void setConfused(boolean confused) {
		this.confused = confused;
	}

	public List<UnitEffect> getUnitEffects() {
		return unitEffects;
	}

	public Effect getAmountEffect() {
		return amountEffect;
	}

	/**
	 * 使用できる計略一覧
	 * @return technique_ids List<ID_of_techniques>
	 */
	public List<Integer> getTechniqueIds() {
		// Starts from a new list holding the unit type's own techniques, so the caller may change
		// it without touching the type.
		List<Integer> list = new ArrayList<>();
		list.addAll(this.getUnit().getUniqTechniqueIds());
		if (this.getKnight() != null) {
			// The knight's technique is appended only when it is absent, so it never adds a
			// duplicate; it is not deduplicated against itself beyond that.
			if (!list.contains(this.getKnight().getKnight().getTechnique())) {
				list.add(this.getKnight().getKnight().getTechnique());
			}
		}
		return list;
	}

	/** 戦場かどうか **/
	public boolean isBattle() {
		return battle;
	}
	/**
	 * 部隊が戦場かどうかを求める
	 * 敵対関係の部隊が同じ地点に存在する
	 */
	public void updateBattle() {
		// True as soon as any unit at the same spot is a battle target of this one, as judged by
		// isBattleTerget; the spot must resolve.
		this.battle = this.getSpot().getUnits().stream().anyMatch(unit -> this.getGameDataV().isBattleTerget(this, unit));
	}

	public boolean isReleasable() { // 戦闘中でなく、自大名または同盟関係の大名の国にいる場合に可能
		boolean rt = false;
		// Uses the flag from the last updateBattle, so it can be stale if units have moved since
		// update() ran.
		if (this.battle) return rt; // 戦闘中は不可
		// A spot with no country never allows release.
		if (this.getSpot().getCountry() == null) return rt;
		// Compares the spot country's daimyo with the unit's own daimyoId, not with the acting
		// daimyo.
		if (this.getSpot().getCountry().getDaimyoId() == this.getDaimyoId()) {
			// 同じ大名
			rt = true;
		} else if (this.getGameDataV().isAllianceLike(this.getSpot().getCountry().getDaimyoId(), this.getDaimyoId())) {
			// 同盟関係など
			rt = true;
		}
		return rt;
	}

	public void updateAmountEffect() {
		// Cleared first so repeated calls rebuild the sum instead of stacking on the previous one.
		this.amountEffect.init(); // amountEffect初期化
		
		// Every source below is accumulated into this one array, which setValues writes back at
		// the end.
		int[] workValues = amountEffect.getValues();

		// Country
		if (this.getCountry() != null) {
			// The country's summed effect is used as already computed, so the country needs
			// updating before its units.
			DataUtil.addArray(workValues, this.getCountry().getAmountEffect().getValues());
		}
		
		// DaimyoV
		if (this.getDaimyo() != null) {
			// Each technology and each culture of the unit's own daimyo adds its effect values.
			for (TechnologyV technology: this.getDaimyo().getTechnologies()) {
				DataUtil.addArray(workValues, technology.getTechnology().getEffect().getValues());
			}
			for (CultureV culture: this.getDaimyo().getCultures()) {
				DataUtil.addArray(workValues, culture.getCulture().getEffect().getValues());
			}
		}
		// UnitV
		for (UnitEffect eff: this.getUnitEffects()) {
			// Unit effects with no effect object are skipped.
			if (eff.getEffect() != null) DataUtil.addArray(workValues, eff.getEffect().getValues());
		}
		
		amountEffect.setValues(workValues);
	}
	/**
	 * 各値を再計算する
	 */
	public void update() {
		// The effect sum comes first because speed, attack and defense all read amountEffect.
		updateAmountEffect();
		updateSpeed();
		updateAttack();
		updateDefense();
		updateBattle();
	}
	/**
	 * ターン終了時更新
	 */
	public void updateByTurn() {
		for (UnitEffect eff: this.getUnitEffects()) {
			// Every effect loses one turn before pruning, so an effect with one turn left is gone
			// after this call.
			eff.setLostTurn(eff.getLostTurn() - 1);
		}
		// Removal comes after the loop so the list is not changed while it is being iterated.
		this.unitEffects.removeIf(eff -> eff.getLostTurn() <= 0);
		
		// The wait counter stops at 0 and never goes negative.
		if (0 < this.waitTurn) this.waitTurn--;
		
		// Recomputes the stats so they reflect the expired effects.
		this.update(); // ターン後の値の計算
	}

	@Override
	public String getName() {
		// Shows the knight's full name when a knight is assigned, otherwise the unit type's name.
		return this.getKnight() == null ? this.getUnit().getName() : this.getKnight().getFullName();
	}

	public int getIndexOnSpot() {
		return indexOnSpot;
	}

	public void setIndexOnSpot(int indexOnSpot) {
		this.indexOnSpot = indexOnSpot;
	}

	public int getMoveOrder() {
		return moveOrder;
	}

	public void setMoveOrder(int moveOrder) {
		this.moveOrder = moveOrder;
	}

}
