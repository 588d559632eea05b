package app.core;

import androidx.compose.material3.DatePickerDefaults;
import androidx.compose.material3.DateRangePickerDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * One class serves two picker composables; kind selects which defaults call invoke forwards the
 * captured arguments to.
 */
public final class PickerDefaultsLambda implements Function2 {
    public final byte kind;
    public final long colors;
    public final int containerColor;
    public final int headline;
    public final Modifier modifier;
    public final int showModeToggle;
    public final Object receiver;

    public PickerDefaultsLambda(Object receiver, int showModeToggle, Modifier modifier, long colors, int containerColor, int headline, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.showModeToggle = showModeToggle;
        this.modifier = modifier;
        this.colors = colors;
        this.containerColor = containerColor;
        this.headline = headline;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only kind 0 means DatePickerDefaults, and every other value goes to
        // DateRangePickerDefaults. receiver must match kind, or the cast throws
        // ClassCastException. changed must be an Integer.
        byte kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                DatePickerDefaults datePickerDefaults = (DatePickerDefaults) receiver;
                // Kind 0 is left out (README): EygNpP5QQLZqvsQ7ZA is an R8-merged private material3 restart lambda no public member reaches; nothing builds kind 0.
                /* return DatePickerDefaults.EygNpP5QQLZqvsQ7ZA(datePickerDefaults, this.showModeToggle, this.modifier, this.colors, this.containerColor, this.headline, (Composer) composer, ((Integer) changed).intValue()); */
            default:
                DateRangePickerDefaults dateRangePickerDefaults = (DateRangePickerDefaults) receiver;
                // The default kind is left out (README): fqgfJP0XvsUMBqsh4U is an R8-merged private material3 restart lambda no public member reaches; nothing builds the default kind.
                /* return DateRangePickerDefaults.fqgfJP0XvsUMBqsh4U(dateRangePickerDefaults, this.showModeToggle, this.modifier, this.colors, this.containerColor, this.headline, (Composer) composer, ((Integer) changed).intValue()); */
        }
        return null;
    }
}
