/*
 * Ranks every daimyo that has not fallen in one category: food, commerce, population, culture,
 * fame, impact, army or Christianity. getRank collects a (daimyo, value) pair for each such daimyo
 * and sorts the pairs by value, largest first. It then gives tied values the same rank and lets
 * the next rank skip ahead, so values 50, 50, 30 get ranks 1, 1, 3. getRankMap turns that list
 * into daimyo id → rank. getRankPairKeyMap repeats this for all eight categories and keys each
 * rank by (category, daimyo id).
 */
package game.sengoku.data;

import game.base.common.Pair;
import game.base.common.PairKeyMap;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 大名のランキング計算用のツール。
 */
public class RankingUtil {
	/** ランキングの種別。 */
	public static final int RANK_FOOD = 1;
	public static final int RANK_COMMERCE = 2;
	public static final int RANK_POPULATION = 3;
	public static final int RANK_CULTURE = 4;
	public static final int RANK_FAME = 5;
	public static final int RANK_IMPACT = 6;
	public static final int RANK_ARMY = 7;
	/**
	 * No constant has the value 8: the category ids are 1 through 7, then 9.
	 */
	public static final int RANK_CHRIST = 9;

	/**
	 * 全種別のランキングを計算する。
	 * RANK_FOOD = 1  RANK_COMMERCE = 2  RANK_POPULATION = 3 RANK_CULTURE = 4 RANK_FAME = 5
	 * RANK_IMPACT = 6 RANK_ARMY = 7 RANK_CHRIST = 9
	 * @return (ランキング種別, 大名Id) -> 順位
	 */
	public static PairKeyMap<Integer, Integer, Integer> getRankPairKeyMap(GameDataV gameData) {
		PairKeyMap<Integer, Integer, Integer> rankPairKeyMap = new PairKeyMap<Integer, Integer, Integer>();
		// Each category recomputes its ranking from gameData, so this loop sorts the daimyo eight
		// times.
		for (int idRank : new int[] { RANK_FOOD, RANK_COMMERCE, RANK_POPULATION, RANK_CULTURE, RANK_FAME, RANK_IMPACT, RANK_ARMY, RANK_CHRIST }) {
			for (Map.Entry<Integer, Integer> entryDaimyoIdRank : getRankMap(gameData, idRank).entrySet()) {
				// rankId, daimyoId, rank .
				rankPairKeyMap.put(idRank, entryDaimyoIdRank.getKey(), entryDaimyoIdRank.getValue());
			}
		}
		return rankPairKeyMap;
	}

	/**
	 * 現在計算できるランキングの大名Idと順位のMap.
	 * @return Map<DaimyoId, 1/2/3...順位>
	 */
	public static Map<Integer, Integer> getRankMap(GameDataV gameData, int idRank) {
		Map<Integer, Integer> mapIdRank = new HashMap<Integer, Integer>();
		// Each pair is (rank, daimyo id), so the map is filled in reverse order: key = id, value =
		// rank.
		for (Pair<Integer, Integer> rankDaimyo : getRank(gameData, idRank)) {
			mapIdRank.put(rankDaimyo.getSecond(), rankDaimyo.getFirst());
		}
		return mapIdRank;
	}

	/**
	 * 計算できるランキングの順位と大名Idのリスト(値の大きい順).
	 * @return List<Pair<順位, DaimyoId>>
	 */
	public static List<Pair<Integer, Integer>> getRank(GameDataV gameData, int idRank) {
		// 指定したランクを組み.
		List<Pair<DaimyoV, Integer>> listDaimyoRankValue = new ArrayList<Pair<DaimyoV, Integer>>();
		for (DaimyoV daimyo : gameData.getDaimyos().values()) {
			// Fallen daimyo are skipped here, so they appear in no ranking list or map at all.
			if (daimyo.isFall()) {
				continue;
			}
			// There is no default branch, so an idRank outside the listed constants adds nothing
			// and the method returns an empty list.
			switch(idRank) {
				// 食料
				case RANK_FOOD:				listDaimyoRankValue.add(new Pair<DaimyoV, Integer>(daimyo, daimyo.getFoodAmount()));			break;
				// 商業
				case RANK_COMMERCE:			listDaimyoRankValue.add(new Pair<DaimyoV, Integer>(daimyo, daimyo.getCommerce()));				break;
				// 人口
				case RANK_POPULATION:		listDaimyoRankValue.add(new Pair<DaimyoV, Integer>(daimyo, daimyo.getPopulationAmount()));		break;
				// 文化
				case RANK_CULTURE:			listDaimyoRankValue.add(new Pair<DaimyoV, Integer>(daimyo, daimyo.getCultureArv()));				break;
				// 名声
				case RANK_FAME:				listDaimyoRankValue.add(new Pair<DaimyoV, Integer>(daimyo, daimyo.getFame()));					break;
				// 武威
				case RANK_IMPACT:			listDaimyoRankValue.add(new Pair<DaimyoV, Integer>(daimyo, daimyo.getImpact()));				break;
				// 軍勢
				case RANK_ARMY:				listDaimyoRankValue.add(new Pair<DaimyoV, Integer>(daimyo, daimyo.getArmyAmount()));			break;
				// キリスト教
				case RANK_CHRIST:			listDaimyoRankValue.add(new Pair<DaimyoV, Integer>(daimyo, daimyo.getChrist()));				break;
			}
		}
		// ソート(値の大きい順).
		listDaimyoRankValue.sort(
				new Comparator<Pair<DaimyoV,Integer>>() {
					@Override
					public int compare(final Pair<DaimyoV, Integer> daimyoRankValue1,
										final Pair<DaimyoV, Integer> daimyoRankValue2) {
						// The second argument comes first, so larger values sort ahead of smaller
						// ones.
						return daimyoRankValue2.getSecond() - daimyoRankValue1.getSecond();
					}
				});

		// 順位をつける.
		List<Pair<Integer, Integer>> rankList = new ArrayList<Pair<Integer, Integer>>();
		// rank counts positions from 1, and beforeRank is the rank given to the current run of
		// equal values.
		int rank = 1;
		int beforeRank = 0;
		// Because beforeValue starts at -1, a first entry with any other value starts a new run
		// and takes rank 1.
		int beforeValue = -1;
		for (Pair<DaimyoV, Integer> daimyoRankValue : listDaimyoRankValue) {
			// 値が前と一緒・違うかで順位(1 1 3 4 5...?)を取る.
			if (beforeValue != daimyoRankValue.getSecond()) {
				// A new value takes the current position as its rank, so in 50, 50, 30 the value
				// 30 is at position 3 and gets rank 3.
				beforeRank = rank;
			}
			// rank->daimyoIdの順番で詰める.
			rankList.add(new Pair<Integer, Integer>(beforeRank, daimyoRankValue.getFirst().getId()));
			// The position advances for every daimyo, tied or not, which is how the ranks after a
			// tie skip ahead.
			rank++;
			beforeValue = daimyoRankValue.getSecond();
		}
		return rankList;
	}
}
