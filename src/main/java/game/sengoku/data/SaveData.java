package game.sengoku.data;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

/**
 * セーブデータ
 *
 */
public class SaveData implements SaveDataInterface {

	/** 名前 */
	@Element(required = true, name = "name")
	private String name = "";

	/** 日時 */
	@Element(required = false, name = "timestamp")
	private String timestamp = "";

	/** プレイ時間[秒] */
	@Element(required = false, name = "totalsec")
	private long totalsec = 0;

	/** 説明 */
	@Element(required = false, name = "explain")
	private String explain = "";

	/** シナリオ */
	@Element(required = false, name = "scenario")
	private String scenario = "";

	/** ゲームデータ */
	@Element(required = true, name = "data")
	private GameDataV data = null;

	/** プレイヤーリスト */
	@ElementList(required = true, name = "players")
	private List<PlayerV> players = null;

	/** サーバー設定 */
	@Element(required = false, name = "game_server_setting")
	private GameServerSetting gameServerSetting = null;

	/** 最新フラグ */
	private boolean latest = false;

	/** ファイル名 */
	private String fileName = null;

	/**
	 * コンストラクタ
	 */
	public SaveData() {
		// players starts as an empty list rather than null. latest and fileName carry no XML
		// annotation, so they are not written to or read from the save file.
		this.players = new ArrayList<>();
	}

	/**
	 * コンストラクタ
	 * @param name		名前
	 * @param timestamp		日時
	 * @param totalsec		プレイ時間[秒]
	 * @param data			ゲームデータ
	 * @param explain 説明
	 * @param scenario シナリオ
	 * @param gameServerSetting サーバー設定
	 */
	public SaveData(
			@Element(name = "name") String name,
			@Element(name = "timestamp") String timestamp,
			@Element(name = "totalsec") long totalsec,
			@Element(name = "explain") String explain,
			@Element(name = "scenario") String scenario,
			@Element(name = "data") GameDataV data,
			@Element(name = "game_server_setting") GameServerSetting gameServerSetting) {

		// The assignment order does not matter, because every field is set independently.
		this.name = name;
		this.timestamp = timestamp;
		this.totalsec = totalsec;
		this.data = data;
		this.explain = explain;
		this.scenario = scenario;
		this.gameServerSetting = gameServerSetting;
		// players has no constructor parameter, so it always starts empty and is filled through
		// setPlayers or the returned list.
		this.players = new ArrayList<>();
	}

	/**
	 * 名前を取得します
	 * @return 名前
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * 名前を設定します
	 * @param name 名前
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 日時を取得します
	 * @return 日時
	 */
	@Override
	public String getTimestamp() {
		return this.timestamp;
	}

	/**
	 * 日時を設定します
	 * @param timestamp
	 */
	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * ゲームデータを取得します
	 * @return ゲームデータ
	 */
	public GameDataV getData() {
		return data;
	}

	/**
	 * ゲームデータを設定します
	 * @param data
	 */
	public void setData(GameDataV data) {
		this.data = data;
	}

	/**
	 * シナリオを取得します
	 * @return シナリオ
	 */
	@Override
	public String getScenario() {
		return scenario;
	}

	/**
	 * シナリオを設定します
	 * @param scenario シナリオ
	 */
	public void setScenario(String scenario) {
		this.scenario = scenario;
	}

	/**
	 * 説明を取得します
	 * @return 説明
	 */
	@Override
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
	 * プレイヤーリストを取得します
	 * @return プレイヤーリスト
	 */
	public List<PlayerV> getPlayers() {
		// This returns the live list, so changes made by a caller change the save data itself.
		return players;
	}

	/**
	 * プレイヤーリストを設定します
	 * @param players プレイヤーリスト
	 */
	public void setPlayers(List<PlayerV> players) {
		this.players = players;
	}

	/**
	 * サーバー設定を取得します
	 * @return サーバー設定(null=データなし)
	 */
	public GameServerSetting getGameServerSetting() {
		// gameServerSetting is optional in the XML and stays null when the constructor receives
		// none.
		return gameServerSetting;
	}

	/**
	 * サーバー設定を設定します
	 * @param gameServerSetting サーバー設定
	 */
	public void setGameServerSetting(GameServerSetting gameServerSetting) {
		this.gameServerSetting = gameServerSetting;
	}

	/**
	 * プレイ時間[秒]取得
	 * @return プレイ時間[秒]を返します
	 */
	@Override
	public long getTotalsec() {
		return totalsec;
	}

	/**
	 * プレイ時間[秒]設定
	 * @param totalsec
	 */
	public void setTotalsec(long totalsec) {
		this.totalsec = totalsec;
	}

	/**
	 * ファイル名を取得します
	 * @return ファイル名(null=設定なし)
	 */
	@Override
	public String getFileName() {
		// fileName is a runtime value that is not part of the XML. It is null until setFileName is
		// called.
		return fileName;
	}

	/**
	 * ファイル名を設定します
	 * @param fileName ファイル名
	 */
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * 最新フラグを取得します
	 * @return 最新フラグ
	 */
	@Override
	public boolean isLatest() {
		// latest is a runtime flag that is not part of the XML, and it is false unless setLatest
		// changes it.
		return latest;
	}

	/**
	 * 最新フラグを設定します
	 * @param latest 最新フラグ
	 */
	public void setLatest(boolean latest) {
		this.latest = latest;
	}
}
