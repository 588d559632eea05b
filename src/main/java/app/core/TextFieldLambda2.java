package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

/**
 * Keeps every BasicTextField argument, so each invoke repeats the same call with the composer it
 * is given.
 */
public final class TextFieldLambda2 implements kotlin.jvm.functions.Function2 {
    public final byte kind;
    public final Object value;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int minLines;
    public final int maxLines;
    public final VisualTransformation visualTransformation;
    public final kotlin.jvm.functions.Function1 onTextLayout;
    public final MutableInteractionSource interactionSource;
    public final Brush cursorBrush;
    public final kotlin.jvm.functions.Function3 decorationBox;
    /**
     * These three flag words are fixed at construction and forwarded unchanged. They are separate
     * from the changed value passed to invoke.
     */
    public final int stateFlags;
    public final int changedFlags;
    public final int composeFlags;

    public TextFieldLambda2(Object value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int minLines, int maxLines, VisualTransformation visualTransformation, kotlin.jvm.functions.Function1 onTextLayout, MutableInteractionSource interactionSource, Brush cursorBrush, kotlin.jvm.functions.Function3 decorationBox, int stateFlags, int changedFlags, int composeFlags, byte kind) {
        this.kind = kind;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorationBox = decorationBox;
        this.stateFlags = stateFlags;
        this.changedFlags = changedFlags;
        this.composeFlags = composeFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // kind 0 casts value to String, and any other kind casts it to TextFieldValue. A value of
        // the wrong type throws ClassCastException during composition.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)composerArg;
                // changedArg must be a boxed Integer. Another Number type throws
                // ClassCastException, and null throws NullPointerException on unboxing.
                int changed = (Integer)changedArg;
                // Kind 0 is left out (README): foundation BasicTextFieldKt's private restart lambda of a BasicText field overload (R8-merged library lambda); nothing builds kind 0.
                /* return BasicTextFieldKt.BKlRxusYMqJ3AAGzuF(((String) this.value), this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.minLines, this.maxLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.decorationBox, this.stateFlags, this.changedFlags, this.composeFlags, composer, changed); */
                return null;
            }
            default: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                // Kind 1 is left out (README): foundation BasicTextFieldKt's private restart lambda of the TextFieldValue overload (R8-merged library lambda); nothing builds kind 1.
                /* return BasicTextFieldKt.oMgeOT3E0eAEcKzhC1(((TextFieldValue) this.value), this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.minLines, this.maxLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.decorationBox, this.stateFlags, this.changedFlags, this.composeFlags, composer, changed); */
                return null;
            }
        }
    }
}
