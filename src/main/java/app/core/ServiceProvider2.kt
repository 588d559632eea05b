@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.compose.material3.DefaultModalWideNavigationRailOverride
import androidx.compose.material3.DefaultWideNavigationRailOverride
import androidx.compose.material3.Typography
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.vector.GroupComponent
import androidx.compose.ui.graphics.vector.PathComponent
import androidx.window.layout.WindowInfoTracker
import androidx.work.Worker
// import com.unity3d.ads.adplayer.WebViewAdPlayer (left out with kind 21, see below)
// import com.unity3d.ads.core.domain.WebViewScreenCapture (left out with kind 22, see below)
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class ServiceProvider2(
    val kind: Byte
) : Function0<Any?> {

    /**
     * A kind of 27 has no branch of its own, so invoke() on this instance always reaches the else
     * branch and throws.
     */
    constructor(worker: Worker) : this(27)

    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> Typography()
            1 -> UUID.randomUUID().toString()
            2 -> {
                val unit = TimeUnit.SECONDS
                // Each phase is limited to 3 s and the whole call to 5 s. There is no retry on
                // connection failure, so an unreachable host fails within about 5 s.
                OkHttpClient.Builder()
                    .connectTimeout(3L, unit)
                    .readTimeout(3L, unit)
                    .writeTimeout(3L, unit)
                    .callTimeout(5L, unit)
                    .retryOnConnectionFailure(false)
                    .build()
            }
            3 -> {
                val queue = LinkedBlockingQueue<Runnable>()
                val threadFactory = NamedThreadFactory(10)
                // One thread and an unbounded queue mean tasks run one at a time, in submission
                // order. Extra tasks queue up rather than being rejected.
                val executor = ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, queue, threadFactory)
                // This lets the single thread exit after 30 s idle instead of living on.
                executor.allowCoreThreadTimeOut(true)
                executor
            }
            4 -> Unit
            5 -> mutableIntStateOf(0)
            6 -> mutableIntStateOf(0)
            7 -> mutableStateOf(false)
            8 -> mutableIntStateOf(-1)
            9 -> mutableStateOf(VodFilterType.VOD_GRID)
            10 -> mutableIntStateOf(0)
            11 -> mutableStateOf(false)
            12 -> mutableIntStateOf(0)
            13 -> mutableIntStateOf(0)
            14 -> mutableStateOf(false)
            15 -> mutableIntStateOf(0)
            16 -> mutableIntStateOf(0)
            17 -> mutableStateOf(false)
            18 -> Unit
            19 -> GroupComponent()
            20 -> PathComponent()
            // Kinds 21 and 22 are left out (README): Unity Ads' WebViewAdPlayer and WebViewScreenCapture lambdas under obfuscated names, which no real member name reaches; nothing builds kinds 21 and 22.
            /* 21 -> WebViewAdPlayer.PfSP7hRQTHFRgfwFv1()
            22 -> WebViewScreenCapture.fqgfJP0XvsUMBqsh4U() */
            23 -> DefaultWideNavigationRailOverride
            24 -> DefaultModalWideNavigationRailOverride
            25 -> UUID.randomUUID()
            26 -> {
                // Picks the window backend matching the vendor extension level; null when unavailable.
                // This is androidx.window's own lazy extension backend (WindowInfoTracker): it
                // probes the class loader's layout component, checks levels highest first (9, 6,
                // 2, 1, else the base backend), and gives null on any Throwable. The layout
                // component type is provided by the device, not by a library jar, so the probe
                // cannot be written out here.
                WindowInfoTracker.extensionBackend
            }
            else -> throw IllegalStateException(
                "Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`"
            )
        }
    }
}
