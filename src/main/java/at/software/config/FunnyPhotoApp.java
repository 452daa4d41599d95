/*
 * Sets up process-wide services once, when the application process starts and before any activity
 * runs. Crash reporting is started first, then the shared image loader gets its default
 * configuration.
 */
package at.software.config;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.acra.ACRA;
import org.acra.annotation.ReportsCrashes;

/**
 * The app's start-up: the image loader every screen displays through, and crash reports, which
 * Breadcrumbs fills. No report sender is set, so ACRA deletes each report once it is written and
 * none leaves the device.
 */
@ReportsCrashes(formKey = "")
public final class FunnyPhotoApp extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		// ACRA is started before the image loader so that a crash during loader set-up is already
		// captured.
		ACRA.init(this);
		// Every ImageLoader.getInstance() caller elsewhere relies on this having run first.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}
}
