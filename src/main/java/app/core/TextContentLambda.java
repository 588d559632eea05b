package app.core;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments for one of two text calls. The constructor used fixes variant and what
 * $inlineContentOrOnClick holds.
 */
public final class TextContentLambda implements Function2 {
    // 0: basic text with an inline content map, 1: clickable text with a click callback.
    public final byte variant;
    public final AnnotatedString $text;
    public final Modifier $modifier;
    public final TextStyle $style;
    public final Function1 $onTextLayout;
    public final int $overflow;
    public final boolean $softWrap;
    public final int $maxLines;
    public final Object $inlineContentOrOnClick;
    public final int $changed;
    public final int $changed1;

    /**
     * Clickable variant: the second Transform is stored as the click callback.
     */
    public TextContentLambda(AnnotatedString annotatedString, Modifier modifier, TextStyle textStyle, boolean z,
            int i, int i2, Function1 transform, Function1 transform2, int i3, int i4) {
        this.variant = 1;
        this.$text = annotatedString;
        this.$modifier = modifier;
        this.$style = textStyle;
        this.$softWrap = z;
        this.$overflow = i;
        this.$maxLines = i2;
        this.$onTextLayout = transform;
        this.$inlineContentOrOnClick = transform2;
        this.$changed = i3;
        this.$changed1 = i4;
    }

    /**
     * Basic-text variant: the map is stored as the inline content.
     */
    public TextContentLambda(AnnotatedString annotatedString, Modifier modifier, TextStyle textStyle,
            Function1 transform, int i, boolean z, int i2, Map map, int i3, int i4) {
        this.variant = 0;
        this.$text = annotatedString;
        this.$modifier = modifier;
        this.$style = textStyle;
        this.$onTextLayout = transform;
        this.$overflow = i;
        this.$softWrap = z;
        this.$maxLines = i2;
        this.$inlineContentOrOnClick = map;
        this.$changed = i3;
        this.$changed1 = i4;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // o must be the Composer and o1 a non-null Integer, or the cast or unboxing throws. The
        // cast of $inlineContentOrOnClick depends on variant, so each variant must come from its
        // own constructor.
        switch (variant) {
            case 0:
                // Kind 0 is left out (README): foundation BasicTextKt's private restart lambda of a deprecated BasicText overload (TextOverflow-mangled, not callable from Java); nothing builds kind 0.
                /* {
                    Map inlineContent = (Map) this.$inlineContentOrOnClick;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return BasicTextKt.dzSOdcapWE0AJFZtSH($text, $modifier, $style, $onTextLayout, $overflow,
                            $softWrap, $maxLines, inlineContent, $changed, $changed1, composer, intValue);
                } */
                return null;
            default:
                // Kind 1 is left out (README): foundation ClickableTextKt's private restart lambda (deprecated ClickableText, TextOverflow-mangled); nothing builds kind 1.
                /* {
                    Function1 onClick = (Function1) this.$inlineContentOrOnClick;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // $softWrap and $overflow go here in the opposite order to the basic-text
                    // call, matching this call's parameter order.
                    return ClickableTextKt.rhX8YioBegr6AUv9Lo($text, $modifier, $style, $softWrap, $overflow,
                            $maxLines, $onTextLayout, onClick, $changed, $changed1, composer, intValue);
                } */
                return null;
        }
    }
}
