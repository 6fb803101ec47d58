/*
 * Checks the game's rule objects against a sample scenario: conditions judged for daimyos and
 * countries, their completion rates, build plans, unique units, builds and technologies, unit
 * stats, release rules and colors. Each test asks the shared scenario for daimyos, countries,
 * units and spots by id. Some tests change that data and then call update so that derived values
 * are recomputed.
 */
package game.sengoku.data;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * 条件、建設計画、固有の兵種・建物・技術、部隊、色のテストです。
 */
class RulesTest {
	/**
	 * The current year passed to each judge call; a condition whose year is set to 1560 fails
	 * against it.
	 */
	private static final int YEAR = 1554;
	private Scenario s;
	private GameDataV data;

	/**
	 * Runs before every test, so the units, plans and spots that one test changes do not affect
	 * another.
	 */
	@BeforeEach
	void load() throws Exception {
		s = new Scenario();
		data = s.data;
	}

	@Test
	void conditionForDaimyo() {
		Condition condition = new Condition();
		condition.setMinFame(10);
		condition.setWin(3);
		assertTrue(condition.judge(YEAR, s.daimyo(1)));
		assertFalse(condition.judge(YEAR, s.daimyo(2)));
		assertFalse(condition.judge(YEAR, s.daimyo(4)));

		condition.setYear(1560);
		assertFalse(condition.judge(YEAR, s.daimyo(1)));

		Condition technology = new Condition();
		technology.getTechnologies().add(1);
		assertTrue(technology.judge(YEAR, s.daimyo(1)));
		assertFalse(technology.judge(YEAR, s.daimyo(4)));
	}

	@Test
	void conditionForCountry() {
		Condition condition = new Condition();
		condition.setMinCommerce(250);
		assertTrue(condition.judgeOnly(YEAR, s.country(1)));
		assertFalse(condition.judgeOnly(YEAR, s.country(2)));
		assertTrue(condition.judge(YEAR, s.country(1)));
		// The six-argument form, given only the world and the country, must agree with judge(YEAR,
		// country) here and again after fame is required.
		assertTrue(condition.judge(data.getWorld(), null, s.country(1), null, null, null));

		// 国は満たしても大名が満たさない
		condition.setMinFame(25);
		assertTrue(condition.judgeOnly(YEAR, s.country(1)));
		assertFalse(condition.judge(YEAR, s.country(1)));
		assertFalse(condition.judge(data.getWorld(), null, s.country(1), null, null, null));
	}

	@Test
	void conditionForTechnologyAndCompleteRate() {
		Condition condition = new Condition();
		condition.setMinMoney(400);
		assertTrue(condition.judgeForTechnology(YEAR, s.daimyo(1)));
		assertFalse(condition.judgeForTechnology(YEAR, s.daimyo(2)));
		assertEquals(1.0, condition.complateRate(s.daimyo(1)));
		// Daimyo 2 fails the money requirement yet gets a partial rate of 0.75 rather than 0.
		assertEquals(0.75, condition.complateRate(s.daimyo(2)));

		Condition fame = new Condition();
		fame.setMinFame(40);
		fame.getTechnologies().add(2);
		// 名声 20/40、未修得の技術で半分
		assertEquals(0.25, fame.complateRate(s.daimyo(1)));
		// A max fame below the daimyo's fame of 20 drops the whole rate to 0.0.
		fame.setMaxFame(10);
		assertEquals(0.0, fame.complateRate(s.daimyo(1)));

		// 名声が負なら名声の達成度は 0 (負にも -∞ にもならない)
		Condition noFame = new Condition();
		noFame.setMinFame(0);
		assertEquals(0.0, noFame.complateRate(s.daimyo(2)));
	}

	@Test
	void buildPlanIsCompleteWhenItsPowerIsReached() {
		BuildPlan plan = s.country(1).getBuildPlans().get(0);
		assertEquals("城", plan.getBuild().getName());
		assertFalse(plan.isComplete());
		plan.setAmountPower(30);
		assertTrue(plan.isComplete());
		// Completeness depends on the plan id as well as the power: with id 99 the same power of
		// 30 no longer counts.
		plan.setId(99);
		assertFalse(plan.isComplete());
	}

	@Test
	void uniqueUnitsBuildsAndTechnologies() {
		TechnologyV gun = data.getTechnologies().get(1);
		// The ids are sorted, so the order of the unique lists is not checked.
		assertEquals(List.of(3), Scenario.ids(gun.getUniqUnits()));
		assertEquals(List.of(3), Scenario.ids(gun.getUniqBuilds()));
		assertEquals(List.of(2), Scenario.ids(gun.getUniqTechnologies()));
		assertEquals(1, gun.getLearned());
		assertEquals(0, data.getTechnologies().get(2).getLearned());

		CultureV tea = data.getCultures().get(1);
		assertEquals(List.of(4), Scenario.ids(tea.getUniqBuilds()));
		assertEquals(1, tea.getLearned());
	}

	@Test
	void unitUpdateComputesSpeedAttackAndDefense() {
		UnitV unit = data.getUnits().get(1);
		// 基本値 2^(兵レベル4/4) × 2^(士気50×0.02) × 100 = 400
		// 攻撃: 兵種100 + 効果10 + 拠点の防御20 + 戦術9×10 + 尾張守5
		assertEquals(120, unit.getSpeed());
		assertEquals(400 * 225 / 100, unit.getAttack());
		assertEquals(400 * 215 / 100, unit.getDefense());

		unit.setConfused(true);
		// update must follow the flag change; confusion halves both speed and attack.
		unit.update();
		assertEquals(60, unit.getSpeed());
		assertEquals(400 * 225 / 100 / 2, unit.getAttack());

		// 城の無い拠点では拠点の防御の加算が無い
		unit.setConfused(false);
		// Spot 12 has no castle, so the 225% loses the 20 points of spot defense.
		unit.setSpotId(12);
		unit.update();
		assertEquals(400 * 205 / 100, unit.getAttack());

		// コードで作った拠点も建物の効果を合計する
		SpotV spot = new SpotV();
		spot.setId(22);
		spot.getBuildIds().add(2);
		// The spot is linked to the data before update so that its build ids can be resolved into
		// builds.
		data.setReference(spot);
		spot.update();
		assertEquals(20, spot.getDefense());
	}

	@Test
	void techniquesAndRelease() {
		assertEquals(List.of(1), data.getUnits().get(1).getTechniqueIds());
		assertEquals(List.of(2, 1), data.getUnits().get(4).getTechniqueIds());

		// 自領で戦闘が無ければ解散できる、戦場では不可
		assertTrue(data.getUnits().get(1).isReleasable());
		assertFalse(data.getUnits().get(4).isReleasable());

		// 同盟相手の地では可、不可侵の相手の傀儡の地では不可
		UnitV saito = data.getUnits().get(2);
		saito.setSpotId(41);
		// update recomputes the state that releasability reads after the unit moves.
		data.update();
		assertTrue(saito.isReleasable());
		UnitV oda = data.getUnits().get(1);
		oda.setSpotId(31);
		data.update();
		assertFalse(oda.isReleasable());
	}

	@Test
	void colors() {
		List<Integer> colors = GameColorUtil.createColors();
		// 90 colors are expected.
		assertEquals(5 * (3 + 5 * 3), colors.size());
		assertEquals(0x320000ff, colors.get(0));
		// The color is packed as red, green and blue in the upper three bytes with alpha ff in the
		// lowest, as 1, 2, 3 giving 0x010203ff shows.
		assertEquals(0xff0000ff, GameColorUtil.createColor(255, 0, 0));
		assertEquals(0x010203ff, GameColorUtil.createColor(1, 2, 3));
	}
}
