/*
 * Builds a diagnostic report when the main thread stalls. reportStall first captures the main
 * thread's stack, then takes a /proc snapshot of per-thread CPU ticks. It groups the other
 * runnable Java threads by their top frame, waits until about 150 ms have passed, and takes a
 * second snapshot. describeThreads turns the two snapshots into a CPU-delta summary. The main
 * thread's top frame is checked again, and the process importance is read. All of this goes into a
 * report that is written once per distinct message and then dispatched on the reporter's executor.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;
import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.io.FilesKt;
import kotlin.collections.GroupingKt;
import kotlin.ResultKt;
import core.ReportSeverity;

public final class AnrDiagnostics {
   public static final AnrDiagnostics instance = new AnrDiagnostics();
   /**
    * Threads in these states stay in the describeThreads summary even when they used no CPU in the
    * window.
    */
   public static final Set ignoredStates = SetsKt.setOf(
      new String[]{"R", "D"}
   );
   /**
    * Name prefixes of threads that describeThreads keeps whatever their state or CPU delta.
    */
   public static final List renderThreadNames = CollectionsKt.listOf(
      new String[]{"RenderThread", "hwuiTask", "GPU completion"}
   );
   /**
    * If the main thread's top frame starts with one of these prefixes, the stall is classed as
    * render_pipeline instead of app.
    */
   public static final List rendererClassNames = CollectionsKt.listOf(
      new String[]{"android.graphics.HardwareRenderer", "android.view.ThreadedRenderer"}
   );
   public static final AtomicBoolean reported = new AtomicBoolean(false);

   // Reads name, state and CPU ticks (utime + stime) of every thread of this process from /proc.
   public static Map readThreadStats() {
      // File.list returns null when the directory can't be listed, and the method then returns an
      // empty map.
      String[] names = new File("/proc/self/task").list();
      if (names == null) {
         return MapsKt.emptyMap();
      } else {
         HashMap stats = new HashMap(names.length);

         for (String name : names) {
            // Entries that are not numeric are skipped, and each map key is the parsed number.
            Integer tidValue = StringsKt.toIntOrNull(name);
            if (tidValue != null) {
               int tid = tidValue;

               Object result;
               try {
                  result = FilesKt.readText(new File("/proc/self/task/" + tid + "/stat"), Charsets.UTF_8);
               } catch (Throwable e) {
                  result = ResultKt.createFailure(e);
               }

               // Any read failure drops that thread silently instead of failing the whole
               // snapshot.
               if (result instanceof Failure) {
                  result = null;
               }

               String stat = (String)result;
               if (stat != null) {
                  // The thread name is enclosed in parentheses and may itself contain spaces.
                  int open = StringsKt.indexOf(stat, '(', 0, false);
                  // The last ')' is used so that a name which itself contains ')' is kept whole.
                  // For example, "12 (a (b) c) S 1 ..." gives the name "a (b) c" and field 0 "S".
                  int close = StringsKt.lastIndexOf(stat, ')', StringsKt.getLastIndex(stat), false);
                  if (open >= 0 && close > open) {
                     String threadName = stat.substring(open + 1, close);
                     List fields = StringsKt.split(
                        StringsKt.trim(stat.substring(close + 1)).toString(), new char[]{' '}, false, 0
                     );
                     // Field 0 is the state, fields 11 and 12 are utime and stime.
                     if (fields.size() >= 13) {
                        Long userTime = StringsKt.toLongOrNull((String)fields.get(11));
                        long cpuTicks = userTime != null ? (long)userTime : 0L;
                        Long systemTime = StringsKt.toLongOrNull((String)fields.get(12));
                        cpuTicks += systemTime != null ? (long)systemTime : 0L;
                        stats.put(tidValue, new SongEntry(threadName, (String)fields.get(0), tid, cpuTicks));
                     }
                  }
               }
            }
         }

         return stats;
      }
   }

   /**
    * Returns "window=<ms>ms total=<count> states[...]" followed by one line per selected thread,
    * or "unavailable" when the after snapshot is empty.
    */
   public static String describeThreads(Map before, Map after, long windowMs) {
      if (after.isEmpty()) {
         return "unavailable";
      } else {
         int pid = android.os.Process.myPid();
         // Counts the after snapshot's entries per grouping key; these counts are sorted and
         // joined by spaces into the states section.
         Iterable stateCounts = (Iterable)GroupingKt.eachCount(new ContentHolder((Iterable)after.values(), (byte)6)).entrySet();
         String states = CollectionsKt.joinToString(
            (Iterable)CollectionsKt.sortedWith(stateCounts, new BoxComparator((byte)4)), " ", "", "", -1, "...", new ComposeMappingFunction((byte)10)
         );
         Iterable threads = (Iterable)after.values();
         ArrayList deltas = new ArrayList(CollectionsKt.collectionSizeOrDefault(threads, 10));
         for (SongEntry thread : (Iterable<SongEntry>)threads) {
            // A thread missing from before, or every thread when before is empty, is compared with
            // itself, so its delta is 0. Example: 340 ticks now and 310 before gives 30.
            SongEntry previous = (SongEntry)before.get(thread.position);
            if (previous == null) {
               previous = thread;
            }
            Long delta = thread.durationMs - previous.durationMs;
            deltas.add(new Pair(thread, delta));
         }

         // Keep own-process threads, threads that used CPU, running/blocked threads and render threads.
         ArrayList active = new ArrayList();
         for (Object entry : deltas) {
            Pair pair = (Pair)entry;
            SongEntry thread = (SongEntry)pair.getFirst();
            long delta = ((Number)pair.getSecond()).longValue();
            // A thread is dropped only when all of these hold: position differs from pid, the
            // delta is 0 or less, title is not R or D, and artist has no render prefix.
            if (thread.position != pid && delta <= 0L && !ignoredStates.contains(thread.title)) {
               boolean isRenderThread = false;
               for (Object prefix : renderThreadNames) {
                  if (StringsKt.startsWith(thread.artist, (String)prefix, false)) {
                     isRenderThread = true;
                     break;
                  }
               }
               if (!isRenderThread) {
                  continue;
               }
            }
            active.add(entry);
         }

         // The kept threads are sorted with comparators built around pid, and only the first 14
         // are formatted, one per line.
         SelectionComparator comparator = new SelectionComparator((byte)0, pid);
         String details = CollectionsKt.joinToString(
            (Iterable)CollectionsKt.take((Iterable)CollectionsKt.sortedWith(active, new GroupEntryMapper(comparator, (byte)0)), 14),
            "\n",
            "",
            "",
            -1,
            "...",
            new BookmarkQueryCallable((byte)4, pid)
         );
         int total = after.size();
         return BuildHelpers.concat(
            new StringBuilder("window=").append(windowMs).append("ms total=").append(total),
            " states[",
            states,
            "]\n",
            details
         );
      }
   }

   public static String formatStackTrace(StackTraceElement[] stack, int maxElements) {
      // A negative count is passed to ErrorReporter.report and null is returned. Otherwise at most
      // maxElements frames from the top are joined by newlines; for example, 96 of a 200-frame
      // stack keeps frames 0 to 95.
      if (maxElements >= 0) {
         List frames;
         if (maxElements == 0) {
            frames = EmptyList.INSTANCE;
         } else if (maxElements >= stack.length) {
            frames = ArraysKt.toList(stack);
         } else if (maxElements == 1) {
            frames = CollectionsKt.listOf(stack[0]);
         } else {
            frames = Arrays.asList(ArraysKt.copyOfRange(stack, 0, maxElements));
         }
         return CollectionsKt.joinToString((Iterable)frames, "\n", "", "", -1, "...", new ComposeMappingFunction((byte)9));
      }
      ErrorReporter.report(
         BuildHelpers.surroundNumber(maxElements, "Requested element count ", " is less than zero.")
      );
      return null;
   }

   /**
    * Collects the stall evidence in a fixed order. Each step is wrapped so that its failure
    * becomes an "unavailable" text or a fallback value instead of aborting the report. The only
    * later step that can be skipped is the write, which happens when the message is new.
    */
   public final void reportStall(Context context, long elapsedMs) {
      Thread main = Looper.getMainLooper().getThread();
      // The main stack is captured first, so the top frame and dump show where the stall was when
      // the report began.
      StackTraceElement[] mainStack = main.getStackTrace();
      StackTraceElement topElement = (StackTraceElement)ArraysKt.firstOrNull(mainStack);
      String topFrame = topElement != null ? topElement.toString() : null;
      String topFrameResolved = topFrame != null ? topFrame : "unknown";
      String mainThreadDump = formatStackTrace(mainStack, 96);

      Object statsResult;
      try {
         statsResult = readThreadStats();
      } catch (Throwable e) {
         statsResult = ResultKt.createFailure(e);
      }
      // If the first snapshot failed, before is empty and every CPU delta in the summary becomes
      // 0.
      Map before = (Map)(ResultBoxesKt.resultExceptionOrNull(statsResult) != null ? MapsKt.emptyMap() : statsResult);

      // t0 marks the start of the measurement window; the stack dump below is timed as part of it.
      long t0 = System.currentTimeMillis();
      Object busyResult;
      try {
         Map allStackTraces = Thread.getAllStackTraces();
         LinkedHashMap runnable = new LinkedHashMap();
         for (Map.Entry entry : (Set<Map.Entry>)allStackTraces.entrySet()) {
            Thread thread = (Thread)entry.getKey();
            // The main thread is excluded here because its own stack is already in mainThreadDump.
            if (thread != main && thread.getState() == Thread.State.RUNNABLE) {
               runnable.put(entry.getKey(), entry.getValue());
            }
         }

         LinkedHashMap withFrames = new LinkedHashMap();
         for (Map.Entry entry : (Set<Map.Entry>)runnable.entrySet()) {
            StackTraceElement[] frames = (StackTraceElement[])entry.getValue();
            // Empty stacks must be skipped, because ArraysKt.first below throws on an empty array.
            if (frames.length == 0) {
               continue;
            }
            withFrames.put(entry.getKey(), entry.getValue());
         }

         // Group the busy threads by their top frame.
         LinkedHashMap byTopFrame = new LinkedHashMap();
         for (Object entry : (Iterable)withFrames.entrySet()) {
            StackTraceElement[] frames = (StackTraceElement[])((Map.Entry)entry).getValue();
            String frame = ((StackTraceElement)ArraysKt.first(frames)).toString();
            Object group = byTopFrame.get(frame);
            if (group == null) {
               group = new ArrayList();
               byTopFrame.put(frame, group);
            }
            ((List)group).add(entry);
         }

         // The top-frame groups are sorted and only the first 12 are formatted.
         busyResult = CollectionsKt.joinToString(
            (Iterable)CollectionsKt.take(
               (Iterable)CollectionsKt.sortedWith((Iterable)byTopFrame.entrySet(), new BoxComparator((byte)5)),
               12
            ),
            "\n",
            "",
            "",
            -1,
            "...",
            new ComposeMappingFunction(this)
         );
      } catch (Throwable e) {
         busyResult = ResultKt.createFailure(e);
      }
      Throwable busyError = ResultBoxesKt.resultExceptionOrNull(busyResult);
      // A failure becomes text such as "unavailable: SecurityException" instead of aborting the
      // report.
      String busyThreads = (String)(busyError != null ? "unavailable: ".concat(busyError.getClass().getSimpleName()) : busyResult);

      // Sleeps only for whatever part of 150 ms the dump has not used. For example, a 40 ms dump
      // leads to a 110 ms sleep, and a dump of 150 ms or more skips the sleep.
      long elapsedFromDump = 150L - (System.currentTimeMillis() - t0);
      if (elapsedFromDump > 0L) {
         try {
            Thread.sleep(elapsedFromDump);
         } catch (Throwable e) {
         }
      }

      // The real window is measured again, because the dump or the sleep can make it longer than
      // 150 ms.
      long windowMs = System.currentTimeMillis() - t0;
      Object summaryResult;
      try {
         summaryResult = describeThreads(before, readThreadStats(), windowMs);
      } catch (Throwable e) {
         summaryResult = ResultKt.createFailure(e);
      }
      Throwable summaryError = ResultBoxesKt.resultExceptionOrNull(summaryResult);
      String osStateSummary = (String)(summaryError != null ? "unavailable: ".concat(summaryError.getClass().getSimpleName()) : summaryResult);

      // The main thread counts as stuck if its top frame has not changed; failures count as stuck.
      Object progressResult;
      try {
         StackTraceElement[] stackNow = main.getStackTrace();
         StackTraceElement topNow = (StackTraceElement)ArraysKt.firstOrNull(stackNow);
         // If the first capture had no frames, topFrameResolved is "unknown". A stack that is
         // still empty then compares null with "unknown" and reports "moving".
         progressResult = Intrinsics.areEqual(topNow != null ? topNow.toString() : null, topFrameResolved);
      } catch (Throwable e) {
         progressResult = ResultKt.createFailure(e);
      }
      boolean mainStillRunning = (Boolean)(progressResult instanceof Failure ? Boolean.TRUE : progressResult);

      Object importanceResult;
      try {
         // Stays null when the service is missing, the process list is null, or no entry matches
         // this pid; in that case the report shows -1 and not foreground.
         Object service = context.getSystemService("activity");
         ActivityManager manager = service instanceof ActivityManager ? (ActivityManager)service : null;
         int pid = android.os.Process.myPid();
         importanceResult = null;
         if (manager != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            if (processes != null) {
               for (ActivityManager.RunningAppProcessInfo info : processes) {
                  if (info.pid == pid) {
                     importanceResult = info.importance;
                     break;
                  }
               }
            }
         }
      } catch (Throwable e) {
         importanceResult = ResultKt.createFailure(e);
      }

      Integer processImportance = (Integer)(importanceResult instanceof Failure ? null : importanceResult);
      // An importance of 200 or lower counts as foreground; ActivityManager defines 100 as
      // foreground and 200 as visible. Foreground stalls are reported as CRITICAL and the rest as
      // WARNING.
      boolean foreground = processImportance != null && processImportance <= 200;
      core.ErrorReporter reporter = core.ErrorReporter.INSTANCE;
      String message = "main thread stalled " + elapsedMs + "ms at " + topFrameResolved;
      ReportSeverity severity = foreground ? ReportSeverity.CRITICAL : ReportSeverity.WARNING;
      String stallClass = "app";
      for (Object prefix : rendererClassNames) {
         if (StringsKt.startsWith(topFrameResolved, (String)prefix, false)) {
            stallClass = "render_pipeline";
            break;
         }
      }

      Map table = MapsKt.mapOf(new Pair[]{
         new Pair("stall_class", stallClass),
         new Pair("main_state", main.getState().name()),
         new Pair("main_progress", mainStillRunning ? "stuck" : "moving"),
         new Pair("process_importance", processImportance != null ? processImportance : -1),
         new Pair("foreground", foreground),
         new Pair("os_threads", osStateSummary)
      });
      Context applicationContext = context.getApplicationContext();
      // The message includes elapsedMs, so repeated stalls at the same frame with the same
      // duration are reported only once. A different duration makes a new key.
      if (core.ErrorReporter.reportedKeys.add("anr|".concat(message))) {
         try {
            // The details keep blocked_ms and busy_threads first, followed by the shared table
            // entries.
            Map details = MapsKt.createMapBuilder();
            details.put("blocked_ms", elapsedMs);
            details.put("busy_threads", busyThreads);
            details.putAll(table);
            Map built = MapsKt.build(details);
            File reportFile = core.ErrorReporter.writeReport(
               applicationContext,
               core.ErrorReporter.buildReport(applicationContext, "anr", severity, message, built, mainThreadDump)
            );
            // A report file is dispatched on the executor only when writeReport returns a file.
            if (reportFile != null) {
               core.ErrorReporter.executor.execute(new DispatchTask2(applicationContext, reportFile));
            }
         } catch (Throwable e) {
            // Reporting is best effort.
         }
      }
   }
}
