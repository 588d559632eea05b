/*
 * Computes window and screen bounds and builds WindowMetrics from them, runs post-migration SQL on
 * the WorkSpec table, registers Firebase transport encoders, and provides no-op Glide and
 * appcompat menu callbacks. It also checks which of two servers is reachable, reads and saves
 * passwords through Credential Manager, and sends OMID bridge calls into a WebView. One class does
 * all of this, and several methods pick their behavior from the variant byte. The companion holds
 * a fixed instance per variant, and forSdk picks the bounds instance by API level, which
 * createForActivity and createForMainActivity rely on. The file-level suppression lets this code
 * reference library declarations that are not public, such as the datatransport encoders.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import android.app.Activity
import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.os.CancellationSignal
import android.os.Looper
import android.text.TextUtils
import android.view.DisplayCutout
import android.view.WindowManager
import android.webkit.WebView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.credentials.CreatePasswordRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProviderFactory
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.GetPasswordOption
import androidx.credentials.PasswordCredential
import androidx.credentials.exceptions.CreateCredentialCancellationException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialProviderConfigurationException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException
import androidx.credentials.exceptions.NoCredentialException
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.window.core.Bounds
import androidx.window.layout.WindowMetrics
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import com.google.android.datatransport.cct.internal.AutoBatchedLogRequestEncoder
import com.google.android.datatransport.runtime.AutoProtoEncoderDoNotUseEncoder
import cv.tvplus.MainActivity
import com.google.firebase.encoders.config.Configurator
import com.google.firebase.encoders.config.EncoderConfig
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The variant byte is the only state and never changes. getWindowBounds, onPostMigrate and
 * configure branch on it, and every other method behaves the same for all variants.
 */
class WindowHelper(
    val variant: Byte,
) : Configurator,
    BoundsCalculator,
    ContextualFactory,
    NavigationArgs,
    ResourceTranscoder<Any, Any>,
    MenuPresenter.Callback,
    Lifecycle,
    AutoMigrationSpec {

    // Always creates variant 16, whatever the argument.
    constructor(ignored: Int) : this(16.toByte())

    /**
     * Variant 4 serves API 27 and below, variant 5 serves API 28, and every other variant uses the
     * hidden window configuration. Each branch returns a new Rect that the caller may change.
     */
    override fun getWindowBounds(activity: Activity): Rect {
        return when (variant) {
            4.toByte() -> {
                val bounds = Rect()
                val display = activity.windowManager.defaultDisplay
                display.getRectSize(bounds)

                // In multi-window mode the bounds from getRectSize are returned as they are.
                // Otherwise the navigation bar is added back on the side where it closes the gap
                // to the real display size.
                if (!activity.isInMultiWindowMode) {
                    val realPoint = Point()
                    display.getRealSize(realPoint)

                    var navigationBarSize = 0
                    val resources = activity.resources
                    val navBarId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    // If the dimension is not found, the size stays 0 and both checks below then
                    // leave the bounds unchanged.
                    if (navBarId > 0) navigationBarSize = resources.getDimensionPixelSize(navBarId)

                    // For example, with a real height of 2340, a bottom of 2214 and a 126 px bar,
                    // 2214 + 126 = 2340, so the bottom becomes 2340. Only one edge is extended,
                    // and the bottom is checked first.
                    if (bounds.bottom + navigationBarSize == realPoint.y) {
                        bounds.bottom += navigationBarSize
                    } else if (bounds.right + navigationBarSize == realPoint.x) {
                        bounds.right += navigationBarSize
                    }
                }
                bounds
            }

            // Starts from the bounds held in the hidden configuration, then corrects for the
            // navigation bar and, if the result is still smaller than the display, for the display
            // cutout.
            5.toByte() -> {
                val currentWindowBounds = Rect()
                val configuration = activity.resources.configuration

                try {
                    val windowConfigurationField = Configuration::class.java.getDeclaredField("windowConfiguration")
                    windowConfigurationField.isAccessible = true
                    val windowConfig = windowConfigurationField.get(configuration)!!

                    // Multi-window uses getBounds and full screen uses getAppBounds, matching the
                    // multi-window check applied below.
                    val boundsResult =
                        if (activity.isInMultiWindowMode) {
                            val m = windowConfig.javaClass.getDeclaredMethod("getBounds")
                            m.invoke(windowConfig)!!
                        } else {
                            val m = windowConfig.javaClass.getDeclaredMethod("getAppBounds")
                            m.invoke(windowConfig)!!
                        }
                    currentWindowBounds.set(boundsResult as Rect)
                } catch (e: Exception) {
                    // Only reflection failures fall back to the display's rect size; any other
                    // exception propagates to the caller.
                    if (e is NoSuchFieldException ||
                        e is NoSuchMethodException ||
                        e is IllegalAccessException ||
                        e is InvocationTargetException
                    ) {
                        val defaultDisplay = activity.windowManager.defaultDisplay
                        defaultDisplay.getRectSize(currentWindowBounds)
                    } else {
                        throw e
                    }
                }

                val defaultDisplay = activity.windowManager.defaultDisplay
                val usableScreenSize = Point()
                defaultDisplay.getRealSize(usableScreenSize)

                if (!activity.isInMultiWindowMode) {
                    var navigationBarHeight = 0
                    val resources = activity.resources
                    val navigationBarId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    if (navigationBarId > 0) {
                        navigationBarHeight = resources.getDimensionPixelSize(navigationBarId)
                    }

                    // The third case covers a bar on the left. If left equals the bar height, say
                    // 126, then left becomes 0. No edge changes when the bar sits on none of these
                    // sides.
                    if (currentWindowBounds.bottom + navigationBarHeight == usableScreenSize.y) {
                        currentWindowBounds.bottom += navigationBarHeight
                    } else if (currentWindowBounds.right + navigationBarHeight == usableScreenSize.x) {
                        currentWindowBounds.right += navigationBarHeight
                    } else {
                        if (currentWindowBounds.left == navigationBarHeight) currentWindowBounds.left = 0
                    }
                }

                // The cutout step runs only when the window is still smaller than the real display
                // and not in multi-window mode.
                if ((currentWindowBounds.width() < usableScreenSize.x || currentWindowBounds.height() < usableScreenSize.y) &&
                    !activity.isInMultiWindowMode
                ) {
                    var displayCutout: DisplayCutout? = null
                    try {
                        // Reads the hidden DisplayInfo to get the display cutout.
                        val displayInfoClass = Class.forName("android.view.DisplayInfo")
                        val constructor = displayInfoClass.getConstructor()
                        constructor.isAccessible = true
                        val displayInfo = constructor.newInstance()

                        val getDisplayInfo = defaultDisplay.javaClass.getDeclaredMethod("getDisplayInfo", displayInfo.javaClass)
                        getDisplayInfo.isAccessible = true
                        getDisplayInfo.invoke(defaultDisplay, displayInfo)

                        val displayCutoutField = displayInfo.javaClass.getDeclaredField("displayCutout")
                        displayCutoutField.isAccessible = true
                        val displayCutoutObj = displayCutoutField.get(displayInfo)

                        if (displayCutoutObj is DisplayCutout) {
                            displayCutout = displayCutoutObj
                        }
                    } catch (e: Exception) {
                        // When a reflection step fails, displayCutout stays null and the cutout
                        // correction is skipped; any other exception propagates.
                        if (e !is ClassNotFoundException &&
                            e !is NoSuchMethodException &&
                            e !is NoSuchFieldException &&
                            e !is IllegalAccessException &&
                            e !is InvocationTargetException &&
                            e !is InstantiationException
                        ) {
                            throw e
                        }
                    }

                    // An edge moves only when its gap to the display edge equals that side's safe
                    // inset. For example, top 80 with safeInsetTop 80 gives top 0, and a right
                    // edge 1000 on a 1080 px display with safeInsetRight 80 becomes 1080.
                    if (displayCutout != null) {
                        if (currentWindowBounds.left == displayCutout!!.safeInsetLeft) currentWindowBounds.left = 0
                        if (usableScreenSize.x - currentWindowBounds.right == displayCutout!!.safeInsetRight) currentWindowBounds.right += displayCutout!!.safeInsetRight
                        if (currentWindowBounds.top == displayCutout!!.safeInsetTop) currentWindowBounds.top = 0
                        if (usableScreenSize.y - currentWindowBounds.bottom == displayCutout!!.safeInsetBottom) currentWindowBounds.bottom += displayCutout!!.safeInsetBottom
                    }
                }
                currentWindowBounds
            }

            else -> {
                val configuration = activity.resources.configuration
                try {
                    val windowConfigurationField = Configuration::class.java.getDeclaredField("windowConfiguration")
                    windowConfigurationField.isAccessible = true
                    val windowConfig = windowConfigurationField.get(configuration)!!
                    val m = windowConfig.javaClass.getDeclaredMethod("getBounds")
                    // Copies the configuration's Rect so that callers can change the result
                    // without touching the configuration's own object.
                    Rect(m.invoke(windowConfig)!! as Rect)
                } catch (e: Exception) {
                    if (e is NoSuchFieldException ||
                        e is NoSuchMethodException ||
                        e is IllegalAccessException ||
                        e is InvocationTargetException
                    ) {
                        // If the hidden field or method can't be reached, the API 28 calculation
                        // is used instead.
                        INSTANCE_5.getWindowBounds(activity)
                    } else {
                        throw e
                    }
                }
            }
        }
    }

    /**
     * Runs after the automatic migration. Variant 28 fixes up the periodic-work columns; every
     * other variant turns a last_enqueue_time of 0 into -1.
     */
    override fun onPostMigrate(db: SupportSQLiteDatabase) {
        when (variant) {
            28.toByte() -> {
                // Rows that have been enqueued before and have an interval get period_count 1.
                db.execSQL("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0")
                val values = ContentValues(1)
                values.put("last_enqueue_time", System.currentTimeMillis())
                // Periodic rows that were never enqueued get the current time in milliseconds, so
                // they are no longer stored with 0.
                db.update("WorkSpec", 3, values, "last_enqueue_time = 0 AND interval_duration <> 0 ", arrayOf<Any>())
            }

            else -> db.execSQL("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0")
        }
    }

    /**
     * Each listener is told it has started as soon as it registers. No list is kept, so
     * removeListener has nothing to undo.
     */
    override fun addListener(listener: LifecycleListener) {
        listener.onStart()
    }

    override fun removeListener(listener: LifecycleListener) {
    }

    override fun onCloseMenu(fragment: MenuBuilder, viewDestroyed: Boolean) {
    }

    /**
     * Returning false tells the menu that the submenu open was not handled here.
     */
    override fun onOpenSubMenu(identifier: MenuBuilder): Boolean = false

    /**
     * Returns metrics for an Activity, for an InputMethodService, or for a context whose wrapper
     * chain ends in a plain context while the original is an Application. Density comes from the
     * passed NavigationArgs.
     */
    override fun createForContext(
        context: Context,
        density: NavigationArgs,
    ): WindowMetrics? {
        // Unwraps to the nearest Activity or InputMethodService; otherwise keeps the given context.
        var current = context
        // If the walk reaches a non-wrapper, current goes back to the original context. For
        // example, an Application wrapping a base context ends here with current as the
        // Application itself, which is then matched below. If baseContext is null, the walk stops
        // at that wrapper.
        while (true) {
            if (current !is ContextWrapper) {
                current = context
                break
            }
            if (current is Activity || current is InputMethodService) {
                break
            }
            val baseContext = current.baseContext ?: break
            current = baseContext
        }

        return when (current) {
            is Activity -> createForActivity(current, density)
            is InputMethodService, is Application -> {
                // The window manager comes from the original context, and the bounds are the full
                // real display size starting at 0,0.
                val windowManager = context.getSystemService("window") as WindowManager
                val display = windowManager.defaultDisplay
                val screenSize = Point()
                display.getRealSize(screenSize)
                val bounds = Rect(0, 0, screenSize.x, screenSize.y)
                WindowMetrics(bounds, density.getDensity(context))
            }

            else -> {
                // Any other context, such as a plain ContextWrapper, is passed to
                // Errors.illegalArgument, and this branch yields null.
                Errors.illegalArgument("Must provide a UiContext or Application Context")
                null
            }
        }
    }

    /**
     * The bounds come from the calculator that forSdk picks for the running API level, and the
     * density comes from the given NavigationArgs.
     */
    override fun createForActivity(
        activity: Activity,
        density: NavigationArgs,
    ): WindowMetrics {
        val screenBounds = forSdk().getWindowBounds(activity)
        return WindowMetrics(
            Bounds(screenBounds),
            density.getDensity(activity),
        )
    }

    /**
     * Same as createForActivity, except that it asks the selected calculator for screen bounds
     * instead of window bounds.
     */
    override fun createForMainActivity(
        activity: MainActivity,
        density: NavigationArgs,
    ): WindowMetrics {
        val windowBounds = forSdk().getScreenBounds(activity)
        return WindowMetrics(
            Bounds(windowBounds),
            density.getDensity(activity),
        )
    }

    override fun getDensity(context: Context): Float = context.resources.displayMetrics.density

    /**
     * Always returns the full real size of the default display, with no adjustment for bars or
     * cutouts.
     */
    override fun getScreenBounds(activity: MainActivity): Rect {
        val windowManager = activity.getSystemService("window") as WindowManager
        val display = windowManager.defaultDisplay
        val screenSize = Point()
        display.getRealSize(screenSize)
        return Rect(0, 0, screenSize.x, screenSize.y)
    }

    /**
     * Returns the resource unchanged, so input and output are the same object.
     */
    override fun transcode(m: Resource<Any>, density: Options): Resource<Any> {
        return m
    }

    override fun configure(builder: EncoderConfig<*>) {
        when (variant) {
            // Each record type and its value type share one encoder instance. Variant 1 registers
            // the ten cct log-request records (BatchedLogRequest, LogRequest, ClientInfo,
            // AndroidClientInfo, LogEvent, ComplianceData, ExternalPrivacyContext,
            // ExternalPRequestContext, NetworkConnectionInfo, ExperimentIds, each with its AutoValue
            // type); the others register the seven transport-metrics events (ProtoEncoderDoNotUse,
            // ClientMetrics, TimeWindow, LogSourceMetrics, LogEventDropped, GlobalMetrics,
            // StorageMetrics). Those encoders and AutoValue types are package-private in the
            // library, so its own configurators make the same registrations.
            1.toByte() -> AutoBatchedLogRequestEncoder.CONFIG.configure(builder)

            else -> AutoProtoEncoderDoNotUseEncoder.CONFIG.configure(builder)
        }
    }

    companion object {
        @Volatile
        var widestWindowHelper: WindowHelper? = null

        /**
         * Instances are created once, when the companion is first used. INSTANCE_4, INSTANCE_5 and
         * INSTANCE_6 are the ones forSdk returns.
         */
        val INSTANCE_0 = WindowHelper(variant = 0)
        val INSTANCE_1 = WindowHelper(variant = 1)
        val INSTANCE_2 = WindowHelper(variant = 2)
        val INSTANCE_3 = WindowHelper(variant = 3)
        val INSTANCE_4 = WindowHelper(variant = 4)
        val INSTANCE_5 = WindowHelper(variant = 5)
        val INSTANCE_6 = WindowHelper(variant = 6)
        val INSTANCE_7 = WindowHelper(variant = 7)
        val INSTANCE_8 = WindowHelper(variant = 8)
        val INSTANCE_9 = WindowHelper(variant = 9)
        val INSTANCE_10 = WindowHelper(variant = 10)
        val INSTANCE_11 = WindowHelper(variant = 11)
        val INSTANCE_12 = WindowHelper(variant = 12)
        val INSTANCE_13 = WindowHelper(variant = 13)
        val INSTANCE_14 = WindowHelper(variant = 14)
        val INSTANCE_15: WindowHelper = WindowHelper(variant = 15)
        /**
         * Guards the lazy creation in sharedInstance so that at most one instance is stored.
         */
        val lock = Any()

        val INSTANCE_17 = WindowHelper(variant = 17)
        val INSTANCE_18 = WindowHelper(variant = 18)
        val INSTANCE_19 = WindowHelper(variant = 19)
        val INSTANCE_20 = WindowHelper(variant = 20)
        val INSTANCE_21 = WindowHelper(variant = 21)
        val INSTANCE_22 = WindowHelper(variant = 22)

        // Java callers name the shared instances by variant.
        @JvmField
        val VARIANT_10 = INSTANCE_10

        @JvmField
        val VARIANT_11 = INSTANCE_11

        @JvmField
        val VARIANT_21 = INSTANCE_21

        @JvmField
        val VARIANT_22 = INSTANCE_22

        /** The bounds calculator for the running API level (see forSdk). */
        @JvmStatic
        fun getDefaultHelper(): BoundsCalculator = forSdk()

        // Lazily created shared instance (variant 16).
        fun sharedInstance(): WindowHelper {
            // Every call takes the lock. The instance is created on the first call, and later
            // calls return the same object.
            synchronized(lock) {
                var widestWindowHelper = WindowHelper.widestWindowHelper
                if (widestWindowHelper == null) {
                    widestWindowHelper = WindowHelper(3)
                    WindowHelper.widestWindowHelper = widestWindowHelper
                }
                return widestWindowHelper
            }
        }

        /**
         * API 30 and up uses WindowBoundsApi30.STANDARD. API 29 returns variant 6, which takes the
         * hidden-configuration branch of getWindowBounds; API 28 returns variant 5, and anything
         * lower returns variant 4.
         */
        fun forSdk(): BoundsCalculator {
            when {
                Build.VERSION.SDK_INT >= 30 -> return WindowBoundsApi30.STANDARD
                Build.VERSION.SDK_INT >= 29 -> return INSTANCE_6
                Build.VERSION.SDK_INT >= 28 -> return INSTANCE_5
                else -> return INSTANCE_4
            }
        }

        /**
         * Returns "WM-" followed by at most the first 20 characters of input, so the result is at
         * most 23 characters. For example, "com.example.MyWorkerClassName" gives
         * "WM-com.example.MyWorker". An empty input gives just "WM-".
         */
        fun buildWorkTag(input: String): String {
            val startIndex = input.length
            val maxPrefixLength = 23
            val builder = StringBuilder(maxPrefixLength)
            builder.append("WM-")
            if (startIndex >= 20) {
                builder.append(input.substring(0, 20))
            } else {
                builder.append(input)
            }
            return builder.toString()
        }

        fun evaluateJs(
            webView: WebView?,
            script: String?,
        ) {
            // Does nothing for a null WebView or a null or empty script. The result of the script
            // is not collected.
            if (webView != null && !TextUtils.isEmpty(script)) {
                try {
                    webView.evaluateJavascript(script!!, null)
                } catch (error: IllegalStateException) {
                    // If evaluateJavascript throws IllegalStateException, the same script is run
                    // by loading it as a javascript: URL.
                    webView.loadUrl("javascript: " + script!!)
                }
            }
        }
    }

    /**
     * Measures the wall-clock milliseconds spent on the availability check, including the switch
     * to the IO dispatcher, and turns the returned status into a result.
     */
    suspend fun checkSyncAlarm(
        mainEndpoint: String,
        backupEndpoint: String,
        mainServerUrl: String,
        backupServerUrl: String,
        timeout: Long,
    ): ServerHealthResult {
        val startTime = System.currentTimeMillis()
        // The blocking check runs on Dispatchers.IO with the timeout, backupEndpoint, mainEndpoint
        // and the coroutine scope, in that order.
        val status = withContext(Dispatchers.IO) { checkNetworkAvailability(timeout, backupEndpoint, mainEndpoint, this) }
        val responseTime = System.currentTimeMillis() - startTime

        // A primary or fallback status reports success with that server's label and URL and no
        // error message. An all-down status reports failure with no server and a user-facing
        // message.
        return when (status) {
            EndpointAvailability.PRIMARY_AVAILABLE ->
                ServerHealthResult(true, "Server 1 (Main)", mainServerUrl, status, responseTime, null)

            EndpointAvailability.FALLBACK_AVAILABLE ->
                ServerHealthResult(true, "Server 2 (Backup)", backupServerUrl, status, responseTime, null)

            EndpointAvailability.ALL_DOWN ->
                ServerHealthResult(
                    false,
                    null,
                    null,
                    status,
                    responseTime,
                    "Unable to connect to servers. Please check your internet connection and try again.",
                )
        }
    }

    /**
     * Looks for an Activity in the context's wrapper chain and asks the best available credential
     * provider for a saved password. It returns null when there is no Activity, no provider, no
     * credential, a non-password credential, a cancelled request or any other credential error.
     */
    suspend fun handleKeyEvent(
        context: Context,
    ): LoginCredentials? {
        var current = context
        var found: Activity? = null
        // Follows baseContext until an Activity is found, or until a non-wrapper or null ends the
        // chain.
        while (true) {
            if (current is Activity) {
                found = current
                break
            }
            if (current !is ContextWrapper) {
                break
            }
            current = current.baseContext
        }
        val activity = found ?: return null

        try {
            val options = arrayListOf(GetPasswordOption())
            val credentialRequest = GetCredentialRequest(options.toList())

            val result =
                suspendCancellableCoroutine<GetCredentialResponse> { continuation ->
                    val cancellationSignal = CancellationSignal()
                    // Cancelling the suspended coroutine cancels the provider's request through
                    // the signal.
                    continuation.invokeOnCancellation { cancellationSignal.cancel() }
                    val callback =
                        object : CredentialManagerCallback<GetCredentialResponse, GetCredentialException> {
                            override fun onResult(result: GetCredentialResponse) {
                                // The isActive checks keep a late callback from resuming a
                                // continuation that was already cancelled or resumed.
                                if (continuation.isActive) continuation.resume(result)
                            }

                            override fun onError(e: GetCredentialException) {
                                if (continuation.isActive) continuation.resumeWithException(e)
                            }
                        }
                    // The callback runs directly on whichever thread the provider calls it from.
                    val executor = Executor { command -> command.run() }
                    val provider = CredentialProviderFactory(activity).getBestAvailableProvider(credentialRequest, false)
                    if (provider == null) {
                        // A missing provider is reported as a GetCredentialException subtype, so
                        // the caller resumes with an exception and the last catch below returns
                        // null.
                        callback.onError(
                            GetCredentialProviderConfigurationException(
                                "getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added",
                            ),
                        )
                    } else {
                        provider.onGetCredential(activity, credentialRequest, cancellationSignal, executor, callback)
                    }
                }

            // Only a PasswordCredential is turned into LoginCredentials; any other credential type
            // gives null.
            val credential = result.credential
            if (credential is PasswordCredential) {
                return LoginCredentials(credential.id, credential.password)
            }
            return null
        } catch (cancelled: GetCredentialCancellationException) {
            return null
        } catch (noCredential: NoCredentialException) {
            return null
        } catch (failure: GetCredentialException) {
            failure.message
            return null
        }
    }

    /**
     * Builds "if(window.omidBridge!==undefined){omidBridge.method(args)}" and runs it in the view.
     * For example, method "setState" with arguments "foreground", 3 and null gives
     * omidBridge.setState("foreground",3,null). A null view does nothing.
     */
    fun callOmidJs(
        view: WebView?,
        method: String,
        vararg args: Any?,
    ) {
        if (view != null) {
            val builder = StringBuilder(128)
            builder.append("if(window.omidBridge!==undefined){omidBridge.")
            builder.append(method)
            builder.append("(")
            if (args.size > 0) {
                for (arg in args) {
                    if (arg == null) {
                        builder.append("null")
                    } else if (arg !is String) {
                        builder.append(arg)
                    } else {
                        val text = arg.toString()
                        // Strings are JSON-quoted unless they start with "{", in which case they
                        // are inserted raw as object literals. Non-string values are inserted
                        // through their string form.
                        if (!text.startsWith("{")) {
                            builder.append(JSONObject.quote(text))
                        } else {
                            builder.append(text)
                        }
                    }
                    builder.append(",")
                }
                // Removes the comma after the last argument. With no arguments the loop is
                // skipped, so there is no comma to remove.
                builder.setLength(builder.length - 1)
            }
            val script = builder.append(")}").toString()
            val handler = view.handler
            // If the view has a handler on another looper, the script is posted to that looper's
            // thread. A detached view with a null handler runs on the current thread.
            if (handler != null && Looper.myLooper() != handler.looper) {
                handler.post { evaluateJs(view, script) }
                return
            }
            evaluateJs(view, script)
        }
    }

    /**
     * Saves an id and password through Credential Manager and returns true only when
     * createCredential completes. Blank input, no Activity in the context chain, a device type of
     * "tv", or any non-cancellation failure gives false.
     */
    suspend fun saveLogin(
        context: Context,
        id: String,
        password: String,
    ): Boolean {
        if (id.isBlank() || password.isBlank()) {
            return false
        }

        var current = context
        var wrappedActivity: Activity? = null
        while (true) {
            if (current is Activity) {
                wrappedActivity = current
                break
            }
            if (current !is ContextWrapper) {
                break
            }
            current = current.baseContext
        }
        // The device type check uses the original context, not the Activity found in its chain.
        if (wrappedActivity == null || DeviceType.getDeviceType(context) == "tv") {
            return false
        }

        var base = context
        var activity: Activity? = null
        while (true) {
            if (base is Activity) {
                activity = base
                break
            }
            if (base !is ContextWrapper) {
                break
            }
            base = base.baseContext
        }
        if (activity == null) return false

        try {
            val credentialClient = CredentialManager.create(activity)
            val request = CreatePasswordRequest(id, password)
            credentialClient.createCredential(activity, request)
            return true
        } catch (cancellation: CancellationException) {
            // Coroutine cancellation is rethrown so that it still cancels the caller. It must be
            // caught before the general Exception handler below, which would otherwise swallow it.
            throw cancellation
        } catch (cancelled: CreateCredentialCancellationException) {
            // The cancellation and provider-configuration handlers come before the general
            // CreateCredentialException handler because they are subtypes of it.
            return false
        } catch (noProvider: CreateCredentialProviderConfigurationException) {
            return false
        } catch (failure: CreateCredentialException) {
            failure.message
            return false
        } catch (error: Exception) {
            error.message
            return false
        }
    }
}
