/*
 * Builds two ordinal-to-case tables for switch statements. StreamType maps HLS, IFRAME,
 * CVTV_LIVETV and UNKNOWN to 1 through 4. Lifecycle.Event maps ON_PAUSE to 1 and ON_RESUME to 2.
 */
package app.core;

import androidx.lifecycle.Lifecycle;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$app$core$StreamType;
    public static final int[] $SwitchMap$app$core$LifecycleEvent;

    static {
        // Each array is sized by values().length, so every ordinal has a slot. An unlisted
        // constant reads 0 and matches no case.
        int[] streamTypeMap = new int[StreamType.values().length];
        try {
            // Each store has its own try, so a missing constant only leaves its own slot at 0.
            streamTypeMap[StreamType.HLS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            streamTypeMap[StreamType.IFRAME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            streamTypeMap[StreamType.CVTV_LIVETV.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            streamTypeMap[StreamType.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$StreamType = streamTypeMap;
        int[] eventMap = new int[Lifecycle.Event.values().length];
        try {
            eventMap[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventMap[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$LifecycleEvent = eventMap;
    }
}
