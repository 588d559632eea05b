@file:JvmName("ChannelSends")

package app.core

import kotlinx.coroutines.channels.SendChannel

// Java callers can't reach SendChannel.trySend (its result is a value class, so the JVM name is
// mangled); this reaches it unchanged and drops the result.

fun <E> trySend(channel: SendChannel<E>, element: E) {
    channel.trySend(element)
}
