/*
 * Renders a video's detail page for phones, tablets and TVs, a loading placeholder with the same
 * layout, and a helper that strips markup from text. VodDetailScreen shows the skeleton while item
 * is null. Once item is set, it builds one episode list per source, picks sizes from the screen
 * configuration, and lays out metadata, play and watchlist buttons, source tabs and an episode
 * grid. D-pad focus is coordinated through lists of FocusRequesters and a few remembered state
 * holders. awaitingInitialFocus keeps secondary controls unfocusable until the play button has
 * taken focus, and focusedEpisodeIndex tracks the episode highlighted last. Clicks and key presses
 * are passed to the caller through callbacks; the screen itself keeps only source selection and
 * focus state.
 */
package app.core

import android.content.res.Configuration
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.BookmarkBorder
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import kotlinx.coroutines.launch

// Detail screen of a video: backdrop, metadata, play and watchlist buttons, source tabs and episodes.
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun VodDetailScreen(
    item: VodItem?,
    onBackPress: () -> Unit,
    onEpisodeClick: (EpisodeItem, Int) -> Unit,
    focusIndex: Int,
    focusHint: Int?,
    resumeHint: Int?,
    onEpisodeFocusHandled: () -> Unit,
    isInWatchlist: Boolean,
    onToggleWatchlist: () -> Unit,
    message: String?,
    onMessageShown: () -> Unit,
    modifier: Modifier = Modifier,
) {
    item?.vodId
    item?.vodName
    // Routes system back presses to onBackPress for as long as this screen is composed; the
    // top-bar arrow calls the same callback.
    BackHandler { onBackPress() }
    val view = LocalView.current
    // Keyed on Unit, so this runs once when the screen enters composition. It keeps the display
    // awake while the detail page is shown and clears the flag on dispose, so the flag does not
    // stay set on the shared view after the user navigates away.
    DisposableEffect(Unit) {
        view.keepScreenOn = true
        onDispose { view.keepScreenOn = false }
    }
    val context = LocalContext.current
    // The effect restarts only when message changes, so each new non-null message shows one short
    // toast. Calling onMessageShown lets the caller reset message; otherwise the same text
    // repeated would not restart the effect and would not show again.
    LaunchedEffect(message) {
        if (message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            onMessageShown()
        }
    }
    // The back handler, keep-screen-on and toast effects sit above this early return on purpose,
    // so they stay active while the skeleton is shown.
    if (item == null) {
        VODDetailSkeletonScreen()
        return
    }

    // One episode list per source; without sources the play URL is parsed into a single list
    val episodesList = remember(item.sources, item.vodPlayUrl) {
        // Each source becomes its own episode list, and the episode name fills both of the first
        // two EpisodeItem arguments. The list is only recomputed when the sources or the play URL
        // change.
        if (item.sources.isNotEmpty()) {
            item.sources.map { source ->
                source.episodes.map { episode -> EpisodeItem(episode.name, episode.name, episode.url) }
            }
        } else {
            listOf(parseEpisodes(item.vodPlayUrl))
        }
    }
    // Tab labels are built only when there are at least two sources; with zero or one source the
    // list is empty and the tab row further down is not drawn. Example: a second source named
    // "fastm3u8" becomes "Source 2 [fastCDN]", because removeSuffix strips only a trailing "m3u8".
    val sourceNames = remember(item.sources) {
        if (item.sources.size > 1) {
            item.sources.mapIndexed { index, source ->
                "Source ${index + 1} [${source.name.removeSuffix("m3u8")}CDN]"
            }
        } else {
            emptyList()
        }
    }
    // Starts at the first source and changes only through a tab click or an Enter press on a tab.
    var selectedSourceIndex by remember { mutableStateOf(0) }
    // getOrElse turns an index with no matching list into an empty list, which hides the whole
    // episode section instead of throwing.
    val episodes = episodesList.getOrElse(selectedSourceIndex) { emptyList() }

    // Calculate responsive dimensions
    val config = LocalConfiguration.current
    val screenWidthDp = config.screenWidthDp.dp
    val screenHeightDp = config.screenHeightDp.dp
    // Compact means the shorter side is under 600dp. Example: 411x891 is compact portrait (phone
    // portrait); 891x411 is compact landscape and counts as wide; 800x1280 is not compact and
    // counts as wide even in portrait.
    val isCompact = minOf(screenWidthDp, screenHeightDp) < 600.dp
    val isLandscape = screenWidthDp > screenHeightDp
    // Compares only the type bits of uiMode, so TV detection ignores the night-mode bits stored in
    // the same field.
    val isTv = (config.uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION
    val isWideLayout = isLandscape || !isCompact
    val isPhonePortrait = isCompact && !isLandscape
    val posterWidth = if (isPhonePortrait) 100.dp else 180.dp
    val posterHeight = if (isPhonePortrait) 140.dp else 252.dp
    // TV takes priority over the phone-portrait size; every other case uses the middle value.
    val titleFontSize = if (isTv) 32.sp else if (isPhonePortrait) 11.sp else 22.sp
    val titleLineHeight = if (isTv) 40.sp else if (isPhonePortrait) 14.sp else 28.sp
    // Three padding tiers: 12dp for phone portrait, 24dp for compact landscape, 48dp for
    // everything larger (tablets and TVs).
    val outerHorizontalPadding = if (isPhonePortrait) {
        12.dp
    } else if (isCompact && isLandscape) {
        24.dp
    } else {
        48.dp
    }
    val innerPadding = if (isPhonePortrait) 3.dp else 6.dp
    val episodeRowHeight = if (isPhonePortrait) 28.dp else 40.dp

    // Episode cards are sized after the longest episode title
    val longestTitleLength = episodes.maxOfOrNull { it.episodeNumber.toEpisodeTitle().length }
    // Estimated width is a per-character width times the longest title plus fixed padding.
    // Example: a 10-character longest title gives 8.5*10+26 = 111dp on wide screens and 6*10+14 =
    // 74dp in phone portrait.
    val estimatedCardWidth = ((if (isPhonePortrait) 6f else 8.5f) * (longestTitleLength ?: 1) +
        (if (isPhonePortrait) 14f else 26f)).dp
    // Each device class has its own minimum card width. Example: the 111dp estimate is raised to
    // 120dp on TV but kept on a tablet, since 111 is above the 90dp floor; a one-character title
    // in phone portrait gives 20dp, which is raised to 48dp.
    val episodeCardWidth = when {
        isTv -> estimatedCardWidth.coerceAtLeast(120.dp)
        isCompact && isLandscape -> estimatedCardWidth.coerceAtLeast(80.dp)
        isCompact -> estimatedCardWidth.coerceAtLeast(48.dp)
        else -> estimatedCardWidth.coerceAtLeast(90.dp)
    }
    // Width left for the grid after the horizontal padding on both sides.
    val availableWidth = screenWidthDp - outerHorizontalPadding * 2f
    // Columns for the non-TV grid, clamped to between 2 and 12. Example: on an 891dp compact
    // landscape screen, 891-48 = 843dp; with 111dp cards and 6dp spacing, 843/117 = 7.2, which
    // gives 7 columns.
    val columnCount = (availableWidth / (episodeCardWidth + innerPadding)).toInt().coerceIn(2, 12)
    // Uses the same ratio with only a floor of 1. The TV key handler uses it to decide which cards
    // sit in the first row and which index lies one row down.
    val gridColumnCount = (availableWidth / (episodeCardWidth + innerPadding)).toInt().coerceAtLeast(1)

    // Scroll state for the non-TV column; the remembered coroutine scope runs the TV grid's scroll
    // animations and is cancelled when the screen leaves composition.
    val mainScrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // Keyed on the selected source, so switching sources creates a fresh grid state and the new
    // list starts at the top.
    val sourceGridState = remember(selectedSourceIndex) { LazyGridState() }
    // One requester per episode, index-aligned with episodes. The list is rebuilt whenever the
    // episode count or the source changes, so every handler indexes into the current list.
    val episodeRequesters = remember(episodes.size, selectedSourceIndex) {
        episodes.size
        selectedSourceIndex
        List(episodes.size) { FocusRequester() }
    }
    // One requester per source tab. When there is no more than one source, this list is empty and
    // every lookup into it returns null.
    val sourceRequesters = remember(sourceNames.size) { List(sourceNames.size) { FocusRequester() } }
    val watchNowRequester = remember { FocusRequester() }
    // Seeded once from focusHint, or from focusIndex when there is no hint. After that it is only
    // changed by the effects below and by the card focus and key handlers.
    val focusedEpisodeIndex = remember { mutableStateOf(focusHint ?: focusIndex) }
    // Resets to false whenever the episode count or the source changes, so the hinted episode is
    // focused at most once per list.
    val episodeFocusApplied = remember(episodes.size, selectedSourceIndex) { mutableStateOf(false) }
    focusedEpisodeIndex.value
    episodeFocusApplied.value
    episodes.size
    // Set while a TV grid scroll animation is running, so a held Down key does not start
    // overlapping animations.
    val gridScrollPending = remember { mutableStateOf(false) }
    // Without an episode to focus, the play button takes the first focus
    var awaitingInitialFocus by remember { mutableStateOf(focusHint == null) }

    // Moves focus to the hinted episode once the list exists. The hint is clamped first: a hint of
    // 15 with 10 episodes focuses index 9. runCatching absorbs the exception requestFocus throws
    // when its requester is not attached yet. The flag is set even in that case, so the attempt is
    // not repeated.
    LaunchedEffect(episodes.size, episodeFocusApplied.value, focusHint) {
        if (!episodeFocusApplied.value && focusHint != null && episodes.isNotEmpty()) {
            episodeRequesters.getOrNull(focusHint.coerceIn(0, episodes.size - 1))?.let { requester ->
                runCatching { requester.requestFocus() }
            }
            episodeFocusApplied.value = true
        }
    }
    // Without a hint, focus goes to the play button. This waits for a non-empty list because that
    // button only exists when there are episodes, and it runs again when a different item or
    // episode count arrives.
    LaunchedEffect(item.vodId, episodes.size) {
        if (focusHint == null && episodes.isNotEmpty()) {
            runCatching { watchNowRequester.requestFocus() }
        }
    }
    // Copies the clamped hint into focusedEpisodeIndex and tells the caller the hint was used,
    // which lets the caller clear it.
    LaunchedEffect(focusHint, episodes.size) {
        if (focusHint != null && episodes.isNotEmpty()) {
            focusedEpisodeIndex.value = focusHint.coerceIn(0, episodes.size - 1)
            onEpisodeFocusHandled()
        }
    }
    // After a source switch, an index that the new list does not have falls back to 0. Pressing
    // Down from a tab therefore always targets an episode that exists.
    LaunchedEffect(selectedSourceIndex) {
        if (focusedEpisodeIndex.value !in episodes.indices) {
            focusedEpisodeIndex.value = 0
        }
    }

    // Display-cutout padding is applied only on non-TV devices; on TV the content fills the whole
    // black surface.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .then(if (!isTv) Modifier.windowInsetsPadding(WindowInsets.displayCutout) else Modifier)
    ) {
        // The full-screen backdrop is drawn only in wide layouts, behind the content column; its
        // third and fourth arguments take different values on TV.
        if (isWideLayout) {
            CinematicBackdrop(
                item.vodPic,
                Modifier.fillMaxSize(),
                if (isTv) 0.85f else 0.9f,
                if (isTv) 0f else 0.12f,
                0f,
                0,
                0f,
            )
        }
        // Only non-TV layouts scroll. On TV, the weighted spacer and the weighted lazy grid
        // further down need the bounded height of a non-scrolling Column, and a vertically
        // scrolling lazy grid cannot sit inside a vertical scroll with unbounded height.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .then(if (!isTv) Modifier.verticalScroll(mainScrollState) else Modifier)
        ) {
            // Top bar with the back button
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(if (isCompact) 4.dp else 24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Focus state for the back arrow; while it is focused, the tint switches to
                // yellow.
                var backFocused by remember { mutableStateOf(false) }
                var backModifier: Modifier = Modifier.size(if (isCompact) 24.dp else 32.dp)
                // The arrow becomes focusable only after the play button has been focused once, so
                // early D-pad focus cannot land on it first.
                if (!awaitingInitialFocus) {
                    backModifier = backModifier.focusable()
                }
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Back",
                    modifier = backModifier
                        .onFocusChanged { backFocused = it.isFocused }
                        .clickable { onBackPress() },
                    tint = if (backFocused) Color.Yellow else Color.White,
                )
            }
            if (isTv) {
                // On TV this spacer takes 0.4 of the leftover height against the grid's weight of
                // 1, which pushes the details down the screen.
                Spacer(modifier = Modifier.weight(0.4f))
            }
            // Top Section
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = outerHorizontalPadding),
                horizontalArrangement = Arrangement.spacedBy(if (isWideLayout) 24.dp else 8.dp),
            ) {
                // In wide layouts the text column takes 78% of the row and the poster box takes
                // the remaining 22%; in phone portrait the text takes all of the leftover width
                // beside a fixed-size poster.
                Column(
                    modifier = Modifier.weight(if (isWideLayout) 0.78f else 1f),
                    verticalArrangement = Arrangement.spacedBy(if (isWideLayout) 8.dp else 2.dp),
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(if (isWideLayout) 12.dp else 6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // weight with fill=false lets a long title shrink and ellipsize so the
                        // remarks badge keeps its room, without stretching a short title.
                        Text(
                            text = item.vodName,
                            modifier = Modifier.weight(1f, fill = false),
                            color = Color.White,
                            fontSize = titleFontSize,
                            fontWeight = FontWeight.Bold,
                            lineHeight = titleLineHeight,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )
                        // The outlined remarks badge is drawn only when there is remarks text.
                        if (item.vodRemarks.isNotEmpty()) {
                            Card(
                                shape = RoundedCornerShape(4.dp),
                                colors = CardDefaults.cardColors(containerColor = Color.Transparent),
                                border = BorderStroke(1.dp, Color.White),
                            ) {
                                Text(
                                    text = item.vodRemarks,
                                    modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                                    color = Color.White,
                                    fontSize = if (isTv) 16.sp else if (isWideLayout) 12.sp else 9.sp,
                                )
                            }
                        }
                    }
                    // Each metadata entry appears only when its field is non-empty, so this row
                    // can end up with none to five items.
                    Row(horizontalArrangement = Arrangement.spacedBy(if (isWideLayout) 20.dp else 12.dp)) {
                        if (item.vodYear.isNotEmpty()) {
                            MetadataItem(label = "Year", value = item.vodYear, isSmallScreen = isWideLayout, isTV = isTv)
                        }
                        if (item.vodArea.isNotEmpty()) {
                            // Splits on the ASCII comma, the full-width comma and the slash, trims
                            // each part, and rejoins with ", ". Example: "A，B / C" becomes "A, B,
                            // C".
                            MetadataItem(
                                label = "Area",
                                value = item.vodArea.split(",", "，", "/").joinToString(", ") { it.trim() },
                                isSmallScreen = isWideLayout,
                                isTV = isTv,
                            )
                        }
                        if (item.vodLang.isNotEmpty()) {
                            MetadataItem(
                                label = "Language",
                                value = item.vodLang.split(",", "，", "/").joinToString(", ") { it.trim() },
                                isSmallScreen = isWideLayout,
                                isTV = isTv,
                            )
                        }
                        if (item.typeName.isNotEmpty()) {
                            MetadataItem(
                                label = "Genre",
                                value = item.typeName.split(",", "，", "/").joinToString(", ") { it.trim() },
                                isSmallScreen = isWideLayout,
                                isTV = isTv,
                            )
                        }
                        if (item.vodScore.isNotEmpty()) {
                            MetadataItem(label = "Score", value = item.vodScore, isSmallScreen = isWideLayout, isTV = isTv)
                        }
                    }
                    // Unlike area, language and genre, people lists are first passed through
                    // cleanText and then split only on the two commas, not on the slash.
                    if (item.vodActor.isNotEmpty()) {
                        MetadataItem(
                            label = "Cast",
                            value = item.vodActor.cleanText().split(",", "，").joinToString(", ") { it.trim() },
                            maxLines = if (isWideLayout) 3 else 2,
                            isSmallScreen = isWideLayout,
                            isTV = isTv,
                        )
                    }
                    // The director/writer row is emitted only when at least one of the two fields
                    // has text.
                    if (item.vodDirector.isNotEmpty() || item.vodWriter.isNotEmpty()) {
                        Row(horizontalArrangement = Arrangement.spacedBy(if (isWideLayout) 24.dp else 12.dp)) {
                            if (item.vodDirector.isNotEmpty()) {
                                MetadataItem(
                                    label = "Director",
                                    value = item.vodDirector.cleanText().split(",", "，")
                                        .joinToString(", ") { it.trim() },
                                    maxLines = 2,
                                    isSmallScreen = isWideLayout,
                                    isTV = isTv,
                                )
                            }
                            if (item.vodWriter.isNotEmpty()) {
                                MetadataItem(
                                    label = "Writer",
                                    value = item.vodWriter.cleanText().split(",", "，")
                                        .joinToString(", ") { it.trim() },
                                    maxLines = 2,
                                    isSmallScreen = isWideLayout,
                                    isTV = isTv,
                                )
                            }
                        }
                    }
                    // Behind-the-scenes text gets the same cleanup and comma splitting as the cast
                    // list, capped at two lines.
                    if (item.vodBehind.isNotEmpty()) {
                        MetadataItem(
                            label = "Behind the Scenes",
                            value = item.vodBehind.cleanText().split(",", "，").joinToString(", ") { it.trim() },
                            maxLines = 2,
                            isSmallScreen = isWideLayout,
                            isTV = isTv,
                        )
                    }
                    // Description, collapsed to two lines with an expand toggle when it overflows
                    val description = item.vodContent.ifEmpty { item.vodBlurb }.cleanText()
                    // vodBlurb is used only when vodContent is exactly empty. Content that cleans
                    // down to nothing is hidden by this blank check instead of falling back.
                    if (!description.isBlank()) {
                        // Both flags live inside this branch, so they start over if the
                        // description turns blank and later comes back.
                        var descriptionExpanded by remember { mutableStateOf(false) }
                        var descriptionOverflows by remember { mutableStateOf(false) }
                        Text(
                            text = description,
                            color = Color.White.copy(alpha = 0.9f),
                            fontSize = if (isTv) 17.sp else if (isWideLayout) 14.sp else 10.sp,
                            lineHeight = if (isTv) 24.sp else if (isWideLayout) 20.sp else 13.sp,
                            overflow = if (descriptionExpanded) TextOverflow.Clip else TextOverflow.Ellipsis,
                            maxLines = if (descriptionExpanded) Int.MAX_VALUE else 2,
                            onTextLayout = { result ->
                                if (!descriptionExpanded) {
                                    // Overflow is measured only while collapsed. Once the text is
                                    // expanded, its unlimited line count would report no overflow,
                                    // so the last collapsed measurement is kept; the toggle below
                                    // is also shown while expanded either way.
                                    descriptionOverflows = result.hasVisualOverflow
                                }
                            },
                        )
                        if (descriptionOverflows || descriptionExpanded) {
                            var expandFocused by remember { mutableStateOf(false) }
                            // The toggle handles Enter and D-pad center on key up for remotes and
                            // clickable for touch. Both flip the same flag, and it becomes
                            // focusable only after initial focus settles.
                            Text(
                                text = if (descriptionExpanded) "[Collapse]" else "...[Expand]",
                                modifier = (if (!awaitingInitialFocus) Modifier.focusable() else Modifier)
                                    .onFocusChanged { expandFocused = it.isFocused }
                                    .onKeyEvent { event ->
                                        if (event.type == KeyEventType.KeyUp &&
                                            (event.key == Key.Enter || event.key == Key.DirectionCenter)
                                        ) {
                                            // Returning true consumes the key so it does not reach
                                            // parent handlers.
                                            descriptionExpanded = !descriptionExpanded
                                            true
                                        } else {
                                            false
                                        }
                                    }
                                    .clickable { descriptionExpanded = !descriptionExpanded },
                                color = if (expandFocused) Color.Yellow else Color(0xFF64B5F6),
                                fontSize = if (isTv) 14.sp else if (isWideLayout) 12.sp else 9.sp,
                                fontWeight = FontWeight.Medium,
                            )
                        }
                    }
                    // Button dimensions follow the same compact and TV breakpoints as the rest of
                    // the screen.
                    val buttonFontSize = if (isTv) 16.sp else if (isWideLayout) 14.sp else 11.sp
                    val buttonIconSize = if (isCompact) 18.dp else 24.dp
                    val buttonHeight = if (isCompact) 34.dp else 44.dp
                    val buttonPadding = if (isCompact) 14.dp else 20.dp
                    Row(
                        modifier = Modifier.padding(top = if (isWideLayout) 10.dp else 6.dp),
                        horizontalArrangement = Arrangement.spacedBy(if (isWideLayout) 12.dp else 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The play button exists only when the selected source has episodes. This
                        // also keeps the coerceIn below from receiving an empty range.
                        if (episodes.isNotEmpty()) {
                            // A resume hint wins over a focus hint, and either one turns the label
                            // into "Resume - <title>". Example: resumeHint null and focusHint 3
                            // with 10 episodes plays index 3 with a resume label. With both null,
                            // focusIndex is clamped and the label reads "Watch Now".
                            val resumeIndex = resumeHint ?: focusHint
                            val playIndex = (resumeIndex ?: focusIndex).coerceIn(0, episodes.size - 1)
                            val playEpisode = episodes[playIndex]
                            val watchLabel = if (resumeIndex != null) {
                                "Resume - " + playEpisode.episodeNumber.toEpisodeTitle()
                            } else {
                                "Watch Now"
                            }
                            val watchNowFocused = remember { mutableStateOf(false) }
                            // Modifier order matters here. focusRequester and onFocusChanged come
                            // before focusable so the effects can target this node and the
                            // callback sees its focus. Padding comes last so the padded area still
                            // responds to clicks and focus.
                            Row(
                                modifier = Modifier
                                    .height(buttonHeight)
                                    .then(
                                        if (watchNowFocused.value) {
                                            Modifier.border(2.dp, Color.White, RoundedCornerShape(8.dp))
                                        } else {
                                            Modifier
                                        }
                                    )
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(if (watchNowFocused.value) Color.White else Color(0xFF2E2E2E))
                                    .focusRequester(watchNowRequester)
                                    .onFocusChanged {
                                        // The first time the play button gains focus,
                                        // awaitingInitialFocus is cleared. That makes the back
                                        // arrow, description toggle, watchlist button, tabs and
                                        // episode cards focusable on the next recomposition.
                                        watchNowFocused.value = it.isFocused
                                        if (it.isFocused) {
                                            awaitingInitialFocus = false
                                        }
                                    }
                                    .focusable()
                                    .onKeyEvent { event ->
                                        if (event.type == KeyEventType.KeyUp &&
                                            (event.key == Key.Enter || event.key == Key.DirectionCenter)
                                        ) {
                                            // Remote activation fires on key up with the same
                                            // episode and index that a touch click uses.
                                            onEpisodeClick(playEpisode, playIndex)
                                            true
                                        } else {
                                            false
                                        }
                                    }
                                    .clickable { onEpisodeClick(playEpisode, playIndex) }
                                    .padding(horizontal = buttonPadding),
                                horizontalArrangement = Arrangement.spacedBy(6.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Icon(
                                    imageVector = Icons.Filled.PlayArrow,
                                    contentDescription = null,
                                    modifier = Modifier.size(buttonIconSize),
                                    tint = if (watchNowFocused.value) Color.Black else Color.White,
                                )
                                Text(
                                    text = watchLabel,
                                    color = if (watchNowFocused.value) Color.Black else Color.White,
                                    fontSize = buttonFontSize,
                                    fontWeight = FontWeight.Bold,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
                            }
                        }
                        // The styling has three states: focused is a white fill with a white
                        // border, in the watchlist is a gold outline, and otherwise there is no
                        // border.
                        val watchlistFocused = remember { mutableStateOf(false) }
                        var watchlistModifier: Modifier = Modifier
                            .height(buttonHeight)
                            .then(
                                if (watchlistFocused.value) {
                                    Modifier.border(2.dp, Color.White, RoundedCornerShape(8.dp))
                                } else if (isInWatchlist) {
                                    Modifier.border(1.dp, Color(0xFFFFD700), RoundedCornerShape(8.dp))
                                } else {
                                    Modifier
                                }
                            )
                            .clip(RoundedCornerShape(8.dp))
                            .background(
                                if (watchlistFocused.value) {
                                    Color.White
                                } else if (isInWatchlist) {
                                    Color(0xFF2E2E2E)
                                } else {
                                    Color(0xFF2E2E2E)
                                }
                            )
                            .onFocusChanged { watchlistFocused.value = it.isFocused }
                        // focusable is added after onFocusChanged so the callback observes this
                        // button's focus, and only after initial focus so the play button gets
                        // focus first.
                        if (!awaitingInitialFocus) {
                            watchlistModifier = watchlistModifier.focusable()
                        }
                        Row(
                            modifier = watchlistModifier
                                .onKeyEvent { event ->
                                    if (event.type == KeyEventType.KeyUp &&
                                        (event.key == Key.Enter || event.key == Key.DirectionCenter)
                                    ) {
                                        // The screen keeps no watchlist state of its own. The
                                        // caller toggles it and passes the new value back as
                                        // isInWatchlist, which then changes the icon, label and
                                        // colors.
                                        onToggleWatchlist()
                                        true
                                    } else {
                                        false
                                    }
                                }
                                .clickable { onToggleWatchlist() }
                                .padding(horizontal = buttonPadding),
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // A filled icon and gold color mark an item already in the watchlist;
                            // focus turns both icon and label black against the white fill.
                            Icon(
                                imageVector = if (isInWatchlist) Icons.Filled.Bookmark else Icons.Filled.BookmarkBorder,
                                contentDescription = if (isInWatchlist) "Remove from Watchlist" else "Add to Watchlist",
                                modifier = Modifier.size(buttonIconSize),
                                tint = if (watchlistFocused.value) {
                                    Color.Black
                                } else if (isInWatchlist) {
                                    Color(0xFFFFD700)
                                } else {
                                    Color.White
                                },
                            )
                            Text(
                                text = if (isInWatchlist) "Watchlist" else "+ Watchlist",
                                color = if (watchlistFocused.value) {
                                    Color.Black
                                } else if (isInWatchlist) {
                                    Color(0xFFFFD700)
                                } else {
                                    Color.White
                                },
                                fontSize = buttonFontSize,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                    }
                }
                // Wide layouts give the poster 22% of the row at a 2:3 aspect ratio, aligned to
                // the top end of its box.
                if (isWideLayout) {
                    Box(modifier = Modifier.weight(0.22f), contentAlignment = Alignment.TopEnd) {
                        GlideImage(
                            item.vodPic,
                            item.vodName,
                            Modifier
                                .fillMaxWidth()
                                .aspectRatio(0.6666667f)
                                .clip(RoundedCornerShape(12.dp)),
                            contentScale = ContentScale.Crop,
                        )
                    }
                } else {
                    // This branch runs only when the screen is compact and portrait, so the poster
                    // always comes out at 100 by 140 dp here.
                    GlideImage(
                        item.vodPic,
                        item.vodName,
                        Modifier
                            .width(posterWidth)
                            .height(posterHeight)
                            .clip(RoundedCornerShape(8.dp)),
                        contentScale = ContentScale.Crop,
                    )
                }
            }

            // The heading, tabs and grid are all skipped when the selected source has no episodes.
            if (episodes.isNotEmpty()) {
                Spacer(modifier = Modifier.height(if (isWideLayout) 8.dp else 2.dp))
                Text(
                    text = "Episodes",
                    modifier = Modifier.padding(horizontal = outerHorizontalPadding),
                    color = Color.White,
                    fontSize = if (isTv) 22.sp else if (isWideLayout) 16.sp else 11.sp,
                    fontWeight = FontWeight.Bold,
                )
                // Source tabs
                if (sourceNames.size > 1) {
                    Spacer(modifier = Modifier.height(if (isWideLayout) 4.dp else 1.dp))
                    Row(
                        modifier = Modifier.padding(horizontal = outerHorizontalPadding),
                        horizontalArrangement = Arrangement.spacedBy(0.dp),
                    ) {
                        // Each tab reports its own focus and is selected by click or by Enter or
                        // center, which resets the requesters, grid state and hint flag that are
                        // keyed on the source.
                        sourceNames.forEachIndexed { index, sourceName ->
                            val isSelected = index == selectedSourceIndex
                            val tabFocused = remember { mutableStateOf(false) }
                            // IntrinsicSize.Max makes the tab exactly as wide as its label, so the
                            // fillMaxWidth underline below matches the text width.
                            var tabModifier: Modifier = Modifier.width(IntrinsicSize.Max)
                            sourceRequesters.getOrNull(index)?.let { tabModifier = tabModifier.focusRequester(it) }
                            tabModifier = tabModifier.onFocusChanged { tabFocused.value = it.isFocused }
                            if (!awaitingInitialFocus) {
                                tabModifier = tabModifier.focusable()
                            }
                            Column(
                                modifier = tabModifier
                                    .onKeyEvent { event ->
                                        when {
                                            // Tabs act on key down, while the buttons act on key
                                            // up. Down moves to the remembered episode and counts
                                            // as handled only if requestFocus succeeds; otherwise
                                            // default focus search takes over. Left on the first
                                            // tab and Right on the last tab are consumed so focus
                                            // stays in the tab row.
                                            event.type != KeyEventType.KeyDown -> false
                                            event.key == Key.DirectionDown -> {
                                                val requester = episodeRequesters.getOrNull(focusedEpisodeIndex.value)
                                                requester != null && runCatching { requester.requestFocus() }.isSuccess
                                            }
                                            event.key == Key.DirectionLeft && index == 0 -> true
                                            event.key == Key.DirectionRight && index == sourceNames.lastIndex -> true
                                            event.key == Key.Enter || event.key == Key.DirectionCenter -> {
                                                // Changing the source resets the episode requesters,
                                                // the TV grid state and the one-time hint focus,
                                                // because all three are keyed on this index.
                                                selectedSourceIndex = index
                                                true
                                            }
                                            else -> false
                                        }
                                    }
                                    .clickable { selectedSourceIndex = index }
                                    .padding(
                                        horizontal = if (isWideLayout) 14.dp else 4.dp,
                                        vertical = if (isWideLayout) 6.dp else 2.dp,
                                    ),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // Selected and focused tabs get full white text, and other tabs
                                // half alpha. The underline is purple for the selected tab, faint
                                // white for a focused one, and transparent otherwise.
                                Text(
                                    text = sourceName,
                                    color = if (isSelected) {
                                        Color.White
                                    } else if (tabFocused.value) {
                                        Color.White
                                    } else {
                                        Color.White.copy(alpha = 0.5f)
                                    },
                                    fontSize = if (isWideLayout) 13.sp else 9.sp,
                                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Medium,
                                )
                                Spacer(modifier = Modifier.height(if (isWideLayout) 3.dp else 2.dp))
                                Box(
                                    modifier = Modifier
                                        .height(if (isWideLayout) 2.dp else 1.5.dp)
                                        .fillMaxWidth()
                                        .background(
                                            if (isSelected) {
                                                Color(0xFF8C62F9)
                                            } else if (tabFocused.value) {
                                                Color.White.copy(alpha = 0.5f)
                                            } else {
                                                Color.Transparent
                                            }
                                        )
                                )
                            }
                        }
                    }
                }
                Spacer(modifier = Modifier.height(if (isCompact) 2.dp else 8.dp))
                // Episode Grid: fixed rows inside the scrolling column, a lazy grid on TV
                if (!isTv) {
                    // On non-TV devices every episode is composed at once as rows of columnCount
                    // equal-width cards inside the scrolling column, so every requester gets
                    // attached.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = outerHorizontalPadding)
                            .padding(bottom = if (isCompact) 8.dp else 16.dp),
                        verticalArrangement = Arrangement.spacedBy(innerPadding),
                    ) {
                        // The flat index is rebuilt from row and column. Example: with 7 columns,
                        // the card in row 2 at column 3 is episode 2*7+3 = 17.
                        episodes.chunked(columnCount).forEachIndexed { rowIndex, rowEpisodes ->
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(innerPadding),
                            ) {
                                rowEpisodes.forEachIndexed { columnIndex, episode ->
                                    val index = rowIndex * columnCount + columnIndex
                                    // The card receives its requester. The fourth argument is true
                                    // only for the remembered episode once initial focus is done,
                                    // and the fifth tells it whether cards may take focus yet. The
                                    // focus callback records the index as the remembered episode.
                                    EpisodeNumberCard(
                                        episode,
                                        { onEpisodeClick(episode, index) },
                                        episodeRequesters.getOrNull(index),
                                        !awaitingInitialFocus && focusedEpisodeIndex.value == index,
                                        !awaitingInitialFocus,
                                        { focused -> if (focused.isFocused) focusedEpisodeIndex.value = index },
                                        { event ->
                                            if (event.type != KeyEventType.KeyDown) {
                                                false
                                            } else {
                                                // Up and Down jump a whole row by columnCount; any
                                                // other key gives -1, which never matches an index.
                                                // Example: with 7 columns, Up from 17 targets 10 and
                                                // Down targets 24. If 24 does not exist, the key is
                                                // left unhandled and default focus search moves
                                                // focus instead.
                                                val target = when (event.key) {
                                                    Key.DirectionUp -> index - columnCount
                                                    Key.DirectionDown -> index + columnCount
                                                    else -> -1
                                                }
                                                when {
                                                    event.key == Key.Enter || event.key == Key.DirectionCenter -> {
                                                        onEpisodeClick(episode, index)
                                                        true
                                                    }
                                                    // The remembered index is updated before requesting
                                                    // focus, so the highlight moves even if requestFocus
                                                    // throws.
                                                    target in episodes.indices -> {
                                                        focusedEpisodeIndex.value = target
                                                        runCatching { episodeRequesters.getOrNull(target)?.requestFocus() }
                                                        true
                                                    }
                                                    else -> false
                                                }
                                            }
                                        },
                                        Modifier.weight(1f),
                                    )
                                }
                                // Weighted spacers fill the gaps in a short last row so its cards
                                // keep the same width as full rows. Example: 17 episodes in 7
                                // columns leaves a last row of 3 cards and 4 spacers.
                                repeat(columnCount - rowEpisodes.size) {
                                    Spacer(modifier = Modifier.weight(1f))
                                }
                            }
                        }
                    }
                } else {
                    // The TV grid uses adaptive columns of at least the card width and fills the
                    // height left below the tabs through weight(1f). Only visible items are
                    // composed, so requesters of items off screen are not attached.
                    LazyVerticalGrid(
                        columns = GridCells.Adaptive(episodeCardWidth),
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(horizontal = outerHorizontalPadding),
                        state = sourceGridState,
                        contentPadding = PaddingValues(bottom = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(innerPadding),
                        horizontalArrangement = Arrangement.spacedBy(innerPadding),
                    ) {
                        items(episodes.size) { index ->
                            val episode = episodes[index]
                            EpisodeNumberCard(
                                episode,
                                { onEpisodeClick(episode, index) },
                                episodeRequesters.getOrNull(index),
                                !awaitingInitialFocus && focusedEpisodeIndex.value == index,
                                !awaitingInitialFocus,
                                { focused -> if (focused.isFocused) focusedEpisodeIndex.value = index },
                                { event ->
                                    when {
                                        event.type != KeyEventType.KeyDown -> false
                                        // Up from the first row, judged by gridColumnCount, moves
                                        // focus to the selected source's tab. With no tabs, the
                                        // lookup is null, the key is not handled, and default
                                        // focus search applies.
                                        event.key == Key.DirectionUp && index < gridColumnCount -> {
                                            val requester = sourceRequesters.getOrNull(selectedSourceIndex)
                                            requester != null && runCatching { requester.requestFocus() }.isSuccess
                                        }
                                        // Down with a row below and no animation running starts a
                                        // scroll that brings the item one row down into view. It
                                        // returns false so the default focus move still happens.
                                        // The finally block clears the flag even when the
                                        // animation is cancelled.
                                        event.key == Key.DirectionDown && !gridScrollPending.value &&
                                            index + gridColumnCount < episodes.size -> {
                                            gridScrollPending.value = true
                                            coroutineScope.launch {
                                                try {
                                                    sourceGridState.animateScrollToItem(index + gridColumnCount)
                                                } finally {
                                                    gridScrollPending.value = false
                                                }
                                            }
                                            false
                                        }
                                        else -> false
                                    }
                                },
                                Modifier,
                            )
                        }
                    }
                }
            }
        }
    }
}

// Removes HTML tags and entities, tabs, line breaks and links, and collapses the remaining whitespace.
fun String.cleanText(): String {
    // The steps run in a fixed order: tags go first so URLs inside tag attributes are removed with
    // the tag, and whitespace is collapsed last so the gaps left by every earlier step merge into
    // single spaces.
    var t = this
    t = t.replace(Regex("<[^>]*>"), " ")
    // Named and numeric entities such as "&nbsp;" or "&#39;" are replaced with a space rather than
    // decoded.
    t = t.replace(Regex("&[a-zA-Z0-9#]+;"), " ")
    // A real tab character becomes a space; the next step replaces the two-character text "/t" in
    // the same way.
    t = t.replace("\t", " ")
    t = t.replace(Regex("/t"), " ")
    // Carriage returns and line feeds each become a space, which flattens multi-line text into one
    // line.
    t = t.replace(Regex("\\n|\\r"), " ")
    t = t.replace(Regex("www\\.[^\\s]+"), "")
    t = t.replace(Regex("http[s]?://[^\\s]+"), "")
    // For example, "<p>Hi&nbsp;there</p>\nwww.x.com" becomes "Hi there".
    t = t.replace(Regex("\\s+"), " ").trim()
    return t
}

/**
 * Placeholder shown while the item is loading. It uses the same 600dp compact rule, padding tiers,
 * 78/22 split and poster sizes as the detail screen, so the real content appears roughly where the
 * grey blocks were. isRegular uses the same formula as the detail screen's wide layout, and the
 * cell heights match its episode row heights.
 */
@Composable
fun VODDetailSkeletonScreen() {
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp.dp
    val screenHeightDp = configuration.screenHeightDp.dp
    val minDimension = minOf(screenWidthDp, screenHeightDp)
    val isCompact = minDimension < 600.dp
    val isLandscape = screenWidthDp > screenHeightDp
    val isRegular = !isCompact || isLandscape

    // Padding tiers mirror the detail screen: 48dp when not compact, 12dp in compact portrait,
    // 24dp in compact landscape.
    val outerPaddingVal = when {
        !isCompact -> 48.dp
        !isLandscape -> 12.dp
        else -> 24.dp
    }
    val chipHeight = if (isCompact && !isLandscape) 28.dp else 40.dp
    // Each placeholder grid row shows 8 cells on regular layouts and 5 in phone portrait.
    val chipsPerGroup = if (isRegular) 8 else 5

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .padding(outerPaddingVal),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // On non-compact screens, weighted spacers split the leftover height 0.35 above the
        // content and 0.1 below it; compact screens use a fixed 16dp top gap instead, with no
        // bottom spacer.
        if (!isCompact) {
            Spacer(modifier = Modifier.weight(0.35f))
        } else {
            Spacer(modifier = Modifier.height(16.dp))
        }

        // Content row
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(if (isRegular) 24.dp else 8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier.weight(if (isRegular) 0.78f else 1f),
                verticalArrangement = Arrangement.spacedBy(if (isRegular) 10.dp else 6.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Heading placeholders
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Placeholders for the title and the remarks badge, shorter in phone portrait.
                    VodSkeletonBox(Modifier.width(220.dp).height(if (isRegular) 28.dp else 16.dp), RoundedCornerShape(4.dp))
                    VodSkeletonBox(Modifier.width(60.dp).height(if (isRegular) 24.dp else 14.dp), RoundedCornerShape(4.dp))
                }

                // Label/value pairs
                Row(
                    horizontalArrangement = Arrangement.spacedBy(if (isRegular) 20.dp else 12.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Four stacked label and value bars stand in for the metadata row.
                    repeat(4) {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(2.dp),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            VodSkeletonBox(Modifier.width(40.dp).height(10.dp), RoundedCornerShape(2.dp))
                            VodSkeletonBox(Modifier.width(60.dp).height(12.dp), RoundedCornerShape(3.dp))
                        }
                    }
                }

                // Short line placeholders
                VodSkeletonBox(Modifier.fillMaxWidth(0.7f).height(if (isRegular) 14.dp else 10.dp), RoundedCornerShape(3.dp))
                VodSkeletonBox(Modifier.fillMaxWidth(0.4f).height(if (isRegular) 14.dp else 10.dp), RoundedCornerShape(3.dp))

                // Paragraph placeholders
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Three lines of decreasing width suggest the two-line description.
                    VodSkeletonBox(Modifier.fillMaxWidth(0.95f).height(12.dp), RoundedCornerShape(3.dp))
                    VodSkeletonBox(Modifier.fillMaxWidth(0.85f).height(12.dp), RoundedCornerShape(3.dp))
                    VodSkeletonBox(Modifier.fillMaxWidth(0.6f).height(12.dp), RoundedCornerShape(3.dp))
                }
            }

            // Image placeholder
            if (isRegular) {
                Box(
                    modifier = Modifier.weight(0.22f),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The 2:3 box matches the real poster's aspect ratio in wide layouts.
                    VodSkeletonBox(
                        Modifier.fillMaxWidth().aspectRatio(2f / 3f),
                        RoundedCornerShape(12.dp),
                    )
                }
            } else {
                // Same 100 by 140 dp size as the phone-portrait poster.
                VodSkeletonBox(Modifier.size(100.dp, 140.dp), RoundedCornerShape(8.dp))
            }
        }

        Spacer(modifier = Modifier.height(if (isRegular) 12.dp else 6.dp))
        // Placeholder for the "Episodes" heading.
        VodSkeletonBox(Modifier.width(100.dp).height(if (isRegular) 20.dp else 12.dp), RoundedCornerShape(4.dp))
        Spacer(modifier = Modifier.height(if (isRegular) 8.dp else 4.dp))

        // Grid of placeholder cells
        Column(
            verticalArrangement = Arrangement.spacedBy(if (isRegular) 6.dp else 3.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Three rows of equal weighted cells stand in for the episode grid.
            repeat(3) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(if (isRegular) 6.dp else 3.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    repeat(chipsPerGroup) {
                        VodSkeletonBox(
                            Modifier.weight(1f).height(chipHeight),
                            RoundedCornerShape(6.dp),
                        )
                    }
                }
            }
        }

        if (!isCompact) {
            Spacer(modifier = Modifier.weight(0.1f))
        }
    }
}

/**
 * clip runs before background so the flat dark grey fill follows the rounded corners. The caller
 * supplies all sizing through modifier, and the shape defaults to 4dp corners.
 */
@Composable
fun VodSkeletonBox(modifier: Modifier, shape: RoundedCornerShape = RoundedCornerShape(4.dp)) {
    Box(modifier = modifier.clip(shape).background(Color(0xFF1A1A1A)))
}
