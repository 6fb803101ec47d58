/*
 * A game data entry identified by an integer id written as an XML attribute, with a required name
 * and optional explain text. getId and getName override GameDataObject.
 */
package game.sengoku.data;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

public class Family extends GameDataObject {
	public static final int ID_NONE = 0;
	public static final int ID_MIN = 0;
	public static final int ID_MAX = 1000;

	@Attribute(required = true, name = "id")
	private int id = 0;
	@Element(required = true, name = "name")
	private String name = "";
	@Element(required = false, name = "explain")
	private String explain = "";

	public Family() {
	}

	/**
	 * The id is stored before assertInteger runs, so an id outside 0 to 1000 throws a
	 * RuntimeException and construction fails.
	 */
	public Family(@Attribute(name = "id") final int id,
			@Element(name = "name") final String name, @Element(name = "explain") final String explain) {
		this.id = id;
		DataUtil.assertInteger(id, ID_MIN, ID_MAX);
		this.name = name;
		this.explain = explain;
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public String getName() {
		return name;
	}

	public void setName(final String newValue) {
		name = newValue;
	}

	public String getExplain() {
		return explain;
	}

	public void setExplain(final String newValue) {
		explain = newValue;
	}

}
