/*
 * Keeps the diplomatic state between two daimyo, identified by daimyoId1 and daimyoId2, as a
 * status code plus month counters for alliance, war, grudge, border dispute and non-aggression,
 * and derives a friendship score from weighted factors. Setters pass each counter through
 * DataUtil.checkInteger with the class's MIN and MAX constants. updateByMonth steps the counters
 * and then calls update, which either wipes the relation when a daimyo has fallen or refreshes the
 * border period and marks the score stale. getFriendShip, getDiplomacyFactor and getFriendShipType
 * then rebuild the score lazily through updateDiplomacyFactor, whose weights come from daimyo1's
 * AIType, so the score reads from daimyo1's side toward daimyo2.
 */
package game.sengoku.data;

import game.base.common.PairKeyMap;

import java.util.HashMap;
import java.util.Map;

import org.simpleframework.xml.Element;

/**
 * 武将間の関係のデータ
 */
public class RelationV extends GameDataObjectV implements UnmodifiableReration {

	/**
	 * 外交バランスの状態の最小値
	 */
	public static final int STATUS_MIN = 0;

	/**
	 * 外交バランスの状態の最大値
	 */
	public static final int STATUS_MAX = 10;

	/**
	 * 外交バランスの引数１の最小値
	 */
	public static final int ARG1_MIN = 0;

	/**
	 * 外交バランスの引数１の最大値
	 */
	public static final int ARG1_MAX = 9999;

	/**
	 * 同盟有効月数の最小値
	 */
	public static final int ALLIANCE_MIN = 0;

	/**
	 * 同盟有効月数の最大値
	 */
	public static final int ALLIANCE_MAX = 9999;

	/**
	 * 国境係争期間の最小値
	 */
	public static final int BORDER_MIN = 0;

	/**
	 * 国境係争期間の最大値
	 */
	public static final int BORDER_MAX = 9999;

	/**
	 * 交戦期間の最小値
	 */
	public static final int WAR_MIN = 0;

	/**
	 * 交戦期間の最大値
	 */
	public static final int WAR_MAX = 9999;

	/**
	 * 遺恨期間の最小値
	 */
	public static final int HATE_MIN = 0;

	/**
	 * 遺恨期間の最大値
	 */
	public static final int HATE_MAX = 9999;

	/**
	 * 関係の状態”外交関係なし”
	 */
	public static final int RELATION_STATUS_NONE = 0;

	/**
	 * 関係の状態”同盟”
	 */
	public static final int RELATION_STATUS_ALLIANCE = 1;

	/**
	 * 関係の状態”不可侵”
	 */
	public static final int RELATION_STATUS_NON_AGGRESSION = 2;

	/**
	 * 関係の状態”敵対”
	 */
	public static final int RELATION_STATUS_ENEMY = 4;

	/**
	 * 関係の状態”交戦中”
	 */
	public static final int RELATION_STATUS_WAR = 5;

	/**
	 * 関係の状態”宗主”
	 */
	public static final int RELATION_STATUS_OWNER = 6;
	
	/**
	 * 関係の状態”属国”
	 */
	public static final int RELATION_STATUS_COLONY = 7;

	
	/*
	 * 外交の状態さまざまな変化可能性に対する定数
	 */
	/** 同盟（同盟月数に影響あり） */
	public static final int DIPLOMACY_FACTOR_ALLIANCE = 1;
	/** 不可侵 */
	public static final int DIPLOMACY_FACTOR_NON_AGGRESSION = 2;
	/** 属国（宗主に服従） */
	public static final int DIPLOMACY_FACTOR_COLONY = 3;
	/** 宗主 */
	public static final int DIPLOMACY_FACTOR_OWNER = 4;
	/** 家臣の貸与 */
	public static final int DIPLOMACY_FACTOR_RENTAL = 5;
	/** 名声 */
	public static final int DIPLOMACY_FACTOR_FAME = 6;
	/** 勢力 */
	public static final int DIPLOMACY_FACTOR_IMPACT = 7;
	/** 幕府の威光 */
	public static final int DIPLOMACY_FACTOR_BAKUFU = 8;
	/** 幕府での階級 */
	public static final int DIPLOMACY_FACTOR_RANK = 9;
	/** 文化レベル */
	public static final int DIPLOMACY_FACTOR_CULTURE = 10;
	/** 敵対 */
	public static final int DIPLOMACY_FACTOR_ENEMY = 11;
	/** 戦争 */
	public static final int DIPLOMACY_FACTOR_WAR = 12;
	/** 共通の同盟国の数 */
	public static final int DIPLOMACY_FACTOR_COMMON_ALLIANCE = 13;
	/** 自分の同盟国の敵度合 */
	public static final int DIPLOMACY_FACTOR_INDIRECT_ENEMY1 = 14;
	/** 相手の同盟国の敵度合 */
	public static final int DIPLOMACY_FACTOR_INDIRECT_ENEMY2 = 15;
	/** 共通の敵の数 */
	public static final int DIPLOMACY_FACTOR_COMMON_ENEMY = 16;
	/** 遺恨 */
	public static final int DIPLOMACY_FACTOR_HATE = 17;
	/** 国境係争地 */
	public static final int DIPLOMACY_FACTOR_BOUNDARY = 18;
	/** 交易による友好度 */
	public static final int DIPLOMACY_FACTOR_TRADE = 19;
	/** 南蛮の信仰 (こちら) */
	public static final int DIPLOMACY_FACTOR_CHRIST1 = 20;
	/** 信仰(相手) */
	public static final int DIPLOMACY_FACTOR_CHRIST2 = 21;
	/** 悪行 */
	public static final int DIPLOMACY_FACTOR_FLAGITIOUS = 22;
	/** 調略による相手の情報 */
	public static final int DIPLOMACY_FACTOR_INFORMATION = 23;

	/*
	 * 友好度のランク設定
	 */
	/** とても悪い関係 */
	public static final int FRIENDSHIP_HATE = -2;
	/** 少し悪い関係 */
	public static final int FRIENDSHIP_CAUTION = -1;
	/** 普通 */
	public static final int FRIENDSHIP_NORMAL = 0;
	/** 少しよい関係 */
	public static final int FRIENDSHIP_FRIEND = 1;
	/** とてもよい関係 */
	public static final int FRIENDSHIP_TRUST = 2;

	/**
	 * 意味=警戒
	 */
	public static final int MEANING_ALERT = -2;

	/**
	 * 意味=敵視
	 */
	public static final int MEANING_TARGET = -1;

	/**
	 * 意味=無視
	 */
	public static final int MEANING_IGNORE = 0;

	/**
	 * 意味=親密
	 */
	public static final int MEANING_FRIEND = 1;

	/**
	 * 武将ID1
	 */
	@Element(required = true, name = "daimyo_id1")
	private int daimyoId1 = 0;

	/**
	 * 武将ID2
	 */
	@Element(required = true, name = "daimyo_id2")
	private int daimyoId2 = 0;

	/**
	 * 外交バランスの状態
	 */
	@Element(required = true, name = "status")
	private int status = 0;

	/**
	 * 外交バランスの引数１
	 */
	@Element(required = true, name = "arg1")
	private int arg1 = 0;

	/**
	 * 有効な同盟月数
	 */
	@Element(required = false, name = "alliance")
	private int alliance = 0;

	/**
	 * 国境係争期間
	 */
	private int border = 0;

	/**
	 * 交戦期間
	 */
	@Element(required = false, name = "war")
	private int war = 0;

	/**
	 * 遺恨期間
	 */
	@Element(required = false, name = "hate")
	private int hate = 0;

	/**
	 * 不可侵期間
	 */
	@Element(required = false, name = "non_aggression")
	private int nonAggression = 0;

	/**
	 * 共通の同盟国があるときtrue
	 */
	private boolean commonAlliance = false;

	/**
	 * 自分の同盟国に相手と敵対するものがあるときtrue
	 */
	private boolean indirectEnemy1 = false;

	/**
	 * 相手の同盟国に自分と敵対するものがあるときtrue
	 */
	private boolean indirectEnemy2 = false;

	/**
	 * 共通の敵勢力があるときtrue
	 */
	private boolean commonEnemy = false;

	/**
	 * フラグ 友好値を更新すべきときにtrueにする
	 */
	private boolean needUpdateFriendShip = false;

	/**
	 * 友好度
	 */
	private int friendShip = 0;
	
	/**
	 * 友好度の因子
	 */
	private Map<Integer, Integer> diplomacyFactor;

	/**
	 * フラグ 再初期化が必要なときtrue
	 */
	private boolean needResetRelation = false;

	/**
	 * コンストラクタ
	 */
	public RelationV() {
		super();
		// The factor map is created here because update and updateDiplomacyFactor call clear on it
		// without a null check.
		this.diplomacyFactor  = new HashMap<>();
	}

	/**
	 * コンストラクタ
	 * 
	 * @param daimyoId1
	 *            武将ID1
	 * @param daimyoId2
	 *            武将ID2
	 * @param status
	 *            外交バランスの状態
	 * @param arg1
	 *            外交バランスの引数１
	 * @param alliance
	 *            同盟期間
	 * @param war
	 *            交戦期間
	 * @param hate
	 *            遺恨期間
	 */
	public RelationV(@Element(name = "daimyo_id1") int daimyoId1,
			@Element(name = "daimyo_id2") int daimyoId2,
			@Element(name = "status") int status,
			@Element(name = "arg1") int arg1,
			@Element(name = "alliance") int alliance,
			@Element(name = "war") int war,
			@Element(name = "hate") int hate) {
		// The @Element parameter annotations bind this constructor to the XML elements. border is
		// not among them and starts at 0, since updateBorder rebuilds it from the game's border
		// conflicts.
		super();

		this.daimyoId1 = daimyoId1;

		this.daimyoId2 = daimyoId2;

		this.status = status;
		// Each loaded value is passed through checkInteger with its own range, so status is
		// checked against STATUS_MIN..STATUS_MAX (0 to 10) and the period counters against
		// 0..9999.
		this.status = DataUtil.checkInteger(status, STATUS_MIN, STATUS_MAX);

		this.arg1 = arg1;
		this.arg1 = DataUtil.checkInteger(arg1, ARG1_MIN, ARG1_MAX);

		this.alliance = alliance;
		this.alliance = DataUtil.checkInteger(alliance, ALLIANCE_MIN,
				ALLIANCE_MAX);

		this.border = 0;

		this.war = war;
		this.war = DataUtil.checkInteger(war, WAR_MIN, WAR_MAX);

		this.hate = hate;
		this.hate = DataUtil.checkInteger(hate, HATE_MIN, HATE_MAX);

		// friendShip starts at 0 and needUpdateFriendShip stays false, so the score reads 0 until
		// update or resetRelation marks it stale.
		this.friendShip = 0;
		this.diplomacyFactor = new HashMap<>();
	}

	/**
	 * コンストラクタ
	 * 
	 * @param daimyoId1
	 *            武将ID1
	 * @param daimyoId2
	 *            武将ID2
	 */
	public RelationV(int daimyoId1, int daimyoId2) {
		// Only the two IDs are set here. needResetRelation is raised, and isNeedResetRelation
		// reports it until resetRelation copies values in and clears it.
		super();

		this.daimyoId1 = daimyoId1;

		this.daimyoId2 = daimyoId2;
		this.diplomacyFactor = new HashMap<>();

		this.commonAlliance = false;
		this.indirectEnemy1 = false;
		this.indirectEnemy2 = false;
		this.commonEnemy = false;
		this.needUpdateFriendShip = false;
		this.needResetRelation = true;
	}

	/**
	 * 再初期化
	 * 指定の関係の値を引き継いで再初期化する
	 * 
	 * @param daimyoId1
	 *            武将ID1
	 * @param daimyoId2
	 *            武将ID2
	 * @param before
	 *            値を引き継ぐ関係
	 * @param memoryWar
	 *            交戦期間を引き継ぐ関係
	 */
	public void resetRelation(int daimyoId1, int daimyoId2,
			UnmodifiableReration before, UnmodifiableReration memoryWar) {
		// The flag is cleared first. The counters and the four shared-ally and enemy flags are
		// copied from before, while the IDs come from the arguments, so before need not describe
		// the same pair.
		this.needResetRelation = false;

		this.daimyoId1 = daimyoId1;

		this.daimyoId2 = daimyoId2;

		this.status = before.getStatus();

		this.arg1 = before.getArg1();

		this.alliance = before.getAlliance();

		this.border = before.getBorder();

		this.war = before.getWar();

		this.hate = before.getHate();

		this.nonAggression = before.getNonAggression();

		// A fresh factor map is built rather than copied from before. needUpdateFriendShip is set
		// so that the next score read recomputes the factors against the new data.
		this.diplomacyFactor = new HashMap<>();
		this.commonAlliance = before.isCommonAlliance();
		this.indirectEnemy1 = before.isIndirectEnemy1();
		this.indirectEnemy2 = before.isIndirectEnemy2();
		this.commonEnemy = before.isCommonEnemy();
		this.needUpdateFriendShip = true;

		// War carries over from memoryWar only when its war counter is positive and the copied
		// status is NONE or ENEMY. For example, status ENEMY with a memoryWar war of 3 becomes WAR
		// with war 3, while a copied alliance is left as it is.
		if (0 < memoryWar.getWar()) {
			// 直前が戦争中のとき
			if (this.status == RELATION_STATUS_NONE
					|| this.status == RELATION_STATUS_ENEMY) {
				// 関係なしか敵対のとき
				// 戦争中にする
				this.status = RELATION_STATUS_WAR;
				this.war = memoryWar.getWar();
				this.needUpdateFriendShip = true;
			}
		}
	}

	/**
	 * 武将ID1を取得
	 * 
	 * @return 武将ID1
	 */
	@Override
	public int getDaimyoId1() {
		return this.daimyoId1;
	}

	/**
	 * 武将ID1を設定
	 * 
	 * @param daimyoId1
	 *            武将ID1
	 */
	public void setDaimyoId1(int daimyoId1) {
		this.daimyoId1 = daimyoId1;
	}

	/**
	 * 武将1を取得
	 * 
	 * @return 武将1
	 */
	@Override
	public DaimyoV getDaimyo1() {
		// The daimyo is looked up by ID in the game data's daimyo map on every call, so the result
		// follows the current game data.
		return getGameDataV().getDaimyos().get(this.daimyoId1);
	}

	/**
	 * 武将ID2を取得
	 * 
	 * @return 武将ID2
	 */
	@Override
	public int getDaimyoId2() {
		return this.daimyoId2;
	}

	/**
	 * 武将ID2を設定
	 * 
	 * @param daimyoId2
	 *            武将ID2
	 */
	public void setDaimyoId2(int daimyoId2) {
		this.daimyoId2 = daimyoId2;
	}

	/**
	 * 武将2を取得
	 * 
	 * @return 武将2
	 */
	@Override
	public DaimyoV getDaimyo2() {
		return getGameDataV().getDaimyos().get(this.daimyoId2);
	}

	/**
	 * 外交バランスの状態を取得
	 * 
	 * 関係の状態 RELATION_STATUS_NONE = 0; 関係の状態 RELATION_STATUS_ALLIANCE = 1;
	 * 関係の状態 RELATION_STATUS_NON_AGGRESSION = 2; 関係の状態 RELATION_STATUS_ENEMY = 4;
	 * 関係の状態 RELATION_STATUS_WAR = 5; 関係の状態 RELATION_STATUS_OWNER = 6;
	 * 関係の状態 RELATION_STATUS_COLONY = 7;
	 * 
	 * @return 外交バランスの状態
	 * @see STATUS_MIN
	 * @see STATUS_MAX
	 */
	@Override
	public int getStatus() {
		return this.status;
	}

	/**
	 * 外交バランスの状態を設定
	 * 
	 * @param value
	 *            外交バランスの状態
	 * @see STATUS_MIN
	 * @see STATUS_MAX
	 */
	public void setStatus(int value) {
		// The check covers the range 0 to 10, not just the set of RELATION_STATUS codes.
		this.status = DataUtil.checkInteger(value, STATUS_MIN, STATUS_MAX);
	}

	/**
	 * 外交バランスの引数１を取得
	 * 
	 * @return 外交バランスの引数１
	 * @see ARG1_MIN
	 * @see ARG1_MAX
	 */
	@Override
	public int getArg1() {
		return this.arg1;
	}

	/**
	 * 外交バランスの引数１を設定
	 * 
	 * @param value
	 *            外交バランスの引数１
	 * @see ARG1_MIN
	 * @see ARG1_MAX
	 */
	public void setArg1(int value) {
		this.arg1 = DataUtil.checkInteger(value, ARG1_MIN, ARG1_MAX);
	}

	/**
	 * 同盟有効期間を取得
	 * 
	 * @return 同盟有効期間
	 * @see ALLIANCE_MIN
	 * @see ALLIANCE_MAX
	 */
	@Override
	public int getAlliance() {
		return this.alliance;
	}

	/**
	 * 同盟有効期間を設定
	 * 
	 * @param value
	 *            同盟有効期間
	 * @see ALLIANCE_MIN
	 * @see ALLIANCE_MAX
	 */
	public void setAlliance(int value) {
		this.alliance = DataUtil.checkInteger(value, ALLIANCE_MIN, ALLIANCE_MAX);
	}

	/**
	 * 国境係争期間を取得
	 * 
	 * @return 国境係争期間
	 * @see BORDER_MIN
	 * @see BORDER_MAX
	 */
	@Override
	public int getBorder() {
		// border has no setter; only updateBorder, update and resetRelation change it.
		return this.border;
	}

	/**
	 * 不可侵期間を取得
	 * @return 不可侵期間
	 */
	@Override
	public int getNonAggression() {
		return this.nonAggression;
	}

	/**
	 * 不可侵期間を設定
	 * @param value 不可侵期間
	 */
	public void setNonAggression(int value) {
		// Uses the literal range 0 to 9999, the same bounds as the other periods, without
		// constants of its own.
		this.nonAggression = DataUtil.checkInteger(value, 0, 9999);
	}

	/**
	 * 交戦期間を取得
	 * 
	 * @return 交戦期間
	 * @see WAR_MIN
	 * @see WAR_MAX
	 */
	@Override
	public int getWar() {
		return this.war;
	}

	/**
	 * 交戦期間を設定
	 * 
	 * @param value
	 *            交戦期間
	 * @see WAR_MIN
	 * @see WAR_MAX
	 */
	public void setWar(int value) {
		this.war = DataUtil.checkInteger(value, WAR_MIN, WAR_MAX);
	}

	/**
	 * 遺恨期間を取得
	 * 
	 * @return 遺恨期間
	 * @see HATE_MIN
	 * @see HATE_MAX
	 */
	@Override
	public int getHate() {
		return this.hate;
	}

	/**
	 * 遺恨期間を設定
	 * 
	 * @param value
	 *            遺恨期間
	 * @see HATE_MIN
	 * @see HATE_MAX
	 */
	public void setHate(int value) {
		this.hate = DataUtil.checkInteger(value, HATE_MIN, HATE_MAX);
	}

	/**
	 * 月の最初の更新処理
	 */
	public void updateByMonth() {
		// 同盟か不可侵のとき同盟月数を1つ増やす
		if (this.status == RELATION_STATUS_ALLIANCE
				|| this.status == RELATION_STATUS_NON_AGGRESSION) {
			// Alliance and non-aggression both count as allied months: the counter grows by one
			// and war is zeroed. Any other status resets the counter, so alliance counts only an
			// unbroken stretch.
			setAlliance(this.alliance + 1);
			setWar(0);
		} else {
			setAlliance(0);
		}
		// The non-aggression period counts down only while the status is non-aggression.
		if (this.status == RELATION_STATUS_NON_AGGRESSION) {
			this.setNonAggression(this.nonAggression - 1);
		}
		// War and hate each tick down one month through their setters, which check the result
		// against the 0 lower bounds.
		setWar(this.war - 1);
		setHate(this.hate - 1);
		// update runs last, so the fallen check and the border refresh see this month's counters
		// and the score is marked stale.
		update();
	}

	/**
	 * 国境係争期間の更新処理
	 */
	public void updateBorder() {
		// 該当する係争の最大の月数を選択する
		this.border = getGameDataV().getBorderConflicts().stream()
				.filter(v -> v.getDaimyoId1() == getDaimyoId1() && v.getDaimyoId2() == getDaimyoId2()
					|| v.getDaimyoId1() == getDaimyoId2() && v.getDaimyoId2() == getDaimyoId1())
				.mapToInt(v -> v.getMonth()).max().orElse(0);
	}

	/**
	 * 更新処理
	 */
	public void update() {
		// If either daimyo has fallen, every counter, the score and the factor map are zeroed and
		// the stale flag is cleared. Later reads then return 0 and an empty map without running
		// updateDiplomacyFactor for a fallen daimyo.
		if (getDaimyo1().isFall() == true || getDaimyo2().isFall()) {
			// どちらかが滅亡しているとき
			// なんの関係でもない
			this.status = RELATION_STATUS_NONE;
			this.friendShip = 0;
			this.setWar(0);
			this.setHate(0);
			this.border = 0;
			this.nonAggression = 0;
			this.setAlliance(0);

			this.diplomacyFactor.clear();
			this.needUpdateFriendShip = false;
		} else {
			// Otherwise the score is only marked stale, and updateBorder runs so that the next
			// recalculation sees the current border period.
			this.needUpdateFriendShip = true;
			updateBorder();
		}
	}

	/**
	 * 友好値を取得
	 * 
	 * @return 友好値
	 */
	@Override
	public int getFriendShip() {
		// The score is rebuilt only when update or resetRelation has marked it stale. The flag is
		// cleared afterwards, so repeated reads reuse the value until the next update.
		if (this.needUpdateFriendShip) {
			updateDiplomacyFactor();
			this.needUpdateFriendShip = false;
		}
		return this.friendShip;
	}

	/**
	 * 外交因子を取得する
	 * @return 友好値の因子
	 */
	@Override
	public Map<Integer, Integer> getDiplomacyFactor() {
		// Returns the relation's own map, which updateDiplomacyFactor clears and refills in place,
		// so a reference held by a caller changes on the next recalculation.
		if (this.needUpdateFriendShip) {
			updateDiplomacyFactor();
			this.needUpdateFriendShip = false;
		}
		return this.diplomacyFactor;
	}


	/**
	 * 友好値を再計算する
	 */
	public void updateDiplomacyFactor() {
		// Everything is rebuilt from scratch: the map and the four flags are reset before any
		// check, so a factor that no longer applies simply disappears.
		this.diplomacyFactor.clear();
		this.commonAlliance = false;
		this.indirectEnemy1 = false;
		this.indirectEnemy2 = false;
		this.commonEnemy = false;
		DaimyoV daimyo1 = getDaimyo1();
		AIType aiType = daimyo1.getAiType();
		DaimyoV daimyo2 = getDaimyo2();
		PairKeyMap<Integer, Integer, Integer> ranking = this.gameDataV.getRanking();
		// These cut-offs split the impact ranking into thirds. With 10 ranked daimyo, start is 3
		// and end is 7, so ranks up to 3 count as top and ranks from 7 as bottom; the culture
		// check below reuses the same cut-offs.
		int count = RankingUtil.getRankMap(this.gameDataV, RankingUtil.RANK_IMPACT).size();
		int start = count /3;
		int end = count - start;
		int factor = 1;

		// The alliance bonus is scaled by 1 + alliance/12, capped at 3: 0 to 11 months give 1, 12
		// to 23 give 2 and 24 or more give 3.
		if (this.status == RELATION_STATUS_ALLIANCE ) {
			// 同盟している場合
			factor = Math.min(3, 1+this.alliance / 12);
			this.diplomacyFactor.put(DIPLOMACY_FACTOR_ALLIANCE, aiType.getDiplomacyFactorAlliance() * factor);
		}
		// Non-aggression uses the same alliance counter and scaling, since updateByMonth
		// increments alliance for both statuses.
		if (this.status == RELATION_STATUS_NON_AGGRESSION ) {
			// 不可侵の場合
			factor = Math.min(3, 1+ this.alliance / 12);
			this.diplomacyFactor.put(DIPLOMACY_FACTOR_NON_AGGRESSION, aiType.getDiplomacyFactorNonAggression() * factor);
		}

		// Colony and owner statuses add a fixed weight from the AI type with no scaling.
		if (this.status == RELATION_STATUS_COLONY ) {
			this.diplomacyFactor.put(DIPLOMACY_FACTOR_COLONY, aiType.getDiplomacyFactorColony());
		}

		if (this.status == RELATION_STATUS_OWNER ) {
			this.diplomacyFactor.put(DIPLOMACY_FACTOR_OWNER, aiType.getDiplomacyFactorOwner());
		}

		// 武将１の家臣が武将２に貸し出されているとき
		if (daimyo1.getKnights().parallelStream().anyMatch(v -> v.getRentalDaimyoId() ==  daimyoId2)) {
			// A knight of daimyo1 lent to daimyo2 counts against the relation. The next check
			// merges a positive weight into the same key, so the two cancel to 0 when both sides
			// lend, and the positive weight is inserted when only daimyo2 lends.
			this.diplomacyFactor.put(DIPLOMACY_FACTOR_RENTAL, -1*aiType.getDiplomacyFactorRental());
		}

		// 武将２の家臣が武将１に貸し出されているとき
		if (daimyo2.getKnights().parallelStream().anyMatch(v -> v.getRentalDaimyoId() ==  daimyoId1)) {
			this.diplomacyFactor.merge(DIPLOMACY_FACTOR_RENTAL, aiType.getDiplomacyFactorRental(), Integer::sum);
		}

		// 名声
		if (daimyo1.getFame() < daimyo2.getFame() && 0 < daimyo2.getFame()) {
			// When daimyo2 is more famous, value is daimyo2's fame divided by daimyo1's, capped at
			// 3; it is 3 when daimyo1's fame is zero or less, which also avoids a division by
			// zero. For example, fames of 10 and 25 give 25/10 = 2. A more famous daimyo1 gets a
			// flat negative weight instead.
			int value;
			if (daimyo1.getFame() <= 0) {
				value = 3;
			} else {
				value = Math.min(3, daimyo2.getFame() / daimyo1.getFame());
			}
			this.diplomacyFactor.put(DIPLOMACY_FACTOR_FAME, aiType.getDiplomacyFactorFame() * value);
		} else if (daimyo2.getFame() < daimyo1.getFame() && 0 < daimyo1.getFame()) {
			this.diplomacyFactor.put(DIPLOMACY_FACTOR_FAME, -1*aiType.getDiplomacyFactorFame());
		}

		// Negative fame on daimyo2 adds a separate penalty under the FLAGITIOUS key, reusing the
		// fame weight, alongside any fame factor above.
		if (daimyo2.getFame() < 0) {

			// 相手の名声がマイナスのとき
			this.diplomacyFactor.put(DIPLOMACY_FACTOR_FLAGITIOUS, -1*aiType.getDiplomacyFactorFame());
		}

		// 勢力
		double impactAverage = getGameDataV().getDaimyos().values().stream().filter(v -> !v.isFall()).mapToInt(v -> v.getImpact()).average().orElse(1);
		// The impact average covers only living daimyo and falls back to 1 when none remain. An
		// above-average daimyo2 in the top third gets the ratio truncated and capped at 3, so an
		// impact of 250 against an average of 100 gives 2. A daimyo2 weaker than daimyo1 and in
		// the bottom third gets the inverse ratio as a penalty.
		if (impactAverage < daimyo2.getImpact()
				&& ranking.get(RankingUtil.RANK_IMPACT, daimyo2.getId())<= start) {
			// 平均を超えていてランキング上位のものにはプラス
			factor = (int)Math.min(3, daimyo2.getImpact() / impactAverage);
			this.diplomacyFactor.put(DIPLOMACY_FACTOR_IMPACT, aiType.getDiplomacyFactorImpact() * factor);
		} else if (daimyo2.getImpact() < daimyo1.getImpact()
				&& ranking.get(RankingUtil.RANK_IMPACT, daimyo2.getId())>= end) {
			// 自分より勢力が小さくランキング下位のものには減点
			factor = (int)Math.min(3, impactAverage / daimyo2.getImpact());
			this.diplomacyFactor.put(DIPLOMACY_FACTOR_IMPACT, -1 * aiType.getDiplomacyFactorImpact() * factor);
		}

		// factor now holds the Christianity weight: matching treatments add it and opposing ones
		// subtract it. The value is stored under CHRIST1 when daimyo1 encourages and under CHRIST2
		// when daimyo1 suppresses, and any other treatment on either side adds nothing.
		factor = aiType.getDiplomacyFactorChrist();
		if (daimyo1.getChristTreat() == DaimyoV.CHRIST_ENCOURAGE) {
			if (daimyo2.getChristTreat() == DaimyoV.CHRIST_ENCOURAGE) {
				this.diplomacyFactor.put(DIPLOMACY_FACTOR_CHRIST1, factor * 1);
			} else if (daimyo2.getChristTreat() == DaimyoV.CHRIST_SUPPRESS) {
				this.diplomacyFactor.put(DIPLOMACY_FACTOR_CHRIST1, -1*factor * 1);
			}
		}
		if (daimyo1.getChristTreat() == DaimyoV.CHRIST_SUPPRESS) {
			if (daimyo2.getChristTreat() == DaimyoV.CHRIST_ENCOURAGE) {
				this.diplomacyFactor.put(DIPLOMACY_FACTOR_CHRIST2, -1*factor * 1);
			} else if (daimyo2.getChristTreat() == DaimyoV.CHRIST_SUPPRESS) {
				this.diplomacyFactor.put(DIPLOMACY_FACTOR_CHRIST2, factor * 1);
			}
		}

		// 幕府の権威
		if (daimyo2.isShogun()) {
			// 相手が将軍の時
			this.diplomacyFactor.put(DIPLOMACY_FACTOR_BAKUFU, aiType.getDiplomacyFactorBakufu());
		} else if (0 < daimyo2.getToubatsuLeave()) {
			// 相手が幕府の討伐対象のとき
			this.diplomacyFactor.put(DIPLOMACY_FACTOR_BAKUFU, -2*aiType.getDiplomacyFactorBakufu());
		}

		// 文化
		double cultureAverage = getGameDataV().getDaimyos().values().stream().filter(v -> !v.isFall()).mapToInt(v -> v.getCultureArv()).average().orElse(1);
		// Culture follows the same rule as impact, using the living-daimyo culture average and the
		// culture ranking, with cut-offs taken from the size of the impact ranking.
		if (cultureAverage < daimyo2.getCultureArv()
				&& ranking.get(RankingUtil.RANK_CULTURE, daimyo2.getId())<= start) {
			// 平均を超えていてランキング上位のものにはプラス
			factor = (int)Math.min(3, daimyo2.getCultureArv() / cultureAverage);
			this.diplomacyFactor.put(DIPLOMACY_FACTOR_CULTURE, aiType.getDiplomacyFactorCulture() * factor);
		} else if (daimyo2.getCultureArv() < daimyo1.getCultureArv()
				&& ranking.get(RankingUtil.RANK_CULTURE, daimyo2.getId())>= end) {
			// 自分より文化が低くランキング下位のものには減点
			factor = (int)Math.min(3, cultureAverage / daimyo2.getCultureArv());
			this.diplomacyFactor.put(DIPLOMACY_FACTOR_CULTURE, -1 * aiType.getDiplomacyFactorCulture() * factor);
		}

		// Enemy and war statuses each add a flat penalty; at most one of them applies, since
		// status holds a single code.
		if (this.status == RELATION_STATUS_ENEMY) {
			// 敵対している場合
			this.diplomacyFactor.put(DIPLOMACY_FACTOR_ENEMY, -1*aiType.getDiplomacyFactorEnemy());
		}

		if (this.status == RELATION_STATUS_WAR) {
			// 交戦している場合
			this.diplomacyFactor.put(DIPLOMACY_FACTOR_WAR, -1*aiType.getDiplomacyFactorWar());
		}

		// 共通の同盟国の数に応じて加算
		long relation = Math.min(5, this.gameDataV.getDaimyos().values().stream()
				// 1 とアリアンスしているもの
				.filter(v -> this.gameDataV.isAlliance(daimyo1.getId(), v.getId()))
				// 2 とアリアンスしているもの
				.filter(v -> this.gameDataV.isAlliance(daimyo2.getId(), v.getId())).count());
		// The number of daimyo allied to both sides is capped at 5 before it multiplies the
		// weight, so 7 shared allies score as 5. A non-zero count also sets commonAlliance, which
		// resetRelation copies.
		if (0 < relation) {
			this.commonAlliance = true;
			this.diplomacyFactor.put(DIPLOMACY_FACTOR_COMMON_ALLIANCE, aiType.getDiplomacyFactorCommonAlliance() * (int)relation);
		}

		// 自分の同盟国のうち相手と敵対している数に応じて減算
		relation = Math.min(5, this.gameDataV.getDaimyos().values().stream()
				// 1 とアリアンスしているもの
				.filter(v -> this.gameDataV.isAlliance(daimyo1.getId(), v.getId()))
				// 2 と敵対関係にあるもの
				.filter(v -> this.gameDataV.isEnemy(v.getId(), daimyo2.getId())).count());
		// Counts daimyo1's allies that are enemies of daimyo2, capped at 5, as a penalty and sets
		// indirectEnemy1.
		if (0 < relation) {
			this.indirectEnemy1 = true;
			this.diplomacyFactor.put(DIPLOMACY_FACTOR_INDIRECT_ENEMY1, -1*aiType.getDiplomacyFactorIndirectEnemy1() * (int)relation);
		}
		// 相手の同盟国のうち自分と敵対している数に応じて減算
		relation = Math.min(5, this.gameDataV.getDaimyos().values().stream()
				// 1 と敵対関係にあるもの
				.filter(v -> this.gameDataV.isEnemy(daimyo1.getId(), v.getId()))
				// 2 とアリアンスしているもの
				.filter(v -> this.gameDataV.isAlliance(daimyo2.getId(), v.getId())).count());
		// The mirror case counts daimyo2's allies that are enemies of daimyo1, also capped at 5.
		if (0 < relation) {
			this.indirectEnemy2 = true;
			this.diplomacyFactor.put(DIPLOMACY_FACTOR_INDIRECT_ENEMY2, -1*aiType.getDiplomacyFactorIndirectEnemy2() * (int)relation);
		}
		// 共通の敵対国の数に応じて加算
		relation = Math.min(5, this.gameDataV.getDaimyos().values().stream()
				// 1 と敵対関係にあるもの
				.filter(v -> this.gameDataV.isEnemy(daimyo1.getId(), v.getId()))
				// 2 と敵対関係にあるもの
				.filter(v -> this.gameDataV.isEnemy(daimyo2.getId(), v.getId())).count());
		// Shared enemies add a bonus scaled by their count, capped at 5.
		if (0 < relation) {
			this.commonEnemy = true;
			this.diplomacyFactor.put(DIPLOMACY_FACTOR_COMMON_ENEMY, aiType.getDiplomacyFactorCommonEnemy() * (int)relation);
		}

		// The grudge penalty scales with the remaining months as 1 + hate/3, capped at 3: 1 or 2
		// months give 1, 3 to 5 give 2 and 6 or more give 3.
		if (0 < this.hate) {
			factor = Math.min(3, 1+this.hate / 3);

			int value = aiType.getDiplomacyFactorHate() * factor;

			this.diplomacyFactor.put(DIPLOMACY_FACTOR_HATE, -1*value);
		}

		// The border penalty scales as 1 + border/4, capped at 3: 1 to 3 months give 1, 4 to 7
		// give 2 and 8 or more give 3.
		if (0 < this.border) {
			factor = Math.min(3, 1+this.border / 4);

			int value = aiType.getDiplomacyFactorBoundary() * factor;

			this.diplomacyFactor.put(DIPLOMACY_FACTOR_BOUNDARY, -1*value);
		}

		// The score is the plain sum of every factor present, so the map and friendShip agree
		// after each recalculation.
		this.friendShip = this.diplomacyFactor.values().parallelStream().mapToInt(v -> v).sum();
	}

	/**
	 * 友好度の区分を取得
	 * 
	 * @return 友好度の区分
	 */
	@Override
	public int getFriendShipType() {
		// Applies the same lazy refresh as getFriendShip before the thresholds are checked.
		if (this.needUpdateFriendShip) {
			updateDiplomacyFactor();
			this.needUpdateFriendShip = false;
		}
		// The bands are: -15 or less is HATE, -14 to -5 CAUTION, -4 to 4 NORMAL, 5 to 14 FRIEND
		// and 15 or more TRUST. A score of 7 maps to FRIEND.
		if (this.friendShip <= -15) {
			return FRIENDSHIP_HATE;
		} else if (this.friendShip <= -5) {
			return FRIENDSHIP_CAUTION;
		} else if (this.friendShip < 5) {
			return FRIENDSHIP_NORMAL;
		} else if (this.friendShip < 15) {
			return FRIENDSHIP_FRIEND;
		} else {
			return FRIENDSHIP_TRUST;
		}
	}

	/**
	 * @return 共通の同盟国があるときtrue
	 */
	@Override
	public boolean isCommonAlliance() {
		// Reflects the last recalculation or the value copied by resetRelation, not the live
		// alliances.
		return this.commonAlliance;
	}

	/**
	 * @return 自分の同盟国に相手と敵対するものがあるときtrue
	 */
	@Override
	public boolean isIndirectEnemy1() {
		return this.indirectEnemy1;
	}

	/**
	 * @return 相手の同盟国に自分と敵対するものがあるときtrue
	 */
	@Override
	public boolean isIndirectEnemy2() {
		return this.indirectEnemy2;
	}

	/**
	 * @return 共通の敵対国があるときtrue
	 */
	@Override
	public boolean isCommonEnemy() {
		return this.commonEnemy;
	}

	/**
	 * 再初期化が必要か判定
	 * 
	 * @return 再初期化が必要なときtrue
	 */
	public boolean isNeedResetRelation() {
		// Set by the two-ID constructor and cleared by resetRelation.
		return this.needResetRelation;
	}

	/**
	 * 再初期化が必要か設定
	 * 
	 * @param needResetRelation
	 *            再初期化が必要なときtrue
	 */
	public void setNeedResetRelation(boolean needResetRelation) {
		this.needResetRelation = needResetRelation;
	}

	/**
	 * IDを取得
	 * 
	 * @return ID
	 */
	@Override
	public int getId() {
		// A relation has no ID of its own; it is identified by its daimyo pair.
		return 0;
	}

	/**
	 * データの名前を取得
	 * 
	 * @return 名前
	 */
	@Override
	public String getName() {
		return "";
	}


	@Override
	public String toString() {
		// Prints only the IDs, status, arg1 and the cached friendShip field. The field is read
		// directly, so a stale score is shown without recalculation.
		return "RelationV [daimyoId1=" + daimyoId1 + ", daimyoId2=" + daimyoId2
				+ ", status=" + status + ", arg1=" + arg1 + ", friendShip="
				+ friendShip + "]";
	}

}
