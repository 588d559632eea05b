package app.core;

import androidx.compose.runtime.MutableIntState;

// Outlined small steps.
public abstract class Helpers {

    /**
     * state.intValue += delta.
     */
    public static void addToIntState(MutableIntState state, int delta) {
        state.setIntValue(state.getIntValue() + delta);
    }

    /**
     * The start text comes last: (50, " MB", " · 12 / ") gives " · 12 / 50 MB".
     */
    public static String appendLongAndBuild(long value, String suffix, String start) {
        return new StringBuilder(start).append(value).append(suffix).toString();
    }
}
