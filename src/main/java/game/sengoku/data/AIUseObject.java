/*
 * Holds the AI's working state in five maps keyed by integer ids: three map to AITarget objects,
 * and two map to plain integers. Simple XML serializes each map as an @ElementMap, writing its
 * keys as attributes. Callers read and change this state through the getters, which return the
 * stored maps themselves. update() has an empty body.
 */
package game.sengoku.data;

import java.util.HashMap;
import java.util.Map;

import org.simpleframework.xml.ElementMap;

//AIが使用するゲームデータ

public class AIUseObject {

	//大名目標をdaimyo＿id毎のＭａｐで保持
	@ElementMap(required=true, name="daimyoTarget", key = "key", attribute = true)
	private Map<Integer, AITarget> daimyoTarget = null;
	//拠点目標をcountry＿id毎のＭａｐで保持
	@ElementMap(required=true, name="countryTarget", key = "key", attribute = true)
	private Map<Integer, AITarget> countryTarget = null;
	//部隊の目標をunit＿id毎のＭａｐで保持
	@ElementMap(required=true, name="unitTarget", key = "key", attribute = true)
	private Map<Integer, AITarget> unitTarget = null;
	//内政目標
	@ElementMap(required=true, name="domesticTargets", key = "key", attribute = true)
	private Map<Integer, Integer> domesticTargets = null;
	//交渉しない相手
	@ElementMap(required=true, name="not_negotiates", key = "key", attribute = true)
	private Map<Integer, Integer> notNegotiates = null;

	//コンストラクタ
	public AIUseObject() {
		super();

		// All five maps start empty rather than null, so on a newly built object the getters
		// return a usable map until a setter replaces it.
		daimyoTarget = new HashMap<Integer, AITarget>();
		countryTarget = new HashMap<Integer, AITarget>();
		unitTarget = new HashMap<Integer, AITarget>();
		domesticTargets = new HashMap<Integer, Integer>();
		notNegotiates = new HashMap<Integer, Integer>();
	}

	//アクセッサ
	public Map<Integer, AITarget> getDaimyoTarget() {
		// Returns the stored map itself, so a caller's puts and removes change this object's state
		// directly.
		return daimyoTarget;
	}
	/**
	 * Stores the given map as is, with no copy and no null check, so a null argument leaves the
	 * getter returning null.
	 */
	public void setDaimyoTarget(Map<Integer, AITarget> daimyoTarget) {
		this.daimyoTarget = daimyoTarget;
	}
	public Map<Integer, AITarget> getCountryTarget() {
		return countryTarget;
	}
	public void setCountryTarget(Map<Integer, AITarget> countryTarget) {
		this.countryTarget = countryTarget;
	}
	public Map<Integer, AITarget> getUnitTarget() {
		return unitTarget;
	}
	public void setUnitTarget(Map<Integer, AITarget> unitTarget) {
		this.unitTarget = unitTarget;
	}
	public Map<Integer, Integer> getDomesticTargets() {
		return domesticTargets;
	}
	public void setDomesticTargets(Map<Integer, Integer> domesticTargets) {
		this.domesticTargets = domesticTargets;
	}
	public Map<Integer, Integer> getNotNegotiates() {
		return notNegotiates;
	}
	public void setNotNegotiates(Map<Integer, Integer> notNegotiates) {
		this.notNegotiates = notNegotiates;
	}

	//更新する
	public void update() {

	}
}
