/*
 * Keeps the live state of one map spot during play, on top of the fixed Spot found under the same
 * id. Only id, build ids and battle type are stored in XML. update() rebuilds everything else in a
 * fixed order: it turns build ids into Build objects, sums their effects, reads defense and
 * monthly income off that sum, then collects the units, knights and giants on this spot. Name,
 * country, type and owner are not stored here; each call reads them through getSpot(). checkValid
 * drops build ids that no longer match a Build.
 */
package game.sengoku.data;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

/**
 * 地点
 *
 */
public class SpotV extends GameDataObjectV {

	/** ID最小値 */
	public static final int ID_MIN = 0;

	/** ID最大値 */
	public static final int ID_MAX = 9999;

	/** 防衛力最小値 */
	public static final int DEFENSE_MIN = 0;

	/** 防衛力最大値 */
	public static final int DEFENSE_MAX = 9999;

	/** 月収入最小値 */
	public static final int INCOME_MONTH_MIN = 0;

	/** 月収入最大値 */
	public static final int INCOME_MONTH_MAX = 999999;

	/** 地点種類：平地 */
	public static final int SPOT_PLAIN = 1;

	/** 地点種類：山地 */
	public static final int SPOT_MOUNTAIN = 2;

	/** 地点種類：沿岸 */
	public static final int SPOT_SEASIDE = 3;

	/** 地点種類：海上 */
	public static final int SPOT_SEA = 4;

	/** ID */
	@Attribute(required = true, name = "id")
	private int id = 0;

	/** 建造物リスト */
	@ElementList(required = true, name = "build_ids")
	private List<Integer> buildIds = null;

	/** 戦闘タイプ */
	@Element(required = true, name = "battle")
	private int battle = 0;

	/** 建造物リスト(ランタイム) */
	private List<Build> builds = null;

	/** 防衛力 */
	private int defense = 0;

	/** 月収入 */
	private int incomeMonth = 0;

	/** 総合効果 */
	private Effect amountEffect = null;

	/** 地点上の騎士リスト(ランタイム) */
	private List<KnightV> knights = null;

	/** 地点上の巨人リスト(ランタイム) */
	private List<GiantV> giants = null;

	/** 地点上の武将隊リスト(ランタイム) */
	private List<UnitV> units = null;

	/**
	 * コンストラクタ
	 */
	public SpotV() {
		// Every list and the effect start non-null, so the update and checkValid loops can run
		// before anything has been loaded.
		this.buildIds = new ArrayList<>();
		this.builds = new ArrayList<>();
		this.knights = new ArrayList<>();
		this.giants = new ArrayList<>();
		this.units = new ArrayList<>();
		this.amountEffect = new Effect();
	}

	/**
	 * コンストラクタ
	 * @param id ID
	 * @param battle 戦闘タイプ
	 */
	public SpotV(
			@Attribute(name = "id") int id,
			@Element(name = "battle") int battle) {
		this.id = id;
		this.id = DataUtil.checkInteger(id, ID_MIN, ID_MAX);
		this.buildIds = new ArrayList<>();
		this.builds = new ArrayList<>();
		this.knights = new ArrayList<>();
		this.giants = new ArrayList<>();
		this.units = new ArrayList<>();
		this.battle = battle;
		this.defense = 0;
		// Defense and income start at zero here and hold real values only once update() has run.
		this.defense = DataUtil.checkInteger(defense, DEFENSE_MIN, DEFENSE_MAX);
		this.incomeMonth = 0;
		this.incomeMonth = DataUtil.checkInteger(incomeMonth,
				INCOME_MONTH_MIN, INCOME_MONTH_MAX);
		this.amountEffect = new Effect();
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
	 * IDを設定します
	 * @param id ID
	 */
	public void setId(int id) {
		this.id = DataUtil.checkInteger(id, ID_MIN, ID_MAX);
	}

	/**
	 * 地点を取得します
	 * @return 地点
	 */
	public Spot getSpot() {
		// Name, country id, type and owner all come through this lookup, so they depend on the
		// Japan data holding a Spot with this same id.
		return getGameData().getJapan().getSpots().get(id);
	}

	/**
	 * 国IDを取得します
	 * @return 国ID
	 */
	public int getCountryId() {
		return getSpot().getCountryId();
	}

	/**
	 * 国を取得します
	 * @return 国
	 */
	public CountryV getCountry() {
		return getGameDataV().getCountries().get(getCountryId());
	}

	/**
	 * 建物リストを取得します
	 * @return 建物リスト
	 */
	public List<Integer> getBuildIds() {
		return buildIds;
	}

	/**
	 * 建物リストを設定します
	 * @param buildIds 建物リスト
	 */
	public void setBuildIds(List<Integer> buildIds) {
		this.buildIds = buildIds;
	}

	/**
	 * 建物リストを取得します(ランタイム)
	 * @return 建物リスト
	 */
	public List<Build> getBuilds() {
		return builds;
	}

	/**
	 * 建物リストを設定します(ランタイム)
	 * @param builds 建物リスト
	 */
	public void setBuilds(List<Build> builds) {
		this.builds = builds;
	}

	/**
	 * 建物リストを更新します(ランタイム)
	 */
	public void updateBuilds() {
		// Clearing first makes repeated calls rebuild the list instead of appending. Ids with no
		// matching Build are skipped here but remain in buildIds.
		this.builds.clear();
		for (int buildId : this.buildIds) {
			Build build = getGameData().getBuilds().get(buildId);
			if (build != null) {
				this.builds.add(build);
			}
		}
	}

	/**
	 * 戦闘タイプを取得します
	 * @return 戦闘タイプ
	 */
	public int getBattle() {
		return battle;
	}

	/**
	 * 戦闘タイプを設定します
	 * @param battle 戦闘タイプ
	 */
	public void setBattle(int battle) {
		this.battle = battle;
	}

	/**
	 * 防衛力を取得します
	 * @return 防衛力
	 */
	public int getDefense() {
		return defense;
	}

	/**
	 * 防衛力を更新します
	 */
	public void updateDefense() {
		// This copies from amountEffect, so updateAmountEffect must run first or a stale total is
		// used.
		defense = amountEffect.getDefensePlus();
	}

	/**
	 * 月収入を取得します
	 * @return 月収入
	 */
	public int getIncomeMonth() {
		return incomeMonth;
	}

	/**
	 * 月収入を更新します
	 */
	public void updateIncomeMonth() {
		incomeMonth = amountEffect.getMoneyPlus();
	}

	/**
	 * 総合効果を取得します
	 * @return Effect
	 */
	public Effect getAmountEffect() {
		return amountEffect;
	}

	/**
	 * 総合効果を更新します
	 */
	public void updateAmountEffect() {
		// The total is reset before summing, so calling this twice does not count each build
		// twice.
		amountEffect.init();

		// 建物
		int[] values = amountEffect.getValues();
		for (Build build : builds) {
			DataUtil.addArray(values, build.getEffect().getValues());
		}
		amountEffect.setValues(values);
	}

	/**
	 * マップ上の座標を取得します
	 * @return 座標(null=不明)
	 */
	public MapPosition getPosition() {
		return getGameData().getMap().getPositions().get(id);
	}

	/**
	 * 更新
	 */
	public void update() {
		// The order matters. Builds feed the effect total, and defense and income read that total.
		this.updateBuilds();
		this.updateAmountEffect();
		this.updateDefense();
		this.updateIncomeMonth();
		this.updateUnits();
		this.updateKnights();
		this.updateGiants();
	}

	/**
	 * 表示名前を取得します
	 * @return 表示名前
	 */
	@Override
	public String getName() {
		return getSpot().getName();
	}

	/**
	 * 地点種類を取得します
	 * @return 地点種類(SPOT_)
	 */
	public int getType() {
		// Mountain is checked first, then seaside, then sea. A spot flagged both sea and sea_size
		// is SPOT_SEASIDE, and a spot with no flags is SPOT_PLAIN.
		if (getSpot().isMount()) {
			return SPOT_MOUNTAIN;
		} else if (getSpot().isSeaSize()) {
			return SPOT_SEASIDE;
		} else if (getSpot().isSea()) {
			return SPOT_SEA;
		} else {
			return SPOT_PLAIN;
		}
	}

	/**
	 * 地点種類名称を取得します
	 * @return 地点種類名称
	 */
	public String getTypeName() {
		switch (getType()) {
		case SPOT_PLAIN:
			return "平地";
		case SPOT_MOUNTAIN:
			return "山地";
		case SPOT_SEASIDE:
			return "沿岸";
		case SPOT_SEA:
			return "海上";
		}
		// getType returns only the four SPOT_ constants, so this empty string appears only if a
		// new type has no case above.
		return "";
	}

	/**
	 * 地点上の居る騎士リストを更新します
	 */
	public void updateKnights() {
		knights.clear();
		// Only knights with daimyo id 0 standing on this spot are kept. This uses the inherited
		// gameDataV field directly.
		gameDataV.getKnights().forEach((key, knight) -> {
			if (knight.getDaimyoId() == 0) {
				if (knight.getSpotId() == id) {
					knights.add(knight);
				}
			}
		});
	}

	/**
	 * 地点上の居る巨人リストを更新します
	 */
	public void updateGiants() {
		giants.clear();
		gameDataV.getGiants().forEach((key, giant) -> {
			if (giant.getDaimyoId() == 0) {
				if (giant.getSpotId() == id) {
					giants.add(giant);
				}
			}
		});
	}

	/**
	 * 地点上の居る騎士リストを取得します
	 * @return 地点上の居る騎士リスト
	 */
	public List<KnightV> getKnights() {
		return knights;
	}

	/**
	 * 地点上の居る巨人リストを取得します
	 * @return 地点上の居る巨人リスト
	 */
	public List<GiantV> getGiants() {
		return giants;
	}

	/**
	 * 地点上の居る武将隊リストを取得します
	 * @return 地点上の居る武将隊リスト
	 */
	public List<UnitV> getUnits() {
		return units;
	}

	/**
	 * 地点上の居る武将隊リストを更新します
	 */
	public void updateUnits() {
		this.units.clear();

		// Each matching unit is numbered by its place among this spot's units, in the map's
		// iteration order. For example, the third match gets index 2. Units on other spots keep
		// whatever index they had.
		int index = 0;
		for (UnitV unit : getGameDataV().getUnits().values()) {
			if (unit.getSpotId() == id) {
				unit.setIndexOnSpot(index);
				this.units.add(unit);
				index++;
			}
		}
	}

	/**
	 * この地点を支配する大名を取得します
	 */
	public DaimyoV getDaimyo() {
		// With no country this gives null instead of calling getDaimyo on null. getCountry() is
		// looked up twice.
		return getCountry() == null ? null : getCountry().getDaimyo();
	}

	/**
	 * この地点を支配する大名IDを取得します
	 */
	public int getDaimyoId() {
		// Zero stands for no ruling daimyo, the same way RoleV uses daimyo id 0.
		return getDaimyo() == null ? 0 : getDaimyo().getId();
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

		// 存在しない建物IDの削除
		List<Integer> ids = new ArrayList<>();
		// Bad ids are gathered first and removed after the loop, because removing from buildIds
		// inside the for-each would throw ConcurrentModificationException.
		for (int buildId : buildIds) {
			if (!getGameData().getBuilds().containsKey(buildId)) {
				ids.add(buildId);
			}
		}
		buildIds.removeAll(ids);

		// Dropping unknown build ids does not count as an error. Only the superclass check can
		// make this return false.
		return errorCount == 0;
	}
}
