/*
 * Placement function for BoxMeasurePolicy. It keeps the placeables, the measurables, the
 * MeasureScope, two Ref.IntRef values and the policy. When invoked with a PlacementScope, it hands
 * all of them to a static BoxMeasurePolicy method. There is no kind byte, so every call does the
 * same thing.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;

public final class BKlRxusYMqJ3AAGzuF implements Function1 {
    public final Placeable[] Pw2XURD0B4t1qcAbdW;
    public final List oMgeOT3E0eAEcKzhC1;
    public final MeasureScope jOsuKThaWiAI6sroGy;
    /**
     * Holds a reference rather than a number, so any value written into it before placement runs
     * is what the static method reads.
     */
    public final Ref.IntRef zOOLl8p2UvLg3e5F6W;
    public final Ref.IntRef EmezeNwbUisRTlu3aX;
    public final BoxMeasurePolicy hXY4itPke1QVrbAcw8;

    public BKlRxusYMqJ3AAGzuF(Placeable[] placeables, List measurables, MeasureScope scope, 
        Ref.IntRef constraintsFirst, Ref.IntRef constraintsSecond, BoxMeasurePolicy policy) {
        this.Pw2XURD0B4t1qcAbdW = placeables;
        this.oMgeOT3E0eAEcKzhC1 = measurables;
        this.jOsuKThaWiAI6sroGy = scope;
        this.zOOLl8p2UvLg3e5F6W = constraintsFirst;
        this.EmezeNwbUisRTlu3aX = constraintsSecond;
        this.hXY4itPke1QVrbAcw8 = policy;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument is cast to PlacementScope, so this function must be invoked from within a
        // placement pass.
        return BoxMeasurePolicy.EygNpP5QQLZqvsQ7ZA(
            Pw2XURD0B4t1qcAbdW, oMgeOT3E0eAEcKzhC1, jOsuKThaWiAI6sroGy,
            zOOLl8p2UvLg3e5F6W, EmezeNwbUisRTlu3aX, hXY4itPke1QVrbAcw8,
            (androidx.compose.ui.layout.Placeable.PlacementScope) arg);
    }
}
