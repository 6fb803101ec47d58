/*
 * Shared static helpers for the game data classes: XML serialization, checking or clamping numbers
 * to ranges, and small collection and validation utilities. None of them keeps state between
 * calls.
 */
package game.sengoku.data;

import java.util.List;
import java.util.Map;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.strategy.Type;
import org.simpleframework.xml.strategy.Visitor;
import org.simpleframework.xml.strategy.VisitorStrategy;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.NodeMap;
import org.simpleframework.xml.stream.OutputNode;

public class DataUtil {
	/**
	 * Builds a new Persister on each call. The read hook does nothing, so reading is unchanged.
	 */
	public static Serializer getSerializer() {
		return new Persister(new VisitorStrategy(new Visitor() {

			@Override
			public void read(Type type, NodeMap<InputNode> nodeMap) throws Exception {
			}

			// drop the "class" attribute from written elements
			@Override
			public void write(Type type, NodeMap<OutputNode> nodeMap) throws Exception {
				OutputNode eleNode = nodeMap.getNode();
				eleNode.getAttributes().remove("class");
			}
		}));
	}

	public static void assertInteger(int value, int min, int max) {
		// The bounds are inclusive: min or max itself passes, and anything else throws.
		if (value < min || value > max) {
			throw new RuntimeException(value + "is no in " + min + " to " + max);
		}
	}

	/**
	 * Clamps instead of throwing. With -2 to 2, 5 gives 2, -7 gives -2 and 1 stays 1.
	 */
	public static int checkInteger(int v, int min, int max) {
		if (v < min) {
			return min;
		} else if (v < max) {
			return v;
		} else {
			return max;
		}
	}

	public static double checkDouble(double v, double min, double max) {
		if (v < min) {
			return min;
		} else if (v < max) {
			return v;
		} else {
			return max;
		}
	}

	public static void addArray(int[] dest, int[] src) {
		// Runs over dest's length, so src must be at least as long.
		for (int i = 0; i < dest.length; i++) {
			dest[i] += src[i];
		}
	}

	public static boolean valid(Object obj, String value, String message, List<ValidErrorMessage> msgList) {
		// Null and empty both fail, and the message gets a fixed suffix.
		if (value == null || value.equals("")) {
			msgList.add(new ValidErrorMessage(obj, message + "は必須です。"));
			return false;
		}
		return true;
	}

	public static <T> void merge(Map<Integer, T> dest, Map<Integer, T> src) {
		// On a shared key, src's value wins.
		dest.putAll(src);
	}

}
