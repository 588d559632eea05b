/*
 * Wraps a composable call as a two-argument function that Compose can run again to recompose it.
 * The constructor chosen and the stored kind byte decide which composable the function stands for
 * and what each shared field holds. invoke switches on kind, casts the fields back to the types
 * that kind stored, and returns Unit. Kinds 2 and 3 call the app's PlaylistItem and albumCard
 * composables with the flag words saved at construction, not with the second argument Compose
 * passes in.
 */
package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.LabelKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderPositions;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Function;

public final class ComposableSlotLambda2 implements Function2 {
    public final Object data;
    public final boolean enabled;
    /**
     * A plain int that is passed to the call as an ordinary argument. It is separate from the
     * change-flag word in changed.
     */
    public final int flags;
    /**
     * The type depends on kind. It is a Function for kinds 0 to 4 and a SliderDefaults for kinds 5
     * and up.
     */
    public final Object first;
    /**
     * Despite its name, this holds a Function0 for kind 2 and a FocusRequester for kind 3. Every
     * other kind stores a Modifier here.
     */
    public final Object modifier;
    /**
     * Holds the String label for kind 0 and the title for kind 3. It holds a FocusRequester for
     * kind 2, the Function2 content for kinds 1 and 4, and SliderColors for kinds 5 and up.
     */
    public final Object second;
    /**
     * The Compose change-flag word saved at creation. Kinds 2 and 3 replay it on every invoke.
     */
    public final int changed;

    /**
     * The caller supplies kind. invoke casts marker to Function3 for kind 1 and to Function2 for
     * kind 4, so a different Function type fails with ClassCastException when invoke runs, not
     * here.
     */
    public ComposableSlotLambda2(Function marker, Modifier modifier, Object data, boolean enabled, Function2 content, int flags, int changed, byte kind) {
        this.kind = kind;
        this.first = marker;
        this.modifier = modifier;
        this.data = data;
        this.enabled = enabled;
        this.second = content;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Fixes kind 2. focusRequester is stored in second and secondAction in modifier, and case 2
     * reads them back in that same crossed order.
     */
    public ComposableSlotLambda2(int flags, Song song, boolean enabled, Function0 action, FocusRequester focusRequester, Function0 secondAction, int changed) {
        this.kind = 2;
        this.flags = flags;
        this.data = song;
        this.enabled = enabled;
        this.first = action;
        this.second = focusRequester;
        this.modifier = secondAction;
        this.changed = changed;
    }

    /**
     * Selects the branch in invoke. A value of 7, or any value no case names, falls into the
     * default branch.
     */
    public final byte kind;

    /**
     * Used for the slider kinds 5, 6 and 7. data must be a SliderState, a SliderPositions or a
     * RangeSliderState to match the kind, or the cast in invoke throws ClassCastException.
     */
    public ComposableSlotLambda2(SliderDefaults defaults, Object data, Modifier modifier, SliderColors colors, boolean enabled, int flags, int changed, byte kind) {
        this.kind = kind;
        this.first = defaults;
        this.data = data;
        this.modifier = modifier;
        this.second = colors;
        this.enabled = enabled;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Fixes kind 3. title goes into second and subtitle into data, and case 3 casts both back to
     * String.
     */
    public ComposableSlotLambda2(String title, String subtitle, int flags, Function0 action, FocusRequester focusRequester, boolean enabled, int changed) {
        this.kind = 3;
        this.second = title;
        this.data = subtitle;
        this.flags = flags;
        this.first = action;
        this.modifier = focusRequester;
        this.enabled = enabled;
        this.changed = changed;
    }

    public ComposableSlotLambda2(Function0 action, ImageVector icon, String label, Modifier modifier, boolean enabled, int flags, int changed) {
        this.kind = 0;
        this.first = action;
        this.data = icon;
        this.second = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Function0 action = (Function0) this.first;
                ImageVector icon = (ImageVector) this.data;
                String label = (String) this.second;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                // Kind 0 is left out (README): material3 DatePicker private restart lambda; nothing builds kind 0.
                /*
                return DatePickerKt.ZVZCp1erxFFIMsqYzk(action, icon, label, modifier, this.enabled, this.flags, this.changed, composer, flags);
                */
                return unit;
            }
            case 1: {
                Function3 handler = (Function3) this.first;
                Modifier modifier = (Modifier) this.modifier;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.data;
                Function2 content = (Function2) this.second;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                // Kind 1 is left out (README): material3 Label private restart lambda; nothing builds kind 1.
                /*
                return LabelKt.fqgfJP0XvsUMBqsh4U(handler, modifier, interactionSource, this.enabled, content, this.flags, this.changed, composer, flags);
                */
                return unit;
            }
            case 2: {
                Song song = (Song) this.data;
                Function0 action = (Function0) this.first;
                FocusRequester focusRequester = (FocusRequester) this.second;
                Function0 secondAction = (Function0) this.modifier;
                Composer composer = (Composer) composerArg;
                // ORing in 1 sets the lowest bit, which Compose treats as a forced call, so the
                // composable runs instead of skipping. updateChangedFlags then adjusts the
                // remaining bits. For example, a stored changed of 0 is sent as 1 before that
                // adjustment.
                MusicPlayerScreenKt.PlaylistItem(this.flags, song, this.enabled, action, focusRequester, secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            }
            case 3: {
                String title = (String) this.second;
                String subtitle = (String) this.data;
                Function0 action = (Function0) this.first;
                FocusRequester focusRequester = (FocusRequester) this.modifier;
                Composer composer = (Composer) composerArg;
                // Flag handling is the same as for kind 2. Here focusRequester comes from the
                // modifier field.
                MusicScreenKt.albumCard(title, subtitle, this.flags, action, focusRequester, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            }
            case 4: {
                Function2 drawerContent = (Function2) this.first;
                Modifier modifier = (Modifier) this.modifier;
                DrawerState drawerState = (DrawerState) this.data;
                Function2 content = (Function2) this.second;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                // Kind 4 is left out (README): material3 NavigationDrawer private restart lambda; nothing builds kind 4.
                /*
                return NavigationDrawerKt.PfSP7hRQTHFRgfwFv1(drawerContent, modifier, drawerState, this.enabled, content, this.flags, this.changed, composer, flags);
                */
                return unit;
            }
            case 5: {
                SliderDefaults sliderDefaults = (SliderDefaults) this.first;
                SliderState sliderState = (SliderState) this.data;
                Modifier modifier = (Modifier) this.modifier;
                SliderColors colors = (SliderColors) this.second;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                // Kind 5 is left out (README): material3 SliderDefaults private restart lambda; nothing builds kind 5.
                /*
                return SliderDefaults.vjspxkHoffCjRmriWH(sliderDefaults, sliderState, modifier, colors, this.enabled, this.flags, this.changed, composer, flags);
                */
                return unit;
            }
            case 6: {
                SliderDefaults sliderDefaults = (SliderDefaults) this.first;
                SliderPositions sliderPositions = (SliderPositions) this.data;
                Modifier modifier = (Modifier) this.modifier;
                SliderColors colors = (SliderColors) this.second;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                // Kind 6 is left out (README): material3 SliderDefaults private restart lambda; nothing builds kind 6.
                /*
                return SliderDefaults.zg5u6kY7V4TmS3Tv0K(sliderDefaults, sliderPositions, modifier, colors, this.enabled, this.flags, this.changed, composer, flags);
                */
                return unit;
            }
            default: {
                SliderDefaults sliderDefaults = (SliderDefaults) this.first;
                RangeSliderState rangeSliderState = (RangeSliderState) this.data;
                Modifier modifier = (Modifier) this.modifier;
                SliderColors colors = (SliderColors) this.second;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                // Kind 7 is left out (README): material3 SliderDefaults private restart lambda; nothing builds kind 7.
                /*
                return SliderDefaults.ptQYWhrmsWfJxh4s3w(sliderDefaults, rangeSliderState, modifier, colors, this.enabled, this.flags, this.changed, composer, flags);
                */
                return unit;
            }
        }
    }
}
