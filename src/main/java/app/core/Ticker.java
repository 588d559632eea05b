/*
 * Time source; the shared system ticker's read returns System.nanoTime, and subclasses may
 * override read.
 */
package app.core;

public abstract class Ticker {
    private static final Ticker SYSTEM_TICKER = new Ticker() {};

    public static Ticker systemTicker() {
        return SYSTEM_TICKER;
    }

    public long read() {
        return System.nanoTime();
    }
}
