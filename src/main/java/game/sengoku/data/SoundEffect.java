package game.sengoku.data;

import org.simpleframework.xml.Element;

/**
 * 効果音
 *
 */
public class SoundEffect {

	/** ID未設定 */
	public static final int ID_NONE = 0;

	/** ID最小値 */
	public static final int ID_MIN = 0;

	/** ID最大値 */
	public static final int ID_MAX = 999;

	/** ID */
	@Element(required = true, name = "id")
	private int id = ID_NONE;

	/** 表示名前 */
	@Element(required = true, name = "name")
	private String name = "";

	/**
	 * コンストラクタ
	 */
	public SoundEffect() {
		// 空の実装
	}

	/**
	 * コンストラクタ
	 * @param id ID
	 * @param name 表示名前
	 */
	public SoundEffect(
			@Element(name = "id") int id,
			@Element(name = "name") String name) {
		this.id = id;
		// Here id is an XML element rather than an attribute. The raw value is replaced by
		// checkInteger's result for 0..999.
		this.id = DataUtil.checkInteger(id, ID_MIN, ID_MAX);
		this.name = name;
	}

	/**
	 * IDを取得します
	 * @return ID
	 */
	public int getId() {
		return id;
	}

	/**
	 * IDを設定します
	 * @param id ID
	 */
	public void setId(int id) {
		this.id = DataUtil.checkInteger(id, ID_MIN, ID_MAX);
	}

	/**
	 * 表示名前を取得します
	 * @return 表示名前
	 */
	public String getName() {
		return name;
	}

	/**
	 * 表示名前を設定します
	 * @param name 表示名前
	 */
	public void setName(String name) {
		this.name = name;
	}
}
