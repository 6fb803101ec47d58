/*
 * Loads the sample scenario for tests: master data is read, linked and validated into
 * masterErrors, then AI data and save data are read. The save data gets the master and AI data
 * before its own references and its players are linked, then it is validated into errors and
 * updated. The helpers look up daimyos, countries and relations by id and turn object lists into
 * sorted ids.
 */
package game.sengoku.data;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * テスト用: 見本シナリオを呼び出し側と同じ手順で読み込み、結合し、検証して更新します。
 */
final class Scenario {
	final List<ValidErrorMessage> masterErrors = new ArrayList<>();
	final List<ValidErrorMessage> errors = new ArrayList<>();
	final GameData gameData;
	final GameAIData gameAIData;
	final SaveData saveData;
	final GameDataV data;

	Scenario() throws Exception {
		gameData = DataUtil.getSerializer().read(GameData.class, resource("game_data.xml"));
		gameData.setReference();
		gameData.checkValid(masterErrors);
		gameAIData = DataUtil.getSerializer().read(GameAIData.class, resource("ai_data.xml"));
		saveData = DataUtil.getSerializer().read(SaveData.class, resource("save_data.xml"));
		data = saveData.getData();
		data.setGameData(gameData);
		data.setGameAIData(gameAIData);
		data.setReference();
		saveData.getPlayers().forEach(data::setReference);
		data.checkValid(errors);
		data.update();
	}

	static InputStream resource(String name) {
		// Resources come from /scenario on the test classpath; a missing file yields a null
		// stream.
		return Scenario.class.getResourceAsStream("/scenario/" + name);
	}

	DaimyoV daimyo(int id) {
		return data.getDaimyos().get(id);
	}

	CountryV country(int id) {
		return data.getCountries().get(id);
	}

	RelationV relation(int daimyoId1, int daimyoId2) {
		// Unlike stored, this returns whatever getRelation gives, which may be derived rather than
		// saved.
		return (RelationV) data.getRelation(daimyoId1, daimyoId2);
	}

	/** 保存されている(傀儡から導いたものでない)関係 */
	RelationV stored(int daimyoId1, int daimyoId2) {
		// The ids must match in the stored order, and get throws NoSuchElementException if no
		// relation is saved.
		return data.getRelations().stream()
				.filter(r -> r.getDaimyoId1() == daimyoId1 && r.getDaimyoId2() == daimyoId2).findFirst().get();
	}

	static List<Integer> ids(List<? extends GameDataObject> objects) {
		// Sorting lets tests compare ids without depending on list order.
		return objects.stream().map(GameDataObject::getId).sorted().collect(Collectors.toList());
	}
}
