@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.serialization.json.internal.AbstractJsonLexer

/**
 * The block of JsonStreamAdapter's deep read: reads one element at the lexer's next token, an
 * object through readObjectAsync (which suspends once per entry value).
 */
class ReadObjectTask(
    @JvmField val owner: JsonStreamAdapter,
    completion: Continuation<Any?>?
) : SuspendLambda(3, completion) {
    @JvmField
    var scope: RecursionScope? = null

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val reader = owner.payload as AbstractJsonLexer
                when (reader.peekNextToken().toInt()) {
                    1 -> return owner.readPrimitive(true)
                    0 -> return owner.readPrimitive(false)
                    6 -> {
                        label = 1
                        val value = owner.readObjectAsync(scope!!, this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return value
                    }
                    8 -> return owner.readArray()
                    else -> reader.fail("Can't begin reading element, unexpected token")
                }
            }
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
