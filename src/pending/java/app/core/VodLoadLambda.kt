package app.core

class VodLoadLambda(
        val vodItems: Map<String?, Any?>,
        val shared: ItemSource,
        completion: TaskContinuation?,
        val variant: Byte
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
        /**
         * False on the first run. Once collection has started it is true, so a resumed run skips
         * the setup below.
         */
        var started = false

        // The variant only decides which copy create() returns; all variants run the same body.
        override fun create(value: Any?, completion: TaskContinuation?): TaskContinuation =
                when (variant.toInt()) {
                        0 -> VodLoadLambda(vodItems, shared, completion, 0)
                        1 -> VodLoadLambda(vodItems, shared, completion, 1)
                        2 -> VodLoadLambda(vodItems, shared, completion, 2)
                        else -> VodLoadLambda(vodItems, shared, completion, 3)
                }

        /**
         * Each invocation runs a fresh copy from create(), so the started flag is never shared
         * between runs.
         */
        override fun invoke(scope: Any?, continuation: Any?): Any? {
                val taskScope = scope as TaskScope
                val completion = continuation as TaskContinuation
                return (create(taskScope, completion) as VodLoadLambda).invokeSuspend(Unit)
        }

        override fun invokeSuspend(result: Any?): Any? {
                var outcome: Any? = Unit
                val resultCode = CoroutineMarkers.COROUTINE_SUSPENDED
                if (started) {
                        if (started) {
                                // On resume, this rethrows any failure from the collection.
                                // Otherwise the block finishes with Unit.
                                CoroutineResults.throwOnFailure(result)
                        } else {
                                StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                                outcome = null
                        }
                } else {
                        CoroutineResults.throwOnFailure(result)
                        val accumulator = EngineAux.accumulate(shared, vodItems) as ItemCollector
                        // This is set before collect() so that a resume after suspension takes the
                        // branch above.
                        started = true
                        // The suspension marker is passed up unchanged. Any other return means
                        // collection finished, and the result is Unit.
                        if (accumulator.collect(this) == resultCode) {
                                outcome = resultCode
                        }
                }
                return outcome
        }
}
