/*
 * Holds one research-resource master record as mapped by Simple XML: a name, can_study and
 * can_trade flags, an optional Condition and Effect, and explanation text. The single-argument
 * constructor builds an entry with a fresh Condition and Effect, while the annotated constructor
 * stores whatever the XML supplies. checkValid runs the base class check and, when a condition
 * exists, lets the condition report into the same message list.
 */
package game.sengoku.data;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

/**
 * 研究リソースマスターデータ
 */
public class Technology  extends GameDataObject {
    //=========================================================================
    /** id指定なし値 */
    public static final int ID_NONE = 0;
    /** id 最小値 */
    public static final int ID_MIN = 0;
    /** id 最大値 */
    public static final int ID_MAX = 999;

    //=========================================================================
    @Attribute(required = true, name = "id")
    private int id = 0;
    @Element(required = true, name = "name")
    private String name = "";
    /**
     * Both flags are declared true, which holds on the single-argument constructor path; the
     * annotated constructor sets them from its arguments.
     */
    @Element(required = false, name = "can_study")
    private boolean canStudy = true;
    @Element(required = false, name = "can_trade")
    private boolean canTrade = true;
    /**
     * condition and effect may be null. checkValid tests condition for null, while nothing in this
     * class tests effect.
     */
    @Element(required = false, name = "condition")
    private Condition condition = null;
    @Element(required = false, name = "effect")
    private Effect effect = null;
    @Element(required = false, name = "explain")
    private String explain = "";
    //=========================================================================
    /**
     * コンストラクタ
     * @param id ID値設定
     */
    public Technology(int id) {
        // There is no range check on this path, unlike the annotated constructor's assertInteger
        // call. ID_MAX here is 999, against 99 in Store and Technique.
        this.id = id;
        // コンディションとエフェクト初期化
        this.condition = new Condition();
        this.effect = new Effect();
    }
    /**
     * コンストラクタ
     * @param id ID値設定
     * @param name 名称
     * @param canStudy 開発
     * @param canTrade 交換
     * @param condition 条件
     * @param effect 効果
     * @param explain 解説
     */
    public Technology(
            @Attribute(name = "id") int id,
            @Element(name = "name") String name,
            @Element(name = "can_study") boolean canStudy,
            @Element(name = "can_trade") boolean canTrade,
            @Element(name = "condition") Condition condition,
            @Element(name = "effect") Effect effect,
            @Element(name = "explain") String explain
    ) {
        this.id = id;
        // The result of assertInteger is not used, so id keeps the raw argument.
        DataUtil.assertInteger(id, ID_MIN, ID_MAX);
        this.name = name;
        this.canStudy = canStudy;
        this.canTrade = canTrade;
        // condition and effect are stored as received; a null is kept rather than replaced by a
        // new object.
        this.condition = condition;
        this.effect = effect;
        this.explain = explain;
    }
    //=========================================================================
    @Override
    public int getId() {
        return id;
    }
    @Override
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    public boolean isCanStudy() {
        return canStudy;
    }

    public void setCanStudy(boolean canStudy) {
        this.canStudy = canStudy;
    }

    public boolean isCanTrade() {
        return canTrade;
    }

    public void setCanTrade(boolean canTrade) {
        this.canTrade = canTrade;
    }
    public Condition getCondition() {
        return condition;
    }

    public void setCondition(Condition condition) {
        this.condition = condition;
    }

    public Effect getEffect() {
        return effect;
    }

    public void setEffect(Effect effect) {
        this.effect = effect;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    @Override
    public boolean checkValid(List<ValidErrorMessage> messages) {
        // errors counts only a failure of the base check. condition.checkValid below adds to
        // messages, but its outcome does not change the returned value, and effect is not checked.
        int errors = 0;

        // 共通 チェック
        if (super.checkValid(messages)) {
            // エラーなし
        } else {
            errors++;
        }
        // Condition の 不正チェック
        if (condition != null) {
            // Passes the shared messages list and the inherited gameData so that the condition can
            // append its own entries.
            condition.checkValid(messages, gameData);
        }

        // Returns true exactly when the base check passed.
        return (0 == errors);
    }
}
