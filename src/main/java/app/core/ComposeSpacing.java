/*
 * Static helpers that each run a short, fixed sequence of Compose calls in one step. Most of them
 * append segments to a PathBuilder that the caller owns, mixing absolute and relative commands.
 * Some then return the builder's whole node list. The rest end or start composer groups, update
 * state holders, mix values into a running hash, or build modifiers and inspector properties. The
 * helpers keep no state of their own. Pairing group starts with ends, and canvas saves with
 * restores, is left to the caller.
 */
package app.core;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.unit.Dp;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class ComposeSpacing {

    /**
     * Starts with an absolute line, then moves relative to that point and closes. For example,
     * lineTo(4,2), then +3 in y reaches (4,5), then -4 in x reaches (0,5). The returned list holds
     * every node in the builder, including segments the caller added earlier.
     */
    public static List buildLinePathNodes(PathBuilder builder, float a, float b, float c, float d) {
        builder.lineTo(a, b);
        builder.verticalLineToRelative(c);
        builder.horizontalLineToRelative(d);
        builder.close();
        return builder.getNodes();
    }

    /**
     * Each call appends one new FocusRequester as a side effect. The returned sum does not depend
     * on the list, and it wraps on int overflow.
     */
    public static int addRequesterAndSum(ArrayList list, int a, int b) {
        list.add(new FocusRequester());
        return a + b;
    }

    public static void appendLinePathClosed(PathBuilder builder, float a, float b, float c, float d) {
        builder.lineTo(a, b);
        builder.verticalLineTo(c);
        builder.horizontalLineTo(d);
        builder.close();
    }

    /**
     * The restore must match an earlier save on the same canvas. The draw size is set again only
     * after that restore.
     */
    public static void restoreCanvasAndSize(DrawContext context, long size) {
        context.getCanvas().restore();
        ComposeJavaCallsKt.setDrawSize(context, size);
    }

    public static int addMeasuredAndSum(Measurable measurable, long constraints, ArrayList list, int a, int b) {
        list.add(ComposeJavaCallsKt.measureWith(measurable, constraints));
        return a + b;
    }

    /**
     * The value is truncated through intValue before the add, so 2.9 plus 1 stores 3 as a boxed
     * Integer.
     */
    public static void addToState(Number number, int delta, MutableState state) {
        state.setValue(number.intValue() + delta);
    }

    public static void appendRelativeLinesClosed(PathBuilder builder, float a, float b, float c, float d) {
        builder.horizontalLineToRelative(a);
        builder.verticalLineToRelative(b);
        builder.lineToRelative(c, d);
        builder.close();
    }

    /**
     * The close ends the current subpath before moveTo starts a new one at (b, c), so the next
     * segment does not join the shape just closed.
     */
    public static void moveAfterHorizontalClose(PathBuilder builder, float a, float b, float c) {
        builder.horizontalLineToRelative(a);
        builder.close();
        builder.moveTo(b, c);
    }

    /**
     * Returns an open, unclosed builder, so the caller adds the remaining segments and the close.
     */
    public static PathBuilder createMoveVerticalLinePath(float a, float b, float c, float d, float e) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(a, b);
        builder.verticalLineToRelative(c);
        builder.lineTo(d, e);
        return builder;
    }

    /**
     * The node is ended before the replace group, which is the reverse of the order a caller
     * starts them in.
     */
    public static boolean endGroupAndCheckTrace(Composer composer) {
        composer.endNode();
        composer.endReplaceGroup();
        return ComposerKt.isTraceInProgress();
    }

    public static List buildLineNodesClosed(PathBuilder builder, float a, float b) {
        builder.lineTo(a, b);
        builder.close();
        return builder.getNodes();
    }

    /**
     * Returns the builder's entire contents, not only the two appended parts, and the builder
     * keeps that text.
     */
    public static String appendLongAndString(long value, String str, StringBuilder builder) {
        builder.append(value);
        builder.append(str);
        return builder.toString();
    }

    /**
     * Starts a replace group that this method never ends, so the caller must end it after using
     * the modifier.
     */
    public static Modifier createHeightModifier(float height, int key, Composer composer, Modifier.Companion companion) {
        composer.startReplaceGroup(key);
        return ComposeJavaCallsKt.modifierHeight(companion, height);
    }

    /**
     * The first two moves are relative and the last two are absolute coordinates. So c and d are
     * positions on the canvas, not lengths.
     */
    public static List buildRectPathNodes(PathBuilder builder, float a, float b, float c, float d) {
        builder.horizontalLineToRelative(a);
        builder.verticalLineToRelative(b);
        builder.horizontalLineTo(c);
        builder.verticalLineTo(d);
        builder.close();
        return builder.getNodes();
    }

    public static StringBuilder newBuilderWith(String prefix) {
        return new StringBuilder().append(prefix);
    }

    /**
     * The result feeds a multiply-add chain. With base 7 and mul 31 it yields (Float.hashCode(dp)
     * + 7) * 31, which wraps silently on overflow.
     */
    public static int hashDpCombine(float dp, int base, int mul) {
        return (Float.hashCode(dp) + base) * mul;
    }

    public static void appendRelLineHorizontalClose(PathBuilder builder, float a, float b, float c) {
        builder.lineToRelative(a, b);
        builder.horizontalLineTo(c);
        builder.close();
    }

    /**
     * The focus flag is boxed to a Boolean, and whatever the handler returns is discarded.
     */
    public static void invokeWithFocus(Function1 handler, FocusState state) {
        handler.invoke(state.isFocused());
    }

    public static void appendRectPath(PathBuilder builder, float a, float b, float c, float d) {
        builder.horizontalLineToRelative(a);
        builder.verticalLineToRelative(b);
        builder.horizontalLineToRelative(c);
        builder.verticalLineToRelative(d);
        builder.close();
    }

    /**
     * The message is the prefix followed by the decimal code, so "x" with 42 gives "x42".
     */
    public static void throwComposeError(int code, String prefix) {
        ComposerKt.composeImmediateRuntimeError(new StringBuilder(prefix).append(code).toString());
    }

    /**
     * Writes into the given sequence but returns the inspector's properties, which need not be the
     * same object.
     */
    public static ValueElementSequence addDpProperty(float value, ValueElementSequence sequence, String key, InspectorInfo inspector) {
        sequence.set(key, ComposeValuesKt.boxDp(value));
        return inspector.getProperties();
    }

    public static List buildRectNodesAlt(PathBuilder builder, float a, float b, float c, float d) {
        builder.horizontalLineToRelative(a);
        builder.verticalLineToRelative(b);
        builder.horizontalLineToRelative(c);
        builder.verticalLineTo(d);
        builder.close();
        return builder.getNodes();
    }

    public static void appendRelRectLineClose(PathBuilder builder, float a, float b, float c, float d) {
        builder.horizontalLineToRelative(a);
        builder.verticalLineToRelative(b);
        builder.lineTo(c, d);
        builder.close();
    }

    public static PathBuilder createMoveVerticalPath(float a, float b, float c, float d, float e) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(a, b);
        builder.verticalLineTo(c);
        builder.horizontalLineTo(d);
        builder.verticalLineToRelative(e);
        return builder;
    }

    /**
     * Long.hashCode folds the high and low 32 bits of the packed color together before the base is
     * added.
     */
    public static int hashColorCombine(long color, int base, int mul) {
        return (Long.hashCode(color) + base) * mul;
    }

    public static void appendRelLineMoveVertical(PathBuilder builder, float a, float b, float c, float d) {
        builder.lineToRelative(a, b);
        builder.horizontalLineTo(c);
        builder.verticalLineToRelative(d);
    }

    public static Modifier clipRoundedCorner(Modifier modifier, float cornerSize) {
        return ClipKt.clip(modifier, ComposeJavaCallsKt.roundedCornerShape(cornerSize));
    }

    public static void appendMoveHorizontal(PathBuilder builder, float a, float b, float c, float d) {
        builder.moveTo(a, b);
        builder.horizontalLineToRelative(c);
        builder.verticalLineTo(d);
    }

    /**
     * Reads the current value and then writes the sum, as two separate state operations. The int
     * addition wraps on overflow.
     */
    public static void addToIntState(MutableIntState state, int delta) {
        state.setIntValue(state.getIntValue() + delta);
    }

    /**
     * Three sides are drawn explicitly, and close supplies the fourth back to the start of the
     * subpath.
     */
    public static void appendRectClosed(PathBuilder builder, float a, float b, float c) {
        builder.horizontalLineToRelative(a);
        builder.verticalLineToRelative(b);
        builder.horizontalLineToRelative(c);
        builder.close();
    }
}
