/*
 * Runs a server request on the IO dispatcher, using a label chosen from kind.
 */
package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ServerSwitchCoroutine(
    val serverId: String,
    val delayMs: Long,
    val kind: Byte
) {
    suspend fun run(): Any? {
        // Kind 0 selects the backup label, and any other value selects the main one.
        val serverLabel = when (kind.toInt()) {
            0 -> "Server 2 (Backup)"
            else -> "Server 1 (Main)"
        }

        return withContext(Dispatchers.IO, ServerRequestLambda(delayMs, serverId, serverLabel))
    }
}
