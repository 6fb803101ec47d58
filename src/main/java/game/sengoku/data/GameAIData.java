/*
 * Holds the ai_types XML map of AIType entries keyed by integer, with each key written as an
 * attribute. The map starts empty.
 */
package game.sengoku.data;

import java.util.HashMap;
import java.util.Map;

import org.simpleframework.xml.ElementMap;

public class GameAIData {
	@ElementMap(required = true, name = "ai_types", key = "key", attribute = true)
	private Map<Integer, AIType> aiTypes = null;

	public GameAIData() {
		aiTypes = new HashMap<>();
	}

	public Map<Integer, AIType> getAiTypes() {
		return aiTypes;
	}
}
