/*
 * A single mutable static flag shared across the app; any code may flip it at runtime.
 */
package at.software.config;

public final class AppConfig {
	/** Breadcrumbs go into crash reports only while this is on. */
	public static boolean trackEnabled = true;
}
