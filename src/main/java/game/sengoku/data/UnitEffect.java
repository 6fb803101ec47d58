package game.sengoku.data;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

/**
 * 部隊効果。
 *
 */
public class UnitEffect {
    /** 発動ターン最小。 */
    public static final int LOST_TURN_MIN = 0;
    /** 発動ターン最大。 */
    public static final int LOST_TURN_MAX = 100;

    /** 効果名。 */
    @Attribute(required = false, name = "name")
    private String name = "";
    /** 残りターン。 */
    @Element(required = true, name = "lost_turn")
    private int lostTurn = 0;
    /** 効果。 */
    @Element(required = false, name = "effect")
    private Effect effect = null;

    /**
     * コンストラクタ。
     */
    public UnitEffect() {
        // name stays empty, lostTurn stays 0 and effect stays null until set.
        super();
    }

    /**
     * コンストラクタ。
     * @param name
     *          効果名
     * @param lostTurn
     *          発動ターン
     * @param effect
     *          効果
     */
    public UnitEffect(
            @Attribute(name = "name") final String name,
            @Element(name = "lost_turn") final int lostTurn,
            @Element(name = "effect") final Effect effect) {
        super();
        this.name = name;
        this.lostTurn = lostTurn;
        // lostTurn is assigned and then set again through the setter, so the stored value is the
        // one checked against 0..100. name and effect are stored unchecked, and effect may be null
        // because the element is optional.
        this.setLostTurn(lostTurn);
        this.effect = effect;
    }

    /**
     * 効果名。
     * @return 効果名
     */
    public String getName() {
        return this.name;
    }

    /**
     * 効果名。
     * @param name 効果名
     */
    public void setName(final String name) {
        this.name = name;
    }

    /**
     * 発動ターン。
     * @return 発動ターン
     */
    public int getLostTurn() {
        return this.lostTurn;
    }

    /**
     * 発動ターン。
     * @param lostTurn 発動ターン
     */
    public void setLostTurn(final int lostTurn) {
        // The stored value is what DataUtil.checkInteger returns for 0..100.
        this.lostTurn = DataUtil.checkInteger(lostTurn, LOST_TURN_MIN, LOST_TURN_MAX);
    }

    /**
     * 効果。
     * @return 効果
     */
    public Effect getEffect() {
        return this.effect;
    }

    /**
     * 効果。
     * @param effect 効果
     */
    public void setEffect(final Effect effect) {
        this.effect = effect;
    }

    /**
     * Intentionally empty: there is no derived state to refresh.
     */
    public void update() {
    }
}
