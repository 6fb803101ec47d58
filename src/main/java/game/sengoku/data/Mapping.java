/*
 * Holds the names of the map image and the minimap image, plus a table of map positions keyed by
 * Integer. The table is written to XML with each key as an attribute. Both constructors create an
 * empty HashMap and there is no setter for it, so callers add positions through the map that
 * getPositions returns.
 */
package game.sengoku.data;

import java.util.HashMap;
import java.util.Map;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementMap;

/**
 * 地図設定
 */
public class Mapping {
	/** 地図画像名 */
	@Element(required = true, name = "image")
	private String image = "";
	/** ミニマップ画像名 */
	@Element(required = true, name = "image_mini")
	private String imageMini = "";

	/**
	 * The key is stored separately from MapPosition's own id, and nothing here checks that the two
	 * match.
	 */
	@ElementMap(required = true, name = "positions", key = "key", attribute = true)
	private Map<Integer, MapPosition> positions = null;

	/** デフォルトコンストラクタ */
	public Mapping() { this.positions = new HashMap<>(); }
    /*
     * コンストラクタ
     */
    public Mapping(
    		@Element(name = "image") String image,
    		@Element(name = "image_mini") String imageMini) {
    	this.image = image;
    	this.imageMini = imageMini;
		this.positions = new HashMap<>();
    }

    public String getImage() { return image; }
    public String getImageMini() { return imageMini; }

    public void setImage(String image) { this.image = image; }
    public void setImageMini(String imageMini) { this.imageMini = imageMini; }

    public Map<Integer, MapPosition> getPositions() { return positions; }
}
