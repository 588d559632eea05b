package app.core

import kotlin.math.min

class TimeoutSuspendLambda(i: Int, y: ContinuationRef?) :
    SuspendLambdaBase(i, y), Function4<Any?, Any?, Any?, Any?, Any?> {

    var resumed: Boolean = false
    var seconds: Long = 0L

    /**
     * Each call builds a fresh instance, so no state is shared between calls. p3 may be any Number
     * and is truncated to Long.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val l = p3 as Number
        val y = p4 as ContinuationRef?
        val ek = TimeoutSuspendLambda(4, y)
        ek.seconds = l.toLong()
        return ek.invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        if (resumed) {
            if (!resumed) {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(o)
        } else {
            ResultUtils.throwOnFailure(o)
            val attempt = seconds
            WindowHelper.getInstance()
            // 30 сек на попытку, но не больше unfinishedWorkTimeoutMillis.
            val delay = min(attempt * 30000L, WorkListenerConfig.unfinishedWorkTimeoutMillis.toLong())
            // Set before suspending, so on resume the first branch only rethrows a failure and
            // then returns true.
            this.resumed = true
            val result = DelaySupport.delay(delay, this)
            if (result === SuspendState.COROUTINE_SUSPENDED) {
                return result
            }
        }
        return true
    }

}
