package game.sengoku.data;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

//建築計画

public class BuildPlan extends GameDataObjectV {

	//ＩＤの最小値
	public static final int ID_MIN = 0;
	//ＩＤの最大値
	public static final int ID_MAX = 9999;
	//資材量の最小値
	public static final int AMOUNT_POWER_MIN = 0;
	//資材量の最大値
	public static final int AMOUNT_POWER_MAX = 9999;

	//ＩＤ
	@Attribute(required=true, name="id")
	private int id = 0;
	//拠点＿ＩＤ
	@Element(required=true, name="spot_id")
	private int spotId = 0;
	//頭数費用
	@Element(required=true, name="head_cost")
	private int headCost = 0;
	//資金費用
	@Element(required=true, name="cost")
	private int cost = 0;
	//資材量
	@Element(required=true, name="amount_power")
	private int amountPower = 0;
	//騎士＿ＩＤ
	@Element(required=true, name="knight_id")
	private int knightId = 0;

	//コンストラクタ
	public BuildPlan() {
		super();

	}

	//コンストラクタ
	//頻繁に使用する項目に付いて
	//:@param id ＩＤ
	//:@param spot_id 拠点＿ＩＤ
	//:@param head_cost 頭数費用
	//:@param cost 資金費用
	//:@param amount_power 資材量
	//:@param knightId 騎士＿ＩＤ
	public BuildPlan(
			@Attribute(name="id") int id,
			@Element(name="spot_id") int spotId,
			@Element(name="head_cost") int headCost,
			@Element(name="cost") int cost,
			@Element(name="amount_power") int amountPower,
			@Element(name="knight_id") int knightId
			) {
		super();

		this.id = id;
		// The plan id is also the build id, since getBuild looks builds up by it. Its range,
		// 0..9999, is wider than Build's 0..999.
		this.id = DataUtil.checkInteger(id, ID_MIN, ID_MAX);
		this.spotId = spotId;
		this.headCost = headCost;
		this.cost = cost;
		this.amountPower = amountPower;
		this.amountPower = DataUtil.checkInteger(amountPower, AMOUNT_POWER_MIN, AMOUNT_POWER_MAX);
		this.knightId = knightId;
	}

	//ＩＤを取得する
	//:return ＩＤ
	@Override
	public int getId() {
		return id;
	}
	//ＩＤを指定する
	//:param id ＩＤ
	public void setId(int id) {
		this.id = DataUtil.checkInteger(id, ID_MIN, ID_MAX);
	}
	//建築を取得する
	//:return 建築
	public Build getBuild() {
		// The build comes from getGameData(), while spot and knight come from getGameDataV().
		return getGameData().getBuilds().get(id);
	}

	//拠点＿ＩＤを取得する
	//:return 拠点＿ＩＤ
	public int getSpotId() {
		return spotId;
	}
	//拠点＿ＩＤを指定する
	//:param spotId 拠点＿ＩＤ
	public void setSpotId(int spotId) {
		this.spotId = spotId;
	}
	//拠点を取得する
	//:return 拠点
	public SpotV getSpot() {
		return getGameDataV().getSpots().get(spotId);
	}

	//頭数費用を取得する
	//:return 頭数費用
	public int getHeadCost() {
		return headCost;
	}
	//頭数費用を指定する
	//:param headCost 頭数費用
	public void setHeadCost(int headCost) {
		// headCost and cost are stored unchecked here and in the constructor, unlike in Build.
		this.headCost = headCost;
	}

	//資金費用を取得する
	//:return 資金費用
	public int getCost() {
		return cost;
	}
	//資金費用を指定する
	//:param cost 資金費用
	public void setCost(int cost) {
		this.cost = cost;
	}

	//資材量を取得する
	//:return 資材量
	public int getAmountPower() {
		return amountPower;
	}
	//資材量を指定する
	//:param amountPower 資材量
	public void setAmountPower(int amountPower) {
		this.amountPower = DataUtil.checkInteger(amountPower, AMOUNT_POWER_MIN, AMOUNT_POWER_MAX);
	}

	//騎士＿ＩＤを取得する
	//:return 騎士＿ＩＤ
	public int getKnightId() {
		return knightId;
	}
	//騎士＿ＩＤを指定する
	//:param knightId 騎士＿ＩＤ
	public void setKnightId(int knightId) {
		this.knightId = knightId;
	}
	//騎士を取得する
	//:return 騎士
	public KnightV getKnight() {
		return getGameDataV().getKnights().get(knightId);
	}

	//完成か
	//:return rv 完成か
	public boolean isComplete() {
		// False when no build has this id. Otherwise complete once gathered material reaches the
		// build's power: power 120 with amountPower 120 is complete, 119 is not.
		return this.getBuild()!=null&&this.getBuild().getPower()<=this.amountPower;
	}

	//更新する
	public void update() {
	}

	//名称を取得する
	//:return 名称
	@Override
	public String getName() {
		// Returns null, not an empty string, so callers must check before using the name.
		return null;
	}
}
