/*
 * Holds one timed text cue: its text, start and end times, and a duration in milliseconds. Note
 * that the constructor takes the duration before the text.
 */
package app.core;

public final class TimedText {
    public final long startMillis;
    public final long endMillis;
    public final String text;
    public final long durationMillis;

    public TimedText(long startMillis, long endMillis, long durationMillis, String text) {
        // This throws NullPointerException for null text. The three long values are stored
        // unchecked.
        text.getClass();
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.text = text;
        this.durationMillis = durationMillis;
    }

}
