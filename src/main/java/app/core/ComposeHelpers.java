/*
 * Static helpers that each run a fixed sequence of calls on an object the caller passes in or on a
 * new one. They cover StringBuilder appends, Compose PathBuilder drawing commands, HashMap puts,
 * and updates to a composed layout node. No helper keeps state, so the order and sharing of
 * builders, maps and composers is set by the caller.
 */
package app.core;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.unit.Dp;
import androidx.media3.common.util.Log;

import java.util.HashMap;
import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public abstract class ComposeHelpers {
    
    /**
     * Appends in argument order, so (1.5f, "x", 2.0f, ")") adds "1.5x2.0)".
     */
    public static void appendFloats(StringBuilder sb, float first, String middle, float last, String suffix) {
        sb.append(first);
        sb.append(middle);
        sb.append(last);
        sb.append(suffix);
    }
    
    /**
     * The text comes from the boxed Color's toString, followed by the suffix.
     */
    public static void appendColor(Color color, StringBuilder sb, String suffix) {
        sb.append(color.toString()); // boxed Color.toString() = Color.toString-impl(value)
        sb.append(suffix);
    }
    
    /**
     * Plain concatenation: (3, "dp") returns "3dp".
     */
    public static String concatIntString(int value, String suffix) {
        return value + suffix;
    }
    
    /**
     * Takes the packed long without boxing it into a Color and formats it through
     * ComposeValuesKt.colorToString before the suffix.
     */
    public static void appendColorLong(long color, String suffix, StringBuilder sb) {
        sb.append(ComposeValuesKt.colorToString(color));
        sb.append(suffix);
    }
    
    /**
     * The height modifier is built from the companion, and the caller's changed flags pass to
     * Spacer unchanged.
     */
    public static void drawSpacer(float height, int changed, Composer composer, Modifier.Companion companion) {
        Modifier modifier = ComposeJavaCallsKt.modifierHeight(companion, height);
        SpacerKt.Spacer(modifier, composer, changed);
    }
    
    /**
     * The move is absolute, the vertical step is relative and the horizontal line is absolute:
     * moveTo(2, 3), vertical 4 gives (2, 7), horizontal to 10 gives (10, 7).
     */
    public static void pathMoveVerticalHorizontal(PathBuilder path, float moveX, float moveY, float vertical, float horizontal) {
        path.moveTo(moveX, moveY);
        path.verticalLineToRelative(vertical);
        path.horizontalLineTo(horizontal);
    }
    
    /**
     * Each call creates a new requester and overwrites the composer's remembered slot without
     * reading it first, so checking for an existing requester is left to the caller.
     */
    public static FocusRequester rememberFocusRequester(Composer composer) {
        FocusRequester requester = new FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }

    /**
     * Returns the builder rather than its nodes, so callers can keep adding commands.
     */
    public static PathBuilder createPathMoveTo(float x, float y) {
        PathBuilder path = new PathBuilder();
        path.moveTo(x, y);
        return path;
    }

    /**
     * Both horizontal lines are absolute and the vertical one is relative: from (0, 0), h to 5
     * gives (5, 0), v +3 gives (5, 3), h to 1 gives (1, 3). The path is left open.
     */
    public static PathBuilder createPathHorizontal(float startX, float startY, float hLine1, float vLine, float hLine2) {
        PathBuilder path = new PathBuilder();
        path.moveTo(startX, startY);
        path.horizontalLineTo(hLine1);
        path.verticalLineToRelative(vLine);
        path.horizontalLineTo(hLine2);
        return path;
    }

    /**
     * All three lines are relative: from (1, 1), w=4 gives (5, 1), h=2 gives (5, 3), w2=-4 gives
     * (1, 3), and close returns to (1, 1).
     */
    public static PathBuilder createPathRectangle(float x, float y, float w, float h, float w2) {
        PathBuilder path = new PathBuilder();
        path.moveTo(x, y);
        path.horizontalLineToRelative(w);
        path.verticalLineToRelative(h);
        path.horizontalLineToRelative(w2);
        path.close();
        return path;
    }

    /**
     * Unlike createPathRectangle, the last horizontal line is absolute, so w2=1 from the same
     * start reaches (1, 3). It returns the finished node list instead of the builder.
     */
    public static List buildClosedPathRectangle(float x, float y, float w, float h, float w2) {
        PathBuilder path = new PathBuilder();
        path.moveTo(x, y);
        path.horizontalLineToRelative(w);
        path.verticalLineToRelative(h);
        path.horizontalLineTo(w2);
        path.close();
        return path.getNodes();
    }

    /**
     * Continues from the path's current point, and the returned nodes include every command
     * already in the builder.
     */
    public static List buildClosedPathHorizontal(PathBuilder path, float w, float h, float w2) {
        path.horizontalLineToRelative(w);
        path.verticalLineToRelative(h);
        path.horizontalLineTo(w2);
        path.close();
        return path.getNodes();
    }

    /**
     * The first line is absolute and the horizontal step is relative, then the shape closes back
     * to the last move point.
     */
    public static List buildOpenPath(PathBuilder path, float x, float y, float w) {
        path.lineTo(x, y);
        path.horizontalLineToRelative(w);
        path.close();
        return path.getNodes();
    }

    /**
     * Relative diagonal, relative horizontal, then close. Nothing is returned, so the caller reads
     * the nodes later.
     */
    public static void pathDiagonalHorizontalClose(PathBuilder path, float x, float y, float w) {
        path.lineToRelative(x, y);
        path.horizontalLineToRelative(w);
        path.close();
    }

    public static void pathDiagonalVerticalClose(PathBuilder path, float x, float y, float h) {
        path.lineToRelative(x, y);
        path.verticalLineToRelative(h);
        path.close();
    }

    /**
     * Differs from pathDiagonalVerticalClose only in that the vertical target is an absolute y.
     */
    public static void pathDiagonalAbsoluteVerticalClose(PathBuilder path, float x, float y, float yAbs) {
        path.lineToRelative(x, y);
        path.verticalLineTo(yAbs);
        path.close();
    }

    /**
     * Neither closes the path. The first horizontal is absolute and the last one is relative.
     */
    public static void pathHorizontalDiagonalHorizontal(PathBuilder path, float h1, float x, float y, float h2) {
        path.horizontalLineTo(h1);
        path.lineToRelative(x, y);
        path.horizontalLineToRelative(h2);
    }

    public static void pathHorizontalVerticalHorizontal(PathBuilder path, float h1, float v, float h2) {
        path.horizontalLineTo(h1);
        path.verticalLineTo(v);
        path.horizontalLineToRelative(h2);
    }

    /**
     * Same steps as the previous helper, but the first horizontal is relative and the last is
     * absolute.
     */
    public static void pathHorizontalVerticalHorizontalMixed(PathBuilder path, float h1, float v, float h2) {
        path.horizontalLineToRelative(h1);
        path.verticalLineTo(v);
        path.horizontalLineTo(h2);
    }

    /**
     * The lineTo is absolute while both horizontals are relative, and the shape is closed.
     */
    public static void pathHorizontalLineClose(PathBuilder path, float h1, float x, float y, float h2) {
        path.horizontalLineToRelative(h1);
        path.lineTo(x, y);
        path.horizontalLineToRelative(h2);
        path.close();
    }

    public static void pathVerticalLineRelative(PathBuilder path, float v, float x, float y, float h) {
        path.verticalLineToRelative(v);
        path.lineTo(x, y);
        path.horizontalLineToRelative(h);
    }

    public static void pathVerticalHorizontalVertical(PathBuilder path, float v1, float h, float v2) {
        path.verticalLineTo(v1);
        path.horizontalLineToRelative(h);
        path.verticalLineTo(v2);
    }

    /**
     * Writes the key into the sequence that was passed in, but returns the sequence read from
     * inspectorInfo, not the argument.
     */
    public static ValueElementSequence putBooleanProperty(boolean value, ValueElementSequence properties, String key, InspectorInfo inspectorInfo) {
        properties.set(key, value);
        return inspectorInfo.getProperties();
    }

    /**
     * Values and keys alternate in the arguments: (1, map, "a", 2, "b") puts a→1 and b→2. If both
     * keys are equal, the second value wins.
     */
    public static void putIntEntries(int intValue, HashMap map, String key1, int intValue2, String key2) {
        map.put(key1, Integer.valueOf(intValue));
        map.put(key2, Integer.valueOf(intValue2));
    }

    /**
     * value1 is stored as given, already boxed, so a null reaches the map as a null value.
     */
    public static void putTwoEntries(HashMap map, String key1, Integer value1, int value2, String key2) {
        map.put(key1, value1);
        map.put(key2, Integer.valueOf(value2));
    }

    /**
     * composeRuntimeError returns Nothing and throws, so the return line is never reached. The
     * return type lets callers write throw composeError(msg).
     */
    public static KotlinNothingValueException composeError(String message) {
        ComposerKt.composeRuntimeError(message);
        return new KotlinNothingValueException();
    }

    /**
     * The logged text is prefix followed by message, and the tag is the last argument.
     */
    public static void logWarning(String prefix, String message, String tag) {
        Log.w(tag, new StringBuilder(prefix).append(message).toString());
    }

    /**
     * Each value is compared with the remembered slot of its own composer, the measure policy
     * first and then the locals. A setter runs only on insert or change, so recompositions with
     * equal values skip it. The three locals below are only aliases.
     */
    public static void setNodeParams(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy, Composer composer2, CompositionLocalMap localMap) {
        ComposeUiNode.Companion nodeCompanion = companion;
        MeasurePolicy policy = measurePolicy;
        CompositionLocalMap map = localMap;
        
        // Updater.set (inline): stores and applies the value only when inserting or changed.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), policy)) {
            // Remembering before applying means the next comparison sees the new value.
            composer.updateRememberedValue(policy);
            composer.apply(policy, nodeCompanion.getSetMeasurePolicy());
        }
        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), map)) {
            composer2.updateRememberedValue(map);
            composer2.apply(map, nodeCompanion.getSetResolvedCompositionLocals());
        }
    }
}
