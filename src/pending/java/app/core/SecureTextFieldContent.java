/*
 * Captures the full argument list of a Material 3 secure text field call and exposes it as a
 * two-argument function, so it can be handed on as a composable slot. The constructor only stores
 * values. invoke reads every field into a local, casts its two arguments to a Composer and an int,
 * and forwards them all to one of two SecureTextFieldKt functions chosen by kind. All fields are
 * final and public, so an instance never changes after construction and any holder can read the
 * stored values.
 */
package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.SecureTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one SecureTextFieldKt call and replays it each time the slot is invoked,
 * so recomposition passes the same values. Nothing is checked on construction, so nulls are stored
 * as given.
 */
public final class SecureTextFieldContent implements Function2 {
    /**
     * The text lives in this TextFieldState, not in this class. Only the reference is stored, so
     * edits made through the field are seen in the same state object on every invoke.
     */
    public final TextFieldState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final TextFieldLabelPosition labelPosition;
    /**
     * The only slot typed Function3. The other seven slots are all Function2, so they can stand in
     * each other's positions without a compile error, and only argument order keeps them apart.
     */
    public final Function3 leadingIconSlot;
    public final Function2 labelSlot;
    public final Function2 placeholderSlot;
    public final Function2 trailingIconSlot;
    public final Function2 prefixSlot;
    public final Function2 suffixSlot;
    public final Function2 supportingSlot;
    public final boolean singleLine;
    public final InputTransformation inputTransformation;
    /**
     * Forwarded as given. Nothing here rejects zero or negative values.
     */
    public final int minLines;
    /**
     * Stored as a char and forwarded unchanged as the sixteenth argument, right after minLines.
     */
    public final char maskChar;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActionHandler keyboardActionHandler;
    /**
     * Separate from trailingIconSlot, which goes ninth while this one goes nineteenth. Both are
     * Function2, so mixing them up compiles but changes which slot the callee receives.
     */
    public final Function2 trailingSlot;
    public final Shape shape;
    public final TextFieldColors colors;
    public final PaddingValues contentPadding;
    /**
     * Forwarded as the twenty-third argument, the last object before the four flags. It is stored
     * exactly as passed, so a null reaches the callee as null.
     */
    public final MutableInteractionSource interactionSource;
    /**
     * flags1 to flags4 are passed through unchanged as the four int arguments after
     * interactionSource. Their order must match the callee's parameters.
     */
    public final int flags1;
    public final int flags2;
    public final int flags3;
    public final int flags4;
    /**
     * Chooses the callee. 0 calls rhX8YioBegr6AUv9Lo, and every other value, including negatives,
     * calls fqgfJP0XvsUMBqsh4U.
     */
    public final byte kind;

    /**
     * Takes 28 positional arguments. The first 27 follow the field order and the callee's
     * parameter order, and kind comes last. Callers must keep that order exactly, because
     * neighbours of the same type, such as the Function2 slots or flags1 to flags4, can be swapped
     * without a compile error.
     */
    public SecureTextFieldContent(final TextFieldState state, final Modifier modifier, final boolean enabled, final TextStyle textStyle, final TextFieldLabelPosition labelPosition, final Function3 leadingIconSlot, final Function2 labelSlot, final Function2 placeholderSlot, final Function2 trailingIconSlot, final Function2 prefixSlot, final Function2 suffixSlot, final Function2 supportingSlot, final boolean singleLine, final InputTransformation inputTransformation, final int minLines, final char maskChar, final KeyboardOptions keyboardOptions, final KeyboardActionHandler keyboardActionHandler, final Function2 trailingSlot, final Shape shape, final TextFieldColors colors, final PaddingValues contentPadding, final MutableInteractionSource interactionSource, final int flags1, final int flags2, final int flags3, final int flags4, final byte kind) {
        // kind is assigned first, but the order of these assignments has no effect because the
        // constructor reads none of the fields.
        this.kind = kind;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.labelPosition = labelPosition;
        this.leadingIconSlot = leadingIconSlot;
        this.labelSlot = labelSlot;
        this.placeholderSlot = placeholderSlot;
        this.trailingIconSlot = trailingIconSlot;
        this.prefixSlot = prefixSlot;
        this.suffixSlot = suffixSlot;
        this.supportingSlot = supportingSlot;
        this.singleLine = singleLine;
        this.inputTransformation = inputTransformation;
        this.minLines = minLines;
        this.maskChar = maskChar;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActionHandler = keyboardActionHandler;
        this.trailingSlot = trailingSlot;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.interactionSource = interactionSource;
        this.flags1 = flags1;
        this.flags2 = flags2;
        this.flags3 = flags3;
        this.flags4 = flags4;
    }

    /**
     * o must be a Composer and o2 an Integer. Any other type throws ClassCastException, and a null
     * o2 throws NullPointerException when unboxed. The result is whatever the chosen callee
     * returns.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // default is written first, but Java matches labels by value, not position. kind 0 still
        // takes case 0, and only other values reach default.
        switch (this.kind) {
            default: {
                final Composer composer = (Composer)o;
                final int intValue = (Integer) o2;
                // These locals only build the call. Every field is final, so each local equals its
                // field, and passing this.state and the rest directly would send the same values.
                final TextFieldState state = this.state;
                final Modifier modifier = this.modifier;
                final boolean enabled = this.enabled;
                final TextStyle textStyle = this.textStyle;
                final TextFieldLabelPosition labelPosition = this.labelPosition;
                final Function3 leadingIconSlot = this.leadingIconSlot;
                final Function2 labelSlot = this.labelSlot;
                final Function2 placeholderSlot = this.placeholderSlot;
                final Function2 trailingIconSlot = this.trailingIconSlot;
                final Function2 prefixSlot = this.prefixSlot;
                final Function2 suffixSlot = this.suffixSlot;
                final Function2 supportingSlot = this.supportingSlot;
                final boolean singleLine = this.singleLine;
                final InputTransformation inputTransformation = this.inputTransformation;
                final int minLines = this.minLines;
                final char maskChar = this.maskChar;
                final KeyboardOptions keyboardOptions = this.keyboardOptions;
                final KeyboardActionHandler keyboardActionHandler = this.keyboardActionHandler;
                final Function2 trailingSlot = this.trailingSlot;
                final Shape shape = this.shape;
                final TextFieldColors colors = this.colors;
                final PaddingValues contentPadding = this.contentPadding;
                final MutableInteractionSource interactionSource = this.interactionSource;
                // The four flags fill the callee's 24th to 27th parameters, ahead of the composer
                // and the unboxed int in the 28th and 29th.
                final int flags1 = this.flags1;
                final int flags2 = this.flags2;
                final int flags3 = this.flags3;
                final int flags4 = this.flags4;
                // Both branches pass identical arguments in identical order and differ only in the
                // callee. Composer and the int from o2 always go last.
                return SecureTextFieldKt.fqgfJP0XvsUMBqsh4U(state, modifier, enabled, textStyle, labelPosition, leadingIconSlot, labelSlot, placeholderSlot, trailingIconSlot, prefixSlot, suffixSlot, supportingSlot, singleLine, inputTransformation, minLines, maskChar, keyboardOptions, keyboardActionHandler, trailingSlot, shape, colors, contentPadding, interactionSource, flags1, flags2, flags3, flags4, composer, intValue);
            }
            case 0: {
                final Composer composer2 = (Composer)o;
                final int intValue2 = (Integer) o2;
                final TextFieldState state2 = this.state;
                final Modifier modifier2 = this.modifier;
                final boolean enabled2 = this.enabled;
                final TextStyle textStyle2 = this.textStyle;
                final TextFieldLabelPosition labelPosition2 = this.labelPosition;
                final Function3 leadingIconSlot2 = this.leadingIconSlot;
                final Function2 labelSlot2 = this.labelSlot;
                final Function2 placeholderSlot2 = this.placeholderSlot;
                final Function2 trailingIconSlot2 = this.trailingIconSlot;
                final Function2 prefixSlot2 = this.prefixSlot;
                final Function2 suffixSlot2 = this.suffixSlot;
                final Function2 supportingSlot2 = this.supportingSlot;
                final boolean singleLine2 = this.singleLine;
                final InputTransformation inputTransformation2 = this.inputTransformation;
                final int minLines2 = this.minLines;
                final char maskChar2 = this.maskChar;
                final KeyboardOptions keyboardOptions2 = this.keyboardOptions;
                final KeyboardActionHandler keyboardActionHandler2 = this.keyboardActionHandler;
                final Function2 trailingSlot2 = this.trailingSlot;
                final Shape shape2 = this.shape;
                final TextFieldColors colors2 = this.colors;
                final PaddingValues contentPadding2 = this.contentPadding;
                final MutableInteractionSource interactionSource2 = this.interactionSource;
                // flags5 to flags8 are only this branch's copies of flags1 to flags4, in that
                // order, not four more flags. Passing them in this order keeps the trailing int
                // arguments the same for both callees.
                final int flags5 = this.flags1;
                final int flags6 = this.flags2;
                final int flags7 = this.flags3;
                final int flags8 = this.flags4;
                // Any new field must be added here and in the default branch, in the same
                // position, or the two callees receive different arguments.
                return SecureTextFieldKt.rhX8YioBegr6AUv9Lo(state2, modifier2, enabled2, textStyle2, labelPosition2, leadingIconSlot2, labelSlot2, placeholderSlot2, trailingIconSlot2, prefixSlot2, suffixSlot2, supportingSlot2, singleLine2, inputTransformation2, minLines2, maskChar2, keyboardOptions2, keyboardActionHandler2, trailingSlot2, shape2, colors2, contentPadding2, interactionSource2, flags5, flags6, flags7, flags8, composer2, intValue2);
            }
        }
    }
}
