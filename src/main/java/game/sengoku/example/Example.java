/*
 * Loads the sample master, AI and save data from the classpath, joins them, prints derived values,
 * advances one month and writes the save to the file named by the single argument. The order of
 * joining matters: the master data gets its references and checks first; then the save's view data
 * receives both master and AI data before its own setReference, the players' references and its
 * checks; only then does update compute derived values. Validation errors are printed but do not
 * stop the run.
 */
package game.sengoku.example;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Serializer;

import game.sengoku.data.CountryV;
import game.sengoku.data.DaimyoV;
import game.sengoku.data.DataUtil;
import game.sengoku.data.GameAIData;
import game.sengoku.data.GameData;
import game.sengoku.data.GameDataV;
import game.sengoku.data.RankingUtil;
import game.sengoku.data.SaveData;
import game.sengoku.data.SaveDataHeader;
import game.sengoku.data.UnmodifiableReration;
import game.sengoku.data.ValidErrorMessage;
import game.sengoku.data.WorldDataV;

/**
 * 見本シナリオを読み込み、結合し、計算結果を表示して一か月進め、保存する例です。
 * 使い方: Example 保存先ファイル
 */
public class Example {

	public static void main(String[] args) throws Exception {
		// Exactly one argument is accepted; anything else exits with status 2.
		if (args.length != 1) {
			System.err.println("usage: Example <save file>");
			System.exit(2);
		}
		Serializer serializer = DataUtil.getSerializer();
		List<ValidErrorMessage> errors = new ArrayList<>();

		// 1. マスターデータ
		GameData gameData = serializer.read(GameData.class, resource("game_data.xml"));
		gameData.setReference();
		gameData.checkValid(errors);
		// 2. AIデータ
		GameAIData gameAIData = serializer.read(GameAIData.class, resource("ai_data.xml"));
		// 3. セーブデータを読み込んで結合する
		SaveData saveData = serializer.read(SaveData.class, resource("save_data.xml"));
		// data lives inside saveData, so the month step below is what gets written to the file.
		GameDataV data = saveData.getData();
		data.setGameData(gameData);
		data.setGameAIData(gameAIData);
		// Runs after both setters above, since references are resolved from the master and AI
		// data.
		data.setReference();
		saveData.getPlayers().forEach(data::setReference);
		data.checkValid(errors);
		errors.forEach(e -> System.out.println("エラー: " + e.getMessage()));
		// Computes derived values such as GDP, impact and rankings; print reads them.
		data.update();

		print(data);

		// 一か月進める
		data.getWorld().stepMonth();
		// update is run again after the step so the derived values match the new month.
		data.update();
		System.out.println("一か月後:");
		printDate(data.getWorld());

		File file = new File(args[0]);
		serializer.write(saveData, file);
		// Reads the file just written back as the header type, to show its name and scenario.
		SaveDataHeader header = serializer.read(SaveDataHeader.class, file);
		System.out.println("保存: " + file + " (" + header.getName() + ", " + header.getScenario() + ")");
	}

	private static String resource(String name) throws IOException {
		// Files live under /scenario/ on the classpath and are decoded as UTF-8 text for the
		// serializer.
		try (InputStream in = Example.class.getResourceAsStream("/scenario/" + name)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	private static void printDate(WorldDataV world) {
		System.out.println(world.getYear() + "年 " + world.getGengo() + world.getGengoYear() + "年 "
				+ (world.isIntercalary() ? "閏" : "") + world.getMonth() + "月");
	}

	private static void print(GameDataV data) {
		printDate(data.getWorld());
		System.out.println("将軍: " + data.getWorld().getKingFamily().getName() + " gdp: " + data.getWorld().getGdp());
		for (DaimyoV daimyo : data.getDaimyos().values()) {
			List<String> countries = new ArrayList<>();
			for (CountryV country : daimyo.getCountries()) {
				countries.add(country.getName());
			}
			System.out.println(daimyo.getName() + " 国:" + countries + " 金:" + daimyo.getMoney()
					+ " 影響:" + daimyo.getImpact() + " 武威順位:"
					+ data.getRanking().get(RankingUtil.RANK_IMPACT, daimyo.getId()));
		}
		// Visits every ordered pair of daimyo ids, including a daimyo with itself; the tests show
		// getRelation returns null for the same id, so the null check skips those pairs.
		for (int id1 : data.getDaimyos().keySet()) {
			for (int id2 : data.getDaimyos().keySet()) {
				UnmodifiableReration relation = data.getRelation(id1, id2);
				if (relation != null) {
					System.out.println(id1 + " -> " + id2 + " 関係:" + relation.getStatus()
							+ " 友好:" + relation.getFriendShip());
				}
			}
		}
		// 11 and 41 are spot ids of the sample scenario.
		System.out.println("清洲 -> 駿府 距離: " + data.distanceSpot(11, 41));
	}
}
