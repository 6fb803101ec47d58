/*
 * Packs RGB into an int with red in the top byte and 0xff in the lowest, and builds a palette from
 * channel levels of 50 to 250.
 */
package game.sengoku.data;

import java.util.ArrayList;
import java.util.List;

public class GameColorUtil {
	public static int createColor(int r, int g, int b) {
		return 0xff | (b << 8) | (g << 16) | (r << 24);
	}

	public static List<Integer> createColors() {
		List<Integer> colors = new ArrayList<>();
		// Each pass adds 3 + 5×3 = 18 colors, 90 in all.
		for(int i = 0; i < 5; i++) {
			colors.add(createColor(50 * (i + 1), 0, 0));
			colors.add(createColor(0, 50 * (i + 1), 0));
			colors.add(createColor(0, 0, 50 * (i + 1)));
			for(int j = 0; j < 5; j++) {
				colors.add(createColor(50 * (i + 1), 50 * (j + 1), 0));
				colors.add(createColor(0, 50 * (i + 1), 50 * (j + 1)));
				colors.add(createColor(50 * (j + 1), 0, 50 * (i + 1)));
			}
		}
		return colors;
	}

	private GameColorUtil() {
	}
}
