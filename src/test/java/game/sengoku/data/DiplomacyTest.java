/*
 * Checks relation changes, the monthly resolution of counters into statuses, friendship factors,
 * justices, rankings and map distances on the sample scenario. The scenario is reloaded before
 * every test, so each test starts from the same state. Most relation setters act on both
 * directions of a pair, and counters only turn into a status when updateRelations or update runs,
 * so several tests set a counter and then call one of these.
 */
package game.sengoku.data;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import game.base.common.Pair;

/**
 * 外交・名分・ランキング・地図のテストです。
 * 見本シナリオ: 織田(1)と斎藤(2)は交戦中、織田と今川(4)は不可侵、斎藤と今川は同盟、松平(3)は今川の傀儡。
 */
class DiplomacyTest {
	private Scenario s;
	private GameDataV data;

	@BeforeEach
	void load() throws Exception {
		s = new Scenario();
		data = s.data;
	}

	/**
	 * Sorting the kinds keeps the assertions independent of list order.
	 */
	private List<Integer> kinds(List<Justice> justices) {
		return justices.stream().map(Justice::getKind).sorted().collect(Collectors.toList());
	}

	@Test
	void relationChangesAreSeenFromBothSides() {
		// An alliance also clears the non-aggression counter, as seen from the other side.
		data.alliance(1, 4);
		assertEquals(1, data.getRelation(1, 4).getStatus());
		assertEquals(1, data.getRelation(4, 1).getStatus());
		assertEquals(0, data.getRelation(4, 1).getNonAggression());

		data.enemy(1, 4);
		assertTrue(data.isEnemy(1, 4) && data.isEnemy(4, 1));

		data.none(1, 2);
		assertEquals(0, data.getRelation(2, 1).getStatus());
		assertEquals(0, data.getRelation(2, 1).getWar());

		// surrender makes 1 the owner and 2 the colony; the owner id and colony list only appear
		// after update.
		data.surrender(1, 2);
		assertEquals(RelationV.RELATION_STATUS_OWNER, data.getRelation(1, 2).getStatus());
		assertEquals(RelationV.RELATION_STATUS_COLONY, data.getRelation(2, 1).getStatus());
		data.update();
		assertEquals(1, s.daimyo(2).getOwnerId());
		assertEquals(List.of(s.daimyo(2)), s.daimyo(1).getColonies());

		// setHate is one-sided: only 4's view of 1 changes.
		data.setHate(4, 1, 7);
		assertEquals(7, data.getRelation(4, 1).getHate());
		assertEquals(0, data.getRelation(1, 4).getHate());
	}

	@Test
	void warAndTruceCountersBecomeStatusInUpdateRelations() {
		// startWar sets a war counter of 6 on both sides but leaves the status alone until
		// updateRelations.
		data.startWar(1, 4);
		assertEquals(6, data.getRelation(1, 4).getWar());
		assertEquals(6, data.getRelation(4, 1).getWar());
		// The running non-aggression counter wins over the war counter, so the status stays
		// non-aggression.
		data.updateRelations();
		// 不可侵の期間が残っている間は戦争にならない
		assertTrue(data.isNonAggression(1, 4));

		// Once none has cleared the truce, the same war counter makes both sides at war.
		data.none(1, 4);
		data.startWar(1, 4);
		data.updateRelations();
		assertTrue(data.isWar(1, 4) && data.isWar(4, 1));

		// With the war counter at 0 on both sides, the pair stays hostile (enemy) rather than
		// neutral.
		s.stored(1, 4).setWar(0);
		s.stored(4, 1).setWar(0);
		data.updateRelations();
		assertEquals(RelationV.RELATION_STATUS_ENEMY, data.getRelation(1, 4).getStatus());

		// stopWar gives 12 months of non-aggression on both sides.
		data.stopWar(1, 2);
		assertEquals(12, data.getRelation(2, 1).getNonAggression());
		data.updateRelations();
		assertTrue(data.isNonAggression(1, 2) && data.isNonAggression(2, 1));

		// 不可侵が切れても交戦期間が残っていれば戦争に戻る
		s.stored(1, 2).setNonAggression(0);
		s.stored(2, 1).setNonAggression(0);
		data.updateRelations();
		assertTrue(data.isWar(1, 2));

		// Only with both counters at 0 does the pair fall back to no relation.
		data.stopWar(1, 2);
		data.updateRelations();
		for (RelationV relation : List.of(s.stored(1, 2), s.stored(2, 1))) {
			relation.setNonAggression(0);
			relation.setWar(0);
		}
		data.updateRelations();
		assertEquals(RelationV.RELATION_STATUS_NONE, data.getRelation(1, 2).getStatus());
	}

	@Test
	void relationQueries() {
		// 3 is 4's puppet, so the pair is alliance-like but not an alliance; a daimyo is
		// alliance-like with itself; the unknown id 99 gives false rather than an error.
		assertTrue(data.isAlliance(2, 4));
		assertFalse(data.isAlliance(3, 4));
		assertTrue(data.isAllianceLike(3, 4));
		assertTrue(data.isAllianceLike(1, 1));
		assertFalse(data.isAllianceLike(1, 99));
		assertTrue(data.isNonAggression(1, 4));
		assertFalse(data.isNonAggression(1, 99));
		assertTrue(data.isEnemy(1, 2));
		assertTrue(data.isWar(2, 1));
		assertFalse(data.isWar(1, 4));
		assertNull(data.getRelation(1, 1));

		// A battle target needs war: the 1–4 truce, the 2–4 alliance and a daimyo with itself do
		// not count.
		assertTrue(data.isBattleTerget(1, 2));
		assertFalse(data.isBattleTerget(1, 4));
		assertFalse(data.isBattleTerget(2, 4));
		assertFalse(data.isBattleTerget(2, 2));
	}

	@Test
	void unitsFightByTheirDaimyosAndIkkouSparesHongan() {
		// Units 4, 2 and 3 belong to Oda, Saito and an Ikkou force in the sample, and are matched
		// through their daimyos.
		UnitV oda = data.getUnits().get(4);
		UnitV saito = data.getUnits().get(2);
		UnitV ikkou = data.getUnits().get(3);
		assertTrue(data.isBattleTerget(oda, saito));
		assertTrue(oda.isBattle());
		assertTrue(data.isIkkou(ikkou));
		assertTrue(data.isBattleTerget(ikkou, saito));

		// Once daimyo 2 is Honganji, the Ikkou unit no longer targets it.
		s.daimyo(2).setSpecial(DaimyoV.SPECIAL_HONGANJI);
		assertFalse(data.isBattleTerget(ikkou, saito));
	}

	@Test
	void relationForEveryPairing() {
		// 独立同士は保存された関係そのもの
		assertSame(s.stored(1, 2), data.getRelation(1, 2));
		// 傀儡と主君
		assertEquals(RelationV.RELATION_STATUS_COLONY, data.getRelation(3, 4).getStatus());
		assertEquals(RelationV.RELATION_STATUS_OWNER, data.getRelation(4, 3).getStatus());
		// 傀儡と第三者は主君の関係から
		assertEquals(RelationV.RELATION_STATUS_NON_AGGRESSION, data.getRelation(3, 1).getStatus());
		assertEquals(RelationV.RELATION_STATUS_ALLIANCE, data.getRelation(2, 3).getStatus());
		// After 4 turns hostile to 1, both directions between puppet 3 and 1 become enemy.
		data.none(4, 1);
		data.enemy(4, 1);
		data.updateRelations();
		assertEquals(RelationV.RELATION_STATUS_ENEMY, data.getRelation(3, 1).getStatus());
		assertEquals(RelationV.RELATION_STATUS_ENEMY, data.getRelation(1, 3).getStatus());

		// 同じ主君の傀儡同士は同盟
		data.none(2, 4);
		// Once 2 is also 4's puppet, the two puppets count as allies.
		data.surrender(4, 2);
		data.update();
		assertEquals(4, s.daimyo(2).getOwnerId());
		assertEquals(RelationV.RELATION_STATUS_ALLIANCE, data.getRelation(2, 3).getStatus());
		assertTrue(data.isAllianceLike(3, 2));
	}

	@Test
	void puppetInheritsWarItsOwnRelationRemembers() {
		// The puppet's own stored war counter of 4 shows through once its owner is hostile to 1.
		s.stored(3, 1).setWar(4);
		data.none(4, 1);
		data.enemy(4, 1);
		data.updateRelations();
		assertTrue(data.isWar(3, 1));
		assertEquals(4, data.getRelation(3, 1).getWar());
	}

	@Test
	void friendshipAndItsFactors() {
		// The -10 war, -6 hate, -2 border and +6 fame factors add up to the asserted -12, which
		// falls in the caution band.
		UnmodifiableReration relation = data.getRelation(2, 1);
		Map<Integer, Integer> factors = relation.getDiplomacyFactor();
		// 好戦 AI: 交戦 -10、遺恨5か月 -3*2、国境紛争3か月 -2
		assertEquals(-10, factors.get(RelationV.DIPLOMACY_FACTOR_WAR));
		assertEquals(-6, factors.get(RelationV.DIPLOMACY_FACTOR_HATE));
		assertEquals(-2, factors.get(RelationV.DIPLOMACY_FACTOR_BOUNDARY));
		// 名声の低い側から見た名声 2*3、文化4者中2位は上位3分の1に入らない
		assertEquals(6, factors.get(RelationV.DIPLOMACY_FACTOR_FAME));
		assertNull(factors.get(RelationV.DIPLOMACY_FACTOR_CULTURE));
		assertEquals(-12, relation.getFriendShip());
		assertEquals(RelationV.FRIENDSHIP_CAUTION, relation.getFriendShipType());

		// 穏健 AI: 同盟14か月は 2*2、将軍への敬意 +5
		factors = data.getRelation(3, 4).getDiplomacyFactor();
		assertEquals(5, factors.get(RelationV.DIPLOMACY_FACTOR_COLONY));
		assertEquals(5, factors.get(RelationV.DIPLOMACY_FACTOR_BAKUFU));
		// Allied pair 4–2 gets +4 from the alliance and has no war factor.
		factors = data.getRelation(4, 2).getDiplomacyFactor();
		assertEquals(4, factors.get(RelationV.DIPLOMACY_FACTOR_ALLIANCE));
		assertNull(factors.get(RelationV.DIPLOMACY_FACTOR_WAR));

		assertEquals(RelationV.FRIENDSHIP_TRUST, data.getRelation(3, 4).getFriendShipType());
	}

	@Test
	void weakerBottomRankedDaimyoIsMarkedDown() {
		// 松平は武威15・文化20で4者中最下位、織田(武威20・文化40)より下: 武威 -2、文化 -1
		Map<Integer, Integer> factors = data.getRelation(1, 3).getDiplomacyFactor();
		assertEquals(-2, factors.get(RelationV.DIPLOMACY_FACTOR_IMPACT));
		assertEquals(-1, factors.get(RelationV.DIPLOMACY_FACTOR_CULTURE));
	}

	@Test
	void surrenderDuringWarStandsAfterUpdate() {
		// 織田と斎藤は交戦中
		data.surrender(1, 2);
		data.update();
		assertFalse(data.isWar(1, 2));
		assertEquals(RelationV.RELATION_STATUS_OWNER, data.getRelation(1, 2).getStatus());
		assertEquals(1, s.daimyo(2).getOwnerId());
	}

	@Test
	void friendshipTowardAFallenDaimyoIsZero() {
		// Toward a fallen daimyo no factors are computed, and friendship is 0.
		s.daimyo(2).setFall(true);
		data.update();
		UnmodifiableReration relation = data.getRelation(1, 2);
		assertEquals(0, relation.getFriendShip());
		assertTrue(relation.getDiplomacyFactor().isEmpty());
	}

	@Test
	void justiceList() {
		// 保存された名分(国境紛争)と交戦
		assertEquals(List.of(Justice.KIND_BORDER, Justice.KIND_WAR), kinds(data.getJusticeList(2, 1)));
		// 悪名、将軍の討伐対象、交戦
		assertEquals(List.of(Justice.KIND_FLAGITIOUS, Justice.KIND_TOUBATSU, Justice.KIND_WAR), kinds(data.getJusticeList(1, 2)));
		// 同盟相手(斎藤)が織田と交戦中
		assertEquals(List.of(Justice.KIND_ALLIANCE_WAR), kinds(data.getJusticeList(4, 1)));
		// 将軍がいなければ討伐は解ける
		data.getRoles().get(1).setDaimyoId(0);
		data.update();
		assertEquals(List.of(Justice.KIND_FLAGITIOUS, Justice.KIND_WAR), kinds(data.getJusticeList(1, 2)));
	}

	@Test
	void updateRemovesJusticesWhoseReasonIsGone() {
		List<Justice> justices = data.getJustices();
		// Two extra justices whose reasons hold at first; update keeps them next to the stored
		// border justice, giving 3.
		Justice help = new Justice(Justice.KIND_HELP, 4, 1, 3, 5, 0);
		Justice christ = new Justice(Justice.KIND_CHRIST, 1, 2, 0, 5, 0);
		justices.add(help);
		justices.add(christ);
		s.daimyo(1).setChristTreat(1);
		s.daimyo(2).setChristTreat(-1);
		data.update();
		assertEquals(3, justices.size());

		// 国境紛争が無くなり、国が相手大名の手に渡り、相手がキリシタン禁制をやめた
		data.getBorderConflicts().clear();
		s.country(3).setDaimyoId(1);
		s.daimyo(2).setChristTreat(0);
		data.update();
		assertTrue(justices.isEmpty());
	}

	@Test
	void justiceExpiresWithItsPeriod() {
		Justice border = data.getJustices().get(0);
		// A period of 1 runs out after one month, and the following update removes the justice.
		border.setPeriod(1);
		border.updateByMonth();
		data.update();
		assertTrue(data.getJustices().isEmpty());
	}

	@Test
	void rankings() {
		// 武威: 今川40、織田と斎藤が20で同順位、松平15
		Map<Integer, Integer> impact = RankingUtil.getRankMap(data, RankingUtil.RANK_IMPACT);
		// Ties share a rank and the next rank skips one: 40 gives 1, both 20s give 2, 15 gives 4.
		assertEquals(Map.of(4, 1, 1, 2, 2, 2, 3, 4), impact);
		assertEquals(2, data.getRanking().get(RankingUtil.RANK_IMPACT, 2));

		// getRank returns (rank, daimyo id) pairs in rank order.
		List<Pair<Integer, Integer>> fame = RankingUtil.getRank(data, RankingUtil.RANK_FAME);
		assertEquals(List.of(4, 1, 3, 2), fame.stream().map(Pair::getSecond).collect(Collectors.toList()));
		assertEquals(List.of(1, 2, 3, 4), fame.stream().map(Pair::getFirst).collect(Collectors.toList()));
		assertEquals(1, RankingUtil.getRankMap(data, RankingUtil.RANK_COMMERCE).get(1));
		// One entry per ranking kind and living daimyo: 8 × 4 = 32.
		assertEquals(8 * 4, data.getRanking().size());

		// A fallen daimyo leaves getRankMap at once, but leaves the stored ranking only after
		// update.
		s.daimyo(3).setFall(true);
		assertFalse(RankingUtil.getRankMap(data, RankingUtil.RANK_IMPACT).containsKey(3));
		data.update();
		assertNull(data.getRanking().get(RankingUtil.RANK_FAME, 3));
	}

	@Test
	void nearbySpots() {
		// The default radius gives the spot and its direct neighbours; radius 2 reaches two steps;
		// radius 0 gives the spot alone.
		assertEquals(Set.of(11, 12, 21), data.nearbySpotIds(11));
		assertEquals(Set.of(11, 12, 21, 22, 31), data.nearbySpotIds(11, 2));
		assertEquals(Set.of(42), data.nearbySpotIds(42, 0));
	}

	@Test
	void distances() {
		assertEquals(0, data.distanceSpot(22, 22));
		// Distance is the same in both directions.
		assertEquals(7, data.distanceSpot(22, 42));
		assertEquals(7, data.distanceSpot(42, 22));
		assertEquals(3, data.distanceCountry(1, 4));
		assertEquals(3, data.distanceCountry(2, 3));
		assertEquals(5, data.distanceDaimyo(2, 4));
		assertEquals(0, data.distanceDaimyo(2, 2));
		assertEquals(List.of(2, 3), s.daimyo(1).getNearbyDaimyoIds().stream().sorted().collect(Collectors.toList()));
	}

	@Test
	void weightedDistanceCostsByWhoseLandItIs() {
		// 敵地は 10
		List<Integer> route = new ArrayList<>();
		// Route 22, 21 runs from the destination back and leaves out the start; both spots are
		// enemy land, so 2 × 10 = 20.
		assertEquals(20, data.distanceSpotWeight(11, 22, 1, route));
		assertEquals(List.of(22, 21), route);
		// 自領と同盟・傀儡の地は 1、敵地は 10
		route.clear();
		// For daimyo 2, spots 42 and 41 (ally) and 32 and 31 (the ally's puppet) cost 1 each, and
		// 12 and 11 (enemy) cost 10 each: 4 + 20 = 24.
		assertEquals(24, data.distanceSpotWeight(21, 42, 2, route));
		assertEquals(List.of(42, 41, 32, 31, 12, 11), route);
		// 不可侵の相手の地は 99999
		route.clear();
		// Spot 12 is daimyo 1's own land (1); 31, 32 and 41 belong to non-aggression partners
		// (99999 each).
		assertEquals(1 + 3 * 99999, data.distanceSpotWeight(11, 41, 1, route));
		assertEquals(List.of(41, 32, 31, 12), route);
		assertEquals(0, data.distanceSpotWeight(11, 11, 1, route));
	}
}
