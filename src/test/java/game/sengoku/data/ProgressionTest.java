/*
 * Tests the calendar and the world, and the monthly, yearly and per-turn updates of countries,
 * daimyos, knights, relations, justices, conflicts, stores and units. Each test starts from a
 * freshly loaded sample scenario. Most assertions are exact sample values, so changing the sample
 * files or the growth rules changes them.
 */
package game.sengoku.data;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * 暦と世界、月ごとの進行のテストです。
 */
class ProgressionTest {
	private Scenario s;
	private GameDataV data;

	@BeforeEach
	void load() throws Exception {
		s = new Scenario();
		data = s.data;
	}

	@Test
	void stepMonthThroughIntercalaryNewYearAndNewEra() {
		WorldDataV world = data.getWorld();
		// The first step enters an intercalary 10th month; the next step leaves it for month 11.
		world.stepMonth();
		assertEquals(10, world.getMonth());
		assertTrue(world.isIntercalary());
		world.stepMonth();
		assertEquals(11, world.getMonth());
		assertFalse(world.isIntercalary());
		world.stepMonth();
		assertEquals("天文", world.getGengo());
		// The fourth step crosses the year: January 1555, new era year 1, turn 4.
		world.stepMonth();
		assertEquals(1555, world.getYear());
		assertEquals(1, world.getMonth());
		assertEquals("弘治", world.getGengo());
		assertEquals(1, world.getGengoYear());
		assertEquals(4, world.getTurn());
	}

	@Test
	void worldUpdateComputesShogunGdpAndPrices() {
		WorldDataV world = data.getWorld();
		assertEquals(4, world.getKingFamily().getId());
		assertTrue(s.daimyo(4).isShogun());
		// The inflation rate and prices come from the update run during loading.
		assertEquals(Math.sqrt(0.19), world.getInflationRate(), 1e-9);
		assertEquals(2.0, world.getPriceGun());
		assertEquals(0.2, world.getPriceSaltpeter());

		// Moving role 1 to daimyo 1 and changing the commerce divisor take effect through
		// world.update alone.
		data.getRoles().get(1).setDaimyoId(1);
		s.gameData.getParameters().setCommerceDiv(5);
		world.update();
		assertEquals(1, world.getKingFamilyId());
		// 750 / 5 / 4国 の切り上げ
		assertEquals(38, world.getGdp());
	}

	@Test
	void countryGrowsTowardsItsMaxima() {
		CountryV owari = s.country(1);
		// One month of growth for country 1; all the values below are exact for the sample data.
		owari.updateByMonth();
		assertEquals(59, owari.getMaxTamichu());
		assertEquals(80, owari.getMaxArmy());
		assertEquals(110, owari.getPower());
		assertEquals(32, owari.getIncomeMonth());
		assertEquals(410, owari.getPopulation());
		assertEquals(520, owari.getFood());
		assertEquals(310, owari.getCommerce());
		assertEquals(55, owari.getTamichu());
		assertEquals(105, owari.getArmyExp());
		assertEquals(2, owari.getChrist());
		// 出陣中の兵が上限を超えているので予備兵力は無い
		assertEquals(0, owari.getUsableArmy());

		CountryV mikawa = s.country(3);
		// Unlike country 1, country 3 keeps 8 usable troops.
		mikawa.updateByMonth();
		assertEquals(260, mikawa.getFood());
		assertEquals(32, mikawa.getTamichu());
		assertEquals(8, mikawa.getUsableArmy());

		CountryV suruga = s.country(4);
		suruga.updateByMonth();
		assertEquals(200, suruga.getFood());
		assertEquals(65, suruga.getCulture());
		assertEquals(46, suruga.getTamichu());
		assertEquals(5, suruga.getChrist());
	}

	@Test
	void tamichuFallsUnderBadFameUnlessDark() {
		CountryV mino = s.country(2);
		mino.updateByMonth();
		// Bad fame lowers tamichu to 36; with the DARK special, the next month gives 41 instead.
		assertEquals(36, mino.getTamichu());
		assertEquals(30, mino.getCulture());

		s.daimyo(2).setSpecial(DaimyoV.SPECIAL_DARK);
		mino.updateByMonth();
		assertEquals(41, mino.getTamichu());
	}

	@Test
	void ruinMonthAndMissionaries() {
		CountryV mikawa = s.country(3);
		// The ruin counter counts down by 1 each month, and the missionary value is capped.
		mikawa.setRuinMonth(3);
		mikawa.setMissionary(30000);
		mikawa.updateByMonth();
		assertEquals(2, mikawa.getRuinMonth());
		// 人口 200 × (100 - キリシタン 0) が上限
		assertEquals(20000, mikawa.getMissionary());

		mikawa.setMissionary(0);
		// Under Honganji, two months take the ruin counter from 2 to 0 and the missionaries to
		// 200.
		s.daimyo(3).setSpecial(DaimyoV.SPECIAL_HONGANJI);
		mikawa.updateByMonth();
		mikawa.updateByMonth();
		assertEquals(200, mikawa.getMissionary());
		assertEquals(0, mikawa.getRuinMonth());
	}

	@Test
	void countryUpdateByYearFindsItsSpots() {
		// A fresh CountryV needs setReference before updateByYear can find its spots and capital.
		CountryV mikawa = new CountryV(3);
		data.setReference(mikawa);
		mikawa.updateByYear();
		assertEquals(Set.of(31, 32), Set.copyOf(mikawa.getSpotIds()));
		assertEquals(31, mikawa.getCapitalSpot().getId());
	}

	@Test
	void daimyoIncomeAndFameByMonth() {
		DaimyoV oda = s.daimyo(1);
		// The build income of 2 is ceil(4 × sqrt(0.19)) = ceil(1.74).
		oda.updateByMonth();
		// 基本 40 + 身分 5 + 官職 5
		assertEquals(50, oda.getMaxFame());
		// 税 300/10、金山 0、建物 ceil(4 × インフレ率)
		assertEquals(532, oda.getMoney());
		assertEquals(Map.of(DaimyoV.CASH_FLOW_INCOME_TAX, 30, DaimyoV.CASH_FLOW_INCOME_GOLD_MOUNTAIN, 0,
				DaimyoV.CASH_FLOW_INCOME_BUILD, 2), oda.getCashFlow());
		assertEquals(21, oda.getFame());
		oda.updateByMonth();
		assertEquals(60, oda.getCashFlow().get(DaimyoV.CASH_FLOW_INCOME_TAX));

		// A fame of 25 stays unchanged through the month.
		oda.setFame(25);
		oda.updateByMonth();
		assertEquals(25, oda.getFame());

		DaimyoV saito = s.daimyo(2);
		saito.updateByMonth();
		assertEquals(-4, saito.getFame());

		DaimyoV imagawa = s.daimyo(4);
		// update alone, with no month passing, applies the special to fame.
		imagawa.setSpecial(DaimyoV.SPECIAL_BISHAMON);
		imagawa.update();
		assertEquals(70, imagawa.getFame());
	}

	@Test
	void daimyoUpdateGathersItsLists() {
		DaimyoV oda = s.daimyo(1);
		DaimyoV imagawa = s.daimyo(4);
		// The list with top includes the daimyo's own knight 1; the employee list does not.
		assertEquals(List.of(1, 5, 6), Scenario.ids(oda.getKnightsWithTop()));
		assertEquals(List.of(5, 6), Scenario.ids(oda.getEmployeeKnights()));
		assertEquals(List.of(1), Scenario.ids(imagawa.getGiants()));
		assertEquals(List.of(1), Scenario.ids(oda.getTechnologies()));
		assertEquals(List.of(1), Scenario.ids(imagawa.getCultures()));
		assertEquals(List.of(1), Scenario.ids(imagawa.getRoles()));
		// 最初の更新から役職の名声加算が最大名声に入る(基本 40 + 身分 10 + 将軍 20)
		assertEquals(70, imagawa.getMaxFame());
		assertEquals(List.of(1), oda.getStoreIds());
		assertEquals(20, oda.getImpact());
		// 傀儡の国も動かせる
		assertEquals(List.of(3, 4), imagawa.getOperationCountries().stream().sorted().collect(Collectors.toList()));
		assertEquals(List.of(3), Scenario.ids(imagawa.getColonies()));
		assertEquals(4, s.daimyo(3).getOwnerId());
		assertFalse(s.daimyo(3).isIndependent());
		assertEquals(List.of(4), Scenario.ids(s.daimyo(2).getAlliances()));
		assertEquals(List.of(4), Scenario.ids(oda.getNonAggressions()));
		assertEquals(List.of(2), Scenario.ids(oda.getWars()));
	}

	@Test
	void knightUpdate() {
		KnightV nobunaga = data.getKnights().get(1);
		assertEquals(List.of(1), Scenario.ids(nobunaga.getTreasures()));
		assertEquals(6 + 2, nobunaga.getCulture());
		assertTrue(data.getKnights().get(5).isGoOut());
		assertFalse(data.getKnights().get(7).isGoOut());
		// 浪人は経験を失う
		assertEquals(0, data.getKnights().get(8).getTacticsExp());
		assertEquals(40, data.getKnights().get(5).getTacticsExp());

		// 大名が滅ぶと家臣は浪人に、国人は土地の大名の配下に
		s.daimyo(4).setFall(true);
		KnightV sessai = data.getKnights().get(7);
		KnightV tokichiro = data.getKnights().get(6);
		// A knight lent to the fallen daimyo 4 loses that rental.
		tokichiro.setRentalDaimyoId(4);
		sessai.update();
		tokichiro.update();
		assertFalse(sessai.isEmployee());
		assertEquals(0, sessai.getDaimyoId());
		assertEquals(0, tokichiro.getRentalDaimyoId());

		// A kokujin knight of a fallen daimyo moves to the daimyo holding its spot: spot 31 lies
		// in country 3, which daimyo 3 holds.
		sessai.setEmployee(true);
		sessai.setDaimyoId(4);
		s.gameData.getKnights().get(7).setKokujin(true);
		s.gameData.getKnights().get(7).setSpotId(31);
		sessai.update();
		assertEquals(3, sessai.getDaimyoId());
		assertEquals(31, sessai.getSpotId());
	}

	@Test
	void monthlyCountersOfRelationsJusticesAndConflicts() {
		RelationV alliance = s.stored(2, 4);
		RelationV truce = s.stored(1, 4);
		RelationV war = s.stored(2, 1);
		// After one month: the 14-month alliance reaches 15, the 5-month hate drops to 4, and the
		// war counter reads 5.
		alliance.updateByMonth();
		truce.updateByMonth();
		war.updateByMonth();
		assertEquals(15, alliance.getAlliance());
		assertEquals(4, truce.getAlliance());
		assertEquals(11, truce.getNonAggression());
		assertEquals(5, war.getWar());
		assertEquals(4, war.getHate());
		assertEquals(0, war.getAlliance());

		Justice justice = data.getJustices().get(0);
		justice.updateByMonth();
		assertEquals(5, justice.getPeriod());

		BorderConflictV conflict = data.getBorderConflicts().get(0);
		// The 3-month border conflict reaches 4; match is true for its own pair 2–1 and false for
		// 2–4.
		conflict.updateByMonth();
		assertEquals(4, conflict.getMonth());
		assertTrue(conflict.match(2, 1));
		assertFalse(conflict.match(2, 4));
	}

	@Test
	void storeOffersItsTreasures() {
		StoreV sakai = data.getStores().get(1);
		// After one month, store 1 offers treasures 2 and 3 and sets its gun and iron rates.
		sakai.updateByMonth();
		assertEquals(Set.of(2, 3), sakai.getTreatTreasures().stream().map(TreasureV::getId).collect(Collectors.toSet()));
		assertEquals(2.0, sakai.getGunRate());
		assertEquals(0.5, sakai.getIronRate());
	}

	@Test
	void unitEffectsExpireByTurn() throws Exception {
		UnitV unit = data.getUnits().get(1);
		// The speed of 120 comes from a temporary effect, which lasts through one turn; after the
		// second turn it is gone and speed is back to 100.
		assertEquals(120, unit.getSpeed());
		unit.updateByTurn();
		assertEquals(120, unit.getSpeed());
		assertEquals(0, unit.getWaitTurn());
		unit.updateByTurn();
		assertTrue(unit.getUnitEffects().isEmpty());
		assertEquals(100, unit.getSpeed());

		// 効果を省略した部隊効果は何も加えない
		unit.getUnitEffects().add(DataUtil.getSerializer().read(UnitEffect.class, "<unitEffect name=\"待機\"><lost_turn>1</lost_turn></unitEffect>"));
		unit.update();
		assertEquals(100, unit.getSpeed());
	}
}
