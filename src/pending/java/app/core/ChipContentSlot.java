package app.core;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * Deferred chip call. It stores every argument and replays them when invoked with a composer and
 * change bits. Kind chooses which of two ChipKt entry points receives them.
 */
public final class ChipContentSlot implements BinaryFunction {
    public final byte kind;
    public final boolean selected;
    public final NodeFactory onClick;
    public final BinaryFunction label;
    public final MutableInteractionSource interactionSource;
    public final int width;
    public final int height;
    public final int flags;
    public final Modifier modifier;
    public final boolean enabled;
    public final BinaryFunction leadingIcon;
    public final BinaryFunction trailingIcon;
    public final Shape shape;
    public final SelectableChipColors colors;
    public final SelectableChipElevation elevation;
    public final BorderStroke border;

    /**
     * The first argument, level, is stored as selected. Argument order differs from field order,
     * so positional callers must follow this signature.
     */
    public ChipContentSlot(boolean level, NodeFactory onClick, BinaryFunction label, Modifier modifier, boolean enabled, BinaryFunction leadingIcon, BinaryFunction trailingIcon,
        Shape shape, SelectableChipColors colors, SelectableChipElevation elevation, BorderStroke border, MutableInteractionSource interactionSource,
        int width, int height, int flags, byte kind) {
        this.kind = kind;
        this.selected = level;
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
        // width, height and flags pass through unchanged as the three ints placed just before the
        // composer. Their meaning is set by the chip calls.
        this.width = width;
        this.height = height;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte kind = this.kind;
        boolean level = this.selected;
        NodeFactory onClick = this.onClick;
        BinaryFunction label = this.label;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        BinaryFunction leadingIcon = this.leadingIcon;
        BinaryFunction trailingIcon = this.trailingIcon;
        Shape shape = this.shape;
        SelectableChipColors colors = this.colors;
        SelectableChipElevation elevation = this.elevation;
        BorderStroke border = this.border;
        MutableInteractionSource source = this.interactionSource;
        int widthValue = this.width;
        int heightValue = this.height;
        int flagValue = this.flags;
        // arg1 must be a Composer and arg2 an Integer of change bits. Other types throw
        // ClassCastException.
        Composer composer = (Composer)arg1;
        int changed = (Integer)arg2;
        switch (kind) {
         case 0:
            return ChipKt.oMgeOT3E0eAEcKzhC1(level, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border, source, widthValue, heightValue, flagValue, composer, changed);
         // Any kind other than 0 goes to the second chip call.
         default:
            return ChipKt.dzSOdcapWE0AJFZtSH(level, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border, source, widthValue, heightValue, flagValue, composer, changed);
        }
    }
}
