/*
 * Packs the arguments of a composable call into fields so the call can be replayed later as a
 * two-argument function of a Composer and an int. Which constructor was used sets the variant
 * byte, and invoke switches on it to choose what to run. The second constructor stores the
 * arguments of a TV navigation button. Invoke casts them back to their real types and calls
 * LiveTVPlayerKt.tvNavigationButton with the supplied composer. The fields are shared between
 * variants, so one field holds different types depending on the variant.
 */
package app.core;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DatePickerWrapper implements Function2 {
    /**
     * Set to 0 by the first constructor and to 1 by the second; invoke treats any value other than
     * 0 as the default branch.
     */
    public final byte variant;
    public final String title;
    /**
     * Holds a Modifier in variant 0 and a FocusRequester in variant 1, just as extra holds a
     * String or an ImageVector and extra2 holds DatePickerColors or a Function1. Invoke casts by
     * variant, so a mismatched store fails there with ClassCastException.
     */
    public final Object target;
    public final Object extra;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 factory;
    public final Object extra2;
    public final boolean flag;
    /**
     * Raw changed bitmask captured at construction; variant 1 sets its lowest bit and runs it
     * through updateChangedFlags before passing it on.
     */
    public final int changedFlags;
    public DatePickerWrapper(String title, Modifier modifier, boolean enabled, boolean visible, 
                                              Function0 factory, boolean flag, String placeholder, 
                                              DatePickerColors colors, int changedFlags) {
        this.variant = 0;
        this.title = title;
        this.target = modifier;
        this.visible = visible;
        this.enabled = enabled;
        this.factory = factory;
        this.flag = flag;
        this.extra = placeholder;
        this.extra2 = colors;
        this.changedFlags = changedFlags;
    }

    public DatePickerWrapper(String title, ImageVector icon, boolean isEnabled, 
                                              boolean isSelected, FocusRequester focusRequester, 
                                              Function0 factory, Function1 transform, 
                                              boolean isFocused, int changedFlags) {
        // In this variant, visible takes isSelected and flag takes isFocused; invoke reads them
        // back in that same pairing.
        this.variant = 1;
        this.title = title;
        this.extra = icon;
        this.enabled = isEnabled;
        this.visible = isSelected;
        this.target = focusRequester;
        this.factory = factory;
        this.extra2 = transform;
        this.flag = isFocused;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object arg) {
        switch (this.variant) {
            case 0: {
                Modifier modifier = (Modifier) this.target;
                String placeholder = (String) this.extra;
                DatePickerColors colors = (DatePickerColors) this.extra2;
                Composer composerObj = (Composer) composer;
                int changed = (Integer) arg;
                boolean hasSelection = this.enabled;
                boolean showHeader = this.visible;
                Function0 onClear = this.factory;
                boolean enabled = this.flag;
                String label = this.title;
                int changedFlags = this.changedFlags;
                // Kind 0 is left out (README): restart lambda of a private material3 DatePicker composable (no public member reaches it); nothing builds kind 0.
                /*
                return DatePickerKt.EygNpP5QQLZqvsQ7ZA(label, modifier, hasSelection, showHeader, onClear, enabled, placeholder, colors, changedFlags, composerObj, changed);
                */
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ImageVector icon = (ImageVector) this.extra;
                FocusRequester focusRequester = (FocusRequester) this.target;
                Function1 transform = (Function1) this.extra2;
                // The int argument of invoke is ignored in this branch. The stored flags are used
                // with bit 1 forced on: for example a stored 0 becomes 1 before Compose's
                // updateChangedFlags adjusts it.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                boolean isFocused = this.flag;
                Function0 onClick = this.factory;
                boolean enabled = this.enabled;
                String label = this.title;
                boolean visible = this.visible;
                Composer composerObj = (Composer) composer;
                // The argument order must match the button's parameter list: label, icon, enabled,
                // selected, focus requester, click action, transform, focused, then the composer
                // and the flags.
                LiveTVPlayerKt.tvNavigationButton(label, icon, enabled, visible, focusRequester, onClick, transform, isFocused, composerObj, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
