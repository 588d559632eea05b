package app.core;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Delegates to one of two Crashlytics report file filters, chosen by kind.
 */
public final class CrashReportFileFilter implements FilenameFilter {
   public final byte filterKind;

   public CrashReportFileFilter(final byte filterKind) {
      this.filterKind = filterKind;
   }

   @Override
   public final boolean accept(final File dir, final String name) {
      // Only 0 selects the first filter. Any other kind, including negative bytes, uses the
      // second, and the chosen filter's answer is returned unchanged.
      switch (this.filterKind) {
         case 0:
            // CrashlyticsReportPersistence EVENT_FILE_FILTER (lambda$static$1, javap -c).
            return name.startsWith("event");
         default:
            // CrashlyticsReportPersistence::isNormalPriorityEventFile (private static, javap -c).
            return name.startsWith("event") && !name.endsWith("_");
      }
   }
}
