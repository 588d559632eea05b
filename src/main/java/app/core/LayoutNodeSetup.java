package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

// Outlined update steps of an inlined Layout node: the measure policy is set first, then the
// resolved composition locals.
public abstract class LayoutNodeSetup {

    public static void setPolicyAndLocals(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy,
            Composer localsComposer, CompositionLocalMap compositionLocalMap) {
        UpdaterCalls.set(composer, measurePolicy, companion.getSetMeasurePolicy());
        UpdaterCalls.set(localsComposer, compositionLocalMap, companion.getSetResolvedCompositionLocals());
    }
}
