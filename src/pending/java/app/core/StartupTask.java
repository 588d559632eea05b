package app.core;

import kotlin.collections.ArraysKt;
import core.ErrorReporter;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

/**
 * One Runnable for several startup jobs, chosen by kind.
 */
public final class StartupTask implements Runnable {
    public final byte kind;
    public final Context context;

    public StartupTask(Context context, byte b) {
        this.kind = b;
        this.context = context;
    }

    public StartupTask(Context context, String str, String str2) {
        this.kind = (byte) 1;
        this.context = context;
    }

    public StartupTask(Context context, String str) {
        this.kind = (byte) 2;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LocaleListHolder localeListHolder;
        byte b = this.kind;
        Context context = this.context;
        switch (b) {
            case 0:
                // This runs only on API 33+ while the holder component is not enabled (state 1).
                // Enabling it at the end makes the copy happen once.
                if (Build.VERSION.SDK_INT >= 33) {
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            Object obj = null;
                            // Take the locale service from the first live store that still has a context
                            DelegateSetIterator iterator = new DelegateSetIterator(AppLocaleStore.instances);
                            while (iterator.hasNext()) {
                                AppLocaleStore appLocaleStore = (AppLocaleStore) ((WeakReference) iterator.next()).get();
                                if (appLocaleStore == null) {
                                    continue;
                                }
                                Context storeContext = ((ContextHolder) appLocaleStore).context;
                                if (storeContext != null) {
                                    obj = storeContext.getSystemService("locale");
                                    break;
                                }
                            }
                            if (obj != null) {
                                localeListHolder = new LocaleListHolder(new LocaleWrapper(AndroidCompat.getApplicationLocales2(obj)));
                            } else {
                                localeListHolder = LocaleListHolder.EMPTY;
                            }
                        } else {
                            localeListHolder = AppLocaleStore.requestedLocales;
                            if (localeListHolder == null) {
                                localeListHolder = LocaleListHolder.EMPTY;
                            }
                        }
                        // Tags from the resolver are written to the system only when the framework
                        // reports no app locales, so an existing choice is never overwritten.
                        if (localeListHolder.wrapper.locales.isEmpty()) {
                            String strResolveLanguageTags = AppLocaleResolver.resolveLanguageTags(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                AndroidCompat.setApplicationLocales2(systemService, LocaleList.forLanguageTags(strResolveLanguageTags));
                            }
                        }
                        // Flag 1 is DONT_KILL_APP. If anything above throws, this is skipped, so
                        // the copy is tried again next time.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // This is set on every path, including older API levels and an already enabled
                // component.
                AppLocaleStore.initialized = true;
                break;
            case 1:
                int[] values = TamperDetector.values;
                TamperDetector.showCaughtToast(context, null);
                break;
            case 2:
                TamperDetector.showCaughtToast(context, null);
                break;
            case 3:
                // Kind 4 runs on a pool with zero core threads and at most one thread, off the
                // calling thread.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>()).execute(new StartupTask(context, (byte) 4));
                break;
            case 4:
                ConfigFetcher.fetchConfig(context, new DispatchExecutor((byte) 2), ConfigFetcher.defaultConfig, false);
                break;
            default:
                ErrorReporter anrReporterAnrReporter = ErrorReporter.INSTANCE;
                try {
                    File[] fileArrListFiles = new File(context.getFilesDir(), "sec_reports").listFiles();
                    if (fileArrListFiles != null) {
                        List listAsSortedList = ArraysKt.sortedWith(fileArrListFiles, new BoxComparator((byte) 23));
                        long jCurrentTimeMillis = System.currentTimeMillis();
                        // The first size files in sorted order are deleted, so at most 25 remain.
                        // For example, 30 files delete 5. Fewer than 25 makes size negative and
                        // deletes none here.
                        int size = listAsSortedList.size() - 25;
                        int i = 0;
                        // Deletes surplus and expired reports and hands the rest to the reporter
                        for (Object obj2 : listAsSortedList) {
                            int i2 = i + 1;
                            if (i < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            File file = (File) obj2;
                            if (i >= size) {
                                // 1209600000 ms is 14 days. Kept files older than that are
                                // deleted, and the rest are reported.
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
