/*
 * Records two neighbouring spot ids as XML attributes. getKey builds spot1 × 10000 + spot2, and
 * getRKey builds the reverse; for example, 12 and 345 give 120345 and 3450012. This lets a map be
 * looked up in either direction.
 */
package game.sengoku.data;

import org.simpleframework.xml.Attribute;

/**
 * spotの nearbys
 */
public class Nearby {
	
	@Attribute(required = true, name = "spot1")
	private int spot1 = 0;
	@Attribute(required = true, name = "spot2")
	private int spot2 = 0;
	
	/** デフォルトコンストラクタ */
	public Nearby() { }
	/*
	 * コンストラクタ
	 */
	public Nearby(
			@Attribute(name = "spot1") int spot1,
			@Attribute(name = "spot2") int spot2) {
		this.spot1 = spot1;
		this.spot2 = spot2;
	}

	public int getSpot1() { return spot1; }
	public int getSpot2() { return spot2; }

	/** Map用のキー取得(spot1→spot2) */
	public int getKey() { return getSpot1() * 10000 + getSpot2(); }
	/** Map用の逆向きキー取得(spot2→spot1) */
	public int getRKey() { return getSpot2() * 10000 + getSpot1(); }
}
