package game.sengoku.data;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

/**
 * 文化情報
 *
 */
public class Culture extends GameDataObject {

	/** ID　無し */
	public static final int ID_NONE = 0;

	/** ID　最小値 */
	public static final int ID_MIN = 0;
	/** ID　最大値 */
	public static final int ID_MAX = 999;

	/** ID　(attribute) */
	@Attribute(required = true, name = "id")
	private int id = 0;

	/** 名前 */
	@Element(required = true, name = "name")
	private String name = "";
	/** 交易可 */
	@Element(required = false, name = "can_trade")
	private boolean canTrade = true;
	/** 効果 */
	@Element(required = true, name = "effect")
	private Effect effect = null;
	/** 説明 */
	@Element(required = false, name = "explain")
	private String explain = "";

	/*
	 * 基本
	 */

	/**
	 * コンストラクタ 単に生成する。
	 *
	 * @param id
	 *            格納するID
	 */
	public Culture(int id) {
		this.id = id;
		// Only id is set. name and explain stay empty and canTrade stays true. A fresh Effect is
		// made so getEffect does not return null for an object built this way.
		effect = new Effect();
	}

	/**
	 * コンストラクタ
	 *
	 * @param id
	 *            格納するID
	 * @param name
	 *            名前
	 * @param canTrade
	 * 			交易可
	 * @param effect
	 * 			効果
	 * @param explain
	 *             説明
	 */
	public Culture(@Attribute(name = "id") int id,
			@Element(name = "name") String name,
			@Element(name = "can_trade") boolean canTrade,
			@Element(name = "effect") Effect effect,
			@Element(name = "explain") String explain) {

		this.id = id;
		// Nothing is assigned from assertInteger; id keeps the passed value, and 0..999 is the
		// range checked.
		DataUtil.assertInteger(id, ID_MIN, ID_MAX);
		this.name = name;
		this.canTrade = canTrade;
		// effect is kept by reference, not copied, so later changes to that Effect show through
		// getEffect.
		this.effect = effect;
		this.explain = explain;
	}

	/*
	 * ゲームデータオーバーライド
	 */

	/*
	 * @see game.sengoku.data.GameDataObject#getId()
	 */
	@Override
	public int getId() {
		return id;
	}

	/*
	 * @see game.sengoku.data.GameDataObject#getName()
	 */
	@Override
	public String getName() {
		return name;
	}

	/*
	 * プロパティアクセス
	 */
	/**
	 * @param name
	 *            セットする name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return canTrade
	 */
	public boolean isCanTrade() {
		return canTrade;
	}
	/**
	 * @param canTrade
	 *            セットする canTrade
	 */
	public void setCanTrade(boolean canTrade) {
		this.canTrade = canTrade;
	}

	/**
	 * @return effect
	 */
	public Effect getEffect() {
		return effect;
	}
	/**
	 * @param effect
	 *            セットする effect
	 */
	public void setEffect(Effect effect) {
		this.effect = effect;
	}

	/**
	 * @return explain
	 */
	public String getExplain() {
		return explain;
	}
	/**
	 * @param explain
	 *            セットする explain
	 */
	public void setExplain(String explain) {
		this.explain = explain;
	}
}
