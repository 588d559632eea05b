@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.media3.exoplayer.ExoPlayer
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import shared.VodUiState

/**
 * Flow collector whose behaviour is selected by [kind].
 */
class StateCollectingLambda(val receiver: Any?, val extra: Any?, val value: Any?, val kind: Byte) : FlowCollector<Any?> {

  /**
   * Arguments are stored out of order: downstream goes into value and extra into extra, so
   * downstream is what the emitting kinds later cast from value.
   */
  constructor(receiver: Serializable, downstream: FlowCollector<Any?>, extra: Any?, kind: Byte) : this(receiver, extra, downstream, kind)

  // Emits to the downstream collector within the given context.
  constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) : this(context, threadContextElements(context), downstream::emit, 7)

  override suspend fun emit(value: Any?) {
    when (kind) {

      // Skips emitting if the predicate says the mapped key is unchanged.
      0.toByte() -> {
        val state = extra as ValueHolder
        val request = receiver as SearchRequest
        val mapped = request.mapper(value)
        // While the state holds the UNSET sentinel, the first value is always emitted, whatever
        // the predicate says.
        val prev = state.value
        @Suppress("UNCHECKED_CAST")
        if (prev === NULL || !(request.predicate as (Any?, Any?) -> Boolean)(prev, mapped)) {
          // The mapped key is stored before emitting, so a failing downstream emit still leaves
          // the new key in place.
          state.value = mapped
          @Suppress("UNCHECKED_CAST")
          (this.value as FlowCollector<Any?>).emit(value)
        }
      }

      // Drops values until the predicate first returns false, then passes everything on.
      1.toByte() -> {
        val holder = receiver as BooleanHolder
      @Suppress("UNCHECKED_CAST")
      if (holder.value) {
        (this.value as FlowCollector<Any?>).emit(value)
      } else {
        val shouldSkip = extra as suspend (Any?) -> Boolean
        if (!shouldSkip(value)) {
          // The flag is set before emitting, so every later value skips the predicate even if this
          // emit fails.
          holder.value = true
          (this.value as FlowCollector<Any?>).emit(value)
        }
      }
      }

      // Counts values; once the count reaches one, the value goes through withRetry.
      2.toByte() -> {
        val holder2 = receiver as Ref.IntRef
        // The counter is incremented before the comparison, so the current value counts itself.
        val n = ++holder2.element
        @Suppress("UNCHECKED_CAST")
        val lastVisible3 = if (n >= 1) withRetry(
          this.value as FlowCollector<Any?>,
          value,
          extra
        ) else (this.value as FlowCollector<Any?>).emit(value)
        lastVisible3
      }

      // Applies the track parameters to the player unless the flag is set.
      4.toByte() -> {
        value as OutputType
        @Suppress("UNCHECKED_CAST")
        val s = this.value as MutableState<Boolean>
        if (!s.value) {
          (receiver as AudioOutputManager).applyTrackParameters(extra as ExoPlayer)
        }
      }

      // A null value is ignored; the state is updated only while both states read "auto".
      5.toByte() -> {
        val s = value as String?
        if (s != null) {
          val cache = (receiver as State<*>).value
          if (cache == "auto") {
            if ((extra as State<*>).value == "auto") {
              @Suppress("UNCHECKED_CAST")
              (this.value as MutableState<String>).value = s
            }
          }
        }
      }

      6.toByte() -> {
        val s = value as String?
        if (s != null) {
          @Suppress("UNCHECKED_CAST") val cache = receiver as SnapshotStateList<String>
          if ((extra as State<*>).value == "auto") {
            @Suppress("UNCHECKED_CAST")
            (this.value as MutableState<String>).value = s
            // The list holds no duplicates and never grows past 8 through this path; once full,
            // new values are not added.
            if (s !in cache && cache.size < 8) cache.add(s)
          }
        }
      }

      // Requests more items once the last visible item is within 8 of the end,
      // when there is more to load and nothing is loading.
      3.toByte() -> {
        @Suppress("UNCHECKED_CAST")
        val lastVisible2 = (value as List<LazyGridItemInfo>).lastOrNull()
        val total = (receiver as LazyGridState).layoutInfo.totalItemsCount
        // With 50 items, index 42 or higher triggers (42 >= 50 - 8). With fewer than 8 items, any
        // visible item triggers.
        if (lastVisible2 != null && lastVisible2.index >= total - 8) {
          val s = extra as VodUiState
          @Suppress("UNCHECKED_CAST")
          if (s.hasMore && !s.isLoadingMore) (this.value as () -> Unit)()
        }
      }

      else -> {
        // Kind 7 from the second constructor and any unlisted kind end here.
        @Suppress("UNCHECKED_CAST")
        withContextUndispatched(receiver as CoroutineContext, value, extra!!, this.value as suspend (Any?) -> Unit)
      }
    }
  }

  // take's emit of the last value: emits it, then ends the upstream collection with an abort
  // owned by [owner].
  private suspend fun withRetry(collector: FlowCollector<Any?>, value: Any?, owner: Any?) {
    collector.emit(value)
    throw AbortFlowException(owner!!)
  }
}
