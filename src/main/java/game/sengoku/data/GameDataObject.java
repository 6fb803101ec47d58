package game.sengoku.data;

import java.util.List;

/**
 * ゲームデータの基底クラスです。
 *
 */
public abstract class GameDataObject {
	/**
	 * ゲームデータです。
	 */
	protected GameData gameData = null;

	/**
	 * IDを取得します。
	 * @return ID
	 */
	public abstract int getId();

	/**
	 * 名前を取得します。
	 * @return 名前
	 */
	public abstract String getName();

	/**
	 * 表示用のラベルを取得します。
	 * @return ラベル
	 */
	public String getLabel() {
		// For id 3 and name "x" the label is "3 x".
		return getId() + " " + getName();
	}

	/**
	 * 妥当性をチェックします。
	 * @param errors エラーリスト
	 * @return エラーが無ければtrue
	 */
	public boolean checkValid(List<ValidErrorMessage> errors) {
		// Accepts everything. Subclasses override it to add messages and may reset ids that point
		// nowhere.
		return true;
	}

	public GameData getGameData() {
		return gameData;
	}

	public void setGameData(GameData gameData) {
		this.gameData = gameData;
	}
}
