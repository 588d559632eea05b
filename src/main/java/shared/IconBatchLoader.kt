package shared

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Loads the icons of a batch of car screen items (SignalCollector kinds 6 and 8) and gives them as
 * a map. Each item's icon is loaded by a SignalCollector body, kind 5 for [kind] 0 (AutoQueueScreen)
 * and kind 7 for [kind] 6 (CategoryScreen); an item whose body gives null has no entry. The
 * continuation argument of the callers is always null and is not kept.
 */
class IconBatchLoader(private val items: ArrayList<*>?, private val screen: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Any? {

    constructor(items: ArrayList<*>?, screen: Any?, completion: Continuation<*>?, kind: Byte) : this(items, screen, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val itemKind: Byte = if (kind.toInt() == 6) 7 else 5
        val loads = (items ?: ArrayList<Any?>()).map { item ->
            scope.async(block = SignalCollector(screen, item, null, itemKind) as suspend CoroutineScope.() -> Any?)
        }
        return loads.awaitAll().filterNotNull().map { it as Pair<Any?, Any?> }.toMap()
    }
}
