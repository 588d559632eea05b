/*
 * A restart lambda for a Material3 selectable chip. It captures every argument of one chip call
 * and, when Compose invokes it with a Composer, calls the chip again with those arguments. The
 * kind byte chooses the chip: 0 calls FilterChip and any other value calls ElevatedFilterChip. All
 * fields are final, so each re-run passes the same arguments. Only the change and default ints
 * differ from the stored values: the first gets bit 0 set before the call.
 */
package app.core;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class ChipContentSlot implements kotlin.jvm.functions.Function2 {
    /**
     * Only 0 selects FilterChip; every other value, including negative bytes, falls to
     * ElevatedFilterChip.
     */
    public final byte kind;
    public final boolean selected;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function2 label;
    public final MutableInteractionSource interactionSource;
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultMask;
    public final Modifier modifier;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function2 leadingIcon;
    public final kotlin.jvm.functions.Function2 trailingIcon;
    public final Shape shape;
    public final SelectableChipColors colors;
    public final SelectableChipElevation elevation;
    public final BorderStroke border;

    /**
     * Argument order differs from field order, so positional callers must follow this signature.
     */
    public ChipContentSlot(boolean selected, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function2 label, Modifier modifier, boolean enabled, kotlin.jvm.functions.Function2 leadingIcon, kotlin.jvm.functions.Function2 trailingIcon,
        Shape shape, SelectableChipColors colors, SelectableChipElevation elevation, BorderStroke border, MutableInteractionSource interactionSource,
        int changedFlags, int changedFlags1, int defaultMask, byte kind) {
        // The constructor parameters map one-to-one onto fields of the same name, whatever their
        // position.
        this.kind = kind;
        this.selected = selected;
        this.onClick = onClick;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.interactionSource = interactionSource;
        // changedFlags, changedFlags1 and defaultMask pass through as the chip call's three ints
        // after the composer: its change bits and its default-argument mask.
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultMask = defaultMask;
    }

    /**
     * Compose calls this with the Composer as the first argument and a boxed int as the second.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte kind = this.kind;
        boolean selected = this.selected;
        kotlin.jvm.functions.Function0 onClick = this.onClick;
        kotlin.jvm.functions.Function2 label = this.label;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        kotlin.jvm.functions.Function2 leadingIcon = this.leadingIcon;
        kotlin.jvm.functions.Function2 trailingIcon = this.trailingIcon;
        Shape shape = this.shape;
        SelectableChipColors colors = this.colors;
        SelectableChipElevation elevation = this.elevation;
        BorderStroke border = this.border;
        MutableInteractionSource source = this.interactionSource;
        int changedFlags = this.changedFlags;
        int changedFlags1 = this.changedFlags1;
        int defaultMask = this.defaultMask;
        // A first argument that is not a Composer throws ClassCastException.
        Composer composer = (Composer)arg1;
        // This value is unboxed but not passed on; the chip call uses the stored changedFlags and
        // changedFlags1 instead.
        int changed = (Integer)arg2;
        switch (kind) {
         // ORing changedFlags with 1 sets bit 0, which tells the chip call to run rather than
         // skip. changedFlags1 goes through updateChangedFlags unchanged, and defaultMask is
         // passed as stored.
         case 0:
            // ChipKt FilterChip$lambda$6 restart lambda (javap -c; kind order = lambda order, guess).
            ChipKt.FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border, source, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags1), defaultMask);
            // Both branches return Unit, because Function2 must return an Object.
            return kotlin.Unit.INSTANCE;
         // Same argument list and flag handling as case 0, so the two chips can only differ in
         // which ChipKt function is called.
         default:
            // ChipKt ElevatedFilterChip$lambda$7 restart lambda (javap -c; kind order = lambda order, guess).
            ChipKt.ElevatedFilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border, source, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags1), defaultMask);
            return kotlin.Unit.INSTANCE;
        }
    }
}
