package game.sengoku.data;

/**
 * セーブデータインターフェース
 *
 */
public interface SaveDataInterface {

	/**
	 * 名前を取得します
	 * @return 名前
	 */
	public abstract String getName();

	/**
	 * 日時を取得します
	 * @return 日時
	 */
	public abstract String getTimestamp();

	/**
	 * シナリオを取得します
	 * @return シナリオ
	 */
	public abstract String getScenario();

	/**
	 * 説明を取得します
	 * @return 説明
	 */
	public abstract String getExplain();

	/**
	 * プレイ時間[秒]取得
	 * @return プレイ時間[秒]を返します
	 */
	public abstract long getTotalsec();

	/**
	 * ファイル名を取得します
	 * @return ファイル名
	 */
	public abstract String getFileName();


	/**
	 * 最新フラグを取得します
	 * @return 最新フラグ
	 */
	public abstract boolean isLatest();
};
