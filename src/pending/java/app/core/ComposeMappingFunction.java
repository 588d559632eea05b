package app.core;

import android.content.Context;
import android.view.View;

import androidx.compose.animation.core.AnimationKt;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.foundation.text.BasicSecureTextField_androidKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BadgeKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RulerScope;
import androidx.compose.ui.node.BackwardsCompatNode;
import androidx.compose.ui.node.BackwardsCompatNodeKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.viewinterop.AndroidViewHolder$layoutNode$1$5;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import cv.tvplus.service.AutoMediaService;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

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

    @Override // app.core.Transform
    public final Object invoke(Object t00) {
        switch (this.kind) {
            case 0:
                AndroidViewHolder this_measure = (AndroidViewHolder) t00;
                return AndroidViewHolder.hXY4itPke1QVrbAcw8(this_measure);
            case 1:
                SemanticsPropertyReceiver $this$null = (SemanticsPropertyReceiver) t00;
                return AndroidViewHolder.dzSOdcapWE0AJFZtSH($this$null);
            case 2:
                Placeable.PlacementScope layout = (Placeable.PlacementScope) t00;
                return AndroidViewHolder$layoutNode$1$5.fqgfJP0XvsUMBqsh4U(layout);
            case 3:
                View it = (View) t00;
                return AndroidView_androidKt.EygNpP5QQLZqvsQ7ZA(it);
            case 4:
                return AnimationKt.rhX8YioBegr6AUv9Lo((AnimationVector) t00);
            case 5:
                return AnimationKt.fqgfJP0XvsUMBqsh4U((AnimationVector) t00);
            case 6:
                return AnnotatedStringKt.ZVZCp1erxFFIMsqYzk((AnnotatedString.Annotation) t00);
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
                String indented = IndentUtils.indent(AnrDiagnostics.formatStack((StackTraceElement[]) value2, 20), "      ");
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
                return AppBarKt.jyiSAHX4Ir1DCawHg4($this$null2);
            case 13:
                SemanticsPropertyReceiver $this$null3 = (SemanticsPropertyReceiver) t00;
                return AppBarKt.dHQmRkySS5AYO46uWx($this$null3);
            case 14:
                Song s = (Song) t00;
                return AutoMediaService.describeSong(s);
            case 15:
                return AutoMediaService.recommendationTitle((String) t00);
            case 16:
                return AutoMediaService.isAppNameQuery((String) t00);
            case 17:
                return AutoMediaService.normalizeQuery((String) t00);
            case 18:
                Song s2 = (Song) t00;
                return AutoMediaService.serializeQueueItem(s2);
            case 19:
                BackwardsCompatNode it4 = (BackwardsCompatNode) t00;
                return BackwardsCompatNodeKt.rhX8YioBegr6AUv9Lo(it4);
            case 20:
                BackwardsCompatNode it5 = (BackwardsCompatNode) t00;
                return BackwardsCompatNodeKt.fqgfJP0XvsUMBqsh4U(it5);
            case 21:
                RulerScope drawRuler = (RulerScope) t00;
                return BadgeKt.ZVZCp1erxFFIMsqYzk(drawRuler);
            case 22:
                SemanticsPropertyReceiver $this$null4 = (SemanticsPropertyReceiver) t00;
                return BasicSecureTextFieldKt.rhX8YioBegr6AUv9Lo($this$null4);
            case 23:
                return BasicSecureTextField_androidKt.ZVZCp1erxFFIMsqYzk((Context) t00);
            case 24:
                return BasicSecureTextField_androidKt.EygNpP5QQLZqvsQ7ZA((Context) t00);
            case 25:
                TextLayoutResult it6 = (TextLayoutResult) t00;
                return BasicTextFieldKt.ZVZCp1erxFFIMsqYzk(it6);
            case 26:
                TextLayoutResult it7 = (TextLayoutResult) t00;
                return BasicTextFieldKt.dHQmRkySS5AYO46uWx(it7);
            case 27:
                TextLayoutResult it8 = (TextLayoutResult) t00;
                return BasicTextFieldKt.hXY4itPke1QVrbAcw8(it8);
            case 28:
                TextLayoutResult it9 = (TextLayoutResult) t00;
                return BasicTextFieldKt.zg5u6kY7V4TmS3Tv0K(it9);
            // Every kind above 28 ends up here, and its input must be a Long.
            default:
                return BasicTextKt.BKlRxusYMqJ3AAGzuF((Long) t00);
        }
    }
}
