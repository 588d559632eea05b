/*
 * Renders the sport and live-events screen in Jetpack Compose in two forms: a full screen with its
 * own navigation sidebar, or a content column with a title and tab row. Both entry composables
 * collect uiState, selectedTabId and selectedTabTitle from LiveEventsViewModel. Both also start
 * the view model's expiry and polling loops while in composition. The body is picked by selected
 * tab index: 0 for live-now, 1 for the event grid with loading and error fallbacks, and 2 upward
 * for category tabs. D-pad focus is tracked by hand in remembered flags and FocusRequesters, and
 * key handlers move focus between the back button, tabs, content and sidebar. Smaller composables
 * supply the event card, countdown text, headers and the empty, loading and error states.
 */
package app.core

import android.content.res.Configuration
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.EventBusy
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.Radio
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * Centered placeholder for the no-events case: a grey icon, a bold title and a grey hint line,
 * stacked 16dp apart inside 32dp of padding.
 */
@Composable
fun EmptyContent() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier.padding(32.dp)
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it and read only the two texts below.
            Icon(
                imageVector = Icons.Default.EventBusy,
                contentDescription = null,
                modifier = Modifier.size(64.dp),
                tint = Color.Gray
            )
            Text(
                text = "No Events Available",
                style = MaterialTheme.typography.titleLarge,
                color = Color.White,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = "There are no live events at the moment. Check back later!",
                style = MaterialTheme.typography.bodyMedium,
                color = Color.Gray,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Events content with its own title and tab row, for use without the navigation sidebar.
 */
@Composable
fun LiveEventsContent(
    onEventClick: (LiveEvent) -> Unit,
    onLiveNowEventClick: (LiveEvent) -> Unit,
    onScheduledEventClick: (LiveEvent) -> Unit,
    onNavigateToSidebar: () -> Unit,
    onContentFocused: () -> Unit,
    viewModel: LiveEventsViewModel
) {
    // Each collectAsState read recomposes this function when the view model emits. uiState drives
    // the tabs, loading, error and event lists. selectedTabId and selectedTabTitle are only
    // forwarded to the tab contents.
    val uiState by viewModel.uiState.collectAsState()
    val selectedTabId by viewModel.selectedTabId.collectAsState()
    val selectedTabTitle by viewModel.selectedTabTitle.collectAsState()

    // Keyed on Unit, so each loop starts once when this composable enters composition and is
    // cancelled when it leaves. Separate effects give each loop its own coroutine, so a loop that
    // never returns cannot hold up the other.
    LaunchedEffect(Unit) {
        viewModel.runExpiryCheckLoop()
    }

    LaunchedEffect(Unit) {
        viewModel.runPollingLoop()
    }

    // One focus requester per tab, at least one
    val tabFocusRequesters = remember(uiState.tabs.size) {
        // Keyed on tab count, so the requesters are rebuilt whenever the number of tabs changes,
        // for example when tabs first arrive. Lookups elsewhere go through getOrNull because
        // selectedTabIndex is not checked against this list's size.
        List(uiState.tabs.size.coerceAtLeast(1)) { FocusRequester() }
    }
    // isTabRowFocused is handed to the tab row, and focusedIndex to the tab contents. hasFocus
    // mirrors whether anything inside the root column holds focus; it decides whether the initial
    // TV focus request still runs.
    var isTabRowFocused by remember { mutableStateOf(false) }
    var focusedIndex by remember { mutableIntStateOf(0) }
    var hasFocus by remember { mutableStateOf(false) }
    // The effect below is keyed on Unit and would otherwise keep the requester list from its first
    // composition, which may be built before the tabs load. rememberUpdatedState lets it read the
    // list that is current when it resumes.
    val latestTabFocusRequesters by rememberUpdatedState(tabFocusRequesters)
    val context = LocalContext.current
    // The leanback feature is checked once and remembered for the life of this composition; it
    // marks Android TV devices.
    val isTv = remember {
        context.packageManager.hasSystemFeature("android.software.leanback")
    }

    // On TV, move focus to the selected tab once loading has finished
    LaunchedEffect(Unit) {
        if (isTv) {
            // Suspends until the view model holds a non-loading state. If the current value is
            // already non-loading, first returns at once.
            viewModel.uiState.first { !it.isLoading }
            // The short pause gives the tab row time to compose and attach the freshly built
            // requesters before one is asked for focus.
            delay(100)
            // Skipped if focus already landed inside the column during the wait. uiState is read
            // through its State delegate, so selectedTabIndex is the value at this moment, not at
            // effect start.
            if (!hasFocus) {
                isTabRowFocused = true
                latestTabFocusRequesters.getOrNull(uiState.selectedTabIndex)?.requestFocus()
            }
        }
    }

    // onFocusChanged reports hasFocus for the column or any descendant. onKeyEvent runs in the
    // bubbling phase, after focused children have had the chance to handle the key.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF0A0A0A))
            .onFocusChanged { hasFocus = it.hasFocus }
            .onKeyEvent { event ->
                if (event.type == KeyEventType.KeyDown && event.key == Key.DirectionLeft) {
                    // Reached only when no focused descendant consumed the Left key first.
                    // Returning true stops the event from travelling further up.
                    onNavigateToSidebar()
                    true
                } else {
                    false
                }
            }
    ) {
        Text(
            text = "Sport & Events",
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            color = Color.White,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold
        )

        // The arguments are positional: tabs, selected index, requesters, row-focus flag, the
        // selection callback, then four callbacks. The first sets the row flag and reports content
        // focus upward. The second does nothing. The third clears the flag and resets focusedIndex
        // to 0. The last clears the flag and hands over to the sidebar.
        LiveEventsTabRow(
            uiState.tabs,
            uiState.selectedTabIndex,
            tabFocusRequesters,
            isTabRowFocused,
            { index -> viewModel.selectTab(index) },
            {
                isTabRowFocused = true
                onContentFocused()
            },
            {},
            {
                isTabRowFocused = false
                focusedIndex = 0
            },
            {
                isTabRowFocused = false
                onNavigateToSidebar()
            }
        )

        // Moves focus from the content back up to the selected tab
        val onNavigateUp: () -> Unit = {
            isTabRowFocused = true
            tabFocusRequesters.getOrNull(uiState.selectedTabIndex)?.requestFocus()
        }
        // Each click wrapper reports the event to the view model first and only then calls the
        // caller's callback. The view model therefore sees the selection before the caller's code
        // runs.
        val handleEventClick: (LiveEvent) -> Unit = { event ->
            viewModel.onEventSelected(event)
            onEventClick(event)
        }
        val handleLiveNowEventClick: (LiveEvent) -> Unit = { event ->
            viewModel.onEventSelected(event)
            onLiveNowEventClick(event)
        }
        val handleScheduledEventClick: (LiveEvent) -> Unit = { event ->
            viewModel.onEventSelected(event)
            onScheduledEventClick(event)
        }
        // Every user interaction inside a tab's content is forwarded to the view model through
        // this single lambda.
        val onUserInteraction: () -> Unit = { viewModel.onUserInteraction() }
        // Focus has moved into the content, so the tab-row flag is cleared and content focus is
        // reported upward, the same as the tab row's own focus callback does.
        val onItemFocused: () -> Unit = {
            isTabRowFocused = false
            onContentFocused()
        }

        // Main content area
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            // Tabs from index 2 on are categories
            val categoryTab = uiState.categoryTabs.getOrNull(uiState.selectedTabIndex - 2)

            // Indices 0 and 1 are fixed tabs. Any other index renders only when categoryTab
            // resolved. For example, selectedTabIndex 4 reads categoryTabs[2], while an index past
            // the end of categoryTabs leaves the area blank.
            when {
                uiState.selectedTabIndex == 0 -> {
                    // Unlike the grid tab, this branch shows no loading or error fallback of its
                    // own. refreshData is passed as the last argument.
                    LiveNowTabContent(
                        uiState.liveEvents,
                        focusedIndex,
                        selectedTabId,
                        onUserInteraction,
                        onNavigateUp,
                        onItemFocused,
                        handleLiveNowEventClick,
                        handleScheduledEventClick,
                        selectedTabTitle,
                        { viewModel.refreshData() }
                    )
                }
                uiState.selectedTabIndex == 1 -> {
                    when {
                        // The fallbacks replace the grid only when there is nothing to show. While
                        // reloading, or after an error with events already loaded, the existing
                        // grid stays on screen.
                        uiState.isLoading && uiState.events.isEmpty() -> {
                            LoadingContent()
                        }
                        uiState.error != null && uiState.events.isEmpty() -> {
                            // uiState is a delegated read, so the null check above does not
                            // smart-cast error here. The elvis supplies a text to satisfy the
                            // type.
                            ErrorContent(
                                message = uiState.error ?: "Unknown error",
                                onRetry = { viewModel.refreshData() }
                            )
                        }
                        else -> {
                            // Gets the same focus and interaction callbacks as the live-now
                            // branch, together with the plain event click wrapper.
                            EventsGridContent(
                                uiState.getEventsList(20),
                                focusedIndex,
                                selectedTabId,
                                onUserInteraction,
                                onNavigateUp,
                                onItemFocused,
                                handleEventClick
                            )
                        }
                    }
                }
                else -> {
                    // Category data is looked up by the tab's id, not by its position.
                    // loadCategoryData(categoryTab) is passed along as a callback and is not
                    // invoked here.
                    if (categoryTab != null) {
                        CategoryTabContent(
                            uiState.categories[categoryTab.id],
                            focusedIndex,
                            selectedTabId,
                            onUserInteraction,
                            onNavigateUp,
                            onItemFocused,
                            { viewModel.loadCategoryData(categoryTab) },
                            handleEventClick
                        )
                    }
                }
            }
        }
    }
}

/**
 * Event tile that shows live and upcoming state; works with D-pad and touch.
 */
@Composable
fun MobileGridEventCard(
    event: LiveEvent,
    isFocused: Boolean,
    focusRequester: FocusRequester?,
    onFocusChange: ((Boolean) -> Unit)?,
    onKeyEvent: ((KeyEvent) -> Boolean)?,
    onClick: () -> Unit
) {
    // Current time in seconds, refreshed every second
    var currentTime by remember { mutableStateOf(System.currentTimeMillis() / 1000) }
    // A ticker in epoch seconds lets the live and upcoming flags flip without new data from the
    // caller. It is keyed on Unit, so one ticker per card lives as long as the card is composed,
    // and each tick recomposes the card.
    LaunchedEffect(Unit) { while (true) { delay(1000); currentTime = System.currentTimeMillis() / 1000 } }

    // Both bounds are inclusive, and startsAt and endTime must be epoch seconds to compare with
    // currentTime. Example with startsAt 1000 and endTime 2000: at 999 the card is upcoming, from
    // 1000 through 2000 it is live, and at 2001 it is neither and gets the ended styling.
    val isLive = remember(currentTime, event.startsAt, event.endTime) {
        currentTime >= event.startsAt && currentTime <= event.endTime
    }
    // Keyed on startsAt as well as the tick, so a changed start time is picked up on the next
    // recomposition.
    val isUpcoming = remember(currentTime, event.startsAt) {
        currentTime < event.startsAt
    }

    // Live cards use a blue horizontal gradient and upcoming cards an orange one. Anything else,
    // meaning ended, falls to a near-black vertical gradient.
    val backgroundGradient = when {
        isLive -> Brush.horizontalGradient(
            colors = listOf(Color(0xFF0D47A1), Color(0xFF1565C0))
        )
        isUpcoming -> Brush.horizontalGradient(
            colors = listOf(Color(0xFFD84315), Color(0xFFBF360C))
        )
        else -> Brush.verticalGradient(colors = listOf(Color(0xFF1A1A1A), Color(0xFF0A0A0A)))
    }

    // Focus styling follows the caller's isFocused, not this card's own focus node. Scale,
    // elevation and border therefore track whatever state the caller keeps.
    val scale = if (isFocused) 1.08f else 1.0f
    val scaleAnimation = animateFloatAsState(
        targetValue = scale,
        animationSpec = tween(200),
        label = "card_scale"
    )

    // Elevation animates between 4dp and 16dp over the same 200ms as the scale.
    val elevationAnimation = animateDpAsState(
        targetValue = if (isFocused) 16.dp else 4.dp,
        animationSpec = tween(200),
        label = "card_elevation"
    )

    // Modifier order matters here. focusRequester and onFocusChanged come before focusable, so
    // they attach to and observe this card's focus target. onPreviewKeyEvent lets the caller's
    // handler see keys before anything inside the card. Each optional hook falls back to an empty
    // Modifier when null.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
            .graphicsLayer {
                // The scale is applied in the graphics layer at draw time. A focused card grows
                // over its neighbours without changing its layout size.
                scaleX = scaleAnimation.value
                scaleY = scaleAnimation.value
            }
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .then(if (onFocusChange != null) Modifier.onFocusChanged { focus ->
                onFocusChange(focus.isFocused)
            } else Modifier)
            .then(if (onKeyEvent != null) Modifier.onPreviewKeyEvent(onKeyEvent) else Modifier)
            .focusable()
            .clickable(onClick = onClick)
            // White border on D-pad focus
            .then(if (isFocused) Modifier.border(4.dp, Color.White, RoundedCornerShape(8.dp)) else Modifier),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
        elevation = CardDefaults.cardElevation(defaultElevation = elevationAnimation.value)
    ) {
        // The card's container is transparent, so this gradient box fills the whole rounded card.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundGradient)
        ) {
            // Status badge
            Row(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(8.dp)
                    .background(
                        Color.Red,
                        RoundedCornerShape(4.dp)
                    )
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Small white dot before the label. The badge background itself is red in every
                // state.
                Box(
                    modifier = Modifier
                        .size(6.dp)
                        .background(Color.White, RoundedCornerShape(3.dp))
                )
                // Upcoming is tested first, then live. The ended label is what remains once
                // currentTime passes endTime.
                Text(
                    text = if (isUpcoming) "UPCOMING" else if (isLive) "LIVE" else "ENDED",
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color.White
                )
            }
        }
    }
}

/**
 * Remembers a countdown text for the given start time.
 */
@Composable
fun rememberCountdown(startsAt: Long): String {
    // Starts empty and stays empty until the effect's first pass, so the first composition returns
    // an empty string.
    var countdown by remember { mutableStateOf("") }
    // Keyed on startsAt: a new start time cancels the old loop and starts a fresh one, which
    // overwrites the text on its first pass.
    LaunchedEffect(startsAt) {
        while (true) {
            val now = System.currentTimeMillis() / 1000
            // The difference is in seconds, which holds only when startsAt is epoch seconds.
            val diff = startsAt - now
            if (diff <= 0) {
                // Once the start time has passed, the text stays LIVE and the loop ends. It starts
                // again only if startsAt changes.
                countdown = "LIVE"
                break
            }
            // Example: diff 5430 gives 5430/3600 = 1 hour and (5430 % 3600)/60 = 1830/60 = 30
            // minutes, shown as "1h 30m". Leftover seconds are dropped, and whole days show as
            // hours, so 90000 gives "25h 0m".
            val hours = diff / 3600
            val mins = (diff % 3600) / 60
            countdown = "${hours}h ${mins}m"
            // The text refreshes once a minute. It can lag the real remaining time by up to a
            // minute, and LIVE can appear up to a minute after the start.
            delay(60000)
        }
    }
    return countdown
}

/**
 * Category title followed by a divider that fills the rest of the row.
 */
@Composable
fun CategoryHeader(title: String) {
    // Title and divider share one row with padding on both sides; the divider is vertically
    // centred against the title text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.titleLarge,
            color = Color.White,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Weight 1 makes the divider take whatever width the title and spacer leave.
        HorizontalDivider(
            modifier = Modifier.weight(1f),
            thickness = 1.dp,
            color = Color(0xFF2A2A2A)
        )
    }
}

/**
 * Header for the live-now list: a red dot, the title, an event count and a faded red divider
 * filling the rest of the row.
 */
@Composable
fun LiveNowHeader(count: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(12.dp)
                .background(Color(0xFFFF0000), CircleShape)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = "Live Now",
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Singular only for exactly one: 1 gives "1 event", while 0 and 2 give "0 events" and "2
        // events".
        Text(
            text = "$count ${if (count == 1) "event" else "events"}",
            color = Color.Gray,
            fontSize = 14.sp
        )
        Spacer(modifier = Modifier.width(8.dp))
        HorizontalDivider(
            modifier = Modifier.weight(1f),
            thickness = 1.dp,
            color = Color(0xFFFF0000).copy(alpha = 0.3f)
        )
    }
}

/**
 * Skeleton layout shown while events load: a row of tab pills, a header bar and a 3-by-4 grid of
 * card placeholders.
 */
@Composable
fun LoadingContent() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Skeleton tabs
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Five pills, the first narrower than the other four.
            repeat(5) { index ->
                SkeletonBox(
                    modifier = Modifier
                        .width(if (index == 0) 60.dp else 100.dp)
                        .height(36.dp),
                    shape = RoundedCornerShape(18.dp)
                )
            }
        }

        // Skeleton header
        SkeletonBox(modifier = Modifier.width(120.dp).height(22.dp), shape = RoundedCornerShape(4.dp))

        // Skeleton grid
        repeat(3) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Equal weights split each row into four same-width placeholders, each 16:9 like
                // the real event cards.
                repeat(4) {
                    SkeletonBox(
                        modifier = Modifier
                            .weight(1f)
                            .aspectRatio(16f / 9f),
                        shape = RoundedCornerShape(8.dp)
                    )
                }
            }
        }
    }
}

/**
 * Full-area error state: an icon, a fixed title, the given message and a Retry button.
 */
@Composable
fun ErrorContent(
    message: String,
    onRetry: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier.padding(32.dp)
        ) {
            Icon(
                imageVector = Icons.Default.Error,
                contentDescription = null,
                modifier = Modifier.size(64.dp),
                tint = Color(0xFFFF6B6B)
            )
            Text(
                text = "Error Loading Events",
                style = MaterialTheme.typography.titleLarge,
                color = Color.White,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = message,
                style = MaterialTheme.typography.bodyMedium,
                color = Color.Gray,
                textAlign = TextAlign.Center
            )
            // Retry only calls onRetry. Any reload and state change is up to the caller.
            Button(
                onClick = onRetry,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFFFF6B6B)
                )
            ) {
                Text("Retry")
            }
        }
    }
}

/**
 * Full screen with the navigation sidebar on the left and the events content on the right.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun LiveEventsScreen(
    onBack: () -> Unit,
    onEventClick: (LiveEvent) -> Unit,
    onLiveNowEventClick: (LiveEvent) -> Unit,
    onScheduledEventClick: (LiveEvent) -> Unit,
    onNavigateToHome: () -> Unit,
    onNavigateToSearch: () -> Unit,
    onNavigateToLiveTv: () -> Unit,
    onNavigateToVod: () -> Unit,
    onNavigateToRadio: () -> Unit,
    onNavigateToMusic: () -> Unit,
    onNavigateToSettings: () -> Unit,
    viewModel: LiveEventsViewModel,
    brandingViewModel: BackgroundConfigStore = hiltViewModel()
) {
    // Uses the same view model state as LiveEventsContent, plus the branding store's state, which
    // supplies the sidebar logo URL.
    val uiState by viewModel.uiState.collectAsState()
    val selectedTabId by viewModel.selectedTabId.collectAsState()
    val selectedTabTitle by viewModel.selectedTabTitle.collectAsState()
    val brandingState by brandingViewModel.backgroundHolder.collectAsState()
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    val focusManager = LocalFocusManager.current

    // Small or normal screens without leanback are treated as phones
    val isMobile = remember {
        // The mask isolates the size bucket from screenLayout. Large and extra-large screens are
        // never treated as mobile, even without leanback.
        val screenSize = configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        val isSmallScreen = screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL ||
            screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL
        val hasLeanback = context.packageManager.hasSystemFeature("android.software.leanback")
        // Leanback devices are never mobile, whatever their size bucket. This is remembered
        // without keys, so the configuration at first composition decides for as long as this
        // stays composed.
        isSmallScreen && !hasLeanback
    }
    val isTv = remember {
        context.packageManager.hasSystemFeature("android.software.leanback")
    }
    // Seven entries in fixed order. The list index is both the key into sidebarFocusRequesters and
    // the value of focusedSidebarIndex. Settings is not in this list and sits at index
    // sidebarItems.size, which is 7.
    val sidebarItems = remember {
        listOf(
            NavigationItem("Search", Icons.Default.Search, "search"),
            NavigationItem("Home", Icons.Default.Home, "home"),
            NavigationItem("TV", Icons.Default.LiveTv, "livetv"),
            NavigationItem("Sport & Events", Icons.Default.EmojiEvents, "live_events"),
            NavigationItem("VOD", Icons.Default.VideoLibrary, "vod"),
            NavigationItem("Radio", Icons.Default.Radio, "radio"),
            NavigationItem("Music", Icons.Default.MusicNote, "music")
        )
    }
    // -1 means no list item is focused, either because settings has focus or nothing does.
    // isSettingsFocused and isSidebarFocused are kept by hand beside it and feed the items'
    // highlight arguments.
    var focusedSidebarIndex by remember { mutableIntStateOf(-1) }
    var isSettingsFocused by remember { mutableStateOf(false) }
    var isSidebarFocused by remember { mutableStateOf(false) }
    // Maps list index to requester. Every index 0..6 has an entry, so the getValue call in the
    // list always finds one; the key handlers use the nullable get.
    val sidebarFocusRequesters = remember(sidebarItems.size) {
        sidebarItems.mapIndexed { index, _ -> index to FocusRequester() }.toMap()
    }
    val settingsFocusRequester = remember { FocusRequester() }
    val sidebarListState = rememberLazyListState()
    // The sidebar is narrower on phones to leave more width for content.
    val sidebarWidth = if (isMobile) 72.dp else 88.dp
    // Read by the content preview handler: Left from the back button jumps to the sidebar.
    var isBackButtonFocused by remember { mutableStateOf(false) }
    val backButtonFocusRequester = remember { FocusRequester() }
    // One focus requester per tab, at least one
    val tabFocusRequesters = remember(uiState.tabs.size) {
        List(uiState.tabs.size.coerceAtLeast(1)) { FocusRequester() }
    }
    var isTabRowFocused by remember { mutableStateOf(false) }
    // Handed to every tab content. The only writes in this function reset it to 0 from the tab
    // row's reset callback.
    var focusedIndex by remember { mutableIntStateOf(0) }

    // Same two loops as the standalone variant, tied to this screen's time in composition.
    LaunchedEffect(Unit) {
        viewModel.runExpiryCheckLoop()
    }

    LaunchedEffect(Unit) {
        viewModel.runPollingLoop()
    }

    // D-pad handling inside the sidebar: index of the item, total item count including settings
    val handleSidebarKey: (Int, Int, KeyEvent) -> Boolean = { index, itemCount, event ->
        if (event.type != KeyEventType.KeyDown) {
            // Only key-down events move focus. Key-up returns false and passes on.
            false
        } else {
            when (event.key) {
                // Up from index 0 is still consumed, so focus cannot leave the top of the sidebar
                // upward. From settings, index 7, it goes to item 6 and clears the settings flag.
                Key.DirectionUp -> {
                    if (index > 0) {
                        focusedSidebarIndex = index - 1
                        isSettingsFocused = false
                        sidebarFocusRequesters[index - 1]?.requestFocus()
                    }
                    true
                }
                Key.DirectionDown -> {
                    // Example with seven items and itemCount 8: index 5 moves to 6, and index 6
                    // fails this test and moves to settings. Settings, index 7, passes neither
                    // test, so the key is swallowed.
                    if (index + 1 < sidebarItems.size) {
                        focusedSidebarIndex = index + 1
                        sidebarFocusRequesters[index + 1]?.requestFocus()
                    } else if (index + 1 < itemCount) {
                        focusedSidebarIndex = -1
                        isSettingsFocused = true
                        settingsFocusRequester.requestFocus()
                    }
                    true
                }
                Key.DirectionRight -> {
                    // The sidebar flags are cleared before focus moves right into the content.
                    // moveFocus's result is returned, so a move that finds no target leaves the
                    // event unconsumed.
                    isSidebarFocused = false
                    isSettingsFocused = false
                    focusManager.moveFocus(FocusDirection.Right)
                }
                else -> false
            }
        }
    }
    // Moves focus to this screen's entry in the sidebar
    val focusSidebar: () -> Unit = {
        val index = sidebarItems.indexOfFirst { it.route == "live_events" }
        isSidebarFocused = true
        focusedSidebarIndex = index
        sidebarFocusRequesters[index]?.requestFocus()
    }
    // Attached as a preview handler on the content column, so it runs before the focused child
    // sees the key.
    val handleContentPreviewKey: (KeyEvent) -> Boolean = { event ->
        if (event.type != KeyEventType.KeyDown) {
            false
        } else {
            when (event.key) {
                // If any sidebar flag is set, Back clears the flags and returns focus to the back
                // button; otherwise it leaves through onBack. The key is consumed either way.
                Key.Back -> {
                    if (isSidebarFocused || isSettingsFocused) {
                        isSidebarFocused = false
                        isSettingsFocused = false
                        focusedSidebarIndex = -1
                        backButtonFocusRequester.requestFocus()
                    } else {
                        onBack()
                    }
                    true
                }
                Key.DirectionLeft -> {
                    // Left from the back button goes straight to this screen's sidebar entry.
                    // Anywhere else, Left falls through to the children and then to
                    // handleContentKey.
                    if (isBackButtonFocused) {
                        focusSidebar()
                        true
                    } else {
                        false
                    }
                }
                else -> false
            }
        }
    }
    // Bubbling-phase handler: a Left that no content child consumed moves focus to the sidebar,
    // unless the sidebar flag is already set.
    val handleContentKey: (KeyEvent) -> Boolean = { event ->
        if (!isSidebarFocused && event.type == KeyEventType.KeyDown && event.key == Key.DirectionLeft) {
            focusSidebar()
            true
        } else {
            false
        }
    }

    // The sidebar and content sit side by side in this row; the content column takes all width
    // left after the sidebar.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF0A0A0A))
            .then(
                if (isMobile) {
                    // On mobile, cutout padding keeps the sidebar and content clear of a display
                    // notch.
                    Modifier.windowInsetsPadding(WindowInsets.displayCutout)
                } else {
                    Modifier
                }
            )
    ) {
        // Navigation sidebar
        Column(
            modifier = Modifier
                .width(sidebarWidth)
                .fillMaxHeight()
                .background(
                    Brush.verticalGradient(
                        colors = listOf(Color(0xFF111111), Color(0xFF0D0D0D), Color(0xFF111111))
                    )
                )
                .padding(vertical = if (isMobile) 8.dp else 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // TV gets the largest logo, then other non-mobile devices, then phones. TV is tested
            // first, although isMobile is already false whenever leanback is present.
            val logoBoxSize = if (isTv) 80.dp else if (isMobile) 54.dp else 72.dp
            val logoSize = if (isTv) {
                72.dp
            } else if (isMobile) {
                46.dp
            } else {
                60.dp
            }
            Box(
                modifier = Modifier
                    .padding(vertical = if (isMobile) 3.dp else 8.dp)
                    .size(logoBoxSize),
                contentAlignment = Alignment.Center
            ) {
                // Loads the branding logo. If loading fails, the live-TV icon is drawn at the same
                // size instead.
                GlideImage(
                    model = brandingState.logoUrl,
                    contentDescription = "Streamly Logo",
                    modifier = Modifier.size(logoSize),
                    contentScale = ContentScale.Fit,
                    failure = placeholder {
                        Icon(
                            imageVector = Icons.Default.LiveTv,
                            contentDescription = null,
                            modifier = Modifier.size(logoSize),
                            tint = Color.White
                        )
                    }
                )
            }

            Spacer(modifier = Modifier.height(if (isMobile) 5.dp else 16.dp))

            // Thin, faint separator between the logo and the navigation list; a matching one sits
            // below the list.
            Box(
                modifier = Modifier
                    .width(if (isMobile) 28.dp else 36.dp)
                    .height(1.dp)
                    .background(Color.White.copy(alpha = 0.08f))
            )

            Spacer(modifier = Modifier.height(if (isMobile) 5.dp else 16.dp))

            // weight(1f) lets the list take the height left between the logo block and the
            // settings block, scrolling when the items do not fit.
            LazyColumn(
                modifier = Modifier.weight(1f),
                state = sidebarListState,
                verticalArrangement = Arrangement.spacedBy((if (isMobile) 2f else 4f).dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The third argument is true only when the sidebar flag is set and this index is
                // the focused one. The fourth is true just for the live_events entry, and each
                // item gets the requester stored under its index.
                itemsIndexed(sidebarItems) { index, item ->
                    EnhancedSidebarNavigationItem(
                        item,
                        index,
                        isSidebarFocused && focusedSidebarIndex == index,
                        item.route == "live_events",
                        false,
                        isMobile,
                        sidebarFocusRequesters.getValue(index),
                        { focused ->
                            if (focused) {
                                // Only gaining focus is handled here. Losing focus leaves the
                                // flags for the next focused element or key handler to update.
                                focusedSidebarIndex = index
                                isSidebarFocused = true
                                isSettingsFocused = false
                            }
                        },
                        {
                            // live_events has no branch, so selecting this screen's own entry does
                            // nothing. Settings is handled by its own item below.
                            when (item.route) {
                                "search" -> onNavigateToSearch()
                                "home" -> onNavigateToHome()
                                "livetv" -> onNavigateToLiveTv()
                                "vod" -> onNavigateToVod()
                                "radio" -> onNavigateToRadio()
                                "music" -> onNavigateToMusic()
                            }
                        },
                        { event -> handleSidebarKey(index, sidebarItems.size + 1, event) }
                    )
                }
            }

            Box(
                modifier = Modifier
                    .width(if (isMobile) 28.dp else 36.dp)
                    .height(1.dp)
                    .background(Color.White.copy(alpha = 0.08f))
            )

            Spacer(modifier = Modifier.height(if (isMobile) 6.dp else 10.dp))

            // Settings at the bottom of the sidebar
            val settingsTab = NavigationItem("Settings", Icons.Default.Settings, "settings")
            // Settings takes index sidebarItems.size (7) and its own requester. It shares the
            // sidebar key handler with itemCount 8, so Up returns to item 6 and Down is swallowed.
            EnhancedSidebarNavigationItem(
                settingsTab,
                sidebarItems.size,
                isSettingsFocused && isSidebarFocused,
                false,
                false,
                isMobile,
                settingsFocusRequester,
                { focused ->
                    isSettingsFocused = focused
                    // isSettingsFocused follows focus in both directions on the line above. Only
                    // gaining focus also resets the list index to -1 and sets the sidebar flag.
                    if (focused) {
                        focusedSidebarIndex = -1
                        isSidebarFocused = true
                    }
                },
                { onNavigateToSettings() },
                { event -> handleSidebarKey(sidebarItems.size, sidebarItems.size + 1, event) }
            )

            Spacer(modifier = Modifier.height(if (isMobile) 6.dp else 12.dp))
        }

        // Events content
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF0A0A0A))
                .onPreviewKeyEvent(handleContentPreviewKey)
                .onKeyEvent(handleContentKey)
        ) {
            // Header row with the back button and the screen title; the content preview handler
            // watches the back button's focus.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // focusRequester comes before focusable, so backButtonFocusRequester targets this
                // button. The onFocusChanged flag feeds the Left-key shortcut to the sidebar.
                IconButton(
                    onClick = onBack,
                    modifier = Modifier
                        .focusRequester(backButtonFocusRequester)
                        .onFocusChanged { isBackButtonFocused = it.isFocused }
                        .focusable()
                        .onKeyEvent { event ->
                            if (event.type == KeyEventType.KeyDown && event.key == Key.DirectionDown) {
                                // Down from the back button sets the row flag and focuses the
                                // selected tab, consuming the key. getOrNull does nothing when the
                                // index has no requester.
                                isTabRowFocused = true
                                tabFocusRequesters.getOrNull(uiState.selectedTabIndex)?.requestFocus()
                                true
                            } else {
                                false
                            }
                        }
                ) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = "Back",
                        tint = Color.White
                    )
                }
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = "Sport & Events",
                    color = Color.White,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            // Same positional layout as in LiveEventsContent, with different callbacks. The first
            // only sets the row flag, the second sends focus to the back button, the third resets
            // focusedIndex, and the last moves to this screen's sidebar entry.
            LiveEventsTabRow(
                uiState.tabs,
                uiState.selectedTabIndex,
                tabFocusRequesters,
                isTabRowFocused,
                { index -> viewModel.selectTab(index) },
                { isTabRowFocused = true },
                {
                    isTabRowFocused = false
                    backButtonFocusRequester.requestFocus()
                },
                {
                    isTabRowFocused = false
                    focusedIndex = 0
                },
                {
                    isTabRowFocused = false
                    focusSidebar()
                }
            )

            // Moves focus from the content back up to the selected tab
            val onNavigateUp: () -> Unit = {
                isTabRowFocused = true
                tabFocusRequesters.getOrNull(uiState.selectedTabIndex)?.requestFocus()
            }
            // The click wrappers match those in LiveEventsContent: the view model hears of the
            // selection before the caller's callback runs.
            val handleEventClick: (LiveEvent) -> Unit = { event ->
                viewModel.onEventSelected(event)
                onEventClick(event)
            }
            val handleLiveNowEventClick: (LiveEvent) -> Unit = { event ->
                viewModel.onEventSelected(event)
                onLiveNowEventClick(event)
            }
            val handleScheduledEventClick: (LiveEvent) -> Unit = { event ->
                viewModel.onEventSelected(event)
                onScheduledEventClick(event)
            }
            // A single forwarding lambda is shared by all tab contents for user-interaction
            // reports.
            val onUserInteraction: () -> Unit = { viewModel.onUserInteraction() }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                // Tabs from index 2 on are categories
                val categoryTab = uiState.categoryTabs.getOrNull(uiState.selectedTabIndex - 2)

                // Unlike LiveEventsContent, the category case is its own when branch, with the
                // same result: indices past the known categories render nothing.
                when {
                    uiState.selectedTabIndex == 0 -> {
                        // Content focus here only clears the tab-row flag. Nothing is reported
                        // further up, since this screen takes no onContentFocused callback.
                        LiveNowTabContent(
                            uiState.liveEvents,
                            focusedIndex,
                            selectedTabId,
                            onUserInteraction,
                            onNavigateUp,
                            { isTabRowFocused = false },
                            handleLiveNowEventClick,
                            handleScheduledEventClick,
                            selectedTabTitle,
                            { viewModel.refreshData() }
                        )
                    }
                    uiState.selectedTabIndex == 1 -> {
                        when {
                            // As in LiveEventsContent, the fallbacks show only when no events are
                            // loaded yet.
                            uiState.isLoading && uiState.events.isEmpty() -> {
                                LoadingContent()
                            }
                            uiState.error != null && uiState.events.isEmpty() -> {
                                ErrorContent(
                                    message = uiState.error ?: "Unknown error",
                                    onRetry = { viewModel.refreshData() }
                                )
                            }
                            else -> {
                                EventsGridContent(
                                    uiState.getEventsList(20),
                                    focusedIndex,
                                    selectedTabId,
                                    onUserInteraction,
                                    onNavigateUp,
                                    { isTabRowFocused = false },
                                    handleEventClick
                                )
                            }
                        }
                    }
                    categoryTab != null -> {
                        // Category data is found by tab id; the loader lambda is passed along and
                        // not called here.
                        CategoryTabContent(
                            uiState.categories[categoryTab.id],
                            focusedIndex,
                            selectedTabId,
                            onUserInteraction,
                            onNavigateUp,
                            { isTabRowFocused = false },
                            { viewModel.loadCategoryData(categoryTab) },
                            handleEventClick
                        )
                    }
                }
            }
        }
    }
}
