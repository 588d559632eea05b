package app.core;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Focus callback of a sidebar entry, as the { focused -> ... } lambda passed to
 * EnhancedSidebarNavigationItem in LiveEventsScreenKt and SettingsScreenKt: gaining focus stores
 * the entry index, marks the sidebar focused (sidebarFocused) and clears the settings entry's focus
 * (otherFocused). Losing focus changes nothing. Kinds 0-3 and 5-11 are the sidebar lists of
 * ItemsIndexedLambda and ItemsIndexedContent4.
 */
public final class ItemSelectionLambda implements Function1 {
    public final int index;
    public final MutableIntState selectedIndex;
    public final MutableState otherFocused;
    public final MutableState sidebarFocused;
    public final byte kind;

    public ItemSelectionLambda(int index, MutableIntState selectedIndex, MutableState otherFocused, MutableState sidebarFocused, byte kind) {
        this.index = index;
        this.selectedIndex = selectedIndex;
        this.otherFocused = otherFocused;
        this.sidebarFocused = sidebarFocused;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean focused = ((Boolean) obj).booleanValue();
        switch (this.kind) {
            case 4:
                // Channel grid of ItemsIndexedContent: there the two states are locks that must
                // stay clear for the card to show as selected, so only the index is stored.
                if (focused) {
                    this.selectedIndex.setIntValue(this.index);
                }
                break;
            default:
                if (focused) {
                    this.selectedIndex.setIntValue(this.index);
                    this.sidebarFocused.setValue(Boolean.TRUE);
                    this.otherFocused.setValue(Boolean.FALSE);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
