/*
 * Stores the arguments of an icon toggle button call and replays them when composed. invoke
 * receives a Composer and a boxed change-flag integer, then forwards the stored values plus those
 * two to an IconButtonKt function chosen by switchId. Fields are set once by either constructor
 * and only read afterwards. Whatever the chosen function returns goes straight back to the caller.
 */
package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures icon toggle button arguments and forwards them on invocation; switchId picks one of
 * four IconButtonKt functions, with any id above 2 taking the default.
 */
public final class IconButtonContentLambda implements Function2 {
    /**
     * Passed as the first argument of every forwarded call, followed by onCheckedChange, modifier
     * and enabled.
     */
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final Modifier modifier;
    public final IconToggleButtonColors colors;
    public final MutableInteractionSource interactionSource;
    public final Function2 content;
    /**
     * These two ints are fixed at construction and sent on unchanged. They are separate from the
     * boxed Integer that invoke receives as its second argument, which is unboxed on each call.
     */
    public final int changedA;
    public final int changedB;
    public final boolean enabled;
    public final Shape shape;
    public final byte switchId;

    /**
     * The two constructors differ only in where shape sits among the parameters; both fill the
     * same fields, so callers must match the order they chose.
     */
    public IconButtonContentLambda(boolean z, Function1 transform, Modifier modifier, boolean z2, Shape shape, IconToggleButtonColors iconToggleButtonColors, MutableInteractionSource mutableInteractionSource, Function2 composeFunction2, int i2, int i3, byte b) {
        // The byte is stored without any check, so the range is only decided later in invoke's
        // switch.
        this.switchId = b;
        this.checked = z;
        this.onCheckedChange = transform;
        this.modifier = modifier;
        this.enabled = z2;
        this.shape = shape;
        this.colors = iconToggleButtonColors;
        this.interactionSource = mutableInteractionSource;
        this.content = composeFunction2;
        this.changedA = i2;
        this.changedB = i3;
    }

    /**
     * Same field set as the first constructor, so any object built here behaves in invoke exactly
     * as one built there with equal values.
     */
    public IconButtonContentLambda(boolean z, Function1 transform, Modifier modifier, boolean z2, IconToggleButtonColors iconToggleButtonColors, MutableInteractionSource mutableInteractionSource, Shape shape, Function2 composeFunction2, int i2, int i3, byte b) {
        this.switchId = b;
        this.checked = z;
        this.onCheckedChange = transform;
        this.modifier = modifier;
        this.enabled = z2;
        this.colors = iconToggleButtonColors;
        this.interactionSource = mutableInteractionSource;
        this.shape = shape;
        this.content = composeFunction2;
        this.changedA = i2;
        this.changedB = i3;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The byte widens to int before the switch. A value of 3 and a value of -1 both fail to
        // match 0, 1 or 2, so both reach the default branch.
        int i2 = this.switchId;
        boolean z = this.checked;
        Function1 transform = this.onCheckedChange;
        Modifier modifier = this.modifier;
        boolean z2 = this.enabled;
        // Every branch passes colors, interactionSource, then shape in that order, whichever order
        // the fields were read in.
        switch (i2) {
            case 0:
                Shape shape = this.shape;
                IconToggleButtonColors iconToggleButtonColors = this.colors;
                MutableInteractionSource mutableInteractionSource = this.interactionSource;
                Function2 composeFunction22 = this.content;
                int i3 = this.changedA;
                int i4 = this.changedB;
                // obj must be a Composer and obj2 a boxed Integer; the two captured flag ints are
                // passed through unchanged.
                return IconButtonKt.hXY4itPke1QVrbAcw8(z, transform, modifier, z2, iconToggleButtonColors, mutableInteractionSource, shape, composeFunction22, i3, i4, (Composer) obj, ((Integer) obj2).intValue());
            // Branches 1 and 2 read the same fields in the same order as the default branch; only
            // the target function differs.
            case 1:
                IconToggleButtonColors iconToggleButtonColors2 = this.colors;
                MutableInteractionSource mutableInteractionSource2 = this.interactionSource;
                Shape shape2 = this.shape;
                Function2 composeFunction23 = this.content;
                int i5 = this.changedA;
                int i6 = this.changedB;
                return IconButtonKt.vjspxkHoffCjRmriWH(z, transform, modifier, z2, iconToggleButtonColors2, mutableInteractionSource2, shape2, composeFunction23, i5, i6, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                IconToggleButtonColors iconToggleButtonColors3 = this.colors;
                MutableInteractionSource mutableInteractionSource3 = this.interactionSource;
                Shape shape3 = this.shape;
                Function2 composeFunction24 = this.content;
                int i7 = this.changedA;
                int i8 = this.changedB;
                return IconButtonKt.rhX8YioBegr6AUv9Lo(z, transform, modifier, z2, iconToggleButtonColors3, mutableInteractionSource3, shape3, composeFunction24, i7, i8, (Composer) obj, ((Integer) obj2).intValue());
            // For example, switchId 5 lands here and calls dzSOdcapWE0AJFZtSH with the same
            // argument list as the other branches.
            default:
                IconToggleButtonColors iconToggleButtonColors4 = this.colors;
                MutableInteractionSource mutableInteractionSource4 = this.interactionSource;
                Shape shape4 = this.shape;
                Function2 composeFunction25 = this.content;
                int i9 = this.changedA;
                int i10 = this.changedB;
                return IconButtonKt.dzSOdcapWE0AJFZtSH(z, transform, modifier, z2, iconToggleButtonColors4, mutableInteractionSource4, shape4, composeFunction25, i9, i10, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
