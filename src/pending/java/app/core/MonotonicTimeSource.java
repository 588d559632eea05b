/*
 * Singleton time source that wraps the current MonotonicClock reading in a ValueTimeMark; toString
 * names System.nanoTime as its clock.
 */
package app.core;

public final class MonotonicTimeSource implements kotlin.time.TimeSource.WithComparableMarks {
    public static final MonotonicTimeSource INSTANCE = new MonotonicTimeSource();

    @Override
    public final kotlin.time.TimeSource.Monotonic.ValueTimeMark markNow() {
        long reading = MonotonicClock.read();
        return new kotlin.time.TimeSource.Monotonic.ValueTimeMark(reading);
    }

    @Override // java.lang.Object
    public final String toString() {
        int origin = MonotonicClock.origin;
        return "TimeSource(System.nanoTime())";
    }
}
