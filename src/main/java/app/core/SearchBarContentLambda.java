/*
 * Holds the arguments of one Compose call so that it can be run again when the composer restarts
 * its scope. Each constructor stores its arguments in generic Object and boolean fields and sets
 * kind. invoke later reads those fields back, casts them to their real types and calls
 * ChipKt.InputChip for kind 0 or SearchBarDefaults.InputField for kind 1. A field's meaning
 * therefore depends on kind and on the constructor's assignment order, not on its name. Each call
 * receives change masks built from the stored fields rather than from the flags passed to invoke.
 */
package app.core;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchBarContentLambda implements Function2 {

    // selects which composable this lambda restarts (0, 1 or 2)
    public final byte kind;
    /**
     * Holds the third InputChip argument in kind 0, the eighth InputField argument in kind 1, and
     * the category String in kind 2.
     */
    public final Object leading;
    public final Object secondary;
    public final Object tertiary;
    /**
     * Holds the first InputField argument, the query String, in kind 1. In kind 0 it holds the
     * eighth InputChip argument, a Function2.
     */
    public final Object query;
    /**
     * Holds a Modifier in kinds 0 and 1, but the kind 2 constructor stores a Function1 here.
     */
    public final Object modifier;
    /**
     * In kind 1 this is the SearchBarDefaults receiver that InputField is called on. In kind 0 it
     * is the Function0 passed as the second InputChip argument.
     */
    public final Object defaults;
    public final Object shape;
    public final Object extra;
    /**
     * Passed as the first InputChip argument in kind 0 and as the fourth InputField argument in
     * kind 1.
     */
    public final boolean enabled;
    /**
     * Passed as the fifth InputChip argument in kind 0 and as the seventh InputField argument in
     * kind 1.
     */
    public final boolean selected;
    public final Object elevation;
    public final Object border;
    public final Object interactionSource;
    /**
     * First change mask in kinds 0 and 1. The kind 2 constructor puts its leading int argument
     * here, which moves its two masks into changedFlags and changedFlags2.
     */
    public final int changed;
    /**
     * Second change mask in kinds 0 and 1, run through updateChangedFlags without setting bit 0.
     */
    public final int changedFlags;
    /**
     * Passed unchanged as the final int argument in kinds 0 and 1.
     */
    public final int changedFlags2;

    // type 1: SearchBarDefaults.dzSOdcapWE0AJFZtSH(...)
    public SearchBarContentLambda(
            SearchBarDefaults shell,
            String inputField,
            Function1 leadingIcon,
            Function1 trailingIcon,
            boolean expanded,
            Function1 colors,
            Modifier modifier,
            boolean enabled,
            Function2 divider,
            Function2 valuesList,
            Function2 outContent,
            TextFieldColors textColor,
            MutableInteractionSource tonalElevation,
            int changed, int changedFlags, int changedFlags2
    ) {
        // Parameter names do not match the fields they fill. This assignment order must mirror the
        // casts in invoke's case 1, or a cast throws ClassCastException, or two values of the same
        // type are silently swapped.
        this.kind = 1;
        this.defaults = shell;
        this.query = inputField;
        this.shape = leadingIcon;
        this.extra = trailingIcon;
        this.enabled = expanded;
        this.elevation = colors;
        // Both this Modifier and the two booleans keep their positions: modifier becomes the sixth
        // InputField argument, and the parameter named enabled becomes the seventh.
        this.modifier = modifier;
        this.selected = enabled;
        this.leading = divider;
        this.secondary = valuesList;
        this.tertiary = outContent;
        this.border = textColor;
        this.interactionSource = tonalElevation;
        this.changed = changed;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    // type 0: ChipKt.EmezeNwbUisRTlu3aX(...)
    public SearchBarContentLambda(
            boolean containerColor,
            Function0 contentColor,
            Function2 disabledContentColor,
            Modifier modifier,
            boolean selected,
            Function2 selectedContentColor,
            Function2 unselectedContentColor,
            Function2 disabledSelectedContentColor,
            Shape disabledUnselectedContentColor,
            SelectableChipColors selectedContainerColor,
            SelectableChipElevation inputFieldColor,
            BorderStroke longValue,
            MutableInteractionSource tonalElevation,
            int changed, int changedFlags, int changedFlags2
    ) {
        // The slots filled here are exactly those read by invoke's case 0. Both sides must change
        // together.
        this.kind = 0;
        this.enabled = containerColor;
        this.defaults = contentColor;
        this.leading = disabledContentColor;
        this.modifier = modifier;
        this.selected = selected;
        this.secondary = selectedContentColor;
        this.tertiary = unselectedContentColor;
        this.query = disabledSelectedContentColor;
        this.shape = disabledUnselectedContentColor;
        this.extra = selectedContainerColor;
        this.elevation = inputFieldColor;
        this.border = longValue;
        this.interactionSource = tonalElevation;
        this.changed = changed;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    // type 2: VODCategoryTabContent(...)
    public SearchBarContentLambda(
            int dizImages,
            String category,
            List categoryName,
            kotlin.Pair onCateguryChnage,
            Function1 modifier,
            Function1 tonalElevation,
            Function0 textColor,
            Function0 shape,
            Function0 isWhitePickup,
            boolean tabBackground,
            boolean tabContentColor,
            Set selectedTabChangeColor,
            Integer unselectedTabChangeColor,
            Function0 unselectedTabColor,
            int changed, int changedFlags
    ) {
        // The first int is a plain argument stored in changed, so the two masks move one field
        // down.
        this.kind = 2;
        this.changed = dizImages;
        this.leading = category;
        this.secondary = categoryName;
        this.tertiary = onCateguryChnage;
        this.query = modifier;
        this.modifier = tonalElevation;
        this.defaults = textColor;
        this.shape = shape;
        this.extra = isWhitePickup;
        this.enabled = tabBackground;
        this.selected = tabContentColor;
        this.elevation = selectedTabChangeColor;
        this.border = unselectedTabChangeColor;
        this.interactionSource = unselectedTabColor;
        this.changedFlags = changed;
        this.changedFlags2 = changedFlags;
    }

    /**
     * Called by the composer with a Composer and a boxed Integer. It returns Unit.INSTANCE because
     * the Function2 result is typed Object.
     */
    @Override
    public Object invoke(Object composerArg, Object flagsArg) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The incoming flags are unboxed but not passed on. The masks handed to the
                // composable come only from the stored fields.
                int flags = ((Integer) flagsArg).intValue();
                // Bit 0 is set on the first mask before updateChangedFlags, following the Compose
                // restart convention. For example, a stored changed of 6 (0b110) becomes
                // updateChangedFlags(7). The second mask is updated as it is, and changedFlags2
                // goes through untouched.
                ChipKt.InputChip(
                        this.enabled, (Function0) this.defaults, (Function2) this.leading,
                        (Modifier) this.modifier, this.selected, (Function2) this.secondary,
                        (Function2) this.tertiary, (Function2) this.query, (Shape) this.shape,
                        (SelectableChipColors) this.extra, (SelectableChipElevation) this.elevation,
                        (BorderStroke) this.border, (MutableInteractionSource) this.interactionSource,
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags), this.changedFlags2);
                return Unit.INSTANCE;

            case 1:
                Composer composer2 = (Composer) composerArg;
                // As in case 0, the unboxed flags are ignored.
                int flags2 = ((Integer) flagsArg).intValue();
                ((SearchBarDefaults) this.defaults).InputField(
                        (String) this.query,
                        (Function1) this.shape, (Function1) this.extra, this.enabled,
                        (Function1) this.elevation, (Modifier) this.modifier, this.selected,
                        (Function2) this.leading, (Function2) this.secondary,
                        (Function2) this.tertiary, (TextFieldColors) this.border,
                        (MutableInteractionSource) this.interactionSource,
                        composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags), this.changedFlags2);
                return Unit.INSTANCE;

            // Any kind other than 0 or 1, including 2, returns Unit without composing anything.
            default:
                // Kind 2 is left out (README): VodPageContentKt.VODCategoryTabContent (the VOD tab screen composable) is declared nowhere and its 17-slot signature is all the tree shows of it; nothing builds kind 2.
                /*
                Composer composer3 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // The incoming flags are unboxed but not passed on. Instead both masks are
                // recomputed from the stored ones, following the Compose restart convention. The
                // low bit is set on the first mask before it is updated; the second is updated
                // without it.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
                VodPageContentKt.VODCategoryTabContent(
                        this.changed,
                        (String) this.leading,
                        (List) this.secondary,
                        (kotlin.Pair) this.tertiary,
                        (Function1) this.query,
                        (Function1) this.modifier,
                        (Function0) this.defaults,
                        (Function0) this.shape,
                        (Function0) this.extra,
                        this.enabled,
                        this.selected,
                        (Set) this.elevation,
                        (Integer) this.border,
                        (Function0) this.interactionSource,
                        composer3, updatedFlags, updatedFlags2);
                // The tab content call's result is not used, so Unit is returned to fill the
                // lambda's Object result.
                return Unit.INSTANCE;
                */
                return Unit.INSTANCE;
        }
    }
}
