/*
 * Builds int tables once, at class load, indexed by enum ordinal. Each table maps chosen constants
 * to small case numbers, and every constant left unlisted stays 0. A switch over LifecycleEvent or
 * StateKind reads these tables to pick its branch.
 */
package app.core;

import androidx.lifecycle.Lifecycle;

// Ordinal lookup tables for switch statements over enums.
public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$app$core$LifecycleEvent;
    public static final int[] $SwitchMap$app$core$StateKind;

    static {
        int[] lifecycleEventMap = new int[Lifecycle.Event.values().length];
        try {
            // ON_PAUSE maps to case 1 and ON_RESUME to case 2; each catch of NoSuchFieldError lets
            // the table still build if a constant is absent at run time.
            lifecycleEventMap[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            lifecycleEventMap[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$LifecycleEvent = lifecycleEventMap;
        int[] stateKindMap = new int[StateKind.values().length];
        try {
            // Only ordinal 9 of StateKind maps to a case, case 1.
            stateKindMap[9] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$StateKind = stateKindMap;
        int[] itemKindMap = new int[ItemKind.values().length];
        try {
            itemKindMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindMap[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindMap[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindMap[4] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
