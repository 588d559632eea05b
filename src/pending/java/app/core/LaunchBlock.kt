@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.core

import ads_mobile_sdk.iv2
import ads_mobile_sdk.iy0
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.webkit.WebResourceRequest
import androidx.compose.runtime.ProduceStateScope
import cv.tvplus.analytics.AnalyticsHelper
import cv.tvplus.service.AutoMediaService
import cv.tvplus.service.CVTVFirebaseMessagingService
import cv.tvplus.ui.viewmodel.HomeViewModel
import cv.tvplus.viewmodel.NetworkProbeViewModel
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import retrofit2.Response

/**
 * One suspend block class serves many cases, chosen by caseId. The label field records the step to
 * resume at, and input and capturedArg hold the values the block was launched with.
 */
public class LaunchBlock : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    public var label: Byte = 0

    @JvmField
    public val caseId: Byte

    @JvmField
    public var input: Any? = null

    @JvmField
    public var capturedArg: Any? = null

    // The one-value cases keep their value in capturedArg (create sets input afterwards where the
    // case needs it).
    constructor(capturedArg: Any?, completion: Continuation<*>?, caseId: Byte) :
        super(2, completion as Continuation<Any?>?) {
        this.caseId = caseId
        this.capturedArg = capturedArg
    }

    constructor(input: Any?, capturedArg: Any?, completion: Continuation<*>?, caseId: Byte) :
        super(2, completion as Continuation<Any?>?) {
        this.caseId = caseId
        this.input = input
        this.capturedArg = capturedArg
    }

    // Case 8 only: input is the controller, and create puts the launch argument in capturedArg.
    constructor(input: Any?, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        this.caseId = 8
        this.input = input
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as LaunchBlock).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseId.toInt()) {
            12 -> return resolveAlternative(result)
            21 -> return runSearch(result)
            // The bodies of the other cases are in neither part of this class (LaunchBlock.kt,
            // LaunchBlock2.kt): left for the lead.
            else -> return missingCaseBody(caseId)
        }
    }

    // Search body: shows the loading state, reads a preference value, runs the search and logs the result count.
    private fun runSearch(result: Result<Any?>): Any? {
        val query = capturedArg as String
        val model = input as SearchModel
        val state = model.uiState
        val currentLabel = label
        val suspended = COROUTINE_SUSPENDED
        if (currentLabel == 0.toByte()) {
            result.getOrThrow()
            // The loading state is published before anything suspends, so the UI reacts even if
            // the preference read takes time.
            val loading = SearchUiState(query, 1792)
            state.value = loading
        } else if (currentLabel != 1.toByte() && currentLabel != 2.toByte()) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            if (currentLabel != 2.toByte()) {
                val preference: Any?
                if (currentLabel == 0.toByte()) {
                    val preferenceFlow = model.preferences.preferenceFlow()
                    // The label is set before the suspending call, so a later resume enters the
                    // else branch and uses result as the preference.
                    label = 1
                    preference = (suspend { preferenceFlow.first() }).startCoroutineUninterceptedOrReturn(this)
                    if (preference === suspended) {
                        return suspended
                    }
                } else {
                    preference = result.getOrThrow()
                }
                val value = preference as String
                val counterBox = Ref.IntRef()
                counterBox.value = 3
                val buffer = SearchBuffer()
                val block = SearchBlock(model, capturedArg as String, buffer, counterBox, value, null, 7.toByte())
                // Label 2 makes a resume skip straight to logging, so the search is not run a
                // second time.
                label = 2
                if ((suspend { coroutineScope(block) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
            } else {
                result.getOrThrow()
            }
            val helper: AnalyticsHelper = model.analyticsHelper
            // The count is read from the state after the scope finishes. It therefore reflects
            // whatever results SearchBlock wrote into uiState.
            val size = (state.value as SearchUiState).searchResults.size
            helper.logSearch(query, "global", size)
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops. Otherwise it would be shown
            // as "Search failed".
            if (e is CancellationException) {
                throw e
            }
            val failed = SearchUiState.copy(
                state.value as SearchUiState, false, null, null, null, null, null,
                Texts.concat("Search failed: ", e.message), 0, 0, false, 1982,
            )
            state.value = failed
        }
        return Unit
    }

    // Looks up another name for the source through the music API; null when none differs from the current one.
    private fun resolveAlternative(result: Result<Any?>): Any? {
        var outcome: Any? = result.getOrNull()
        val holder = capturedArg as ContentHolder
        val lookup = input as TextRequest
        val currentLabel = label
        // 0: nothing to fetch, 1: list response, 2: detail response, 3: nested response
        val kind: Int
        if (currentLabel == 0.toByte()) {
            result.getOrThrow()
            val source = lookup.source
            val suspended = COROUTINE_SUSPENDED
            if (source is ListSource) {
                val api = (holder.value as AppEntryPoint).musicApiService()
                val id = source.id
                label = 1
                outcome = (suspend { api.fetchList(id) }).startCoroutineUninterceptedOrReturn(this)
                if (outcome === suspended) {
                    return suspended
                }
                kind = 1
            } else if (source is DetailSource) {
                val api = (holder.value as AppEntryPoint).musicApiService()
                val id = source.id
                label = 2
                outcome = (suspend { api.fetchDetail(id) }).startCoroutineUninterceptedOrReturn(this)
                if (outcome === suspended) {
                    return suspended
                }
                kind = 2
            } else if (source is NestedSource) {
                val api = (holder.value as AppEntryPoint).musicApiService()
                val id = source.id
                label = 3
                outcome = (suspend { api.fetchNested(id) }).startCoroutineUninterceptedOrReturn(this)
                if (outcome === suspended) {
                    return suspended
                }
                kind = 3
            } else {
                // Any source other than the three fetchable kinds, NoSource or EmptySource is
                // treated as an unmatched branch and yields null.
                if (!source.equals(NoSource.INSTANCE) && !source.equals(EmptySource.INSTANCE)) {
                    throw NoWhenBranchMatchedException()
                }
                kind = 0
            }
        } else if (currentLabel == 1.toByte()) {
            result.getOrThrow()
            kind = 1
        } else if (currentLabel == 2.toByte()) {
            result.getOrThrow()
            kind = 2
        } else if (currentLabel == 3.toByte()) {
            result.getOrThrow()
            kind = 3
        } else {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }

        val name: String?
        when (kind) {
            1 -> {
                val response = outcome as Response<*>
                // A failed HTTP status, or a body reporting isSuccess() false, clears outcome. The
                // name then falls through as null. A successful response with a null body gives an
                // empty item list.
                if (response.isSuccessful) {
                    val responseBody = response.body() as ListResponse?
                    if (responseBody != null && !responseBody.isSuccess()) {
                        outcome = null
                    }
                } else {
                    outcome = null
                }
                val checked = outcome as Response<*>?
                val body = if (checked != null) checked.body() as ListResponse? else null
                val items: List<*>? = body?.items()
                val iterator = (items.orEmpty() as Iterable<*>).iterator()
                var found: Any? = null
                // Only the first item with a non-blank name is taken. If that name equals
                // currentName, the check at the end returns null and no later item is tried.
                do {
                    if (!iterator.hasNext()) {
                        found = null
                        break
                    }
                    found = iterator.next()
                } while (((found as NamedItem).name() as CharSequence).isBlank())
                val item = found as NamedItem?
                name = item?.name()
            }
            2 -> {
                val response = outcome as Response<*>
                if (response.isSuccessful) {
                    val responseBody = response.body() as DetailResponse?
                    if (responseBody != null && !responseBody.isSuccess()) {
                        outcome = null
                    }
                } else {
                    outcome = null
                }
                val checked = outcome as Response<*>?
                val body = if (checked != null) checked.body() as DetailResponse? else null
                val detailName: String? = body?.detail()?.name()
                val iterator = (body?.items().orEmpty() as Iterable<*>).iterator()
                var found: Any? = null
                do {
                    if (!iterator.hasNext()) {
                        found = null
                        break
                    }
                    found = iterator.next()
                } while (((found as NamedItem).name() as CharSequence).isBlank())
                val item = found as NamedItem?
                val candidates = listOf(detailName, item?.name()).iterator()
                var candidate: Any? = null
                do {
                    if (!candidates.hasNext()) {
                        candidate = null
                        break
                    }
                    candidate = candidates.next()
                    val text = candidate as String?
                } while (text == null || text.isBlank() ||
                    text.equals(lookup.currentName, ignoreCase = true))
                name = candidate as String?
            }
            3 -> {
                val response = outcome as Response<*>
                if (response.isSuccessful) {
                    val responseBody = response.body() as NestedResponse?
                    if (responseBody != null && !responseBody.isSuccess()) {
                        outcome = null
                    }
                } else {
                    outcome = null
                }
                val checked = outcome as Response<*>?
                val body = if (checked != null) checked.body() as NestedResponse? else null
                val items: List<*>? = body?.data()?.items()
                val iterator = (items.orEmpty() as Iterable<*>).iterator()
                var found: Any? = null
                do {
                    if (!iterator.hasNext()) {
                        found = null
                        break
                    }
                    found = iterator.next()
                } while (((found as NestedItem).name() as CharSequence).isBlank())
                val item = found as NestedItem?
                name = item?.name()
            }
            else -> name = null
        }
        // This is the same filter for every kind: blank names and names that differ from
        // currentName only in case are rejected.
        if (name != null && !name.isBlank() && !name.equals(lookup.currentName, ignoreCase = true)) {
            return name
        }
        return null
    }

    /**
     * Each launch gets a fresh block carrying over this block's captured values, so one instance's
     * label is never shared between runs.
     */
    override fun create(
        input: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> =
        (when (caseId) {
            0.toByte() -> LaunchBlock(this.input as AppForegroundTracker, capturedArg as Activity, completion, 0.toByte())
            1.toByte() -> {
                val block = LaunchBlock(capturedArg as iv2, completion, 1.toByte())
                // In these cases the block's creation argument becomes input. Case 8 stores it in
                // capturedArg instead.
                block.input = input
                block
            }
            2.toByte() -> LaunchBlock(this.input as iy0, capturedArg as WebResourceRequest, completion, 2.toByte())
            3.toByte() -> LaunchBlock(capturedArg as ads_mobile_sdk.jc1, completion, 3.toByte())
            4.toByte() -> LaunchBlock(capturedArg as ads_mobile_sdk.tx0, completion, 4.toByte())
            5.toByte() -> LaunchBlock(this.input as ads_mobile_sdk.of1, capturedArg as AdSlot, completion, 5.toByte())
            6.toByte() -> LaunchBlock(capturedArg as ads_mobile_sdk.w62, completion, 6.toByte())
            7.toByte() -> LaunchBlock(this.input as iy0, capturedArg as Uri, completion, 7.toByte())
            8.toByte() -> {
                val block = LaunchBlock(this.input as AppForegroundTracker, completion)
                block.capturedArg = input
                block
            }
            9.toByte() -> LaunchBlock(capturedArg as AutoMediaService, completion, 9.toByte())
            10.toByte() -> LaunchBlock(
                this.input as CVTVFirebaseMessagingService,
                capturedArg as String,
                completion,
                10.toByte(),
            )
            11.toByte() -> LaunchBlock(this.input as ListRequest, capturedArg as ContentHolder, completion, 11.toByte())
            12.toByte() -> LaunchBlock(this.input as TextRequest, capturedArg as ContentHolder, completion, 12.toByte())
            13.toByte() -> LaunchBlock(this.input as FilterRequest, capturedArg as ContentHolder, completion, 13.toByte())
            14.toByte() -> LaunchBlock(
                this.input as StateLoader,
                capturedArg as ProduceStateScope<*>,
                completion,
                14.toByte(),
            )
            15.toByte() -> LaunchBlock(this.input as HomeViewModel, capturedArg as List<*>, completion, 15.toByte())
            16.toByte() -> {
                val block = LaunchBlock(capturedArg as EventSource, completion, 16.toByte())
                block.input = input
                block
            }
            17.toByte() -> LaunchBlock(this.input as ContextWorker, capturedArg as Context, completion, 17.toByte())
            18.toByte() -> LaunchBlock(capturedArg as NetworkProbeViewModel, completion, 18.toByte())
            19.toByte() -> LaunchBlock(this.input as StringTask, capturedArg as String, completion, 19.toByte())
            20.toByte() -> LaunchBlock(capturedArg as BackgroundTask, completion, 20.toByte())
            21.toByte() -> LaunchBlock(this.input as SearchModel, capturedArg as String, completion, 21.toByte())
            22.toByte() -> {
                val block = LaunchBlock(capturedArg as ContextWorker, completion, 22.toByte())
                block.input = input
                block
            }
            23.toByte() -> LaunchBlock(capturedArg as ContextWorker, completion, 23.toByte())
            24.toByte() -> {
                val block = LaunchBlock(capturedArg as ValueReceiver, completion, 24.toByte())
                block.input = input
                block
            }
            25.toByte() -> {
                val block = LaunchBlock(capturedArg as UpdateReceiver, completion, 25.toByte())
                block.input = input
                block
            }
            26.toByte() -> LaunchBlock(this.input as ItemHandler, capturedArg as ItemPayload, completion, 26.toByte())
            else -> LaunchBlock(this.input as KeyedHandler, capturedArg as String, completion, 27.toByte())
        }) as Continuation<Unit>
}
