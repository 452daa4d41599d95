/*
 * Records app-state breadcrumbs as ACRA custom report data, so crash reports carry a timestamped
 * trail of events. Each entry is keyed by the current wall-clock time from getkey. Every tracker
 * does nothing unless AppConfig.trackEnabled is set, and trackend writes a dashed separator that
 * marks where a task finished.
 */
package at.software.photo;

import android.app.Activity;
import android.util.DisplayMetrics;

import java.util.Calendar;

import org.acra.ACRA;

import at.software.config.AppConfig;

public final class Breadcrumbs
{
	public static void trackBreadcrumb(String text)
	{
		if (AppConfig.trackEnabled)
		{
			ACRA.getErrorReporter().putCustomData(getkey(), text);
		}
	}

	/**
	 * The location is appended to the time key, so calls in the same second with different
	 * locations land under separate keys.
	 */
	public static void trackBreadcrumb(String loc, String text)
	{
		if (AppConfig.trackEnabled)
		{
			ACRA.getErrorReporter().putCustomData(getkey() + " " + loc, text);
		}
	}

	public static void trackScreenSize(Activity activity)
	{
		if (AppConfig.trackEnabled)
		{
			DisplayMetrics metrics = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
			int screenH = metrics.heightPixels;
			int screenW = metrics.widthPixels;
			ACRA.getErrorReporter().putCustomData(getkey(), "getScreenSize -- w:" + screenW + "-h:" + screenH);
		}
	}

	public final static String getkey()
	{
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		int minute = Calendar.getInstance().get(Calendar.MINUTE);
		int second = Calendar.getInstance().get(Calendar.SECOND);

		String hourS = String.valueOf(hour);
		String minuteS = String.valueOf(minute);
		String secondS = String.valueOf(second);

		// Pads each field to two digits, so 9 h 5 min 3 s gives "09:05:03". Keys repeat within a
		// second, and putCustomData then replaces the earlier value.
		if (hourS.length() == 1)
			hourS = "0" + hourS;
		if (minuteS.length() == 1)
			minuteS = "0" + minuteS;
		if (secondS.length() == 1)
			secondS = "0" + secondS;
		return new StringBuilder(hourS).append(":").append(minuteS).append(":").append(secondS).toString();
	}

	public static void trackend()
	{
		if (AppConfig.trackEnabled)
		{
			String key = new StringBuilder(getkey()).append(" end task ").toString();
			ACRA.getErrorReporter().putCustomData(key, "--------------------------------------");
		}
	}
}
