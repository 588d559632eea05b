/*
 * Runs process startup: attachBaseContext and onCreate chain uncaught-exception handlers, start a
 * watchdog thread and record named startup stages, while onCreate also reports a previous launch
 * that stopped before the "started" stage or was killed for integrity reasons, reading both from
 * the "sec_state" preferences. After Hilt injection in super.onCreate, it warms lazily injected
 * dependencies on background coroutines, registers lifecycle observers, starts status monitoring
 * and proxy setup, and creates notification channels. It also supplies WorkManager's
 * configuration, with the Hilt worker factory and dedicated low-priority thread pools.
 */
package cv.tvplus

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.core.AnrDiagnostics
import app.core.AppConfig
import app.core.AppForegroundTracker
import app.core.BaseUrlProvider
import app.core.CdnConfigRepository
import app.core.CrashReporter2
import app.core.IpAddressProvider
import app.core.IspBypassDns
import app.core.LocalProxyManager
import app.core.ProcessDiagnostics
import app.core.SettingsStore
import app.core.StartupTask
import app.core.SwitchRunnable
import app.core.TamperDetector
import app.core.TaskRunner2
import core.ChainedExceptionHandler
import core.ErrorReporter
import core.HealthChecks
import core.MainThreadHook
import core.MainThreadRunnable
import core.ReportSeverity
import cv.tvplus.data.repository.BackgroundConfigRepository
import cv.tvplus.utils.FCMTestHelper
import cv.tvplus.utils.FCMTokenManager
import dagger.hilt.android.HiltAndroidApp
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Application class for CVTV.
 */
@HiltAndroidApp
class CVTVApplication : Hilt_CVTVApplication(), Configuration.Provider {

    /**
     * These dagger.Lazy fields build nothing until get() is called, so onCreate can run the first
     * get() for each one on a background coroutine instead of during injection.
     */
    @Inject lateinit var baseUrlProvider: dagger.Lazy<BaseUrlProvider>
    @Inject lateinit var cdnNodesConfigManager: dagger.Lazy<CdnConfigRepository>
    @Inject lateinit var backgroundConfigRepository: dagger.Lazy<BackgroundConfigRepository>
    @Inject lateinit var dohDns: dagger.Lazy<IspBypassDns>
    @Inject lateinit var workerFactory: dagger.Lazy<HiltWorkerFactory>
    @Inject lateinit var secureStorage: dagger.Lazy<SettingsStore>
    /**
     * These three are injected directly, so they already exist after super.onCreate, and onCreate
     * reads and writes their mutable state without calling get().
     */
    @Inject lateinit var appLifecycleManager: AppForegroundTracker
    @Inject lateinit var smtProxyManager: LocalProxyManager
    @Inject lateinit var fcmTokenManager: dagger.Lazy<FCMTokenManager>
    @Inject lateinit var fcmTestHelper: dagger.Lazy<FCMTestHelper>
    @Inject lateinit var userStatusManager: IpAddressProvider

    /**
     * Only logs the failure; because the scope uses a SupervisorJob, one failed launch does not
     * cancel the other startup coroutines.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Log.e("CVTVApplication", "Coroutine exception", throwable)
    }

    /**
     * Launches that pass no dispatcher run on Dispatchers.IO; lazy delays creating the scope until
     * the first launch.
     */
    private val applicationScope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.IO + coroutineExceptionHandler)
    }

    // Small low-priority pool for startup work that must stay off the main thread.
    private val deferredStartupDispatcher: ExecutorCoroutineDispatcher by lazy {
        // Gives each of the two threads a distinct name suffix, for example cvtv-startup-bg-1 and
        // cvtv-startup-bg-2.
        val counter = AtomicInteger(0)
        val executor = Executors.newFixedThreadPool(2) { r ->
            Thread({
                // Process.setThreadPriority with one argument changes the calling thread, so it
                // has to run inside the new thread before the task, not in the factory.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND)
                // Daemon threads do not keep the process's JVM alive.
                r.run()
            }, "cvtv-startup-bg-${counter.incrementAndGet()}").apply { isDaemon = true }
        }
        // Wraps the pool so launch(deferredStartupDispatcher) runs coroutines on these two
        // background threads.
        executor.asCoroutineDispatcher()
    }

    /**
     * WorkManager's internal tasks and worker bodies get separate pools, so neither kind of work
     * waits for threads held by the other.
     */
    private val workManagerTaskExecutor: ExecutorService by lazy { backgroundPool("WM.task-bg") }
    private val workManagerWorkerExecutor: ExecutorService by lazy { backgroundPool("WM.worker-bg") }

    /**
     * Each read builds a new Configuration, but the executors are lazy properties, so every build
     * reuses the same two pools; workerFactory.get() lets Hilt supply the workers' constructor
     * dependencies.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory.get())
            .setTaskExecutor(workManagerTaskExecutor)
            .setExecutor(workManagerWorkerExecutor)
            .build()

    private fun backgroundPool(name: String): ExecutorService {
        val counter = AtomicInteger(0)
        // Uses one thread fewer than the core count, clamped to between 2 and 4: 8 cores give 7,
        // capped at 4; 4 cores give 3; 2 cores give 1, raised to 2.
        val threads = maxOf(2, minOf(Runtime.getRuntime().availableProcessors() - 1, 4))
        return Executors.newFixedThreadPool(threads) { r ->
            Thread({
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND)
                r.run()
            }, "$name-${counter.incrementAndGet()}").apply { isDaemon = true }
        }
    }

    private fun preloadCdnNodesConfig() {
        applicationScope.launch {
            // A failed refresh is swallowed here, so it never reaches the coroutine exception
            // handler.
            try { cdnNodesConfigManager.get().refreshConfig() } catch (e: Exception) {}
        }
    }

    private fun preloadBackgroundConfig() {
        applicationScope.launch {
            try {
                // The four calls run one after another and share a single 10-second limit; on
                // timeout withTimeoutOrNull returns null and skips the calls not yet made, and the
                // return values are never used.
                withTimeoutOrNull(10000L) {
                    backgroundConfigRepository.get().getActiveEventName()
                    backgroundConfigRepository.get().getBackgroundUrl()
                    backgroundConfigRepository.get().getLogoUrl()
                    backgroundConfigRepository.get().getLogoWhiteUrl()
                }
            } catch (e: Exception) {}
        }
    }

    /**
     * Picks the primary health-check URL, or AppConfig's HEALTH_CHECK_URL when that is null, and
     * passes it with the fallback URLs and timeout to the checker; exceptions are dropped.
     * onCreate runs it on the deferred startup pool.
     */
    suspend fun performStartupHealthCheck() {
        val cdnNodesConfig = cdnNodesConfigManager.get()
        try {
            HealthChecks.checker.check(
                cdnNodesConfig.primaryHealthCheckUrl ?: AppConfig.get("HEALTH_CHECK_URL"),
                cdnNodesConfig.fallbackHealthCheckUrl,
                cdnNodesConfig.getApiBaseUrl(),
                cdnNodesConfig.fallbackApiBaseUrl,
                cdnNodesConfig.healthCheckTimeoutMs,
            )
        } catch (e: Exception) {
        }
    }

    private fun createFcmImportantChannel(manager: NotificationManager) {
        // getNotificationChannel returns null for an unknown ID, so the channel is built only
        // once; creating an existing ID again changes only its name and description, not its sound
        // or vibration.
        val existing = manager.getNotificationChannel("cvtv_notifications_important_v2")
        if (existing == null) {
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val attributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            val channel = NotificationChannel(
                "cvtv_notifications_important_v2",
                "CVTV Notifications (Important)",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = "Important - CVTV Alerts"
            channel.enableLights(true)
            channel.enableVibration(true)
            // Uses the device's default notification sound, with notification usage attributes.
            channel.setSound(soundUri, attributes)
            manager.createNotificationChannel(channel)
        }
    }

    private fun createFcmGeneralChannel(manager: NotificationManager) {
        val existing = manager.getNotificationChannel("cvtv_notifications_general_v4")
        if (existing == null) {
            // High importance but silent: lights, vibration and sound (setSound(null, null)) are
            // all off, while the badge and full lock-screen display stay on.
            val channel = NotificationChannel(
                "cvtv_notifications_general_v4",
                "CVTV Notifications (General)",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = "General - CVTV notifications"
            channel.enableLights(false)
            channel.enableVibration(false)
            channel.setShowBadge(true)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            channel.setSound(null, null)
            manager.createNotificationChannel(channel)
        }
    }

    private fun createFcmAppUpdateChannel(manager: NotificationManager) {
        val existing = manager.getNotificationChannel("cvtv_app_update_v50")
        if (existing == null) {
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val attributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            // Built like the important channel, with the badge and full lock-screen display also
            // enabled.
            val channel = NotificationChannel(
                "cvtv_app_update_v50",
                "CVTV App Update",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = "Alerts you when a new version of CVTV is available"
            channel.enableLights(true)
            channel.enableVibration(true)
            channel.setShowBadge(true)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            channel.setSound(soundUri, attributes)
            manager.createNotificationChannel(channel)
        }
    }

    private fun createFcmNotificationChannel() {
        // Returns without creating any channel when the service is unavailable.
        val manager = getSystemService(NotificationManager::class.java) ?: return
        createFcmImportantChannel(manager)
        createFcmGeneralChannel(manager)
        createFcmAppUpdateChannel(manager)
        // The three channels are created right away on the calling thread, before onCreate goes
        // on; removing old IDs is not urgent, so it runs on the background pool.
        applicationScope.launch(deferredStartupDispatcher) {
            deleteObsoleteFcmChannels(manager)
        }
    }

    fun deleteObsoleteFcmChannels(manager: NotificationManager) {
        // None of these IDs matches the three channels created above, so this loop can never
        // remove a live channel; an ID is deleted only if it exists.
        for (channelId in listOf(
            "cvtv_notifications",
            "cvtv_notifications_v2",
            "cvtv_notifications_general_v2",
            "cvtv_notifications_general_v3",
            "cvtv_notifications_silent_v2",
            "cvtv_foreground_service",
            "test_notifications"
        )) {
            if (manager.getNotificationChannel(channelId) != null) {
                manager.deleteNotificationChannel(channelId)
            }
        }
    }

    /**
     * Runs before onCreate and before Hilt injection, so it can use only static helpers and the
     * given context.
     */
    public override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        // Crash reporting for failures that happen before onCreate and before any Hilt component exists.
        if (ProcessDiagnostics.exitInfoRecorded.compareAndSet(false, true)) {
            // applicationContext can still be null this early, so the raw context is used instead.
            val appCtx = context.applicationContext ?: context
            val previous = Thread.getDefaultUncaughtExceptionHandler()
            // The new handler receives the previous default handler, which keeps the existing
            // chain; compareAndSet makes sure it is installed once per process.
            Thread.setDefaultUncaughtExceptionHandler(
                CrashReporter2(previous, appCtx, 1.toByte())
            )
        }
        ProcessDiagnostics.recordStartupStage(context, "attach")
        try {
            // A failure here is ignored, so the later "armed" stage is still recorded and startup
            // goes on.
            TamperDetector.startMonitor(context.applicationContext ?: context, null)
        } catch (e: Throwable) {
        }
        ProcessDiagnostics.recordStartupStage(context, "armed")
    }

    override fun onCreate() {
        ProcessDiagnostics.recordStartupStage(this, "oncreate-enter")
        // Hilt injects the @Inject fields inside super.onCreate, so no injected field may be used
        // above this line.
        super.onCreate()
        ProcessDiagnostics.recordStartupStage(this, "super-done")
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        // Each install wraps whatever handler is current, including the one set in
        // attachBaseContext, so handlers stack up instead of replacing each other.
        Thread.setDefaultUncaughtExceptionHandler(ChainedExceptionHandler(previousHandler))
        // Each compareAndSet guard lets its setup block run only once, even if this code is
        // reached again in the same process.
        if (MainThreadHook.installed.compareAndSet(false, true)) {
            Handler(Looper.getMainLooper()).post(MainThreadRunnable(6.toByte()))
        }
        if (ErrorReporter.handlerInstalled.compareAndSet(false, true)) {
            val appCtx = applicationContext
            val previous = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(
                CrashReporter2(previous, appCtx, 0.toByte())
            )
        }
        if (ErrorReporter.pendingUploadStarted.compareAndSet(false, true)) {
            val appCtx = applicationContext
            ErrorReporter.executor.execute(StartupTask(appCtx, 5.toByte()))
        }
        if (AnrDiagnostics.reported.compareAndSet(false, true)) {
            val watchdogContext = applicationContext ?: this
            val mainHandler = Handler(Looper.getMainLooper())
            val ticks = AtomicInteger(0)
            // The same ticks counter and main-thread Handler are handed to the watchdog runnable,
            // so the runnable posted to the main thread and the watchdog thread share state.
            val tick = SwitchRunnable(ticks, 5.toByte())
            val thread = Thread(
                TaskRunner2(ticks, mainHandler, tick, watchdogContext, 0.toByte()),
                "anr-watchdog"
            )
            // A daemon thread at minimum priority does not keep the process alive and yields to
            // app work.
            thread.isDaemon = true
            thread.priority = Thread.MIN_PRIORITY
            thread.start()
        }
        // Report a previous launch that never reached the "started" stage.
        run {
            try {
                val prefs = getSharedPreferences("sec_state", Context.MODE_PRIVATE)
                // With no stored stage, for example on a first launch, return@run leaves the block
                // and skips all reporting.
                val stage = prefs.getString("startup_prev_stage", null) ?: return@run
                val trail = prefs.getString("startup_prev_trail", "") ?: ""
                val earlyCrash = prefs.getString("startup_prev_crash", null)
                // "started" is the last stage onCreate records, so the previous launch finished
                // startup and the failure streak goes back to 0.
                if (stage == "started") {
                    prefs.edit().putInt("startup_fail_streak", 0).apply()
                    return@run
                }
                val stageAt = prefs.getLong("startup_prev_at", 0L)
                // Counts consecutive launches that stopped early; a stored 1 becomes 2 here, which
                // raises the severity to CRITICAL below.
                val failStreak = prefs.getInt("startup_fail_streak", 0) + 1
                val failedVersion = prefs.getInt("startup_prev_version", -1)
                prefs.edit().putInt("startup_fail_streak", failStreak).apply()
                // True when the previous launch stopped at a stage recorded before onCreate
                // installs its own handlers.
                val preReporter = stage == "attach" || stage == "rasp-arm" || stage == "armed" ||
                        stage == "oncreate-enter"
                val exitInfo = ProcessDiagnostics.getLastExitInfo(this)
                val diagnostics = ProcessDiagnostics.getMemorySnapshot(this)
                // An expected exit resets the streak and sends no report.
                if (ProcessDiagnostics.isExpectedExit(exitInfo)) {
                    prefs.edit().putInt("startup_fail_streak", 0).apply()
                } else if (exitInfo != null || failStreak >= 2) {
                    val timing = ProcessDiagnostics.parseStartupTrail(trail)
                    val reasonSuffix = if (exitInfo != null) " (${exitInfo["reason"]})" else ""
                    val timingSuffix = if (timing != null) {
                        " after ${timing.startMillis}ms, slowest step ${timing.text} ${timing.durationMillis}ms"
                    } else {
                        ""
                    }
                    // With stage 'preload', no exit info and no timing, this reads: previous
                    // launch died during startup at stage 'preload'.
                    val message = "previous launch died during startup at stage '$stage'$reasonSuffix$timingSuffix"
                    // Crashlytics errors are swallowed so that the ErrorReporter report below is
                    // still sent.
                    try {
                        val crashlytics = FirebaseCrashlytics.getInstance()
                        crashlytics.setCustomKey("startup_died_at", stage)
                        crashlytics.setCustomKey("startup_trail", trail)
                        crashlytics.setCustomKey("startup_fail_streak", failStreak)
                        exitInfo?.get("reason")?.let { crashlytics.setCustomKey("startup_exit_reason", it.toString()) }
                        exitInfo?.get("description")?.let { crashlytics.setCustomKey("startup_exit_desc", it.toString()) }
                        crashlytics.log("$message; trail=$trail")
                        crashlytics.sendUnsentReports()
                    } catch (e: Throwable) {
                    }
                    val severity = if (failStreak >= 2) ReportSeverity.CRITICAL else ReportSeverity.WARNING
                    val details = buildMap<String, Any?> {
                        put("stage", stage)
                        put("trail", trail)
                        put("streak", failStreak)
                        put("stage_at", stageAt)
                        // If the stored time is ahead of the clock, the negative gap is recorded
                        // as 0; a missing time (0) makes this the current epoch milliseconds.
                        val deadFor = System.currentTimeMillis() - stageAt
                        put("dead_for_ms", if (deadFor < 0L) 0L else deadFor)
                        put("pre_reporter", preReporter)
                        put("failed_version", failedVersion)
                        if (earlyCrash != null) {
                            put("early_crash", earlyCrash)
                        }
                        put("upgraded_since", failedVersion != 579)
                        put("abi", Build.SUPPORTED_ABIS.joinToString())
                        if (timing != null) {
                            put("startup_total_ms", timing.startMillis)
                            put("pre_app_ms", timing.endMillis)
                            put("slowest_step", timing.text)
                            put("slowest_step_ms", timing.durationMillis)
                        }
                        // putAll goes after the fixed keys, so a diagnostics key with the same
                        // name replaces the value above; exit fields get an "exit_" prefix, which
                        // keeps them from clashing.
                        @Suppress("UNCHECKED_CAST")
                        putAll(diagnostics as Map<String, Any?>)
                        if (exitInfo != null) {
                            for ((key, value) in exitInfo) {
                                put("exit_$key", value)
                            }
                        }
                        if (exitInfo == null) {
                            put("exit_info", "unavailable below API 30 (this device: ${Build.VERSION.SDK_INT})")
                        }
                    }
                    // A stored early crash trace is preferred over the trace from the exit info.
                    val trace = earlyCrash ?: exitInfo?.get("trace")?.toString()
                    ErrorReporter.report(this, "startup_failure", severity, message, details, trace)
                }
            } catch (e: Throwable) {
            }
        }
        ProcessDiagnostics.recordStartupStage(this, "oncreate")
        // Report an integrity kill recorded during the previous launch.
        try {
            val prefs = getSharedPreferences("sec_state", Context.MODE_PRIVATE)
            val killReason = prefs.getString("pending_kill_reason", null)
            if (killReason != null) {
                val killedAt = prefs.getLong("pending_kill_at", 0L)
                // The keys are removed before anything is reported, so each kill is reported at
                // most once, even if Crashlytics then throws.
                prefs.edit().remove("pending_kill_reason").remove("pending_kill_at").apply()
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.setCustomKey("integrity_kill_reason", killReason)
                crashlytics.setCustomKey("integrity_kill_at", killedAt)
                crashlytics.recordException(SecurityException("integrity kill on previous launch: $killReason"))
                crashlytics.sendUnsentReports()
            }
        } catch (e: Throwable) {
        }
        // The health check runs on the low-priority startup pool, off the main thread.
        applicationScope.launch(deferredStartupDispatcher) {
            performStartupHealthCheck()
        }
        ProcessDiagnostics.recordStartupStage(this, "preload")
        applicationScope.launch {
            // get() forces construction on an IO thread; the value is not used.
            secureStorage.get()
        }
        applicationScope.launch {
            // Both are built one after the other in the same coroutine, the DNS resolver first.
            dohDns.get()
            baseUrlProvider.get()
        }
        preloadCdnNodesConfig()
        preloadBackgroundConfig()
        val lifecycleManager = appLifecycleManager
        // The isRegistered flag makes sure the observer and the activity callbacks are added only
        // once.
        if (!lifecycleManager.isRegistered) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleManager)
            lifecycleManager.application.registerActivityLifecycleCallbacks(lifecycleManager)
            lifecycleManager.isRegistered = true
        }
        val statusManager = userStatusManager
        val monitorJob = statusManager.monitorJob
        // A new monitor starts only when there is no job or the old one has finished; the start
        // time and the monitoring flag are set before the launch, and the job lives in the
        // manager's own scope.
        if (monitorJob == null || !monitorJob.isActive) {
            statusManager.monitorStartedAt = System.currentTimeMillis()
            statusManager.isMonitoring.value = true
            statusManager.monitorJob = statusManager.scope.launch {
                statusManager.monitorStatus()
            }
        }
        try {
            val proxyManager = smtProxyManager
            // Proxy setup starts only if it has neither finished nor failed before, and it runs in
            // the proxy manager's own scope.
            if (!proxyManager.initialized && !proxyManager.initFailed) {
                proxyManager.scope.launch {
                    proxyManager.initProxy()
                }
            }
        } catch (e: Exception) {
        }
        createFcmNotificationChannel()
        // Separate launches mean a failure building one helper does not stop the other from being
        // built.
        applicationScope.launch(deferredStartupDispatcher) {
            fcmTokenManager.get()
        }
        applicationScope.launch(deferredStartupDispatcher) {
            fcmTestHelper.get()
        }
        // The last stage recorded; on the next launch, finding this stage means this startup
        // finished.
        ProcessDiagnostics.recordStartupStage(this, "started")
    }

    // Unregistering a receiver that was never registered is reported instead of crashing.
    override fun unregisterReceiver(receiver: BroadcastReceiver?) {
        try {
            super.unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
            // Only the "Receiver not registered" case is absorbed; the match is case-sensitive,
            // and a null message or any other text rethrows.
            val message = e.message
            if (message == null || !message.contains("Receiver not registered", false)) {
                throw e
            }
            try {
                // Recorded as a non-fatal; a failure while recording is ignored.
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e1: Throwable) {
            }
        }
    }
}
