/*
 * Ten small coroutine bodies share one suspend-lambda class, and the `caseIndex` byte picks which
 * one runs. Cases 0 to 8 come from the two generic constructors, and any other index comes from
 * the Activity/Configuration constructor, which fixes it at 9. `create` copies the three captured
 * values into a fresh instance with the same index, and `invoke` builds that copy and runs
 * `invokeSuspend` once with a Unit result. Every body finishes in that single call without
 * suspending, so the values each case reads must already be stored before `invoke`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.core

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.Log
import android.widget.Toast

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

import cv.tvplus.service.RadioPlayerService
import cv.tvplus.ui.viewmodel.HomeViewModel

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONObject

class RadioTranslationCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Selects the branch in `create`, `invoke` and `invokeSuspend`; 0 to 8 are set by the caller,
     * and the Activity constructor stores 9, which falls to the `else` branches.
     */
    val caseIndex: Byte
    /**
     * The three captured slots hold different things per case (view models, lists, states,
     * callbacks, a Toast), and each branch casts them to the types it expects.
     */
    val capturedState: Any?
    val capturedValue: Any?
    var capturedScope: Any? = null

    /**
     * Chosen when the third argument is statically a `MutableState`, which makes this overload
     * more specific than the next one; it stores its second argument as `capturedValue` and its
     * third as `capturedState`.
     */
    constructor(
        capturedScope: Any?,
        capturedValue: Any?,
        capturedState: MutableState<*>?,
        completion: Continuation<*>?,
        caseIndex: Byte,
    ) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.capturedScope = capturedScope
        this.capturedValue = capturedValue
        this.capturedState = capturedState
    }

    /**
     * Stores its arguments in the order scope, state, value, the reverse of the previous
     * constructor's second and third slots.
     */
    constructor(
        capturedScope: Any?,
        capturedState: Any?,
        capturedValue: Any?,
        completion: Continuation<*>?,
        caseIndex: Byte,
    ) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.capturedScope = capturedScope
        this.capturedState = capturedState
        this.capturedValue = capturedValue
    }

    /**
     * Leaves `capturedScope` null; `create` fills it afterwards with the produce-state receiver.
     */
    constructor(activity: Activity?, configuration: Configuration, completion: Continuation<*>?) : super(
        2,
        completion as Continuation<Any?>?
    ) {
        this.caseIndex = 9
        this.capturedState = activity
        this.capturedValue = configuration
    }

    /**
     * Cases 0 to 8 ignore `value`, because their receiver is already captured, while the fallback
     * stores it as the scope.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (caseIndex) {
        0.toByte() -> RadioTranslationCoroutine(capturedScope, capturedState, capturedValue, completion, 0)
        1.toByte() -> RadioTranslationCoroutine(capturedScope, capturedState, capturedValue, completion, 1)
        // The swapped argument order together with the `MutableState` cast resolves to the first
        // constructor, so `capturedValue` and `capturedState` land back in their own fields; case
        // 5 relies on the same pairing.
        2.toByte() -> RadioTranslationCoroutine(capturedScope, capturedValue, capturedState as MutableState<*>?, completion, 2)
        3.toByte() -> RadioTranslationCoroutine(capturedScope, capturedState, capturedValue, completion, 3)
        4.toByte() -> RadioTranslationCoroutine(capturedScope, capturedState, capturedValue, completion, 4)
        5.toByte() -> RadioTranslationCoroutine(capturedScope, capturedValue, capturedState as MutableState<*>?, completion, 5)
        6.toByte() -> RadioTranslationCoroutine(capturedScope, capturedState, capturedValue, completion, 6)
        7.toByte() -> RadioTranslationCoroutine(capturedScope, capturedState, capturedValue, completion, 7)
        8.toByte() -> RadioTranslationCoroutine(capturedScope, capturedState, capturedValue, completion, 8)
        else -> RadioTranslationCoroutine(capturedState as Activity?, capturedValue as Configuration, completion).also { it.capturedScope = value }
    }

    /**
     * Only case 1 returns what `invokeSuspend` produced, the translated text or null; every other
     * case discards it and yields Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0.toByte() -> { (create(p1, p2 as Continuation<*>) as RadioTranslationCoroutine).invokeSuspend(Result.success(Unit)); Unit }
        1.toByte() -> (create(p1, p2 as Continuation<*>) as RadioTranslationCoroutine).invokeSuspend(Result.success(Unit))
        2.toByte() -> { (create(p1, p2 as Continuation<*>) as RadioTranslationCoroutine).invokeSuspend(Result.success(Unit)); Unit }
        3.toByte() -> { (create(p1, p2 as Continuation<*>) as RadioTranslationCoroutine).invokeSuspend(Result.success(Unit)); Unit }
        4.toByte() -> { (create(p1, p2 as Continuation<*>) as RadioTranslationCoroutine).invokeSuspend(Result.success(Unit)); Unit }
        5.toByte() -> { (create(p1, p2 as Continuation<*>) as RadioTranslationCoroutine).invokeSuspend(Result.success(Unit)); Unit }
        6.toByte() -> { (create(p1, p2 as Continuation<*>) as RadioTranslationCoroutine).invokeSuspend(Result.success(Unit)); Unit }
        7.toByte() -> { (create(p1, p2 as Continuation<*>) as RadioTranslationCoroutine).invokeSuspend(Result.success(Unit)); Unit }
        8.toByte() -> { (create(p1, p2 as Continuation<*>) as RadioTranslationCoroutine).invokeSuspend(Result.success(Unit)); Unit }
        else -> { (create(p1 as ProduceStateScope<*>, p2 as Continuation<*>) as RadioTranslationCoroutine).invokeSuspend(Result.success(Unit)); Unit }
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0.toByte() -> {
                val state = capturedState as MutableState<Boolean>
                result.getOrThrow()
                val homeVm = capturedScope as HomeViewModel
                val uiState = homeVm.streamState.value
                // A zero timestamp counts as "never loaded", so it forces a refresh even when
                // streams are present.
                val lastUpdatedAt = uiState.lastUpdatedAt
                // reload when nothing is loaded yet or the data is older than 40 minutes
                if (uiState.streams.isEmpty() || lastUpdatedAt == 0L || System.currentTimeMillis() - lastUpdatedAt >= 2_400_000L)
                    homeVm.refresh(false)
                // The Boolean state acts as a once-only latch: the ad job starts the first time
                // this runs, and later runs for the same state skip it.
                if (!state.value) { (capturedValue as AdViewModel).startAdJob(); state.value = true }
                return Unit
            }
            1.toByte() -> {
                result.getOrThrow()
                // The HTTP call below runs synchronously on the calling thread, and exceptions
                // from `execute()` are not caught here, so they reach the caller.
                val client = capturedScope as TranslationClient2
                val text = capturedState as String
                val targetLanguage = capturedValue as String
                val systemMessage = JSONObject().put("role", "system")
                    .put(
                        "content",
                        "You are a subtitle translation engine. Translate the user's text into " + targetLanguage +
                            ". Reply with ONLY the translated text \u2014 no quotes, no notes, no romanization. Keep it natural and concise."
                    )
                val userMessage = JSONObject().put("role", "user").put("content", text)
                // Builds a chat-style body with one system and one user message and streaming off;
                // the target language is spliced into the system prompt.
                val payload = JSONObject().put("model", client.model)
                    .put("messages", JSONArray().put(systemMessage).put(userMessage)).put("stream", false)
                val requestBuilder = Request.Builder().url(client.endpointUrl)
                    .post(payload.toString().toRequestBody(TranslationClient2.JSON_MEDIA_TYPE))
                // A key that is blank after trimming sends no Authorization header at all, rather
                // than an empty bearer token.
                val apiKey = client.apiKey.trim().takeIf { it.isNotEmpty() }
                if (apiKey != null) {
                    requestBuilder.header("Authorization", "Bearer $apiKey")
                }
                var translated: String? = null
                client.httpClient.newCall(requestBuilder.build()).execute().use { response ->
                    val body = response.body!!.string()
                    if (!response.isSuccessful) {
                        // failed responses give no translation
                        response.code
                        body.take(200)
                    } else {
                        var content = ""
                        try {
                            val json = JSONObject(body)
                            // Example: `{"choices":[{"message":{"content":" Hola "}}]}` yields
                            // "Hola" after the trim below.
                            val fromChoices = json.optJSONArray("choices")?.optJSONObject(0)
                                ?.optJSONObject("message")?.optString("content")
                            if (fromChoices == null || fromChoices.isBlank()) {
                                // fall back to a top-level "message" object
                                val fallback = json.optJSONObject("message")?.optString("content", "")
                                if (fallback != null) content = fallback
                            } else {
                                content = fromChoices
                            }
                        } catch (e: Throwable) {
                        }
                        val trimmed = content.trim()
                        // Blank or whitespace-only content also returns null, so callers see one
                        // null result for HTTP errors, parse errors and empty replies.
                        if (!trimmed.isBlank()) translated = trimmed
                    }
                }
                return translated
            }
            2.toByte() -> {
                val fallbackRequester = capturedValue as FocusRequester
                result.getOrThrow()
                // An index outside the list, including a negative one, gives null and so uses the
                // fallback requester.
                val saved = (capturedScope as List<FocusRequester>).getOrNull((capturedState as MutableState<Int>).value)
                try {
                    if (saved != null) saved.requestFocus()
                    else fallbackRequester.requestFocus()
                } catch (e: Exception) {
                    e.message
                    // Runs after any failure, including a failure of the fallback requester
                    // itself, which is then tried a second time; only a second failure is logged.
                    try {
                        fallbackRequester.requestFocus()
                    } catch (e2: Exception) {
                        Log.w("RadioPlayerScreen", "Options panel focus failed: ${e2.message}")
                    }
                }
                return Unit
            }
            3.toByte() -> {
                result.getOrThrow()
                val stations = capturedScope as List<RadioStation>
                // An empty list leaves the earlier playlist and name untouched in both the view
                // model and the service.
                if (stations.isNotEmpty()) {
                    val viewModel = capturedState as RadioPlayerViewModel
                    val playlistName = capturedValue as String
                    viewModel.stationPlaylist = stations
                    viewModel.playlistName = playlistName
                    // With no service bound, the view model still keeps the playlist, but the
                    // service is not told.
                    val service: RadioPlayerService? = viewModel.radioService
                    service?.setStationPlaylist(stations, playlistName)
                }
                return Unit
            }
            4.toByte() -> {
                result.getOrThrow()
                val station = (capturedScope as State<RadioStation?>).value
                if (station != null) {
                    val viewModel = capturedState as RadioPlayerViewModel
                    val navController = capturedValue as NavController
                    // Prefers `id`; when it is empty, uses `legacyId`, and when that is null, uses
                    // an empty segment.
                    val stationKey = station.id.ifEmpty { station.legacyId.orEmpty() }
                    // Clears the history and the service's station-changed signal before
                    // navigating, so the new screen does not start with data from the previous
                    // station.
                    viewModel._historyFlow.value = null
                    viewModel.radioService?.consumeStationChanged()
                    // Form encoding turns spaces into "+" and slashes into "%2F", for example
                    // "Jazz/Blues FM" becomes "Jazz%2FBlues+FM", so a value can never add extra
                    // route segments.
                    val enc = { s: String -> URLEncoder.encode(s, StandardCharsets.UTF_8.toString()) }
                    val urlEnc0 = enc(stationKey)
                    val urlEnc1 = enc(station.name)
                    val urlEnc2 = enc(station.sourceUrl.orEmpty())
                    val url = "radio_player/" + urlEnc0 + "/" + urlEnc1 + "/" + urlEnc2
                    navController.navigate(url, InvokeDispatcher(29) as NavOptionsBuilder.() -> Unit)
                }
                return Unit
            }
            5.toByte() -> {
                result.getOrThrow()
                // Resets the state and empties the list only once the captured scope is no longer
                // active, for example after it is cancelled.
                if (!(capturedScope as CoroutineScope).isActive) {
                    (capturedState as MutableState<Any?>).value = null
                    (capturedValue as SnapshotStateList<*>).clear()
                }
                return Unit
            }
            6.toByte() -> {
                result.getOrThrow()
                (capturedState as ((() -> Unit)?) -> Unit).invoke(
                    if ((capturedScope as List<*>).isNotEmpty()) capturedValue as () -> Unit else null
                )
                return Unit
            }
            7.toByte() -> {
                // `progress[0]` remembers the last percentage shown, and -1 marks a download that
                // has already finished or failed.
                val progress = capturedState as IntArray
                val toast = capturedValue as Toast
                result.getOrThrow()
                when (val dlState = capturedScope as ComposeModifier?) {
                    is DownloadState -> {
                        // Example: a progress of 0.456 gives 45; later updates that still round to
                        // 45 show no new toast.
                        val pct = (dlState.progress * 100f).toInt()
                        if (pct != progress[0]) {
                            progress[0] = pct
                            val text = if (dlState.extracting) "Unpacking speech model: $pct%"
                            else "Downloading speech model: $pct%  ·  ${formatMb(dlState.downloadedBytes)} / ${formatMb(dlState.totalBytes)} MB  ·  ${formatSpeed(dlState.bytesPerSec)}"
                            toast.setText(text); toast.show()
                        }
                    }
                    // Shows the success toast only when the marker is not already -1, so a
                    // repeated completion, or one after a failure, stays silent.
                    DownloadComplete -> { if (progress[0] >= 0) { toast.setText("Speech model downloaded ✓"); toast.show() }; progress[0] = -1 }
                    is DownloadFailed -> { toast.setText("Speech model download failed: " + dlState.reason); toast.show(); progress[0] = -1 }
                    else -> {}
                }
                return Unit
            }
            8.toByte() -> {
                result.getOrThrow()
                // A null or blank message shows nothing and skips the callback.
                val data = capturedScope as String?
                if (data != null && !data.isBlank()) {
                    Toast.makeText(capturedState as Context, data, Toast.LENGTH_SHORT).show()
                    (capturedValue as () -> Unit).invoke()
                }
                return Unit
            }
            else -> {
                // Reads the receiver that `create` stored from `value`; the other two fields hold
                // the Activity and the Configuration.
                val scope = capturedScope as ProduceStateScope<WindowSize>
                result.getOrThrow()
                val activity = capturedState as Activity?
                val ws = if (activity != null) WindowSize.fromActivity(activity)
                else { val cfg = capturedValue as Configuration; val w = Dp(cfg.screenWidthDp.toFloat()); val h = Dp(cfg.screenHeightDp.toFloat()); WindowSize(WindowSize.widthCategory(w), WindowSize.heightCategory(h), w, h) }
                // Publishes the size through the produce-state receiver, so composables reading
                // that state get the new size.
                scope.value = ws
                return Unit
            }
        }
    }
}
