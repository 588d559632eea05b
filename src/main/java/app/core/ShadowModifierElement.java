/*
 * Compose modifier element that carries a shape, elevation and color for a ShadowDrawNode. create
 * builds a fresh node from these values, while update pushes them into an existing node, gives it
 * a Paint if it has none, and asks it to recompute its shadow. equals and hashCode look only at
 * shape, elevation and color, never at the inspector, and the framework compares elements this way
 * to decide whether update must run.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.platform.InspectorInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ShadowModifierElement extends ModifierNodeElement {

    public final Shape shape;
    public final float elevation;
    public final long color;
    public final Function1 inspector;

    public ShadowModifierElement(Shape shape, float elevation, long color, Function1 inspector) {
        this.shape = shape;
        this.elevation = elevation;
        this.color = color;
        this.inspector = inspector;
    }

    @Override
    public final Modifier.Node create() {
        ShadowDrawNode node = new ShadowDrawNode();
        node.setShape(this.shape);
        node.setElevation(this.elevation);
        ComposeJavaCallsKt.setShadowNodeColor(node, this.color);
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        ShadowModifierElement element;
        if (other instanceof ShadowModifierElement) {
            element = (ShadowModifierElement) other;
        } else {
            element = null;
        }
        if (element == null) {
            return false;
        }
        // Shape is compared with Intrinsics.areEqual, which also treats two null shapes as equal.
        if (!Intrinsics.areEqual(this.shape, element.shape)) {
            return false;
        }
        if (!(this.elevation == element.elevation)) {
            return false;
        }
        return this.color == element.color;
    }

    @Override
    public final int hashCode() {
        // Mixes the same three values that equals compares, keeping equal elements on equal
        // hashes.
        int hashCode = this.shape.hashCode();
        int hashCode2 = HashUtils.combine(this.elevation, hashCode * 31, 31);
        return Long.hashCode(this.color) + hashCode2;
    }

    @Override
    public final void inspectableProperties(InspectorInfo inspectorInfo) {
        this.inspector.invoke(inspectorInfo);
    }

    @Override
    public final void update(Modifier.Node node) {
        ShadowDrawNode shadowDrawNode = (ShadowDrawNode) node;
        shadowDrawNode.setShape(this.shape);
        shadowDrawNode.setElevation(this.elevation);
        ComposeJavaCallsKt.setShadowNodeColor(shadowDrawNode, this.color);
        // The Paint is created only on the first update of a node that lacks one, and its
        // framework paint is stored beside it; later updates reuse both.
        if (shadowDrawNode.getPaint() == null) {
            Paint Paint = AndroidPaint_androidKt.Paint();
            shadowDrawNode.setPaint(Paint);
            shadowDrawNode.setFrameworkPaint(Paint.asFrameworkPaint());
        }
        // Runs last so the shadow is rebuilt from the shape, elevation and color set just above.
        shadowDrawNode.updateShadow();
    }
}
