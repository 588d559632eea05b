/*
 * Static wrappers around platform calls: SdkExtensions version lookups, process-exit history and
 * WindowInsets queries by type mask. Each returns the platform result unchanged.
 */
package app.core;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;

import java.util.List;

public abstract class ExtensionVersions {
	/**
	 * The getters below differ only in the extension id they pass to
	 * SdkExtensions.getExtensionVersion.
	 */
	public static int getAdServicesVersion() {
		return SdkExtensions.getExtensionVersion(1000000);
	}

	public static int getExtensionVersion31() {
		return SdkExtensions.getExtensionVersion(31);
	}

	public static int getExtensionVersion33() {
		return SdkExtensions.getExtensionVersion(33);
	}

	public static int getExtensionVersion34() {
		return SdkExtensions.getExtensionVersion(34);
	}

	public static List<ApplicationExitInfo> historicalExitReasons(ActivityManager manager, String packageName, int maxNum) {
		// Passing 0 as the pid asks for exit records from every process of the package, capped at
		// maxNum.
		return manager.getHistoricalProcessExitReasons(packageName, 0, maxNum);
	}

	public static Insets getMandatorySystemInsets(WindowInsets insets) {
		return insets.getInsets(647);   // system bars, display cutout and system overlays
	}

	public static Insets getSystemGesturesInsets(WindowInsets insets) {
		return insets.getInsets(128);  // display cutout
	}

}
