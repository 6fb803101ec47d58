/*
 * Holds one technique's master record as mapped by Simple XML: its kind, multi and radius, a set
 * of numeric effect and cost values, and display data such as animation, sound-effect number and
 * explanation text. The annotated constructor receives every element by name. It passes each
 * numeric field except id and se through DataUtil.checkInteger with that field's MIN/MAX pair, and
 * each numeric setter repeats that check. id is only handed to DataUtil.assertInteger, whose
 * result is not stored. The KIND_ constants are single bits that fit together inside the kind
 * range.
 */
package game.sengoku.data;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

/**
 * 技マスターデータ
 */
public class Technique  extends GameDataObject {
    //=========================================================================
    // 技属性（フラグ）
    /**
     * 補助
     */
    public static final int KIND_ENHANCE    = (1 << 0);
    /**
     * 射撃
     */
    public static final int KIND_SHOT       = (1 << 1);
    /**
     * 突撃
     */
    public static final int KIND_ATTACK     = (1 << 2);

    //=========================================================================
    /**
     * id値 指定なし
     */
    public static final int ID_NONE = 0;
    /**
     * id 最小
     */
    public static final int ID_MIN = 0;
    /**
     * id 最大
     */
    public static final int ID_MAX = 99;

    /**
     * 種類値 最小値
     */
    public static final int KIND_MIN = 0;
    /**
     * 種類値 最大値
     */
    public static final int KIND_MAX = 10;
    /**
     * radius 最小値
     */
    public static final int RADIUS_MIN = 0;
    /**
     * radius 最大値
     */
    public static final int RADIUS_MAX = 100;
    /**
     * recruit 最小
     */
    public static final int RECRUIT_MIN = 0;
    /**
     * recruit 最大
     */
    public static final int RECRUIT_MAX = 100;
    /**
     * damage 最小
     */
    public static final int DAMAGE_MIN = 0;
    /**
     * damage 最大
     */
    public static final int DAMAGE_MAX = 1000;
    /**
     * speed_plus_rate 最小
     */
    public static final int SPEED_PLUS_RATE_MIN = 0;
    /**
     * speed_plus_rate 最大
     */
    public static final int SPEED_PLUS_RATE_MAX = 1000;
    /**
     * attack_plus_rate 最小
     */
    public static final int ATTACK_PLUS_RATE_MIN = 0;
    /**
     * attack_plus_rate 最大
     */
    public static final int ATTACK_PLUS_RATE_MAX = 1000;
    /**
     * defense_plus_rate 最小
     */
    public static final int DEFENSE_PLUS_RATE_MIN = 0;
    /**
     * defense_plus_rate 最大
     */
    public static final int DEFENSE_PLUS_RATE_MAX = 1000;
    /**
     * moral_plus 最小
     */
    public static final int MORAL_PLUS_MIN = 0;
    /**
     * moral_plus 最大
     */
    public static final int MORAL_PLUS_MAX = 100;
    /**
     * wait_turn 最小
     */
    public static final int WAIT_TURN_MIN = 0;
    /**
     * wait_turn 最大
     */
    public static final int WAIT_TURN_MAX = 100;
    /**
     * effect_period 最小
     */
    public static final int EFFECT_PERIOD_MIN = 0;
    /**
     * effect_period 最大
     */
    public static final int EFFECT_PERIOD_MAX = 100;
    /**
     * money 最小
     */
    public static final int MONEY_MIN = 0;
    /**
     * money 最大
     */
    public static final int MONEY_MAX = 100;
    /**
     * gunpowder 最小
     */
    public static final int GUNPOWDER_MIN = 0;
    /**
     * gunpowder 最大
     */
    public static final int GUNPOWDER_MAX = 100;

    //=========================================================================
    @Attribute(required = true, name = "id")
    private int id = ID_NONE;
    /**
     * name is required, and so are kind, multi, radius and stealth below; the other elements are
     * optional in the XML.
     */
    @Element(required = true, name = "name")
    private String name = "";
    /**
     * Checked against KIND_MIN..KIND_MAX (0..10). The KIND_ flags are the bits 1, 2 and 4, so any
     * combination fits: KIND_SHOT | KIND_ATTACK = 2 + 4 = 6, and all three together give 7. A
     * single flag is tested with a bitwise AND such as (kind & KIND_SHOT) != 0.
     */
    @Element(required = true, name = "kind")
    private int kind = 0;
    @Element(required = true, name = "multi")
    private boolean multi = false;
    /**
     * radius is bounded to 0..100 in both the constructor and setRadius.
     */
    @Element(required = true, name = "radius")
    private int radius = 0;
    @Element(required = false, name = "recruit")
    private int recruit = 0;
    /**
     * damage and the three plus-rate fields below share the wider 0..1000 range. recruit,
     * moralPlus, waitTurn, effectPeriod, money and gunpowder use 0..100.
     */
    @Element(required = false, name = "damage")
    private int damage = 0;
    @Element(required = false, name = "speed_plus_rate")
    private int speedPlusRate = 0;
    @Element(required = false, name = "attack_plus_rate")
    private int attackPlusRate = 0;
    @Element(required = false, name = "defense_plus_rate")
    private int defensePlusRate = 0;
    @Element(required = false, name = "moral_plus")
    private int moralPlus = 0;
    /**
     * waitTurn and effectPeriod both use 0..100 bounds on every path.
     */
    @Element(required = false, name = "wait_turn")
    private int waitTurn = 0;
    @Element(required = false, name = "effect_period")
    private int effectPeriod = 0;
    /**
     * money and gunpowder each range over 0..100 and are checked like the other numeric fields.
     */
    @Element(required = false, name = "money")
    private int money = 0;
    @Element(required = false, name = "gunpowder")
    private int gunpowder = 0;
    /**
     * A required boolean with no check. animation, se and explain below are also stored without
     * any check.
     */
    @Element(required = true, name = "stealth")
    private boolean stealth = false;
    @Element(required = false, name = "animation")
    private String animation = "";
    /**
     * se is the only numeric field with no range constants and no checkInteger call, so it may
     * hold any int.
     */
    @Element(required = false, name = "se")
    private int se = 0;
    /**
     * Declared initial values such as these empty strings apply only on the no-arg path; the full
     * constructor replaces every field from its arguments.
     */
    @Element(required = false, name = "explain")
    private String explain = "";
    //=========================================================================
    /**
     * コンストラクタ
     */
    public Technique() {
    }

    /**
     * コンストラクタ
     * @param id ID
     * @param name 名称
     * @param kind 種類
     * @param multi 複数
     * @param radius 有効半径
     * @param recruit 士気回復
     * @param damage 部隊半減
     * @param speedPlusRate 機動
     * @param attackPlusRate 攻撃
     * @param defensePlusRate 防御
     */
    public Technique(
            @Attribute(name = "id") int id,
            @Element(name = "name") String name,
            @Element(name = "kind") int kind,
            @Element(name = "multi") boolean multi,
            @Element(name = "radius") int radius,
            @Element(name = "recruit") int recruit,
            @Element(name = "damage") int damage,
            @Element(name = "speed_plus_rate") int speedPlusRate,
            @Element(name = "attack_plus_rate") int attackPlusRate,
            @Element(name = "defense_plus_rate") int defensePlusRate,
            @Element(name = "moral_plus") int moralPlus,
            @Element(name = "wait_turn") int waitTurn,
            @Element(name = "effect_period") int effectPeriod,
            @Element(name = "money") int money,
            @Element(name = "gunpowder") int gunpowder,
            @Element(name = "stealth") boolean stealth,
            @Element(name = "animation") String animation,
            @Element(name = "se") int se,
            @Element(name = "explain") String explain
    ) {
        // id is stored raw. The return value of DataUtil.assertInteger is discarded, so id keeps
        // the argument whatever that call decides for a value outside 0..99.
        this.id = id;
        DataUtil.assertInteger(id, ID_MIN, ID_MAX);
        this.name = name;
        this.kind = kind;
        // Each checked field takes the same two steps: the raw argument is assigned, then
        // overwritten by the result of checkInteger, which is the value that stays. Changing a
        // bound needs only its MIN/MAX constant, since the constructor and the setter both read
        // it.
        this.kind = DataUtil.checkInteger(kind, KIND_MIN, KIND_MAX);
        this.multi = multi;
        this.radius = radius;
        this.radius = DataUtil.checkInteger(radius, RADIUS_MIN, RADIUS_MAX);
        this.recruit = recruit;
        this.recruit = DataUtil.checkInteger(recruit, RECRUIT_MIN, RECRUIT_MAX);
        this.damage = damage;
        this.damage = DataUtil.checkInteger(damage, DAMAGE_MIN, DAMAGE_MAX);
        this.speedPlusRate = speedPlusRate;
        this.speedPlusRate = DataUtil.checkInteger(speedPlusRate, SPEED_PLUS_RATE_MIN, SPEED_PLUS_RATE_MAX);
        this.attackPlusRate = attackPlusRate;
        this.attackPlusRate = DataUtil.checkInteger(attackPlusRate, ATTACK_PLUS_RATE_MIN, ATTACK_PLUS_RATE_MAX);
        this.defensePlusRate = defensePlusRate;
        this.defensePlusRate = DataUtil.checkInteger(defensePlusRate, DEFENSE_PLUS_RATE_MIN, DEFENSE_PLUS_RATE_MAX);
        this.moralPlus = moralPlus;
        // moralPlus uses 0..100, unlike the three plus-rate fields just above, which allow up to
        // 1000.
        this.moralPlus = DataUtil.checkInteger(moralPlus, MORAL_PLUS_MIN, MORAL_PLUS_MAX);
        this.waitTurn = waitTurn;
        this.waitTurn = DataUtil.checkInteger(waitTurn, WAIT_TURN_MIN, WAIT_TURN_MAX);
        this.effectPeriod = effectPeriod;
        this.effectPeriod = DataUtil.checkInteger(effectPeriod, EFFECT_PERIOD_MIN, EFFECT_PERIOD_MAX);
        this.money = money;
        this.money = DataUtil.checkInteger(money, MONEY_MIN, MONEY_MAX);
        this.gunpowder = gunpowder;
        this.gunpowder = DataUtil.checkInteger(gunpowder, GUNPOWDER_MIN, GUNPOWDER_MAX);
        // From here on the arguments are stored unchecked, so a null animation or explain replaces
        // the empty-string initial value.
        this.stealth = stealth;
        this.animation = animation;
        this.se = se;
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

    /**
     * Returns the full kind value, including any combined bits. For kind 6, kind == KIND_SHOT is
     * false, so a bit test is needed to detect each flag.
     */
    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        // Applies the same KIND range as the constructor, so a combined flag value such as 6 lies
        // inside it.
        this.kind = DataUtil.checkInteger(kind, KIND_MIN, KIND_MAX);
    }

    public boolean isMulti() {
        return multi;
    }

    public void setMulti(boolean multi) {
        this.multi = multi;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        // Each numeric setter from here to setGunpowder reuses its field's MIN/MAX constants,
        // matching the constructor.
        this.radius = DataUtil.checkInteger(radius, RADIUS_MIN, RADIUS_MAX);
    }

    public int getRecruit() {
        return recruit;
    }

    public void setRecruit(int recruit) {
        this.recruit = DataUtil.checkInteger(recruit, RECRUIT_MIN, RECRUIT_MAX);
    }

    public int getDamage() {
        return damage;
    }

    public void setDamage(int damage) {
        this.damage = DataUtil.checkInteger(damage, DAMAGE_MIN, DAMAGE_MAX);
    }

    public int getSpeedPlusRate() {
        return speedPlusRate;
    }

    public void setSpeedPlusRate(int speedPlusRate) {
        this.speedPlusRate = DataUtil.checkInteger(speedPlusRate, SPEED_PLUS_RATE_MIN, SPEED_PLUS_RATE_MAX);
    }

    public int getAttackPlusRate() {
        return attackPlusRate;
    }

    public void setAttackPlusRate(int attackPlusRate) {
        this.attackPlusRate = DataUtil.checkInteger(attackPlusRate, ATTACK_PLUS_RATE_MIN, ATTACK_PLUS_RATE_MAX);
    }

    public int getDefensePlusRate() {
        return defensePlusRate;
    }

    public void setDefensePlusRate(int defensePlusRate) {
        this.defensePlusRate = DataUtil.checkInteger(defensePlusRate, DEFENSE_PLUS_RATE_MIN, DEFENSE_PLUS_RATE_MAX);
    }

    public int getMoralPlus() {
        return moralPlus;
    }

    public void setMoralPlus(int moralPlus) {
        this.moralPlus = DataUtil.checkInteger(moralPlus, MORAL_PLUS_MIN, MORAL_PLUS_MAX);
    }

    public int getWaitTurn() {
        return waitTurn;
    }

    public void setWaitTurn(int waitTurn) {
        this.waitTurn = DataUtil.checkInteger(waitTurn, WAIT_TURN_MIN, WAIT_TURN_MAX);
    }

    public int getEffectPeriod() {
        return effectPeriod;
    }

    public void setEffectPeriod(int effectPeriod) {
        this.effectPeriod = DataUtil.checkInteger(effectPeriod, EFFECT_PERIOD_MIN, EFFECT_PERIOD_MAX);
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = DataUtil.checkInteger(money, MONEY_MIN, MONEY_MAX);
    }

    public int getGunpowder() {
        return gunpowder;
    }

    public void setGunpowder(int gunpowder) {
        this.gunpowder = DataUtil.checkInteger(gunpowder, GUNPOWDER_MIN, GUNPOWDER_MAX);
    }

    public boolean isStealth() {
        return stealth;
    }

    public void setStealth(boolean stealth) {
        this.stealth = stealth;
    }

    public String getAnimation() {
        return animation;
    }

    public void setAnimation(String animation) {
        this.animation = animation;
    }

    public int getSe() {
        return se;
    }

    public void setSe(int se) {
        // Stores any int; se has no bounds on either path.
        this.se = se;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        // Stored as given, including null.
        this.explain = explain;
    }
}
