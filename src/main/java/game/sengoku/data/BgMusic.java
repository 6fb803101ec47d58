package game.sengoku.data;

import org.simpleframework.xml.Element;

//ＢＧＭ

public class BgMusic {

	//ＩＤなしを表す
	public static final int ID_NONE = 0;
	//ＩＤの最小値
	public static final int ID_MIN = 0;
	//ＩＤの最大値
	public static final int ID_MAX = 999;

	//ＩＤ
	@Element(required=true, name="id")
	private int id = 0;
	//ＢＧＭの名前
	@Element(required=true, name="name")
	private String name = "";

	//コンストラクタ
	public BgMusic() {
		super();

	}

	//コンストラクタ
	//頻繁に使用する項目に付いて
	//:@param id ＩＤ
	//:@param name ＢＧＭの名前
	public BgMusic(
			@Element(name="id") int id,
			@Element(name="name") String name
			) {
		super();

		this.id = id;
		// Unlike the other id holders here, id is an XML element, not an attribute, and it is
		// range checked to 0..999 in both constructor and setter.
		this.id = DataUtil.checkInteger(id, ID_MIN, ID_MAX);
		this.name = name;
	}

	//ＩＤを取得する
	//:return ＩＤ
	public int getId() {
		return id;
	}
	//ＩＤを指定する
	//:param id ＩＤ
	public void setId(int id) {
		this.id = DataUtil.checkInteger(id, ID_MIN, ID_MAX);
	}

	//ＢＧＭの名前を取得する
	//:return ＢＧＭの名前
	public String getName() {
		return name;
	}
	//ＢＧＭの名前を指定する
	//:param name ＢＧＭの名前
	public void setName(String name) {
		this.name = name;
	}
}
