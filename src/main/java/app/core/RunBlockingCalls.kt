package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

// Java callers (OkHttp interceptors) can't call kotlinx.coroutines.runBlocking without handling its
// declared InterruptedException; this reaches it unchanged.

fun <T> runBlockingCall(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    runBlocking(context, block)
