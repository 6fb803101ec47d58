package game.sengoku.data;

import org.simpleframework.xml.Element;

/**
 * 進行中の研究データ
 */
public class Research {

	/**
	 * 進捗度の最小値
	 */
	public static final int PROGRESS_MIN = 0;

	/**
	 * 進捗度の最大値
	 */
	public static final int PROGRESS_MAX = 100;
	/**
	 * 研究ID
	 */
	@Element(required = true, name = "technology_id")
	private int technologyId = 0;

	/**
	 * 家臣ID
	 */
	@Element(required = true, name = "knight_id")
	private int knightId = 0;

	/**
	 * 進捗度
	 */
	@Element(required = true, name = "progress")
	private int progress = 0;

	/**
	 * コンストラクタ
	 */
	public Research() {
		super();
	}

	/**
	 * コンストラクタ
	 * 
	 * @param technologyId
	 *            研究ID
	 */
	public Research(int technologyId) {
		super();
		this.technologyId = technologyId;
		this.knightId = 0;
		// New research starts with no knight, so isStop is true until a knight id is set.
		this.progress = 0;
	}

	/**
	 * コンストラクタ
	 * 
	 * @param technologyId
	 *            研究ID
	 * @param knightId
	 *            家臣ID
	 * @param progress
	 *            進捗度
	 */
	public Research(
			@Element(name = "technology_id") int technologyId,
			@Element(name = "knight_id") int knightId,
			@Element(name = "progress") int progress) {
		super();

		this.technologyId = technologyId;

		this.knightId = knightId;

		this.progress = progress;
		// Loaded progress goes through the PROGRESS_MIN..PROGRESS_MAX check. The ids are stored
		// unchecked.
		this.progress = DataUtil.checkInteger(progress, PROGRESS_MIN,
				PROGRESS_MAX);
	}

	/**
	 * 研究開発IDを取得
	 * 
	 * @return 研究開発ID
	 */
	public int getTechnologyId() {
		return this.technologyId;
	}

	/**
	 * 研究開発IDを設定
	 * 
	 * @param technologyId
	 *            研究開発ID
	 */
	public void setTechnologyId(int technologyId) {
		this.technologyId = technologyId;
	}

	/**
	 * 家臣を取得
	 * 
	 * @return 家臣ID
	 */
	public int getKnightId() {
		return this.knightId;
	}

	/**
	 * 家臣を設定
	 * 
	 * @param knightId
	 *            家臣ID
	 */
	public void setKnightId(int knightId) {
		this.knightId = knightId;
	}

	/**
	 * 進捗度を取得
	 * 
	 * @return 進捗度
	 * @see PROGRESS_MIN
	 * @see PROGRESS_MAX
	 */
	public int getProgress() {
		return this.progress;
	}

	/**
	 * 進捗度を設定
	 * 
	 * @param value
	 *            進捗度
	 * @see PROGRESS_MIN
	 * @see PROGRESS_MAX
	 */
	public void setProgress(int value) {
		this.progress = DataUtil.checkInteger(value, PROGRESS_MIN, PROGRESS_MAX);
	}

	/**
	 * 停止中か判定
	 * 
	 * @return 停止中のときtrue
	 */
	public boolean isStop() {
		// Knight id 0 means no one is assigned, and the research counts as stopped.
		return this.knightId == 0;
	}

	/**
	 * 研究完成しているか判定
	 * 
	 * @return 研究完成のときtrue
	 */
	public boolean isComplete() {
		// Research is complete once progress reaches PROGRESS_MAX.
		return PROGRESS_MAX <= this.progress;
	}

	/**
	 * 更新処理
	 */
	public void update() {
	}

}
