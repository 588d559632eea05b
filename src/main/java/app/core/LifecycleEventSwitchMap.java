/*
 * Builds a table once, at class load, that maps each Lifecycle.Event ordinal to a case number from
 * 1 to 7 so that a switch can branch on it. Each store is wrapped so that a constant missing from
 * the Lifecycle library at run time throws NoSuchFieldError into an empty catch. That constant's
 * slot then stays 0 instead of failing class initialisation.
 */
package app.core;

import androidx.lifecycle.Lifecycle;

/**
 * Maps Lifecycle.Event constants to switch case indices.
 */
public abstract class LifecycleEventSwitchMap {
    /**
     * Indexed by Lifecycle.Event ordinal and holding case numbers 1 to 7; a slot stays 0 for a
     * constant not listed.
     */
    public static final int[] $SwitchMap$app$core$LifecycleEvent;

    static {
        // Sizing by values().length makes every ordinal a valid index; for example, the ON_RESUME
        // slot is then set to 3.
        int[] ordinals = new int[Lifecycle.Event.values().length];
        try {
            ordinals[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$LifecycleEvent = ordinals;
    }
}
