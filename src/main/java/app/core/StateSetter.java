/*
 * Packs many fixed Compose state updates into one no-argument callback, so each variant stands for
 * one action bound to one MutableState. invoke reads the state once and switches on the variant
 * byte. Most variants write a constant (an enum constant, false, null or a small integer) and
 * return Unit. Variant 0 acts on a service held in the state, and variant 1 returns the state's
 * value instead of Unit.
 */
package app.core;

import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.runtime.MutableState;

import cv.tvplus.service.MusicPlaybackService;

import kotlin.Unit;

// One callback class for many state updates; the variant picks which update runs.
public final class StateSetter implements kotlin.jvm.functions.Function0 {
    /**
     * Chosen at construction and never changed. Any value with no case of its own, negative bytes
     * included, falls to the default branch and clears the state to null.
     */
    public final byte variant;
    /**
     * Its expected value type depends on the variant: a MusicPlaybackService for 0,
     * LayoutCoordinates for 1, a MenuRowKind, Boolean or Integer for the setters. A mismatched
     * value makes the cast in 0 or 1 throw ClassCastException.
     */
    public final MutableState state;

    public StateSetter(MutableState mutableState, byte variant) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.variant) {
            case 0:
                MusicPlaybackService musicPlaybackService = (MusicPlaybackService) mutableState.getValue();
                // A null state means no service is held, and the call quietly does nothing.
                if (musicPlaybackService != null) {
                    musicPlaybackService.playNext();
                }
                return unitValue;
            case 1:
                androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates) mutableState.getValue();
                // Unlike the other variants, this one fails loudly when the state is empty,
                // because callers take the returned coordinates as the result.
                if (coordinates == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                return coordinates;
            case 2:
                // Variants 2 and 3 switch the same kind of state between two menu rows.
                mutableState.setValue(MenuRowKind.SUBTITLE);
                return unitValue;
            case 3:
                mutableState.setValue(MenuRowKind.OPTIONS);
                return unitValue;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            case 5:
                mutableState.setValue(null);
                return unitValue;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            case 7:
                mutableState.setValue(null);
                return unitValue;
            case 8:
                // Variants 8 through 21 each store one fixed integer. Two of them, 13 and 21, both
                // store 10, so either can be bound where that value is wanted.
                mutableState.setValue(11);
                return unitValue;
            case 9:
                mutableState.setValue(0);
                return unitValue;
            case 10:
                mutableState.setValue(1);
                return unitValue;
            case 11:
                mutableState.setValue(12);
                return unitValue;
            case 12:
                mutableState.setValue(2);
                return unitValue;
            case 13:
                mutableState.setValue(10);
                return unitValue;
            case 14:
                mutableState.setValue(9);
                return unitValue;
            case 15:
                mutableState.setValue(3);
                return unitValue;
            case 16:
                mutableState.setValue(8);
                return unitValue;
            case 17:
                mutableState.setValue(4);
                return unitValue;
            case 18:
                mutableState.setValue(5);
                return unitValue;
            case 19:
                mutableState.setValue(6);
                return unitValue;
            case 20:
                mutableState.setValue(7);
                return unitValue;
            case 21:
                mutableState.setValue(10);
                return unitValue;
            case 22:
                // Variants 22 through 28 and the default all behave alike, so several call sites
                // share the same reset-to-null effect through different variant numbers.
                mutableState.setValue(null);
                return unitValue;
            case 23:
                mutableState.setValue(null);
                return unitValue;
            case 24:
                mutableState.setValue(null);
                return unitValue;
            case 25:
                mutableState.setValue(null);
                return unitValue;
            case 26:
                mutableState.setValue(null);
                return unitValue;
            case 27:
                mutableState.setValue(null);
                return unitValue;
            case 28:
                mutableState.setValue(null);
                return unitValue;
            default:
                mutableState.setValue(null);
                return unitValue;
        }
    }
}
