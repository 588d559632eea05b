/*
 * Adapts a one-argument function into a two-argument suspend lambda for the coroutine state
 * machine: invoke builds a fresh instance through create and starts it with a successful Unit
 * result. For variants 0 to 3, the first run hands this continuation to the block and marks the
 * instance started, so a later resume just returns the resumed value. Variant 4 instead passes the
 * captured started flag to the block and yields Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.core

import ads_mobile_sdk.ji3
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class InvokeSuspendBlock(
    private val block: Function1<Any?, Any?>,
    completion: Continuation<Any?>?,
    private val variant: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Starts false, and variants 0 to 3 set it before calling the block, so a block that suspends
     * and later resumes is not run a second time.
     */
    private var started: Boolean = false

    constructor(
        started: Boolean,
        block: Function1<Any?, Any?>,
        completion: Continuation<Any?>?
    ) : this(block, completion, 4) {
        this.started = started
    }

    /**
     * The copy keeps block and variant but resets started to false, except on the variant 4 path,
     * which copies the flag; any variant byte outside 0 to 3 also takes that path.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (variant) {
            0.toByte() -> InvokeSuspendBlock(block, completion as Continuation<Any?>, 0)
            1.toByte() -> InvokeSuspendBlock(block, completion as Continuation<Any?>, 1)
            2.toByte() -> InvokeSuspendBlock(block, completion as Continuation<Any?>, 2)
            3.toByte() -> InvokeSuspendBlock(block, completion as Continuation<Any?>, 3)
            else -> InvokeSuspendBlock(started, block, completion as Continuation<Any?>)
        }

    override fun invoke(
        scope: Any?,
        completion: Any?
    ): Any? {
        val result =
            (create(scope as CoroutineScope, completion as Continuation<Any?>) as InvokeSuspendBlock).invokeSuspend(Result.success(Unit))

        return if (variant.toInt() == 4) Unit else result
    }

    override fun invokeSuspend(value: Result<Any?>): Any? {
        // Variant 4 hands the captured flag to the block instead of this continuation.
        return if (variant.toInt() == 4) {
            value.getOrThrow()
            block.invoke(started)
            Unit
        } else if (started) {
            // Resumed after suspending: the value is the block's result.
            value.getOrThrow()
        } else {
            value.getOrThrow()
            if (variant.toInt() == 3) {
                ji3.a(ji3.b(), null)
            }
            started = true
            block.invoke(this)
        }
    }
}
