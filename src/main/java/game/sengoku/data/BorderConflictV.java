package game.sengoku.data;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

//国境紛争

public class BorderConflictV extends GameDataObjectV {

	//ＩＤの最小値
	public static final int ID_MIN = 0;
	//ＩＤの最大値
	public static final int ID_MAX = 9999;
	//戦争月数の最小値
	public static final int MONTH_MIN = 0;
	//戦争月数の最大値
	public static final int MONTH_MAX = 9999;

	//ＩＤ
	@Attribute(required=true, name="id")
	private int id = 0;
	//拠点１＿ＩＤ
	@Element(required=true, name="spot_id1")
	private int spotId1 = 0;
	//拠点２＿ＩＤ
	@Element(required=true, name="spot_id2")
	private int spotId2 = 0;
	//戦争月数
	@Element(required=true, name="month")
	private int month = 0;

	//コンストラクタ
	public BorderConflictV() {
		super();

	}

	//コンストラクタ
	//頻繁に使用する項目に付いて
	//:@param id ＩＤ
	//:@param spot_id1 拠点１＿ＩＤ
	//:@param spot_id2 拠点２＿ＩＤ
	//:@param month 戦争月数
	public BorderConflictV(
			@Attribute(name="id") int id,
			@Element(name="spot_id1") int spotId1,
			@Element(name="spot_id2") int spotId2,
			@Element(name="month") int month
			) {
		super();

		this.id = id;
		this.id = DataUtil.checkInteger(id, ID_MIN, ID_MAX);
		this.spotId1 = spotId1;
		// The spot ids are not checked; the getters below assume each one resolves to a spot.
		this.spotId2 = spotId2;
		this.month = month;
		this.month = DataUtil.checkInteger(month, MONTH_MIN, MONTH_MAX);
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

	//拠点１＿ＩＤを取得する
	//:return 拠点１＿ＩＤ
	public int getSpotId1() {
		return spotId1;
	}
	//拠点１＿ＩＤを指定する
	//:param spot_id1 拠点１＿ＩＤ
	public void setSpotId1(int spotId1) {
		this.spotId1 = spotId1;
	}
	//拠点１を取得する
	//:return 拠点
	public SpotV getSpot1() {
		return getGameDataV().getSpots().get(spotId1);
	}

	//拠点２＿ＩＤを取得する
	//:return 拠点２＿ＩＤ
	public int getSpotId2() {
		return spotId2;
	}
	//拠点２＿ＩＤを指定する
	//:param spot_id2 拠点２＿ＩＤ
	public void setSpotId2(int spotId2) {
		this.spotId2 = spotId2;
	}
	//拠点２を取得する
	//:return 拠点
	public SpotV getSpot2() {
		return getGameDataV().getSpots().get(spotId2);
	}

	//拠点１の国ＩＤを取得する
	//:return 国ＩＤ
	public int getCountryId1() {
		// No null check on the spot or its country, so a spot id that does not resolve fails here
		// and in every country and daimyo getter.
		return getSpot1().getCountryId();
	}
	//拠点１の国を取得する
	//:return 国
	public CountryV getCountry1() {
		return getSpot1().getCountry();
	}

	//拠点２の国ＩＤを取得する
	//:return 国ＩＤ
	public int getCountryId2() {
		return getSpot2().getCountryId();
	}
	//拠点２の国を取得する
	//:return 国
	public CountryV getCountry2() {
		return getSpot2().getCountry();
	}

	//国１の大名ＩＤを取得する
	//:return 大名ＩＤ
	public int getDaimyoId1() {
		// Daimyo ids are read through the spots' current countries on each call, so the pair
		// follows any change of ownership.
		return getCountry1().getDaimyoId();
	}
	//国１の大名を取得する
	//:return 大名
	public DaimyoV getDaimyo1() {
		return getCountry1().getDaimyo();
	}

	//国２の大名ＩＤを取得する
	//:return 大名ＩＤ
	public int getDaimyoId2() {
		return getCountry2().getDaimyoId();
	}
	//国２の大名を取得する
	//:return 大名
	public DaimyoV getDaimyo2() {
		return getCountry2().getDaimyo();
	}

	//戦争月数を取得する
	//:return 戦争月数
	public int getMonth() {
		return month;
	}
	//戦争月数を指定する
	//:param month 戦争月数
	public void setMonth(int month) {
		this.month = DataUtil.checkInteger(month, MONTH_MIN, MONTH_MAX);
	}

	//更新する
	public void update() {

	}

	//月毎に更新する
	public void updateByMonth()
	{
		//戦争月数を加算する
		month += 1;
	}

	//指定の大名の組合せ(順不同)による紛争か
	//:param daimyoId, otherDaimyoId 大名＿ＩＤ,相手大名＿ＩＤ
	//:return 組合せが一致すればtrue
	public boolean match(int daimyoId, int otherDaimyoId)
	{
		// Order of the pair does not matter: with daimyo1 5 and daimyo2 3, both match(5,3) and
		// match(3,5) are true.
		return (this.getDaimyoId1()==daimyoId&&this.getDaimyoId2()==otherDaimyoId)
			||(this.getDaimyoId2()==daimyoId&&this.getDaimyoId1()==otherDaimyoId);
	}

	//名称を取得する
	//:return 名称
	@Override
	public String getName() {
		// Always an empty string, never null.
		return "";
	}
}
