package common

import app.core.Category
import app.core.missingCaseBody
import cv.tvplus.ui.viewmodel.HomeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The blocks that FlowBuilderBlock starts with async, one per entry of its list; [kind] selects the block. Only
 * kind 11 (variant 13, the home channels preload) is built, and no body of another kind is in the tree.
 */
class ScopedTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        // One live TV category's first page of channels with the user's token (the channel list's request,
        // ChannelLoader), keyed by the category id that the livetv_channel route looks up; a failed load gives none.
        11 -> {
            val category = third as Category
            try {
                val response = (first as HomeViewModel).settings.getChannelsWithToken("Bearer " + second as String, category.id)
                val body = response.body()
                if (response.isSuccessful && body != null) category.id to body.channels else null
            } catch (e: Exception) {
                null
            }
        }
        else -> missingCaseBody(kind)
    }
}
