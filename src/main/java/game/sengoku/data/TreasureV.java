/*
 * Per-game state of one treasure: the store it appeared in, the knight who holds it, and two flags
 * for buying and selling by a knight. Static data stays in the master Treasure found by the same
 * ID, so the name and base value are read through getTreasure. Store, knight and daimyo are
 * resolved from the per-game maps. getPrice scales the master value by the world inflation rate.
 */
package game.sengoku.data;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

public class TreasureV extends GameDataObjectV {
    /** 宝物ID最小. */
    public static final int ID_MIN = 0;
    /** 宝物ID最大. */
    public static final int ID_MAX = 9999;
    /** 宝物館ID最小. */
    public static final int STORE_ID_MIN = 0;
    /** 宝物館ID最大. */
    public static final int STORE_ID_MAX = 99;

    /** 宝物ID. */
    @Attribute(required = true, name = "id")
    private int id = 0;
    /** 出現した宝物館ID。 */
    @Element(required = true, name = "store_id")
    private int storeId = 0;
    /** 所持しているお宝番のID。 */
    @Element(required = true, name = "knight_id")
    private int knightId = 0;
    /** お宝番による購入フラグ。 */
    @Element(required = true, name = "appear")
    private boolean appear = false;
    /** お宝番による売却フラグ。 */
    @Element(required = true, name = "disappear")
    private boolean disappear = false;

    /**
     * コンストラクタ.
     */
    public TreasureV() {
        super();
    }

    /**
     * コンストラクタ.
     * @param id
     *          宝物ID
     */
    public TreasureV(
            @Attribute(name = "id") final int id) {
        super();
        this.id = id;
        // The raw id is re-stored through setId, so the field keeps DataUtil.checkInteger's result
        // for 0..9999.
        this.setId(id);
    }

    /**
     * コンストラクタ.
     * @param id
     *          宝物ID
     * @param storeId
     *          出現した宝物館ID
     * @param knightId
     *          所持しているお宝番のID
     * @param appear
     *          お宝番による購入フラグ。
     * @param disappear
     *          お宝番による売却フラグ。
     */
    public TreasureV(
            @Attribute(name = "id") final int id,
            @Element(name = "store_id") final int storeId,
            @Element(name = "knight_id") final int knightId,
            @Element(name = "appear") final boolean appear,
            @Element(name = "disappear") final boolean disappear) {
        super();
        this.id = id;
        this.setId(id);
        this.storeId = storeId;
        // storeId is bounded to 0..99. The knightId and the two flags below are stored unchecked.
        this.setStoreId(storeId);
        this.knightId = knightId;
        this.appear = appear;
        this.disappear = disappear;
    }


    @Override
    public int getId() {
        return this.id;
    }

    public void setId(final int id) {
        this.id = DataUtil.checkInteger(id, ID_MIN, ID_MAX);
    }

    @Override
    public String getName() {
        // Relies on a Treasure with this id being present in the master treasure map.
        return this.getTreasure().getName();
    }

    public Treasure getTreasure() {
        // Reads the master map by the bounded id; the static attributes live there, not in this
        // object.
        return this.getGameData().getTreasures().get(this.id);
    }

    /**
     * 出現した宝物館ID。
     * @return 宝物館ID
     */
    public int getStoreId() {
        return this.storeId;
    }

    /**
     * 出現した宝物館ID。
     * @param storeId 宝物館ID
     */
    public void setStoreId(final int storeId) {
        // Bounded to 0..99 on every call, so getStore always looks up a key in that range.
        this.storeId = DataUtil.checkInteger(storeId, STORE_ID_MIN, STORE_ID_MAX);
    }

    /**
     * 出現した宝物館。
     * @return 宝物館
     */
    public StoreV getStore() {
        return this.getGameDataV().getStores().get(this.storeId);
    }

    /**
     * 所持しているお宝番のID。
     * @return お宝番ID
     */
    public int getKnightId() {
        return this.knightId;
    }

    /**
     * 所持しているお宝番のID。
     * @param knightId お宝番ID
     */
    public void setKnightId(final int knightId) {
        // Unchecked; 0 is the value that getDaimyoId treats as having no holder.
        this.knightId = knightId;
    }

    /**
     * 所持しているお宝番。
     * @return お宝番
     */
    public KnightV getKnight() {
        // Looks up this knight in the per-game knight map; getDaimyoId calls this only when
        // knightId is not 0.
        return this.getGameDataV().getKnights().get(this.knightId);
    }

    /**
     * お宝番による購入フラグ。
     * @return 購入フラグ
     */
    public boolean isAppear() {
        return this.appear;
    }

    /**
     * お宝番による購入フラグ。
     * @param appear 購入フラグ
     */
    public void setAppear(final boolean appear) {
        this.appear = appear;
    }

    /**
     * お宝番による売却フラグ。
     * @return 売却フラグ
     */
    public boolean isDisappear() {
        return this.disappear;
    }

    /**
     * お宝番による売却フラグ。
     * @param disappear 売却フラグ
     */
    public void setDisappear(final boolean disappear) {
        this.disappear = disappear;
    }

    /**
     * お宝番が所属する大名のID。
     * 所持しているお宝番がいない場合は0。
     * @return 大名ID
     */
    public int getDaimyoId() {
        // A knightId of 0 short-circuits to 0 without touching the knight map. Otherwise the
        // holder's daimyo ID is returned.
        return this.knightId == 0 ? 0 : this.getKnight().getDaimyoId();
    }

    /**
     * お宝番が所属する大名。
     * @return 大名
     */
    public DaimyoV getDaimyo() {
        // With no holder this looks up daimyo 0, whatever that map holds for that key.
        return this.getGameDataV().getDaimyos().get(this.getDaimyoId());
    }

    /**
     * 値段。
     * @return 値段
     */
    public int getPrice() {
        final double inflationRate = this.gameDataV.getWorld().getInflationRate();
        // Rounds up after scaling: a value of 333 at rate 1.1 gives 366.3, which is returned as
        // 367. A value of 0 gives 0 for any finite rate.
        return (int) Math.ceil(this.getTreasure().getValue() * inflationRate);
    }

    public void update() {
    }
}
