/*
 * Holds every argument for one segmented button. When invoked as a ComposableSlot with a composer
 * and change flags, it forwards them unchanged to one of two SegmentedButtonKt functions. kind
 * picks the multi-choice form, which expects a multi-choice row scope and a one-argument selection
 * callback, or the single-choice form, which expects a single-choice scope and a no-argument
 * callback.
 */
package app.core;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.MultiChoiceSegmentedButtonRowScope;
import androidx.compose.material3.SegmentedButtonColors;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SegmentedButtonRowContent implements ComposableSlot {
    // 0 renders a multi-choice segmented button, anything else a single-choice one.
    public final byte kind;
    /**
     * Kept as the common RowScope type and narrowed by a cast in invoke.
     */
    public final RowScope rowScope;
    public final boolean checked;
    /**
     * Typed as Function so it can hold either callback shape; invoke casts it to Function1 for
     * kind 0 and to Function0 otherwise.
     */
    public final Function selectedState;
    public final Shape shape;
    public final Modifier modifier;
    public final boolean enabled;
    public final SegmentedButtonColors colors;
    public final BorderStroke border;
    public final PaddingValues contentPadding;
    public final MutableInteractionSource interactionSource;
    /**
     * icon and checkedIcon are passed through as slots; this class does not invoke them.
     */
    public final ComposableSlot icon;
    public final ComposableSlot checkedIcon;
    /**
     * itemIndex, itemCount and flags are forwarded as given, without range checks.
     */
    public final int itemIndex;
    public final int itemCount;
    public final int flags;

    /**
     * Stores the arguments only, so a rowScope or selectedState that does not fit the chosen kind
     * is not caught until invoke.
     */
    public SegmentedButtonRowContent(RowScope rowScope, boolean checked, Function selectedState, Shape shape, Modifier modifier, boolean enabled, SegmentedButtonColors colors, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, ComposableSlot icon, ComposableSlot checkedIcon, int itemIndex, int itemCount, int flags, byte kind) {
        this.kind = kind;
        this.rowScope = rowScope;
        this.checked = checked;
        this.selectedState = selectedState;
        this.shape = shape;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.border = border;
        this.contentPadding = contentPadding;
        this.interactionSource = interactionSource;
        this.icon = icon;
        this.checkedIcon = checkedIcon;
        this.itemIndex = itemIndex;
        this.itemCount = itemCount;
        this.flags = flags;
    }

    @Override // app.core.ComposableSlot
    public final Object invoke(final Object composer, final Object changed) {
        switch (this.kind) {
            case 0:
                // Requires rowScope to be a MultiChoiceSegmentedButtonRowScope and selectedState a
                // Function1; otherwise the casts throw ClassCastException.
                return SegmentedButtonKt.EygNpP5QQLZqvsQ7ZA(
                        (MultiChoiceSegmentedButtonRowScope) this.rowScope,
                        this.checked,
                        (Function1) this.selectedState,
                        this.shape,
                        this.modifier,
                        this.enabled,
                        this.colors,
                        this.border,
                        this.contentPadding,
                        this.interactionSource,
                        this.icon,
                        this.checkedIcon,
                        this.itemIndex,
                        this.itemCount,
                        this.flags,
                        (Composer) composer,
                        (Integer) changed);
            default:
                // Any kind other than 0 lands here and needs a SingleChoiceSegmentedButtonRowScope
                // and a Function0.
                return SegmentedButtonKt.jV5qxWqEW5qnH1MGXi(
                        (SingleChoiceSegmentedButtonRowScope) this.rowScope,
                        this.checked,
                        (Function0) this.selectedState,
                        this.shape,
                        this.modifier,
                        this.enabled,
                        this.colors,
                        this.border,
                        this.contentPadding,
                        this.interactionSource,
                        this.icon,
                        this.checkedIcon,
                        this.itemIndex,
                        this.itemCount,
                        this.flags,
                        (Composer) composer,
                        (Integer) changed);
        }
    }
}
