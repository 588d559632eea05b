package app.core;

import android.content.Context;
import android.view.View;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.foundation.text.BasicSecureTextField_androidKt;
import androidx.compose.material3.BadgeKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RulerScope;
import androidx.compose.ui.node.BackwardsCompatNode;
import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import cv.tvplus.service.AutoMediaService;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * One Transform serves many single-argument mappings. Kind selects the mapping and the type
 * invoke() casts the input to, so a mismatched input throws ClassCastException.
 */
public final class ComposeMappingFunction implements Function1 {
    // Selects which of the mapping functions invoke() applies.
    public final byte kind;

    /**
     * The diagnostics argument only selects this overload. The result is always the thread-group
     * formatter, kind 7.
     */
    public ComposeMappingFunction(AnrDiagnostics anrDiagnostics) {
        this((byte) 7);
    }

    public ComposeMappingFunction(byte b) {
        this.kind = b;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object t00) {
        switch (this.kind) {
            // Kind 0 is left out (README): the body is ui AndroidViewHolder's private runUpdate lambda, which no public member reaches; nothing builds kind 0.
            /*
            case 0:
                AndroidViewHolder this_measure = (AndroidViewHolder) t00;
                return AndroidViewHolder.hXY4itPke1QVrbAcw8(this_measure);
            */
            case 1:
                SemanticsPropertyReceiver $this$null = (SemanticsPropertyReceiver) t00;
                // AndroidViewHolder's layout-node semantics block is empty.
                return Unit.INSTANCE;
            case 2:
                Placeable.PlacementScope layout = (Placeable.PlacementScope) t00;
                // The placement block of a holder without a view places nothing.
                return Unit.INSTANCE;
            case 3:
                View it = (View) t00;
                return AndroidView_androidKt.getNoOpUpdate().invoke(it);
            case 4:
                // createAnimation's identity conversion.
                return (AnimationVector) t00;
            case 5:
                return (AnimationVector) t00;
            case 6:
                // Keeps every annotation that is not a paragraph style.
                return Boolean.valueOf(!(((AnnotatedString.Annotation) t00) instanceof ParagraphStyle));
            case 7:
                // Describes a group of threads sharing the same stack: count, first thread names, and the stack itself.
                Map.Entry stackEntry = (Map.Entry) t00;
                // The getClass() calls throw NullPointerException on a null entry or key before
                // any work is done.
                stackEntry.getClass();
                Object key = stackEntry.getKey();
                key.getClass();
                String stack = (String) key;
                Object value = stackEntry.getValue();
                List samples = (List) value;
                // Joins at most the first 3 thread names with ", ". Kind 8 turns each sample entry
                // into its thread's name.
                String sampleThreads = CollectionsKt.joinToString((Iterable) CollectionsKt.take((Iterable) samples, 3), ", ", "", "", -1, "...", new ComposeMappingFunction((byte) 8));
                int size = samples.size();
                // The frames come from the first sample only, so an empty sample list fails here.
                // The getClass() below rejects a null stack array.
                Object value2 = ((Map.Entry) CollectionsKt.first(samples)).getValue();
                value2.getClass();
                // The formatted frames are indented with a six-space prefix so they sit under the
                // header line.
                String indented = StringsKt.prependIndent(AnrDiagnostics.formatStackTrace((StackTraceElement[]) value2, 20), "      ");
                // The header holds the sample count and the thread names. The stack key follows
                // it, and the frames start on a new line.
                return StringParts.concat(HashUtil.formatHeader(size, "x", " [", sampleThreads, "] at "), stack, "\n", indented);
            case 8:
                Map.Entry it3 = (Map.Entry) t00;
                it3.getClass();
                Object key2 = it3.getKey();
                key2.getClass();
                return ((Thread) key2).getName();
            case 9:
                StackTraceElement line = (StackTraceElement) t00;
                line.getClass();
                // Puts "  at " before each frame, as in printed stack traces.
                return "  at ".concat(String.valueOf(line));
            case 10:
                Map.Entry entry = (Map.Entry) t00;
                entry.getClass();
                Object key3 = entry.getKey();
                Object value3 = entry.getValue();
                // Renders the entry as key=value. A null key or value prints as "null".
                return key3 + "=" + value3;
            case 11:
                Byte b = (Byte) t00;
                // Masking with 255 keeps negative bytes to two lowercase hex digits: -1 gives
                // "ff", not "ffffffff".
                String format = String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(b.byteValue() & 255)}, 1));
                return format;
            case 12:
                SemanticsPropertyReceiver $this$null2 = (SemanticsPropertyReceiver) t00;
                // The top app bar's title semantics blocks are empty.
                return Unit.INSTANCE;
            case 13:
                SemanticsPropertyReceiver $this$null3 = (SemanticsPropertyReceiver) t00;
                return Unit.INSTANCE;
            // Kind 14 is left out (README): AutoMediaService.describeSong(Song) is declared nowhere and no use shows what it returns; nothing builds kind 14.
            /*
            case 14:
                Song s = (Song) t00;
                return AutoMediaService.describeSong(s);
            */
            // Kind 15 is left out (README): AutoMediaService.recommendationTitle(String) is declared nowhere and no use shows what it returns; nothing builds kind 15.
            /*
            case 15:
                return AutoMediaService.recommendationTitle((String) t00);
            */
            // Kind 16 is left out (README): AutoMediaService.isAppNameQuery(String) is declared nowhere and no use shows what it tests; nothing builds kind 16.
            /*
            case 16:
                return AutoMediaService.isAppNameQuery((String) t00);
            */
            case 17:
                return AutoMediaService.normalizeQuery((String) t00);
            case 18:
                Song s2 = (Song) t00;
                return AutoMediaService.serializeQueueItem(s2);
            case 19:
                BackwardsCompatNode it4 = (BackwardsCompatNode) t00;
                it4.onDrawCacheReadsChanged$ui();
                return Unit.INSTANCE;
            case 20:
                BackwardsCompatNode it5 = (BackwardsCompatNode) t00;
                it5.updateModifierLocalConsumer();
                return Unit.INSTANCE;
            case 21:
                RulerScope drawRuler = (RulerScope) t00;
                // The badge's end ruler sits at the anchor's right edge and its top ruler at 0.
                drawRuler.provides(BadgeKt.getBadgeEndRuler(), (float) ComposeLayoutCallsKt.layoutWidth(drawRuler.getCoordinates()));
                drawRuler.provides(BadgeKt.getBadgeTopRuler(), 0.0f);
                return Unit.INSTANCE;
            case 22:
                SemanticsPropertyReceiver $this$null4 = (SemanticsPropertyReceiver) t00;
                SemanticsPropertiesKt.setContentType($this$null4, ContentType.Companion.getPassword());
                return Unit.INSTANCE;
            case 23:
                // The secure text field's content resolver for this context (the library default
                // unless replaced).
                return BasicSecureTextField_androidKt.getContentResolverForSecureTextField().invoke((Context) t00);
            case 24:
                return BasicSecureTextField_androidKt.getContentResolverForSecureTextField().invoke((Context) t00);
            case 25:
                TextLayoutResult it6 = (TextLayoutResult) t00;
                // BasicTextField's default onTextLayout callbacks do nothing.
                return Unit.INSTANCE;
            case 26:
                TextLayoutResult it7 = (TextLayoutResult) t00;
                return Unit.INSTANCE;
            case 27:
                TextLayoutResult it8 = (TextLayoutResult) t00;
                return Unit.INSTANCE;
            case 28:
                TextLayoutResult it9 = (TextLayoutResult) t00;
                return Unit.INSTANCE;
            // Every kind above 28 ends up here, and its input must be a Long.
            default:
                // BasicText's selection-id restore boxes the saved id again.
                return Long.valueOf(((Long) t00).longValue());
        }
    }
}
