package app.core;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One class serves two shapes of content, menu and slider, which share the generic slots. The
 * constructor used fixes kind, and kind decides how each slot is cast back when invoked.
 */
public final class MenuOrSliderContent implements Function2 {
    public final byte kind;
    public final Object target;
    public final Object first;
    public final Object third;
    public final Modifier modifier;
    public final Object fourth;
    public final boolean enabled;
    public final long longValue;
    public final int index;
    public final int count;

    public MenuOrSliderContent(
            boolean enabled,
            Function0 factory,
            Modifier modifier,
            long longValue,
            ScrollState state,
            PopupProperties properties,
            Function3 handler,
            int index,
            int count) {
        // For kind 0, target holds the NodeFactory, first the ScrollState, third the
        // PopupProperties and fourth the KeyEventHandler2.
        this.kind = 0;
        this.enabled = enabled;
        this.target = factory;
        this.modifier = modifier;
        this.longValue = longValue;
        this.first = state;
        this.third = properties;
        this.fourth = handler;
        this.index = index;
        this.count = count;
    }

    public MenuOrSliderContent(
            SliderDefaults sliderDefaults,
            MutableInteractionSource interactionSource,
            SliderState sliderState,
            Modifier modifier,
            SliderColors colors,
            boolean enabled,
            long longValue,
            int index,
            int count) {
        // For kind 1, target holds the SliderDefaults, first the interaction source, third the
        // SliderState and fourth the SliderColors. Swapping slot order in either constructor
        // breaks the casts in invoke.
        this.kind = 1;
        this.target = sliderDefaults;
        this.first = interactionSource;
        this.third = sliderState;
        this.modifier = modifier;
        this.fourth = colors;
        this.enabled = enabled;
        this.longValue = longValue;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object result;
        int changedFlags;
        Composer menuComposer;
        Composer sliderComposer;
        // The casts here mirror the slot layout of each constructor, so a kind that disagrees with
        // its slots throws ClassCastException. The composer and changed arguments must be a
        // Composer and an Integer.
        switch (kind) {
            case 0:
                PopupProperties properties = (PopupProperties) third;
                Function3 handler = (Function3) fourth;
                Function0 factory = (Function0) target;
                ScrollState state = (ScrollState) first;
                menuComposer = (Composer) composer;
                changedFlags = (Integer) changed;
                // Kind 0 is left out (README): the material3 DropdownMenu restart call takes a DpOffset value class, so its target (DropdownMenu-4kj_-NE) is name-mangled and not Java-callable; nothing builds kind 0.
                /*
                result = AndroidMenu_androidKt.rhX8YioBegr6AUv9Lo(enabled, factory, modifier, longValue, state, properties, handler, index, count, menuComposer, changedFlags);
                */
                return null;

            // Every nonzero kind lands here, although only the slider constructor sets kind 1.
            default:
                SliderDefaults sliderDefaults = (SliderDefaults) target;
                MutableInteractionSource interactionSource = (MutableInteractionSource) first;
                SliderState sliderState = (SliderState) third;
                SliderColors colors = (SliderColors) fourth;
                sliderComposer = (Composer) composer;
                changedFlags = (Integer) changed;
                // Kind 1 is left out (README): the SliderDefaults.Thumb overload it restarts (Thumb-HwbPF3A$material3) is internal to material3; nothing builds kind 1.
                /*
                result = SliderDefaults.oMgeOT3E0eAEcKzhC1(sliderDefaults, interactionSource, sliderState, modifier, colors, enabled, longValue, index, count, sliderComposer, changedFlags);
                */
                return null;
        }
        // Both kinds are left out (README), so no case reaches this return.
        /*
        return result;
        */
    }
}
