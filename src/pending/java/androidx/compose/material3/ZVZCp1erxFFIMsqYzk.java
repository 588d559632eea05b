/*
 * Sends one argument, plus three stored slots, to one of three helpers chosen by a kind byte:
 * badge placement for 0, a month-list callback in the date range picker for 1, and a search-bar
 * scroll animation step for any other value. The slots are untyped Objects that are cast per kind
 * inside invoke, so the kind and the slot contents must agree or the call throws
 * ClassCastException.
 */
package androidx.compose.material3;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;

public final class ZVZCp1erxFFIMsqYzk implements Function1 {
    public final byte Pw2XURD0B4t1qcAbdW;
    public final Object oMgeOT3E0eAEcKzhC1;
    public final Object jOsuKThaWiAI6sroGy;
    public final Object zOOLl8p2UvLg3e5F6W;

    /**
     * For 1 the slots must hold Long, Long and Function2, and the argument must be a Long. For
     * any other non-zero value they must hold Ref.FloatRef, EnterAlwaysSearchBarScrollBehavior
     * and Ref.FloatRef, with an AnimationScope argument.
     */
    public ZVZCp1erxFFIMsqYzk(byte b, Serializable serializable, Object obj, Object other) {
        this.Pw2XURD0B4t1qcAbdW = b;
        this.oMgeOT3E0eAEcKzhC1 = serializable;
        this.jOsuKThaWiAI6sroGy = obj;
        this.zOOLl8p2UvLg3e5F6W = other;
    }

    /**
     * Fixes the kind at 0 and stores measureScope in the third slot and otherPlaceable in the
     * second, so invoke hands the badge helper placeable, measureScope and otherPlaceable in that
     * order.
     */
    public ZVZCp1erxFFIMsqYzk(Placeable placeable, MeasureScope measureScope, Placeable otherPlaceable) {
        this.Pw2XURD0B4t1qcAbdW = 0;
        this.oMgeOT3E0eAEcKzhC1 = placeable;
        this.zOOLl8p2UvLg3e5F6W = measureScope;
        this.jOsuKThaWiAI6sroGy = otherPlaceable;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.Pw2XURD0B4t1qcAbdW;
        // No slot is null-checked, so a null slot passes its cast and reaches the helper as null.
        Object third = this.zOOLl8p2UvLg3e5F6W;
        Object second = this.jOsuKThaWiAI6sroGy;
        Object first = this.oMgeOT3E0eAEcKzhC1;

        switch (b) {
            case 0:
                return BadgeKt$BadgedBox$1$1.fqgfJP0XvsUMBqsh4U(
                        (Placeable) first,
                        (MeasureScope) third,
                        (Placeable) second,
                        (Placeable.PlacementScope) obj);

            case 1:
                // The argument is cast to Long, so kind 1 rejects any other boxed number, such as
                // an Integer, with ClassCastException.
                return DateRangePickerKt$VerticalMonthsList$1.BKlRxusYMqJ3AAGzuF(
                        (Long) first,
                        (Long) second,
                        (Function2) third,
                        (Long) obj);

            default:
                return EnterAlwaysSearchBarScrollBehavior.fqgfJP0XvsUMBqsh4U(
                        (Ref.FloatRef) first,
                        (EnterAlwaysSearchBarScrollBehavior) second,
                        (Ref.FloatRef) third,
                        (AnimationScope) obj);
        }
    }
}
