/*
 * Shows a full-screen grid of albums from MusicViewModel, which the user can move through with a
 * D-pad. It has an optional collapsible sidebar of navigation entries and a header row with back
 * and search buttons. AllAlbumsScreen collects the view model's uiState and the
 * BackgroundConfigStore's backgroundHolder, which supplies the sidebar logo. It creates focus
 * requesters for each sidebar entry and for each album by name, and passes each album to
 * AllAlbumCard. Focus moves between the two areas by key: Right from a sidebar entry goes to the
 * back button, and Left from the back button returns to the remembered sidebar entry, or calls
 * onNavigateLeft when the sidebar is hidden. Scrolling to the last album calls
 * viewModel.loadMoreAlbums, and a card whose name matches focusAlbumName takes focus once it is
 * loaded.
 */
package app.core

import android.content.pm.PackageManager
import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.FastOutSlowInEasing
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
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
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
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Album
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.EmojiEvents
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.LiveTv
import androidx.compose.material.icons.outlined.MusicNote
import androidx.compose.material.icons.outlined.Radio
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.VideoLibrary
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import cv.tvplus.R
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder

/**
 * The only state held here is UI state such as focus flags and sidebar expansion. Album data comes
 * from viewModel.uiState, and every navigation leaves through the callbacks. hideSidebar removes
 * the sidebar and makes Left on the back button call onNavigateLeft. onContentFocused fires when
 * focus enters the content column.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun AllAlbumsScreen(
    viewModel: MusicViewModel,
    onBack: () -> Unit,
    onAlbumClick: (AlbumSummary) -> Unit,
    onSearch: () -> Unit,
    focusAlbumName: String? = null,
    onNavigateHome: () -> Unit = {},
    onNavigateSearch: () -> Unit = {},
    onNavigateLiveTv: () -> Unit = {},
    onNavigateLiveEvents: () -> Unit = {},
    onNavigateVod: () -> Unit = {},
    onNavigateRadio: () -> Unit = {},
    onNavigateMusic: () -> Unit = {},
    onNavigateSettings: () -> Unit = {},
    hideSidebar: Boolean = false,
    onNavigateLeft: () -> Unit = {},
    onContentFocused: () -> Unit = {},
    detailViewModel: BackgroundConfigStore = hiltViewModel()
) {
    // Reading uiState recomposes on every emission. Its albums, isLoading and totalAlbums drive
    // the grid, the spinner and the count subtitle.
    val uiState by viewModel.uiState.collectAsState()
    // Only logoUrl is read from this state, for the sidebar logo.
    val detailUiState by detailViewModel.backgroundHolder.collectAsState()
    val context = LocalContext.current
    val configuration = LocalConfiguration.current

    // Remembered without keys, so the check runs once while the screen stays composed. It selects
    // the larger TV sizes for the logo, header buttons, fonts and grid cells.
    val hasLeanback = remember {
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
    }

    // Small or normal screen layout on a device without leanback
    val isPhone = remember {
        // Masking keeps only the size bits of screenLayout. Large and xlarge screens fall to the
        // non-phone branch even without leanback.
        val screenSize = configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        val isSmallScreen = screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL ||
                screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL
        isSmallScreen && !context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
    }

    // The list index is both the key in focusRequesters and the value stored in
    // selectedNavItemIndex. Up and Down therefore walk the entries in this order, from Search at 0
    // to Music at 6.
    val navigationItems = remember {
        listOf(
            NavigationItem("Search", Icons.Outlined.Search, "search", R.drawable.ic_nav_search_regular, R.drawable.ic_nav_search_filled),
            NavigationItem("Home", Icons.Outlined.Home, "home", R.drawable.ic_nav_home_regular, R.drawable.ic_nav_home_filled),
            NavigationItem("TV", Icons.Outlined.LiveTv, "livetv", R.drawable.ic_nav_tv_regular, R.drawable.ic_nav_tv_filled),
            NavigationItem("Sport & Events", Icons.Outlined.EmojiEvents, "live_events", R.drawable.ic_nav_sport_regular, R.drawable.ic_nav_sport_filled),
            NavigationItem("VOD", Icons.Outlined.VideoLibrary, "vod", R.drawable.ic_nav_vod_regular, R.drawable.ic_nav_vod_filled),
            NavigationItem("Radio", Icons.Outlined.Radio, "radio", R.drawable.ic_nav_radio_regular, R.drawable.ic_nav_radio_filled),
            NavigationItem("Music", Icons.Outlined.MusicNote, "music", R.drawable.ic_nav_music_regular, R.drawable.ic_nav_music_filled)
        )
    }

    // -1 means no regular entry is selected, and focusing Settings also sets it. The back button's
    // Left handler coerces the value into 0..size-1, so -1 leads to Search.
    val selectedNavItemIndex = remember { mutableIntStateOf(-1) }
    // True while a sidebar entry holds focus. Together with isSidebarExpanded it forms the active
    // flag passed to each entry.
    var isSidebarFocused by remember { mutableStateOf(false) }
    // Set from the sidebar column's onFocusChanged, so it is true whenever any child has focus,
    // Settings included. This drives the width animation.
    val isSidebarExpanded = remember { mutableStateOf(false) }
    // Maps entry indices 0..size-1 to requesters. Settings is not in the map and uses
    // settingsFocusRequester instead.
    val focusRequesters = remember(navigationItems.size) { navigationItems.mapIndexed { idx, _ -> idx to FocusRequester() }.toMap() }
    val settingsFocusRequester = remember { FocusRequester() }
    val navListState = rememberLazyListState()
    val sidebarCollapsedWidth = if (isPhone) 76.dp else 88.dp
    val sidebarExpandedWidth = if (isPhone) 208.dp else 248.dp
    val sidebarSpacing = if (isPhone) 8.dp else 12.dp
    // Content starts just past the collapsed sidebar, so the expanded sidebar overlays the grid
    // rather than pushing it aside. On a phone this is 76+8+6 = 90dp; elsewhere it is 88+12+10 =
    // 110dp.
    val sidebarContentStart = if (isPhone) sidebarCollapsedWidth + sidebarSpacing + 6.dp else sidebarCollapsedWidth + sidebarSpacing + 10.dp
    // Animates over 280 ms each time isSidebarExpanded flips between the collapsed and expanded
    // widths.
    val animatedSidebarWidth by animateDpAsState(
        targetValue = if (isSidebarExpanded.value) sidebarExpandedWidth else sidebarCollapsedWidth,
        animationSpec = tween(durationMillis = 280, easing = FastOutSlowInEasing),
        label = "allAlbumsSidebarWidth"
    )

    // Drives the back button's highlight. The back button is also where focus lands when it leaves
    // the sidebar.
    val isBackFocused = remember { mutableStateOf(false) }
    // Grid state drives the load-more check
    val gridState = rememberLazyGridState()
    // Right from any sidebar entry requests this, so focus always leaves the sidebar at the header
    // instead of wherever the focus search would land.
    val backFocusRequester = remember { FocusRequester() }

    // Key handling for sidebar entries; the settings entry uses index navigationItems.size
    val handleSidebarKey: (Int, KeyEvent) -> Boolean = remember(navigationItems, focusRequesters) {
        { index, event ->
            if (event.type != KeyEventType.KeyDown) {
                // Key-up events are not consumed, so they pass on to other handlers.
                false
            } else {
                when (event.key) {
                    // Up at index 0 does nothing but still consumes the key, so focus cannot
                    // escape past the top. From Settings (index == size), Up goes to index size-1,
                    // which is Music.
                    Key.DirectionUp -> {
                        if (index > 0) {
                            selectedNavItemIndex.intValue = index - 1
                            focusRequesters[index - 1]?.requestFocus()
                        }
                        true
                    }
                    // From 0..size-2, Down moves one step. From the last entry it goes to
                    // Settings. From Settings neither branch matches and the key is consumed, so
                    // focus stays put.
                    Key.DirectionDown -> {
                        if (index < navigationItems.size - 1) {
                            selectedNavItemIndex.intValue = index + 1
                            focusRequesters[index + 1]?.requestFocus()
                        } else if (index == navigationItems.size - 1) {
                            settingsFocusRequester.requestFocus()
                        }
                        true
                    }
                    // Clears both sidebar flags immediately instead of waiting for the focus
                    // callbacks, then moves focus to the back button.
                    Key.DirectionRight -> {
                        isSidebarFocused = false
                        isSidebarExpanded.value = false
                        backFocusRequester.requestFocus()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    // Keyed on the album list, so each new list emission builds fresh requesters. Keys are album
    // names, and albums with the same name share one entry.
    val albumFocusRequesters = remember(uiState.albums) {
        (uiState.albums as List<AlbumSummary>).associate { it.name to FocusRequester() }
    }

    // Reading the grid layout inside derivedStateOf means dependents see a change only when the
    // boolean flips, not on every scroll frame. Example: with 40 albums and last visible index 39,
    // the value is true. An empty list gives false even though the fallback index is 0.
    val shouldLoadMore = remember {
        derivedStateOf {
            val lastVisibleIndex = gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            uiState.albums.isNotEmpty() && lastVisibleIndex >= uiState.albums.lastIndex
        }
    }

    // Keyed on the boolean, so loadMoreAlbums runs on each false-to-true flip. When a page
    // arrives, lastIndex grows, the value drops back to false, and reaching the new end fires
    // again.
    LaunchedEffect(shouldLoadMore.value) {
        if (shouldLoadMore.value) {
            viewModel.loadMoreAlbums()
        }
    }

    // Reruns when the list or the target name changes, so a target album that arrives on a later
    // page is still focused once loaded. requestFocus can throw if the card's node is not composed
    // yet, such as an off-screen lazy item; that exception is swallowed.
    LaunchedEffect(uiState.albums, focusAlbumName) {
        if (focusAlbumName != null && (uiState.albums as List<AlbumSummary>).any { it.name == focusAlbumName }) {
            try { albumFocusRequesters[focusAlbumName]?.requestFocus() } catch (_: Exception) {}
        }
    }

    // While this screen is composed, system back is routed to onBack.
    BackHandler { onBack() }

    // Cutout padding applies only on phones; TV and tablet layouts draw edge to edge.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF0A0A0A))
            .then(if (isPhone) Modifier.windowInsetsPadding(WindowInsets.displayCutout) else Modifier)
    ) {
        // With hideSidebar the sidebar is not composed at all, and the content's start padding
        // becomes 0.
        if (!hideSidebar) {
            // zIndex keeps the widening sidebar drawn above the content column it overlaps. The
            // column's onFocusChanged reports focus anywhere inside it.
            Column(
                modifier = Modifier
                    .zIndex(1f)
                    .onFocusChanged { isSidebarExpanded.value = it.hasFocus }
                    .fillMaxHeight()
                    .padding(start = sidebarSpacing, top = sidebarSpacing, bottom = sidebarSpacing)
                    .width(animatedSidebarWidth)
                    .clip(RoundedCornerShape(if (isPhone) 24.dp else 28.dp))
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                Color(0xFF181818),
                                Color(0xFF0E0E0E),
                                Color(0xFF141414)
                            )
                        )
                    )
                    .border(0.5.dp, Color.White.copy(alpha = 0.06f), RoundedCornerShape(if (isPhone) 24.dp else 28.dp))
                    .padding(vertical = if (isPhone) 8.dp else 18.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Leanback sizes win over phone sizes when both conditions hold.
                val logoBoxSize = if (hasLeanback) 80.dp else if (isPhone) 54.dp else 72.dp
                val logoSize = if (hasLeanback) 72.dp else if (isPhone) 46.dp else 60.dp
                Box(
                    modifier = Modifier
                        .padding(vertical = if (isPhone) 3.dp else 8.dp)
                        .size(logoBoxSize),
                    contentAlignment = Alignment.Center
                ) {
                    // On failure an empty box of the logo size is drawn, so the layout keeps its
                    // size when the logo cannot load.
                    GlideImage(
                        model = detailUiState.logoUrl,
                        contentDescription = "CVTV+ Logo",
                        modifier = Modifier.size(logoSize),
                        contentScale = ContentScale.Fit,
                        failure = placeholder {
                            Box(modifier = Modifier.size(logoSize))
                        }
                    )
                }

                // Spacing, divider and spacing separate the logo from the navigation list.
                Spacer(modifier = Modifier.height(if (isPhone) 5.dp else 16.dp))
                Box(
                    modifier = Modifier
                        .width(if (isPhone) 28.dp else 36.dp)
                        .height(1.dp)
                        .background(Color.White.copy(alpha = 0.08f))
                )
                Spacer(modifier = Modifier.height(if (isPhone) 5.dp else 16.dp))

                // weight(1f) gives the list whatever height remains, which keeps Settings pinned
                // below it at the bottom.
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    state = navListState,
                    verticalArrangement = Arrangement.spacedBy(if (isPhone) 2.dp else 4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Each entry passes its own index to handleSidebarKey so the handler knows its
                    // position. The fourth argument is true only for the music route.
                    itemsIndexed(navigationItems) { index, item ->
                        EnhancedSidebarNavigationItem(
                            item,
                            index,
                            isSidebarFocused && isSidebarExpanded.value,
                            item.route == "music",
                            isSidebarExpanded.value,
                            isPhone,
                            focusRequesters.getValue(index),
                            { focused ->
                                isSidebarFocused = focused
                                // Recording the focused index lets Left from the back button
                                // return to this entry. On focus loss only isSidebarFocused
                                // changes.
                                if (focused) {
                                    isSidebarExpanded.value = true
                                    selectedNavItemIndex.intValue = index
                                }
                            },
                            {
                                // Routes not listed here do nothing. Settings has its own click
                                // callback below.
                                when (item.route) {
                                    "search" -> onNavigateSearch()
                                    "home" -> onNavigateHome()
                                    "livetv" -> onNavigateLiveTv()
                                    "live_events" -> onNavigateLiveEvents()
                                    "vod" -> onNavigateVod()
                                    "radio" -> onNavigateRadio()
                                    "music" -> onNavigateMusic()
                                }
                            },
                            { event -> handleSidebarKey(index, event) }
                        )
                    }
                }

                // A divider separates the scrolling entries from the Settings entry.
                Box(
                    modifier = Modifier
                        .width(if (isPhone) 28.dp else 36.dp)
                        .height(1.dp)
                        .background(Color.White.copy(alpha = 0.08f))
                )
                Spacer(modifier = Modifier.height(if (isPhone) 6.dp else 10.dp))

                // Given index navigationItems.size, so handleSidebarKey treats Settings as the
                // slot right after Music.
                val settingsItem = NavigationItem("Settings", Icons.Outlined.Settings, "settings", R.drawable.ic_nav_settings_regular, R.drawable.ic_nav_settings_filled)
                EnhancedSidebarNavigationItem(
                    settingsItem,
                    navigationItems.size,
                    isSidebarFocused && isSidebarExpanded.value,
                    false,
                    isSidebarExpanded.value,
                    isPhone,
                    settingsFocusRequester,
                    { focused ->
                        isSidebarFocused = focused
                        if (focused) {
                            isSidebarExpanded.value = true
                            // Focusing Settings resets the selection to -1, so a later Left from
                            // the back button goes to Search rather than the last entry used.
                            selectedNavItemIndex.intValue = -1
                        }
                    },
                    { onNavigateSettings() },
                    { event -> handleSidebarKey(navigationItems.size, event) }
                )
                Spacer(modifier = Modifier.height(if (isPhone) 6.dp else 12.dp))
            }
        }

        // onFocusChanged reports focus anywhere inside this column, so onContentFocused fires
        // whenever focus moves into it, for example on Right from the sidebar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = if (hideSidebar) 0.dp else sidebarContentStart)
                .background(Color(0xFF0A0A0A))
                .onFocusChanged { if (it.hasFocus) onContentFocused() },
            verticalArrangement = Arrangement.Top
        ) {
            // Header with back navigation
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // focusRequester comes before onFocusChanged and focusable so the requester and
                // the observer both attach to this button's focus target.
                Box(
                    modifier = Modifier
                        .size(if (hasLeanback) 48.dp else 40.dp)
                        .clip(CircleShape)
                        .background(if (isBackFocused.value) Color.White.copy(alpha = 0.18f) else Color(0xFF2A2A2A))
                        .border(
                            width = if (isBackFocused.value) 3.dp else 0.dp,
                            color = if (isBackFocused.value) Color.White else Color.Transparent,
                            shape = CircleShape
                        )
                        .focusRequester(backFocusRequester)
                        .onFocusChanged { isBackFocused.value = it.isFocused }
                        .focusable()
                        .onKeyEvent { event ->
                            if (event.type != KeyEventType.KeyDown) {
                                // Key-up events pass through unhandled.
                                false
                            } else {
                                when (event.key) {
                                    Key.DirectionLeft -> {
                                        // With the sidebar hidden, Left is handed to
                                        // onNavigateLeft. Otherwise the handler expands the
                                        // sidebar and focuses the remembered entry.
                                        if (hideSidebar) {
                                            onNavigateLeft()
                                        } else {
                                            isSidebarExpanded.value = true
                                            // Coercion maps -1 to 0, Search, while an index such
                                            // as 4 stays on VOD.
                                            val target = selectedNavItemIndex.intValue.coerceIn(0, navigationItems.size - 1)
                                            focusRequesters[target]?.requestFocus()
                                        }
                                        true
                                    }
                                    // Enter and D-pad center act as a click; clickable covers
                                    // touch.
                                    Key.Enter, Key.DirectionCenter -> {
                                        onBack()
                                        true
                                    }
                                    else -> false
                                }
                            }
                        }
                        .clickable { onBack() },
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = "Back",
                        modifier = Modifier.size(if (hasLeanback) 28.dp else 24.dp),
                        tint = Color.White
                    )
                }

                // Fixed gap between the back button and the title column.
                Spacer(modifier = Modifier.width(16.dp))

                // weight(1f) pushes the search button to the far end of the row.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = "All Albums",
                        color = Color.White,
                        fontSize = if (hasLeanback) 28.sp else 24.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // Uses the reported total when it is above 0, otherwise the number loaded so
                    // far. Example: a total of 0 with 25 loaded shows "25 albums".
                    Text(
                        text = "${if (uiState.totalAlbums > 0) uiState.totalAlbums else uiState.albums.size} albums",
                        color = Color.Gray,
                        fontSize = if (hasLeanback) 14.sp else 12.sp
                    )
                }

                // Remembered at this position in the row, so the search button's focus highlight
                // survives recomposition.
                val isSearchFocused = remember { mutableStateOf(false) }
                Box(
                    modifier = Modifier
                        .size(if (hasLeanback) 48.dp else 40.dp)
                        .clip(CircleShape)
                        .background(if (isSearchFocused.value) Color.White.copy(alpha = 0.18f) else Color(0xFF2A2A2A))
                        .border(
                            width = if (isSearchFocused.value) 3.dp else 0.dp,
                            color = if (isSearchFocused.value) Color.White else Color.Transparent,
                            shape = CircleShape
                        )
                        .onFocusChanged { isSearchFocused.value = it.isFocused }
                        .focusable()
                        .onKeyEvent { event ->
                            if (event.type == KeyEventType.KeyDown &&
                                (event.key == Key.Enter || event.key == Key.DirectionCenter)
                            ) {
                                // Enter or center opens search; other keys and key-up events pass
                                // through.
                                onSearch()
                                true
                            } else {
                                false
                            }
                        }
                        .clickable { onSearch() },
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = Icons.Default.Search,
                        contentDescription = "Search",
                        modifier = Modifier.size(if (hasLeanback) 28.dp else 24.dp),
                        tint = Color.White
                    )
                }
            }

            // Albums grid
            if (uiState.isLoading && uiState.albums.isEmpty()) {
                // The spinner shows only while the first page loads. Once any albums exist, later
                // loads keep the grid on screen.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // Fills the space below the header and centres the spinner there.
                    CircularProgressIndicator(color = Color(0xFF3D5AFE))
                }
            } else {
                // Adaptive columns fit as many cells of at least the minimum width as the width
                // allows. Each card keeps its own fixed width inside its cell.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(
                        minSize = if (hasLeanback) 180.dp else 140.dp
                    ),
                    modifier = Modifier
                        .fillMaxSize(),
                    state = gridState,
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // No item key is given, so grid items are tracked by position.
                    items(
                        items = uiState.albums as List<AlbumSummary>
                    ) { album ->
                        AllAlbumCard(
                            album = album,
                            onClick = { onAlbumClick(album) },
                            focusRequester = albumFocusRequesters[album.name],
                            isLargeScreen = hasLeanback
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one album tile: square artwork of fixed width, then the name in up to two lines, then the
 * song count. Focus scales the tile up 5%, adds a white border and bolds the name. Enter, center
 * or a click call onClick. With a null focusRequester the card is still focusable but cannot be
 * focused by code.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun AllAlbumCard(
    album: AlbumSummary,
    onClick: () -> Unit,
    focusRequester: FocusRequester?,
    isLargeScreen: Boolean
) {
    // Set by this card's own focus callback; it drives the scale, border and title style.
    val isFocused = remember { mutableStateOf(false) }
    // Animates between 1.0 and 1.05 with the default spec whenever focus changes.
    val scale by animateFloatAsState(
        targetValue = if (isFocused.value) 1.05f else 1.0f,
        label = "scale"
    )
    // A fixed width used for both the column and the square artwork, so the artwork height equals
    // this value.
    val cardWidth = if (isLargeScreen) 160.dp else 130.dp

    // scale comes before the focus and click modifiers, so the whole tile grows, text included.
    // padding comes after clickable, so the 4dp stays inside the touch area.
    Column(
        modifier = Modifier
            .width(cardWidth)
            .scale(scale)
            .then(
                if (focusRequester != null) {
                    // Attached before focusable so the requester targets this card's focus node.
                    Modifier.focusRequester(focusRequester)
                } else {
                    Modifier
                }
            )
            .onFocusChanged { focusState ->
                isFocused.value = focusState.isFocused
            }
            .focusable()
            .onKeyEvent { event ->
                if (event.type == KeyEventType.KeyDown &&
                    (event.key == Key.Enter || event.key == Key.DirectionCenter)
                ) {
                    // Enter or center triggers the same onClick as a tap.
                    onClick()
                    true
                } else {
                    false
                }
            }
            .clickable { onClick() }
            .padding(4.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // Album artwork (square)
        Box(
            modifier = Modifier
                .size(cardWidth)
                .clip(RoundedCornerShape(12.dp))
                .background(Color(0xFF2A2A2A))
        ) {
            // An empty coverUrl shows an album icon at half the card width instead of loading an
            // image.
            val artworkUrl = album.coverUrl
            if (artworkUrl.isNotEmpty()) {
                GlideImage(
                    model = artworkUrl,
                    contentDescription = album.name,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            } else {
                Icon(
                    imageVector = Icons.Default.Album,
                    contentDescription = null,
                    modifier = Modifier
                        .size(cardWidth * 0.5f)
                        .align(Alignment.Center),
                    tint = Color(0xFF3D5AFE).copy(alpha = 0.5f)
                )
            }
            // Drawn after the artwork, so the focus border sits on top of the image.
            if (isFocused.value) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .border(3.dp, Color.White, RoundedCornerShape(12.dp))
                )
            }
            // Overlays a gradient from transparent to 20% black. startY is 0.6 times the dp number
            // of cardWidth, which is 96 for a 160dp card.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                Color.Black.copy(alpha = 0.2f)
                            ),
                            startY = cardWidth.value * 0.6f
                        )
                    )
            )

        }

        // Fixed gap between the artwork and the title.
        Spacer(modifier = Modifier.height(8.dp))

        // A focused card shows its name in full white and bold; otherwise it uses 90% white at
        // medium weight.
        Text(
            text = album.name,
            color = if (isFocused.value) Color.White else Color.White.copy(alpha = 0.9f),
            fontSize = if (isLargeScreen) 14.sp else 12.sp,
            fontWeight = if (isFocused.value) FontWeight.Bold else FontWeight.Medium,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )

        // Song count line, one size smaller than the title on each screen class.
        Text(
            text = "${album.songCount} songs",
            color = Color.Gray,
            fontSize = if (isLargeScreen) 12.sp else 10.sp
        )
    }
}
