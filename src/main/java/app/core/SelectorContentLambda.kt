package app.core

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.collection.MutableObjectFloatMap
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import cv.tvplus.ui.viewmodel.VODCategoryViewModel

/**
 * Holds three lambda bodies in one class; the constructor used picks which one [invoke] runs.
 */
class SelectorContentLambda : Function1<Any?, Any?>
{
    // Variant 0 stores every value as given. invoke passes them to ZVZCp1erxFFIMsqYzk in the same
    // order, followed by its semantics receiver.
    constructor(primary: String, selected: Boolean, secondary: String, tertiary: String, extra: String, callbacks: Function0<*>, controller: SoftwareKeyboardController)
    {
        this.variant = 0
        this.primary = primary
        this.selected = selected
        this.secondary = secondary
        this.tertiary = tertiary
        this.extra = extra
        this.callbacks = callbacks
        this.controller = controller
    }

    val primary: Any

    val selected: Boolean

    val secondary: Any

    val tertiary: Any

    val extra: Any

    val callbacks: Function<*>

    val controller: Any

    // Variant 1 uses three groups of values. tracks keeps a z-index per entry id, and trackLabels
    // supplies the backward flag. The three transforms build the enter, exit and size parts of the
    // content transform.
    constructor(tracks: MutableObjectFloatMap<String>, trackLabels: ComposeNavigator, isB: Boolean, tabWidth: Function1<Any?, Any?>, transform: Function1<Any?, Any?>, sizeTransform: Function1<Any?, Any?>, hasOverflowMenu: State<*>)
    {
        this.variant = 1
        this.primary = tracks
        this.secondary = trackLabels
        this.selected = isB
        this.tertiary = tabWidth
        this.extra = transform
        this.callbacks = sizeTransform
        this.controller = hasOverflowMenu
    }

    // Variant 2 stores its arguments in a different order from the fields. invoke casts each field
    // back to the type stored here, so both places must change together.
    constructor(category: MutableIntState, expanded: MutableState<*>, s: State<*>, viewModel: VODCategoryViewModel, focusRequesters: List<*>, callbacks: Function0<*>, selected: Boolean)
    {
        this.variant = 2
        this.primary = s
        this.secondary = expanded
        this.tertiary = category
        this.callbacks = callbacks
        this.selected = selected
        this.extra = focusRequesters
        this.controller = viewModel
    }

    override fun invoke(p1: Any?): Any?
    {
        val _controller = this.controller
        val _extra = this.extra
        val _callbacks = this.callbacks
        val _tertiary = this.tertiary
        val _secondary = this.secondary
        val _primary = this.primary

        // The fields are typed Any, so each branch must cast them exactly as its constructor
        // stored them. A mismatch throws ClassCastException.
        when (this.variant.toInt())
        {
            // Variant 0 is left out (README): a private semantics lambda of material3 (no public member reaches it); nothing builds variant 0.
            0->
                /* return ZVZCp1erxFFIMsqYzk((_primary as String), selected, (_secondary as String), (_tertiary as String), (_extra as String), (_callbacks as Function0<*>), (_controller as SoftwareKeyboardController), (p1 as SemanticsPropertyReceiver)) */
                return Unit

            // Variant 1 is left out (README): navigation-compose's private NavHost transition lambda (NavHostKt.NavHost$lambda$75$lambda$74; it reads the
            // internal MutableObjectFloatMap.findKeyIndex/values and ComposeNavigator.isPop); nothing builds variant 1.
            1->
            {
                /*
                val trackZindexes = _primary as MutableObjectFloatMap<String>
                val trackSizes = _secondary as ComposeNavigator

                val mc = _tertiary as Function1<Any?, Any?>
                val enterMIC = _extra as Function1<Any?, Any?>
                val mc2 = _callbacks as Function1<Any?, Any?>
                val visibleStates = _controller as State<List<Any?>>
                val scope = p1 as AnimatedContentTransitionScope<Any?>


                var transform: ContentTransform?;

                // Entries no longer visible are switched without animation
                if (visibleStates.value.contains(scope.initialState))
                {
                    val initialId = (scope.initialState as NavBackStackEntry).id

                    // Stored z-index of the initial entry, 0 when it has none yet
                    val initialIndex = trackZindexes.findKeyIndex(initialId)
                    var zIndex: Float
                    if (initialIndex >= 0)
                    {
                        zIndex = trackZindexes.values[initialIndex]
                    }
                    else
                    {
                        // Recording 0 means later transitions from this id find a stored value
                        // instead of starting again from nothing.
                        trackZindexes.set(initialId, 0f)
                        zIndex = 0f
                    }

                    // Staying on the same id keeps the z-index unchanged. Example: an initial
                    // entry at 2 moving forward gives the target 3, so it draws over the outgoing
                    // content. Moving backward, or with selected set, gives 1, so the outgoing
                    // content stays on top.
                    if ((scope.targetState as NavBackStackEntry).id != (scope.initialState as NavBackStackEntry).id)
                    {
                        if (!trackSizes.isBackward.value && !this.selected)
                            zIndex += 1f
                        else
                            zIndex -= 1f
                    }
                    // The target's value is stored so the next transition, which starts from this
                    // entry, continues from it.
                    trackZindexes.set((scope.targetState as NavBackStackEntry).id, zIndex)

                    return ContentTransform(mc.invoke(scope) as EnterTransition, enterMIC.invoke(scope) as ExitTransition, zIndex, mc2.invoke(scope) as SizeTransform?)
                }

                // Enter and exit are skipped here, but size changes still go through the size
                // transform.
                transform = ContentTransform(EnterTransition.None, ExitTransition.None, 0f, mc2.invoke(scope) as SizeTransform?)
                return transform

                */
                return Unit
            }

            else-> //VodCategories
            {
                val state = _primary as State<VODCategoryUiState>
                val typeComosableLambda = _secondary as MutableState<Int>
                val initialFocusRequesterComposableLambda = _tertiary as MutableIntState
                val _callbacks = _callbacks as Function0<*>
                val selected = selected
                val focusRequesters = _extra as List<FocusRequester>
                val _controller = _controller as VODCategoryViewModel
                val _s = p1 as LazyListScope

                // Each sub-category becomes one lazy item, so an empty list adds no items.
                val subCategories = state.value.subCategories
                _s.items(
                    count = subCategories.size,
                    itemContent = composableAs<(@Composable LazyItemScope.(Int) -> Unit)>(composableLambdaInstance(-1175853602, true, VodCategoryItemContent2(initialFocusRequesterComposableLambda, typeComosableLambda, state, _controller, focusRequesters, _callbacks, selected)))
                )
                return Unit
            }



        }

    }

    val variant: Byte


}
