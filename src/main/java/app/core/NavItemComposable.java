/*
 * Callback for two navigation-item composables, chosen by kind, which is called with a composer
 * and a changed value. The constructor that is used fixes kind and decides which types the shared
 * fields hold. Kind 1 redraws FilterOption from the stored fields, and kind 0 returns Unit without
 * drawing.
 */
package app.core;

import androidx.compose.material3.NavigationItemColors;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.TextStyle;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavItemComposable implements Function2 {
    public final byte kind;
    /**
     * Holds a TextStyle for kind 0 and the label text for kind 1.
     */
    public final Object label;
    public final boolean selected;
    public final boolean enabled;
    /**
     * Holds NavigationItemColors for kind 0 and a FocusRequester for kind 1.
     */
    public final Object colorsOrRequester;
    /**
     * Holds a Function2 for kind 0 and a Function0 for kind 1; invoke casts it to match.
     */
    public final Function content;
    /**
     * These flags are captured at construction, and invoke uses them rather than the changed
     * argument.
     */
    public final int changedFlags;

    public NavItemComposable(boolean selected, TextStyle textStyle, NavigationItemColors colors, boolean enabled, Function2 content, int changedFlags) {
        this.kind = 0;
        this.selected = selected;
        this.label = textStyle;
        this.colorsOrRequester = colors;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    public NavItemComposable(String text, boolean selected, boolean enabled, FocusRequester focusRequester, Function0 content, int changedFlags) {
        this.kind = 1;
        this.label = text;
        this.selected = selected;
        this.enabled = enabled;
        this.colorsOrRequester = focusRequester;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte b = this.kind;
        Function content = this.content;
        Object colorsOrRequester = this.colorsOrRequester;
        Object label = this.label;
        switch (b) {
            case 0:
                // Kind 0 is left out (README): material3 NavigationItemKt's private StyledLabel restart lambda (no public member reaches it).
                /* // Kind 0 forwards changedFlags and the incoming changed value unchanged.
                return NavigationItemKt.EmezeNwbUisRTlu3aX(this.selected, (TextStyle) label, (NavigationItemColors) colorsOrRequester, this.enabled, (Function2) content, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue()); */
                return Unit.INSTANCE;
            // Any kind but 0 lands here. The changed argument is only cast to Integer and
            // dereferenced, so a null or non-Integer value throws; its value is otherwise ignored.
            default:
                ((Integer) changedArg).getClass();
                // Bit 0 is forced on: stored flags of 6 become 7 before updateChangedFlags adjusts
                // them.
                int flags = this.changedFlags | 1;
                FilterOptionKt.FilterOption((String) label, this.selected, this.enabled, (FocusRequester) colorsOrRequester, (Function0) content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(flags));
                return Unit.INSTANCE;
        }
    }
}
