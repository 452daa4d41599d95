/*
 * Picks distinct random integers by shuffling the whole range. Example: count 3 with max 10 might
 * give 7, 2, 9.
 */
package taurus.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RandomUtil {

	/** count distinct numbers from 0 to max - 1, in random order; count may not exceed max. */
	public List<Integer> getRandomNotDuplicate(int count, int max) {
		List<Integer> all = new ArrayList<Integer>();
		for (int i = 0; i < max; i++) {
			all.add(i);
		}
		Collections.shuffle(all);
		// Returns a view backed by the shuffled list. A count above max throws
		// IndexOutOfBoundsException.
		return all.subList(0, count);
	}
}
