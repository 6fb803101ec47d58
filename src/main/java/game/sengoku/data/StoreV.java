/*
 * Keeps the per-game state of one shop and derives its values from the Store master record with
 * the same id. Prices come from the world price of each good scaled by the master's rate, and the
 * country comes from the master's country id; friendship maps country ids to values. updateByMonth
 * refreshes the shop's treasure list from the game-wide treasures and then draws up to ten
 * distinct recommendations from it. updateTreatTreasures later drops recommendations whose
 * treasure now belongs to another store.
 */
package game.sengoku.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementMap;

/**
 * 商店コントローラ
 */
public class StoreV extends GameDataObjectV {
    //=========================================================================
    /** ID値の最小値 */
    public static final int ID_MIN = 0;
    /** ID値の最大値 */
    public static final int ID_MAX = 99;

    //=========================================================================
    @Attribute(required = true, name = "id")
    private int id = 0;
    /**
     * 友好度<br>
     * キー: 国ID<br>
     * 値  : 友好度<br>
     */
    @ElementMap(required = true, name = "friendship", key = "key", attribute = true)
    private Map<Integer, Integer> friendship = null;

    /** このお店が扱う玉手箱一覧 */
    protected List<TreasureV> treasures;
    /** そのターンのお薦め */
    protected List<TreasureV> treatTreasures;
    //=========================================================================
    /**
     * コンストラクタ
     */
    public StoreV() {
        // Every collection starts empty, so the update methods can clear and add without null
        // checks.
        friendship = new HashMap<>();
        treasures = new ArrayList<>();
        treatTreasures = new ArrayList<>();
    }

    /**
     * コンストラクタ
     *
     * @param id ID
     */
    public StoreV(@Attribute(name = "id") int id) {
        this.id = id;
        // The value returned by DataUtil.checkInteger for ID_MIN..ID_MAX overwrites the raw id
        // assigned just above.
        this.id = DataUtil.checkInteger(id, ID_MIN, ID_MAX);
        friendship = new HashMap<>();
        treasures = new ArrayList<>();
        treatTreasures = new ArrayList<>();
    }

    //=========================================================================
    @Override
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = DataUtil.checkInteger(id, ID_MIN, ID_MAX);
    }
    public Map<Integer, Integer> getFriendship() {
        return friendship;
    }
    public void setFriendship(Map<Integer, Integer> friendship) {
        this.friendship = friendship;
    }

    /**
     * マスターデータ取得
     * @return マスターデータ
     */
    public Store getStore() {
        // Looks up the master record by this id on each call. getCountry, getName and every rate
        // method go through this lookup, so all of them need a Store registered under that id.
        return getGameData().getStores().get(id);
    }
    /**
     * 国情報取得
     * @return 国情報
     */
    public CountryV getCountry() {
        // Chains two lookups: first the master Store, then its countryId among the game's
        // countries.
        return getGameDataV().getCountries().get(getStore().getCountryId());
    }
    /**
     * 世界状況情報取得
     * @return 世界状況情報
     */
    public WorldDataV getWorld() {
        return getGameDataV().getWorld();
    }
    //=========================================================================
    /**
     * 鉄砲レート算出
     * @return 鉄砲レート
     */
    public double getGunRate() {
        // Multiplies the world gun price by the master rate and divides by 100.0. With a world
        // price of 50 and a rate of 120, 50 * 120 = 6000 and 6000 / 100.0 = 60.0. The other four
        // rate methods use the same formula for their goods.
        return (getWorld().getPriceGun() * getStore().getGunRate() / 100.0d);
    }
    /**
     * 馬レート算出
     * @return 馬レート
     */
    public double getHorseRate() {
        return (getWorld().getPriceHorse() * getStore().getHorseRate() / 100.0d);
    }
    /**
     * 鉄レート算出
     * @return 鉄レート
     */
    public double getIronRate() {
        return (getWorld().getPriceIron() * getStore().getIronRate() / 100.0d);
    }
    /**
     * 火薬レート算出
     * @return 火薬レート
     */
    public double getGunpowderRate() {
        return (getWorld().getPriceGunpowder() * getStore().getGunpowderRate() / 100.0d);
    }
    /**
     * 硝石レート算出
     * @return 硝石レート
     */
    public double getSaltpeterRate() {
        return (getWorld().getPriceSaltpeter() * getStore().getSaltpeterRate() / 100.0d);
    }
    //=========================================================================
    public List<TreasureV> getTreasures() {
        // Returns the live list, so a later updateTreasures clears and refills what the caller
        // holds.
        return treasures;
    }
    /**
     * 自分が管理する玉手箱一覧更新
     */
    public void updateTreasures() {
        // 玉手箱情報を走査し、自分が管理する玉手箱を登録
        treasures.clear();
        // Keeps only treasures whose store id equals this shop's id, in the iteration order of the
        // game's treasure collection.
        getGameDataV().getTreasures().values().forEach((v) -> {
            if ( v.getStoreId() != id ) return;
            treasures.add(v);
        });
    }
    public List<TreasureV> getTreatTreasures() {
        return treatTreasures;
    }
    public void update() {
        updateTreasures();
    }
    public void updateByMonth() {
        // update must run first so that the recommendations are drawn from the current treasure
        // list rather than from the previous one.
        update();
        createTreatTreasures();
    }
    /**
     * おすすめの玉手箱を複数作成（毎月1回実行する）
     */
    private void createTreatTreasures() {
        // 10個のおすすめを作成
        treatTreasures.clear();
        // 作成できるおすすめは10個か、その店が持つ玉手箱の数のどちらか少ない方の値を最大値とする
        int num = Math.min(10, treasures.size());
        // 完了条件：おすすめ数が満たされるまで
        Set<Integer> treatSet = new HashSet<>();
        // num is at most treasures.size(), so enough distinct indices exist and the loop ends.
        // With no treasures num is 0, the loop is skipped, and the modulo by a zero size is never
        // reached. The index is floor(random * 10000) modulo size: for three treasures, 0.4231
        // gives 4231, and 4231 % 3 = 1. Repeated draws are absorbed by the set.
        while (treatSet.size() < num) {
            // その店が持つ玉手箱の個数以内の範囲で乱数生成
            int tgtIdx = (int)(Math.floor(1000 * 10 * Math.random())) % treasures.size();
            treatSet.add(tgtIdx);
        }
        // Recommendations follow the set's iteration order, not the order in which the indices
        // were drawn.
        treatSet.forEach((k) -> {
            treatTreasures.add(treasures.get(k));
        });
    }
    /**
     * Only removes entries whose store id no longer equals this id. It draws no replacements, so
     * the list can shrink below ten until the next updateByMonth.
     */
    public void updateTreatTreasures() {
        // おすすめに所属している玉手箱情報を走査し、未所持のものがあれば削除
        treatTreasures.removeIf(v -> v.getStoreId() != getId());
    }
    //=========================================================================
    @Override
    public String getName() {
        return getStore().getName();
    }
}
