package app.core

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp

import java.io.Serializable
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

// kind selects which composable body this lambda renders
@OptIn(InternalComposeApi::class)
class ComposeContentLambda4 : Function3<Any?, Any?, Any?, Any?>
{
    val kind: Byte
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?

    constructor(first: Any?, second: Serializable?, third: Any?, sixth: Any?, fourth: Any?, fifth: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.sixth = sixth
        this.fourth = fourth
        this.fifth = fifth
    }

    // Kind 2 is left out (README): its constructor takes VodCategoryActions, declared nowhere; nothing builds kind 2.
    /*
    // This constructor always builds kind 2. The requester goes into sixth, and the rest fill
    // first to fifth in order.
    constructor(requester: FocusRequester, list: List<*>, listener: Function1<Any?, Any?>, actions: VodCategoryActions, list1: List<*>, state: MutableState<*>) {
        kind = 2
        sixth = requester
        first = list
        second = listener
        third = actions
        fourth = list1
        fifth = state
    }
    */

    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val i = p3 as Int
        when (kind.toInt()) {
            0 -> {
                val modifier = first as Modifier
                val s = second as String
                val s1 = third as String
                val requester = sixth as FocusRequester
                val action = fourth as Function0<Any?>
                val animatable = fifth as Animatable<*, *>
                val scope = p1 as BoxWithConstraintsScope
                var flags = i
                // If the low bits (mask 6) are zero, the caller left the scope's change state
                // open. It is then worked out here: 4 means changed, 2 means unchanged.
                if ((i and 6) == 0) flags = flags or if (composer.changed(scope)) 4 else 2
                // The body runs unless the masked flags equal 18. Otherwise the group is skipped
                // and its last output is kept.
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-729850510, flags, -1, "cv.tvplus.ui.components.ChannelDescriptionDialog.<anonymous>.<anonymous> (ChannelDescriptionDialog.kt:88)")
                    }
                    // The box is landscape when maxWidth is greater than maxHeight. Width is then
                    // min(700dp, 80% of maxWidth), so 1920dp gives 700dp. Otherwise width is 92%
                    // of maxWidth, so 400dp gives 368dp.
                    // Bit 0 only, so the body below is not skipped again after the check above.
                    composeWith(composer, flags and 1) {
                    val f = if (scope.maxWidth > scope.maxHeight) {
                        minOf(700.0f.dp, scope.maxWidth * 0.8f)
                    } else {
                        scope.maxWidth * 0.92f
                    }
                    // Height cap is 90% of maxHeight, so 1080dp gives 972dp. The same value goes
                    // to the card content.
                    val constructorImpl = scope.maxHeight * 0.9f
                    // Mask 1 leaves the minimum height at its default. Only the maximum is set.
                    val modifier1 = modifier.width(f).heightIn(max = constructorImpl)
                    val shape = RoundedCornerShape(16.0f.dp)
                    val defaults = CardDefaults
                    Card(
                        modifier = modifier1,
                        shape = shape,
                        colors = defaults.cardColors(containerColor = Color(4280163870L)),
                        elevation = defaults.cardElevation(defaultElevation = 8.0f.dp),
                        border = null,
                        content = { ChannelDescriptionContent(s, constructorImpl, s1, requester, action, animatable)(this) }
                    )
                    }
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 1 is left out (README): MusicPlayerLambda (kind 6), FocusStateListener (kind 11), ChipClickAction (kind 22) and MusicPlayerParts.SongListPanel are declared nowhere and their uses do not show enough to write them; nothing builds kind 1.
            /*
            1 -> {
                val list = first as List<*>
                val song = second as Song
                val viewModel = third as MusicViewModel
                val state = sixth as MutableState<*>
                val state1 = fourth as MutableState<*>
                val state2 = fifth as MutableState<*>
                val scope = p1 as AnimatedVisibilityScope
                if (composer.shouldExecute((i and 0x11) != 16, i and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(836218579, i, -1, "cv.tvplus.ui.screens.MusicPlayerScreen.<anonymous>.<anonymous> (MusicPlayerScreen.kt:1079)")
                    }
                    // Reading state.value here ties this group's recomposition to changes of that
                    // list.
                    val value = state.value as List<*>
                    val changedInstance = composer.changedInstance(viewModel)
                    var rememberedHandler = composer.rememberedValue()
                    // Only the song handler is rebuilt when the view model instance changes. The
                    // focus listener and chip action are remembered once and keep the state1 and
                    // state2 they first captured.
                    if (changedInstance || rememberedHandler == Composer.Companion_2.getEmpty()) {
                        rememberedHandler = MusicPlayerLambda(viewModel, state1, state2, 6)
                        composer.updateRememberedValue(rememberedHandler)
                    }
                    val songHandler = rememberedHandler as Function2<Any?, Any?, Any?>
                    var rememberedListener = composer.rememberedValue()
                    if (rememberedListener == Composer.Companion_2.getEmpty()) {
                        rememberedListener = FocusStateListener(state1, 11)
                        composer.updateRememberedValue(rememberedListener)
                    }
                    val focusListener = rememberedListener as Function1<Any?, Any?>
                    var rememberedAction = composer.rememberedValue()
                    if (rememberedAction == Composer.Companion_2.getEmpty()) {
                        rememberedAction = ChipClickAction(state2, 22)
                        composer.updateRememberedValue(rememberedAction)
                    }
                    // The three rememberedValue reads use slots in a fixed order. They must run in
                    // the same sequence on every composition.
                    MusicPlayerParts.SongListPanel(list, song, value, songHandler, focusListener, rememberedAction as NoArgFunction, null, composer, (Song.stable shl 3) or 0x36000)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            */
            else -> {
                // Kind 2 (the default) is left out (README): VodCategoryActions and the merged CategoryLambda (kind 14) are declared nowhere and their uses do not show enough to write them; nothing builds kind 2 (the default).
                /*
                val requester = sixth as FocusRequester
                val list = first as List<*>
                val listener = second as Function1<Any?, Any?>
                val actions = third as VodCategoryActions
                val list1 = fourth as List<*>
                val state = fifth as MutableState<*>
                val scope = p1 as LazyGridItemScope
                if (composer.shouldExecute((i and 0x11) != 16, i and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-857659055, i, -1, "cv.tvplus.ui.screens.VODCategoryScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VODCategoryScreen.kt:1153)")
                    }
                    val companion = Modifier.Companion_2
                    // Vertical padding is 8dp with the horizontal padding left at default. The
                    // focus requester sits outside the padding.
                    val modifier = PaddingKt.`padding_VpY3zN4$default`(companion, 0.0f, Dp(8.0f), 1, null).focusRequester(requester)
                    val arrangement = Arrangement
                    val policy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion_2.getStart(), composer, 0)
                    val hashCode = java.lang.Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0))
                    val currentCompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    val modifier1 = composer.materializeModifier(modifier)
                    val companion1 = ComposeUiNode.Companion_2
                    val constructor = companion1.getConstructor()
                    // startReusableNode must be matched by endNode below. A node is created only
                    // while inserting; otherwise the existing one is reused.
                    if (composer.getApplier() == null) ComposablesKt.invalidApplier()
                    composer.startReusableNode()
                    if (composer.getInserting()) composer.createNode(constructor) else composer.useNode()
                    val composer1 = Updater.constructor_impl(composer)
                    // Measure policy and composition locals are applied before the modifier and
                    // key hash are set on the node.
                    LayoutNodeUpdater.applyPolicyAndLocals(companion1, composer1, policy, composer1, currentCompositionLocalMap)
                    Updater.set_impl(composer1, modifier1, CompositeKeyUpdater.applyKeyHash(companion1, composer1, hashCode, composer1))
                    val instance = ColumnScopeInstance.INSTANCE
                    val s1 = CatalogLabels.localize("\u5206\u7c7b")
                    val whiteColor = Color.White
                    val sp = 18.sp
                    val medium = FontWeight.Companion.getMedium()
                    // Mask 7 keeps start, top and end at default, so only the bottom gets 8dp.
                    TextKt.Text_Nvy7gAk(s1, PaddingKt.`padding_qDBjuR0$default`(companion, 0.0f, 0.0f, 0.0f, Dp(8.0f), 7, null), whiteColor, null, sp, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 262056)
                    val vertical = arrangement.spacedBy_0680j_4(Dp(8.0f))
                    // The row content is rebuilt when list, listener, actions or list1 change.
                    // state is not checked and stays as first captured.
                    val changed = composer.changedInstance(list) or composer.changed(listener) or composer.changedInstance(actions) or composer.changedInstance(list1)
                    var rowContent = composer.rememberedValue()
                    if (changed || rowContent == Composer.Companion_2.getEmpty()) {
                        rowContent = CategoryLambda(list, listener, state, actions, list1, 14)
                        composer.updateRememberedValue(rowContent)
                    }
                    // The LazyRow takes the 8dp spaced arrangement and the remembered row content.
                    // The other arguments use their defaults.
                    LazyDslKt.LazyRow(null, null, null, false, vertical, null, null, false, null, rowContent as Function1<Any?, Any?>, composer, 24576, 495)
                    composer.endNode()
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                */
                return Unit
            }
        }
    }
}
