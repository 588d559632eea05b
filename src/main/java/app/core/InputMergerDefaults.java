/*
 * Holds a constant flag of 0, set once when the class loads.
 */
package app.core;

import androidx.work.Logger;

public abstract class InputMergerDefaults {
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
        Logger.tagWithPrefix("InputMerger");
    }
}
