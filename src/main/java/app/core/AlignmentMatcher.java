package app.core;

/**
 * Checks how the start and end values compare against the comparison bits
 * held in {@link #flags}. Each 3-bit group of the flags allows "greater" (1),
 * "equal" (2) or "less" (4) for one pair of values; an empty group is not checked.
 */
public final class AlignmentMatcher {

    /** Returns whether every checked pair compares in one of the allowed ways. */
    public final boolean matchesFlags() {
        // Groups: bits 0-2 compare startX with endY, bits 4-6 startX with startY, bits 8-10 endX
        // with endY, bits 12-14 endX with startY. Flags 18 require startX == endY and startX >
        // startY. Flags 0 always match.
        int flags = this.flags;
        // Keeps 2 for equal in the last group, which only overwrites it when the values differ.
        int x0 = 2;
        if ((flags & 7) != 0) {
            int aStart = startX;
            int aEndY = endY;
            int class0Slot = aStart > aEndY ? 1 : (aStart == aEndY ? 2 : 4);
            if ((class0Slot & flags) == 0) return false;
        }
        if ((flags & 112) != 0) {
            int aStart = startX;
            int aStartY = startY;
            int class0Slot = aStart > aStartY ? 1 : (aStart == aStartY ? 2 : 4);
            if (((class0Slot << 4) & flags) == 0) return false;
        }
        if ((flags & 1792) != 0) {
            int aEndX = endX;
            int aEndY = endY;
            int class0Slot = aEndX > aEndY ? 1 : (aEndX == aEndY ? 2 : 4);
            if (((class0Slot << 8) & flags) == 0) return false;
        }
        if ((flags & 28672) != 0) {
            int aEndX = endX;
            int aEndY = startY;
            if (aEndX > aEndY) x0 = 1;
            else if (aEndX != aEndY) x0 = 4;
            if (((x0 << 12) & flags) == 0) return false;
        }
        return true;
    }

    /** Allowed comparison results, read by {@link #matchesFlags}. */
    public int flags;
    public int endX;
    public int endY;
    public int startX;
    public int startY;
}
