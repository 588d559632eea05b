/*
 * Shows one car screen that runs in one of two modes, fixed by the constructor: a browsable item
 * list for a BrowseCategory, or a password sign-in for a source id. In BROWSE mode, reload starts
 * a coroutine that fetches the list through ContentHolder and loads an icon for each item. It then
 * stores the results in items and iconMap and calls invalidate, so onGetTemplate rebuilds from
 * those fields. In AUTH mode, the input callback passes the typed text to
 * AuthManager.authenticate, keeps the result in hasError and the loader's errorMessage in iconMap,
 * and then invalidates. The fields typed Any are cast back per mode, and buildHeader and reload
 * are only reached from BROWSE paths.
 */
package app.core

import android.content.Intent
import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.car.app.model.Header
import androidx.car.app.model.InputCallback
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.RowSection
import androidx.car.app.model.SectionedItemTemplate
import androidx.car.app.model.Template
import androidx.car.app.model.signin.InputSignInMethod
import androidx.car.app.model.signin.SignInTemplate
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import cv.tvplus.MainActivity
import cv.tvplus.R

/**
 * A Screen with two constructors; the one called fixes mode and decides how the untyped fields
 * below are read.
 */
class CategoryScreen : Screen {

    /**
     * Set once by a constructor; onGetTemplate branches on it before casting any of the shared
     * fields.
     */
    enum class Mode {
        BROWSE,
        AUTH,
    }

    private val mode: Mode
    // The browse category in BROWSE mode, the sign-in target in AUTH mode.
    private val category: Any
    // The loaded items in BROWSE mode, a string in AUTH mode.
    private var items: Any
    /**
     * BROWSE starts with true, so the first template shows a spinner until reload finishes. AUTH
     * never sets it, so the sign-in template passes false to setLoading.
     */
    private var isLoading: Boolean = false
    // In AUTH mode this marks a completed sign-in.
    private var hasError: Boolean = false
    // Icons per item in BROWSE mode, the error message in AUTH mode.
    internal var iconMap: Any? = null
    /**
     * A ContentHolder in BROWSE mode and an AuthManager in AUTH mode; each call site casts it to
     * the type its mode expects.
     */
    private val loader: Any
    /**
     * The running fetch; reload cancels it before starting another, so two fetches never write the
     * same fields at once.
     */
    private var loadJob: Job? = null

    /**
     * Starts the first fetch at once. items and iconMap start empty, so the casts in the list
     * branch hold even before data arrives.
     */
    constructor(carContext: CarContext, cat: BrowseCategory) : super(carContext) {
        this.mode = Mode.BROWSE
        this.category = cat
        this.loader = ContentHolder(carContext)
        this.items = emptyList<BrowseItem>()
        this.iconMap = emptyMap<BrowseItem, CarIcon>()
        this.isLoading = true
        reload()
    }

    /**
     * No fetch starts here. items is a placeholder string and iconMap stays null, so the first
     * form shows no error text.
     */
    constructor(carContext: CarContext, sourceId: String) : super(carContext) {
        this.mode = Mode.AUTH
        this.category = sourceId
        this.loader = AuthManager { carContext }
        this.items = ""
        // Ties loadJob to the screen lifecycle, so any job still held stops when the screen is
        // destroyed.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                loadJob?.cancel()
            }
        })
    }

    /**
     * Called by the host after each invalidate. It reads mode, hasError and isLoading to pick one
     * of five templates: load error, loading list, filled list, sign-in done, or sign-in form.
     */
    override fun onGetTemplate(): Template {
        val template = when (mode) {
            Mode.BROWSE -> {
                // A failed fetch shows a message with a Retry action, which calls reload and so
                // resets hasError and isLoading.
                if (hasError) {
                    MessageTemplate.Builder(
                        carContext.getString(R.string.auto_music_load_failed)
                    ).setHeader(buildHeader()).addAction(
                        Action.Builder()
                            .setTitle(carContext.getString(R.string.auto_music_retry))
                            .setOnClickListener { reload() }.build()
                    ).build()
                } else {
                    // While loading, the list template carries only the header and the play
                    // action, with setLoading(true) in place of rows.
                    if (isLoading) {
                        SectionedItemTemplate.Builder()
                            .setHeader(buildHeader())
                            .addAction(
                                Action.Builder()
                                    .setIcon(
                                        CarIcon.Builder(
                                            IconCompat.createWithResource(
                                                carContext,
                                                R.drawable.ic_play_arrow
                                            )
                                        ).build()
                                    )
                                    .setBackgroundColor(CarColor.PRIMARY)
                                    .setOnClickListener {
                                        // Opens MainActivity from the car app; the new-task flag
                                        // is set because an activity started outside an activity
                                        // context needs it.
                                        carContext.startCarApp(
                                            Intent(
                                                carContext,
                                                MainActivity::class.java
                                            ).apply {
                                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                            }
                                        )
                                    }.build()
                            )
                            .setLoading(true)
                            .build()
                    } else {
                        // One section holds every item in load order; if the list is empty, the
                        // host shows the no-items message instead.
                        val FilteredList = RowSection.Builder()
                        FilteredList.setNoItemsMessage(carContext.getString(R.string.auto_music_no_items))
                        // The cast holds because, in BROWSE mode, items is only ever assigned a
                        // List<BrowseItem>.
                        for (item in items as List<BrowseItem>) {
                            val row = Row.Builder().setTitle(item.title).apply {
                                // A null or blank subtitle adds no text line, so such a row shows
                                // just its title.
                                item.subtitle?.let { s ->
                                    if (!s.isBlank()) addText(s)
                                }
                                setBrowsable(true)
                                // A tap plays the item by its id inside lifecycleScope, so the
                                // call is cancelled if the screen is destroyed.
                                setOnClickListener {
                                    lifecycleScope.launch {
                                        MediaHelper().playItem(carContext, item.id)
                                    }
                                }
                                // Items whose icon failed to load are absent from iconMap, so the
                                // lookup yields null and the row gets no image.
                                val icon = (iconMap as Map<*, *>)[item] as CarIcon?
                                if (icon != null) setImage(icon, Row.IMAGE_TYPE_LARGE)
                            }
                            FilteredList.addItem(row.build())
                        }
                        // Uses the same header and play action as the loading template, now with
                        // the rows and with alphabetical indexing allowed.
                        SectionedItemTemplate.Builder()
                            .setHeader(buildHeader())
                            .setAlphabeticalIndexingAllowed(true)
                            .addAction(
                                Action.Builder()
                                    .setIcon(
                                        CarIcon.Builder(
                                            IconCompat.createWithResource(
                                                carContext,
                                                R.drawable.ic_play_arrow
                                            )
                                        ).build()
                                    )
                                    .setBackgroundColor(CarColor.PRIMARY)
                                    .setOnClickListener {
                                        carContext.startCarApp(
                                            Intent(
                                                carContext,
                                                MainActivity::class.java
                                            ).apply {
                                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                            }
                                        )
                                    }.build()
                            )
                            .addSection(FilteredList.build())
                            .build()
                    }
                }
            }

            Mode.AUTH -> {
                // In this mode, true means authenticate returned true, so a success message
                // appears with a Done action that pops back to the root screen.
                if (hasError) {
                    MessageTemplate.Builder(
                        carContext.getString(R.string.auto_signin_success)
                    ).setHeader(
                        Header.Builder()
                            .setTitle(carContext.getString(R.string.auto_signin_title)).build()
                    ).addAction(
                        Action.Builder()
                            .setTitle(carContext.getString(R.string.auto_signin_done))
                            .setOnClickListener {
                                screenManager.popToRoot()
                            }.build()
                    ).build()
                } else {
                    // The callback calls authenticate directly on the submitted text, stores the
                    // result, and invalidates so the next template shows either success or the
                    // form again.
                    val InputTemplate = InputSignInMethod.Builder(object : InputCallback {
                        override fun onInputSubmitted(text: String) {
                            hasError = (loader as AuthManager).authenticate(category as String, text)
                            // Read after authenticate, so it reflects that attempt; a null here
                            // removes the previous error from the next form.
                            iconMap = loader.errorMessage
                            invalidate()
                        }
                    })
                    InputTemplate.setHint(
                        carContext.getString(R.string.auto_signin_hint_password)
                    ).setInputType(InputSignInMethod.INPUT_TYPE_PASSWORD).setShowKeyboardByDefault(true)
                    // Only a non-null message is set on the input, so the first form shows no
                    // error.
                    val errorMessage = iconMap as String?
                    if (errorMessage != null) {
                        InputTemplate.setErrorMessage(errorMessage)
                    }
                    // The instructions insert the source id through the format string. isLoading
                    // is always false in this mode, so no spinner appears.
                    SignInTemplate.Builder(InputTemplate.build())
                        .setTitle(carContext.getString(R.string.auto_signin_title))
                        .setInstructions(
                            carContext.getString(
                                R.string.auto_signin_instructions_password,
                                category as String
                            )
                        )
                        .setHeaderAction(Action.BACK)
                        .setLoading(isLoading)
                        .build()
                }
            }
        }
        return template
    }

    /**
     * Casts category to BrowseCategory, so it is only used by BROWSE templates. The when has no
     * else, so the compiler requires it to name every BrowseCategory value.
     */
    fun buildHeader(): Header {
        val header = Header.Builder()
        val title = when (category as BrowseCategory) {
            BrowseCategory.ARTISTS -> carContext.getString(R.string.auto_music_artists)
            BrowseCategory.ALBUMS -> carContext.getString(R.string.auto_music_albums)
            BrowseCategory.PLAYLISTS -> carContext.getString(R.string.auto_music_playlists)
        }
        header.setTitle(title).setStartHeaderAction(Action.BACK)
        header.addEndHeaderAction(
            Action.Builder()
                .setIcon(
                    CarIcon.Builder(
                        IconCompat.createWithResource(
                            carContext,
                            R.drawable.ic_nav_search_filled
                        )
                    ).build()
                )
                .setOnClickListener {
                    // Pushes a search screen in music mode on top of this one.
                    screenManager.push(SearchScreen(carContext, SearchMode.MUSIC))
                }
                .build()
        )
        return header.build()
    }

    /**
     * Clears hasError and sets isLoading before launching, so the template reflects the new
     * attempt the next time it is built.
     */
    fun reload() {
        loadJob?.cancel()
        isLoading = true
        hasError = false
        loadJob = lifecycleScope.launch {
            // fetchList gives null when the request fails; the error view then shows.
            val fetched = try {
                (loader as ContentHolder).fetchList(category as BrowseCategory)
            } catch (e: CancellationException) {
                // Cancellation is rethrown, so a cancelled job ends instead of showing the error
                // view.
                throw e
            } catch (e: Exception) {
                // Any other exception is treated like a null result.
                null
            }
            if (fetched == null) {
                hasError = true
                isLoading = false
                invalidate()
                return@launch
            }
            val newItems = fetched as List<BrowseItem>
            // Icons are fetched one after another, so the list appears only after every icon
            // attempt has finished. Pairs with a null icon are dropped: for three items where only
            // the second lacks an icon, the map holds two entries.
            val icons = newItems.map { it to fetchIcon(it) }.filter { pair ->
                pair.second != null
            }.map { entry -> entry.first to entry.second!! }.toMap()
            // All fields are set before invalidate, so the next template sees the items and their
            // icons together.
            items = newItems
            iconMap = icons
            isLoading = false
            invalidate()
        }
    }

    /**
     * Tries the item's iconUrl first, then the string from the loader's fetchText as a fallback. A
     * null or blank value skips that step, and null is returned if neither step yields an icon.
     */
    suspend fun fetchIcon(item: BrowseItem): CarIcon? {
        var icon = item.iconUrl?.takeIf { !it.isBlank() }?.let {
            // CarIconLoader is run as a suspend block on the IO dispatcher, and its result is cast
            // to a nullable CarIcon.
            withContext(Dispatchers.IO, CarIconLoader(carContext, it, 192, null) as suspend CoroutineScope.() -> Any?) as CarIcon?
        }
        if (icon != null) return icon
        // Reached only when the iconUrl step gave no icon; the same load runs on this second
        // string.
        icon = (loader as ContentHolder).fetchText(item)?.takeIf { !it.isBlank() }
            ?.let {
                withContext(Dispatchers.IO, CarIconLoader(carContext, it, 192, null) as suspend CoroutineScope.() -> Any?) as CarIcon?
            }
        return icon
    }
}
