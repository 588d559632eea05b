package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.EmojiEvents
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.LiveTv
import androidx.compose.material.icons.outlined.MusicNote
import androidx.compose.material.icons.outlined.Radio
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.VideoLibrary
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import androidx.hilt.navigation.compose.hiltViewModel
import cv.tvplus.R
import cv.tvplus.ui.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import runtime.ProbeSuspendLambda

// The home screen (cv.tvplus.ui.screens, HomeScreen.kt in the traces): the screen of the main route and
// the top-level pieces that other files call.

/** Height of the home row cards, in dp. */
@JvmField
val CardHeight: Float = 225f

fun unwrapInt(state: State<Int>): Int = state.value

fun setFlagState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private val CardShape = RoundedCornerShape(8.dp)
private val CardBackground = Color(0xFF1E1E1E)

/** Poster card shared by the VOD rows and grids. */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun PosterCard(
    title: String,
    imageUrl: String?,
    caption: String?,
    onClick: () -> Unit,
    isFocused: Boolean,
    focusRequester: FocusRequester?,
    marked: Boolean,
) {
    Column(
        modifier = Modifier
            .width((CardHeight * 2f / 3f).dp)
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .scale(if (isFocused) 1.05f else 1f)
            .clickable(onClick = onClick),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2f / 3f)
                .clip(CardShape)
                .background(CardBackground)
                .border(if (isFocused) 3.dp else 0.dp, if (isFocused) Color.White else Color.Transparent, CardShape),
        ) {
            if (!imageUrl.isNullOrEmpty()) {
                GlideImage(
                    model = imageUrl,
                    contentDescription = title,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
            if (!caption.isNullOrEmpty()) {
                Text(
                    text = caption,
                    color = Color.White,
                    style = MaterialTheme.typography.labelSmall,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(4.dp)
                        .background(Color.Black.copy(alpha = 0.7f), RoundedCornerShape(4.dp))
                        .padding(horizontal = 5.dp, vertical = 2.dp),
                )
            }
            if (marked) {
                Icon(
                    imageVector = Icons.Filled.Star,
                    contentDescription = null,
                    tint = Color(0xFFFFC107),
                    modifier = Modifier.align(Alignment.TopEnd).padding(4.dp).size(18.dp),
                )
            }
        }
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            text = title,
            color = if (isFocused) Color.White else Color.White.copy(alpha = 0.8f),
            fontWeight = if (isFocused) FontWeight.Bold else FontWeight.Normal,
            style = MaterialTheme.typography.bodySmall,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Composable
fun EnhancedVodCard(
    item: CategoryItem,
    onClick: () -> Unit,
    isFocused: Boolean,
    isRowActive: Boolean,
    focusRequester: FocusRequester? = null,
    isMarked: Boolean = false,
) {
    PosterCard(item.vod_name.orEmpty(), item.vod_pic, item.vod_remarks, onClick, isFocused, focusRequester, isMarked)
}

@Composable
fun EnhancedCategoryCard(
    item: CategoryItem,
    onClick: () -> Unit,
    isFocused: Boolean,
    isRowActive: Boolean,
    focusRequester: FocusRequester? = null,
    isMarked: Boolean = false,
) {
    PosterCard(item.vod_name.orEmpty(), item.vod_pic, item.vod_remarks, onClick, isFocused, focusRequester, isMarked)
}

@Composable
fun CategoryRow(
    item: CategoryItem,
    onClick: () -> Unit,
    isFocused: Boolean,
    isRowActive: Boolean,
    focusRequester: FocusRequester? = null,
    isMarked: Boolean = false,
) {
    PosterCard(item.vod_name.orEmpty(), item.vod_pic, item.vod_remarks, onClick, isFocused, focusRequester, isMarked)
}

@Composable
fun renderHomeCard(
    item: CategoryItem,
    onClick: () -> Unit,
    isFocused: Boolean,
    isRowActive: Boolean,
    focusRequester: FocusRequester? = null,
    isMarked: Boolean = false,
) {
    PosterCard(item.vod_name.orEmpty(), item.vod_pic, item.vod_remarks, onClick, isFocused, focusRequester, isMarked)
}

@Composable
fun EnhancedHomeLiveTVCard(
    item: CategoryItem,
    onClick: () -> Unit,
    isFocused: Boolean,
    isRowActive: Boolean,
    focusRequester: FocusRequester? = null,
    isMarked: Boolean = false,
) {
    PosterCard(item.vod_name.orEmpty(), item.vod_pic, item.vod_remarks, onClick, isFocused, focusRequester, isMarked)
}

@Composable
fun CategoryCard(
    item: VodItem,
    onClick: () -> Unit,
    isFocused: Boolean,
    isRowActive: Boolean,
    focusRequester: FocusRequester? = null,
    isMarked: Boolean = false,
) {
    PosterCard(item.vodName, item.vodPic, item.vodRemarks, onClick, isFocused, focusRequester, isMarked)
}

@Composable
fun VodItemCard(
    item: VodItem,
    onClick: () -> Unit,
    isFocused: Boolean,
    isRowActive: Boolean,
    focusRequester: FocusRequester? = null,
    isFavourite: Boolean = false,
) {
    PosterCard(item.vodName, item.vodPic, item.vodRemarks, onClick, isFocused, focusRequester, isFavourite)
}

/** Live TV category tile of the home TV row. */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun EnhancedHomeLiveTVCard(
    category: Category,
    focusRequester: FocusRequester,
    isSelected: Boolean,
    onFocusChanged: (Boolean) -> Any?,
    onClick: () -> Unit,
    onKeyEvent: (KeyEvent) -> Boolean,
) {
    var focused by remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .width(196.dp)
            .height(110.dp)
            .focusRequester(focusRequester)
            .onFocusChanged {
                focused = it.isFocused
                onFocusChanged(it.isFocused)
            }
            .onPreviewKeyEvent { onKeyEvent(it) }
            .scale(if (focused) 1.05f else 1f)
            .clip(CardShape)
            .background(if (isSelected) Color(0xFF2A2A2A) else CardBackground)
            .border(if (focused) 3.dp else 0.dp, if (focused) Color.White else Color.Transparent, CardShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        val iconUrl = category.iconUrl
        if (iconUrl.isNotEmpty()) {
            GlideImage(
                model = iconUrl,
                contentDescription = category.name,
                modifier = Modifier.fillMaxSize().padding(16.dp),
                contentScale = ContentScale.Fit,
            )
        } else {
            Text(text = category.name, color = Color.White, fontWeight = FontWeight.Bold, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
    }
}

/** Channel tile of the live TV rows. */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun liveTVChannelCard(
    channel: Channel2,
    onClick: () -> Unit,
    focusRequester: FocusRequester,
    onKeyEvent: (KeyEvent) -> Boolean,
    onNavigateToRoot: () -> Unit,
    onEnterToNavBar: () -> Unit,
    onEnterToContent: () -> Unit,
) {
    var focused by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .width(160.dp)
            .focusRequester(focusRequester)
            .onFocusChanged { focused = it.isFocused }
            .onKeyEvent { onKeyEvent(it) }
            .clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(90.dp)
                .scale(if (focused) 1.05f else 1f)
                .clip(CardShape)
                .background(CardBackground)
                .border(if (focused) 3.dp else 0.dp, if (focused) Color.White else Color.Transparent, CardShape),
            contentAlignment = Alignment.Center,
        ) {
            if (channel.logoUrl.isNotEmpty()) {
                GlideImage(
                    model = channel.logoUrl,
                    contentDescription = channel.name,
                    modifier = Modifier.fillMaxSize().padding(12.dp),
                    contentScale = ContentScale.Fit,
                )
            }
        }
        TileName(channel.name, focused)
    }
}

/** A tile's name under its image, brighter while the tile has the focus. */
@Composable
private fun TileName(name: String, focused: Boolean) {
    Spacer(modifier = Modifier.height(6.dp))
    Text(
        text = name,
        color = if (focused) Color.White else Color.White.copy(alpha = 0.8f),
        style = MaterialTheme.typography.bodySmall,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * Radio station tile of the home radio row: the station's logo (a spinner while it loads, a radio
 * icon when it can't) and its name.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ApiRadioCard(
    station: RadioStation,
    onClick: () -> Unit,
    isSelected: Boolean,
    focusRequester: FocusRequester?,
    onFocusChanged: (Boolean) -> Any?,
    onKeyEvent: (KeyEvent) -> Boolean,
) {
    var focused by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .width(140.dp)
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .onFocusChanged {
                focused = it.isFocused
                onFocusChanged(it.isFocused)
            }
            .onPreviewKeyEvent { onKeyEvent(it) }
            .clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .size(140.dp)
                .scale(if (focused) 1.05f else 1f)
                .clip(CardShape)
                .background(if (isSelected) Color(0xFF2A2A2A) else CardBackground)
                .border(if (focused) 3.dp else 0.dp, if (focused) Color.White else Color.Transparent, CardShape),
        ) {
            GlideImage(
                model = station.logoUrl,
                contentDescription = station.name,
                modifier = Modifier.fillMaxSize().padding(12.dp),
                contentScale = ContentScale.Fit,
                loading = placeholder(ComposeLambda12(29) as @Composable () -> Unit),
                failure = placeholder(ComposeLambda9(station, 12) as @Composable () -> Unit),
            )
        }
        TileName(station.name, focused)
    }
}

/** The "Show more" card at the end of a home row; [width] and [height] are in dp. */
@Composable
fun EnhancedShowMoreCard(
    onClick: () -> Unit,
    focusRequester: FocusRequester,
    isFocused: Boolean,
    onFocusChanged: (Boolean) -> Any?,
    onKeyEvent: (KeyEvent) -> Boolean,
    width: Float,
    height: Float,
    enabled: Boolean,
) {
    Box(
        modifier = Modifier
            .width(width.dp)
            .height(height.dp)
            .focusRequester(focusRequester)
            .onFocusChanged { onFocusChanged(it.isFocused) }
            .onPreviewKeyEvent { onKeyEvent(it) }
            .scale(if (isFocused) 1.05f else 1f)
            .clip(CardShape)
            .background(if (isFocused) Color.White.copy(alpha = 0.2f) else CardBackground)
            .border(if (isFocused) 3.dp else 0.dp, if (isFocused) Color.White else Color.Transparent, CardShape)
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(imageVector = Icons.Filled.ArrowForward, contentDescription = null, tint = Color.White, modifier = Modifier.size(28.dp))
            Spacer(modifier = Modifier.height(6.dp))
            Text(text = "Show more", color = Color.White, style = MaterialTheme.typography.labelLarge)
        }
    }
}

/** The sidebar's destinations, in the order every sidebar shows them. */
internal val sidebarItems = listOf(
    NavigationItem("Search", Icons.Outlined.Search, "search", R.drawable.ic_nav_search_regular, R.drawable.ic_nav_search_filled),
    NavigationItem("Home", Icons.Outlined.Home, "home", R.drawable.ic_nav_home_regular, R.drawable.ic_nav_home_filled),
    NavigationItem("TV", Icons.Outlined.LiveTv, "livetv", R.drawable.ic_nav_tv_regular, R.drawable.ic_nav_tv_filled),
    NavigationItem("Sport & Events", Icons.Outlined.EmojiEvents, "live_events", R.drawable.ic_nav_sport_regular, R.drawable.ic_nav_sport_filled),
    NavigationItem("VOD", Icons.Outlined.VideoLibrary, "vod", R.drawable.ic_nav_vod_regular, R.drawable.ic_nav_vod_filled),
    NavigationItem("Radio", Icons.Outlined.Radio, "radio", R.drawable.ic_nav_radio_regular, R.drawable.ic_nav_radio_filled),
    NavigationItem("Music", Icons.Outlined.MusicNote, "music", R.drawable.ic_nav_music_regular, R.drawable.ic_nav_music_filled),
    NavigationItem("Settings", Icons.Outlined.Settings, "settings", R.drawable.ic_nav_settings_regular, R.drawable.ic_nav_settings_filled),
)

/**
 * The sidebar entries of the screens outside the home, in the caller's row or column: an icon for
 * each of [destinations] (keyed by the item's route), opening it; [currentRoute] is marked.
 */
@Composable
internal fun ScreenSidebar(destinations: Map<String, () -> Unit>, currentRoute: String? = null) {
    sidebarItems.forEachIndexed { index, item ->
        val onClick = destinations[item.route] ?: return@forEachIndexed
        EnhancedSidebarNavigationItem(
            item, index, false, item.route == currentRoute, false, false, remember { FocusRequester() }, {}, onClick, { false },
        )
    }
}

/** Entry of the home sidebar: icon, and the title while the sidebar is expanded. */
@Composable
fun EnhancedSidebarNavigationItem(
    item: NavigationItem,
    index: Int,
    isSelected: Boolean,
    isCurrentRoute: Boolean,
    isExpanded: Boolean,
    isCompact: Boolean,
    focusRequester: FocusRequester,
    onFocusChanged: (Boolean) -> Any?,
    onClick: () -> Unit,
    onKeyEvent: (KeyEvent) -> Boolean,
) {
    var focused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(if (isCompact) 8.dp else 12.dp)
    val iconSize = if (isCompact) 20.dp else 26.dp
    Row(
        modifier = Modifier
            .focusRequester(focusRequester)
            .onFocusChanged {
                focused = it.isFocused
                onFocusChanged(it.isFocused)
            }
            .onPreviewKeyEvent { onKeyEvent(it) }
            .clip(shape)
            .background(
                when {
                    focused -> Color.White.copy(alpha = 0.2f)
                    isSelected || isCurrentRoute -> Color.White.copy(alpha = 0.1f)
                    else -> Color.Transparent
                }
            )
            .clickable(onClick = onClick)
            .padding(horizontal = if (isCompact) 8.dp else 12.dp, vertical = if (isCompact) 6.dp else 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        val active = focused || isSelected || isCurrentRoute
        val res = if (active) item.iconFilledRes ?: item.iconOutlineRes else item.iconOutlineRes ?: item.iconFilledRes
        val tint = if (active) Color.White else Color.White.copy(alpha = 0.6f)
        if (res != null) {
            Icon(painter = painterResource(res), contentDescription = item.title, tint = tint, modifier = Modifier.size(iconSize))
        } else {
            Icon(imageVector = item.icon, contentDescription = item.title, tint = tint, modifier = Modifier.size(iconSize))
        }
        if (isExpanded) {
            Text(
                text = item.title,
                color = tint,
                fontWeight = if (active) FontWeight.Bold else FontWeight.Normal,
                style = MaterialTheme.typography.bodyMedium,
                maxLines = 1,
            )
        }
    }
}

/** A titled home row with a "View all" action, when it has one. */
@Composable
fun HomeSection(title: String, onViewAll: (() -> Unit)?, content: @Composable () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(text = title, color = Color.White, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            if (onViewAll != null) {
                Text(
                    text = "View all",
                    color = Color.White.copy(alpha = 0.7f),
                    style = MaterialTheme.typography.labelLarge,
                    modifier = Modifier.clickable(onClick = onViewAll).padding(4.dp),
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        content()
    }
}

/** A titled section of the home screen. */
@Composable
fun ContentSection(title: String, subtitle: String?, content: @Composable () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(
            text = title,
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        if (!subtitle.isNullOrEmpty()) {
            Text(
                text = subtitle,
                color = Color.White.copy(alpha = 0.6f),
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        content()
    }
}

/**
 * The home shell of the main route: the sidebar with the tabs and, beside it, the selected tab's
 * content. The Home tab shows the home view model's rows (the latest VOD, the live events), the
 * TV tab its live TV categories and each category's preloaded channels, the Radio tab its radio stations, the Sport & Events tab the
 * events content, the VOD tab the VOD page (VODPageContent); Search, Music and Settings open their routes, and
 * Logout signs out (onLogout). The
 * arguments come from HomeScreenComposable in this order; the saved-state values and their clear
 * callbacks are the main entry's.
 */
@Composable
fun HomeScreen(
    onLogout: () -> Unit,
    onVodClick: (Int) -> Unit,
    onNavigateToVodGrid: () -> Unit,
    unknown3: Any?,
    onVodCategoryClick: (Int, String) -> Unit,
    onLiveTvCategoryClick: (String, String) -> Unit,
    onChannelClick: (String, String) -> Unit,
    onNavigateToSearch: () -> Unit,
    onRadioClick: (String, String, String) -> Unit,
    onNavigateToSettings: () -> Unit,
    onNavigateToDrmInfo: () -> Unit,
    onNavigateToSupportedEncoders: () -> Unit,
    onNavigateToLiveEvents: () -> Unit,
    onNavigateToMusic: () -> Unit,
    onSongClick: (Song, List<Song>, String) -> Unit,
    onPlaySong: (Long) -> Unit,
    onNavigateToAllArtists: () -> Unit,
    onNavigateToAllAlbums: () -> Unit,
    onEventClick: (LiveEvent) -> Unit,
    onLiveNowEventClick: (LiveEvent) -> Unit,
    onScheduledEventClick: (LiveEvent) -> Unit,
    onChannelPlay: (String, String) -> Unit,
    onRadioPlay: (String, String, String) -> Unit,
    unknown23: Any?,
    homeViewModel: HomeViewModel,
    adViewModel: AdViewModel,
    liveEventsViewModel: LiveEventsViewModel?,
    focusSection: String?,
    focusIndex: Int?,
    onSaveFocus: (String, Int) -> Unit,
    onFocusRestored: () -> Unit,
    initialTab: String?,
    onTabSelected: (String) -> Unit,
    selectedChannelId: String?,
    onSelectedChannelRestored: () -> Unit,
    selectedRadioId: String?,
    onSelectedRadioRestored: () -> Unit,
    selectedVodId: Int?,
    onSelectedVodRestored: () -> Unit,
) {
    val uiState by homeViewModel.uiState.collectAsState()
    val streamState by homeViewModel.streamState.collectAsState()
    // The home's start load: HomeViewModel.refresh(false).
    LaunchedEffect(Unit, remember(homeViewModel) { ProbeSuspendLambda(homeViewModel, null, 25) as suspend CoroutineScope.() -> Unit })
    // The home's data load (nothing else starts it): the live TV categories and the radio stations of the
    // TV and Radio tabs, with the other rows.
    LaunchedEffect(homeViewModel) { refreshHome(homeViewModel, false) }
    var selectedTab by remember { mutableStateOf(initialTab ?: "Home") }
    Row(modifier = Modifier.fillMaxSize()) {
        Column {
            sidebarItems.forEachIndexed { index, item ->
                EnhancedSidebarNavigationItem(
                    item, index, item.title == selectedTab, false, true, false, remember { FocusRequester() }, {},
                    {
                        // Tabs whose content is not in the home open their routes.
                        when (item.route) {
                            "search" -> onNavigateToSearch()
                            "music" -> onNavigateToMusic()
                            "settings" -> onNavigateToSettings()
                            else -> {
                                selectedTab = item.title
                                onTabSelected(item.title)
                            }
                        }
                    },
                    { false },
                )
            }
            // Sign-out: onLogout clears the session and opens the welcome route.
            EnhancedSidebarNavigationItem(
                NavigationItem("Logout", Icons.AutoMirrored.Filled.ExitToApp, "logout", null, null),
                sidebarItems.size, false, false, true, false, remember { FocusRequester() }, {}, onLogout, { false },
            )
        }
        when (selectedTab) {
            "Home" -> {
                // The first commit's shelves: the events shelf ("Event & Sports", HomeContentLambda: the sport
                // categories, the featured events, then the upcoming live events), the VOD section (vodSectionItem: the main VOD
                // categories, then the latest VOD) and the radio section (radioSectionItem: the radio categories,
                // then the stations); each row ends in its "more" tile, which opens the row's tab. The shelves'
                // focus is a FocusItem, as their item contents read it.
                val focus = remember { mutableStateOf<Any?>(FocusItem(ContentType2.VOD_ITEMS, -1, 124)) }
                val tileRequesters = remember { List(3) { FocusRequester() } }
                val events = liveEventsViewModel ?: hiltViewModel<LiveEventsViewModel>()
                val sportCategories = events.uiState.collectAsState().value.categoryTabs
                // The featured events of the shelf's "Features" row (SportsRepository.fetchFeaturedEvents); a failed
                // fetch leaves the row out.
                val features by produceState(emptyList<Any?>(), events) {
                    value = (events.repository.fetchFeaturedEvents() as? List<*>).orEmpty()
                }
                val openTab: (String) -> Unit = { tab -> selectedTab = tab; onTabSelected(tab) }
                val rowStates = List(7) { rememberLazyListState() }
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    item {
                        ContentSection("Event & Sports", null) {
                            HomeContentLambda(
                                sportCategories, rowStates[0],
                                { category -> openTab("Sport & Events"); events.selectTab(2 + sportCategories.indexOf(category)) },
                                emptyList(), {}, {}, ArrayList(features), rowStates[1], { openTab("Sport & Events") }, emptyList(),
                                streamState.streams, rowStates[2], { openTab("Sport & Events") }, emptyList(),
                                { onEventClick(it as LiveEvent) }, focus, tileRequesters[0],
                            )()
                        }
                    }
                    item(
                        content = vodSectionItem(
                            ArrayList(uiState.mainVodCategories), rowStates[3],
                            { category -> onVodCategoryClick((category as VodItem2).typeId!!.toInt(), category.typeName.orEmpty()) },
                            emptyList(), {}, {}, uiState.vodItems, rowStates[4], { openTab("VOD") },
                            { vodId -> onVodClick(vodId as Int) }, emptyList(), focus, tileRequesters[1],
                        ),
                    )
                    item(
                        content = radioSectionItem(
                            uiState.radioCategories, rowStates[5], { openTab("Radio") }, emptyList(), {}, {},
                            uiState.radioStations, rowStates[6],
                            { station, _, _ -> (station as RadioStation).let { onRadioClick(it.id, it.name, it.logoUrl.orEmpty()) } },
                            { openTab("Radio") }, emptyList(), focus, tileRequesters[2],
                        ),
                    )
                }
            }
            "TV" -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                val categories = uiState.categories.map { it as Category }
                item {
                    ContentSection("Live TV Channels", null) {
                        LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                            items(categories) { category ->
                                EnhancedHomeLiveTVCard(
                                    category, remember { FocusRequester() }, false, {}, { onLiveTvCategoryClick(category.id, category.name) }, { false },
                                )
                            }
                        }
                    }
                }
                // Each category's channels, from the home channels preload (LaunchBlock case 15).
                items(categories) { category ->
                    val channels = uiState.preloadedLiveTVChannels[category.id] as List<*>?
                    if (!channels.isNullOrEmpty()) {
                        ContentSection(category.name, null) {
                            LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                                items(channels.map { it as Channel2 }) { channel ->
                                    liveTVChannelCard(
                                        channel, { onChannelClick(channel.channelId, channel.name) }, remember { FocusRequester() }, { false }, {}, {}, {},
                                    )
                                }
                            }
                        }
                    }
                }
            }
            "Radio" -> ContentSection("Radio", null) {
                LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    items(uiState.radioStations.map { it as RadioStation }) { station ->
                        ApiRadioCard(station, { onRadioClick(station.id, station.name, station.logoUrl.orEmpty()) }, false, null, {}, { false })
                    }
                }
            }
            "VOD" -> VODPageContent(uiState.mainVodCategories, onVodCategoryClick, onNavigateToVodGrid, onVodClick)
            "Sport & Events" -> LiveEventsContent(
                onEventClick, onLiveNowEventClick, onScheduledEventClick, {}, {}, liveEventsViewModel ?: hiltViewModel(),
            )
        }
    }
}
