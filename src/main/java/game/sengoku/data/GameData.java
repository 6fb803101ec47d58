/*
 * Holds the master data read from XML by Simple XML: parameters, calendar, the japan map data,
 * mapping and twelve maps of entries keyed by integer id. After reading, setReference must run
 * before checkValid, because entries may look up other data through this object while they check
 * themselves. Both methods walk one list made from the countries and spots of the japan data and
 * then the values of each map; the parameters, calendar and mapping are not in that list.
 * checkValid writes into a list the caller owns and reports success only when that whole list is
 * empty.
 */
package game.sengoku.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementMap;

/**
 * ゲームのマスターデータです。
 *
 */
public class GameData {
	/**
	 * パラメータです。
	 */
	@Element(required = true, name = "parameters")
	private GameParameters parameters = null;

	/**
	 * 暦です。
	 */
	@Element(required = true, name = "calendar")
	private Calendar calendar = null;

	/**
	 * 日ノ本の地図データです。
	 */
	@Element(required = true, name = "japan")
	private JapanData japan = null;

	/**
	 * 地図設定です。
	 */
	@Element(required = true, name = "map")
	private Mapping map = null;

	/**
	 * 建物情報です。
	 */
	@ElementMap(required = true, name = "builds", key = "key", attribute = true)
	private Map<Integer, Build> builds = null;

	/**
	 * 文化情報です。
	 */
	@ElementMap(required = true, name = "cultures", key = "key", attribute = true)
	private Map<Integer, Culture> cultures = null;

	/**
	 * 名家情報です。
	 */
	@ElementMap(required = true, name = "families", key = "key", attribute = true)
	private Map<Integer, Family> families = null;

	/**
	 * 文化人情報です。
	 */
	@ElementMap(required = true, name = "giants", key = "key", attribute = true)
	private Map<Integer, Giant> giants = null;

	/**
	 * 騎士情報です。
	 */
	@ElementMap(required = true, name = "knights", key = "key", attribute = true)
	private Map<Integer, Knight> knights = null;

	/**
	 * 身分情報です。
	 */
	@ElementMap(required = true, name = "ranks", key = "key", attribute = true)
	private Map<Integer, Rank> ranks = null;

	/**
	 * 官職情報です。
	 */
	@ElementMap(required = true, name = "roles", key = "key", attribute = true)
	private Map<Integer, Role> roles = null;

	/**
	 * 物資情報です。
	 */
	@ElementMap(required = true, name = "stores", key = "key", attribute = true)
	private Map<Integer, Store> stores = null;

	/**
	 * 計略情報です。
	 */
	@ElementMap(required = true, name = "techniques", key = "key", attribute = true)
	private Map<Integer, Technique> techniques = null;

	/**
	 * 技術情報です。
	 */
	@ElementMap(required = true, name = "technologies", key = "key", attribute = true)
	private Map<Integer, Technology> technologies = null;

	/**
	 * 宝物情報です。
	 */
	@ElementMap(required = true, name = "treasures", key = "key", attribute = true)
	private Map<Integer, Treasure> treasures = null;

	/**
	 * 兵種情報です。
	 */
	@ElementMap(required = true, name = "unit_types", key = "key", attribute = true)
	private Map<Integer, UnitType> unitTypes = null;

	/**
	 * コンストラクタです。
	 */
	public GameData() {
		// Each map starts empty, so the getters and getObjects see a map rather than null unless
		// reading puts another in its place.
		this.builds = new HashMap<Integer, Build>();
		this.cultures = new HashMap<Integer, Culture>();
		this.families = new HashMap<Integer, Family>();
		this.giants = new HashMap<Integer, Giant>();
		this.knights = new HashMap<Integer, Knight>();
		this.ranks = new HashMap<Integer, Rank>();
		this.roles = new HashMap<Integer, Role>();
		this.stores = new HashMap<Integer, Store>();
		this.techniques = new HashMap<Integer, Technique>();
		this.technologies = new HashMap<Integer, Technology>();
		this.treasures = new HashMap<Integer, Treasure>();
		this.unitTypes = new HashMap<Integer, UnitType>();
	}

	public GameParameters getParameters() {
		return parameters;
	}

	public Calendar getCalendar() {
		return calendar;
	}

	public JapanData getJapan() {
		return japan;
	}

	public Mapping getMap() {
		return map;
	}

	public Map<Integer, Build> getBuilds() {
		return builds;
	}

	public Map<Integer, Culture> getCultures() {
		return cultures;
	}

	public Map<Integer, Family> getFamilies() {
		return families;
	}

	public Map<Integer, Giant> getGiants() {
		return giants;
	}

	public Map<Integer, Knight> getKnights() {
		return knights;
	}

	public Map<Integer, Rank> getRanks() {
		return ranks;
	}

	/**
	 * Returns the same id-keyed map as the roles field; callers look entries up by id, as with the
	 * other getters.
	 */
	public Map<Integer, Role> getRoleList() {
		return roles;
	}

	public Map<Integer, Store> getStores() {
		return stores;
	}

	public Map<Integer, Technique> getTechniques() {
		return techniques;
	}

	public Map<Integer, Technology> getTechnologies() {
		return technologies;
	}

	public Map<Integer, Treasure> getTreasures() {
		return treasures;
	}

	public Map<Integer, UnitType> getUnitTypes() {
		return unitTypes;
	}

	/**
	 * 保持するすべてのマスターデータです。
	 * @return マスターデータのリスト
	 */
	private List<GameDataObject> getObjects() {
		// A new list is built on every call. japan must already be set, since its countries and
		// spots are read first.
		List<GameDataObject> objects = new ArrayList<GameDataObject>();
		objects.addAll(this.japan.getCountries().values());
		objects.addAll(this.japan.getSpots().values());
		// The maps are appended in this fixed order, so messages from checkValid are grouped by
		// kind of entry in this order.
		objects.addAll(this.builds.values());
		objects.addAll(this.cultures.values());
		objects.addAll(this.families.values());
		objects.addAll(this.giants.values());
		objects.addAll(this.knights.values());
		objects.addAll(this.ranks.values());
		objects.addAll(this.roles.values());
		objects.addAll(this.stores.values());
		objects.addAll(this.techniques.values());
		objects.addAll(this.technologies.values());
		objects.addAll(this.treasures.values());
		objects.addAll(this.unitTypes.values());
		return objects;
	}

	/**
	 * 各マスターデータに自身を設定します。
	 */
	public void setReference() {
		// Gives every entry a back-reference to this object; entries that resolve other ids while
		// checking need it, which is why it runs before checkValid.
		getObjects().forEach(obj -> obj.setGameData(this));
	}

	/**
	 * 妥当性をチェックします。
	 * @param errors エラーリスト
	 * @return エラーが無ければtrue
	 */
	public boolean checkValid(List<ValidErrorMessage> errors) {
		// Each entry adds its own messages to errors, and the boolean each one returns is not
		// used. Entries may also change their own fields while checking; the tests show dangling
		// ids being cleared.
		getObjects().forEach(obj -> obj.checkValid(errors));
		// Success means the list is empty after the walk, so messages already in the list before
		// the call also make this false; Example shares one list between master and save data.
		return errors.isEmpty();
	}
}
