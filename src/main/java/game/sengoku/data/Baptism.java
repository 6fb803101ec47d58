package game.sengoku.data;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

//受洗

public class Baptism extends GameDataObject {

	//ＩＤなしを表す
	public static final int ID_NONE = 0;
	//ＩＤの最小値
	public static final int ID_MIN = 0;
	//ＩＤの最大値
	public static final int ID_MAX = 99;

	//ＩＤ
	@Attribute(required=true, name="id")
	private int id = 0;
	//洗礼名の表記
	@Element(required=true, name="name")
	private String name = "";

	//コンストラクタ
	public Baptism() {
		// Leaves id at 0, the ID_NONE value, and the name empty.
		super();

	}

	//コンストラクタ
	//頻繁に使用する項目に付いて
	//:@param id ＩＤ
	//:@param name 洗礼名の表記
	public Baptism(
			@Attribute(name="id") int id,
			@Element(name="name") String name
			) {
		super();

		this.id = id;
		// This only checks the range; id is stored as passed, and ID_NONE (0) lies inside the
		// allowed range.
		DataUtil.assertInteger(id, ID_MIN, ID_MAX);
		this.name = name;
	}

	//ＩＤを取得する
	//:return ＩＤ
	@Override
	public int getId() {
		return id;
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
}
