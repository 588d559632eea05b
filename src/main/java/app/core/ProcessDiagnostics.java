/*
 * Collects process diagnostics: memory figures, a persisted trail of startup stages, and details
 * of the last recorded process exit. recordStartupStage writes to the "sec_state" preferences, and
 * parseStartupTrail reads back the "stage@Nms > ..." trail format it produces. isExpectedExit
 * classifies the map that getLastExitInfo builds. Each reader catches any Throwable, boxes it as a
 * Kotlin Result.Failure, and returns an empty map or null in its place. Only the first
 * startup-stage call of a process moves the previous run's stored state into the startup_prev_*
 * keys.
 */
package app.core;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.SystemClock;

import cv.tvplus.CVTVApplication;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ProcessDiagnostics {

   /**
    * Flips to true on the first recordStartupStage call of the process, so only that call rotates
    * the prior run's values. Being static and atomic, it holds across threads and resets only in a
    * new process.
    */
   public static final AtomicBoolean startupRecorded = new AtomicBoolean(false);

   public static final AtomicBoolean exitInfoRecorded = new AtomicBoolean(false);

   // Falls back to an empty map when the memory state cannot be read.
   public static Map getMemorySnapshot(CVTVApplication app) {
      // Shared fallback returned both when the activity service is unavailable and when any step
      // throws.
      Map empty = kotlin.collections.MapsKt.emptyMap();
      Object result;
      try {
         Object service = app.getSystemService("activity");
         ActivityManager activityManager;
         // getSystemService may return null or another type; this check sends both to the
         // empty-map path instead of a ClassCastException.
         if (service instanceof ActivityManager) {
            activityManager = (ActivityManager) service;
         } else {
            activityManager = null;
         }
         if (activityManager == null) {
            return empty;
         }
         ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
         activityManager.getMemoryInfo(memoryInfo);
         Runtime runtime = Runtime.getRuntime();
         // Every figure is integer-divided by 1048576 to whole MiB, so fractions are dropped:
         // 1572864000 bytes of availMem becomes 1500. heap_used_mb is the allocated heap minus its
         // free part.
         result = kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{
               new kotlin.Pair("mem_avail_mb", Long.valueOf(memoryInfo.availMem / 1048576L)),
               new kotlin.Pair("mem_total_mb", Long.valueOf(memoryInfo.totalMem / 1048576L)),
               new kotlin.Pair("mem_low", Boolean.valueOf(memoryInfo.lowMemory)),
               new kotlin.Pair("mem_threshold_mb", Long.valueOf(memoryInfo.threshold / 1048576L)),
               new kotlin.Pair("heap_max_mb", Long.valueOf(runtime.maxMemory() / 1048576L)),
               new kotlin.Pair("heap_used_mb", Long.valueOf((runtime.totalMemory() - runtime.freeMemory()) / 1048576L))});
      }
      catch (Throwable error) {
         // The Throwable is boxed as a Result.Failure so that the single return below can swap it
         // for the empty map.
         result = kotlin.ResultKt.createFailure(error);
      }

      return (Map) (!(result instanceof kotlin.Result.Failure) ? result : empty);
   }

   // Records the current startup stage; the first call of a process keeps the previous run's state.
   public static void recordStartupStage(Context context, String stage) {
      String trail = "";
      try {
         // Milliseconds since this process started, giving entries such as "splash@350ms".
         long elapsed = SystemClock.elapsedRealtime() - android.os.Process.getStartElapsedRealtime();
         // Mode 0 is Context.MODE_PRIVATE; the same file holds both the live keys and the
         // startup_prev_* keys.
         SharedPreferences prefs = context.getSharedPreferences("sec_state", 0);
         String entry = stage + "@" + elapsed + "ms";
         SharedPreferences.Editor editor = prefs.edit();
         // Only the first call of the process wins this compare-and-set. It copies the previous
         // run's stage, trail, time, version and crash into the prev keys, removes startup_crash,
         // and starts a fresh trail holding just this entry.
         if (startupRecorded.compareAndSet(false, true)) {
            editor.putString("startup_prev_stage", prefs.getString("startup_stage", null)).putString("startup_prev_trail", prefs.getString("startup_trail", null)).putLong("startup_prev_at", prefs.getLong("startup_stage_at", 0L)).putInt("startup_prev_version", prefs.getInt("startup_version", -1)).putString("startup_prev_crash", prefs.getString("startup_crash", null)).remove("startup_crash").putString("startup_trail", entry);
         } else {
            // Later calls append to the stored trail; a missing value leaves trail empty, so the
            // appended entry gets no separator.
            String stored = prefs.getString("startup_trail", "");
            if (stored != null) {
               trail = stored;
            }
            // Entries are joined with " > " and the result is cut to its last 400 characters, so
            // the oldest entries drop off first. For example, "a@10ms" plus the entry "b@40ms"
            // becomes "a@10ms > b@40ms".
            editor.putString("startup_trail", kotlin.text.StringsKt.takeLast(trail.length() != 0 ? trail + " > " + entry : entry, 400));
         }
         // Written on every call, after either branch. The current stage, its wall-clock time and
         // the constant 579 are what the next process's first call copies into the prev keys.
         editor.putString("startup_stage", stage).putLong("startup_stage_at", System.currentTimeMillis()).putInt("startup_version", 579);
         // commit writes synchronously, so the stage is stored before the method returns; any
         // failure is swallowed below, so recording never interrupts startup.
         editor.commit();
      }
      catch (Throwable ignored) {
      }
   }

   /**
    * Maps an ApplicationExitInfo reason code to the text stored under "reason". Code 14 and any
    * unlisted code go to BuildHelpers.wrapNumber with the "UNKNOWN(" and ")" pieces.
    */
   public static String exitReasonName(int reason) {
      String name;
      switch (reason) {
         case 1:
            name = "EXIT_SELF";
            break;
         case 2:
            name = "SIGNALED";
            break;
         case 3:
            name = "LOW_MEMORY";
            break;
         case 4:
            name = "CRASH_JVM";
            break;
         case 5:
            name = "CRASH_NATIVE";
            break;
         case 6:
            name = "ANR";
            break;
         case 7:
            name = "INIT_FAILURE";
            break;
         case 8:
            name = "PERMISSION_CHANGE";
            break;
         case 9:
            name = "EXCESSIVE_RESOURCE_USAGE";
            break;
         case 10:
            name = "USER_REQUESTED";
            break;
         case 11:
            name = "USER_STOPPED";
            break;
         case 12:
            name = "DEPENDENCY_DIED";
            break;
         case 13:
            name = "OTHER";
            break;
         case 14:
         default:
            name = BuildHelpers.wrapNumber(reason, "UNKNOWN(", ")");
            break;
         case 15:
            name = "PACKAGE_STATE_CHANGE";
            break;
         case 16:
            name = "PACKAGE_UPDATED";
      }

      return name;
   }

   // True for exits caused by the user, the system or an update rather than by the app itself.
   public static boolean isExpectedExit(Map e) {
      // Reads the map built by getLastExitInfo; a null map, or a reason that is not a String,
      // yields false.
      if (e != null) {
         Object reasonValue = e.get("reason");
         String reason;
         if (reasonValue instanceof String) {
            reason = (String) reasonValue;
         } else {
            reason = null;
         }

         if (reason != null) {
            Object descriptionValue = e.get("description");
            String description;
            if (descriptionValue instanceof String) {
               description = (String) descriptionValue;
            } else {
               description = null;
            }

            // A missing description becomes empty so the contains checks below never see null.
            if (description == null) {
               description = "";
            }

            switch (reason) {
               case "USER_REQUESTED":
               case "PERMISSION_CHANGE":
               case "DEPENDENCY_DIED":
               case "PACKAGE_UPDATED":
               case "PACKAGE_STATE_CHANGE":
               case "USER_STOPPED":
                  return true;
               // An OTHER exit counts as expected only when its description mentions PRESTART or
               // START ACTIVITY, ignoring case. Otherwise it falls through to the importance
               // check, like any unlisted reason.
               case "OTHER":
                  if (kotlin.text.StringsKt.contains(description, "PRESTART", true) || kotlin.text.StringsKt.contains(description, "START ACTIVITY", true)) {
                     return true;
                  }
                  break;
               default:
                  break;
            }

            Object importanceValue = e.get("importance");
            Integer importance = null;
            // getLastExitInfo boxes getImportance as an Integer, so this check matches its maps;
            // any other type leaves importance null and the result false.
            if (importanceValue instanceof Integer) {
               importance = (Integer) importanceValue;
            }

            // Larger Android importance numbers mean less important processes, so an exit at 400
            // or above counts as expected. For example, LOW_MEMORY at importance 400 returns true,
            // and at 100 returns false.
            return importance != null && importance.intValue() >= 400;
         }
      }

      return false;
   }

   public static Map getLastExitInfo(CVTVApplication app) {
      // ApplicationExitInfo exists only from API 30, so older devices get null.
      if (Build.VERSION.SDK_INT < 30) {
         return null;
      }

      Object result;
      try {
         Object service = app.getSystemService("activity");
         ActivityManager activityManager;
         if (service instanceof ActivityManager) {
            activityManager = (ActivityManager) service;
         } else {
            activityManager = null;
         }

         if (activityManager == null) {
            return null;
         }

         // Only the first record of the helper's list is used; an empty list gives null.
         List exitReasons = WindowInsetsHelper2.getProcessExitReasons(activityManager, app.getPackageName());
         ApplicationExitInfo exitInfo = (ApplicationExitInfo) kotlin.collections.CollectionsKt.firstOrNull(exitReasons);
         if (exitInfo == null) {
            return null;
         }

         // status and importance are boxed as Integer, and pss_kb, rss_kb and timestamp as Long.
         // description is added only when present.
         Map details = kotlin.collections.MapsKt.createMapBuilder();
         details.put("reason", exitReasonName(exitInfo.getReason()));
         details.put("status", exitInfo.getStatus());
         details.put("importance", exitInfo.getImportance());
         details.put("pss_kb", exitInfo.getPss());
         details.put("rss_kb", exitInfo.getRss());
         details.put("timestamp", exitInfo.getTimestamp());
         String description = exitInfo.getDescription();
         if (description != null) {
            details.put("description", description);
         }

         Object trace;
         // The trace read has its own catch, so an unreadable trace drops only the trace and keeps
         // the rest of the map.
         try {
            InputStream traceStream = exitInfo.getTraceInputStream();
            if (traceStream == null) {
               trace = null;
            } else {
               Charset charset = kotlin.text.Charsets.UTF_8;
               BufferedReader reader = new BufferedReader(new InputStreamReader(traceStream, charset), 8192);
               try {
                  trace = kotlin.io.TextStreamsKt.readText(reader);
               }
               catch (Throwable readError) {
                  // Closes the reader while keeping the read error as the one thrown.
                  kotlin.io.CloseableKt.closeFinally(reader, readError);
                  throw readError;
               }
               // Reached only after a successful read; on the error path closeFinally has already
               // closed the reader.
               reader.close();
            }
         }
         catch (Throwable traceError) {
            trace = kotlin.ResultKt.createFailure(traceError);
         }

         // A failed read, a missing stream or a blank trace all leave the "trace" key out.
         String traceText = (String) (trace instanceof kotlin.Result.Failure ? null : trace);
         if (traceText != null) {
            if (kotlin.text.StringsKt.isBlank(traceText)) {
               traceText = null;
            }

            if (traceText != null) {
               // Only the first 8000 characters of the trace are kept.
               details.put("trace", kotlin.text.StringsKt.take(traceText, 8000));
            }
         }

         result = kotlin.collections.MapsKt.build(details);
      }
      catch (Throwable error) {
         result = kotlin.ResultKt.createFailure(error);
      }

      // Any failure outside the trace read, such as the service call throwing, yields null, the
      // same as having no exit record.
      return (Map) (!(result instanceof kotlin.Result.Failure) ? result : null);
   }

   // Parses a "stage@123ms > stage@456ms" trail and finds the largest gap between consecutive stages.
   public static TimedText parseStartupTrail(String trail) {
      Object result;
      try {
         // Splits on ">" only; the trim below removes the spaces around each separator.
         Iterable parts = (Iterable) kotlin.text.StringsKt.split(trail, new String[]{">"}, false, 0);
         ArrayList stages = new ArrayList<>();
         for (String part : (Iterable<String>) parts) {
            String stageEntry = kotlin.text.StringsKt.trim((CharSequence) part).toString();
            int atIndex = kotlin.text.StringsKt.indexOf(stageEntry, '@', 0, false);
            kotlin.Pair stage;
            Long elapsed;
            // An entry is kept only if its '@' is past index 0 and the text after it, minus an
            // "ms" suffix and spaces, parses as a Long. "boot@12ms" gives (boot, 12), while "@5ms"
            // and "x@fast" are dropped.
            if (atIndex > 0 && (elapsed = kotlin.text.StringsKt.toLongOrNull(kotlin.text.StringsKt.trim((CharSequence) kotlin.text.StringsKt.removeSuffix(stageEntry.substring(atIndex + 1), "ms")).toString())) != null) {
               stage = new kotlin.Pair(stageEntry.substring(0, atIndex), elapsed);
            } else {
               stage = null;
            }
            if (stage != null) {
               stages.add(stage);
            }
         }
         // A blank trail, or one with no valid entries, gives null.
         if (stages.isEmpty()) {
            return null;
         }
         // The first stage's own elapsed time is the starting candidate, so the time from process
         // start to the first stage competes as a step.
         String slowestStep = (String) ((kotlin.Pair) kotlin.collections.CollectionsKt.first(stages)).getFirst();
         long slowestDuration = ((Number) ((kotlin.Pair) kotlin.collections.CollectionsKt.first(stages)).getSecond()).longValue();
         int size = stages.size();
         // Only a strictly larger gap replaces the current slowest, so on a tie the earlier step
         // stays.
         for (int i = 1; i < size; i++) {
            long current = ((Number) ((kotlin.Pair) stages.get(i)).getSecond()).longValue();
            int previousIndex = i - 1;
            long gap = current - ((Number) ((kotlin.Pair) stages.get(previousIndex)).getSecond()).longValue();
            if (gap > slowestDuration) {
               Object previousName = ((kotlin.Pair) stages.get(previousIndex)).getFirst();
               Object currentName = ((kotlin.Pair) stages.get(i)).getFirst();
               slowestStep = previousName + "->" + currentName;
               slowestDuration = gap;
            }
         }
         // Example: for "init@100ms > ui@350ms > ready@400ms", the gaps are 250 and 50 against the
         // starting 100. TimedText then receives last 400, first 100, slowest 250 and "init->ui".
         result = new TimedText(((Number) ((kotlin.Pair) kotlin.collections.CollectionsKt.last(stages)).getSecond()).longValue(), ((Number) ((kotlin.Pair) kotlin.collections.CollectionsKt.first(stages)).getSecond()).longValue(), slowestDuration, slowestStep);
      }
      catch (Throwable error) {
         result = kotlin.ResultKt.createFailure(error);
      }
      // Input that throws while parsing yields null, like an empty trail.
      return (TimedText) (!(result instanceof kotlin.Result.Failure) ? result : null);
   }

}
