package game.sengoku.data;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

//建築

public class Build extends GameDataObject {

	//ＩＤなしを表す
	public static final int ID_NONE = 0;
	//ＩＤの最小値
	public static final int ID_MIN = 0;
	//ＩＤの最大値
	public static final int ID_MAX = 999;
	//種別の最小値
	public static final int KIND_MIN = 0;
	//種別の最大値
	public static final int KIND_MAX = 99;
	//頭数費用の最小値
	public static final int HEAD_COST_MIN = 0;
	//頭数費用の最大値
	public static final int HEAD_COST_MAX = 9999;
	//資金費用の最小値
	public static final int COST_MIN = 0;
	//資金費用の最大値
	public static final int COST_MAX = 9999;
	//力の最小値
	public static final int POWER_MIN = 0;
	//力の最大値
	public static final int POWER_MAX = 999;
	//攻城兵器破壊率の最小値
	public static final int BREAK_RATE_MIN = 0;
	//攻城兵器破壊率の最大値
	public static final int BREAK_RATE_MAX = 100;
	//視界の最小値
	public static final int VISION_MIN = 0;
	//視界の最大値
	public static final int VISION_MAX = 3;
	// 建築種別＿食糧
	public static final int KIND_FOOD = 0;
	// 建築種別＿商業
	public static final int KIND_COMMERCE = 1;
	// 建築種別＿人口
	public static final int KIND_POPULATION = 2;
	// 建築種別＿軍勢
	public static final int KIND_ARMY = 3;
	// 建築種別＿神社
	public static final int KIND_JINJA = 4;
	// 建築種別＿寺院
	public static final int KIND_TEMPLE = 5;
	// 建築種別＿教会
	public static final int KIND_CHRIST = 6;
	// 建築種別＿城
	public static final int KIND_CASTLE = 7;
	// 建築種別＿城周辺
	public static final int KIND_CASTLE_AROUND = 8;
	// 建築種別＿金山
	public static final int KIND_GOLD_MOUNTAIN = 9;
	// 建築種別＿田畑
	public static final int KIND_FIELD = 10;
	// 建築種別＿自然
	public static final int KIND_NATURE = 11;

	//ＩＤ
	@Attribute(required=true, name="id")
	private int id = 0;
	//アイコン画像ファイル名
	@Element(required=false, name="icon_file_name")
	private String iconFileName = "";
	//名称
	@Element(required=true, name="name")
	private String name = "";
	//種別
	@Element(required=true, name="kind")
	private int kind = 0;
	//頭数費用
	@Element(required=true, name="head_cost")
	private int headCost = 0;
	//資金費用
	@Element(required=true, name="cost")
	private int cost = 0;
	//力
	@Element(required=true, name="power")
	private int power = 0;
	//撤去不可
	@Element(required=false, name="unbuild")
	private boolean unbuild = false;
	//拠点ごとに唯一
	@Element(required=false, name="unique")
	private boolean unique = false;
	//海辺
	@Element(required=false, name="sea_side")
	private boolean seaSide = false;
	//山地
	@Element(required=false, name="mount")
	private boolean mount = false;
	//平地
	@Element(required=false, name="plain")
	private boolean plain = false;
	//攻城兵器破壊率
	@Element(required=false, name="break_rate")
	private int breakRate = 0;
	//視界
	@Element(required=false, name="vision")
	private int vision = 0;
	//本陣
	@Element(required=false, name="base_camp")
	private boolean baseCamp = false;
	//資源
	@Element(required=false, name="resources")
	private int resources = 0;
	//拠点条件
	@Element(required=false, name="spot_id")
	private int spotId = 0;
	//商圏物品
	@Element(required=false, name="store_id")
	private int storeId = 0;

	//組合せ条件
	@Element(required=false, name="condition")
	private Condition condition = null;
	//効果
	@Element(required=false, name="effect")
	private Effect effect = null;

	//説明
	@Element(required=false, name="explain")
	private String explain = "";

	//コンストラクタ
	public Build() {
		// All flags false and ints 0; condition and effect stay null.
		super();
	}

	//コンストラクタ
	//頻繁に使用する項目に付いて
	//:@param id ＩＤ
	//:@param icon_file_name アイコン画像ファイル名
	//:@param name 名称
	//:@param kind 種別
	//:@param head_cost 頭数費用
	//:@param cost 資金費用
	//:@param power 力
	//:@param unbuild 撤去不可
	//:@param unique 拠点ごとに唯一
	//:@param sea_side 海辺
	//:@param mount 山地
	//:@param plain 平地
	//:@param break_rate 攻城兵器破壊率
	//:@param vision 視界
	//:@param base_camp 本陣
	//:@param resources 資源
	//:@param spot_id 拠点条件
	//:@param store_id 商圏物品
	//:@param condition 組合せ条件
	//:@param effect 効果
	//:@param explain 説明
	public Build(
			@Attribute(name="id") int id,
			@Element(name="icon_file_name") String iconFileName,
			@Element(name="name") String name,
			@Element(name="kind") int kind,
			@Element(name="head_cost") int headCost,
			@Element(name="cost") int cost,
			@Element(name="power") int power,
			@Element(name="unbuild") boolean unbuild,
			@Element(name="unique") boolean unique,
			@Element(name="sea_side") boolean seaSide,
			@Element(name="mount") boolean mount,
			@Element(name="plain") boolean plain,
			@Element(name="break_rate") int breakRate,
			@Element(name="vision") int vision,
			@Element(name="base_camp") boolean baseCamp,
			@Element(name="resources") int resources,
			@Element(name="spot_id") int spotId,
			@Element(name="store_id") int storeId,
			@Element(name="condition") Condition condition,
			@Element(name="effect") Effect effect,
			@Element(name="explain") String explain
			) {
		super();

		this.id = id;
		// Range check only; id is stored as passed and has no setter afterwards.
		DataUtil.assertInteger(id, ID_MIN, ID_MAX);
		this.iconFileName = iconFileName;
		this.name = name;
		this.kind = kind;
		// The kind range 0..99 is wider than the named kinds 0..11.
		this.kind = DataUtil.checkInteger(kind, KIND_MIN, KIND_MAX);
		this.headCost = headCost;
		this.headCost = DataUtil.checkInteger(headCost, HEAD_COST_MIN, HEAD_COST_MAX);
		this.cost = cost;
		this.cost = DataUtil.checkInteger(cost, COST_MIN, COST_MAX);
		this.power = power;
		this.power = DataUtil.checkInteger(power, POWER_MIN, POWER_MAX);
		this.unbuild = unbuild;
		this.unique = unique;
		this.seaSide = seaSide;
		this.mount = mount;
		this.plain = plain;
		this.breakRate = breakRate;
		this.breakRate = DataUtil.checkInteger(breakRate, BREAK_RATE_MIN, BREAK_RATE_MAX);
		this.vision = vision;
		this.vision = DataUtil.checkInteger(vision, VISION_MIN, VISION_MAX);
		this.baseCamp = baseCamp;
		// resources, spotId and storeId get no range check; spotId 0 means no spot condition, as
		// checkValid treats it.
		this.resources = resources;
		this.storeId = storeId;
		this.spotId = spotId;
		// condition and effect may be null when absent, so callers of their getters must allow for
		// it.
		this.condition = condition;
		this.effect = effect;
		this.explain = explain;
	}

	//ＩＤを取得する
	//:return ＩＤ
	@Override
	public int getId() {
		// No setter exists, so the id stays fixed after construction.
		return id;
	}

	//アイコン画像ファイル名を取得する
	//:return アイコン画像ファイル名
	public String getIconFileName() {
		return iconFileName;
	}
	//アイコン画像ファイル名を指定する
	//:param iconFileName アイコン画像ファイル名
	public void setIconFileName(String iconFileName) {
		this.iconFileName = iconFileName;
	}

	//名称を取得する
	//:return 名称
	@Override
	public String getName() {
		return name;
	}
	//名称を指定する
	//:param name 名称
	public void setName(String name) {
		this.name = name;
	}

	//種別を取得する
	//:return 種別
	public int getKind() {
		return kind;
	}

	//種別を指定する
	//:param kind 種別
	public void setKind(int kind) {
		// Same check as the constructor; the stored kind is what checkInteger returns.
		this.kind = DataUtil.checkInteger(kind, KIND_MIN, KIND_MAX);
	}

	//頭数費用を取得する
	//:return 頭数費用
	public int getHeadCost() {
		return headCost;
	}
	//頭数費用を指定する
	//:param headCost 頭数費用
	public void setHeadCost(int headCost) {
		this.headCost = DataUtil.checkInteger(headCost, HEAD_COST_MIN, HEAD_COST_MAX);
	}

	//資金費用を取得する
	//:return 資金費用
	public int getCost() {
		return cost;
	}
	//資金費用を指定する
	//:param cost 資金費用
	public void setCost(int cost) {
		this.cost = DataUtil.checkInteger(cost, COST_MIN, COST_MAX);
	}

	//力を取得する
	//:return 力
	public int getPower() {
		return power;
	}
	//力を指定する
	//:param power 力
	public void setPower(int power) {
		this.power = DataUtil.checkInteger(power, POWER_MIN, POWER_MAX);
	}

	//撤去不可を取得する
	//:return 撤去不可
	public boolean isUnbuild() {
		return unbuild;
	}
	//撤去不可を指定する
	//:param unbuild 撤去不可
	public void setUnbuild(boolean unbuild) {
		this.unbuild = unbuild;
	}

	//拠点ごとに唯一を取得する
	//:return 拠点ごとに唯一
	public boolean isUnique() {
		return unique;
	}
	//拠点ごとに唯一を指定する
	//:param unique 拠点ごとに唯一
	public void setUnique(boolean unique) {
		this.unique = unique;
	}

	//海辺を取得する
	//:return 海辺
	public boolean isSeaSide() {
		return seaSide;
	}
	//海辺を指定する
	//:param seaSide 海辺
	public void setSeaSide(boolean seaSide) {
		this.seaSide = seaSide;
	}

	//山地を取得する
	//:return 山地
	public boolean isMount() {
		return mount;
	}
	//山地を指定する
	//:param mount 山地
	public void setMount(boolean mount) {
		this.mount = mount;
	}

	//平地を取得する
	//:return 平地
	public boolean isPlain() {
		return plain;
	}
	//平地を指定する
	//:param plain 平地
	public void setPlain(boolean plain) {
		this.plain = plain;
	}

	//攻城兵器破壊率を取得する
	//:return 攻城兵器破壊率
	public int getBreakRate() {
		return breakRate;
	}
	//攻城兵器破壊率を指定する
	//:param breakRate 攻城兵器破壊率
	public void setBreakRate(int breakRate) {
		this.breakRate = DataUtil.checkInteger(breakRate, BREAK_RATE_MIN, BREAK_RATE_MAX);
	}

	//視界を取得する
	//:return 視界
	public int getVision() {
		return vision;
	}
	//視界を指定する
	//:param vision 視界
	public void setVision(int vision) {
		this.vision = DataUtil.checkInteger(vision, VISION_MIN, VISION_MAX);
	}

	//本陣を取得する
	//:return 本陣
	public boolean isBaseCamp() {
		return baseCamp;
	}
	//本陣を指定する
	//:param baseCamp 本陣
	public void setBaseCamp(boolean baseCamp) {
		this.baseCamp = baseCamp;
	}

	//資源を取得する
	//:return 資源
	public int getResources() {
		return resources;
	}
	//資源を指定する
	//:param resources 資源
	public void setResources(int resources) {
		this.resources = resources;
	}

	//商圏物品を取得する
	//:return 商圏物品
	public int getStoreId() {
		return storeId;
	}
	//商圏物品を指定する
	//:param storeId 商圏物品
	public void setStoreId(int storeId) {
		// storeId is kept as given; nothing here checks that it names an existing entry.
		this.storeId = storeId;
	}

	//拠点条件を取得する
	//:return 拠点条件
	public int getSpotId() {
		return spotId;
	}
	//拠点条件を指定する
	//:param spotId 拠点条件
	public void setSpotId(int spotId) {
		// Not checked against the map here; checkValid later clears an id that names no spot.
		this.spotId = spotId;
	}

	//組合せ条件を取得する
	//:return 組合せ条件
	public Condition getCondition() {
		return condition;
	}
	//組合せ条件を指定する
	//:param condition 組合せ条件
	public void setCondition(Condition condition) {
		this.condition = condition;
	}

	//効果を取得する
	//:return 効果
	public Effect getEffect() {
		// May return null when no effect element was given.
		return effect;
	}
	//効果を指定する
	//:param effect 効果
	public void setEffect(Effect effect) {
		this.effect = effect;
	}

	//説明を取得する
	//:return 説明
	public String getExplain() {
		return explain;
	}
	//説明を指定する
	//:param explain 説明
	public void setExplain(String explain) {
		this.explain = explain;
	}

	//データが正しいか確認する
	//異常があれば訂正する
	//:return 異常が無ければtrue
	@Override
	public boolean checkValid(List<ValidErrorMessage> ves)
	{
		int errorCount = 0;
		// A failure in the superclass check counts as one error; ves is passed on to it.
		if (!super.checkValid(ves))
			errorCount++;

		//存在しない拠点なら拠点条件を解除する(エラーには数えない)
		if(this.spotId!=0&&!this.getGameData().getJapan().getSpots().containsKey(this.spotId)){
			this.spotId = 0;
		}

		// True only when the superclass check passed; the spot reset never makes it false.
		return errorCount==0;
	}
}
