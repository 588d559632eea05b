/*
 * Runs one of two query calls on the screen's context holder, chosen by a kind byte.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class SuspendActionLambda(
    private val source: SearchScreen,
    private val query: String,
    private val kind: Byte
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val helper = source.contextHolder
        return when (kind) {
            // Any kind other than 0 uses queryList.
            0.toByte() -> helper.lookupList(query)
            else -> helper.queryList(query)
        }
    }
}
