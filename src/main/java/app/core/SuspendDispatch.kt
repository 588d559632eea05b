package app.core

// import ads_mobile_sdk.dj1 (left out with kinds 0-3, see below)
// import ads_mobile_sdk.f52 (left out with kinds 0-3, see below)
import ads_mobile_sdk.jy0
import ads_mobile_sdk.m6
import ads_mobile_sdk.m72
import ads_mobile_sdk.oa
// import ads_mobile_sdk.sb (left out with kinds 0-3, see below)
import ads_mobile_sdk.tx0
import ads_mobile_sdk.w62
// import ads_mobile_sdk.xr0 (left out with kinds 0-3, see below)
import android.view.View
import com.google.gson.JsonObject

/**
 * variant picks the call; receiver and params are cast per branch, so a mismatched type throws
 * ClassCastException.
 */
class SuspendDispatch(
    private val receiver: Any?,
    private val param1: Any?,
    private val param2: Any?,
    private val variant: Byte,
) : suspend () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        // Branch 2 yields Unit; every other branch returns its call's result.
        when (variant.toInt()) {
            0 -> {
                // Kind 0 is left out (README): DispatchHost and DispatchRequest are declared nowhere (ads SDK internals); nothing builds kind 0.
                /*
                return (receiver as DispatchHost).dispatch(param1 as DispatchRequest, param2 as Function2<*, *, *>)
                */
            }
            1 -> {
                // Kind 1 is left out (README): ads SDK internal sb has no stand-in; nothing builds kind 1.
                /*
                return sb.a(receiver as sb, param1 as String, param2 as oa)
                */
            }
            2 -> {
                // Kind 2 is left out (README): ads SDK internals (jy0 as a view group, m72.c, f52, xr0, dj1) are not in the stand-ins; nothing builds kind 2.
                /*
                val host = receiver as jy0
                val bridgeView = host.a
                // Every child except the bridge view itself.
                val views = buildList<View> {
                    for (i in 0 until host.childCount) {
                        val child = host.getChildAt(i)
                        if (child != bridgeView) add(child)
                    }
                }
                val sessionService = param1 as m72
                val session = param2 as dj1
                for (view in views) {
                    val reporter = sessionService.c.f
                    val addObstruction = f52(session, view, xr0.OTHER, 1.toByte())
                    // A failure for one view is reported under the tag below and the loop goes on
                    // with the rest.
                    try {
                        addObstruction.invoke()
                    } catch (e: Exception) {
                        reporter.a("AddFriendlyObstructionToJavaScriptSessionService", e)
                    }
                }
                // Sent after every child has been tried, even if some failed.
                bridgeView.a(JsonObject(), "onSdkLoaded")
                */
            }
            3 -> {
                // Kind 3 is left out (README): ads SDK internals w62.g and xr0 are not in the stand-ins; nothing builds kind 3.
                /*
                return m72.a((receiver as w62).g, param1 as View, param2 as xr0)
                */
            }
            else -> return (receiver as suspend (tx0, m6) -> Any?).invoke(param1 as tx0, param2 as m6)
        }
        return Unit
    }
}
