/*
 * Holds the changeable in-game state of one knight, such as allegiance, hostage holder, location,
 * flags, pay, growth experience and ability bonuses, and reads and writes it as XML through the
 * Simple XML annotations. Fixed data comes from the Knight with the same id in the inherited game
 * data. Effective abilities add the base value, the stored plus and the highest bonus among the
 * knight's current treasures. update() rebuilds the unserialized treasure list and the going-out
 * flag from the game's treasure and unit maps, then settles the daimyo and hostage links, then
 * zeroes growth experience for anyone who is not a retainer. checkValid repairs dangling ids by
 * setting them back to 0.
 */
package game.sengoku.data;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

/**
 * ゲームの武将クラス(Ｖ)
 */
public class KnightV extends GameDataObjectV {

	/**
	 * Bounds handed to DataUtil.checkInteger by the XML constructor and the setters; spotId has no
	 * bounds here and is stored as given.
	 */
	public static final int ID_MIN = 0;
	public static final int ID_MAX = 9999;
	public static final int COUNTRY_ID_MIN = 0;
	public static final int COUNTRY_ID_MAX = 99;
	public static final int DAIMYO_ID_MIN = 0;
	public static final int DAIMYO_ID_MAX = 99;
	public static final int RENTAL_DAIMYO_ID_MIN = 0;
	public static final int RENTAL_DAIMYO_ID_MAX = 99;
	public static final int UNMOVE_MONTH_MIN = 0;
	public static final int UNMOVE_MONTH_MAX = 999;
	public static final int PAY_MIN = 0;
	public static final int PAY_MAX = 99999;
	public static final int DOMESTIC_EXP_MIN = 0;
	public static final int DOMESTIC_EXP_MAX = 1000;
	public static final int TACTICS_EXP_MIN = 0;
	public static final int TACTICS_EXP_MAX = 1000;
	public static final int CULTURE_EXP_MIN = 0;
	public static final int CULTURE_EXP_MAX = 1000;
	public static final int DOMESTIC_PLUS_MIN = 0;
	public static final int DOMESTIC_PLUS_MAX = 5;
	public static final int TACTICS_PLUS_MIN = 0;
	public static final int TACTICS_PLUS_MAX = 5;
	public static final int CULTURE_PLUS_MIN = 0;
	public static final int CULTURE_PLUS_MAX = 5;

	/** ID (0-9999) */
	@Attribute(required = true, name = "id")
	private int id = 0;

	/** 大名ID (0-99) 0:なし */
	@Element(required = true, name = "daimyo_id")
	private int daimyoId = 0;

	/** 人質に出している大名ID (0-99) 0:なし */
	@Element(required = true, name = "rental_daimyo_id")
	private int rentalDaimyoId = 0;

	/** 性 (option: 指定時..knight.familyの上書き) */
	@Element(required = false, name = "family")
	private String family = "";

	/** 名 (option: 指定時..knight.nameの上書き) */
	@Element(required = false, name = "name")
	private String name = "";

	/** 移動出来なくなる月 (0-999) */
	@Element(required = true, name = "unmove_month")
	private int unmoveMonth = 0;

	/** 出現位置ID */
	@Element(required = true, name = "spot_id")
	private int spotId = 0;

	/** 登場フラグ (true:登場済, false:登場前) */
	@Element(required = true, name = "appear")
	private boolean appear = false;

	/** 欠場フラグ (true:欠場, false:まだ登場) */
	@Element(required = true, name = "disappear")
	private boolean disappear = false;

	/** 家臣フラグ (true:家臣, false:浪人) */
	@Element(required = true, name = "employee")
	private boolean employee = false;

	/** 給金 (0-99999) */
	@Element(required = true, name = "pay")
	private int pay = 0;

	/** 洗礼か */
	@Element(required = true, name = "baptism")
	private boolean baptism = false;

	// ------------------------ 成長タイプ ------------------------

	/** 内政成長値 (0-1000) */
	@Element(required = true, name = "domestic_exp")
	private int domesticExp = 0;

	/** 戦術成長値 (0-1000) */
	@Element(required = true, name = "tactics_exp")
	private int tacticsExp = 0;

	/** 文化成長値 (0-1000) */
	@Element(required = true, name = "culture_exp")
	private int cultureExp = 0;

	// ------------------------ 能力+値 ------------------------

	/** 内政プラス (0-5) ... 能力 = knight.domestic + domesticPlus + （所有名宝のdomesticPlus最大値） */
	@Element(required = true, name = "domestic_plus")
	private int domesticPlus = 0;

	/** 戦術プラス (0-5) */
	@Element(required = true, name = "tactics_plus")
	private int tacticsPlus = 0;

	/** 文化プラス (0-5) */
	@Element(required = true, name = "culture_plus")
	private int culturePlus = 0;

	// ------------------------ フィールド ------------------------

	/** 所有名宝リスト(手動的に組み立て) */
	private List<TreasureV> treasures = null;

	/** 外出中フラグ */
	private boolean goOut = false;

	// ------------------------ ・ ------------------------

	/**
	 * コンストラクタ
	 * @param id
	 */
	public KnightV(int id) {
		// Both constructors create the treasure list, so getTreasures never yields null; it stays
		// empty until updateTreasures runs.
		this.id = id;
		this.treasures = new ArrayList<>();
	}

	/**
	 * Simple XML matches each parameter to an attribute or element by its annotation name. Every
	 * bounded value is stored as the result of DataUtil.checkInteger with its range, while the
	 * strings, spotId and the flags are stored as passed.
	 */
	public KnightV(
			@Attribute(name = "id") final int id,
			@Element(name = "daimyo_id") final int daimyoId,
			@Element(name = "rental_daimyo_id") final int rentalDaimyoId,
			@Element(name = "family") final String family,
			@Element(name = "name") final String name,
			@Element(name = "unmove_month") final int unmoveMonth,
			@Element(name = "spot_id") final int spotId,
			@Element(name = "appear") final boolean appear,
			@Element(name = "disappear") final boolean disappear,
			@Element(name = "employee") final boolean employee,
			@Element(name = "pay") final int pay,
			@Element(name = "baptism") final boolean baptism,
			@Element(name = "domestic_exp") final int domesticExp,
			@Element(name = "tactics_exp") final int tacticsExp,
			@Element(name = "culture_exp") final int cultureExp,
			@Element(name = "domestic_plus") final int domesticPlus,
			@Element(name = "tactics_plus") final int tacticsPlus,
			@Element(name = "culture_plus") final int culturePlus) {
		this.id = id;
		this.id = DataUtil.checkInteger(id, ID_MIN, ID_MAX);
		this.daimyoId = daimyoId;
		this.daimyoId = DataUtil.checkInteger(daimyoId, DAIMYO_ID_MIN, DAIMYO_ID_MAX);
		this.rentalDaimyoId = rentalDaimyoId;
		this.rentalDaimyoId = DataUtil.checkInteger(rentalDaimyoId, RENTAL_DAIMYO_ID_MIN, RENTAL_DAIMYO_ID_MAX);
		this.family = family;
		this.name = name;
		this.unmoveMonth = unmoveMonth;
		this.unmoveMonth = DataUtil.checkInteger(unmoveMonth, UNMOVE_MONTH_MIN, UNMOVE_MONTH_MAX);
		this.spotId = spotId;
		this.appear = appear;
		this.disappear = disappear;
		this.domesticExp = domesticExp;
		this.domesticExp = DataUtil.checkInteger(domesticExp, DOMESTIC_EXP_MIN, DOMESTIC_EXP_MAX);
		this.tacticsExp = tacticsExp;
		this.tacticsExp = DataUtil.checkInteger(tacticsExp, TACTICS_EXP_MIN, TACTICS_EXP_MAX);
		this.cultureExp = cultureExp;
		this.cultureExp = DataUtil.checkInteger(cultureExp, CULTURE_EXP_MIN, CULTURE_EXP_MAX);
		this.domesticPlus = domesticPlus;
		this.domesticPlus = DataUtil.checkInteger(domesticPlus, DOMESTIC_PLUS_MIN, DOMESTIC_PLUS_MAX);
		this.tacticsPlus = tacticsPlus;
		this.tacticsPlus = DataUtil.checkInteger(tacticsPlus, TACTICS_PLUS_MIN, TACTICS_PLUS_MAX);
		this.culturePlus = culturePlus;
		this.culturePlus = DataUtil.checkInteger(culturePlus, CULTURE_PLUS_MIN, CULTURE_PLUS_MAX);
		this.employee = employee;
		this.pay = pay;
		this.pay = DataUtil.checkInteger(pay, PAY_MIN, PAY_MAX);
		this.baptism = baptism;
		// Treasures are not in the XML; updateTreasures derives them from the treasure map.
		this.treasures = new ArrayList<>();
	}

	// ------------------------ public ------------------------

	@Override
	public int getId() { return this.id; }
	public void setId(int id) { this.id = DataUtil.checkInteger(id, ID_MIN, ID_MAX); }

	/** Knightを取得 */
	public Knight getKnight() { return this.getGameData().getKnights().get(this.id); }

	/** 大名ID (0-99) */
	public int getDaimyoId() { return daimyoId; }
	/**
	 * Like the other bounded setters, it stores what DataUtil.checkInteger returns for the value
	 * and its range.
	 */
	public void setDaimyoId(int daimyoId) { this.daimyoId = DataUtil.checkInteger(daimyoId, DAIMYO_ID_MIN, DAIMYO_ID_MAX); }

	/**
	 * Plain map lookup; isDaimyo and the getGrowUpExp methods treat a null result as having no
	 * daimyo.
	 */
	public DaimyoV getDaimyo() { return this.getGameDataV().getDaimyos().get(this.daimyoId); }

	/** 人質に出している大名ID (0-99) */
	public int getRentalDaimyoId() { return rentalDaimyoId; }
	public void setRentalDaimyoId(int rentalDaimyoId) { this.rentalDaimyoId = DataUtil.checkInteger(rentalDaimyoId, RENTAL_DAIMYO_ID_MIN, RENTAL_DAIMYO_ID_MAX); }

	/**
	 * updateDaimyoId only calls this when rentalDaimyoId is non-zero.
	 */
	public DaimyoV getRentalDaimyo() { return this.getGameDataV().getDaimyos().get(this.rentalDaimyoId); }

	/** 年齢 */
	public int getAge() {
		// Age is the world year minus the birth year, e.g. 1560 − 1534 = 26; a birth year later
		// than the world year gives 0.
		int ret = this.getGameDataV().getWorld().getYear() - this.getKnight().getBorn();
		return ret < 0 ? 0 : ret;
	}

	/** 所有名宝リスト(画面用)(nullなし) */
	public List<TreasureV> getTreasures() { return treasures; }

	/** 改めて所持名宝を取得(画面用(nullなし)) */
	public void updateTreasures() {
		// The list is cleared and refilled rather than replaced, so any caller holding the
		// reference sees the new contents. A treasure is kept only if it has appeared, has not
		// disappeared and has this knight's id as its owner.
		this.treasures.clear();
		for (TreasureV tv : this.getGameDataV().getTreasures().values()) {
			if (tv.isAppear() && !tv.isDisappear() && tv.getKnightId() == this.id)
				this.treasures.add(tv);
		}
	}

	/** 性 */
	public String getFamily() { return this.family; }
	/**
	 * An empty or null value makes getFullName fall back to the Knight's family name.
	 */
	public void setFamily(String family) { this.family = family; }

	/** 名 */
	@Override
	public String getName() { return this.name; }
	/**
	 * An empty or null value makes getFullName fall back to the Knight's given name.
	 */
	public void setName(String name) { this.name = name; }

	/** 父のKnight(nullの可能性あり) */
	public Knight getFatherKnight() { return this.getGameData().getKnights().get(this.getKnight().getFather()); }

	/** 移動出来なくなる月 (0-999) */
	public int getUnmoveMonth() { return this.unmoveMonth; }
	/**
	 * Stores the value as returned by DataUtil.checkInteger for the range 0 to 999.
	 */
	public void setUnmoveMonth(int unmoveMonth) { this.unmoveMonth = DataUtil.checkInteger(unmoveMonth, UNMOVE_MONTH_MIN, UNMOVE_MONTH_MAX); }

	/** 出現位置ID */
	public int getSpotId() { return this.spotId; }
	public void setSpotId(int spotId) { this.spotId = spotId; }

	/**
	 * Resolves the stored spotId, which updateDaimyoId may reset to the Knight's home spot.
	 */
	public SpotV getSpot() { return this.getGameDataV().getSpots().get(this.spotId); }

	/** 登場フラグ */
	public boolean isAppear() { return appear; }
	public void setAppear(boolean appear) { this.appear = appear; }

	/** 欠場フラグ */
	public boolean isDisappear() { return disappear; }
	public void setDisappear(boolean disappear) { this.disappear = disappear; }

	/** 家臣か */
	public boolean isEmployee() { return employee; }
	public void setEmployee(boolean employee) { this.employee = employee; }

	/** 洗礼か */
	public boolean isBaptism() { return baptism; }
	public void setBaptism(boolean baptism) { this.baptism = baptism; }

	/** 外出中か */
	public boolean isGoOut() { return goOut; }
	/** 部隊を率いていれば外出中 */
	public void updateGoOut() {
		// The flag is cleared before the scan, so a knight whose unit is gone reads false again;
		// the first unit led by this id sets it and stops the loop.
		this.goOut = false;
		for (UnitV uv : this.getGameDataV().getUnits().values()) {
			if (uv.getKnightId() == this.id) { this.goOut = true; break; }
		}
	}

	/** 大名か */
	public boolean isDaimyo() {
		// True only when the knight's daimyo exists and that daimyo's Knight has this same id.
		if (this.getDaimyo() == null) return false;
		return this.getDaimyo().getKnight().getId() == this.id;
	}

	/** 内政(内政+プラス+名宝最大値) */
	public int getDomestic() {
		// Adds the single largest treasure bonus rather than the sum, and adds 0 when no treasures
		// are held. For example, base 7 + plus 2 with treasures giving 1 and 3 yields 12. The
		// result depends on updateTreasures having run.
		return this.getKnight().getDomestic() + this.getDomesticPlus()
				+ treasures.parallelStream().mapToInt(t -> t.getTreasure().getDomesticPlus()).max().orElse(0);
	}

	/** 戦術(戦術+プラス+名宝最大値) */
	public int getTactics() {
		// Same pattern as getDomestic: the base value plus the stored plus plus the largest
		// treasure tactics bonus.
		return this.getKnight().getTactics() + this.getTacticsPlus()
				+ treasures.parallelStream().mapToInt(t -> t.getTreasure().getTacticsPlus()).max().orElse(0);
	}

	/** 文化(文化+プラス+名宝最大値) */
	public int getCulture() {
		// Same pattern as getDomestic, applied to culture.
		return this.getKnight().getCulture() + this.getCulturePlus()
				+ treasures.parallelStream().mapToInt(t -> t.getTreasure().getCulturePlus()).max().orElse(0);
	}

	/** 名家 */
	public Family getFamilyData() {
		// Finds the family entry through the familyId of the underlying Knight.
		return this.getGameData().getFamilies().get(this.getKnight().getFamilyId());
	}

	/** 雇用費(インフレ率反映) */
	public int getHeadPay() {
		// Employment cost is the parameter cost times the world inflation rate, rounded up; for
		// example, 100 × 1.05 gives 105.
		final double inflRate = this.gameDataV.getWorld().getInflationRate();
		return (int) Math.ceil(this.getParameters().getKnightEmployCost() * inflRate);
	}

	/** 外出費(家臣は0) */
	public int getGoOutPay() {
		if (this.isEmployee()) return 0;
		// Only non-retainers pay this. The int product is divided by 2.5 and rounded up; for
		// example, a head pay of 105 and tactics of 10 give 1050 / 2.5 = 420.
		return (int) Math.ceil(this.getHeadPay() * this.getTactics() / 2.5);
	}

	/** 給金 */
	public int getPay() { return pay; }
	public void setPay(int pay) { this.pay = DataUtil.checkInteger(pay, PAY_MIN, PAY_MAX); }

	/* 内政成長値 (0-1000) */
	public int getDomesticExp() { return domesticExp; }
	public void setDomesticExp(int domesticExp) { this.domesticExp = DataUtil.checkInteger(domesticExp, DOMESTIC_EXP_MIN, DOMESTIC_EXP_MAX); }

	/* 戦術(軍事)成長値 (0-1000) */
	public int getTacticsExp() { return tacticsExp; }
	public void setTacticsExp(int tacticsExp) { this.tacticsExp = DataUtil.checkInteger(tacticsExp, TACTICS_EXP_MIN, TACTICS_EXP_MAX); }

	/* 文化成長値 (0-1000) */
	public int getCultureExp() { return cultureExp; }
	public void setCultureExp(int cultureExp) { this.cultureExp = DataUtil.checkInteger(cultureExp, CULTURE_EXP_MIN, CULTURE_EXP_MAX); }

	/** 内政プラス */
	public int getDomesticPlus() { return domesticPlus; }
	public void setDomesticPlus(int domesticPlus) { this.domesticPlus = DataUtil.checkInteger(domesticPlus, DOMESTIC_PLUS_MIN, DOMESTIC_PLUS_MAX); }

	/** 戦術(軍事)プラス */
	public int getTacticsPlus() { return tacticsPlus; }
	public void setTacticsPlus(int tacticsPlus) { this.tacticsPlus = DataUtil.checkInteger(tacticsPlus, TACTICS_PLUS_MIN, TACTICS_PLUS_MAX); }

	/** 文化プラス */
	public int getCulturePlus() { return culturePlus; }
	public void setCulturePlus(int culturePlus) { this.culturePlus = DataUtil.checkInteger(culturePlus, CULTURE_PLUS_MIN, CULTURE_PLUS_MAX); }

	/** 内政成長値(100=標準) 大名の特技5の場合は素の能力が低いほど大きい */
	public int getGrowUpExpDomestic() {
		// The rate is 100 unless the daimyo has SPECIAL_COMPETITION, in which case it is 125 − 10
		// × the base ability (without plus or treasures). For example, base 3 gives 95 and base 1
		// gives 115.
		if (this.getDaimyo() == null) return 100;	// 大名なし
		if (this.getDaimyo().getSpecial() == DaimyoV.SPECIAL_COMPETITION)
			return 100 + 25 - 10 * this.getKnight().getDomestic();
		return 100;
	}

	/** 戦術(軍事)成長値(100=標準) */
	public int getGrowUpExpTactics() {
		// Same rule as getGrowUpExpDomestic, using base tactics.
		if (this.getDaimyo() == null) return 100;	// 大名なし
		if (this.getDaimyo().getSpecial() == DaimyoV.SPECIAL_COMPETITION)
			return 100 + 25 - 10 * this.getKnight().getTactics();
		return 100;
	}

	/** 文化成長値(100=標準) */
	public int getGrowUpExpCulture() {
		// Same rule as getGrowUpExpDomestic, using base culture.
		if (this.getDaimyo() == null) return 100;	// 大名なし
		if (this.getDaimyo().getSpecial() == DaimyoV.SPECIAL_COMPETITION)
			return 100 + 25 - 10 * this.getKnight().getCulture();
		return 100;
	}

	/** 身分 */
	public String getStatus() {
		// Checks are made in order: daimyo, then hostage when rentalDaimyoId is non-zero, then
		// retainer, then kokujin, and otherwise ronin. So a daimyo is never reported as a hostage,
		// and a hostage is never reported as a retainer.
		return this.isDaimyo() ? "大名" : this.getRentalDaimyoId() == 0 ? this.isEmployee() ? "家臣" : this.getKnight().isKokujin() ? "国人" : "浪人" : "人質";
	}

	// ------------------------ ・ ------------------------

	public void updateDaimyoId() {
		// ---- [大名ID処理] ----
		if (this.isAppear() && !this.isDisappear()) {
			// This runs only for knights who have appeared and not disappeared. A knight who is
			// some daimyo's own Knight takes that daimyo's id, and all other cases follow below.
			DaimyoV daimyo = this.gameDataV.getDaimyos().values().stream()
					.filter(d -> d.getKnightId() == this.getId())
					.findFirst().orElse(null);
			if (daimyo != null) {	// この武将自身が大名
				this.daimyoId = daimyo.getId();
			} else {
				// 1)
				if (this.isEmployee()) {
					// ---- 仕えている大名がいないか滅亡した
					if (this.getDaimyo() == null || this.getDaimyo().isFall()) {
						// A retainer whose daimyo is missing or has fallen loses employment and is
						// freed as a hostage. Their unmove month is cleared and they return to the
						// Knight's home spot.
						this.setEmployee(false);
						this.rentalDaimyoId = 0;
						this.unmoveMonth = 0;
						// ---- 地域の大名の配下に
						if (this.getKnight().isKokujin()) {
							this.spotId = this.getKnight().getSpotId();
							// getSpot reads the spotId set just above, so it must be assigned
							// first; a kokujin serves whoever currently holds the country of that
							// home spot.
							this.daimyoId = this.getSpot().getCountry().getDaimyoId();
						}
						// ---- 浪人に
						else {
							this.spotId = this.getKnight().getSpotId();
							this.daimyoId = 0;
						}
					}
				// 2)
				} else {
					// ---- 国人は地域の大名の配下に
					if (this.getKnight().isKokujin()) {
						// A non-retainer kokujin is reattached on every call to the current daimyo
						// of their home spot's country, so they follow changes of ownership.
						this.spotId = this.getKnight().getSpotId();
						this.daimyoId = this.getSpot().getCountry().getDaimyoId();
					}
				}
			}
			// 人質状態の場合
			if (this.rentalDaimyoId != 0) {
				// A hostage is released once the daimyo holding them has fallen.
				if (this.getRentalDaimyo().isFall()) this.rentalDaimyoId = 0;
			}
		}
	}

	/** 更新 */
	public void update() {
		// updateDaimyoId can clear the employee flag, so the experience reset below uses the state
		// after that update.
		this.updateTreasures();
		this.updateGoOut();
		this.updateDaimyoId();
		// ---- 浪人は経験値リセット
		if (!this.isEmployee()) {
			// Each growth experience value is zeroed through its setter for a knight who is not a
			// retainer.
			this.setDomesticExp(0);
			this.setTacticsExp(0);
			this.setCultureExp(0);
		}
	}

	// ------------------------ ・ ------------------------
	/** 武将ラベル */
	@Override
	public String getLabel() { return this.getKnight().getLabel(); }

	/** フルネーム取得 */
	public String getFullName() {
		// The stored family and given names act as optional overrides; each null or empty one
		// falls back to the Knight. The two parts are joined with no separator.
		Knight k = this.getKnight();
		String family = this.getFamily();	// option
		if (family == null || "".equals(family)) family = k.getFamily();
		String name = this.getName();		// option
		if (name == null || "".equals(name)) name = k.getName();
		return family + name;
	}

	// ------------------------ Valid ------------------------

	@Override
	public boolean checkValid(List<ValidErrorMessage> errors) {
		// Only a failure in the parent check counts as an error. The id repairs below change the
		// fields silently and do not affect the result.
		int errorC = 0;
		if (!super.checkValid(errors)) errorC++;

		if (this.daimyoId != 0) { if (!this.getGameDataV().getDaimyos().containsKey(this.daimyoId)) { this.daimyoId = 0; } }
		if (this.rentalDaimyoId != 0) { if (!this.getGameDataV().getDaimyos().containsKey(this.rentalDaimyoId)) { this.rentalDaimyoId = 0; } }
		// The spot id is checked against the map's spots in the fixed game data, not against the
		// changeable spot map.
		if (this.spotId != 0) { if (!this.getGameData().getJapan().getSpots().containsKey(this.spotId)) { this.spotId = 0; } }

		return errorC == 0;
	}
}
