/*
 * Turns Compose key events into menu actions for a TV player screen. Up and Down only move the
 * shared selectedIndex state. Left, Right and confirm pass the current row and a step of -1 or +1
 * to LiveTVPlayerKt.cycleSelection, together with the prefix, suffix, state holders and callbacks
 * stored at construction. Back, Escape and confirm on the last row call onBack. Events that are
 * not key-down return FALSE before any key is compared.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Handles remote and keyboard keys for a five-row menu (indices 0 to 4); it returns TRUE only when
 * the key was used.
 */
public final class KeyNavigationHandler implements Function1 {
    /**
     * onBack is called directly, and selectedIndex is read and written here. itemCount, pageFlow
     * and the other function fields are used here only as arguments to cycleSelection.
     */
    public final Function0 onBack;
    public final MutableState selectedIndex;
    public final Function1 navigator;
    public final String keyPrefix;
    public final Function1 onSelect;
    public final String keySuffix;
    public final MutableState itemCount;
    public final Function1 onNext;
    public final MutableState pageFlow;
    public final Function1 onPageChanged;

    /**
     * The MutableState holders are stored as references, so writes made here are seen by any other
     * code holding the same state.
     */
    public KeyNavigationHandler(String keyPrefix, String keySuffix, MutableState selectedIndex, MutableState itemCount, Function1 navigator, Function1 onSelect, Function0 onBack, MutableState pageFlow, Function1 onNext, Function1 onPageChanged) {
        List options = OptionCatalog.options;
        this.onBack = onBack;
        this.selectedIndex = selectedIndex;
        this.navigator = navigator;
        this.keyPrefix = keyPrefix;
        this.onSelect = onSelect;
        this.keySuffix = keySuffix;
        this.itemCount = itemCount;
        this.onNext = onNext;
        this.pageFlow = pageFlow;
        this.onPageChanged = onPageChanged;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean handled = false;
        // The Compose KeyEvent wraps the platform event. The getClass call throws
        // NullPointerException if the unwrapped event is null.
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).unbox_impl();
        keyEvent.getClass();
        // Only key-down events are acted on, so a press changes the menu once, and its matching
        // key-up is returned as unhandled.
        if (!KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(keyEvent),
                KeyEventType.Companion.getKeyDown_CS__XNY())) {
            return Boolean.FALSE;
        }
        // Keys are compared as long codes through Key.equals_impl0, not as objects.
        long corrected = KeyEvent_androidKt.getKey_ZmokQxo(keyEvent);
        Key.Companion companion = Key.Companion;
        // Up moves one row back and stops at 0. For example, pressing it on row 0 gives -1, which
        // is stored as 0.
        if (Key.equals_impl0(corrected, companion.getDirectionUp_EK5gGoQ())) {
            int nextIndex = LiveTVPlayerKt.readMutableInt(this.selectedIndex) - 1;
            int i = 0;
            if (nextIndex >= 0) {
                i = nextIndex;
            }
            this.selectedIndex.setValue(Integer.valueOf(i));
            handled = true;
        } else {
            if (Key.equals_impl0(corrected, companion.getDirectionDown_EK5gGoQ())) {
                // Clamp the selection to the last row (index 4)
                int nextIndex = LiveTVPlayerKt.readMutableInt(this.selectedIndex) + 1;
                // For example, pressing Down on row 4 gives 5, which is stored as 4.
                this.selectedIndex.setValue(Integer.valueOf(nextIndex <= 4 ? nextIndex : 4));
                handled = true;
            } else if (Key.equals_impl0(corrected, companion.getDirectionLeft_EK5gGoQ())) {
                List options = OptionCatalog.options;
                int currentIndex = LiveTVPlayerKt.readMutableInt(this.selectedIndex);
                // Left passes a step of -1 and Right passes +1. How the option on the current row
                // changes is decided inside cycleSelection, not here.
                LiveTVPlayerKt.cycleSelection(this.navigator, this.keyPrefix, this.onSelect, this.keySuffix, this.itemCount, this.onNext, this.pageFlow, this.onPageChanged, currentIndex, -1);
                handled = true;
            } else if (Key.equals_impl0(corrected, companion.getDirectionRight_EK5gGoQ())) {
                List options = OptionCatalog.options;
                int currentIndex = LiveTVPlayerKt.readMutableInt(this.selectedIndex);
                LiveTVPlayerKt.cycleSelection(this.navigator, this.keyPrefix, this.onSelect, this.keySuffix, this.itemCount, this.onNext, this.pageFlow, this.onPageChanged, currentIndex, 1);
                handled = true;
            } else {
                // Center and Enter count as the same confirm key.
                boolean isCenter = Key.equals_impl0(corrected, companion.getDirectionCenter_EK5gGoQ());
                if (!isCenter && !Key.equals_impl0(corrected, companion.getEnter_EK5gGoQ())) {
                    // Back and Escape close the menu. Any other key leaves handled false, so the
                    // event is passed on.
                    if (Key.equals_impl0(corrected, companion.getBack_EK5gGoQ())
                            || Key.equals_impl0(corrected, companion.getEscape_EK5gGoQ())) {
                        this.onBack.invoke();
                        handled = true;
                    }
                } else {
                    // Confirming on the last row (index 4) acts like back
                    if (LiveTVPlayerKt.readMutableInt(this.selectedIndex) == 4) {
                        this.onBack.invoke();
                    } else {
                        // Confirming on rows 0 to 3 steps the option forward, the same as pressing
                        // right.
                        List options = OptionCatalog.options;
                        // Like the Left and Right branches, this passes the current row with a
                        // step of +1.
                        int currentIndex = ((Number) this.selectedIndex.getValue()).intValue();
                        LiveTVPlayerKt.cycleSelection(this.navigator, this.keyPrefix, this.onSelect, this.keySuffix, this.itemCount, this.onNext, this.pageFlow, this.onPageChanged, currentIndex, 1);
                    }
                    // Confirm is reported as handled on both branches, whether it closed the menu
                    // or cycled the option.
                    handled = true;
                }
            }
        }
        // FALSE leaves the event free for other key handlers. TRUE marks it as used.
        return Boolean.valueOf(handled);
    }
}
