/*
 * Holds one map coordinate, an id with x and y, read from XML. The XML constructor stores each
 * value as DataUtil.checkInteger returns it for the ranges declared further down. The default
 * constructor leaves all three at 0, and there are no setters.
 */
package game.sengoku.data;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

/**
 * マップ位置
 */
public class MapPosition {

	/** (0-9999) */
	@Attribute(required = true, name = "id")
	private int id = 0;

	/** (0-6000) */
	@Element(required = true, name = "x")
	private int x = 0;
	/** (0-6000) */
    @Element(required = true, name = "y")
   private int y = 0;

	/** デフォルトコンストラクタ */
	public MapPosition() { }
    /*
     * コンストラクタ
     */
    public MapPosition(
    		@Attribute(name = "id") int id,
    		@Element(name = "x") int x,
    		@Element(name = "y") int y) {
    	this.id = id;
    	this.id = DataUtil.checkInteger(id, ID_MIN, ID_MAX);
	    this.x = x;
	    this.x = DataUtil.checkInteger(x, X_MIN, X_MAX);
		this.y = y;
		this.y = DataUtil.checkInteger(y, Y_MIN, Y_MAX);
    }

    /**
     * Bounds used by the constructor; x and y both run from 0 to 6000.
     */
    public static final int ID_MIN = 0;
    public static final int ID_MAX = 9999;
    public static final int X_MIN = 0;
    public static final int X_MAX = 6000;
    public static final int Y_MIN = 0;
    public static final int Y_MAX = 6000;



    public int getId() { return id; }
	public int getX() { return x; }
	public int getY() { return y; }

}
