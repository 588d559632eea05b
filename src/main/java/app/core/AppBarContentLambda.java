/*
 * Packs the arguments of an app bar composable into a two-argument function so it can be called
 * again later with a new Composer. The constructors capture the content, modifier, flags, marker
 * and change masks. invoke uses id to choose which composable receives them. arg0 must be a
 * Composer, and the cases that forward the call ignore arg1.
 */
package app.core;

import androidx.compose.material3.AppBarColumnKt;
import androidx.compose.material3.AppBarRowKt;
import androidx.compose.material3.TimePickerDialogDefaults;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Function;

public final class AppBarContentLambda implements Function2 {
    /**
     * Chooses the target in invoke: 0 forwards to AppBarColumn, 1 forwards to AppBarRow, and any
     * other value goes to the default branch, which calls nothing.
     */
    public final byte id;
    public final Object receiver;
    public final Function marker;
    public final Modifier modifier;
    public final int flags;
    public final int changed;
    public final int defaultsChanged;

    /**
     * Fixes id at 2, so an instance built here only reaches invoke's default branch and returns
     * Unit.
     */
    public AppBarContentLambda(TimePickerDialogDefaults content, Function0 marker, int flags,
                               Modifier modifier, int changed, int defaultsChanged) {
        this.id = 2;
        this.receiver = content;
        this.marker = marker;
        this.flags = flags;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultsChanged = defaultsChanged;
    }

    /**
     * which is stored as id without checks, so invoke forwards the call only when it is 0 or 1;
     * content must be the Function3 and marker a Function1, because invoke casts them back to
     * those types.
     */
    public AppBarContentLambda(Function3 content, Modifier modifier, int flags,
                               Function1 marker, int changed, int defaultsChanged,
                               byte which) {
        this.id = which;
        this.receiver = content;
        this.modifier = modifier;
        this.flags = flags;
        this.marker = marker;
        this.changed = changed;
        this.defaultsChanged = defaultsChanged;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // id picks the composable this lambda forwards to
        switch (id) {
            case 0:
                // changed | 1 sets bit 0 of the stored mask before updateChangedFlags adjusts it
                // for the call; defaultsChanged is passed through unchanged.
                AppBarColumnKt.AppBarColumn((Function3) receiver, modifier, flags,
                        (Function1) marker, (Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultsChanged);
                return Unit.INSTANCE;
            case 1:
                AppBarRowKt.AppBarRow((Function3) receiver, modifier, flags,
                        (Function1) marker, (Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultsChanged);
                return Unit.INSTANCE;
            default:
                // Kind 2 is left out (README): it is TimePickerDialogDefaults' private restart lambda DisplayModeToggle_S7Bxtbk$lambda$0, whose target takes the value class DisplayMode (internal constructor); nothing builds kind 2.
                /* return TimePickerDialogDefaults.rhX8YioBegr6AUv9Lo((TimePickerDialogDefaults) receiver, (Function0) marker, flags,
                        modifier, changed, defaultsChanged, (Composer) arg0, (int) (Integer) arg1); */
                return Unit.INSTANCE;
        }
    }
}
