package game.sengoku.data;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

/**
 * 国情報
 *
 */
public class Country extends GameDataObject {

	/** ID　無し */
	public static final int ID_NONE = 0;

	/** ID　最小値 */
	public static final int ID_MIN = 0;
	/** ID　最大値 */
	public static final int ID_MAX = 99;

	/** 食料上限　最小値 */
	public static final int FOOD_MAX_MIN = 0;
	/** 食料上限　最大値 */
	public static final int FOOD_MAX_MAX = 9999;

	/** 産物　無し */
	public static final int RESOURCE_NONE = 0;
	/** 産物　鉄 */
	public static final int RESOURCE_IRON = 1;
	/** 産物　馬 */
	public static final int RESOURCE_HORSE = 2;

	/** ID　(attribute) */
	@Attribute(required = true, name = "id")
	private int id = 0;

	/** 名前 */
	@Element(required = true, name = "name")
	private String name = "";
	/** 食料上限 */
	@Element(required = true, name = "food_max")
	private int foodMax = 0;

	/** 産物 */
	@ElementList(required = true, name = "resources")
	private List<Integer> resources = null;

	/*
	 * 基本
	 */

	/**
	 * コンストラクタ 単に生成する。
	 *
	 * @param id
	 *            格納するID
	 */
	public Country(int id) {
		// Only id is set, stored as passed. name stays empty, foodMax stays 0 and resources starts
		// empty.
		this.id = id;
		resources = new ArrayList<>();
	}

	/**
	 * コンストラクタ
	 *
	 * @param id
	 *            格納するID
	 * @param name
	 *            名前
	 * @param foodMax
	 *            食料上限
	 */
	public Country(@Attribute(name = "id") int id,
			@Element(name = "name") String name,
			@Element(name = "food_max") int foodMax) {

		this.id = id;
		// id is checked against 0..99 and foodMax against 0..9999, and the result of each check is
		// what is kept.
		this.id = DataUtil.checkInteger(id, ID_MIN, ID_MAX);
		this.name = name;
		this.foodMax = foodMax;
		this.foodMax = DataUtil.checkInteger(foodMax, FOOD_MAX_MIN, FOOD_MAX_MAX);
		// resources is not a constructor element, so it starts empty here.
		resources = new ArrayList<>();
	}

	/*
	 * ゲームデータオーバーライド
	 */

	/*
	 * @see game.sengoku.data.GameDataObject#getId()
	 */
	@Override
	public int getId() {
		return id;
	}

	/*
	 * @see game.sengoku.data.GameDataObject#getName()
	 */
	@Override
	public String getName() {
		return name;
	}

	/*
	 * プロパティアクセス
	 */

	/**
	 * @return foodMax
	 */
	public int getFoodMax() {
		return foodMax;
	}

	/**
	 * @return resources
	 */
	public List<Integer> getResources() {
		// Returns the stored list, so additions made through it are seen by this country.
		return resources;
	}
}
