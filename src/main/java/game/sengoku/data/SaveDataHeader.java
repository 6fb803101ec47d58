package game.sengoku.data;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * セーブデータヘッダ
 *
 */
@Root(name = "saveData", strict = false)
public class SaveDataHeader implements SaveDataInterface {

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

	/** ファイル名 */
	private String fileName = null;

	/** 最新フラグ */
	private boolean latest = false;

	/**
	 * コンストラクタ
	 */
	public SaveDataHeader() {
		// 空の実装
	}

	/**
	 * コンストラクタ
	 * @param name		名前
	 * @param timestamp		日時
	 * @param totalsec		プレイ時間[秒]
	 * @param explain 説明
	 * @param scenario シナリオ
	 */
	public SaveDataHeader(
			@Element(name = "name") String name,
			@Element(name = "timestamp") String timestamp,
			@Element(name = "totalsec") long totalsec,
			@Element(name = "explain") String explain,
			@Element(name = "scenario") String scenario) {
		// This class maps the saveData root element. Because @Root is strict = false, the parser
		// skips elements not declared here, such as data and players, so only the header fields
		// load.
		this.name = name;
		this.timestamp = timestamp;
		this.totalsec = totalsec;
		this.explain = explain;
		this.scenario = scenario;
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
		return timestamp;
	}

	/**
	 * 日時を設定します
	 * @param timestamp 日時
	 */
	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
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
	 * プレイ時間[秒]取得
	 * @return プレイ時間[秒]を返します
	 */
	@Override
	public long getTotalsec() {
		return totalsec;
	}

	/**
	 * プレイ時間[秒]設定
	 * @param totalsec プレイ時間[秒]
	 */
	public void setTotalsec(long totalsec) {
		this.totalsec = totalsec;
	}

	/**
	 * ファイル名を取得します
	 * @return ファイル名
	 */
	@Override
	public String getFileName() {
		// fileName is not annotated and so is never read from the XML. It stays null until
		// setFileName is called.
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
		// latest is not annotated and so is never read from the XML. It stays false until
		// setLatest is called.
		return latest;
	}

	/**
	 * 最新フラグを設定します
	 * @param latest 最新フラグ
	 */
	public void setLatest(boolean latest) {
		this.latest = latest;
	};
}
