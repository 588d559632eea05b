/*
 * Bundles the arguments for one of three material3 composables (an icon toggle button, a switch or
 * a tooltip) into a single Function2 object. Each constructor fixes a variant tag and stores its
 * arguments in one shared set of final fields. The generic state, colors and interactionSource
 * slots hold different types depending on the variant. invoke reads the tag, casts those slots
 * back to the types that constructor stored, and takes a Composer and an int from its two
 * arguments.
 */
package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final class ControlContent implements Function2 {
    /**
     * Only the constructors set this tag: 0 for the icon toggle button, 1 for the switch and 2 for
     * the tooltip; invoke switches on it.
     */
    public final byte variant;
    /**
     * Holds the Function1 in variants 0 and 1, and the PopupPositionProvider in variant 2.
     */
    public final Object state;
    /**
     * Holds IconToggleButtonColors in variant 0, SwitchColors in variant 1, and the Function3
     * keyEventHandler2 in variant 2.
     */
    public final Object colors;
    /**
     * Holds a MutableInteractionSource in variants 0 and 1, and the TooltipState in variant 2.
     */
    public final Object interactionSource;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean checked;
    public final Function2 content;
    /**
     * This and changedDefault are stored as given and carried into invoke without change.
     */
    public final int changed;
    public final int changedDefault;

    /**
     * Variant 1 (switch); unlike the variant 0 constructor, content comes before checked here.
     */
    public ControlContent(boolean enabled, Function1 state, Modifier modifier, Function2 content, boolean checked, SwitchColors switchColors, MutableInteractionSource interactionSource, int changed, int changedDefault) {
        this.variant = (byte) 1;
        this.enabled = enabled;
        this.state = state;
        this.modifier = modifier;
        this.content = content;
        this.checked = checked;
        this.colors = switchColors;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Variant 0 (icon toggle button); content is the last object parameter, after the interaction
     * source.
     */
    public ControlContent(boolean enabled, Function1 state, Modifier modifier, boolean checked, IconToggleButtonColors iconToggleButtonColors, MutableInteractionSource interactionSource, Function2 content, int changed, int changedDefault) {
        this.variant = (byte) 0;
        this.enabled = enabled;
        this.state = state;
        this.modifier = modifier;
        this.checked = checked;
        this.colors = iconToggleButtonColors;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Variant 2 (tooltip): the provider, handler and tooltip state go into the state, colors and
     * interactionSource slots, matching the casts in the default branch.
     */
    public ControlContent(PopupPositionProvider popupPositionProvider, Function3 keyEventHandler2, TooltipState tooltipState, Modifier modifier, boolean enabled, boolean checked, Function2 content, int changed, int changedDefault) {
        this.variant = (byte) 2;
        this.state = popupPositionProvider;
        this.colors = keyEventHandler2;
        this.interactionSource = tooltipState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.content = content;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The cast matches here because only the variant 0 constructor sets tag 0, and it
                // always stores a Function1 in state.
                Function1 transform = (Function1) this.state;
                IconToggleButtonColors iconToggleButtonColors = (IconToggleButtonColors) this.colors;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.interactionSource;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Kind 0 is left out (README): material3 IconToggleButton private restart lambda; nothing builds kind 0.
                /*
                return IconButtonKt.fqgfJP0XvsUMBqsh4U(this.enabled, transform, this.modifier, this.checked, iconToggleButtonColors, mutableInteractionSource, this.content, this.changed, this.changedDefault, composer, intValue);
                */
                return null;
            case 1:
                Function1 transform2 = (Function1) this.state;
                SwitchColors switchColors = (SwitchColors) this.colors;
                MutableInteractionSource mutableInteractionSource2 = (MutableInteractionSource) this.interactionSource;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Kind 1 is left out (README): material3 Switch private restart lambda; nothing builds kind 1.
                /*
                return SwitchKt.rhX8YioBegr6AUv9Lo(this.enabled, transform2, this.modifier, this.content, this.checked, switchColors, mutableInteractionSource2, this.changed, this.changedDefault, composer2, intValue2);
                */
                return null;
            // The constructors only produce tags 0, 1 and 2, so only variant 2 reaches this
            // branch.
            default:
                PopupPositionProvider popupPositionProvider = (PopupPositionProvider) this.state;
                Function3 keyEventHandler2 = (Function3) this.colors;
                TooltipState tooltipState = (TooltipState) this.interactionSource;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                // Kind 2 is left out (README): material3 Tooltip private restart lambda; nothing builds kind 2.
                /*
                return TooltipKt.jV5qxWqEW5qnH1MGXi(popupPositionProvider, keyEventHandler2, tooltipState, this.modifier, this.enabled, this.checked, this.content, this.changed, this.changedDefault, composer3, intValue3);
                */
                return null;
        }
    }
}
