/*
 * Holds the game's view data (world, keyed maps of countries, spots, daimyos and other objects,
 * plus relation, border-conflict and justice lists), read and written through Simple XML
 * annotations, and adds on top of it the diplomacy and map queries the rest of the game uses.
 * After loading, gameData and gameAIData must be set before setReference wires every object back
 * to this instance. update then advances all objects once per turn, re-derives relation statuses
 * from their war and non-aggression counters and prunes expired justices. Relations are read
 * through getRelation, which resolves dependent daimyos through their owners and caches those
 * derived relations in colonyRelations until updateRelations marks them stale. Spot adjacency is
 * built lazily from the Japan map, and spot and country distances come from shortest-path searches
 * memoized under combined integer keys.
 */
package game.sengoku.data;

import game.base.common.PairKeyMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.ElementMap;

/**
 * ゲームビュー情報です。
 *
 */
public class GameDataV {
	/**
	 * 世界情報です。
	 */
	@Element( required = true, name = "world")
	private WorldDataV world = null;
	/**
	 * 国情報です。
	 */
	@ElementMap( required = true, name="countries", key = "key", attribute = true)
	private Map<Integer, CountryV> countries = null;

	/**
	 * 場情報です。
	 */
	@ElementMap( required = true, name="spots", key = "key", attribute = true)
	private Map<Integer, SpotV> spots = null;

	/**
	 * 大名情報です。
	 */
	@ElementMap( required = true, name="daimyos", key = "key", attribute = true)
	private Map<Integer, DaimyoV> daimyos = null;

	/**
	 * 騎士情報です。
	 */
	@ElementMap( required = true, name="knights", key = "key", attribute = true)
	private Map<Integer, KnightV> knights = null;

	/**
	 * 技術情報です。
	 */
	@ElementMap( required = true, name="technologies", key = "key", attribute = true)
	private Map<Integer, TechnologyV> technologies = null;

	/**
	 * 文化情報です。
	 */
	@ElementMap( required = true, name="cultures", key = "key", attribute = true)
	private Map<Integer, CultureV> cultures = null;

	/**
	 * 巨人情報です。
	 */
	@ElementMap( required = true, name="giants", key = "key", attribute = true)
	private Map<Integer, GiantV> giants = null;

	/**
	 * 宝物情報です。
	 */
	@ElementMap( required = true, name="treasures", key = "key", attribute = true)
	private Map<Integer, TreasureV> treasures = null;

	/**
	 * 官職情報です。
	 */
	@ElementMap( required = true, name="roles", key = "key", attribute = true)
	private Map<Integer, RoleV> roles = null;

	/**
	 * 部隊情報です。
	 */
	@ElementMap( required = true, name="units", key = "key", attribute = true)
	private Map<Integer, UnitV> units = null;

	/**
	 * 物資情報です。
	 */
	@ElementMap( required = true, name="stores", key = "key", attribute = true)
	private Map<Integer, StoreV> stores = null;

	/**
	 * 大名間関係情報です。
	 */
	@ElementList( required = true, name="relations")
	private List<RelationV> relations = null;

	/**
	 * 国境紛争情報です。
	 */
	@ElementList( required = true, name="borderConflicts")
	private List<BorderConflictV> borderConflicts = null;

	/**
	 * 名分情報です。
	 */
	@ElementList( required = false, name="justices")
	private List<Justice> justices = null;

	/**
	 * ゲームデータです。
	 */
	private GameData gameData;

	/**
	 * ゲームAIデータです。
	 */
	private GameAIData gameAIData;

	/**
	 * 場の隣接キーです。
	 */
	private Set<Integer> nearbyKeys = null;

	/**
	 * 場間距離です。
	 * [key,距離]
	 */
	private Map<Integer, Integer> distanceSpot = null;

	/**
	 * 場の隣接IDです。
	 * [ID,[隣接ID]]
	 */
	private Map<Integer, Set<Integer>> nearbyIds = null;

	/**
	 * 国間距離です。
	 */
	private Map<Integer, Integer> distanceCountry = null;

	/**
	 * ランキングです。
	 */
	private PairKeyMap<Integer, Integer, Integer> ranking = null;

	/**
	 * コロニー関係です。
	 */
	private List<RelationV> colonyRelations = null;

	/**
	 * コンストラクタです。
	 */
	public GameDataV() {
		// Every collection starts empty so a fresh instance can be iterated by checkValid,
		// setReference and update without null checks; colonyRelations stays null until
		// getColonyRelationV first needs it, and gameData and gameAIData stay unset until their
		// setters run.
		this.countries = new HashMap<Integer,CountryV>();
		this.spots = new HashMap<Integer,SpotV>();
		this.daimyos = new HashMap<Integer,DaimyoV>();
		this.knights = new HashMap<Integer,KnightV>();
		this.technologies = new HashMap<Integer,TechnologyV>();
		this.cultures = new HashMap<Integer,CultureV>();
		this.giants = new HashMap<Integer,GiantV>();
		this.treasures = new HashMap<Integer,TreasureV>();
		this.roles = new HashMap<Integer,RoleV>();
		this.units = new HashMap<Integer,UnitV>();
		this.stores = new HashMap<Integer,StoreV>();
		this.relations = new ArrayList<RelationV>();
		this.nearbyKeys = new HashSet<Integer>();
		this.distanceSpot = new HashMap<Integer,Integer>();
		this.distanceCountry = new HashMap<Integer,Integer>();
		this.nearbyIds = new HashMap<Integer, Set<Integer>>();
		// ranking starts null so the first getRanking call computes it.
		this.ranking = null;
		this.borderConflicts = new ArrayList<BorderConflictV>();
		this.justices = new ArrayList<Justice>();
	}

	/**
	 * Simple XML can call this constructor with the deserialized world element because the world
	 * is an annotated constructor parameter; the other collections start empty as in the
	 * no-argument constructor, and the mapped fields are populated separately.
	 */
	public GameDataV( @Element(name="world") WorldDataV world) {
		this.world = world;
		this.countries = new HashMap<Integer,CountryV>();
		this.spots = new HashMap<Integer,SpotV>();
		this.daimyos = new HashMap<Integer,DaimyoV>();
		this.knights = new HashMap<Integer,KnightV>();
		this.technologies = new HashMap<Integer,TechnologyV>();
		this.cultures = new HashMap<Integer,CultureV>();
		this.giants = new HashMap<Integer,GiantV>();
		this.treasures = new HashMap<Integer,TreasureV>();
		this.roles = new HashMap<Integer,RoleV>();
		this.units = new HashMap<Integer,UnitV>();
		this.stores = new HashMap<Integer,StoreV>();
		this.relations = new ArrayList<RelationV>();
		this.nearbyKeys = new HashSet<Integer>();
		this.distanceSpot = new HashMap<Integer,Integer>();
		this.nearbyIds = new HashMap<Integer, Set<Integer>>();
		this.distanceCountry = new HashMap<Integer,Integer>();
		this.ranking = null;
		this.borderConflicts = new ArrayList<BorderConflictV>();
		this.justices = new ArrayList<Justice>();
	}

	public WorldDataV getWorld() {
		return world;
	}

	public void setWorld(WorldDataV world) {
		this.world = world;
	}

	public Map<Integer, CountryV> getCountries() {
		return this.countries;
	}

	public void setCountries(Map<Integer, CountryV> countries) {
		this.countries = countries;
	}

	public Map<Integer, SpotV> getSpots() {
		return this.spots;
	}

	public void setSpots(Map<Integer, SpotV> spots) {
		this.spots = spots;
	}

	public Map<Integer, DaimyoV> getDaimyos() {
		return this.daimyos;
	}

	public void setDaimyos(Map<Integer, DaimyoV> daimyos) {
		this.daimyos = daimyos;
	}

	public Map<Integer, KnightV> getKnights() {
		return this.knights;
	}

	public void setKnights(Map<Integer, KnightV> knights) {
		this.knights = knights;
	}

	public Map<Integer, TechnologyV> getTechnologies() {
		return this.technologies;
	}

	public void setTechnologies(Map<Integer, TechnologyV> technologies) {
		this.technologies = technologies;
	}

	public Map<Integer, CultureV> getCultures() {
		return this.cultures;
	}

	public void setCultures(Map<Integer, CultureV> cultures) {
		this.cultures = cultures;
	}

	public Map<Integer, GiantV> getGiants() {
		return this.giants;
	}

	public void setGiants(Map<Integer, GiantV> giants) {
		this.giants = giants;
	}

	public Map<Integer, TreasureV> getTreasures() {
		return this.treasures;
	}

	public void setTreasures(Map<Integer, TreasureV> treasures) {
		this.treasures = treasures;
	}

	public Map<Integer, RoleV> getRoles() {
		return this.roles;
	}

	public void setRoles(Map<Integer, RoleV> roles) {
		this.roles = roles;
	}

	public Map<Integer, UnitV> getUnits() {
		return this.units;
	}

	public void setUnits(Map<Integer, UnitV> units) {
		this.units = units;
	}

	public Map<Integer, StoreV> getStores() {
		return this.stores;
	}

	public void setStores(Map<Integer, StoreV> stores) {
		this.stores = stores;
	}

	public List<RelationV> getRelations() {
		return this.relations;
	}

	public void setRelations(List<RelationV> relations) {
		this.relations = relations;
	}

	/**
	 * 妥当性をチェックします。
	 * @param errors エラーリスト
	 * @return エラーが無ければtrue
	 */
	public boolean checkValid(List<ValidErrorMessage> errors) {
		// Each object validates itself and appends problems to the shared list; nothing here
		// clears the list, so the result is false whenever any message is present, including ones
		// the caller added before the call.
		for(GameDataObject obj : this.countries.values()) {
			obj.checkValid(errors);
		}
		for(GameDataObject obj : this.spots.values()) {
			obj.checkValid(errors);
		}
		for(GameDataObject obj : this.knights.values()) {
			obj.checkValid(errors);
		}
		for(GameDataObject obj : this.technologies.values()) {
			obj.checkValid(errors);
		}
		for(GameDataObject obj : this.cultures.values()) {
			obj.checkValid(errors);
		}
		for(GameDataObject obj : this.daimyos.values()) {
			obj.checkValid(errors);
		}
		for(GameDataObject obj : this.giants.values()) {
			obj.checkValid(errors);
		}
		for(GameDataObject obj : this.treasures.values()) {
			obj.checkValid(errors);
		}
		for(GameDataObject obj : this.roles.values()) {
			obj.checkValid(errors);
		}
		for(GameDataObject obj : this.stores.values()) {
			obj.checkValid(errors);
		}
		// Relations naming a daimyo absent from the daimyos map are dropped silently rather than
		// reported, so they never produce an error but are gone after validation.
		this.relations.removeIf( relation -> {
			return (!this.getDaimyos().containsKey( relation.getDaimyoId1())
					|| !this.getDaimyos().containsKey( relation.getDaimyoId2()));
		});
		return errors.isEmpty();
	}

	public GameData getGameData() {
		return gameData;
	}

	public void setGameData(GameData gameData) {
		this.gameData = gameData;
	}

	public GameAIData getGameAIData() {
		return gameAIData;
	}

	public void setGameAIData(GameAIData gameAIData) {
		this.gameAIData = gameAIData;
	}

	/**
	 * Injects the shared game data, AI data and this view into one object before asking it to
	 * resolve its own references, so setGameData and setGameAIData must already have run or every
	 * object receives null for them.
	 */
	public void setReference(GameDataObjectV gameDataObject) {
		gameDataObject.setGameData( this.gameData);
		gameDataObject.setGameAIData( this.gameAIData);
		gameDataObject.setGameDataV( this);
		gameDataObject.setReference();
	}

	/**
	 * Computed lazily from the current view and kept until updateRelations clears it, so callers
	 * between two updates share the same map.
	 */
	public PairKeyMap<Integer, Integer, Integer> getRanking() {
		if( this.ranking == null) {
			this.ranking = RankingUtil.getRankPairKeyMap( this);
		}
		return ranking;
	}

	public List<BorderConflictV> getBorderConflicts() {
		return borderConflicts;
	}

	public void setBorderConflicts(List<BorderConflictV> borderConflicts) {
		this.borderConflicts = borderConflicts;
	}

	public List<Justice> getJustices() {
		return justices;
	}

	public void setJustices(List<Justice> justices) {
		this.justices = justices;
	}

	/**
	 * Delegates to gameData, so this works only after setGameData.
	 */
	public GameParameters getParameters() {
		return this.gameData.getParameters();
	}

	public void setReference() {
		// Wires the world first, then every object in each map and list; justices and
		// colonyRelations are not visited here, and each colony relation is instead passed through
		// setReference by getRelation whenever it is returned.
		setReference( world);
		countries.values().forEach( this::setReference);
		spots.values().forEach( this::setReference);
		daimyos.values().forEach( this::setReference);
		knights.values().forEach( this::setReference);
		technologies.values().forEach( this::setReference);
		cultures.values().forEach( this::setReference);
		giants.values().forEach( this::setReference);
		treasures.values().forEach( this::setReference);
		roles.values().forEach( this::setReference);
		units.values().forEach( this::setReference);
		stores.values().forEach( this::setReference);
		relations.forEach( this::setReference);
		borderConflicts.forEach( this::setReference);
	}

	/**
	 * 更新します。
	 */
	public void update() {
		// The world updates both first and last, so its second update runs after every other
		// object has advanced this turn.
		this.world.update();
		this.spots.values().forEach( spot -> spot.update());
		this.countries.values().forEach( country -> country.update());
		this.daimyos.values().forEach( daimyo -> daimyo.update());
		this.knights.values().forEach( knight -> knight.update());
		this.giants.values().forEach( giant -> giant.update());
		this.technologies.values().forEach( technology -> technology.update());
		this.cultures.values().forEach( culture -> culture.update());
		this.treasures.values().forEach( treasure -> treasure.update());
		this.roles.values().forEach( role -> role.update());
		this.units.values().forEach( unit -> unit.update());
		this.stores.values().forEach( store -> store.update());
		this.borderConflicts.forEach( conflict -> conflict.update());
		// A border conflict whose two sides are now the same daimyo is discarded; this happens
		// before justices are pruned, so a border justice pointing at a removed conflict is
		// deleted in this same update.
		this.borderConflicts.removeIf( conflict -> conflict.getDaimyoId1() == conflict.getDaimyoId2());
		// Relations are re-derived after all objects have updated, so statuses reflect this turn's
		// war and non-aggression counters.
		this.updateRelations();
		// Each justice updates before deleteJustices tests it, so the period compared against zero
		// is the value after this update.
		this.justices.forEach( justice -> justice.update());
		this.justices.removeIf( justice -> deleteJustices( justice));
		this.world.update();
	}

	/**
	 * 名分を削除するかを判定します。
	 * @param justice 名分
	 * @return 削除するならtrue
	 */
	protected boolean deleteJustices(Justice justice) {
		// Decides removal per kind; a kind with no case here, or a case whose checks all pass,
		// reaches the final false and the justice is kept.
		switch( justice.getKind()) {
		case Justice.KIND_HELP:
			// A help justice lapses when its target country no longer exists, when that country's
			// daimyo now equals the target daimyo, or when its period has run out.
			CountryV targetCountry = this.getCountries().get( justice.getTargetCountryId());
			if( targetCountry == null) {
				return true;
			}
			if( targetCountry.getDaimyoId() == justice.getTargetDaimyoId()) {
				return true;
			}
			if( justice.getPeriod() <= 0) {
				return true;
			}
			break;
		case Justice.KIND_BORDER:
			{
				// 領地争い
				int targetId = justice.getTargetId();
				// The conflict is found by id, taking the first match; the justice goes if no
				// conflict with that id remains, if the conflict no longer matches the justice's
				// daimyo pair, or if the period is over.
				BorderConflictV conflict = this.getBorderConflicts().stream().filter( bc -> bc.getId() == targetId).findFirst().orElse( null);
				if( conflict == null) {
					// すでに領地紛争が無いので不要
					return true;
				}
				if( !conflict.match( justice.getDaimyoId(), justice.getTargetDaimyoId())) {
					return true;
				}
				if( justice.getPeriod() <= 0) {
					// 名分の期間が過ぎた
					return true;
				}
			}
			break;
		// The justice holds only while the target daimyo keeps CHRIST_SUPPRESS and the holding
		// daimyo keeps CHRIST_ENCOURAGE; a change on either side or an exhausted period removes
		// it.
		case Justice.KIND_CHRIST:
			// キリシタン大名
			if( this.getDaimyos().get( justice.getTargetDaimyoId()).getChristTreat() != DaimyoV.CHRIST_SUPPRESS) {
				// 相手大名の状態が異なる
				return true;
			}
			if( this.getDaimyos().get( justice.getDaimyoId()).getChristTreat() != DaimyoV.CHRIST_ENCOURAGE) {
				// 自大名の状態が異なる
				return true;
			}
			if( justice.getPeriod() <= 0) {
				return true;
			}
			break;
		}
		return false;
	}

	/**
	 * 大義のリストを得ます。
	 * @param daimyoId 大名ID
	 * @param targetDaimyoId 相手大名ID
	 * @return 大義のリスト
	 */
	public List<Justice> getJusticeList(int daimyoId, int targetDaimyoId) {
		// Stored justices count when held by this daimyo or by daimyo id 0, which matches every
		// holder, and aimed at this target; the kinds added below are built fresh on each call
		// from current state and are never stored in the justices list.
		final List<Justice> justices = new ArrayList<Justice>();
		this.getJustices().stream()
			.filter( justice -> justice.getDaimyoId() == daimyoId || justice.getDaimyoId() == 0)
			.filter( justice -> justice.getTargetDaimyoId() == targetDaimyoId)
			.forEach( justice -> justices.add( justice));
		// 暴虐
		final DaimyoV targetDaimyo = this.getDaimyos().get( targetDaimyoId);
		// Negative target fame adds a flagitious justice and a positive toubatsuLeave adds a
		// toubatsu justice; either can appear alongside the relation-based kinds below.
		if( targetDaimyo.getFame() < 0) {
			justices.add( new Justice( Justice.KIND_FLAGITIOUS, daimyoId, targetDaimyoId, 0, 0, 0));
		}
		if( targetDaimyo.getToubatsuLeave() > 0) {
			justices.add( new Justice( Justice.KIND_TOUBATSU, daimyoId, targetDaimyoId, 0, 0, 0));
		}
		// 敵対関係
		if( this.isWar( daimyoId, targetDaimyoId)) {
			justices.add( new Justice( Justice.KIND_WAR, daimyoId, targetDaimyoId, 0, 0, 0));
		}
		else if( !this.isAllianceLike(daimyoId, targetDaimyoId)) {
			// 同盟相手が相手大名と戦争中
			for( int key : this.getDaimyos().keySet()) {
				// Reached only when the pair is neither at war nor alliance-like; the first other
				// alliance-like partner found at war with the target adds one alliance-war justice
				// and the break stops further additions. For example, if 1 is allied with 2 and 2
				// is at war with 5, getJusticeList(1, 5) gains exactly one such entry.
				if( key == daimyoId) {
					continue;
				}
				if( !this.isAllianceLike( key, daimyoId)) {
					continue;
				}
				if( this.isWar( key, targetDaimyoId)) {
					justices.add( new Justice( Justice.KIND_ALLIANCE_WAR, daimyoId, targetDaimyoId, 0, 0, 0));
					break;
				}
			}
		}
		return justices;
	}

	/**
	 * 大名間関係を更新します。
	 */
	public void updateRelations() {
		// ランキングを再計算させる
		this.ranking = null;
		// 双方向で関係があるようにします。
		Set<Integer> daimyoIds = this.getDaimyos().keySet();
		// Requesting every ordered pair through getRelationV creates any missing entry, so both
		// directions exist before the next loop; that loop's setRelation calls then find existing
		// entries instead of appending to the relations list it is iterating.
		for( int daimyoId1 : daimyoIds) {
			for( int daimyoId2 : daimyoIds) {
				if( daimyoId1 == daimyoId2) {
					continue;
				}
				setReference( this.getRelationV( daimyoId1, daimyoId2));
			}
		}

		// 開戦を更新 (5:戦争, 4:敵対)
		for( UnmodifiableReration relation : this.relations) {
			// Statuses follow the counters: a positive war counter forces WAR on both sides, and a
			// WAR status whose counter has reached zero falls back to ENEMY.
			if( 0 < relation.getWar()) {
				this.setRelation( relation.getDaimyoId1(), relation.getDaimyoId2(), RelationV.RELATION_STATUS_WAR, 0);
			}
			else if( relation.getStatus() == RelationV.RELATION_STATUS_WAR) {
				this.setRelation( relation.getDaimyoId1(), relation.getDaimyoId2(), RelationV.RELATION_STATUS_ENEMY, 0);
			}

			// 不可侵も更新 (2:不可侵, 0:なし)
			if( 0 < relation.getNonAggression()) {
				// This check runs after the war check on the same relation, so when both counters
				// are positive the pair ends as NON_AGGRESSION; for example war 3 and
				// nonAggression 2 first set WAR and then NON_AGGRESSION. A NON_AGGRESSION status
				// with a zero counter returns to NONE, which also zeroes both counters on both
				// sides.
				this.setRelation( relation.getDaimyoId1(), relation.getDaimyoId2(), RelationV.RELATION_STATUS_NON_AGGRESSION, 0);
			}
			else if( relation.getStatus() == RelationV.RELATION_STATUS_NON_AGGRESSION) {
				this.setRelation( relation.getDaimyoId1(), relation.getDaimyoId2(), RelationV.RELATION_STATUS_NONE, 0);
			}
		}
		// Each relation runs its own update only after all statuses for this turn are settled.
		this.relations.forEach( relation -> relation.update());
		if( this.colonyRelations != null) {
			// Colony relations are not rebuilt here; they are flagged so that the next getRelation
			// for each pair recomputes them from the updated direct relations.
			this.colonyRelations.forEach( relation -> relation.setNeedResetRelation( true));
		}
	}

	/**
	 * 大名の関係を取得します。
	 * @param daimyoId1 大名ID
	 * @param daimyoId2 相手大名ID
	 * @return 関係(null があり得る)
	 */
	public UnmodifiableReration getRelation( int daimyoId1, int daimyoId2) {

		// Returns null when either daimyo is unknown or the ids are equal. Two independent daimyos
		// use the stored direct relation; when either side is dependent, the result is derived
		// through its owner and cached as a colony relation.
		DaimyoV daimyo1 = this.getDaimyos().get( daimyoId1);
		DaimyoV daimyo2 = this.getDaimyos().get( daimyoId2);
		if( daimyo1 == null || daimyo2 == null) {
			return null;
		}
		if( daimyoId1 == daimyoId2) {
			return null;
		}
		// For two dependents of the same owner, the colony relation is reset from the direct
		// relation and then set to ALLIANCE with zero war and non-aggression counters.
		if( !daimyo1.isIndependent() && !daimyo2.isIndependent()) {
			// 傀儡 vs 傀儡
			if( daimyo1.getOwnerId() == daimyo2.getOwnerId()) {
				// 親大名が同じなら同盟関係とする
				RelationV colonyRelationV = this.getColonyRelationV( daimyoId1, daimyoId2);
				// The reset runs only when the cached entry is flagged, so between updates the
				// same derived object is returned without recomputation.
				if( colonyRelationV.isNeedResetRelation()) {
					RelationV relationV = this.getRelationV( daimyoId1, daimyoId2);
					colonyRelationV.resetRelation( daimyoId1, daimyoId2,
							relationV, relationV);
					colonyRelationV.setStatus( RelationV.RELATION_STATUS_ALLIANCE);
					colonyRelationV.setWar( 0);
					colonyRelationV.setNonAggression( 0);
				}
				this.setReference( colonyRelationV);
				return colonyRelationV;
			}
			else {
				// 親大名同士の関係から算出
				RelationV colonyRelationV = this.getColonyRelationV( daimyoId1, daimyoId2);
				if( colonyRelationV.isNeedResetRelation()) {
					// For dependents of different owners the relation comes from the owners'
					// relation, fetched through getRelation itself, so an owner that is also
					// dependent is resolved one level further; the direct pair relation is passed
					// as the second source.
					colonyRelationV.resetRelation( daimyoId1, daimyoId2,
							getRelation( daimyo1.getOwnerId(), daimyo2.getOwnerId()),
							this.getRelationV( daimyoId1, daimyoId2));
				}
				this.setReference( colonyRelationV);
				return colonyRelationV;
			}
		}
		else if( !daimyo1.isIndependent()) {
			// 傀儡 vs 独立
			if( daimyo1.getOwnerId() == daimyoId2) {
				// A dependent facing its own owner uses the direct relation with no colony
				// derivation.
				return this.getRelationV( daimyoId1, daimyoId2);
			}
			else {
				// データが無ければ自動的に作られる
				RelationV colonyRelationV = this.getColonyRelationV( daimyoId1, daimyoId2);
				if( colonyRelationV.isNeedResetRelation()) {
					// Otherwise the dependent takes its owner's relation toward the other daimyo.
					colonyRelationV.resetRelation( daimyoId1, daimyoId2,
							this.getRelation( daimyo1.getOwnerId(), daimyoId2),
							this.getRelationV( daimyoId1, daimyoId2));
				}
				this.setReference( colonyRelationV);
				return colonyRelationV;
			}
		}
		else if( !daimyo2.isIndependent()) {
			// 独立 vs 傀儡
			if( daimyo2.getOwnerId() == daimyoId1) {
				return this.getRelationV( daimyoId1, daimyoId2);
			}
			else {
				// データが無ければ自動的に作られる
				RelationV colonyRelationV = this.getColonyRelationV( daimyoId1, daimyoId2);
				if( colonyRelationV.isNeedResetRelation()) {
					// Mirror case with the second daimyo dependent, derived from the first
					// daimyo's relation toward that owner.
					colonyRelationV.resetRelation( daimyoId1, daimyoId2,
							this.getRelation( daimyoId1, daimyo2.getOwnerId()),
							this.getRelationV( daimyoId1, daimyoId2));
				}
				this.setReference( colonyRelationV);
				return colonyRelationV;
			}
		}
		else {
			// 独立 vs 独立
			return this.getRelationV( daimyoId1, daimyoId2);
		}
	}

	/**
	 * 大名の関係を取得します。
	 * @param daimyoId1 大名ID
	 * @param daimyoId2 相手大名ID
	 * @return 関係(null があり得る)
	 */
	private RelationV getRelationV( int daimyoId1, int daimyoId2) {
		// Looks up or creates the stored relation for the ordered pair; equal ids or ids missing
		// from the daimyos map give null.
		if( daimyoId1 == daimyoId2) {
			return null;
		}
		Set<Integer> keys = this.getDaimyos().keySet();
		if( !keys.contains( daimyoId1) || !keys.contains( daimyoId2)) {
			return null;
		}
		List<RelationV> relations = this.getRelations();
		RelationV sideRelation = null;
		// One linear scan returns the exact ordered match as soon as it appears and otherwise
		// remembers the reverse entry; every call without an exact match appends to relations, so
		// this lookup also grows the list.
		for( RelationV relationV : relations) {
			if( relationV.getDaimyoId1() == daimyoId1 && relationV.getDaimyoId2() == daimyoId2) {
				return relationV;
			}
			if( relationV.getDaimyoId1() == daimyoId2 && relationV.getDaimyoId2() == daimyoId1) {
				// 反対側の関係
				sideRelation = relationV;
			}
		}
		if( sideRelation != null) {
			// 反対側があるなら逆向きの関係を作成
			if( sideRelation.getStatus() == RelationV.RELATION_STATUS_ALLIANCE) {
				RelationV relationV = new RelationV( daimyoId1, daimyoId2, RelationV.RELATION_STATUS_ALLIANCE, 0, 0, 0, 0);
				relations.add( relationV);
				return relationV;
			}
			else if( sideRelation.getStatus() == RelationV.RELATION_STATUS_COLONY) {
				RelationV relationV = new RelationV( daimyoId1, daimyoId2, RelationV.RELATION_STATUS_OWNER, 0, 0, 0, 0);
				relations.add( relationV);
				return relationV;
			}
			else if( sideRelation.getStatus() == RelationV.RELATION_STATUS_NON_AGGRESSION) {
				RelationV relationV = new RelationV( daimyoId1, daimyoId2, RelationV.RELATION_STATUS_NON_AGGRESSION, 0, 0, 0, 0);
				relations.add( relationV);
				return relationV;
			}
			else if( sideRelation.getStatus() == RelationV.RELATION_STATUS_OWNER) {
				RelationV relationV = new RelationV( daimyoId1, daimyoId2, RelationV.RELATION_STATUS_COLONY, 0, 0, 0, 0);
				relations.add( relationV);
				return relationV;
			}
			else if( sideRelation.getStatus() == RelationV.RELATION_STATUS_ENEMY) {
				RelationV relationV = new RelationV( daimyoId1, daimyoId2, RelationV.RELATION_STATUS_ENEMY, 0, 0, 0, 0);
				relations.add( relationV);
				return relationV;
			}
			else if( sideRelation.getStatus() == RelationV.RELATION_STATUS_WAR) {
				RelationV relationV = new RelationV( daimyoId1, daimyoId2, RelationV.RELATION_STATUS_WAR, 0, 0, 0, 0);
				relations.add( relationV);
				return relationV;
			}
			else {
				RelationV relationV = new RelationV( daimyoId1, daimyoId2, RelationV.RELATION_STATUS_NONE, 0, 0, 0, 0);
				relations.add( relationV);
				return relationV;
			}
		}
		// 関係が無ければ新規に作成
		RelationV relationV = new RelationV( daimyoId1, daimyoId2, RelationV.RELATION_STATUS_NONE, 0, 0, 0, 0);
		// With neither direction present, both are created as NONE so later lookups in either
		// order find an exact match.
		relations.add( relationV);
		// 逆方向(相手への関係)も追加
		relations.add( new RelationV( daimyoId2, daimyoId1, RelationV.RELATION_STATUS_NONE, 0, 0, 0, 0));
		return relationV;
	}

	/**
	 * 部隊同士で敵対関係かを判定します。
	 * @param unit1 部隊1
	 * @param unit2 部隊2
	 * @return 戦闘対象ならtrue
	 */
	public boolean isBattleTerget( UnitV unit1, UnitV unit2) {
		// ともに本願寺なら関わらない
		if( this.isIkkou( unit1) && this.isIkkou( unit2)) {
			return false;
		}
		// Unless both units belong to the Ikkou side, units fight according to their daimyos'
		// relation.
		return this.isBattleTerget( unit1.getDaimyoId(), unit2.getDaimyoId());
	}

	/**
	 * 本願寺かどうかを判定します。
	 * @param unit 部隊
	 * @return 本願寺ならtrue
	 */
	public boolean isIkkou(UnitV unit) {
		// A unit without a daimyo counts as Ikkou only when its unit id equals the configured
		// Ikkou id; otherwise its daimyo's flag decides.
		if( unit.getDaimyo() == null) {
			return this.getGameData().getParameters().getIkkouId() == unit.getUnitId();
		}
		return unit.getDaimyo().isCanHongan();
	}

	/**
	 * 戦闘対象かを判定
	 * @param daimyoId1 大名ID1
	 * @param daimyoId2 大名ID2
	 * @return 戦闘対象ならtrue
	 */
	public boolean isBattleTerget( int daimyoId1, int daimyoId2) {
		// Any pair that is neither alliance-like nor non-aggression is a battle target, so NONE,
		// ENEMY and WAR pairs all fight, as do pairs where a daimyo is unknown, since both checks
		// then give false.
		if( daimyoId1 == daimyoId2) {
			return false;
		}
		if( this.isAllianceLike(daimyoId1, daimyoId2)) {
			return false;
		}
		if( this.isNonAggression( daimyoId1, daimyoId2)) {
			return false;
		}
		return true;
	}

	/**
	 * 同盟かどうかを判定します。
	 * @param daimyoId1 大名ID1
	 * @param daimyoId2 大名ID2
	 * @return 同盟ならtrue
	 */
	public boolean isAlliance( int daimyoId1, int daimyoId2) {
		// Strict alliance only: COLONY and OWNER pairs give false here, unlike isAllianceLike.
		UnmodifiableReration reration = this.getRelation( daimyoId1, daimyoId2);
		if( reration == null) {
			return false;
		}
		return reration.getStatus() == RelationV.RELATION_STATUS_ALLIANCE;
	}

	/**
	 * 同盟かどうかを判定します。(仮想)
	 * @param daimyoId1 大名ID1
	 * @param daimyoId2 大名ID2
	 * @return 同盟ならtrue
	 */
	public boolean isAllianceLike( int daimyoId1, int daimyoId2) {

		// Unknown daimyos give false, but a known id paired with itself gives true, so a daimyo
		// counts as allied with itself; ALLIANCE, COLONY and OWNER all qualify.
		DaimyoV daimyo1 = this.getDaimyos().get( daimyoId1);
		DaimyoV daimyo2 = this.getDaimyos().get( daimyoId2);
		if( daimyo1 == null || daimyo2 == null) {
			return false;
		}

		UnmodifiableReration reration = this.getRelation( daimyoId1, daimyoId2);
		if( daimyoId1 == daimyoId2) {
			return true;
		}
		if( reration == null) {
			return false;
		}
		return reration.getStatus() == RelationV.RELATION_STATUS_ALLIANCE || reration.getStatus() == RelationV.RELATION_STATUS_COLONY
				|| reration.getStatus() == RelationV.RELATION_STATUS_OWNER;
	}

	/**
	 * 不可侵かどうかを判定します。
	 * @param daimyoId1 大名ID1
	 * @param daimyoId2 大名ID2
	 * @return 不可侵ならtrue
	 */
	public boolean isNonAggression( int daimyoId1, int daimyoId2) {

		DaimyoV daimyo1 = this.getDaimyos().get( daimyoId1);
		DaimyoV daimyo2 = this.getDaimyos().get( daimyoId2);
		if( daimyo1 == null || daimyo2 == null) {
			return false;
		}

		UnmodifiableReration reration = this.getRelation( daimyoId1, daimyoId2);
		if( reration == null) {
			return false;
		}
		return reration.getStatus() == RelationV.RELATION_STATUS_NON_AGGRESSION;
	}

	/**
	 * 敵対かどうかを判定します。
	 * @param daimyoId1 大名ID1
	 * @param daimyoId2 大名ID2
	 * @return 敵対ならtrue
	 */
	public boolean isEnemy( int daimyoId1, int daimyoId2) {
		// Both ENEMY and WAR count as hostile here, while isWar accepts only WAR.
		UnmodifiableReration reration = this.getRelation( daimyoId1, daimyoId2);
		if( reration == null) {
			return false;
		}
		return reration.getStatus() == RelationV.RELATION_STATUS_ENEMY || reration.getStatus() == RelationV.RELATION_STATUS_WAR;
	}

	/**
	 * 戦争中かどうかを判定します。
	 * @param daimyoId1 大名ID1
	 * @param daimyoId2 大名ID2
	 * @return 戦争中ならtrue
	 */
	public boolean isWar( int daimyoId1, int daimyoId2) {
		UnmodifiableReration reration = this.getRelation( daimyoId1, daimyoId2);
		if( reration == null) {
			return false;
		}
		return reration.getStatus() == RelationV.RELATION_STATUS_WAR;
	}

	/**
	 * 大名の関係を設定します。(双方向)
	 * @param daimyoId1 大名ID1
	 * @param daimyoId2 大名ID2
	 * @param status 状態
	 * @param arg1 引数
	 */
	private void setRelation(int daimyoId1, int daimyoId2, int status, int arg1) {
		// Writes the status on both directions, mirroring COLONY and OWNER. ALLIANCE, COLONY,
		// OWNER and NONE also zero the war and non-aggression counters on both sides; otherwise
		// the next updateRelations would turn the pair back into WAR or NON_AGGRESSION from the
		// leftover counters. NON_AGGRESSION, ENEMY and WAR keep the counters.
		if( daimyoId1 == daimyoId2) {
			return;
		}
		RelationV relationV = this.getRelationV( daimyoId1, daimyoId2);
		relationV.setStatus( status);
		relationV.setArg1( arg1);
		RelationV relationV2 = this.getRelationV( daimyoId2, daimyoId1);
		if( status == RelationV.RELATION_STATUS_ALLIANCE) {
			relationV2.setStatus( RelationV.RELATION_STATUS_ALLIANCE);
			relationV2.setArg1( arg1);
			relationV.setNonAggression( 0);
			relationV2.setNonAggression( 0);
			relationV.setWar( 0);
			relationV2.setWar( 0);
		}
		else if( status == RelationV.RELATION_STATUS_COLONY) {
			relationV2.setStatus( RelationV.RELATION_STATUS_OWNER);
			relationV2.setArg1( arg1);
			relationV.setNonAggression( 0);
			relationV2.setNonAggression( 0);
			relationV.setWar( 0);
			relationV2.setWar( 0);
		}
		else if( status == RelationV.RELATION_STATUS_NON_AGGRESSION) {
			relationV2.setStatus( RelationV.RELATION_STATUS_NON_AGGRESSION);
			relationV2.setArg1( arg1);
		}
		else if( status == RelationV.RELATION_STATUS_OWNER) {
			relationV2.setStatus( RelationV.RELATION_STATUS_COLONY);
			relationV2.setArg1( arg1);
			relationV.setNonAggression( 0);
			relationV2.setNonAggression( 0);
			relationV.setWar( 0);
			relationV2.setWar( 0);
		}
		else if( status == RelationV.RELATION_STATUS_ENEMY) {
			relationV2.setStatus( RelationV.RELATION_STATUS_ENEMY);
			relationV2.setArg1( arg1);
		}
		else if( status == RelationV.RELATION_STATUS_WAR) {
			relationV2.setStatus( RelationV.RELATION_STATUS_WAR);
			relationV2.setArg1( arg1);
		}
		else if( status == RelationV.RELATION_STATUS_NONE) {
			relationV2.setStatus( RelationV.RELATION_STATUS_NONE);
			relationV2.setArg1( arg1);
			relationV.setNonAggression( 0);
			relationV2.setNonAggression( 0);
			relationV.setWar( 0);
			relationV2.setWar( 0);
		}
	}

	/**
	 * 恨みを設定します。
	 * @param daimyoId1 大名ID1
	 * @param daimyoId2 大名ID2
	 * @param hate 恨み
	 */
	public void setHate(int daimyoId1, int daimyoId2, int hate) {
		// Only the given direction receives the hate value; the reverse relation is unchanged.
		RelationV relationV = this.getRelationV( daimyoId1, daimyoId2);
		relationV.setHate( hate);
	}

	/**
	 * 同盟の関係とします。
	 * @param daimyoId1 大名ID1
	 * @param daimyoId2 大名ID2
	 */
	public void alliance(int daimyoId1, int daimyoId2) {
		this.setRelation( daimyoId1, daimyoId2, RelationV.RELATION_STATUS_ALLIANCE, 0);
	}

	/**
	 * 友好などを無くします。
	 * @param daimyoId1 大名ID1
	 * @param daimyoId2 大名ID2
	 */
	public void none(int daimyoId1, int daimyoId2) {
		this.setRelation( daimyoId1, daimyoId2, RelationV.RELATION_STATUS_NONE, 0);
	}

	/**
	 * 敵対の関係とします。
	 * @param daimyoId1 大名ID1
	 * @param daimyoId2 大名ID2
	 */
	public void enemy(int daimyoId1, int daimyoId2) {
		this.setRelation( daimyoId1, daimyoId2, RelationV.RELATION_STATUS_ENEMY, 0);
	}

	/**
	 * 降伏の関係とします。
	 * @param daimyoId1 大名ID1
	 * @param daimyoId2 大名ID2
	 */
	public void surrender(int daimyoId1, int daimyoId2) {
		// Sets OWNER on daimyoId1's entry toward daimyoId2, so setRelation makes daimyoId2's entry
		// toward daimyoId1 COLONY.
		this.setRelation( daimyoId1, daimyoId2, RelationV.RELATION_STATUS_OWNER, 0);
	}

	/**
	 * 開戦します。
	 * @param daimyoId1 大名ID1
	 * @param daimyoId2 大名ID2
	 */
	public void startWar(int daimyoId1, int daimyoId2) {
		// Only the war counters are set, to the configured war period on both sides; the WAR
		// status itself appears at the next updateRelations.
		int value = this.getParameters().getWarPeriod();
		RelationV relationV = this.getRelationV( daimyoId1, daimyoId2);
		RelationV relationV2 = this.getRelationV( daimyoId2, daimyoId1);
		relationV.setWar( value);
		relationV2.setWar( value);
	}

	/**
	 * 和睦します。
	 * @param daimyoId1 大名ID1
	 * @param daimyoId2 大名ID2
	 */
	public void stopWar(int daimyoId1, int daimyoId2) {
		// Only the non-aggression counters are set, to the configured stop-war period on both
		// sides, and the war counters are left as they are; NON_AGGRESSION takes effect at the
		// next updateRelations, which checks it after the war counter.
		int value = this.getParameters().getStopWarPeriod();
		RelationV relationV = this.getRelationV( daimyoId1, daimyoId2);
		RelationV relationV2 = this.getRelationV( daimyoId2, daimyoId1);
		relationV.setNonAggression( value);
		relationV2.setNonAggression( value);
	}

	/**
	 * 隣接キーを生成します。
	 */
	private void createNearbyKeys() {
		// Rebuilds adjacency from the Japan map's nearby entries, adding each link in both
		// directions; elsewhere only the emptiness of nearbyKeys is read, as the marker that this
		// build has run.
		this.nearbyKeys.clear();
		this.nearbyIds.clear();
		for( Nearby nearby : this.getGameData().getJapan().getNearbys()) {
			this.nearbyKeys.add( nearby.getKey());
			this.nearbyKeys.add( nearby.getRKey());
			this.addSet( nearby.getSpot1(), nearby.getSpot2());
			this.addSet( nearby.getSpot2(), nearby.getSpot1());
		}
	}

	/**
	 * 場の隣接IDに追加します。
	 * @param spotId 場ID
	 * @param nearbySpotId 隣接場ID
	 */
	private void addSet(int spotId, int nearbySpotId) {
		// Fetches or creates the neighbour set for the spot; the put is harmless when the set
		// already existed.
		Set<Integer> set = this.nearbyIds.get( spotId);
		if( set == null) {
			set = new HashSet<Integer>();
		}
		set.add( nearbySpotId);
		this.nearbyIds.put( spotId, set);
	}

	/**
	 * 隣接場IDのセットを得ます。
	 * @param spotId 場ID
	 * @return 場IDのセット
	 */
	public Set<Integer> nearbySpotIds( int spotId) {
		// Distance 1 yields the spot itself plus its direct neighbours.
		return this.nearbySpotIds( spotId, 1);
	}

	/**
	 * 隣接場IDのセットを得ます。
	 * @param spotId 場ID
	 * @param distance 距離
	 * @return 場IDのセット
	 */
	public Set<Integer> nearbySpotIds( int spotId, int distance) {
		Set<Integer> set = new HashSet<Integer>();
		this.nearbySpotIds( spotId, distance, set);
		return set;
	}

	/**
	 * 隣接場IDのセットを得ます。
	 * @param spotId 場ID
	 * @param distance 距離
	 * @param set 場IDのセット
	 */
	private void nearbySpotIds( int spotId, int distance, Set<Integer> set) {
		// At distance 0 the spot itself is added; otherwise the spot is added and each neighbour
		// is expanded with one step less. The result is the start spot plus every spot within that
		// many steps; for spot 1 with neighbours 2 and 3, distance 1 gives {1, 2, 3}. No visited
		// set is kept, so a spot reached by several walks is expanded each time.
		if( distance <= 0) {
			set.add( spotId);
		}
		else {
			for( int id : this.nearbyIds( spotId)) {
				set.add( spotId);
				nearbySpotIds( id, distance-1, set);
			}
		}
	}

	/**
	 * 隣接IDの配列を取得します。
	 * @param spotId 場ID
	 * @return 隣接ID
	 */
	private Set<Integer> nearbyIds( int spotId) {
		// Adjacency is built on first use; a spot that appears in no nearby entry yields null.
		if( this.nearbyKeys.isEmpty()) {
			this.createNearbyKeys();
		}
		return this.nearbyIds.get( spotId);
	}

	/**
	 * 大名間距離を取得します。
	 * @param daimyoId1 大名ID1
	 * @param daimyoId2 大名ID2
	 * @return 大名間距離
	 */
	public int distanceDaimyo( int daimyoId1, int daimyoId2) {
		// Takes the smallest country distance over every country pair of the two daimyos; 999999
		// is returned when either daimyo has no countries.
		if( daimyoId1 == daimyoId2) {
			return 0;
		}
		DaimyoV daimyo1 = this.getDaimyos().get( daimyoId1);
		DaimyoV daimyo2 = this.getDaimyos().get( daimyoId2);
		int min = 999999;
		for( CountryV country1 : daimyo1.getCountries()) {
			for( CountryV country2 : daimyo2.getCountries()) {
				if( distanceCountry( country1.getId(), country2.getId()) < min) {
					min = distanceCountry( country1.getId(), country2.getId());
				}
			}
		}
		return min;
	}

	/**
	 * 国間距離を取得します。
	 * @param countryId1 国ID1
	 * @param countryId2 国ID2
	 * @return 国間距離
	 */
	public int distanceCountry( int countryId1, int countryId2) {
		// The smallest spot distance over all spot pairs of the two countries is stored under
		// getKeySpot in both orders, so later queries either way are cache hits; 999999 remains
		// when a country has no spots or no pair is reachable.
		if( countryId1 == countryId2) {
			return 0;
		}
		if( this.distanceCountry.containsKey( getKeySpot( countryId1, countryId2))){
			return this.distanceCountry.get(getKeySpot( countryId1, countryId2));
		}
		CountryV country1 = this.getCountries().get( countryId1);
		CountryV country2 = this.getCountries().get( countryId2);
		// 最短のルートを探します。
		int min = 999999;
		for( SpotV spot1 : country1.getSpots()) {
			for( SpotV spot2 : country2.getSpots()) {
				if( distanceSpot( spot1.getId(), spot2.getId()) < min) {
					min = distanceSpot( spot1.getId(), spot2.getId());
				}
			}
		}
		this.distanceCountry.put( getKeySpot( countryId1, countryId2), min);
		this.distanceCountry.put( getKeySpot( countryId2, countryId1), min);
		return min;
	}

	/**
	 * スポット間距離を取得します。
	 * @param spotId1 スポットID1
	 * @param spotId2 スポットID2
	 * @return スポット間距離
	 */
	public int distanceSpot( int spotId1, int spotId2) {
		// Adjacency must exist before the search, so it is built here on first use.
		if( this.nearbyKeys.isEmpty()) {
			this.createNearbyKeys();
		}
		if( spotId1 == spotId2) {
			return 0;
		}
		// On a miss, one full search from spotId1 stores its distance to every spot, so any later
		// query from the same source hits this cache.
		if( this.distanceSpot.containsKey( getKeySpot(spotId1, spotId2))) {
			return this.distanceSpot.get( getKeySpot(spotId1, spotId2));
		}
		// 無限大で初期化
		for( int spotId : this.getSpots().keySet()) {
			this.distanceSpot.put( getKeySpot( spotId1, spotId), 999999);
		}
		this.distanceSpot.put( getKeySpot( spotId1, spotId1), 0);
		// Unit-weight shortest path: every spot starts at 999999 except the source at 0, and each
		// round removes the unvisited spot with the smallest distance and relaxes its neighbours
		// by one. For a chain 1-2-3 queried as (1,3), spot 1 sets 2 to 1, spot 2 sets 3 to 2, and
		// 2 is returned; unreachable spots keep 999999.
		Set<Integer> tgtIds = new HashSet<Integer>();
		tgtIds.addAll( this.getSpots().keySet());

		// The remaining ids are sorted on every round to find the minimum, so each round sorts all
		// unvisited spots.
		while( !tgtIds.isEmpty()) {
			// 最小距離を決定
			int targetId = tgtIds.stream().sorted( (id1,id2) -> {
				return this.distanceSpot.get( getKeySpot( spotId1, id1)) - this.distanceSpot.get( getKeySpot( spotId1, id2));
			}).findFirst().orElse( -1);
			// 見つからなければ終了
			if( targetId < 0) {
				break;
			}
			tgtIds.remove( targetId);
			// targetId の隣接IDの距離を更新
			for( int nearbyId : this.nearbyIds( targetId)) {
				int distance = this.distanceSpot.get( getKeySpot( spotId1, targetId)) + 1;
				if( this.distanceSpot.get( getKeySpot( spotId1, nearbyId)) > distance) {
					this.distanceSpot.put( getKeySpot( spotId1, nearbyId), distance);
				}
			}
		}
		return this.distanceSpot.get( getKeySpot( spotId1, spotId2));
	}

	/**
	 * スポット間距離を取得します。(敵対関係などを考慮)
	 * @param spotId1 スポットID1
	 * @param spotId2 スポットID2
	 * @param daimyoId 自大名ID
	 * @param spotId2s 経路の場IDを格納するリスト
	 * @return スポット間距離
	 */
	public int distanceSpotWeight( int spotId1, int spotId2, int daimyoId, List<Integer> spotId2s) {
		if( spotId1 == spotId2) {
			return 0;
		}
		// Same search as distanceSpot but with weighted steps and no caching; prev records, for
		// each spot whose distance improved, the spot it was reached from.
		Map<Integer,Integer> prev = new HashMap<Integer,Integer>();
		Map<Integer,Integer> distances = new HashMap<Integer,Integer>();
		// 無限大で初期化
		for( int spotId : this.getSpots().keySet()) {
			distances.put( getKeySpot( spotId1, spotId), 999999);
		}
		distances.put( getKeySpot( spotId1, spotId1), 0);
		Set<Integer> tgtIds = new HashSet<Integer>();
		tgtIds.addAll( this.getSpots().keySet());

		while( !tgtIds.isEmpty()) {
			// 最小距離を決定
			int nearest = tgtIds.stream().sorted( (id1,id2) -> {
				return distances.get( getKeySpot( spotId1, id1)) - distances.get( getKeySpot( spotId1, id2));
			}).findFirst().orElse( -1);
			// 見つからなければ終了
			if( nearest < 0) {
				break;
			}
			tgtIds.remove( nearest);
			// nearest の隣接IDの距離を更新
			for( int nearbyId : this.nearbyIds( nearest)) {

				// Step cost depends on the holder of the entered spot: 1 with no country or an
				// alliance-like holder (including this daimyo's own spots, since isAllianceLike
				// treats the same id as allied), 99999 for a non-aggression partner, and 10
				// otherwise. Non-aggression is tested first.
				SpotV spot2 = this.getSpots().get( nearbyId);
				int distance = 1;// 距離
				if( spot2.getCountry() == null) {
					distance = 1;
				}
				else if( this.isNonAggression( daimyoId, spot2.getCountry().getDaimyoId())) {
					distance = 99999;
				}
				else if( this.isAllianceLike(daimyoId, spot2.getCountry().getDaimyoId())) {
					distance = 1;
				}
				else {
					// 敵対
					distance = 10;
				}
				int value = distances.get( getKeySpot( spotId1, nearest)) + distance;
				if( distances.get( getKeySpot( spotId1, nearbyId)) > value) {
					distances.put( getKeySpot( spotId1, nearbyId), value);
					prev.put( nearbyId, nearest);
				}
			}
		}

		// 終点から始点の手前まで経路をたどる
		int prevId = spotId2;
		System.out.println( "prev:" + prev + "spotId2:" + spotId2 + "spotId1:" + spotId1);
		// Walks prev back from spotId2 and stops at the spot whose predecessor is spotId1, so
		// spotId2s gets the route in reverse without the start: a route 1→5→7→9 ending at 9 adds
		// 9, 7 and then 5, leaving the first step last.
		while( prev.get( prevId) != spotId1) {
			spotId2s.add( prevId);
			prevId = prev.get( prevId);
		}
		spotId2s.add( prevId);

		// The returned value is the weighted cost, not the number of steps.
		return distances.get( getKeySpot( spotId1, spotId2));
	}

	/**
	 * Combines two ids into one map key as id1 * 10000 + id2, so (3, 42) gives 30042; pairs stay
	 * distinct only while the second id is between 0 and 9999 and the product fits in an int.
	 */
	private int getKeySpot( int id1, int id2) {
		return id1 * 10000 + id2;
	}

	/**
	 * コロニー関係を取得します。
	 * @param daimyoId1 大名ID1
	 * @param daimyoId2 大名ID2
	 * @return コロニー関係(null があり得る)
	 */
	private RelationV getColonyRelationV(int daimyoId1, int daimyoId2) {
		// Same guards as getRelationV: equal ids or unknown daimyos give null.
		if( daimyoId1 == daimyoId2) {
			return null;
		}
		Set<Integer> keys = this.getDaimyos().keySet();
		if( !keys.contains( daimyoId1) || !keys.contains( daimyoId2)) {
			return null;
		}
		if( this.colonyRelations == null) {
			this.colonyRelations = new ArrayList<RelationV>();
		}
		// Colony relations are matched in exact order only; a missing pair gets a new RelationV
		// built from just the two ids, and callers use isNeedResetRelation to decide whether to
		// fill it from other relations.
		for( RelationV relationV : this.colonyRelations) {
			if( relationV.getDaimyoId1() == daimyoId1 && relationV.getDaimyoId2() == daimyoId2) {
				return relationV;
			}
		}
		RelationV relationV = new RelationV( daimyoId1, daimyoId2);
		this.colonyRelations.add( relationV);
		return relationV;
	}
}
