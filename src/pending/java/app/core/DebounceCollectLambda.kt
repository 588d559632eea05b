/*
 * Runs a debounce: a producer coroutine copies the upstream flow into a channel, and a select loop
 * races each received value against a timeout that the timeout function picks for that value. The
 * pending value sits in a shared ValueHolder. A zero timeout emits it at once, a positive one arms
 * a timeout clause, and the loop ends when the holder holds the flow's DONE marker. Before each
 * suspending call, state that must outlive the suspension is spilled into the fields, and label
 * records which resume point invokeSuspend takes next.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.selects.SelectImplementation

/**
 * Coroutine body that forwards upstream values to a collector, emitting the
 * latest one only after a quiet period.
 */
class DebounceCollectLambda(
    @JvmField val timeout: (Any?) -> Long,
    @JvmField val upstream: Flow<Any?>,
    completion: Continuation<Any?>?
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Holds the collector until the label-0 branch runs and the channel afterwards, so its type
     * depends on the state.
     */
    @JvmField var channelSlot: Any? = null
    @JvmField var lastValue: ValueHolder? = null
    /**
     * 0 means not started, 1 means suspended inside an immediate emit, and 2 means suspended
     * inside a select; any other value fails on resume.
     */
    @JvmField var label: Byte = 0
    /**
     * Kept only across the emit at label 1 and cleared before every select.
     */
    @JvmField var timeoutHolder: Ref.LongRef? = null
    /**
     * Holds the scope until the label-0 branch runs and the collector afterwards.
     */
    @JvmField var collectorSlot: Any? = null

    /**
     * Each call builds a fresh instance and parks the scope and collector in the slots that the
     * label-0 branch reads back.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val scope = first as CoroutineScope?
        val collector = second as FlowCollector<Any?>?
        val completion = third as Continuation<Any?>?
        val lambda = DebounceCollectLambda(timeout, upstream, completion)
        lambda.collectorSlot = scope
        lambda.channelSlot = collector
        return lambda.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val label = this.label
        val suspended = COROUTINE_SUSPENDED
        val collector: FlowCollector<Any?>
        val channel: ReceiveChannel<Any?>
        val lastValue: ValueHolder
        if (label.toInt() != 0) {
            if (label.toInt() != 1) {
                if (label.toInt() != 2) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Resumed after a select
                lastValue = this.lastValue as ValueHolder
                channel = channelSlot as ReceiveChannel<Any?>
                collector = collectorSlot as FlowCollector<Any?>
                // Rethrows any failure the select resumed with before the loop continues.
                result.throwOnFailure()
            } else {
                // Resumed after an immediate emit
                val timeoutHolder = this.timeoutHolder
                lastValue = this.lastValue as ValueHolder
                channel = channelSlot as ReceiveChannel<Any?>
                collector = collectorSlot as FlowCollector<Any?>
                result.throwOnFailure()
                // The value was just emitted, so it is cleared; with the holder now null, no
                // timeout clause is added below.
                lastValue.value = null
                val select = SelectImplementation<Any?>(context)
                if (lastValue.value != null) {
                    SelectTimeouts.onTimeout(
                        select,
                        timeoutHolder!!.value,
                        TimeoutEmitStep(collector, lastValue, null, 0.toByte())
                    )
                }
                select.onClause(
                    channel.receiveClause(),
                    ReceiveStep(lastValue, collector, null, 9.toByte())
                )
                collectorSlot = collector
                channelSlot = channel
                this.lastValue = lastValue
                this.timeoutHolder = null
                this.label = 2
                // A select that completes without suspending falls through into the main loop.
                if (SelectBuilder.doSelect(select, this) === suspended) {
                    return suspended
                }
            }
        } else {
            result.throwOnFailure()
            val scope = collectorSlot as CoroutineScope
            collector = channelSlot as FlowCollector<Any?>
            // Start a producer that pushes upstream values into a channel
            val producer = ProducerBlock(upstream, null, 22.toByte())
            val channelHandle = Channels.create(0, 4, BufferOverflow.SUSPEND)
            val producerContext = scope.newCoroutineContext(EmptyCoroutineContext)
            // The producer coroutine is itself the channel the loop receives from, and it runs in
            // the caller scope's context.
            val job = ProducerCoroutine<Any?>(producerContext, channelHandle)
            job.start(CoroutineStart.DEFAULT, job, producer)
            lastValue = ValueHolder()
            channel = job
        }
        var select: SelectImplementation<Any?>
        do {
            val current = lastValue.value
            // DONE marks the end of upstream, so the body finishes with Unit.
            if (current === kotlinx.coroutines.flow.internal.DONE) {
                return Unit
            }
            val timeoutHolder = Ref.LongRef()
            if (current != null) {
                val nullSymbol = kotlinx.coroutines.flow.internal.NULL
                // A pending value waits as long as the caller's selector gives for it.
                timeoutHolder.value = timeout(if (current === nullSymbol) null else current)
                val timeout = timeoutHolder.value
                if (timeout < 0L) {
                    Failures.illegalArgument("Debounce timeout should not be negative")
                    return null
                }
                // A timeout of 0 skips the select and emits right away. A timeout of 300 leaves
                // the value pending and arms a 300 timeout clause below. A timeout of -1 has
                // already failed above.
                if (timeout == 0L) {
                    var pending = lastValue.value
                    if (pending === nullSymbol) {
                        pending = null
                    }
                    // State is spilled first because emit may suspend, and this body then resumes
                    // at label 1.
                    collectorSlot = collector
                    channelSlot = channel
                    this.lastValue = lastValue
                    this.timeoutHolder = timeoutHolder
                    this.label = 1
                    if (collector.emit(pending, this) === suspended) {
                        // When emit suspends, the loop is left and COROUTINE_SUSPENDED is
                        // returned.
                        break
                    }
                    lastValue.value = null
                }
            }
            select = SelectImplementation<Any?>(context)
            // Only a pending value arms the timeout clause; with nothing pending, the select waits
            // on the channel alone.
            if (lastValue.value != null) {
                SelectTimeouts.onTimeout(
                    select,
                    timeoutHolder.value,
                    TimeoutEmitStep(collector, lastValue, null, 0.toByte())
                )
            }
            // The receive clause is always registered, so the select also wakes on the next
            // upstream element.
            select.onClause(
                channel.receiveClause(),
                ReceiveStep(lastValue, collector, null, 9.toByte())
            )
            collectorSlot = collector
            channelSlot = channel
            this.lastValue = lastValue
            this.timeoutHolder = null
            // Label 2 makes a later resume restore these fields and re-enter this loop.
            this.label = 2
        } while (SelectBuilder.doSelect(select, this) !== suspended)
        return suspended
    }
}
