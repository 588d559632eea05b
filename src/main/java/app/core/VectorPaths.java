package app.core;

import androidx.compose.foundation.text.selection.BaseTextPreparedSelection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.media3.common.util.Log;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Helpers that append segments to a PathBuilder, plus a few Compose, logging and encoder snippets.
public abstract class VectorPaths {

    // New path: moveTo, relative vertical, absolute horizontal, relative vertical.
    public static PathBuilder buildStepPath(float x, float y, float v1, float h, float v2) {
        PathBuilder b = new PathBuilder();
        b.moveTo(x, y);
        b.verticalLineToRelative(v1);
        b.horizontalLineTo(h);
        b.verticalLineToRelative(v2);
        return b;
    }

    // New path: moveTo, relative horizontal, absolute vertical, relative horizontal.
    public static PathBuilder newPathHVH(float x, float y, float h1, float v, float h2) {
        PathBuilder b = new PathBuilder();
        b.moveTo(x, y);
        b.horizontalLineToRelative(h1);
        b.verticalLineTo(v);
        b.horizontalLineToRelative(h2);
        return b;
    }

    // Triangle: two relative lines, then close.
    public static void addTriangle(PathBuilder b, float dx1, float dy1, float dx2, float dy2) {
        b.lineToRelative(dx1, dy1);
        b.lineToRelative(dx2, dy2);
        b.close();
    }

    // Triangle: two absolute lines, then close.
    public static void addAbsoluteTriangle(PathBuilder b, float x1, float y1, float x2, float y2) {
        b.lineTo(x1, y1);
        b.lineTo(x2, y2);
        b.close();
    }

    // Relative vertical, relative horizontal, relative vertical, relative horizontal (no close).
    public static void addZigzagPair(PathBuilder b, float dy1, float dx1, float dy2, float dx2) {
        b.verticalLineToRelative(dy1);
        b.horizontalLineToRelative(dx1);
        b.verticalLineToRelative(dy2);
        b.horizontalLineToRelative(dx2);
    }

    // Relative vertical, relative horizontal, relative vertical, absolute horizontal, close.
    public static void addRectangle(PathBuilder b, float dy1, float dx1, float dy2, float dx2) {
        b.verticalLineToRelative(dy1);
        b.horizontalLineToRelative(dx1);
        b.verticalLineToRelative(dy2);
        // Here dx2 is an absolute x coordinate, not an offset.
        b.horizontalLineTo(dx2);
        b.close();
    }

    // Absolute vertical, relative horizontal, relative vertical, absolute horizontal, close; returns the nodes.
    public static List buildStepBoxNodes(PathBuilder b, float v1, float h1, float v2, float h2) {
        b.verticalLineTo(v1);
        b.horizontalLineToRelative(h1);
        b.verticalLineToRelative(v2);
        // Here h2 is an absolute x coordinate, while h1 is relative.
        b.horizontalLineTo(h2);
        b.close();
        return b.getNodes();
    }

    // Relative horizontal, absolute vertical, relative horizontal, absolute vertical, close; returns the nodes.
    public static List buildHVHVBoxNodes(PathBuilder b, float h1, float v1, float h2, float v2) {
        b.horizontalLineToRelative(h1);
        b.verticalLineTo(v1);
        b.horizontalLineToRelative(h2);
        b.verticalLineTo(v2);
        b.close();
        return b.getNodes();
    }

    // Absolute horizontal, relative line, absolute horizontal.
    public static void addHLineSlantHLine(PathBuilder b, float h1, float dx, float dy, float h2) {
        b.horizontalLineTo(h1);
        b.lineToRelative(dx, dy);
        b.horizontalLineTo(h2);
    }

    // Absolute vertical, absolute horizontal, relative vertical.
    public static void addVHLineVLine(PathBuilder b, float v1, float h, float v2) {
        b.verticalLineTo(v1);
        b.horizontalLineTo(h);
        b.verticalLineToRelative(v2);
    }

    // New path: moveTo, absolute vertical, relative horizontal.
    public static PathBuilder newPathWithVVHStart(float x, float y, float v, float h) {
        PathBuilder b = new PathBuilder();
        b.moveTo(x, y);
        b.verticalLineTo(v);
        b.horizontalLineToRelative(h);
        return b;
    }

    // Relative horizontal, relative vertical, close, then moveTo(moveX, moveY).
    public static void addHVLineAndClose(PathBuilder b, float h, float v, float moveX, float moveY) {
        b.horizontalLineToRelative(h);
        b.verticalLineToRelative(v);
        b.close();
        // After close(), this moveTo starts a new subpath at absolute coordinates.
        b.moveTo(moveX, moveY);
    }

    /**
     * Relative line, relative horizontal, close; returns the nodes.
     */
    public static List buildTriangleNodes(PathBuilder b, float dx1, float dy, float dx2) {
        b.lineToRelative(dx1, dy);
        b.horizontalLineToRelative(dx2);
        b.close();
        return b.getNodes();
    }

    /**
     * Relative vertical, absolute horizontal, then a relative line.
     */
    public static void addVHLS(PathBuilder b, float dy, float dx, float dx2, float dy2) {
        b.verticalLineToRelative(dy);
        // Here dx is an absolute x coordinate, while dx2 and dy2 are offsets.
        b.horizontalLineTo(dx);
        b.lineToRelative(dx2, dy2);
    }

    // Resets the cached x position and returns the text length.
    public static int resetCachedXAndGetLength(BaseTextPreparedSelection selection) {
        selection.getState().resetCachedX();
        return selection.getText$foundation().length();
    }

    /**
     * Sets the composite key hash on the composer, reconciles the node, and returns the modifier
     * setter for the caller to apply.
     */
    public static Function2 setNodeUpdates(ComposeUiNode.Companion companion, Composer composer, Integer compositeKeyHash, Composer nodeComposer) {
        UpdaterCalls.set(composer, compositeKeyHash, companion.getSetCompositeKeyHash());
        Function1 applyOnDeactivatedNodeAssertion = companion.getApplyOnDeactivatedNodeAssertion();
        nodeComposer.apply(Unit.INSTANCE, (node, unit) -> {
            applyOnDeactivatedNodeAssertion.invoke(node);
            return Unit.INSTANCE;
        });
        return companion.getSetModifier();
    }

    /**
     * Runs the content before endNode() so it lands inside the open node. Returns whether a
     * composition trace is running.
     */
    public static boolean invokeAndEnd(Composer startRestartGroup, int changed, Function2 function) {
        function.invoke(startRestartGroup, changed);
        startRestartGroup.endNode();
        return ComposerKt.isTraceInProgress();
    }

    /**
     * Absolute line to (x, y), then a relative horizontal and a relative vertical step.
     */
    public static void addLineStep(PathBuilder b, float x, float y, float dx1, float dy) {
        b.lineTo(x, y);
        b.horizontalLineToRelative(dx1);
        b.verticalLineToRelative(dy);
    }

    /**
     * Here v and dy are absolute x coordinates and h is a relative vertical offset. The path is
     * closed afterwards.
     */
    public static void addStepDownAndClose(PathBuilder b, float v, float h, float dy) {
        b.horizontalLineTo(v);
        b.verticalLineToRelative(h);
        b.horizontalLineTo(dy);
        b.close();
    }

    /**
     * Returns the aggregate child kind set of the node chain's head.
     */
    public static int getProduct(LayoutNode node) {
        return node.getNodes$ui().getHead$ui().getAggregateChildKindSet$ui();
    }

    /**
     * Closes the current subpath first, so the moveTo and the lines that follow form a new one.
     */
    public static void addCloseAndStep(PathBuilder b, float x, float y, float v, float h) {
        b.close();
        b.moveTo(x, y);
        b.verticalLineTo(v);
        b.horizontalLineToRelative(h);
    }

    /**
     * The message is prefix followed by code. For example, prefix "err=" with code 5 logs "err=5".
     */
    public static void logWarning(int code, String prefix, String tag) {
        Log.w(tag, new StringBuilder(prefix).append(code).toString());
    }

    /**
     * Adds a protobuf tag equal to fieldNumber to the descriptor and builds it.
     */
    public static FieldDescriptor withTag(int fieldNumber, FieldDescriptor.Builder builder) {
        return builder.withProperty(AtProtobuf.builder().tag(fieldNumber).build()).build();
    }

    /**
     * Relative line, relative horizontal, absolute vertical.
     */
    public static void addHookShape(PathBuilder b, float dx1, float dy1, float dx, float dy) {
        b.lineToRelative(dx1, dy1);
        b.horizontalLineToRelative(dx);
        // Here dy is an absolute y coordinate, not an offset.
        b.verticalLineTo(dy);
    }

    /**
     * Relative vertical, absolute horizontal, relative vertical.
     */
    public static void addStepShape(PathBuilder b, float y, float dx, float dy) {
        b.verticalLineToRelative(y);
        b.horizontalLineTo(dx);
        b.verticalLineToRelative(dy);
    }

    /**
     * Relative vertical, relative line, close; returns the nodes.
     */
    public static List buildSlantNodes(PathBuilder b, float v, float dx, float dy) {
        b.verticalLineToRelative(v);
        b.lineToRelative(dx, dy);
        b.close();
        return b.getNodes();
    }

    /**
     * Relative line, close, then moveTo(dx, dy).
     */
    public static void addLineAndMove(PathBuilder b, float x, float y, float dx, float dy) {
        b.lineToRelative(x, y);
        b.close();
        // The moveTo after close() uses absolute coordinates, despite the dx and dy names.
        b.moveTo(dx, dy);
    }

    /**
     * All three lines are absolute: to x = diff, then y = v, then x = h.
     */
    public static void addZStep(PathBuilder b, float diff, float v, float h) {
        b.horizontalLineTo(diff);
        b.verticalLineTo(v);
        b.horizontalLineTo(h);
    }

    /**
     * Absolute x, then a relative vertical offset z, then absolute x = y.
     */
    public static void addStepDown(PathBuilder b, float x, float z, float y) {
        b.horizontalLineTo(x);
        b.verticalLineToRelative(z);
        b.horizontalLineTo(y);
    }
}
