package app.core;

public final class MonotonicTimeSource implements ClockSource {
    public static final MonotonicTimeSource INSTANCE = new MonotonicTimeSource();

    @Override
    public final ClockReading now() {
        // Each call wraps a single MonotonicClock.read() value in a new ClockReading.
        long reading = MonotonicClock.read();
        return new ClockReading(reading);
    }

    @Override // java.lang.Object
    public final String toString() {
        int origin = MonotonicClock.origin;
        // The label names System.nanoTime() whatever origin holds.
        return "TimeSource(System.nanoTime())";
    }
}
