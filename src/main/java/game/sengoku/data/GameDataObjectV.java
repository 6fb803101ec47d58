/*
 * Base for save-data objects, adding references to the view data and the AI data on top of the
 * master-data reference kept by GameDataObject. getParameters reaches the parameters through the
 * master data, so the master reference has to be set before it is used.
 */
package game.sengoku.data;

/**
 * ゲームビュー情報の基底クラスです。
 *
 */
public abstract class GameDataObjectV extends GameDataObject {
	/**
	 * ゲームビュー情報です。
	 */
	protected GameDataV gameDataV = null;

	/**
	 * ゲームAIデータです。
	 */
	protected GameAIData gameAIData = null;

	public GameDataV getGameDataV() {
		return gameDataV;
	}

	public void setGameDataV(GameDataV gameDataV) {
		this.gameDataV = gameDataV;
	}

	public GameAIData getGameAIData() {
		return gameAIData;
	}

	public void setGameAIData(GameAIData gameAIData) {
		this.gameAIData = gameAIData;
	}

	/**
	 * 参照が設定された後に呼ばれます。
	 * 内部に持つオブジェクトへ参照を渡す場合にオーバーライドします。
	 */
	public void setReference() {
	}

	/**
	 * ゲームパラメータを取得します。
	 * @return ゲームパラメータ
	 */
	public GameParameters getParameters() {
		// Reads through gameData, so setGameData must have been called first.
		return gameData.getParameters();
	}
}
