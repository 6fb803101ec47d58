package game.sengoku.data;

/**
 * ゲームサーバー設定
 * (SaveData の要素。XMLに読み書きされるだけで、項目はありません)
 */
public class GameServerSetting {
}
