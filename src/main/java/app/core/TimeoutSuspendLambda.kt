/*
 * Waits 30 seconds per attempt, capped by WorkListenerConfig.unfinishedWorkTimeoutMillis, then
 * yields true. invoke builds a fresh instance that takes the attempt count from its third argument
 * and the continuation from its fourth, then runs invokeSuspend on it. The resumed flag separates
 * the first pass, which starts the delay, from the resumption, which only rethrows a failed result
 * before returning true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.math.min
import kotlinx.coroutines.delay

class TimeoutSuspendLambda(i: Int, y: Continuation<Any?>?) :
    SuspendLambda(i, y), Function4<Any?, Any?, Any?, Any?, Any?> {

    var resumed: Boolean = false
    var seconds: Long = 0L

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val l = p3 as Number
        val y = p4 as Continuation<Any?>?
        val ek = TimeoutSuspendLambda(4, y)
        ek.seconds = l.toLong()
        return ek.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        if (resumed) {
            if (!resumed) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            o.getOrThrow()
        } else {
            o.getOrThrow()
            val attempt = seconds
            androidx.work.Logger.get()
            // 30 сек на попытку, но не больше unfinishedWorkTimeoutMillis.
            val delay = min(attempt * 30000L, WorkListenerConfig.unfinishedWorkTimeoutMillis.toLong())
            this.resumed = true
            val result = (suspend { delay(delay) }).startCoroutineUninterceptedOrReturn(this)
            if (result === COROUTINE_SUSPENDED) {
                return result
            }
        }
        return true
    }

}
