/*
 * Runs one of several startup jobs with a Context, chosen by a kind byte. Kind 0 copies stored app
 * locales into the framework on Android 13 and later. Kinds 1 and 2 show a toast through
 * TamperDetector. Kind 3 schedules kind 4 on a background executor, and kind 4 writes the app
 * profile. Any other kind prunes the saved report files and passes the remaining ones to the error
 * reporter.
 */
package app.core;

import kotlin.collections.ArraysKt;
import core.ErrorReporter;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.AppLocalesStorageHelper;
import androidx.core.os.LocaleListCompat;
import androidx.profileinstaller.ProfileInstaller;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

public final class StartupTask implements Runnable {
    public final byte kind;
    public final Context context;

    /**
     * Values 0 to 4 pick the named branches in run; any other byte falls to the report cleanup in
     * the default branch.
     */
    public StartupTask(Context context, byte b) {
        this.kind = b;
        this.context = context;
    }

    /**
     * Fixes the kind at 1.
     */
    public StartupTask(Context context, String str, String str2) {
        this.kind = (byte) 1;
        this.context = context;
    }

    /**
     * Fixes the kind at 2.
     */
    public StartupTask(Context context, String str) {
        this.kind = (byte) 2;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LocaleListCompat localeListHolder;
        byte b = this.kind;
        Context context = this.context;
        switch (b) {
            case 0:
                // Level 33 is Android 13, the first release with framework per-app locales; on
                // older releases this branch does nothing.
                if (Build.VERSION.SDK_INT >= 33) {
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // Enabling the holder service at the end marks the sync as done, so once it
                    // reports enabled (state 1) later runs skip the copy.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        // The framework's app locales, read through the library's public getter
                        // (the per-delegate lookup it performs is private to the library).
                        localeListHolder = AppCompatDelegate.getApplicationLocales();
                        // Stored locales are copied only when the framework has none, so a locale
                        // already set in the framework is not overwritten.
                        if (localeListHolder.isEmpty()) {
                            String strResolveLanguageTags = AppLocalesStorageHelper.readLocales(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                AndroidCompat.setApplicationLocales2(systemService, LocaleList.forLanguageTags(strResolveLanguageTags));
                            }
                        }
                        // State 1 enables the component; flag 1 is DONT_KILL_APP, so enabling it
                        // does not restart the app.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // The library's own "sync checked" flag is private to AppCompatDelegate and is not
                // set from here.
                break;
            case 1:
                int[] values = TamperDetector.watchedPorts;
                TamperDetector.showCaughtToast(context, null);
                break;
            case 2:
                TamperDetector.showCaughtToast(context, null);
                break;
            case 3:
                // One worker thread at most, with no core threads and zero keep-alive, so the
                // thread ends once the single profile write finishes and the caller is not
                // blocked.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>()).execute(new StartupTask(context, (byte) 4));
                break;
            case 4:
                ProfileInstaller.writeProfile(context);
                break;
            default:
                ErrorReporter anrReporterAnrReporter = ErrorReporter.INSTANCE;
                try {
                    // listFiles returns null when the directory is missing or cannot be read, and
                    // the branch then ends without work.
                    File[] fileArrListFiles = new File(context.getFilesDir(), "sec_reports").listFiles();
                    if (fileArrListFiles != null) {
                        // Sorted oldest first by modification time.
                        List listAsSortedList = ArraysKt.sortedWith(fileArrListFiles, (Comparator<File>) (f1, f2) -> Long.compare(f1.lastModified(), f2.lastModified()));
                        long jCurrentTimeMillis = System.currentTimeMillis();
                        // The first `size` entries are deleted so that only the newest 25 survive:
                        // with 30 files, size is 5 and indices 0–4 go. With 25 or fewer, size is
                        // zero or negative and every file is examined.
                        int size = listAsSortedList.size() - 25;
                        int i = 0;
                        // Deletes surplus and expired reports and hands the rest to the reporter
                        for (Object obj2 : listAsSortedList) {
                            int i2 = i + 1;
                            // Guards the running index against int overflow in the same way as
                            // Kotlin's indexed iteration.
                            if (i < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            File file = (File) obj2;
                            if (i >= size) {
                                // 1209600000 ms is 14 days; among the kept newest files, older
                                // ones are deleted and the rest are reported.
                                if (jCurrentTimeMillis - file.lastModified() > 1209600000L) {
                                    file.delete();
                                } else {
                                    anrReporterAnrReporter.reportFile(context, file);
                                }
                            } else {
                                file.delete();
                            }
                            i = i2;
                        }
                        break;
                    } else {
                        break;
                    }
                } catch (Throwable unused) {
                    break;
                }
        }
    }
}
