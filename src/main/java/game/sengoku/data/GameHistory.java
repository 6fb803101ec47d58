package game.sengoku.data;

/**
 * ゲームの履歴
 * (PlayerV のバックログと履歴の要素。XMLに読み書きされるだけで、項目はありません)
 */
public class GameHistory {
}
