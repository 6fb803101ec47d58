/*
 * Describes a gift as a friendship amount plus a technology id, both read from XML. The friendship
 * value goes through DataUtil.checkInteger with the 0 to 1000 range in both the XML constructor
 * and the setter. The technology id is stored unchecked, and ID_NONE holds 0.
 */
package game.sengoku.data;

import org.simpleframework.xml.Element;

/**
 * 贈り物
 */
public class Present {

	public static final int ID_NONE = 0;
	
	/** 友好度(0-1000) */
	@Element(required = true, name = "friendship")
	private int friendship = 0;
	/** 技術ID */
	@Element(required = true, name = "technology_id")
	private int technologyId = 0;

	// ---- デフォルトコンストラクタ・コンストラクタ

	/** デフォルトコンストラクタ */
	public Present() { }
	/*
	 * コンストラクタ
	 */
	public Present(
			@Element(name = "friendship") int friendship,
			@Element(name = "technology_id") int technologyId) {
		this.friendship = friendship;
		// The stored value is whatever DataUtil.checkInteger returns for the range 0 to 1000.
		this.friendship = DataUtil.checkInteger(friendship, FRIENDSHIP_MIN, FRIENDSHIP_MAX);
		this.technologyId = technologyId;
	}

	// ---- 定数

	public static final int FRIENDSHIP_MIN = 0;
	public static final int FRIENDSHIP_MAX = 1000;

	// ---- getter,setter
	
	/** 友好度 */
	public int getFriendship() { return friendship; }
	public void setFriendship(int friendship) { this.friendship = DataUtil.checkInteger(friendship, FRIENDSHIP_MIN, FRIENDSHIP_MAX); } 
	
	/** 技術ID */
	public int getTechnologyId() { return technologyId; }
	/**
	 * No range check is made, unlike setFriendship.
	 */
	public void setTechnologyId(int technologyId) { this.technologyId = technologyId; }
}
