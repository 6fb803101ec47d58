package game.sengoku.data;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

/**
 * 役職
 *
 */
public class Role extends GameDataObject {

	/** ID未設定 */
	public static final int ID_NONE = 0;

	/** ID最小値 */
	public static final int ID_MIN = 0;

	/** ID最大値 */
	public static final int ID_MAX = 99;

	/** 攻撃加算率最小値 */
	public static final int ATTACK_PLUS_RATE_MIN = 0;

	/** 攻撃加算率最大値 */
	public static final int ATTACK_PLUS_RATE_MAX = 1000;

	/** 守備加算率最小値 */
	public static final int DEFENSE_PLUS_RATE_MIN = 0;

	/** 守備加算率最大値 */
	public static final int DEFENSE_PLUS_RATE_MAX = 1000;

	/** 必要名声最小値 */
	public static final int MIN_IMPACT_MIN = 0;

	/** 必要名声最大値 */
	public static final int MIN_IMPACT_MAX = 999999;

	/** 名声加算最小値 */
	public static final int FAME_PLUS_MIN = 0;

	/** 名声加算最大値 */
	public static final int FAME_PLUS_MAX = 100;

	/** ID */
	@Attribute(required = true, name = "id")
	private int id = ID_NONE;

	/** 表示名前 */
	@Element(required = true, name = "name")
	private String name = "";

	/** 攻撃加算率 */
	@Element(required = false, name = "attack_plus_rate")
	private int attackPlusRate = 0;

	/** 守備加算率 */
	@Element(required = false, name = "defense_plus_rate")
	private int defensePlusRate = 0;

	/** 全国有効 */
	@Element(required = false, name = "around_japan")
	private boolean aroundJapan = false;

	/** 必要名声 */
	@Element(required = true, name = "min_impact")
	private int minImpact = 0;

	/** 適用国 */
	@ElementList(required = false, name = "countries")
	private List<Integer> countries = null;

	/** 当主のみ */
	@Element(required = false, name = "top")
	private boolean top = false;

	/** 名声加算 */
	@Element(required = false, name = "fame_plus")
	private int famePlus = 0;

	/** 説明 */
	@Element(required = false, name = "explain")
	private String explain = "";

	/**
	 * コンストラクタ
	 */
	public Role() {
		// countries starts as an empty list rather than null, so checkValid can loop over it
		// without a null check.
		this.countries = new ArrayList<>();
	}

	/**
	 * コンストラクタ
	 * @param id ID
	 * @param name 表示名前
	 * @param attackPlusRate 攻撃加算率
	 * @param defensePlusRate 守備加算率
	 * @param aroundJapan 全国有効
	 * @param minImpact 必要名声
	 * @param top 当主のみ
	 * @param famePlus 名声加算
	 * @param explain 説明
	 */
	public Role(
			@Attribute(name = "id") int id,
			@Element(name = "name") String name,
			@Element(name = "attack_plus_rate") int attackPlusRate,
			@Element(name = "defense_plus_rate") int defensePlusRate,
			@Element(name = "around_japan") boolean aroundJapan,
			@Element(name = "min_impact") int minImpact,
			@Element(name = "top") boolean top,
			@Element(name = "fame_plus") int famePlus,
			@Element(name = "explain") String explain) {
		this.id = id;
		// The id is only checked with assertInteger against 0..99 and is stored as given. The
		// other numeric fields are instead replaced by what checkInteger returns.
		DataUtil.assertInteger(id, ID_MIN, ID_MAX);
		this.name = name;
		this.attackPlusRate = attackPlusRate;
		// The raw value assigned just above is overwritten by checkInteger's result for the range
		// 0..1000. The same pattern follows for defense, minImpact and famePlus.
		this.attackPlusRate = DataUtil.checkInteger(attackPlusRate,
				ATTACK_PLUS_RATE_MIN, ATTACK_PLUS_RATE_MAX);
		this.defensePlusRate = defensePlusRate;
		this.defensePlusRate = DataUtil.checkInteger(defensePlusRate,
				DEFENSE_PLUS_RATE_MIN, DEFENSE_PLUS_RATE_MAX);
		this.aroundJapan = aroundJapan;
		this.minImpact = minImpact;
		this.minImpact = DataUtil.checkInteger(minImpact,
				MIN_IMPACT_MIN, MIN_IMPACT_MAX);
		// countries has no constructor parameter, so it always starts empty here. Only
		// setCountries or changes to the returned list fill it.
		this.countries = new ArrayList<>();
		this.top = top;
		this.famePlus = famePlus;
		this.famePlus = DataUtil.checkInteger(famePlus,
				FAME_PLUS_MIN, FAME_PLUS_MAX);
		this.explain = explain;
	}

	/**
	 * IDを取得します
	 * @return ID
	 */
	@Override
	public int getId() {
		return id;
	}

	/**
	 * 表示名前を取得します
	 * @return 表示名前
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * 表示名前を設定します
	 * @param name 表示名前
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 攻撃加算率を取得します
	 * @return 攻撃加算率
	 */
	public int getAttackPlusRate() {
		return attackPlusRate;
	}

	/**
	 * 攻撃加算率を設定します
	 * @param attackPlusRate 攻撃加算率
	 */
	public void setAttackPlusRate(int attackPlusRate) {
		this.attackPlusRate = DataUtil.checkInteger(attackPlusRate,
				ATTACK_PLUS_RATE_MIN, ATTACK_PLUS_RATE_MAX);
	}

	/**
	 * 守備加算率を取得します
	 * @return 守備加算率
	 */
	public int getDefensePlusRate() {
		return defensePlusRate;
	}

	/**
	 * 守備加算率を設定します
	 * @param defensePlusRate 守備加算率
	 */
	public void setDefensePlusRate(int defensePlusRate) {
		this.defensePlusRate = DataUtil.checkInteger(defensePlusRate,
				DEFENSE_PLUS_RATE_MIN, DEFENSE_PLUS_RATE_MAX);
	}

	/**
	 * 全国有効を取得します
	 * @return 全国有効
	 */
	public boolean isAroundJapan() {
		return aroundJapan;
	}

	/**
	 * 全国有効を設定します
	 * @param aroundJapan 全国有効
	 */
	public void setAroundJapan(boolean aroundJapan) {
		this.aroundJapan = aroundJapan;
	}

	/**
	 * 必要名声を取得します
	 * @return 必要名声
	 */
	public int getMinImpact() {
		return minImpact;
	}

	/**
	 * 必要名声を設定します
	 * @param minImpact 必要名声
	 */
	public void setMinImpact(int minImpact) {
		this.minImpact = DataUtil.checkInteger(minImpact,
				MIN_IMPACT_MIN, MIN_IMPACT_MAX);
	}

	/**
	 * 適用国を取得します
	 * @return 適用国
	 */
	public List<Integer> getCountries() {
		// This returns the live list, so a caller's changes alter this role directly.
		return countries;
	}

	/**
	 * 適用国を設定します
	 * @param countries 適用国
	 */
	public void setCountries(List<Integer> countries) {
		// The list is stored as passed. A null here makes the loop in checkValid throw
		// NullPointerException.
		this.countries = countries;
	}

	/**
	 * 当主のみを取得します
	 * @return 当主のみ
	 */
	public boolean isTop() {
		return top;
	}

	/**
	 * 当主のみを設定します
	 * @param top 当主のみ
	 */
	public void setTop(boolean top) {
		this.top = top;
	}

	/**
	 * 名声加算を取得します
	 * @return 名声加算
	 */
	public int getFamePlus() {
		return famePlus;
	}

	/**
	 * 名声加算を設定します
	 * @param famePlus 名声加算
	 */
	public void setFamePlus(int famePlus) {
		this.famePlus = DataUtil.checkInteger(famePlus,
				FAME_PLUS_MIN, FAME_PLUS_MAX);
	}

	/**
	 * 説明を取得します
	 * @return 説明
	 */
	public String getExplain() {
		return explain;
	}

	/**
	 * 説明を設定します
	 * @param explain 説明
	 */
	public void setExplain(String explain) {
		this.explain = explain;
	}

	/**
	 * 検証
	 * @param errorMessageList エラー情報リスト
	 * @return 結果(false=エラーあり)
	 */
	@Override
	public boolean checkValid(List<ValidErrorMessage> errorMessageList) {

		// エラーカウント
		int errorCount = 0;

		// スーパークラス
		if (!super.checkValid(errorMessageList)) {
			errorCount++;
		}

		// 存在しない国のIDの削除
		List<Integer> ids = new ArrayList<>();
		for (int countryId : countries) {
			// Country ID 0 is kept without being looked up. Any other ID missing from the Japan
			// country map is queued for removal.
			if (countryId != 0) {
				if (!getGameData().getJapan().getCountries().containsKey(countryId)) {
					ids.add(countryId);
				}
			}
		}
		// Removal runs after the loop, because removing during the for-each would throw
		// ConcurrentModificationException. removeAll drops every occurrence of each queued ID,
		// including duplicates.
		countries.removeAll(ids);

		// Dropping unknown countries is not counted as an error, so only the superclass check
		// decides the result.
		return errorCount == 0;
	}
}
