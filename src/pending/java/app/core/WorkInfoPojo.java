/*
 * Record of one scheduled work item's state, timing, retry settings, tags and progress, kept in
 * final fields. The constructor stores each argument unchanged after rejecting a null id or
 * output. equals, hashCode and toString then read all seventeen fields, so two objects built from
 * equal non-null arguments compare equal and hash alike.
 */
package app.core;

import java.util.List;

/**
 * Value holder for one work record. equals, hashCode and toString cover the same seventeen fields,
 * so a new field must go into all three or equal objects may hash differently.
 */
public final class WorkInfoPojo {
    public final String id;
    public final androidx.work.WorkInfo.State state;
    public final DataBundle output;
    public final long initialDelay;
    public final long intervalDuration;
    public final long flexDuration;
    public final androidx.work.Constraints constraints;
    public final int runAttemptCount;
    public final ScalingCurve backoffPolicy;
    public final long backoffDelayDuration;
    public final long lastEnqueueTime;
    public final int periodCount;
    public final int generation;
    public final long nextScheduleTimeOverride;
    public final int stopReason;
    /**
     * tags and progress keep the references passed in, and equals and hashCode use the lists'
     * element-wise equality, so changing a list after construction changes this object's hash.
     */
    public final List tags;
    public final List progress;

    /**
     * Arguments fill fields in order: interval, flex, backoff, backoffDelay, lastEnqueue and
     * nextSchedule go to intervalDuration, flexDuration, backoffPolicy, backoffDelayDuration,
     * lastEnqueueTime and nextScheduleTimeOverride. Swapping two long arguments still compiles but
     * builds a different record.
     */
    public WorkInfoPojo(String id, androidx.work.WorkInfo.State state, DataBundle output, long initialDelay, long interval, long flex, androidx.work.Constraints constraints, int runAttemptCount, ScalingCurve backoff, long backoffDelay, long lastEnqueue, int periodCount, int generation, long nextSchedule, int stopReason, List tags, List progress) {
        // Dereferencing id and output throws a NullPointerException at construction when either is
        // null; no other field is checked here.
        id.getClass();
        output.getClass();
        this.id = id;
        this.state = state;
        this.output = output;
        this.initialDelay = initialDelay;
        this.intervalDuration = interval;
        this.flexDuration = flex;
        this.constraints = constraints;
        this.runAttemptCount = runAttemptCount;
        this.backoffPolicy = backoff;
        this.backoffDelayDuration = backoffDelay;
        this.lastEnqueueTime = lastEnqueue;
        this.periodCount = periodCount;
        this.generation = generation;
        this.nextScheduleTimeOverride = nextSchedule;
        this.stopReason = stopReason;
        this.tags = tags;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // instanceof rejects null and unrelated types, and the class is final, so equality stays
        // symmetric.
        if (!(o instanceof WorkInfoPojo)) return false;
        WorkInfoPojo other = (WorkInfoPojo) o;
        // state and backoffPolicy are compared by identity. constraints, tags and progress are
        // dereferenced on this side and throw if null.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, other.id) &&
               this.state == other.state &&
               kotlin.jvm.internal.Intrinsics.areEqual(this.output, other.output) &&
               this.initialDelay == other.initialDelay &&
               this.intervalDuration == other.intervalDuration &&
               this.flexDuration == other.flexDuration &&
               this.constraints.equals(other.constraints) &&
               this.runAttemptCount == other.runAttemptCount &&
               this.backoffPolicy == other.backoffPolicy &&
               this.backoffDelayDuration == other.backoffDelayDuration &&
               this.lastEnqueueTime == other.lastEnqueueTime &&
               this.periodCount == other.periodCount &&
               this.generation == other.generation &&
               this.nextScheduleTimeOverride == other.nextScheduleTimeOverride &&
               this.stopReason == other.stopReason &&
               this.tags.equals(other.tags) &&
               this.progress.equals(other.progress);
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences id, state, output, constraints, backoffPolicy and progress, so a
        // null among them throws here.
        int h = this.id.hashCode() * 31;
        h = (this.state.hashCode() + h) * 31;
        h = (this.output.hashCode() + h) * 31;
        int i2 = (BuildHelpers.longHash(this.initialDelay, (h), 31));
        int i3 = (BuildHelpers.longHash(this.intervalDuration, (i2), 31));
        int i4 = (BuildHelpers.longHash(this.flexDuration, (i3), 31));
        int i5 = (this.constraints.hashCode() + i4) * 31;
        int i6 = (HashUtil.intHash(this.runAttemptCount, (i5), 31));
        i6 = (this.backoffPolicy.hashCode() + i6) * 31;
        int i7 = (BuildHelpers.longHash(this.backoffDelayDuration, (i6), 31));
        int i8 = (BuildHelpers.longHash(this.lastEnqueueTime, (i7), 31));
        int i9 = (HashUtil.intHash(this.periodCount, (i8), 31));
        int i10 = (HashUtil.intHash(this.generation, (i9), 31));
        int i11 = (BuildHelpers.longHash(this.nextScheduleTimeOverride, (i10), 31));
        int i12 = (HashUtil.intHash(this.stopReason, (i11), 31));
        int i13 = (BuildHelpers.combineListHash(i12, (31), this.tags));
        // The progress hash is added last with no trailing multiply by 31.
        return i13 + this.progress.hashCode();
    }

    @Override
    public final String toString() {
        // Prints each field in declaration order. Lists and nested objects print through their own
        // toString, and a null field prints as null instead of throwing as hashCode would.
        return "WorkInfoPojo(id=" + this.id +
               ", state=" + this.state +
               ", output=" + this.output +
               ", initialDelay=" + this.initialDelay +
               ", intervalDuration=" + this.intervalDuration +
               ", flexDuration=" + this.flexDuration +
               ", constraints=" + this.constraints +
               ", runAttemptCount=" + this.runAttemptCount +
               ", backoffPolicy=" + this.backoffPolicy +
               ", backoffDelayDuration=" + this.backoffDelayDuration +
               ", lastEnqueueTime=" + this.lastEnqueueTime +
               ", periodCount=" + this.periodCount +
               ", generation=" + this.generation +
               ", nextScheduleTimeOverride=" + this.nextScheduleTimeOverride +
               ", stopReason=" + this.stopReason +
               ", tags=" + this.tags +
               ", progress=" + this.progress + ")";
    }
}
