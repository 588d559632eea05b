/*
 * Holds one immutable set of options with its own empty listeners list. The full constructor
 * rejects a null type or tag. The shorter one substitutes defaults chosen by bits of a mask, then
 * delegates.
 */
package app.core;

import java.util.ArrayList;

public final class AccelOptions {
    public final okio.Path backend;
    public final boolean enabled;
    public final String tag;
    public final long startOffset;
    public final long endOffset;
    public final long totalSize;
    public final int flags;
    public final long lastModified;
    public final int maxRetries;
    public final int priority;
    public final Long extraLong;
    public final Long deadlineMs;
    public final Long pollIntervalMs;
    public final Integer threadCount;
    public final Integer extraInt;
    public final Integer queueDepth;
    public final ArrayList listeners;

    /**
     * Parameters map to fields by position, not by name: preparedAt becomes startOffset,
     * onCompleteAt endOffset, onEventAt totalSize, and so on.
     */
    public AccelOptions(okio.Path type, boolean enabled, String dump, long preparedAt, long onCompleteAt,
                        long onEventAt, int targetKey, long override, int autoRepeatCount,
                        int busMask, Long rateMilliHz, Long lastInputTickMs, Long lastHandledActionMs,
                        Integer amplitude, Integer linearMs, Integer curveDecayMs) {
        type.getClass();
        dump.getClass();
        this.backend = type;
        this.enabled = enabled;
        this.tag = dump;
        this.startOffset = preparedAt;
        this.endOffset = onCompleteAt;
        this.totalSize = onEventAt;
        this.flags = targetKey;
        this.lastModified = override;
        this.maxRetries = autoRepeatCount;
        this.priority = busMask;
        this.extraLong = rateMilliHz;
        this.deadlineMs = lastInputTickMs;
        this.pollIntervalMs = lastHandledActionMs;
        this.threadCount = amplitude;
        this.extraInt = linearMs;
        this.queueDepth = curveDecayMs;
        this.listeners = new ArrayList();
    }

    /**
     * Bit 0x4 replaces the tag with an empty string, so a null tag is accepted only when that bit
     * is set. Bits 0x8 to 0x200 replace the next six numbers with -1, and bits 0x400 to 0x1000
     * replace the three Longs with null. The last three Integers are always null, and bits 0x1 and
     * 0x2 are never read. For example, mask 0x18 sets only startOffset and endOffset to -1.
     */
    public AccelOptions(okio.Path type, boolean enabled, String dump, long preparedAt, long onCompleteAt,
                        long onEventAt, int targetKey, long override, int autoRepeatCount,
                        int busMask, Long rateMilliHz, Long lastInputTickMs, Long lastHandledActionMs,
                        int defaultMask) {
        this(type, enabled,
                (defaultMask & 0x4) != 0 ? "" : dump,
                (defaultMask & 0x8) != 0 ? -1L : preparedAt,
                (defaultMask & 0x10) != 0 ? -1L : onCompleteAt,
                (defaultMask & 0x20) != 0 ? -1L : onEventAt,
                (defaultMask & 0x40) != 0 ? -1 : targetKey,
                (defaultMask & 0x80) != 0 ? -1L : override,
                (defaultMask & 0x100) != 0 ? -1 : autoRepeatCount,
                (defaultMask & 0x200) != 0 ? -1 : busMask,
                (defaultMask & 0x400) != 0 ? null : rateMilliHz,
                (defaultMask & 0x800) != 0 ? null : lastInputTickMs,
                (defaultMask & 0x1000) != 0 ? null : lastHandledActionMs,
                null, null, null);
    }
}
