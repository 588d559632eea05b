package app.core;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import cv.tvplus.database.CacheDaoImpl;
import cv.tvplus.database.SessionDaoImpl;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument transform holding one long bound and a kind byte. The kind picks the operation,
 * and the argument must be the type that branch casts to, or a ClassCastException is thrown.
 */
public final class LongBoundFunction implements Function1 {
    public final byte kind;
    public final long minLastEnqueueTime;

    public LongBoundFunction(long minLastEnqueueTime, byte kind) {
        this.kind = kind;
        this.minLastEnqueueTime = minLastEnqueueTime;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged,
        // checked or not, without wrapping.
        throw (T) th;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every throwable from the branches, including checked ones from the database calls, is
        // rethrown as is rather than wrapped.
        try {
            byte b = this.kind;
            long minLastEnqueueTime = this.minLastEnqueueTime;
            // The kind selects which operation receives the bound long value.
            switch (b) {
                case 0:
                    // Kind 0 is left out (README): private cursor-handle draw lambda of foundation's AndroidCursorHandle (obfuscated member, no public equivalent); nothing builds kind 0.
                    /* return AndroidCursorHandle_androidKt.vjspxkHoffCjRmriWH(minLastEnqueueTime, (CacheDrawScope) obj); */
                    return Unit.INSTANCE;
                case 1:
                    return CacheDaoImpl.getUnexpiredEntries(minLastEnqueueTime, (SQLiteConnection) obj);
                case 2:
                    return CacheDaoImpl.getTotalSize(minLastEnqueueTime, (SQLiteConnection) obj);
                case 3:
                    return Integer.valueOf(CacheDaoImpl.countUnexpired(minLastEnqueueTime, (SQLiteConnection) obj));
                case 4:
                    // Kind 4 is left out (README): private semantics lambda of foundation's CoreTextField (obfuscated member, no public equivalent); nothing builds kind 4.
                    /* return CoreTextFieldKt.fqgfJP0XvsUMBqsh4U(minLastEnqueueTime, (SemanticsPropertyReceiver) obj); */
                    return Unit.INSTANCE;
                case 5:
                    // The result of executeForKey is discarded; callers always receive UnitValue
                    // for this kind.
                    SessionDaoImpl.deleteExpiredBefore(minLastEnqueueTime, (SQLiteConnection) obj);
                    return Unit.INSTANCE;
                // Reached for every kind outside 0 to 5, including negative byte values.
                default:
                    // The default kind is left out (README): WorkManager's WorkSpecDao_Impl recently-completed-work query lambda; its row types (WorkSpec, Constraints, state/policy converters) are WorkManager internals copied under made-up names (WorkSpecRecord, Constraints2, ConnectionState...); nothing builds the default kind.
                    /*
                    // Selects rows whose last_enqueue_time is at or after the bound and whose
                    // state is 2, 3 or 5, newest first.
                    SQLiteStatement asSQLiteStatement = ((SQLiteConnection) obj).prepare("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
                    try {
                        // Parameter indexes are 1-based. With a bound of 1000, a row enqueued at
                        // exactly 1000 is kept because the comparison is inclusive.
                        asSQLiteStatement.bindLong(1, minLastEnqueueTime);
                        // Column indexes are looked up by name once, before stepping, so the reads
                        // below do not depend on the column order of SELECT *.
                        int idColumn = HttpFlagsUtil.columnIndex(asSQLiteStatement, "id");
                        int stateColumn = HttpFlagsUtil.columnIndex(asSQLiteStatement, "state");
                        int workerClassNameColumn = HttpFlagsUtil.columnIndex(asSQLiteStatement, "worker_class_name");
                        int inputMergerClassNameColumn = HttpFlagsUtil.columnIndex(asSQLiteStatement, "input_merger_class_name");
                        int inputColumn = HttpFlagsUtil.columnIndex(asSQLiteStatement, "input");
                        int outputColumn = HttpFlagsUtil.columnIndex(asSQLiteStatement, "output");
                        int initialDelayColumn = HttpFlagsUtil.columnIndex(asSQLiteStatement, "initial_delay");
                        int intervalDurationColumn = HttpFlagsUtil.columnIndex(asSQLiteStatement, "interval_duration");
                        int flexDurationColumn = HttpFlagsUtil.columnIndex(asSQLiteStatement, "flex_duration");
                        int runAttemptCountColumn = HttpFlagsUtil.columnIndex(asSQLiteStatement, "run_attempt_count");
                        int backoffPolicyColumn = HttpFlagsUtil.columnIndex(asSQLiteStatement, "backoff_policy");
                        int backoffDelayDurationColumn = HttpFlagsUtil.columnIndex(asSQLiteStatement, "backoff_delay_duration");
                        int lastEnqueueTimeColumn = HttpFlagsUtil.columnIndex(asSQLiteStatement, "last_enqueue_time");
                        int minimumRetentionDurationColumn = HttpFlagsUtil.columnIndex(asSQLiteStatement, "minimum_retention_duration");
                        int scheduleRequestedAtColumn = HttpFlagsUtil.columnIndex(asSQLiteStatement, "schedule_requested_at");
                        int runInForegroundColumn = HttpFlagsUtil.columnIndex(asSQLiteStatement, "run_in_foreground");
                        int outOfQuotaPolicyColumn = HttpFlagsUtil.columnIndex(asSQLiteStatement, "out_of_quota_policy");
                        int periodCountColumn = HttpFlagsUtil.columnIndex(asSQLiteStatement, "period_count");
                        int generationColumn = HttpFlagsUtil.columnIndex(asSQLiteStatement, "generation");
                        int nextScheduleTimeOverrideColumn = HttpFlagsUtil.columnIndex(asSQLiteStatement, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationColumn = HttpFlagsUtil.columnIndex(asSQLiteStatement, "next_schedule_time_override_generation");
                        int stopReasonColumn = HttpFlagsUtil.columnIndex(asSQLiteStatement, "stop_reason");
                        int traceTagColumn = HttpFlagsUtil.columnIndex(asSQLiteStatement, "trace_tag");
                        int backoffOnSystemInterruptionsColumn = HttpFlagsUtil.columnIndex(asSQLiteStatement, "backoff_on_system_interruptions");
                        int requiredNetworkTypeColumn = HttpFlagsUtil.columnIndex(asSQLiteStatement, "required_network_type");
                        int requiredNetworkRequestColumn = HttpFlagsUtil.columnIndex(asSQLiteStatement, "required_network_request");
                        int requiresChargingColumn = HttpFlagsUtil.columnIndex(asSQLiteStatement, "requires_charging");
                        int requiresDeviceIdleColumn = HttpFlagsUtil.columnIndex(asSQLiteStatement, "requires_device_idle");
                        int requiresBatteryNotLowColumn = HttpFlagsUtil.columnIndex(asSQLiteStatement, "requires_battery_not_low");
                        int requiresStorageNotLowColumn = HttpFlagsUtil.columnIndex(asSQLiteStatement, "requires_storage_not_low");
                        int triggerContentUpdateDelayColumn = HttpFlagsUtil.columnIndex(asSQLiteStatement, "trigger_content_update_delay");
                        int triggerMaxContentDelayColumn = HttpFlagsUtil.columnIndex(asSQLiteStatement, "trigger_max_content_delay");
                        int contentUriTriggersColumn = HttpFlagsUtil.columnIndex(asSQLiteStatement, "content_uri_triggers");
                        // A query with no matching rows returns this empty list, never null.
                        ArrayList arrayList = new ArrayList();
                        while (asSQLiteStatement.step()) {
                            String text = asSQLiteStatement.getText(idColumn);
                            // State is stored as an integer and mapped back through intToState.
                            WorkState state = CloseableUtils.intToState((int) asSQLiteStatement.getLong(stateColumn));
                            String workerClassName = asSQLiteStatement.getText(workerClassNameColumn);
                            String inputMergerClassName = asSQLiteStatement.getText(inputMergerClassNameColumn);
                            byte[] blob = asSQLiteStatement.getBlob(inputColumn);
                            DataBundle dataBundle = DataBundle.EMPTY;
                            DataBundle input = Codecs.fromByteArray(blob);
                            DataBundle output = Codecs.fromByteArray(asSQLiteStatement.getBlob(outputColumn));
                            long initialDelay = asSQLiteStatement.getLong(initialDelayColumn);
                            long intervalDuration = asSQLiteStatement.getLong(intervalDurationColumn);
                            long flexDuration = asSQLiteStatement.getLong(flexDurationColumn);
                            // Integer columns are read as long and narrowed with a cast; values
                            // outside the int range would wrap.
                            int runAttemptCount = (int) asSQLiteStatement.getLong(runAttemptCountColumn);
                            ScalingCurve backoffPolicy = CloseableUtils.intToBackoffPolicy((int) asSQLiteStatement.getLong(backoffPolicyColumn));
                            long backoffDelayDuration = asSQLiteStatement.getLong(backoffDelayDurationColumn);
                            long lastEnqueueTime = asSQLiteStatement.getLong(lastEnqueueTimeColumn);
                            long minimumRetentionDuration = asSQLiteStatement.getLong(minimumRetentionDurationColumn);
                            long scheduleRequestedAt = asSQLiteStatement.getLong(scheduleRequestedAtColumn);
                            // Booleans are stored as integers; any nonzero value reads as true.
                            boolean runInForeground = ((int) asSQLiteStatement.getLong(runInForegroundColumn)) != 0;
                            WorkRequestPolicy outOfQuotaPolicy = CloseableUtils.intToOutOfQuotaPolicy((int) asSQLiteStatement.getLong(outOfQuotaPolicyColumn));
                            int periodCount = (int) asSQLiteStatement.getLong(periodCountColumn);
                            int generation = (int) asSQLiteStatement.getLong(generationColumn);
                            long nextScheduleTimeOverride = asSQLiteStatement.getLong(nextScheduleTimeOverrideColumn);
                            int nextScheduleTimeOverrideGeneration = (int) asSQLiteStatement.getLong(nextScheduleTimeOverrideGenerationColumn);
                            int stopReason = (int) asSQLiteStatement.getLong(stopReasonColumn);
                            // trace_tag is nullable, so SQL NULL is checked first and maps to null
                            // instead of being read as text.
                            String traceTag = asSQLiteStatement.isNull(traceTagColumn) ? null : asSQLiteStatement.getText(traceTagColumn);
                            // This flag has three states: NULL stays null, 0 becomes false and any
                            // other value becomes true.
                            Number backoffFlag = asSQLiteStatement.isNull(backoffOnSystemInterruptionsColumn) ? null : Integer.valueOf((int) asSQLiteStatement.getLong(backoffOnSystemInterruptionsColumn));
                            Boolean backoffOnSystemInterruptions = backoffFlag == null ? null : Boolean.valueOf(backoffFlag.intValue() != 0);
                            ConnectionState networkType = CloseableUtils.intToNetworkType((int) asSQLiteStatement.getLong(requiredNetworkTypeColumn));
                            NoopWorkerData networkRequest = CloseableUtils.toNetworkRequest(asSQLiteStatement.getBlob(requiredNetworkRequestColumn));
                            boolean requiresCharging = ((int) asSQLiteStatement.getLong(requiresChargingColumn)) != 0;
                            boolean requiresDeviceIdle = ((int) asSQLiteStatement.getLong(requiresDeviceIdleColumn)) != 0;
                            boolean requiresBatteryNotLow = ((int) asSQLiteStatement.getLong(requiresBatteryNotLowColumn)) != 0;
                            boolean requiresStorageNotLow = ((int) asSQLiteStatement.getLong(requiresStorageNotLowColumn)) != 0;
                            long triggerContentUpdateDelay = asSQLiteStatement.getLong(triggerContentUpdateDelayColumn);
                            long triggerMaxContentDelay = asSQLiteStatement.getLong(triggerMaxContentDelayColumn);
                            LinkedHashSet contentUriTriggers = CloseableUtils.byteArrayToSetOfTriggers(asSQLiteStatement.getBlob(contentUriTriggersColumn));
                            // Arguments must follow the WorkSpecRecord and Constraints2
                            // constructor order exactly, since many neighbouring parameters share
                            // a type.
                            arrayList.add(new WorkSpecRecord(text, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, new Constraints2(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers), runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                        }
                        return arrayList;
                    } finally {
                        // Runs on both the normal return and any exception thrown while reading
                        // rows, so the statement never stays open.
                        asSQLiteStatement.close();
                    }
                    */
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // Written as a throw so the compiler accepts that no value is returned on this path;
            // rethrowUnchecked itself never returns.
            throw LongBoundFunction.<RuntimeException>rethrowUnchecked(th);
        }
    }
}
