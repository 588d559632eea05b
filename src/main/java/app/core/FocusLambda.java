package app.core;

import kotlin.ranges.RangesKt;
import androidx.compose.foundation.GestureConnection;
import androidx.compose.foundation.GestureNodeKt;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.gestures.DraggableKt;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.saveable.MapSaverKt;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.focus.FocusEnterExitScope;
import androidx.compose.ui.focus.FocusPropertiesKt;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.platform.InspectorInfo;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;
import kotlin.Unit;

/**
 * A single-argument lambda that captures a Function1 function; the kind selects what is done with
 * the argument and the function.
 */
public final class FocusLambda implements Function1 {
    public final Function1 function;
    public final byte kind;

    /*
     * Creates a new FocusLambda instance with the provided Function1 function and kind (type identifier).
     */
    public FocusLambda(Function1 s, byte b) {
        this.kind = b;
        this.function = s;
    }

    /*
     * Invokes the contained Function1 function with the provided receiver object, dispatching by the `kind` to determine which function to execute.
     */
    @Override
    public final Object invoke(Object value) {
        // The kind is fixed at construction and picks exactly one branch per call. The value must
        // have the type that branch casts to, or a ClassCastException is thrown.
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Function1 function = this.function;
        switch (b) {
            // Kind 0 is left out (README): private library lambda (obfuscated name, no public member reaches it); nothing builds kind 0.
            /*
            case 0: {
                // Anchored Drag State
                return ((AnchoredDraggableState.Companion) null).PfSP7hRQTHFRgfwFv1(value, function);
            }
            */
            // Kind 1 is left out (README): private library lambda (obfuscated name, no public member reaches it); nothing builds kind 1.
            /*
            case 1: {
                // Content Draw Scope
                return CacheDrawScope.fqgfJP0XvsUMBqsh4U(function, (ContentDrawScope) value);
            }
            */
            // Kind 2 is left out (README): private library lambda (obfuscated name, no public member reaches it); nothing builds kind 2.
            /*
            case 2: {
                // Gesture Connection
                return DraggableKt.fqgfJP0XvsUMBqsh4U(function, (GestureConnection) value);
            }
            */
            // Kind 3 is left out (README): private library lambda (obfuscated name, no public member reaches it); nothing builds kind 3.
            /*
            case 3: {
                // Drawer Value
                return ((DrawerState.Companion) null).fqgfJP0XvsUMBqsh4U((DrawerValue) value, function);
            }
            */
            // Kind 4 is left out (README): private library lambda (obfuscated name, no public member reaches it); nothing builds kind 4.
            /*
            case 4: {
                // Focus Enter Exit Scope
                return FocusPropertiesKt.fqgfJP0XvsUMBqsh4U(function, (FocusEnterExitScope) value);
            }
            */
            // Kind 5 is left out (README): private library lambda (obfuscated name, no public member reaches it); nothing builds kind 5.
            /*
            case 5: {
                // Traversable Node
                return GestureNodeKt.fqgfJP0XvsUMBqsh4U(function, (TraversableNode) value);
            }
            */
            // Kind 6 is left out (README): private library lambda (obfuscated name, no public member reaches it); nothing builds kind 6.
            /*
            case 6: {
                // Traversable Node
                return GestureNodeKt.rhX8YioBegr6AUv9Lo(function, (TraversableNode) value);
            }
            */
            // Kinds 7 to 16 and 20 to 22 share this body: the function and the focus state go to
            // ComposeSpacing.invokeWithFocus, and Unit is returned.
            case 7: {
                // Focus State
                ComposeSpacing.invokeWithFocus(function, (FocusState) value);
                return unit;
            }
            case 8: {
                // Focus State
                ComposeSpacing.invokeWithFocus(function, (FocusState) value);
                return unit;
            }
            case 9: {
                // Focus State
                ComposeSpacing.invokeWithFocus(function, (FocusState) value);
                return unit;
            }
            case 10: {
                // Focus State
                ComposeSpacing.invokeWithFocus(function, (FocusState) value);
                return unit;
            }
            case 11: {
                // Focus State
                ComposeSpacing.invokeWithFocus(function, (FocusState) value);
                return unit;
            }
            case 12: {
                // Focus State
                ComposeSpacing.invokeWithFocus(function, (FocusState) value);
                return unit;
            }
            case 13: {
                // Focus State
                ComposeSpacing.invokeWithFocus(function, (FocusState) value);
                return unit;
            }
            case 14: {
                // Focus State
                ComposeSpacing.invokeWithFocus(function, (FocusState) value);
                return unit;
            }
            case 15: {
                // Focus State
                ComposeSpacing.invokeWithFocus(function, (FocusState) value);
                return unit;
            }
            case 16: {
                // Focus State
                ComposeSpacing.invokeWithFocus(function, (FocusState) value);
                return unit;
            }
            case 17: {
                // First index above the value, up to 8, that the function accepts; else the value itself
                int i = (Integer) value;
                Object next = null;
                // Scans upward from value + 1 to 8. For example, with value 3 and a function that
                // accepts only 6, the result is 6; if nothing is accepted, the result is 3. A
                // value of 8 or more gives an empty range and returns the value.
                Iterator iterator = new IntRange(i + 1, 8).iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    // The function must return a Boolean; a null or any other result fails on the
                    // cast or the unboxing.
                    if (((Boolean) function.invoke(((Number) element).intValue())).booleanValue()) {
                        next = element;
                        break;
                    }
                }
                // next is still null when no index was accepted, which selects the fallback to the
                // original value.
                Integer num = (Integer) next;
                return Integer.valueOf(num != null ? num.intValue() : i);
            }
            case 18: {
                // First index below the value, down to 0, that the function accepts; else the value itself
                int i = (Integer) value;
                Object next = null;
                // Scans downward from value - 1 to 0, so the nearest accepted index wins. For
                // example, value 5 with a function that accepts 2 and 4 returns 4. A value of 0 or
                // below has no candidates and returns the value.
                for (Object element : RangesKt.downTo(i - 1, 0)) {
                    if (((Boolean) function.invoke(((Number) element).intValue())).booleanValue()) {
                        next = element;
                        break;
                    }
                }
                Integer num = (Integer) next;
                return Integer.valueOf(num != null ? num.intValue() : i);
            }
            case 19: {
                // Disposable Effect Scope
                ((DisposableEffectScope) value).getClass();
                return new DisposeCallback(function, (byte) 0);
            }
            case 20: {
                // Focus State
                ComposeSpacing.invokeWithFocus(function, (FocusState) value);
                return unit;
            }
            case 21: {
                // Focus State
                ComposeSpacing.invokeWithFocus(function, (FocusState) value);
                return unit;
            }
            case 22: {
                // Focus State
                ComposeSpacing.invokeWithFocus(function, (FocusState) value);
                return unit;
            }
            // Kind 23 is left out (README): private library lambda (obfuscated name, no public member reaches it); nothing builds kind 23.
            /*
            case 23: {
                // List
                return MapSaverKt.fqgfJP0XvsUMBqsh4U((List) value, function);
            }
            */
            case 24: {
                // Song
                ((Song) value).getClass();
                function.invoke(((Song) value).getId());
                return unit;
            }
            case 25: {
                // Song
                ((Song) value).getClass();
                function.invoke(((Song) value).getId());
                return unit;
            }
            case 26: {
                // Playlist Song
                ((PlaylistSong) value).getClass();
                ((PlaylistSong) value).getName();
                ((PlaylistSong) value).getSongId();
                // A null playlist song has already thrown at getClass() above, before the function
                // runs.
                function.invoke(((PlaylistSong) value).getSongId());
                return unit;
            }
            case 27: {
                // Song
                ((Song) value).getClass();
                function.invoke(((Song) value).getId());
                return unit;
            }
            case 28: {
                // String
                ((String) value).getClass();
                // A null string throws at getClass(), so the function never receives null here.
                function.invoke((String) value);
                return unit;
            }
            // Every kind above 28, and any negative kind, lands here and needs an InspectorInfo
            // value.
            default: {
                // The default kind is left out (README): private library lambda (obfuscated name, no public member reaches it); nothing builds it.
                /*
                // Inspector Info
                return OffsetKt.rhX8YioBegr6AUv9Lo(function, (InspectorInfo) value);
                */
                return unit;
            }
        }
    }
}
