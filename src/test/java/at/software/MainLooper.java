/*
 * Drives Robolectric's main looper, so work posted from other threads is delivered while a test
 * waits.
 */
package at.software;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Callable;

/** Lets background work (image loads, app-center reads, AsyncTasks) finish onto the main looper. */
public final class MainLooper {

	/** Runs the main looper until done holds (asked once a round), failing after 10 seconds. */
	public static void waitFor(Callable<Boolean> done) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		boolean ok;
		// done is asked before each round, so a condition that is already true returns without
		// idling. The last answer is the one asserted, so a condition met in the final round still
		// passes.
		while (!(ok = done.call()) && System.currentTimeMillis() < end) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue("timed out", ok);
	}
}
