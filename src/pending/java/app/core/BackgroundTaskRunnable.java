/*
 * Runnable holding one of two deferred jobs, chosen by kind and set by whichever constructor was
 * used. Both constructors fill the same generic slots, and run() casts each slot back to the type
 * that constructor stored. Kind 0 forwards the text-layout values to a BasicText_androidKt
 * function. Kind 1 rewrites a WorkManager work spec in the database: it carries runtime fields
 * from the old record onto the new one, replaces its tags, and optionally clears its schedule and
 * progress.
 */
package app.core;

import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.model.WorkTagDao;

import androidx.work.WorkInfo;

import androidx.work.impl.model.WorkSpec;

import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.Set;
import androidx.work.impl.utils.EnqueueUtilsKt;

public final class BackgroundTaskRunnable implements Runnable {
    public final byte kind;
    public final Object primary;
    public final Object second;
    public final List tags;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean keepProgress;

    public BackgroundTaskRunnable(TextStyle textStyle, LayoutDirection layoutDirection, List list, AnnotatedString annotatedString, Density density, FontFamily.Resolver resolver, boolean z) {
        this.kind = (byte) 0;
        this.primary = textStyle;
        this.second = layoutDirection;
        this.tags = list;
        this.third = annotatedString;
        this.fourth = density;
        this.fifth = resolver;
        this.keepProgress = z;
    }

    public BackgroundTaskRunnable(WorkDatabase workDatabase, WorkSpec workSpecRecord, WorkSpec workSpecRecord2, List list, String str, Set set, boolean z) {
        this.kind = (byte) 1;
        this.primary = workDatabase;
        this.second = workSpecRecord;
        this.third = workSpecRecord2;
        this.tags = list;
        this.fourth = str;
        this.fifth = set;
        this.keepProgress = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        Object obj = this.fifth;
        Object obj2 = this.fourth;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.primary;
        // Slot meanings depend on kind, for example fourth is a Density for kind 0 but the work id
        // String for kind 1.
        switch (b) {
            case 0:
                TextStyle textStyle = (TextStyle) obj5;
                LayoutDirection layoutDirection = (LayoutDirection) obj4;
                AnnotatedString annotatedString = (AnnotatedString) obj3;
                Density density = (Density) obj2;
                FontFamily.Resolver resolver = (FontFamily.Resolver) obj;
                // Passes every stored value unchanged, including the list in tags and the boolean
                // flag.
                BasicText_androidKt.fqgfJP0XvsUMBqsh4U(textStyle, layoutDirection, this.tags, annotatedString, density, resolver, this.keepProgress);
                return;
            default:
                WorkDatabase workDatabase = (WorkDatabase) obj5;
                WorkSpec workSpecRecord = (WorkSpec) obj4;
                WorkSpec workSpecRecord2 = (WorkSpec) obj3;
                String id = (String) obj2;
                Set tags = (Set) obj;
                WorkSpecDao workSpecDao = workDatabase.workSpecDao();
                WorkTagDao workTagDao = workDatabase.workTagDao();
                WorkInfo.State workState = workSpecRecord.state;
                int i = workSpecRecord.runAttemptCount;
                long j = workSpecRecord.lastEnqueueTime;
                int generation = workSpecRecord.getGeneration() + 1;
                // Builds a copy of workSpecRecord2 from values read from workSpecRecord (state,
                // run attempt count, last enqueue time, period count, schedule override and its
                // generation), with the generation raised by one; for example, generation 2
                // becomes 3.
                WorkSpec copy$default = WorkSpec.copy$default(workSpecRecord2, null, workState, null, null, null, null, 0L, 0L, 0L, null, i, null, 0L, j, 0L, 0L, false, null, workSpecRecord.getPeriodCount(), generation, workSpecRecord.getNextScheduleTimeOverride(), workSpecRecord.getNextScheduleTimeOverrideGeneration(), 0, null, null, 29613053, null);
                // When the new record's override generation is 1, its own override time wins, and
                // the copy's override generation is bumped by one (for example 4 becomes 5).
                if (workSpecRecord2.getNextScheduleTimeOverrideGeneration() == 1) {
                    copy$default.setNextScheduleTimeOverride(workSpecRecord2.getNextScheduleTimeOverride());
                    copy$default.setNextScheduleTimeOverrideGeneration(copy$default.getNextScheduleTimeOverrideGeneration() + 1);
                }
                // The spec is saved only after it passes through wrapWorkSpecIfNeeded with the
                // tags list.
                workSpecDao.updateWorkSpec(EnqueueUtilsKt.wrapWorkSpecIfNeeded(this.tags, copy$default));
                // Old tags are deleted before the new set is inserted, so only the new set stays
                // linked to this id.
                workTagDao.deleteByWorkSpecId(id);
                workTagDao.insertTags(id, tags);
                // When keepProgress is false, the spec's schedule mark is set to -1 and its stored
                // progress is deleted; when it is true, both are left as they were.
                if (!this.keepProgress) {
                    workSpecDao.markWorkSpecScheduled(id, -1L);
                    workDatabase.workProgressDao().delete(id);
                    return;
                }
                return;
        }
    }
}
