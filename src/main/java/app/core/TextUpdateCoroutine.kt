@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda that stores one speech-to-text setting picked in the settings screen; the kind
 * selects the setting. TextUpdater launches kinds 4 and 15 (active online provider, null or blank
 * clears it); StringActionLambda launches 8-12 for kind 0 and 19-23 otherwise, by picker index:
 * 2 spoken language, 3 segment length, 8 latency mode, 9 detection scope, 10 acceleration.
 */
class TextUpdateCoroutine(
    val store: SettingsStore,
    val text: String?,
    completion: Continuation<Any?>?,
    val kind: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    // Set once the body has been started, so a resumption finishes instead of restarting
    var invoked: Boolean = false

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        TextUpdateCoroutine(store, text, completion as Continuation<Any?>, kind) as Continuation<Unit>

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>) as TextUpdateCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        if (!invoked) {
            invoked = true
            if ((suspend { update() }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    private suspend fun update() {
        val store = this.store
        when (kind.toInt()) {
            4, 15 -> store.setOnlineSttActive(text)
            8, 19 -> store.setSttLanguage(text!!)
            9, 20 -> store.setSttSegmentLength(text!!)
            10, 21 -> store.setSttLatencyMode(text!!)
            11, 22 -> store.setSttDetectScope(text!!)
            12, 23 -> store.setSttAccel(text!!)
        }
    }
}
