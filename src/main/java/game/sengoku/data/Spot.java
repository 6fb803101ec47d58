package game.sengoku.data;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

/**
 * 地点
 *
 */
public class Spot extends GameDataObject {

	/** ID未設定 */
	public static final int ID_NONE = 0;

	/** ID最小値 */
	public static final int ID_MIN = 0;

	/** ID最大値 */
	public static final int ID_MAX = 9999;

	/** ID */
	@Attribute(required = true, name = "id")
	private int id = 0;

	/** 国ID */
	@Element(required = true, name = "country_id")
	private int countryId = 0;

	/** 表示名前 */
	@Element(required = true, name = "name")
	private String name = "";

	/** 海上 */
	@Element(required = false, name = "sea")
	private boolean sea = false;

	/** 沿岸 */
	@Element(required = false, name = "sea_size")
	private boolean seaSize = false;

	/** 山地 */
	@Element(required = false, name = "mount")
	private boolean mount = false;

	/**
	 * コンストラクタ
	 * @param id ID
	 */
	public Spot(int id) {
		// Only the id is set, without the 0..9999 assertion. countryId stays 0, name stays empty
		// and all three terrain flags stay false.
		this.id = id;
	}

	/**
	 * コンストラクタ
	 * @param id ID
	 * @param countryId 国ID
	 * @param name 表示名前
	 * @param sea 海上
	 * @param seaSize 沿岸
	 * @param mount 山地
	 */
	public Spot(
			@Attribute(name = "id") int id,
			@Element(name = "country_id") int countryId,
			@Element(name = "name") String name,
			@Element(name = "sea") boolean sea,
			@Element(name = "sea_size") boolean seaSize,
			@Element(name = "mount") boolean mount) {
		this.id = id;
		// Only the id is asserted. countryId is stored without checking that such a country
		// exists.
		DataUtil.assertInteger(id, ID_MIN, ID_MAX);
		this.countryId = countryId;
		this.name = name;
		this.sea = sea;
		this.seaSize = seaSize;
		this.mount = mount;
	}

	/**
	 * IDを取得します
	 * @return ID
	 */
	@Override
	public int getId() {
		return id;
	}

	/**
	 * 国IDを取得します
	 * @return 国ID
	 */
	public int getCountryId() {
		return countryId;
	}

	/**
	 * 表示名前を取得します
	 * @return 表示名前
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * 海上を取得します
	 * @return 海上
	 */
	public boolean isSea() {
		return sea;
	}

	/**
	 * 沿岸を取得します
	 * @return 沿岸
	 */
	public boolean isSeaSize() {
		return seaSize;
	}

	/**
	 * 山地を取得します
	 * @return 山地
	 */
	public boolean isMount() {
		return mount;
	}
}
