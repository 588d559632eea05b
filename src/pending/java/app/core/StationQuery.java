/*
 * Turns an SQLite connection into a list of WorkSpec.WorkInfoPojo objects by running one SQL
 * statement over its result rows twice. The first pass collects the distinct ids from column 0,
 * the DAO then loads the tag and progress lists for those ids into two maps, and the second pass
 * builds one object per row and attaches the lists for its id. The SQL text, the argument list,
 * the DAO and the variant are fixed at construction, and each invoke call prepares, uses and
 * closes its own statement. Any throwable raised along the way reaches the caller unchanged
 * through a generic rethrow helper.
 */
package app.core;

import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.model.WorkSpec;
import androidx.collection.ArrayMap;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.work.impl.utils.NetworkRequestCompat;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.collections.MapsKt;

/**
 * Runs a prepared query on the given connection and builds one WorkInfoPojo per row, with that
 * row's tags and progress attached. Every variant runs the same steps.
 */
public final class StationQuery implements Function1 {
    /**
     * Picks the switch branch in invoke: 0 and 1 have their own cases, and any other byte value,
     * negative ones included, falls through to default. All three branches run identical code, so
     * the value does not change the result.
     */
    public final byte variant;
    /**
     * Prepared anew on every invoke call, so one instance can be invoked repeatedly. Its result
     * columns must appear in the positions that invoke reads, from 0 up to 22.
     */
    public final String sql;
    /**
     * The stored reference is read on each invoke call, so changes made to the list after
     * construction affect later calls. An empty list binds nothing.
     */
    public final List args;
    /**
     * Used only for the two relationship loads, which receive the same connection that was passed
     * to invoke, so they run on the caller's connection.
     */
    public final WorkSpecDao_Impl dao;

    /**
     * args are bound in order as text, so every element must be a String or binding throws
     * ClassCastException.
     */
    public StationQuery(String sql, List args, WorkSpecDao_Impl dao, byte variant) {
        // Nothing is checked here. A null args or dao fails only when invoke reaches the line that
        // uses it, and the failure is rethrown from there.
        this.variant = variant;
        this.sql = sql;
        this.args = args;
        this.dao = dao;
    }

    /**
     * Returns an ArrayList of WorkInfoPojo in the order of the second pass. With no rows, the
     * first pass adds no ids, the DAO loads get empty maps, and the result is an empty list rather
     * than null.
     */
    @Override
    public final Object invoke(Object o) {
        // The try wraps the whole switch, so failures from the cast, prepare, binding and row
        // conversion all go through the same rethrow.
        try {
            switch (this.variant) {
                case 0: {
                    // The argument must be an SQLiteConnection; any other type throws
                    // ClassCastException here, which is rethrown as it is.
                    SQLiteConnection connection = (SQLiteConnection) o;
                    // Null check: getClass() throws NullPointerException if no connection was
                    // passed.
                    connection.getClass();
                    // Prepared before the inner try, so if prepare throws there is no statement to
                    // close. From the next line on, the finally block always closes it.
                    SQLiteStatement forStatement = connection.prepare(this.sql);
                    // Declared outside the try so that it can be returned after the finally block
                    // has closed the statement.
                    ArrayList workInfos;
                    try {
                        // SQLite parameters start at 1, so args ["a", "b"] bind to ?1 and ?2.
                        int index = 1;
                        Iterator values = this.args.iterator();
                        while (values.hasNext()) {
                            forStatement.bindText(index, (String) values.next());
                            index++;
                        }
                        // The first pass over the rows only collects each id from column 0 and
                        // gives it an empty list in both maps. A duplicate id keeps its first
                        // list, so rows sharing an id share one tags list and one progress list.
                        ArrayMap tagsMap = new ArrayMap();
                        ArrayMap progressMap = new ArrayMap();
                        // step returns false once the rows run out, which ends this pass. No
                        // objects are built here; only keys are collected.
                        while (forStatement.step()) {
                            String tagsKey = forStatement.getText(0);
                            if (!tagsMap.containsKey(tagsKey)) {
                                tagsMap.put(tagsKey, new ArrayList());
                            }
                            // Column 0 is read a second time for the progress map, so both maps
                            // end up with exactly the same key set.
                            String progressKey = forStatement.getText(0);
                            if (!progressMap.containsKey(progressKey)) {
                                progressMap.put(progressKey, new ArrayList());
                            }
                        }
                        // Rewinds the statement so the second pass reads the same rows again.
                        // Bound parameters are kept across a reset.
                        forStatement.reset();
                        // The DAO fills the lists already in the maps. This has to run after the
                        // first pass has added every id, and before the second pass reads the
                        // lists.
                        this.dao.__fetchRelationshipWorkTagAsjavaLangString(connection, tagsMap);
                        this.dao.__fetchRelationshipWorkProgressAsandroidxWorkData(connection, progressMap);
                        // Created only after both loads have finished. If either load throws, no
                        // list is returned and the statement is still closed.
                        workInfos = new ArrayList();
                        // Columns are read by position: 0 id, 1 state, 2 output, 3 and 4 counters,
                        // 5 to 13 constraints, 14 to 22 scheduling fields. The SELECT must return
                        // its columns in this order.
                        while (forStatement.step()) {
                            String id = forStatement.getText(0);
                            // The stored integer is turned back into a WorkInfo.State by the
                            // converter. The same pattern is used below for the backoff policy and
                            // the network type.
                            WorkInfo.State backedBy = WorkTypeConverters.intToState((int) forStatement.getLong(1));
                            Data output = Data.Companion.fromByteArray(forStatement.getBlob(2));
                            // getLong is narrowed to int here and for the other int fields, so a
                            // stored value outside the int range wraps.
                            int updateCount = (int) forStatement.getLong(3);
                            int version = (int) forStatement.getLong(4);
                            // Columns 14 to 22 are read before 5 to 13. Every getter reads from
                            // the current row by index, so the order of these calls does not
                            // affect the values.
                            long nextExpirationTime = forStatement.getLong(14);
                            long compositeUpdateFields = forStatement.getLong(15);
                            long batchId = forStatement.getLong(16);
                            BackoffPolicy states = WorkTypeConverters.intToBackoffPolicy((int) forStatement.getLong(17));
                            long batchScheduleTime = forStatement.getLong(18);
                            long ageLimit = forStatement.getLong(19);
                            int round = (int) forStatement.getLong(20);
                            long chunkId = forStatement.getLong(21);
                            int requestedAt = (int) forStatement.getLong(22);
                            // Columns 5 to 13 together make up one Constraints value: the network
                            // type, a network request blob, four flags, two longs and a trigger
                            // set blob.
                            NetworkType constraintType = WorkTypeConverters.intToNetworkType((int) forStatement.getLong(5));
                            NetworkRequestCompat constraintRequest = WorkTypeConverters.toNetworkRequest$work_runtime_release(forStatement.getBlob(6));
                            // Columns 7 to 10 hold flags: any nonzero value is true.
                            Constraints metrics = new Constraints(constraintRequest, constraintType, (int) forStatement.getLong(7) != 0, (int) forStatement.getLong(8) != 0, (int) forStatement.getLong(9) != 0, (int) forStatement.getLong(10) != 0, forStatement.getLong(11), forStatement.getLong(12), WorkTypeConverters.byteArrayToSetOfTriggers(forStatement.getBlob(13)));
                            // Looks up the list that the DAO filled for this row's id. Rows with
                            // the same id get the same list instance, so their WorkInfoPojo
                            // objects share tags and progress, and changing one changes the other.
                            Object tagsValue = MapsKt.getValue(tagsMap, forStatement.getText(0));
                            // Null check on the looked-up list. The first pass added a list for
                            // every id, so this throws only if the rows differ between the two
                            // passes.
                            tagsValue.getClass();
                            List tags = (List) tagsValue;
                            Object progressValue = MapsKt.getValue(progressMap, forStatement.getText(0));
                            progressValue.getClass();
                            List progress = (List) progressValue;
                            // The argument order differs from the column order. For example,
                            // version, read from column 4, is passed after round from column 20.
                            // Reordering the reads above needs care to keep each value in its own
                            // argument slot.
                            workInfos.add(new WorkSpec.WorkInfoPojo(id, backedBy, output, nextExpirationTime, compositeUpdateFields, batchId, metrics, updateCount, states, batchScheduleTime, ageLimit, round, version, chunkId, requestedAt, tags, progress));
                        }
                    } finally {
                        // Closes the statement even when binding, a load or a row conversion
                        // throws.
                        forStatement.close();
                    }
                    // Reached only after the finally block has closed the statement, so the caller
                    // never receives an open statement.
                    return workInfos;
                }
                // Same steps as variant 0.
                case 1: {
                    // A copy of variant 0. A change to the steps there must be made here and in
                    // default as well, or the variants stop giving the same result.
                    SQLiteConnection connection = (SQLiteConnection) o;
                    connection.getClass();
                    SQLiteStatement forStatement = connection.prepare(this.sql);
                    ArrayList workInfos;
                    try {
                        int index = 1;
                        Iterator values = this.args.iterator();
                        while (values.hasNext()) {
                            forStatement.bindText(index, (String) values.next());
                            index++;
                        }
                        ArrayMap tagsMap = new ArrayMap();
                        ArrayMap progressMap = new ArrayMap();
                        while (forStatement.step()) {
                            String tagsKey = forStatement.getText(0);
                            if (!tagsMap.containsKey(tagsKey)) {
                                tagsMap.put(tagsKey, new ArrayList());
                            }
                            String progressKey = forStatement.getText(0);
                            if (!progressMap.containsKey(progressKey)) {
                                progressMap.put(progressKey, new ArrayList());
                            }
                        }
                        // Without this reset, the second loop would start at the end of the
                        // results, step would return false at once, and the result would always be
                        // empty.
                        forStatement.reset();
                        // Must stay between the two passes, as in variant 0, so that every id
                        // already has a list to fill and the lists are complete before they are
                        // attached.
                        this.dao.__fetchRelationshipWorkTagAsjavaLangString(connection, tagsMap);
                        this.dao.__fetchRelationshipWorkProgressAsandroidxWorkData(connection, progressMap);
                        workInfos = new ArrayList();
                        while (forStatement.step()) {
                            String id = forStatement.getText(0);
                            WorkInfo.State backedBy = WorkTypeConverters.intToState((int) forStatement.getLong(1));
                            Data output = Data.Companion.fromByteArray(forStatement.getBlob(2));
                            int updateCount = (int) forStatement.getLong(3);
                            int version = (int) forStatement.getLong(4);
                            long nextExpirationTime = forStatement.getLong(14);
                            long compositeUpdateFields = forStatement.getLong(15);
                            long batchId = forStatement.getLong(16);
                            BackoffPolicy states = WorkTypeConverters.intToBackoffPolicy((int) forStatement.getLong(17));
                            long batchScheduleTime = forStatement.getLong(18);
                            long ageLimit = forStatement.getLong(19);
                            int round = (int) forStatement.getLong(20);
                            long chunkId = forStatement.getLong(21);
                            int requestedAt = (int) forStatement.getLong(22);
                            NetworkType constraintType = WorkTypeConverters.intToNetworkType((int) forStatement.getLong(5));
                            NetworkRequestCompat constraintRequest = WorkTypeConverters.toNetworkRequest$work_runtime_release(forStatement.getBlob(6));
                            Constraints metrics = new Constraints(constraintRequest, constraintType, (int) forStatement.getLong(7) != 0, (int) forStatement.getLong(8) != 0, (int) forStatement.getLong(9) != 0, (int) forStatement.getLong(10) != 0, forStatement.getLong(11), forStatement.getLong(12), WorkTypeConverters.byteArrayToSetOfTriggers(forStatement.getBlob(13)));
                            Object tagsValue = MapsKt.getValue(tagsMap, forStatement.getText(0));
                            tagsValue.getClass();
                            List tags = (List) tagsValue;
                            Object progressValue = MapsKt.getValue(progressMap, forStatement.getText(0));
                            progressValue.getClass();
                            List progress = (List) progressValue;
                            workInfos.add(new WorkSpec.WorkInfoPojo(id, backedBy, output, nextExpirationTime, compositeUpdateFields, batchId, metrics, updateCount, states, batchScheduleTime, ageLimit, round, version, chunkId, requestedAt, tags, progress));
                        }
                    } finally {
                        forStatement.close();
                    }
                    return workInfos;
                }
                // Same steps as variant 0. Used for every variant other than 0 and 1.
                default: {
                    // Any variant value other than 0 or 1 lands here. The code matches variant 0
                    // line for line.
                    SQLiteConnection connection = (SQLiteConnection) o;
                    connection.getClass();
                    SQLiteStatement forStatement = connection.prepare(this.sql);
                    ArrayList workInfos;
                    try {
                        int index = 1;
                        Iterator values = this.args.iterator();
                        while (values.hasNext()) {
                            forStatement.bindText(index, (String) values.next());
                            index++;
                        }
                        ArrayMap tagsMap = new ArrayMap();
                        ArrayMap progressMap = new ArrayMap();
                        while (forStatement.step()) {
                            String tagsKey = forStatement.getText(0);
                            if (!tagsMap.containsKey(tagsKey)) {
                                tagsMap.put(tagsKey, new ArrayList());
                            }
                            String progressKey = forStatement.getText(0);
                            if (!progressMap.containsKey(progressKey)) {
                                progressMap.put(progressKey, new ArrayList());
                            }
                        }
                        // Rewinds for the second pass. Bound parameters stay in place, so the
                        // second pass sees the same rows.
                        forStatement.reset();
                        this.dao.__fetchRelationshipWorkTagAsjavaLangString(connection, tagsMap);
                        this.dao.__fetchRelationshipWorkProgressAsandroidxWorkData(connection, progressMap);
                        workInfos = new ArrayList();
                        while (forStatement.step()) {
                            String id = forStatement.getText(0);
                            WorkInfo.State backedBy = WorkTypeConverters.intToState((int) forStatement.getLong(1));
                            Data output = Data.Companion.fromByteArray(forStatement.getBlob(2));
                            int updateCount = (int) forStatement.getLong(3);
                            int version = (int) forStatement.getLong(4);
                            long nextExpirationTime = forStatement.getLong(14);
                            long compositeUpdateFields = forStatement.getLong(15);
                            long batchId = forStatement.getLong(16);
                            BackoffPolicy states = WorkTypeConverters.intToBackoffPolicy((int) forStatement.getLong(17));
                            long batchScheduleTime = forStatement.getLong(18);
                            long ageLimit = forStatement.getLong(19);
                            int round = (int) forStatement.getLong(20);
                            long chunkId = forStatement.getLong(21);
                            int requestedAt = (int) forStatement.getLong(22);
                            NetworkType constraintType = WorkTypeConverters.intToNetworkType((int) forStatement.getLong(5));
                            NetworkRequestCompat constraintRequest = WorkTypeConverters.toNetworkRequest$work_runtime_release(forStatement.getBlob(6));
                            Constraints metrics = new Constraints(constraintRequest, constraintType, (int) forStatement.getLong(7) != 0, (int) forStatement.getLong(8) != 0, (int) forStatement.getLong(9) != 0, (int) forStatement.getLong(10) != 0, forStatement.getLong(11), forStatement.getLong(12), WorkTypeConverters.byteArrayToSetOfTriggers(forStatement.getBlob(13)));
                            Object tagsValue = MapsKt.getValue(tagsMap, forStatement.getText(0));
                            tagsValue.getClass();
                            List tags = (List) tagsValue;
                            Object progressValue = MapsKt.getValue(progressMap, forStatement.getText(0));
                            progressValue.getClass();
                            List progress = (List) progressValue;
                            workInfos.add(new WorkSpec.WorkInfoPojo(id, backedBy, output, nextExpirationTime, compositeUpdateFields, batchId, metrics, updateCount, states, batchScheduleTime, ageLimit, round, version, chunkId, requestedAt, tags, progress));
                        }
                    } finally {
                        forStatement.close();
                    }
                    return workInfos;
                }
            }
        } catch (Throwable thrown) {
            // Passes the throwable on unchanged, so checked exceptions from the query reach the
            // caller without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it cannot fail, and the original throwable object
        // is thrown as it is. The RuntimeException return type lets callers write throw
        // rethrow(...), which shows the compiler the path ends. The method itself never returns
        // normally.
        throw (T) thrown;
    }
}
