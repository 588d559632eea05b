package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;

/**
 * Captures every argument of one text field call, so the composable can be invoked later with only
 * a composer and an int.
 */
public final class TextFieldLambda implements kotlin.jvm.functions.Function2 {
	public final byte kind;
	public final String text;
	public final Function1 state;
	public final Modifier modifier;
	public final boolean enabled;
	public final boolean readOnly;
	public final TextStyle textStyle;
	public final kotlin.jvm.functions.Function2 label;
	public final kotlin.jvm.functions.Function2 placeholder;
	public final kotlin.jvm.functions.Function2 leadingIcon;
	public final kotlin.jvm.functions.Function2 trailingIcon;
	public final kotlin.jvm.functions.Function2 prefix;
	public final kotlin.jvm.functions.Function2 suffix;
	public final kotlin.jvm.functions.Function2 supportingText;
	public final boolean singleLine;
	public final VisualTransformation visualTransformation;
	public final KeyboardOptions keyboardOptions;
	public final KeyboardActions keyboardActions;
	public final boolean isError;
	public final int minLines;
	public final int maxLines;
	public final MutableInteractionSource interactionSource;
	public final Shape shape;
	public final TextFieldColors colors;
	public final int minWidth;
	public final int minHeight;
	public final int maxWidth;
	/**
	 * Passed through unchanged as the last stored argument; the int given to invoke goes after the
	 * composer instead.
	 */
	public final int changedFlags;

	/**
	 * kind is the last constructor parameter but is never forwarded to either text field call; it
	 * only selects the branch.
	 */
	public TextFieldLambda(String text, Function1 state, Modifier modifier, boolean enabled, boolean readOnly,
			TextStyle textStyle, kotlin.jvm.functions.Function2 label, kotlin.jvm.functions.Function2 placeholder, kotlin.jvm.functions.Function2 leadingIcon,
			kotlin.jvm.functions.Function2 trailingIcon, kotlin.jvm.functions.Function2 prefix, kotlin.jvm.functions.Function2 suffix, kotlin.jvm.functions.Function2 supportingText,
			boolean singleLine, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions,
			KeyboardActions keyboardActions, boolean isError, int minLines, int maxLines,
			MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors, int minWidth,
			int minHeight, int maxWidth, int changedFlags, byte kind) {
		this.kind = kind;
		this.text = text;
		this.state = state;
		this.modifier = modifier;
		this.enabled = enabled;
		this.readOnly = readOnly;
		this.textStyle = textStyle;
		this.label = label;
		this.placeholder = placeholder;
		this.leadingIcon = leadingIcon;
		this.trailingIcon = trailingIcon;
		this.prefix = prefix;
		this.suffix = suffix;
		this.supportingText = supportingText;
		this.singleLine = singleLine;
		this.visualTransformation = visualTransformation;
		this.keyboardOptions = keyboardOptions;
		this.keyboardActions = keyboardActions;
		this.isError = isError;
		this.minLines = minLines;
		this.maxLines = maxLines;
		this.interactionSource = interactionSource;
		this.shape = shape;
		this.colors = colors;
		this.minWidth = minWidth;
		this.minHeight = minHeight;
		this.maxWidth = maxWidth;
		this.changedFlags = changedFlags;
	}

	@Override
	public final Object invoke(Object composerObject, Object changedObject) {
		// kind 0 delegates to the outlined text field, any other kind to the filled one
		switch (kind) {
			case 0: {
				// A composerObject that is not a Composer throws ClassCastException before any
				// text field call is made.
				Composer composer = (Composer) composerObject;
				// Unboxing throws NullPointerException on a null changedObject and
				// ClassCastException on anything but an Integer.
				int intValue = (Integer) changedObject;
				// Both branches pass the same 27 stored values in the same order, then composer
				// and intValue, 29 arguments in all; a new field must be added to both calls at
				// the same position.
				// Kind 0 is left out (README): material3 OutlinedTextFieldKt's private restart lambda (R8-merged library lambda); nothing builds kind 0.
				/* return OutlinedTextFieldKt.vjspxkHoffCjRmriWH(text, state, modifier, enabled, readOnly, textStyle,
						label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, singleLine,
						visualTransformation, keyboardOptions, keyboardActions, isError, minLines, maxLines,
						interactionSource, shape, colors, minWidth, minHeight, maxWidth, changedFlags, composer,
						intValue); */
    return null;
			}
			default: {
				Composer composer = (Composer) composerObject;
				int intValue = (Integer) changedObject;
				// Kind 1 is left out (README): material3 TextFieldKt's private restart lambda (R8-merged library lambda); nothing builds kind 1.
				/* return TextFieldKt.ZVZCp1erxFFIMsqYzk(text, state, modifier, enabled, readOnly, textStyle, label,
						placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, singleLine,
						visualTransformation, keyboardOptions, keyboardActions, isError, minLines, maxLines,
						interactionSource, shape, colors, minWidth, minHeight, maxWidth, changedFlags, composer,
						intValue); */
    return null;
			}
		}
	}
}
