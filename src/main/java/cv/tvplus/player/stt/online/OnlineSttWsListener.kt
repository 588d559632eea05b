/*
 * Connects an OkHttp WebSocket session to a caller that blocks on two CountDownLatch objects,
 * ready and done. Each text frame is parsed as JSON and sorted by the injected predicates. A
 * failure message sets failed and releases both latches. Any other message releases ready when
 * isReady matches, is handed to onEvent, and then releases done when isDone matches. The closing,
 * closed and failure callbacks each count both latches down, so the waiter is also woken when the
 * socket ends.
 */
package cv.tvplus.player.stt.online

import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import org.json.JSONObject


/**
 * Feeds JSON messages of a WebSocket session to the given callbacks and releases the
 * [ready] and [done] latches when the session reports readiness, completes, fails or closes.
 */
class OnlineSttWsListener(
    private val isFailure: (JSONObject) -> Boolean,
    private val failed: AtomicBoolean,
    private val ready: CountDownLatch,
    private val done: CountDownLatch,
    private val isReady: (JSONObject) -> Boolean,
    private val onEvent: (JSONObject) -> Unit,
    private val isDone: (JSONObject) -> Boolean,
    private val engine: OnlineSttEngine,
) : WebSocketListener() {

    /**
     * Counting down a latch that is already at zero has no effect, so running this again after
     * onClosing or a failure message is harmless.
     */
    override fun onClosed(ws: WebSocket, code: Int, reason: String) {
        ready.countDown()
        done.countDown()
    }

    override fun onClosing(ws: WebSocket, code: Int, reason: String) {
        ready.countDown()
        done.countDown()
    }

    override fun onFailure(ws: WebSocket, t: Throwable, response: Response?) {
        if (!engine.closed && response != null) {
            response.code
        }

        // Sets failed before the latches are released, so a thread woken by either latch already
        // sees the flag set.
        failed.set(true)
        ready.countDown()
        done.countDown()
    }

    override fun onMessage(ws: WebSocket, text: String) {
        // Messages that are not valid JSON are ignored.
        val msg = runCatching { JSONObject(text) }.getOrNull()
        if (msg != null) {
            // Failure is tested first, so a message that matches isFailure is never passed to
            // onEvent or tested for readiness or completion.
            if (isFailure(msg)) {
                text.take(200)
                failed.set(true)
                ready.countDown()
                done.countDown()
            } else {
                if (isReady(msg)) {
                    ready.countDown()
                }

                // onEvent runs before done is released, so its effects are in place when a thread
                // waiting on done resumes. A message that is both ready and done releases ready
                // first.
                onEvent(msg)
                if (isDone(msg)) {
                    done.countDown()
                }
            }
        }
    }
}
