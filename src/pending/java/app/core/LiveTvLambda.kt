/*
 * Packs the arguments for one of two composable UI blocks into a single three-argument function
 * object, then draws that block when invoked. Each constructor stores its inputs in the same
 * untyped slots and sets the kind tag. invoke reads the tag and casts the slots back to the types
 * that constructor stored. Kind 0 builds a horizontally scrolling LazyRow whose items come from
 * CategoryListContent2. Kind 1 builds a MultiScreenChannelPicker, sized and aligned inside a
 * BoxWithConstraintsScope.
 */
package app.core

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class LiveTvLambda : Function3<Any?, Any?, Any?, Any?> {
    // 0: live TV category row, 1: multi-screen channel picker
    val kind: Byte
    /**
     * The untyped slots below change meaning with kind. For example, fourth holds an ItemAction
     * for kind 0, but a MutableState whose value is read as Long? for kind 1.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val values: Any?
    val extra: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?
    val seventh: Any?
    val counter: MutableState<*>
    val selectedIndex: MutableState<*>
    val channels: MutableState<*>

    constructor(
        state: LazyListState,
        categoryIndex: Function0<Any?>,
        categorySelect: Function0<Any?>,
        categories: List<*>,
        tabs: List<*>,
        focusRequester: ItemAction,
        requester2: Function1<Any?, Any?>,
        getTabs: List<*>,
        refreshFocus: Function1<Any?, Any?>,
        categoryIndex2: MutableIntState,
        categoryAfterTrailing: MutableIntState,
        categoryNeighbors: MutableState<*>
    ) {
        // kind is a val set here and never changed, so every invoke on an object built by this
        // constructor takes the LazyRow branch.
        kind = 0
        first = state
        // second and third store categoryIndex and categorySelect, but invoke passes fourth
        // between them. The slot order here is therefore not the argument order of
        // CategoryListContent2.
        this.second = categoryIndex
        this.third = categorySelect
        this.values = categories
        this.extra = tabs
        this.fourth = focusRequester
        this.fifth = requester2
        this.sixth = getTabs
        this.seventh = refreshFocus
        this.counter = categoryIndex2
        this.selectedIndex = categoryAfterTrailing
        this.channels = categoryNeighbors
    }

    constructor(
        provider: PlayerModelProvider,
        streamUrl: StreamUrl,
        context: Context,
        condition: MutableState<*>,
        node: MutableState<*>,
        scope: MutableState<*>,
        factory: MutableState<*>,
        productConfig: MutableState<*>,
        effectDefinition: MutableState<*>,
        entry: MutableState<*>,
        stateFlow: MutableState<*>,
        alertId: MutableState<*>
    ) {
        // channels is assigned before values and extra, and invoke reads channels.value as the
        // picker's channel list.
        kind = 1
        first = provider
        second = streamUrl
        third = context
        this.channels = condition
        this.values = node
        this.extra = scope
        this.sixth = factory
        this.fourth = productConfig
        this.fifth = effectDefinition
        this.seventh = entry
        this.counter = stateFlow
        this.selectedIndex = alertId
    }

    /**
     * p2 must be the current Composer and p3 an Int, or the casts throw. p1 is read only by the
     * kind 1 branch, which requires a BoxWithConstraintsScope.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? = composeWith(p2 as Composer, p3 as Int) {
        // Any tag other than 0 falls to the picker branch, and the two constructors only ever set
        // 0 or 1.
        when (kind.toInt()) {
            0 -> {
                val provider = first as LazyListState
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        ,
                    state = provider
                    ,
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    reverseLayout = false,
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    content = CategoryListContent2(
                        values as List<*>,
                        extra as List<*>,
                        second as Function0<Any?>,
                        fourth as ItemAction,
                        third as Function0<Any?>,
                        fifth as Function1<Any?, Any?>,
                        sixth as List<*>,
                        seventh as Function1<Any?, Any?>,
                        counter as MutableIntState,
                        selectedIndex as MutableIntState,
                        channels
,
                    ),
                )
                return@composeWith
            }

            else -> {
                val strokeWidthDp = p1 as BoxWithConstraintsScope
                // sixth supplies the current String? and is also handed to PlayerStateCallback.
                // extra supplies a Boolean and is also handed to AssignScreenChannelLambda. The
                // title follows fourth: a stored Long such as 42 gives "Change channel", and null
                // gives "Add a screen". The height cap is 90% of maxHeight, so an 800dp box allows
                // 720dp. padding follows heightIn, so the 16dp inset falls inside that cap.
                MultiScreenChannelPicker(
                    channels.value as List<*>,
                    (values as MutableState<*>).value as Boolean,
                    (extra as MutableState<*>).value as Boolean,
                    (sixth as MutableState<*>).value as String?,
                    PlayerStateCallback(sixth as MutableState<*>, 17.toByte())
                    ,
                    AssignScreenChannelLambda(
                        first as PlayerModelProvider,
                        fourth as MutableState<*>,
                        fifth as MutableState<*>,
                        extra as MutableState<*>,
                        second as StreamUrl,
                        third as Context,
                        seventh as MutableState<*>,
                        counter,
                        selectedIndex,
                    ),
                    ChannelSelectLambda(counter, fourth as MutableState<*>, selectedIndex, 1.toByte())
                    ,
                    if ((fourth as MutableState<*>).value as Long? != null) "Change channel" else "Add a screen",
                    with(strokeWidthDp) { Modifier.align(Alignment.CenterEnd) }
                        .width(360.dp)
                        .heightIn(max = strokeWidthDp.maxHeight * 0.9f)
                        .padding(16.dp)
                    ,
                )
                return@composeWith
            }
        }
    }
}
