/*
 * A Compose restart lambda that renders one settings item card again. It captures every argument
 * SettingsScreenKt.SettingsItemCard needs. When Compose invokes it with a Composer and an Integer,
 * it forwards the captured values with adjusted changed flags and returns Unit.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FocusableContent implements Function2 {
    public final SettingsItem item;
    public final boolean enabled;
    public final FocusRequester focusRequester;
    public final Function1 onFocusChanged;
    public final Function1 onKeyEvent;
    public final boolean readOnly;
    public final Modifier modifier;
    public final int changedFlags;
    public final byte flags;

    public FocusableContent(SettingsItem item, boolean enabled, FocusRequester focusRequester,
                            Function1 onFocusChanged, Function1 onKeyEvent, boolean readOnly,
                            Modifier modifier, int changedFlags, int flags) {
        this.item = item;
        this.enabled = enabled;
        this.focusRequester = focusRequester;
        this.onFocusChanged = onFocusChanged;
        this.onKeyEvent = onKeyEvent;
        this.readOnly = readOnly;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        // Only the low 8 bits of flags survive the narrowing; for example, 0x101 is stored as 1.
        // When the byte is passed on as an int it is sign-extended, so 0x80 arrives as -128.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object l, Object r) {
        Composer composer = (Composer) l;
        ((Integer) r).getClass();
        // The lowest bit is set on the captured flags before updateChangedFlags adjusts them. For
        // example, captured flags of 4 become 5 before the adjustment.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        SettingsScreenKt.SettingsItemCard(item, enabled, focusRequester, onFocusChanged,
                onKeyEvent, readOnly, modifier, composer, updateChangedFlags,
                flags);
        return Unit.INSTANCE;
    }
}
