/*
 * Tests loading, joining, checking, recomputing and saving through the same serializer the game
 * uses, and the failure paths of checking. Most tests start from a freshly loaded sample scenario.
 * The write helper turns any object into XML text, so round trips can be compared as strings.
 */
package game.sengoku.data;

import static org.junit.jupiter.api.Assertions.*;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.simpleframework.xml.core.PersistenceException;

import game.sengoku.word.Paragraph;

/**
 * 読み込み・結合・検証・再計算・保存の仕事と、その検証の失敗経路のテストです。
 */
class LoadSaveTest {

	/**
	 * Serializes with DataUtil's serializer into a string, so round-trip tests can compare exact
	 * XML text.
	 */
	private static String write(Object obj) throws Exception {
		StringWriter w = new StringWriter();
		DataUtil.getSerializer().write(obj, w);
		return w.toString();
	}

	@Test
	void masterDataLoadsJoinsAndChecks() throws Exception {
		Scenario s = new Scenario();
		assertTrue(s.masterErrors.isEmpty());
		assertEquals(4, s.gameData.getJapan().getCountries().size());
		assertEquals("弘治", s.gameData.getCalendar().getGengoInfos().get(1).getName());
		// 参照が設定されているので Knight の検証が父を引ける
		assertEquals(5, s.gameData.getKnights().get(6).getFather());
		// Each spot holds the very GameData object it was loaded into.
		assertSame(s.gameData, s.gameData.getJapan().getSpots().get(11).getGameData());
	}

	@Test
	void masterCheckValidClearsDanglingIdsAndReportsErrors() throws Exception {
		Scenario s = new Scenario();
		// Breaks the data in ways checkValid repairs without reporting (unknown father, spot,
		// technique, country and culture ids) and in one way it reports (an empty family name).
		Knight knight = s.gameData.getKnights().get(6);
		knight.setFather(99);
		knight.setSpotId(999);
		knight.setFamily("");
		UnitType gun = s.gameData.getUnitTypes().get(3);
		gun.getUniqTechniqueIds().add(77);
		s.gameData.getRoleList().get(2).getCountries().add(55);
		s.gameData.getTechnologies().get(2).getCondition().getCultures().add(66);
		// 省略できる適用国と条件の無い役職・技術も検証できる
		s.gameData.getRoleList().put(3, DataUtil.getSerializer().read(Role.class,
				"<role id=\"3\"><name>管領</name><min_impact>0</min_impact></role>"));
		s.gameData.getTechnologies().put(3, DataUtil.getSerializer().read(Technology.class,
				"<technology id=\"3\"><name>築城術</name><can_study>true</can_study><can_trade>true</can_trade><effect/><explain/></technology>"));

		List<ValidErrorMessage> errors = new ArrayList<>();
		assertFalse(s.gameData.checkValid(errors));

		// Only the empty family name is an error; the dangling ids are reset (father to ID_NONE,
		// spot to 0) or removed from their lists.
		assertEquals(1, errors.size());
		assertSame(knight, errors.get(0).getSource());
		assertEquals("苗字は必須です。", errors.get(0).getMessage());
		assertEquals(Knight.ID_NONE, knight.getFather());
		assertEquals(0, knight.getSpotId());
		assertEquals(List.of(2), gun.getUniqTechniqueIds());
		assertEquals(List.of(1), s.gameData.getRoleList().get(2).getCountries());
		assertTrue(s.gameData.getTechnologies().get(2).getCondition().getCultures().isEmpty());
	}

	@Test
	void aiDataIsReadByDaimyosPlayersAndRelations() throws Exception {
		Scenario s = new Scenario();
		assertEquals(2, s.gameAIData.getAiTypes().size());
		assertEquals("好戦", s.daimyo(1).getAiType().getName());
		assertEquals("穏健", s.saveData.getPlayers().get(1).getAiType().getName());
		// 悪名の大名への友好因子は、見る側の AI タイプの値
		assertEquals(-2, s.relation(1, 2).getDiplomacyFactor().get(RelationV.DIPLOMACY_FACTOR_FLAGITIOUS));
		assertEquals(-3, s.relation(4, 2).getDiplomacyFactor().get(RelationV.DIPLOMACY_FACTOR_FLAGITIOUS));
		// 優先する商圏も保存して読み戻せる
		s.gameAIData.getAiTypes().get(1).getPriorStores().add(1);
		// A round trip through XML text keeps the added prior store.
		GameAIData back = DataUtil.getSerializer().read(GameAIData.class, write(s.gameAIData));
		assertEquals(List.of(1), back.getAiTypes().get(1).getPriorStores());
	}

	@Test
	void savedGameJoinsChecksAndComputes() throws Exception {
		Scenario s = new Scenario();
		assertTrue(s.errors.isEmpty());
		WorldDataV world = s.data.getWorld();
		assertEquals(4, world.getKingFamilyId());
		assertEquals("天文", world.getGengo());
		assertEquals(23, world.getGengoYear());
		// 商業 (300 + 200 + 100 + 150) / 10 / 4国 の切り上げ
		assertEquals(19, world.getGdp());
		assertEquals(List.of(4), s.daimyo(4).getCountries().stream().map(CountryV::getId).collect(Collectors.toList()));
		// 今川は傀儡の三河も動かせるので影響力は 20 + 2 * 10
		assertEquals(40, s.daimyo(4).getImpact());
		assertEquals(List.of(5, 6), s.daimyo(1).getKnights().stream().map(KnightV::getId).sorted().collect(Collectors.toList()));
		assertEquals("織田家", s.daimyo(1).getName());
		// After setReference, players reach the same GameDataV object.
		assertSame(s.data, s.saveData.getPlayers().get(0).getDaimyo().getGameDataV());
	}

	@Test
	void saveWritesNoClassAttributesAndReadsBackTheSameGame() throws Exception {
		Scenario s = new Scenario();
		// Steps one month first, so the saved world is in an intercalary month, which is checked
		// after reading back.
		s.data.getWorld().stepMonth();
		String xml = write(s.saveData);
		// The saved XML must carry no class attributes.
		assertFalse(xml.contains("class="));

		SaveData back = DataUtil.getSerializer().read(SaveData.class, xml);
		// Writing the read-back save gives the same text, so nothing is lost or reordered.
		assertEquals(xml, write(back));
		assertTrue(back.getData().getWorld().isIntercalary());

		// The header type reads only its few fields from a full save.
		SaveDataHeader header = DataUtil.getSerializer().read(SaveDataHeader.class, xml);
		assertEquals("見本シナリオ", header.getName());
		assertEquals("sample", header.getScenario());
		assertEquals("1554-10-01 00:00:00", header.getTimestamp());
	}

	@Test
	void settingsTextsAndReservedCommandsRoundTrip() throws Exception {
		// Hand-written system settings with one sound entry and one music entry.
		String system = "<systemData><title>戦国</title><major>1</major><minor>2</minor><revision>3</revision>"
				+ "<sounds><entry key=\"1\"><soundEffect><id>1</id><name>click.wav</name></soundEffect></entry></sounds>"
				+ "<bgms><entry key=\"1\"><bgMusic><id>1</id><name>main.mp3</name></bgMusic></entry></bgms>"
				+ "<se_volume>0.5</se_volume><music_volume>0.8</music_volume><se_mute>false</se_mute><music_mute>true</music_mute></systemData>";
		SystemData systemData = DataUtil.getSerializer().read(SystemData.class, system);
		assertEquals("戦国", systemData.getTitle());
		assertEquals("main.mp3", systemData.getBgms().get(1).getName());
		assertEquals(0.8, systemData.getMusicVolume());
		assertTrue(systemData.isMusicMute());
		assertEquals(write(systemData), write(DataUtil.getSerializer().read(SystemData.class, write(systemData))));

		Paragraph paragraph = DataUtil.getSerializer().read(Paragraph.class, "<paragraph head=\"true\"><text>桶狭間</text></paragraph>");
		assertTrue(paragraph.isHead());
		assertEquals("桶狭間", DataUtil.getSerializer().read(Paragraph.class, write(paragraph)).getText());

		CommandList commands = new CommandList();
		commands.getCommands().add(new CommandV(CommandV.COMMAND_BUILD_PLAN, 50, 12, 2));
		// Commands round-trip with their kind and arguments; the second constructor value is not
		// part of getArgs.
		CommandList back = DataUtil.getSerializer().read(CommandList.class, write(commands));
		assertEquals(CommandV.COMMAND_BUILD_PLAN, back.getCommands().get(0).getKind());
		assertEquals(List.of(12, 2), back.getCommands().get(0).getArgs());
	}

	@Test
	void missingRequiredElementIsRefused() {
		// A save that lacks required elements fails with PersistenceException instead of loading
		// partly.
		String save = "<saveData><name>x</name><players/></saveData>";
		assertThrows(PersistenceException.class, () -> DataUtil.getSerializer().read(SaveData.class, save));
	}

	@Test
	void relationWithUnknownDaimyoIsDropped() throws Exception {
		Scenario s = new Scenario();
		// Relations that name the unknown daimyo 99 on either side are removed by checkValid; the
		// error list is thrown away here.
		s.data.getRelations().add(new RelationV(1, 99, 1, 0, 0, 0, 0));
		s.data.getRelations().add(new RelationV(99, 2, 1, 0, 0, 0, 0));
		int before = s.data.getRelations().size();
		s.data.checkValid(new ArrayList<>());
		assertEquals(before - 2, s.data.getRelations().size());
		assertTrue(s.data.getRelations().stream().noneMatch(r -> r.getDaimyoId1() == 99 || r.getDaimyoId2() == 99));
	}

	@Test
	void countryWithoutDaimyoGivesAnError() throws Exception {
		Scenario s = new Scenario();
		CountryV mikawa = s.country(3);
		// An unknown daimyo id on a country gives exactly one error, with the country as its
		// source.
		mikawa.setDaimyoId(50);
		List<ValidErrorMessage> errors = new ArrayList<>();
		assertFalse(s.data.checkValid(errors));
		assertEquals(1, errors.size());
		assertSame(mikawa, errors.get(0).getSource());
		assertEquals("大名が参照できません。", errors.get(0).getMessage());
	}
}
