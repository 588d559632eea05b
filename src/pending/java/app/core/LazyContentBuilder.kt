package app.core

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusRequester

/**
 * Holds the data, list states, focus requesters and builder callbacks for up to five stacked
 * sections, and acts as the content function of a lazy list. headerActions, headerBuilder and
 * expandedState are passed to every section except the ad item, so they share one set of actions
 * and one expanded flag.
 */
class LazyContentBuilder(
    val rootItems: List<Any?>,
    val hasResults: Boolean,
    val showRelated: Boolean,
    val sectionState: AdViewModel,
    val showBottom: Boolean,
    val headerListState: LazyListState,
    val headerItems: List<Any?>,
    val headerActions: Function0<Any?>,
    val headerModel: HeaderModel,
    val headerBuilder: Function1<Any?, Any?>,
    val expandedState: MutableState<Any?>,
    val resultItems: List<Any?>,
    val resultsListState: LazyListState,
    val resultsBuilder: Function1<Any?, Any?>,
    val categoryItems: List<Any?>,
    val resultEntries: ArrayList<Any?>,
    val resultEntriesState: LazyListState,
    val resultsFooterBuilder: Function1<Any?, Any?>,
    val relatedItems: List<Any?>,
    val relatedEntries: List<Any?>,
    val relatedListState: LazyListState,
    val relatedActions: Function0<Any?>,
    val relatedExtras: List<Any?>,
    val relatedFooterBuilder: Function1<Any?, Any?>,
    val relatedFocus: FocusRequester,
    val footerEntries: ArrayList<Any?>,
    val footerListState: LazyListState,
    val footerBuilder: Function1<Any?, Any?>,
    val footerItems: List<Any?>,
    val footerExtras: List<Any?>,
    val detailListState: LazyListState,
    val detailActions: Function0<Any?>,
    val detailBuilder: Function1<Any?, Any?>,
    val detailItems: List<Any?>,
    val detailFocus: FocusRequester,
    val uiState: State<Any?>,
    val bottomItems: List<Any?>,
    val bottomListState: LazyListState,
    val bottomBuilder: Function1<Any?, Any?>,
    val bottomExtras: List<Any?>,
    val bottomEntries: List<Any?>,
    val bottomEntriesState: LazyListState,
    val scrollTarget: Function3<Any?, Any?, Any?, Any?>,
    val bottomActions: Function0<Any?>,
    val bottomFooter: List<Any?>,
    val bottomFocus: FocusRequester
) : Function1<Any?, Any?> {
    // Each section is added as a single lazy item when its data is present or its flag is set.
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(o: Any?): Any? {
        // The argument must be a LazyListScope, or this cast throws a ClassCastException before
        // any item is added.
        val lazyListScope = o as LazyListScope
        // Items are appended in the order of the checks below (root, results, related, ad,
        // bottom), so reordering the blocks reorders the list on screen.
        val lhs = this.rootItems
        // An empty rootItems list adds no header item, and the sections below are still
        // considered.
        if (!lhs.isEmpty()) {
            lazyListScope.item(content = composableLambdaInstance(-1843784861, true, LiveTvContentLambda(this.headerListState, lhs, this.headerItems, this.headerActions, this.headerModel, this.headerBuilder, this.expandedState)) as @Composable LazyItemScope.() -> Unit)
        }
        if (this.hasResults) {
            // expandedState is passed as MutableState<Boolean>, the type ContentSectionLambda
            // takes, while the other sections receive it untyped.
            lazyListScope.item(content = composableLambdaInstance(227948186, true, ContentSectionLambda(this.resultItems, this.resultsListState, this.resultsBuilder, this.categoryItems, this.headerActions, this.headerBuilder, this.resultEntries, this.resultEntriesState, this.resultsFooterBuilder, this.relatedItems, this.relatedEntries, this.relatedListState, this.relatedActions, this.relatedExtras, this.relatedFooterBuilder, this.expandedState as MutableState<Boolean>, this.relatedFocus)) as @Composable LazyItemScope.() -> Unit)
        }
        if (this.showRelated) {
            // Although gated by showRelated, this item is built from the footer and detail fields.
            lazyListScope.item(content = composableLambdaInstance(-1671968293, true, HomeContentLambda(this.footerEntries, this.footerListState, this.footerBuilder, this.footerItems, this.headerActions, this.headerBuilder, this.footerExtras, this.detailListState, this.detailActions, this.detailBuilder, this.detailItems, this.expandedState, this.detailFocus)) as @Composable LazyItemScope.() -> Unit)
        }
        // uiState.value is read every time this content function runs, so the ad item reflects the
        // state at that moment.
        val adState = (this.uiState.value as AdState)
        // Both conditions must hold for the ad item to appear. Because && short-circuits,
        // isAdEnabled is not called when the state is not ready.
        if (adState.ready && this.sectionState.isAdEnabled()) {
            lazyListScope.item(content = composableLambdaInstance(723082524, true, ComposeLambda(this.sectionState, 7)) as @Composable LazyItemScope.() -> Unit)
        }
        if (this.showBottom) {
            // The same HomeContentLambda type used for the related item is reused here with the
            // bottom fields, passed in the same argument positions.
            lazyListScope.item(content = composableLambdaInstance(-1176833955, true, HomeContentLambda(this.bottomItems, this.bottomListState, this.bottomBuilder, this.bottomExtras, this.headerActions, this.headerBuilder, this.bottomEntries, this.bottomEntriesState, this.scrollTarget, this.bottomActions, this.bottomFooter, this.expandedState, this.bottomFocus)) as @Composable LazyItemScope.() -> Unit)
        }
        // Unit is returned only to satisfy the Function1<Any?, Any?> signature; the real effect is
        // the items added to the scope.
        return Unit
    }
}
