package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode

import cv.tvplus.ui.viewmodel.VODCategoryViewModel

class VodGridSection(
    val visible: MutableState<Boolean>,
    val categories: List<*>,
    val selectedState: MutableState<*>,
    val scrollIndex: MutableIntState,
    val nodeFactory: () -> Unit,
    val headerState: State<*>,
    val showHeader: Boolean,
    val vodList: List<*>,
    val viewModel: VODCategoryViewModel,
    val movies: List<*>,
    val series: List<*>,
    val banners: List<*>,
    val episodes: List<*>
) : (LazyGridItemScope, Composer, Int) -> Unit {

    override fun invoke(
        item: LazyGridItemScope,
        composer: Composer,
        which: Int
    ) {
        // The body runs unless the flag bits report unchanged inputs with skipping allowed;
        // otherwise the composer skips to the group end.
        if (composer.shouldExecute((which and 0x11) != 16, which and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    702143395,
                    which,
                    -1,
                    "cv.tvplus.ui.screens.VODCategoryTabContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VODPageContent.kt:1807)"
                )
            }
            // Column layout node holding the collapsible panel
            val modifier = Modifier
            val rowscope = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val i = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val modifier5 = composer.materializeModifier(modifier)
            val composeuinode = ComposeUiNode.Constructor
            // A node can only be created or reused when the composer has an applier, so a missing
            // one fails here first.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused.
            if (composer.inserting) {
                composer.createNode(composeuinode)
            } else {
                composer.useNode()
            }
            val composer2 = Updater<ComposeUiNode>(composer)
            // The measure policy and composition locals are applied before the modifier, which is
            // set together with the key hash.
            LayoutUpdates.setMeasurePolicyAndLocals(ComposeUiNode, composer2, rowscope, composer2, localMap)
            composer2.set(
                modifier5,
                KeyHashUpdates.setKeyHashAndGetModifierSetter(ComposeUiNode, composer2, i, composer2)
            )
            // The panel content expands vertically when visible becomes true and shrinks away when
            // it becomes false.
            AnimatedVisibility(
                ColumnScopeInstance,
                visible.value,
                null,
                expandVertically(),
                shrinkVertically(),
                null,
                rememberComposableLambda(
                    41391253,
                    true,
                    PanelContentLambda2(categories, selectedState, scrollIndex, nodeFactory, headerState, showHeader, vodList, viewModel, movies, series, banners, episodes),
                    composer,
                    54
                ),
                composer,
                1600518,
                18
            )
            // This closes the node opened by startReusableNode and must stay paired with it.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping leaves the previously composed panel in place unchanged.
            composer.skipToGroupEnd()
        }
    }
}
