/*
 * Holds one rank entry read from XML through Simple XML annotations: an id, a name, a role name, a
 * minimum culture level, a top flag, a fame bonus and an explanation. The annotated constructor
 * lets the deserializer build it from the same attribute and elements that are declared on the
 * fields. Both it and the setters pass the culture and fame values through DataUtil.checkInteger
 * and store the result. There is no setter for id, so it is only set through the constructor.
 */
package game.sengoku.data;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

/**
 * 身分データ。
 */
public class Rank extends GameDataObject {
	/** IDなし。 */
	public static final int	ID_NONE				= 0;
	/** IDの最小値。 */
	public static final int	ID_MIN				= 0;
	/** IDの最大値。 */
	public static final int	ID_MAX				= 99;

	/** 文化レベルの最小値。 */
	public static final int	MIN_CULTURE_MIN		= 0;
	/** 文化レベルの最大値。 */
	public static final int	MIN_CULTURE_MAX		= 9999;

	/**
	 * Bounds for famePlus, applied both in the constructor and in setFamePlus.
	 */
	public static final int	FAME_PLUS_MIN		= 0;
	public static final int	FAME_PLUS_MAX		= 100;

	/**
	 * In the XML, id, name and min_culture are required, while role_name, top, fame_plus and
	 * explain are optional.
	 */
	@Attribute(required = true, name = "id")
	private int				id					= 0;
	@Element(required = true, name = "name")
	private String			name				= "";
	@Element(required = false, name = "role_name")
	private String			roleName			= "";
	@Element(required = true, name = "min_culture")
	private int				minCulture			= 0;
	@Element(required = false, name = "top")
	private boolean			top					= false;
	@Element(required = false, name = "fame_plus")
	private int				famePlus			= 0;
	@Element(required = false, name = "explain")
	private String			explain				= "";

	/**
	 * No-argument constructor: every field keeps its declared default, and none of the range
	 * checks run.
	 */
	public Rank() {

	}

	/**
	 * Each parameter is bound by name to the same XML attribute or element as its field, so the
	 * deserializer can build the object through this constructor.
	 */
	public Rank(
			@Attribute(name = "id") int id,
			@Element(name = "name") String name,
			@Element(name = "role_name") String roleName,
			@Element(name = "min_culture") int minCulture,
			@Element(name = "top") boolean top,
			@Element(name = "fame_plus") int famePlus,
			@Element(name = "explain") String explain) {
		// メンバ値の範囲チェック。
		this.id = id;
		// The id is checked against 0 to 99 only after it is assigned, by DataUtil.assertInteger.
		DataUtil.assertInteger(id, ID_MIN, ID_MAX);
		this.name = name;
		this.roleName = roleName;
		this.minCulture = minCulture;
		// The field holds what checkInteger returns for the range 0 to 9999, not the raw argument.
		this.minCulture = DataUtil.checkInteger(minCulture, MIN_CULTURE_MIN,
				MIN_CULTURE_MAX);
		this.top = top;
		this.famePlus = famePlus;
		// The same applies here for the range 0 to 100.
		this.famePlus = DataUtil.checkInteger(famePlus, FAME_PLUS_MIN,
				FAME_PLUS_MAX);
		this.explain = explain;
	}

	@Override
	public int getId() {
		return this.id;
	}

	@Override
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getRoleName() {
		return this.roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public int getMinCulture() {
		return this.minCulture;
	}

	/**
	 * Goes through the same check as the constructor, so both paths keep the same range.
	 */
	public void setMinCulture(int minCulture) {
		this.minCulture = DataUtil.checkInteger(minCulture, MIN_CULTURE_MIN,
				MIN_CULTURE_MAX);
	}

	public boolean isTop() {
		return this.top;
	}

	public void setTop(boolean top) {
		this.top = top;
	}

	public int getFamePlus() {
		return this.famePlus;
	}

	public void setFamePlus(int famePlus) {
		this.famePlus = DataUtil
				.checkInteger(famePlus, FAME_PLUS_MIN, FAME_PLUS_MAX);
	}

	public String getExplain() {
		return this.explain;
	}

	public void setExplain(String explain) {
		this.explain = explain;
	}
}
