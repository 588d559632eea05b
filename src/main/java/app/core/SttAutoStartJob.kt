/*
 * Runs a coroutine body that, when its gate conditions pass, starts preparing the ModelManager
 * mapped to the selected SttModel. It acts only if that key differs by identity from the default,
 * the start isn't manual, and SpeechModelHelper reports enough memory. Two constructors build two
 * variants: one gates on a MutableState and a State, the other on a StateHolder2's state plus the
 * absence of an OnlineSttProvider. invoke copies the job through create and runs invokeSuspend. If
 * prepare suspends, this object is its continuation, so the later resume re-enters invokeSuspend
 * with initiated set.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.core

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import cv.tvplus.player.stt.online.OnlineSttProvider

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class SttAutoStartJob : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Set just before prepare starts, so a resume after suspension skips the gating and only
     * rethrows any failure from prepare.
     */
    var initiated: Boolean = false

    // Selects which of the two constructor variants this job was built with.
    val label: Byte
    val appContext: Context
    val defaultKey: SttModel
    val extras: Map<*, *>
    /**
     * Holds a MutableState for variant 0 or a StateHolder2 for variant 1; secondary likewise holds
     * a State or a nullable OnlineSttProvider, and both are cast back in create and invokeSuspend.
     */
    val primary: Any?
    val secondary: Any?
    val isManual: Boolean
    val selectedKey: SttModel

    constructor(
        selectedKey: SttModel,
        defaultKey: SttModel,
        isManual: Boolean,
        appContext: Context,
        extras: Map<*, *>,
        primary: MutableState<*>,
        secondary: State<*>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        this.label = 0
        this.selectedKey = selectedKey
        this.defaultKey = defaultKey
        this.isManual = isManual
        this.appContext = appContext
        this.extras = extras
        this.primary = primary
        this.secondary = secondary
    }

    constructor(
        initiated: StateHolder2,
        secondary: OnlineSttProvider?,
        isManual: Boolean,
        selectedKey: SttModel,
        defaultKey: SttModel,
        appContext: Context,
        extras: Map<*, *>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        this.label = 1
        this.primary = initiated
        this.secondary = secondary
        this.isManual = isManual
        this.selectedKey = selectedKey
        this.defaultKey = defaultKey
        this.appContext = appContext
        this.extras = extras
    }

    /**
     * Builds a fresh job with the same constructor variant as this one, casting primary and
     * secondary back to the types that variant stored; the scope argument is not used.
     */
    override fun create(o: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        completion as Continuation<Any?>
        return when (label) {
            0.toByte() -> {
                val state = primary as MutableState<*>
                val state1 = secondary as State<*>
                SttAutoStartJob(
                    selectedKey,
                    defaultKey,
                    isManual,
                    appContext,
                    extras,
                    state,
                    state1,
                    completion
                ) as Continuation<Unit>
            }
            else -> {
                val b1 = primary as StateHolder2
                val provider = secondary as OnlineSttProvider?
                SttAutoStartJob(
                    b1,
                    provider,
                    isManual,
                    selectedKey,
                    defaultKey,
                    appContext,
                    extras,
                    completion
                ) as Continuation<Unit>
            }
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope
        val completion = o1 as Continuation<*>
        // Each call runs on a new copy, so invoke never changes this instance's initiated flag.
        return (create(scope, completion) as SttAutoStartJob).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        when (label) {
            0.toByte() -> {
                // A resume after prepare suspended lands here, where getOrThrow rethrows a failure
                // from prepare; otherwise the body ends with Unit.
                if (initiated) {
                    if (!initiated) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o.getOrThrow()
                } else {
                    // Rethrows a failure passed in at start before any gate is read.
                    o.getOrThrow()
                    val state = primary as MutableState<*>
                    val speeds = playbackSpeeds
                    // Both flags must be true; a value that isn't a Boolean fails the cast with
                    // ClassCastException.
                    if ((state.value as Boolean) && ((secondary as State<*>).value as Boolean)) {
                        // The identity check means an equal but distinct SttModel instance still
                        // counts as different from the default.
                        if (selectedKey !== defaultKey && !isManual) {
                            if (SpeechModelHelper.hasEnoughMemory(appContext, selectedKey)) {
                                // getValue throws NoSuchElementException when extras has no entry
                                // for selectedKey.
                                val manager = (extras as Map<Any?, Any?>).getValue(selectedKey) as ModelManager
                                this.initiated = true
                                // prepare runs directly on the current thread; if it finishes
                                // without suspending, the body falls through to return Unit at
                                // once.
                                if ((manager::prepare).startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) == COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            else -> {
                if (initiated) {
                    if (!initiated) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o.getOrThrow()
                } else {
                    o.getOrThrow()
                    // Unlike variant 0, the second condition requires that no OnlineSttProvider is
                    // present, so an existing online provider blocks the auto start.
                    if (((primary as StateHolder2).state.value as Boolean) && (secondary as OnlineSttProvider?) == null) {
                        if (!isManual && selectedKey !== defaultKey) {
                            if (SpeechModelHelper.hasEnoughMemory(appContext, selectedKey)) {
                                val manager = (extras as Map<Any?, Any?>).getValue(selectedKey) as ModelManager
                                this.initiated = true
                                if ((manager::prepare).startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) == COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                        }
                    }
                }
                // Reached when any gate fails, when prepare finished without suspending, or after
                // a resume.
                return Unit
            }
        }
    }
}
