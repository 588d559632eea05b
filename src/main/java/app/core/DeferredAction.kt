/*
 * DeferredAction packs a receiver, an argument and a one-byte kind into one Function0, so code
 * that expects a no-argument callback can be given one of many small behaviours as a single
 * object. invoke branches on the kind, casts receiver and argument to the types that branch needs,
 * and runs it. Some branches reach private members of Compose, OkHttp and navigation classes
 * through reflection, which is why the file suppresses visibility checks and opts into internal
 * and experimental APIs. Side-effect branches return Unit, while a few return a built map, item
 * provider, state holder or Boolean. Kinds with no branch of their own, such as 13, 14, 22, 24, 25
 * and anything above 28, fall through to the else branch.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(
    ExperimentalMediaQueryApi::class, ExperimentalSerializationApi::class, InternalComposeApi::class,
    okhttp3.internal.OkHttpInternalApi::class
)

package app.core

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderImpl
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.pager.PagerLayoutIntervalContent
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.ExperimentalMediaQueryApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiMediaScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.node.LayoutNode
import androidx.media3.cast.MediaRouteButtonState
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavigatorState
import kotlinx.coroutines.flow.MutableStateFlow
// import com.unity3d.ads.core.data.datasource.MaxAdRevenueListener (left out with kind 22, see below)
// import com.unity3d.ads.core.data.model.AdObject (left out with kind 13, see below)
// import com.unity3d.ads.core.data.model.LoadResult (left out with kind 14, see below)
// import com.unity3d.ads.core.domain.LegacyLoadUseCase (left out with kinds 13 and 14, see below)
import cv.tvplus.viewmodel.NetworkProbeViewModel
import java.util.Objects
import java.io.IOException
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.JsonException
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings
import okhttp3.internal.platform.Platform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Several small zero-argument actions share this class; [type] selects which body runs.
class DeferredAction(
    @JvmField val receiver: Any?,

    @JvmField val argument: Any?,

    @JvmField val type: Byte
) : Function0<Any?>
{
    /**
     * Builds a kind-28 action, so invoking it trims the navigator's back stack at the given entry.
     */
    constructor(receiver: NavigatorState, argument: NavBackStackEntry, flag: Boolean) : this(receiver, argument, 28.toByte())

    /**
     * Casts are checked only here, so a receiver or argument of the wrong type fails with
     * ClassCastException, or NullPointerException at a !!, when the action runs rather than when
     * it is built.
     */
    override fun invoke(): Any?
    {
        when (type)
        {
            // Passes argument to the Consumer unchanged, so a null argument reaches accept as
            // null.
            0.toByte() ->
            {
                (receiver as androidx.core.util.Consumer<Any?>).accept(argument)

                // Side-effect-only bodies return Unit rather than null.
                return Unit
            }
            1.toByte() ->
            {
                // FocusTargetNode.invalidateFocus's observeReads block.
                (receiver as ValueHolder).value = (argument as FocusTargetNode).fetchFocusProperties()
                return Unit
            }
            // The pinnable container read through currentValueOf is stored in the holder the same
            // way kind 1 stores focus properties.
            2.toByte() ->
            {
                // FocusableNode.retrievePinnableContainer's observeReads block.
                (receiver as ValueHolder).value =
                    (argument as CompositionLocalConsumerModifierNode).currentValueOf(LocalPinnableContainer)
                return Unit
            }
            // The receiver must be the composer itself, because invokeMovableContent looks up the
            // private method on that object's own class.
            3.toByte() ->
            {
                // GapComposer.insertMovableContentGuarded's inner block.
                invokeMovableContent(receiver!!, argument as MovableContentStateReference)
                return Unit
            }
            4.toByte() ->
            {
                // HitPathTracker.addHitPath's removal callback.
                val remove = receiver!!.javaClass.getDeclaredMethod("removePointerInputModifierNode", Modifier.Node::class.java)
                // getDeclaredMethod searches only the receiver's exact class, so a subclass
                // instance or a renamed method makes this branch throw NoSuchMethodException.
                remove.isAccessible = true
                remove.invoke(receiver, argument as Modifier.Node)
                return Unit
            }
            5.toByte() ->
            {
                // A missing key gives null and so false, but a non-null value of another type
                // fails this cast outside the try and propagates.
                val focusRequester = (receiver as SnapshotStateMap<String, *>)[argument as String] as FocusRequester?
                return (try
                {
                    if (focusRequester != null)
                    {
                        // The result is true only when a requester was found and requestFocus
                        // returned without throwing; any Exception it throws is turned into false.
                        focusRequester.requestFocus()
                        true
                    } else
                    {
                        false
                    }
                }
                catch (_: Exception)
                {
                    false
                })
            }
            6.toByte() ->
            {
                // Http2Connection.ReaderRunnable.headers' new-stream task.
                val connection = receiver as Http2Connection
                val stream = argument as Http2Stream
                try
                {
                    // Only IOException is handled here; any other exception from the listener
                    // escapes the task.
                    connection.listener.onStream(stream)
                }
                catch (e: IOException)
                {
                    Platform.get().log("Http2Connection.Listener failure for " + connection.connectionName, Platform.INFO, e)
                    try
                    {
                        // A second IOException thrown while closing is dropped, so the task still
                        // ends after the failure has been logged once.
                        stream.close(ErrorCode.PROTOCOL_ERROR, e)
                    }
                    catch (_: IOException)
                    {
                    }
                }
                return Unit
            }
            7.toByte() ->
            {
                // Http2Connection.ReaderRunnable.applyAndAckSettings' listener task.
                val connection = receiver as Http2Connection
                // The Settings come wrapped in a ValueHolder, and its value must hold Settings or
                // this cast fails.
                connection.listener.onSettings(connection, (argument as ValueHolder).value as Settings)
                return Unit
            }
            8.toByte() ->
            {
                // Maps every alternative name from an element's JsonNames annotation to that
                // element's index. For example, if A has JsonNames("x", "Y") and B has
                // JsonNames("y"), the plain result is {x=0, Y=0, y=1}. In a case-insensitive enum,
                // "Y" becomes "y" under index 0, so B's "y" collides and throws.
                val descriptor = receiver as SerialDescriptor
                val format = argument as Json
                val nameToMember = LinkedHashMap<String, Int>()
                // The library's (private) decodeCaseInsensitive(format, descriptor) check; when true, names are stored lowercased.
                val caseInsensitive = format.configuration.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM

                for (descriptorIndex in 0 until descriptor.elementsCount)
                {
                    // Elements with no JsonNames annotation, or with more than one, are skipped by
                    // singleOrNull returning null and the continue.
                    val names = (
                            (descriptor.getElementAnnotations(descriptorIndex) as Iterable<*>)
                                    .filterIsInstance<JsonNames>()
                                    .singleOrNull()
                            )?.names ?: continue

                    for (name in names)
                    {
                        val representative = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
                        // lowercase() does not depend on the device locale, so folding gives the
                        // same keys everywhere.
                        val key = if (caseInsensitive) name.lowercase() else name

                        // The check also covers names from the same element, so JsonNames("a",
                        // "a"), or "a" and "A" when folding, throws as well. Names are compared
                        // only with each other, not with the elements' own names.
                        if (key in nameToMember)
                        {
                            throw JsonException(
                                "The suggested name '$name' for $representative ${descriptor.getElementName(descriptorIndex)} is already one of the names for $representative ${descriptor.getElementName(nameToMember.getValue(key))} in $descriptor"
                            )
                        }

                        nameToMember[key] = descriptorIndex
                    }
                }
                // With no names at all, the shared empty map is returned; otherwise the
                // LinkedHashMap keeps the order in which names were met.
                val builtMap = if (nameToMember.isEmpty()) emptyMap() else nameToMember

                return builtMap
            }
            9.toByte() ->
            {
                // LayoutNode.calculateSemanticsConfiguration's observeSemanticsReads block.
                val config = argument as ValueHolder
                (receiver as LayoutNode).nodes.tailToHead(Nodes.Semantics) {
                    // A clearing node replaces whatever earlier-visited nodes put into the
                    // configuration, but its own semantics are still applied just below. The
                    // tail-to-head order therefore decides which nodes survive the reset.
                    if (it.shouldClearDescendantSemantics)
                    {
                        config.value = SemanticsConfiguration()
                        (config.value as SemanticsConfiguration).isClearingSemantics = true
                    }
                    if (it.shouldMergeDescendantSemantics)
                    {
                        (config.value as SemanticsConfiguration).isMergingSemanticsOfDescendants = true
                    }
                    with(it) { (config.value as SemanticsConfiguration).applySemantics() }
                }
                return Unit
            }
            10.toByte() ->
            {
                // rememberPagerItemProviderLambda's derived item provider.
                val pagerState = argument as PagerState
                // Each call builds a new provider and a new key-to-index map from the current
                // content and the pager's nearestRange.
                val content = (receiver as State<*>).value as PagerLayoutIntervalContent
                return PagerLazyLayoutItemProvider(
                    pagerState, content,
                    NearestRangeKeyIndexMap(pagerState.nearestRange, content)
                )
            }
            // The holder starts with an empty map of restored values. The registry and the wrapped
            // holder are taken from receiver and argument.
            11.toByte() ->
                // LazySaveableStateHolderProvider's holder factory.
                return LazySaveableStateHolder(receiver as SaveableStateRegistry, emptyMap(), argument as SaveableStateHolder)
            12.toByte() ->
            {
                // rememberStaggeredGridItemProviderLambda's derived item provider.
                val gridState = argument as LazyStaggeredGridState
                // This mirrors kind 10 for staggered grids, rebuilding the provider and key map
                // from the grid's nearestRange on each call.
                val content = (receiver as State<*>).value as LazyStaggeredGridIntervalContent
                return LazyStaggeredGridItemProviderImpl(
                    gridState, content, NearestRangeKeyIndexMap(gridState.nearestRange, content)
                )
            }
            // Kinds 13 and 14 are left out (README): Unity Ads' LegacyLoadUseCase lambdas under obfuscated names, which no real member name reaches; nothing builds kinds 13 and 14.
            /* 13.toByte() -> return LegacyLoadUseCase.rhX8YioBegr6AUv9Lo(receiver as LegacyLoadUseCase, argument as AdObject)
            14.toByte() -> return LegacyLoadUseCase.fqgfJP0XvsUMBqsh4U(receiver as LegacyLoadUseCase, argument as LoadResult.Failure) */
            15.toByte() ->
            {
                // LinkComposer.insertMovableContentGuarded's inner block.
                invokeMovableContent(receiver!!, argument as MovableContentStateReference)
                return Unit
            }
            // Records the argument key as true, replacing any earlier value for that key.
            16.toByte() ->
            {
                (receiver as MutableMap<String, Boolean>).put(
                    argument as String, true
                )

                return Unit
            }
            // Forwards the LiveEvent to the callback and discards the callback's return value.
            17.toByte() ->
            {
                (receiver as Function1<Any?, Any?>).invoke(
                    argument as LiveEvent
                )
                return Unit
            }
            18.toByte() ->
            {
                val recycledMap = receiver as SnapshotStateMap<*, *>
                val originalReconstructor = argument as Function0<Any?>

                // Clearing must come first. Otherwise the reconstructor's fresh entries would be
                // wiped straight after it runs.
                recycledMap.clear()

                originalReconstructor.invoke()

                return Unit
            }
            19.toByte() ->
            {
                // Focus is dropped before the phase moves to Chooser. Writing a snapshot
                // MutableState makes the composables that read it recompose.
                val focusManager = receiver as FocusManager

                val focusPhaseState = argument as MutableState<TypeFlag>

                focusManager.clearFocus()

                focusPhaseState.value = TypeFlag.Chooser

                return Unit
            }
            20.toByte() ->
            {
                val authNavAtom = receiver as NavController

                val showInspectState = argument as MutableState<Boolean?>

                val rawTarget = authNavAtom.currentBackStackEntry

                val route: String? = if (rawTarget != null) rawTarget.destination.route as String? else null

                // A null back-stack entry or any other route leaves the state as it was, because
                // this branch never writes false. For example, the route "settings" changes
                // nothing.
                if (route == "main" || route == "login" || route == "welcome")
                {
                    showInspectState.value = true
                }

                return Unit
            }
            21.toByte() ->
            {
                val context = receiver as Context
                val probeViewModel = argument as NetworkProbeViewModel
                val registry = NetworkStatusChecker
                val appCtx = context.applicationContext
                val dispatchers = Dispatchers
                // This job runs in a new CoroutineScope on the IO dispatcher, so it is not
                // cancelled with the view model, unlike the second launch in viewModelScope.
                val scope = CoroutineScope(Dispatchers.IO)
                // The shared status is reset to null before either job starts, so readers see an
                // unknown state until a job sets it.
                registry.status.value = null
                // The task captures only the application context, not the receiver Context.
                scope.launch { RescheduleTask(appCtx, 1.toByte()).invoke(null) }
                probeViewModel.viewModelScope.launch(
                    block = LaunchBlock(probeViewModel, null, 18.toByte()) as suspend CoroutineScope.() -> Unit
                )

                return Unit
            }
            // Kind 22 is left out (README): Unity Ads' MaxAdRevenueListener lambda under an obfuscated name that no real member name reaches; nothing builds kind 22.
            /* 22.toByte() -> return MaxAdRevenueListener.rhX8YioBegr6AUv9Lo(receiver as MaxAdRevenueListener, argument as Bundle) */
            23.toByte() ->
                // derivedMediaQuery's derivedStateOf block.
                return ((argument as State<*>).value as Function1<UiMediaScope, Boolean>).invoke(receiver as UiMediaScope)
            // Kind 24 is left out (README): media3-cast-internal private MediaRouteButtonKt lambda over MediaRouterState, which media3-cast 1.10.0 lacks; nothing builds kind 24.
            /* 24.toByte() -> return MediaRouteButtonKt.rhX8YioBegr6AUv9Lo(receiver as MediaRouterState, argument as MediaRouteButtonState) */
            // Kind 25 is left out (README): OptionItem is declared nowhere and its one use (.value) does not show enough to write it; nothing builds kind 25.
            /* 25.toByte() ->
            {
                (receiver as Function1<Any?, Any?>).invoke((argument as OptionItem).value)

                return Unit
            } */
            26.toByte() ->
            {
                (receiver as Function0<Any?>).invoke()
                (argument as Function0<Any?>).invoke()

                // The receiver callback runs before the argument one, and if the first throws, the
                // second never runs.
                return Unit
            }
            27.toByte() ->
            {
                val screen = receiver as MediaBrowseScreen
                val action = argument as BrowseCategory
                // requireNonNull throws at once if carContext is null, so nothing is pushed in
                // that case.
                screen.screenManager.push(
                    CategoryScreen(
                        Objects.requireNonNull(screen.carContext),
                        action
                    )
                )

                return Unit
            }
            28.toByte() ->
            {
                val state = receiver as NavigatorState
                val entry = argument as NavBackStackEntry
                // NavigatorState.pop's locked block; the lock and the mutable back stack are private
                // to navigation-common.
                val lockField = NavigatorState::class.java.getDeclaredField("backStackLock")
                // Both private fields are read by name from NavigatorState itself, and a missing
                // field throws NoSuchFieldException before the lock is taken.
                lockField.isAccessible = true
                val stackField = NavigatorState::class.java.getDeclaredField("_backStack")
                stackField.isAccessible = true

                // Holding the navigator's own lock object keeps this rewrite from interleaving
                // with other code that synchronizes on the same object.
                synchronized(lockField.get(state))
                {
                    val entries = stackField.get(state) as MutableStateFlow<List<Any?>>
                    // keep every entry above the given one
                    val kept = ArrayList<Any?>()
                    // The given entry and every entry after it are removed. For example, [A, B, C,
                    // D] with entry C leaves [A, B]. If the entry is absent, the whole list is
                    // copied and still reassigned.
                    for (item in entries.value as Iterable<*>)
                    {
                        if (item as NavBackStackEntry? == entry)
                        {
                            break
                        }
                        kept.add(item)
                    }
                    entries.value = kept
                }

                return Unit
            }

            else ->
            {
                // Every kind without a branch of its own ends up here, so the receiver must be a
                // CarouselState2 for those kinds too.
                val ndState = receiver as CarouselState2
                val source = argument as State<List<NavBackStackEntry>>

                // Back is enabled only with two or more entries. An empty list sets it to false,
                // then first() throws NoSuchElementException.
                ndState.isBackEnabled = (
                    source.value.size > 1
                )

                // For [X, Y, Z], current wraps X and the handles wrap Y and Z, in that order.
                val current = EntryHandle(
                    source.value.first()
                )

                val others = source.value.drop(1).toList()
                val handles = ArrayList<EntryHandle>(others.size)
                for (index in 0 until others.size)
                {
                    handles.add(EntryHandle(others[index]))
                }

                // setInfo stores current and others and tells the attached dispatcher, if any,
                // once both are set.
                ndState.setInfo(current, handles)

                return Unit
            }
        }
    }

    // The composer's invokeMovableContentLambda is private to compose-runtime; the merged lambda
    // (kinds 3 and 15) calls it with the reference's content, locals and parameter and force = true.
    private fun invokeMovableContent(composer: Any, reference: MovableContentStateReference)
    {
        // declaredMethods excludes inherited methods, and the parameter count picks the
        // four-argument overload. If no method matches, first() throws NoSuchElementException.
        val method = composer.javaClass.declaredMethods.first {
            it.name == "invokeMovableContentLambda" && it.parameterCount == 4
        }
        method.isAccessible = true
        // The last argument, true, forces the content to be invoked.
        method.invoke(composer, reference.content, reference.locals, reference.parameter, true)
    }

}
