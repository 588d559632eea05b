/*
 * Carries one logging event as nine final fields and gives it value semantics. equals and hashCode
 * read the same nine fields in the same order, so two events that compare equal also hash alike,
 * and toString prints every field, the byte array by its contents. A field added to the class
 * needs an entry in all three methods, or equal events could hash differently or print
 * incompletely.
 */
package app.core;

import com.google.android.datatransport.cct.internal.ComplianceData;
import com.google.android.datatransport.cct.internal.ExperimentIds;

import java.util.Arrays;

/**
 * A single logging event with value-based equality.
 */
public final class LogEvent extends com.google.android.datatransport.cct.internal.LogEvent {
    /**
     * Time of the event, in milliseconds.
     */
    public final long eventTimeMs;

    /**
     * Code of the event, may be null.
     */
    public final Integer eventCode;

    /**
     * Compliance data of the event, may be null.
     */
    public final ComplianceData complianceData;

    /**
     * Uptime of the event, in milliseconds.
     */
    public final long eventUptimeMs;

    /**
     * Source extension of the event, may be null.
     */
    public final byte[] sourceExtension;

    /**
     * Source extension of the event as JSON, may be null.
     */
    public final String sourceExtensionJsonProto3;

    /**
     * Timezone offset of the event, in seconds.
     */
    public final long timezoneOffsetSeconds;

    /**
     * Network connection information of the event, may be null.
     */
    public final com.google.android.datatransport.cct.internal.NetworkConnectionInfo networkConnectionInfo;

    /**
     * Experiment IDs of the event, may be null.
     */
    public final ExperimentIds experimentIds;

    /**
     * Creates a new {@code LogEvent} with the given values.
     */
    public LogEvent(
            final long eventTimeMs,
            final Integer eventCode,
            final ComplianceData complianceData,
            final long eventUptimeMs,
            final byte[] sourceExtension,
            final String sourceExtensionJsonProto3,
            final long timezoneOffsetSeconds,
            final com.google.android.datatransport.cct.internal.NetworkConnectionInfo networkConnectionInfo,
            final ExperimentIds experimentIds) {
        // The byte array is stored as given, without a copy, so a caller that later changes its
        // bytes also changes this event's equals, hashCode and toString results.
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.complianceData = complianceData;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
        this.experimentIds = experimentIds;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity shortcut: an event always equals itself, without any field being read.
        if (o == this) {
            return true;
        }
        if (o instanceof com.google.android.datatransport.cct.internal.LogEvent) {
            com.google.android.datatransport.cct.internal.LogEvent that = (com.google.android.datatransport.cct.internal.LogEvent) o;
            LogEvent other = (LogEvent) that;
            // The cheap comparisons run first: the two long timestamps, then the nullable code and
            // compliance data, where null matches only null. Only when all four agree are the
            // remaining fields checked.
            if (eventTimeMs == other.eventTimeMs
                    && (eventCode == null ? other.eventCode == null : eventCode.equals(other.eventCode))
                    && (complianceData == null ? other.complianceData == null
                            : complianceData.equals(other.complianceData))
                    && eventUptimeMs == other.eventUptimeMs) {
                byte[] otherExtension = that instanceof LogEvent ? ((LogEvent) that).sourceExtension
                        : other.sourceExtension;
                // Arrays.equals compares the source extension by content, so two distinct arrays
                // holding the same bytes match, and two null arrays match as well.
                if (Arrays.equals(sourceExtension, otherExtension)
                        && (sourceExtensionJsonProto3 == null ? other.sourceExtensionJsonProto3 == null
                                : sourceExtensionJsonProto3.equals(other.sourceExtensionJsonProto3))
                        && timezoneOffsetSeconds == other.timezoneOffsetSeconds
                        && (networkConnectionInfo == null ? other.networkConnectionInfo == null
                                : networkConnectionInfo.equals(other.networkConnectionInfo))
                        && (experimentIds == null ? other.experimentIds == null
                                : experimentIds.equals(other.experimentIds))) {
                    return true;
                }
            }
        }
        // Reached when the object is of another type or any compared field differs.
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from 1000003 and, for each field in turn, XORs in that field's hash and then
        // multiplies by 1000003. Int overflow simply wraps around, and a null field or null array
        // adds 0.
        int h = 1000003;
        // Folds the long into an int by XORing its upper and lower 32-bit halves, e.g. 4294967301
        // (upper half 1, lower half 5) gives 5 ^ 1 = 4.
        h ^= (int) (eventTimeMs ^ (eventTimeMs >>> 32));
        h *= 1000003;
        h ^= eventCode == null ? 0 : eventCode.hashCode();
        h *= 1000003;
        h ^= complianceData == null ? 0 : complianceData.hashCode();
        h *= 1000003;
        h ^= (int) (eventUptimeMs ^ (eventUptimeMs >>> 32));
        h *= 1000003;
        // Hashes the array by content, which keeps this value in step with the Arrays.equals check
        // in equals.
        h ^= Arrays.hashCode(sourceExtension);
        h *= 1000003;
        h ^= sourceExtensionJsonProto3 == null ? 0 : sourceExtensionJsonProto3.hashCode();
        h *= 1000003;
        h ^= (int) (timezoneOffsetSeconds ^ (timezoneOffsetSeconds >>> 32));
        h *= 1000003;
        h ^= networkConnectionInfo == null ? 0 : networkConnectionInfo.hashCode();
        h *= 1000003;
        h ^= experimentIds == null ? 0 : experimentIds.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "LogEvent{eventTimeMs=" + eventTimeMs + ", eventCode=" + eventCode + ", complianceData="
                + complianceData + ", eventUptimeMs=" + eventUptimeMs + ", sourceExtension="
                + Arrays.toString(sourceExtension) + ", sourceExtensionJsonProto3=" + sourceExtensionJsonProto3
                + ", timezoneOffsetSeconds=" + timezoneOffsetSeconds + ", networkConnectionInfo=" + networkConnectionInfo
                + ", experimentIds=" + experimentIds + "}";
    }
}
