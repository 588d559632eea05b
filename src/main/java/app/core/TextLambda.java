package app.core;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda that renders text through one of two BasicText entry points. kind
 * records which constructor ran, and so how uri and inlineContent must be cast in invoke.
 */
public final class TextLambda implements Function2 {
    public final byte kind;
    public final ColorProducer color;
    public final int changed;
    public final Function1 gridCounts;
    public final Modifier modifier;
    // TextAutoSize for the plain-text variant, inline content map for the annotated one
    public final Object inlineContent;
    public final CharSequence uri;
    public final TextStyle style;
    public final int maxLines;
    public final boolean viewDestroyed;
    public final int count;
    public final int deletedCount;
    public final int layer;

    /**
     * Plain-text variant. Sets kind to 1, stores the String in uri and the TextAutoSize in
     * inlineContent.
     */
    public TextLambda(String str, Modifier modifier, TextStyle textStyle, Function1 function1, int i, boolean z, int i2, int i3, ColorProducer colorProducer, TextAutoSize textAutoSize, int i4, int i5) {
        this.kind = (byte) 1;
        this.uri = str;
        this.modifier = modifier;
        this.style = textStyle;
        this.gridCounts = function1;
        this.maxLines = i;
        this.viewDestroyed = z;
        this.count = i2;
        this.deletedCount = i3;
        this.inlineContent = textAutoSize;
        this.color = colorProducer;
        this.changed = i4;
        this.layer = i5;
    }

    /**
     * Annotated variant. Sets kind to 0, stores the AnnotatedString in uri and the Map in
     * inlineContent.
     */
    public TextLambda(AnnotatedString annotatedString, Modifier modifier, TextStyle textStyle, Function1 function1, int i, boolean z, int i2, int i3, Map map, ColorProducer colorProducer, int i4, int i5) {
        this.kind = (byte) 0;
        this.uri = annotatedString;
        this.modifier = modifier;
        this.style = textStyle;
        this.gridCounts = function1;
        this.maxLines = i;
        this.viewDestroyed = z;
        this.count = i2;
        this.deletedCount = i3;
        this.inlineContent = map;
        this.color = colorProducer;
        this.changed = i4;
        this.layer = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts below hold only because each constructor fixes kind together with the types of
        // uri and inlineContent. A new variant needs its own kind value and its own case.
        switch (kind) {
            case 0:
                // Kind 0 is left out (README): foundation BasicTextKt's private restart lambda of BasicText(AnnotatedString, ...) (TextOverflow-mangled, not callable from Java); nothing builds kind 0.
                /* AnnotatedString annotatedString = (AnnotatedString) this.uri;
                ColorProducer colorProducer = this.color;
                Map map = (Map) this.inlineContent;
                int i = this.changed;
                int i2 = this.layer;
                Composer composer = (Composer) obj;
                // obj must be the Composer and obj2 a boxed Integer. A null second argument fails
                // on unboxing.
                int intValue = ((Integer) obj2).intValue();
                return BasicTextKt.EmezeNwbUisRTlu3aX(annotatedString, this.modifier, this.style, this.gridCounts, this.maxLines, this.viewDestroyed, this.count, this.deletedCount, map, colorProducer, i, i2, composer, intValue); */
                return null;
            default:
                // Kind 1 is left out (README): foundation BasicTextKt's private restart lambda of BasicText(String, ...) (TextOverflow-mangled); nothing builds kind 1.
                /* String str = (String) this.uri;
                int i3 = this.layer;
                TextAutoSize textAutoSize = (TextAutoSize) this.inlineContent;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Argument order differs from the annotated call: color comes before textAutoSize
                // here, but after map there.
                return BasicTextKt.Pu2hKMVJmlZZAUHHpN(str, this.modifier, this.style, this.gridCounts, this.maxLines, this.viewDestroyed, this.count, this.deletedCount, this.color, textAutoSize, this.changed, i3, composer2, intValue2); */
                return null;
        }
    }
}
