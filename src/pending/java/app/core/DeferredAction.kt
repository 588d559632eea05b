package app.core

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.pager.LazyLayoutPagerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.LinkComposer
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.MediaQueryKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiMediaScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.input.pointer.HitPathTracker
import androidx.compose.ui.node.LayoutNode
import androidx.media3.cast.MediaRouteButtonKt
import androidx.media3.cast.MediaRouteButtonState
import androidx.media3.cast.MediaRouterState
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.unity3d.ads.core.data.datasource.MaxAdRevenueListener
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.LoadResult
import com.unity3d.ads.core.domain.LegacyLoadUseCase
import cv.tvplus.viewmodel.NetworkProbeViewModel
import java.util.Objects
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Several small zero-argument actions share this class; [type] selects which body runs.
class DeferredAction(
    @JvmField val receiver: Any?,

    @JvmField val argument: Any?,

    @JvmField val type: Byte
) : Function0<Any?>
{
    // Always selects body 28 (back-stack trim); flag is not used and is not stored.
    constructor(receiver: BackStackState, argument: StackEntry, flag: Boolean) : this(receiver, argument, 28.toByte())

    override fun invoke(): Any?
    {
        // Bodies exist for types 0 through 28; any other value, including negative bytes, runs the
        // final carousel branch.
        when (type)
        {
            0.toByte() ->
            {
                (receiver as EventSink).accept(argument as SinkEvent)

                // Side-effect-only bodies return Unit rather than null.
                return Unit
            }
            1.toByte() -> return FocusTargetNode.EygNpP5QQLZqvsQ7ZA(receiver as ValueHolder, argument as FocusTargetNode)
            2.toByte() -> return FocusableNode.EygNpP5QQLZqvsQ7ZA(receiver as ValueHolder, argument as FocusableNode)
            3.toByte() -> return GapComposer.EygNpP5QQLZqvsQ7ZA(receiver as GapComposer, argument as MovableContentStateReference)
            4.toByte() -> return HitPathTracker.fqgfJP0XvsUMBqsh4U(receiver as HitPathTracker, argument as Modifier.Node)
            5.toByte() ->
            {
                // A key missing from the map gives null, which takes the false branch below.
                val focusRequester = (receiver as SnapshotStateMap<String, *>)[argument as String] as FocusRequester?
                return (try
                {
                    // True only when a requester exists and requestFocus returned without
                    // throwing; an exception is swallowed and reported as false.
                    if (focusRequester != null)
                    {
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
            6.toByte() -> return Http2Connection.ReaderRunnable.EygNpP5QQLZqvsQ7ZA(receiver as Http2Connection, argument as Http2Stream)
            7.toByte() -> return Http2Connection.ReaderRunnable.fqgfJP0XvsUMBqsh4U(receiver as Http2Connection, argument as ValueHolder)
            8.toByte() ->
            {
                val descriptor = receiver as Descriptor
                val format = argument as Format
                // Maps each alternative name to the index of the element that declared it;
                // LinkedHashMap keeps declaration order.
                val nameToMember = LinkedHashMap<String, Int>()
                FormatSupport.prepare(format, descriptor)

                for (descriptorIndex in 0 until descriptor.elementCount())
                {
                    // Only elements carrying exactly one AlternativeNames annotation count;
                    // singleOrNull yields null for none or several, so those elements are skipped.
                    val names = (
                            (descriptor.elementAnnotations(descriptorIndex) as Iterable<*>)
                                    .filterIsInstance<AlternativeNames>()
                                    .singleOrNull()
                            )?.names ?: continue

                    for (name in names)
                    {
                        val representative = if (descriptor.kind == ElementKind.ENUM) "enum value" else "property"

                        // Duplicate names across elements are rejected. Example: element 0
                        // declares "a" and "b", element 1 declares "c", giving {a=0, b=0, c=1}; if
                        // element 2 also declared "a", this throws naming elements 2 and 0.
                        if (name in nameToMember)
                        {
                            throw SchemaException(
                                "The suggested name '$name' for $representative ${descriptor.elementName(descriptorIndex)} is already one of the names for $representative ${descriptor.elementName((MapLookups.getValue(name, nameToMember) as Number).toInt())} in $descriptor"
                            )
                        }

                        nameToMember[name] = descriptorIndex
                    }
                }
                // With no alternative names at all, the shared empty instance is returned instead
                // of the new map.
                val builtMap = if (nameToMember.isEmpty()) NoEntries.INSTANCE else nameToMember

                return builtMap
            }
            9.toByte() -> return LayoutNode.rhX8YioBegr6AUv9Lo(receiver as LayoutNode, argument as ValueHolder)
            10.toByte() -> return LazyLayoutPagerKt.EygNpP5QQLZqvsQ7ZA(receiver as State<*>, argument as PagerState)
            11.toByte() -> return LazySaveableStateHolderKt.fqgfJP0XvsUMBqsh4U(receiver as SaveableStateRegistry, argument as SaveableStateHolder)
            12.toByte() -> return LazyStaggeredGridItemProviderKt.fqgfJP0XvsUMBqsh4U(receiver as State<*>, argument as LazyStaggeredGridState)
            13.toByte() -> return LegacyLoadUseCase.rhX8YioBegr6AUv9Lo(receiver as LegacyLoadUseCase, argument as AdObject)
            14.toByte() -> return LegacyLoadUseCase.fqgfJP0XvsUMBqsh4U(receiver as LegacyLoadUseCase, argument as LoadResult.Failure)
            15.toByte() -> return LinkComposer.BKlRxusYMqJ3AAGzuF(receiver as LinkComposer, argument as MovableContentStateReference)
            16.toByte() ->
            {
                (receiver as MutableMap<String, Boolean>).put(
                    argument as String, true
                )

                return Unit
            }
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

                // The map is emptied before the factory runs, so the factory starts from an empty
                // map.
                recycledMap.clear()

                originalReconstructor.invoke()

                return Unit
            }
            19.toByte() ->
            {
                val focusManager = receiver as FocusManager

                val focusPhaseState = argument as MutableState<FocusPhase>

                // Focus is cleared before the phase switches to Chooser.
                focusManager.clearFocus()

                focusPhaseState.value = FocusPhase.Chooser

                return Unit
            }
            20.toByte() ->
            {
                val authNavAtom = receiver as NavController

                val showInspectState = argument as MutableState<Boolean?>

                val rawTarget = authNavAtom.currentBackStackEntry

                val route: String? = if (rawTarget != null) rawTarget.destination.route as String? else null

                // Only these three routes set the flag; an empty back stack or any other route
                // leaves it as it was, and this never sets it to false.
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
                val registry = ProbeRegistry.INSTANCE
                val appCtx = context.applicationContext
                val dispatchers = DispatcherRegistry.defaults
                val scope = CoroutineScope(BackgroundDispatcher.INSTANCE)
                // The stored result is reset before either job is launched.
                ProbeRegistry.lastResult.set(null)
                scope.launch(block = ContextJob(appCtx, null, 1.toByte()) as suspend CoroutineScope.() -> Unit)
                probeViewModel.viewModelScope.launch(
                    block = LaunchBlock(probeViewModel, null, 18.toByte()) as suspend CoroutineScope.() -> Unit
                )

                return Unit
            }
            22.toByte() -> return MaxAdRevenueListener.rhX8YioBegr6AUv9Lo(receiver as MaxAdRevenueListener, argument as Bundle)
            23.toByte() -> return MediaQueryKt.rhX8YioBegr6AUv9Lo(receiver as UiMediaScope, argument as State<*>)
            24.toByte() -> return MediaRouteButtonKt.rhX8YioBegr6AUv9Lo(receiver as MediaRouterState, argument as MediaRouteButtonState)
            25.toByte() ->
            {
                (receiver as Function1<Any?, Any?>).invoke((argument as OptionItem).value)

                return Unit
            }
            26.toByte() ->
            {
                (receiver as Function0<Any?>).invoke()
                (argument as Function0<Any?>).invoke()

                return Unit
            }
            27.toByte() ->
            {
                val screen = receiver as MediaBrowseScreen
                val action = argument as BrowseCategory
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
                val state = receiver as BackStackState
                val entry = argument as StackEntry

                // The read of entries and the update happen under the same lock, so no other
                // holder of state.lock can change the list between them.
                synchronized(state.lock)
                {
                    val entries = state.entries
                    // keep every entry above the given one
                    val kept = ArrayList<Any?>()
                    // Stops at the first equal entry, which is itself dropped along with
                    // everything after it; with no match, every entry is kept.
                    for (item in entries.value as Iterable<*>)
                    {
                        if (item as StackEntry? == entry)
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
                val ndState = receiver as CarouselState2
                val source = argument as State<List<StackEntry>>

                // Multiple is true only for two or more entries.
                ndState.setMultiple(
                    source.value.size > 1
                )

                // Head becomes current and the rest keep their order. Example: [A, B, C] gives
                // current A, others [B, C], multiple true.
                val current = EntryHandle(
                    ListOps.first(source.value) as StackEntry
                )

                val others = ListOps.toList(ListOps.tail(source.value) as Iterable<*>)
                val handles = ArrayList<EntryHandle>(others.size)
                for (index in 0 until others.size)
                {
                    handles.add(EntryHandle(others[index] as StackEntry))
                }

                val phase = TransitionPhase.INITIAL
                ndState.current = current
                ndState.others = handles
                // Each update resets the phase to INITIAL.
                ndState.phase = phase

                val host = ndState.host
                // The host is told only after all fields are set, and only when one is attached.
                if (host != null)
                {
                    host.observer.onStateChanged(ndState)
                }

                return Unit
            }
        }
    }

}
