/*
 * Builds the detail screen for one live event: a full-screen poster behind gradients, a status
 * pill, title, start time, optional subtitle and a horizontal row of focusable source cards.
 * LiveEventDetailScreen collects the view model's state, starts loading for the event id and shows
 * a spinner, an error with retry, or LiveEventDetailContent. LiveEventDetailContent turns the
 * event's playable sources into SourceCardModel items and keeps one shared focused index. That
 * index drives which card is highlighted, which item the row scrolls to and which source Enter or
 * the D-pad center plays. Playback goes out through onPlayChannel for live TV items and
 * onPlaySource for the rest.
 */
package app.core

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Draws one source tile that grows and gets a white border while focused. When a logo URL is
 * present, the logo fills the 16:9 card and subLabel appears as a one-line caption below it.
 * Without a logo, subLabel is shown inside the card on up to two lines. Focus changes and key
 * events are passed to the caller's callbacks rather than handled here.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun SourceCard(
    source: SourceCardModel,
    width: Dp,
    focused: Boolean,
    requester: FocusRequester?,
    onFocusChanged: (Boolean) -> Unit,
    onKeyEvent: (KeyEvent) -> Boolean,
    onClick: () -> Unit
) {
    // A null, empty or whitespace-only logoUrl all count as having no logo, so the text-in-card
    // layout is used.
    val noLogo = source.logoUrl.isNullOrBlank()
    val hasLogo = !noLogo
    // Scale and border colour animate over the same 150 ms, so the grow and the border fade stay
    // in step when focus moves.
    val scale by animateFloatAsState(
        targetValue = if (focused) 1.05f else 1f,
        animationSpec = tween(durationMillis = 150, easing = FastOutSlowInEasing),
        label = "source_scale"
    )
    val borderColor by animateColorAsState(
        targetValue = if (focused) Color.White else Color.Transparent,
        animationSpec = tween(durationMillis = 150, easing = FastOutSlowInEasing),
        label = "source_border"
    )
    var modifier = Modifier
        .width(width)
        .graphicsLayer {
            scaleX = scale
            scaleY = scale
        }
    // A requester is attached only when one is supplied. Without it this card cannot be focused
    // from code, but it can still take focus by navigation.
    if (requester != null) {
        modifier = modifier.focusRequester(requester)
    }
    // onFocusChanged is placed before focusable so it sees this node's own focus.
    // onPreviewKeyEvent lets the caller consume Enter before clickable handles it.
    Column(
        modifier = modifier
            .onFocusChanged { onFocusChanged(it.isFocused) }
            .focusable()
            .onPreviewKeyEvent(onKeyEvent)
            .clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.7777778f)
                .border(3.dp, borderColor, RoundedCornerShape(10.dp)),
            shape = RoundedCornerShape(10.dp),
            colors = CardDefaults.cardColors(
                containerColor = if (focused) Color(0xFF1E1E1E) else Color(0xFF1A1A1A)
            )
        ) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                if (hasLogo) {
                    GlideImage(
                        model = source.logoUrl,
                        contentDescription = source.subLabel,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(12.dp),
                        contentScale = ContentScale.Fit
                    )
                } else {
                    Text(
                        text = source.subLabel,
                        modifier = Modifier.padding(8.dp),
                        color = if (focused) Color.White else Color(0xFFB0B0B0),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
            }
        }
        // With a logo inside the card, the label is shown underneath it
        if (!noLogo) {
            Spacer(Modifier.height(6.dp))
            Text(
                text = source.subLabel,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp),
                color = if (focused) Color.White else Color(0xFFB0B0B0),
                fontSize = 12.sp,
                fontWeight = if (focused) FontWeight.SemiBold else FontWeight.Normal,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

/**
 * Entry point for the screen. It observes uiState and asks the view model to load the event each
 * time eventId changes. The back icon is drawn last in the Box, so it stays on top of every state,
 * including loading and error.
 */
@Composable
fun LiveEventDetailScreen(
    eventId: String,
    onBack: () -> Unit,
    onPlaySource: (StreamSource, String) -> Unit,
    onPlayChannel: (StreamSource) -> Unit,
    viewModel: LiveTvViewModel = hiltViewModel()
) {
    val state by viewModel.uiState.collectAsState()
    // Keyed on eventId, so recomposition does not reload; a new id cancels the old effect and
    // loads again.
    LaunchedEffect(eventId) {
        viewModel.loadChannel(eventId, false)
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF0A0A0A))
            .onPreviewKeyEvent { keyEvent ->
                if (keyEvent.type == KeyEventType.KeyUp && keyEvent.key == Key.Back) {
                    onBack()
                    true
                } else {
                    false
                }
            }
    ) {
        if (state.isLoading) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = Color.White)
            }
        } else if (state.error != null) {
            // The null check above already ran. The fallback only covers the property being read
            // again here.
            val message = state.error ?: "Unknown error"
            // Retry repeats the first load call with the same arguments.
            ErrorContent(message) { viewModel.loadChannel(eventId, false) }
        } else {
            val event = state.event
            // When loading is done and there is no error but event is null, only the back button
            // is drawn.
            if (event != null) {
                LiveEventDetailContent(
                    event,
                    state.sources,
                    state.eventEdits,
                    onPlaySource,
                    onPlayChannel
                )
            }
        }
        IconButton(
            onClick = onBack,
            modifier = Modifier
                .align(Alignment.TopStart)
                .windowInsetsPadding(WindowInsets.statusBars)
                .padding(12.dp)
                .background(Color.Black.copy(alpha = 0.45f), CircleShape)
        ) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.White)
        }
    }
}

/**
 * A rounded coloured label with an optional white dot. Blank text draws nothing at all, so callers
 * can pass a countdown that may be empty.
 */
@Composable
fun StatusPill(text: String, showDot: Boolean, color: Color) {
    if (text.isBlank()) {
        return
    }
    Row(
        modifier = Modifier
            .background(color, RoundedCornerShape(6.dp))
            .padding(horizontal = 10.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (showDot) {
            Box(
                Modifier
                    .size(8.dp)
                    .background(Color.White, CircleShape)
            )
        }
        Text(
            text = text,
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Live takes priority over upcoming. An event that has ended gets no pill.
 */
@Composable
fun EventStatePill(isLive: Boolean, isUpcoming: Boolean, startTime: Long) {
    if (isLive) {
        StatusPill("LIVE", true, Color(0xFFD32F2F))
    } else if (isUpcoming) {
        StatusPill(rememberCountdown(startTime), false, Color.Black.copy(alpha = 0.6f))
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun LiveEventDetailContent(
    event: EventDetail,
    subtitle: String,
    channelLogos: Map<String, String>,
    onPlaySource: (StreamSource, String) -> Unit,
    onPlayChannel: (StreamSource) -> Unit
) {
    // The cache is keyed on the event's sources, substreams and the logo map. New data rebuilds
    // the cards, and with them the focus requesters, whose count depends on this list's size.
    val sourceItems = remember(event.id, event.sources, event.substreams, channelLogos) {
        var sourceNumber = 0
        event.playableSources.map { playable ->
            val source = playable.source
            val editValue = playable.component2()
            // The type check ignores case. Live TV items get their name as the label, no sub-label
            // and a logo looked up by channel number; they are flagged for onPlayChannel.
            if (source.type.equals("cvtv_livetv", ignoreCase = true)) {
                // Live TV sources take their logo from the channel number in the source data
                val channelNumber = source.data?.replace("cvtv_livetv://", "")?.trim() ?: ""
                SourceCardModel(source, source.name, null, channelLogos[channelNumber], true)
            } else {
                // Only non-live-TV sources are counted. For [live TV, other, other] the labels are
                // the channel name, "Source 1" and "Source 2". The sub-label is the edit value, or
                // the source tag when that is null.
                sourceNumber++
                SourceCardModel(source, "Source $sourceNumber", editValue ?: source.sourceTag, null, false)
            }
        }
    }
    val configuration = LocalConfiguration.current
    // Card width grows with the screen width
    val cardWidth = remember(configuration) {
        val screenWidthDp = configuration.screenWidthDp
        if (screenWidthDp >= 1000) {
            190.dp
        } else if (screenWidthDp >= 600) {
            170.dp
        } else {
            150.dp
        }
    }
    // This index is only set when a card gains focus. It is never cleared on blur, so it keeps the
    // last focused card.
    val focusedIndex = remember { mutableIntStateOf(0) }
    // There is one requester per card, recreated when the count changes so indices never go past
    // the list.
    val focusRequesters = remember(sourceItems.size) {
        List(sourceItems.size) { FocusRequester() }
    }
    val listState = rememberLazyListState()
    // When the event or the number of cards changes, focus is sent to the first card, if there is
    // one. With no sources this does nothing.
    LaunchedEffect(event.id, sourceItems.size) {
        focusRequesters.firstOrNull()?.requestFocus()
    }
    // Each change of focused index scrolls the row to that card. The range check skips a stale
    // index after the list shrinks.
    LaunchedEffect(focusedIndex.intValue) {
        if (focusedIndex.intValue in sourceItems.indices) {
            listState.animateScrollToItem(focusedIndex.intValue)
        }
    }
    // getOrNull makes an out-of-range index a no-op instead of a crash.
    val playSource: (Int) -> Unit = remember(sourceItems, onPlaySource, onPlayChannel) {
        { index ->
            val item = sourceItems.getOrNull(index)
            if (item != null) {
                if (item.isLiveTv) {
                    onPlayChannel(item.source)
                } else {
                    onPlaySource(item.source, item.subLabel)
                }
            }
        }
    }
    // The key handler is shared by all cards and plays the source at focusedIndex rather than its
    // own position. This relies on the focus callback having already updated the index.
    val onSourceKey: (KeyEvent) -> Boolean = remember(sourceItems, playSource) {
        { keyEvent ->
            if (keyEvent.type == KeyEventType.KeyUp &&
                (keyEvent.key == Key.Enter || keyEvent.key == Key.DirectionCenter)
            ) {
                playSource(focusedIndex.intValue)
                true
            } else {
                false
            }
        }
    }
    // Event times are in epoch seconds
    val now = System.currentTimeMillis() / 1000L
    // Example in seconds: start 1000, end 2000. At now 1500 the event is live, at 900 it is
    // upcoming, and at 2500 it is neither. The bounds are inclusive for live.
    val startTime = event.startTimestamp
    val isLive = now <= event.endTimestamp && startTime <= now
    val isUpcoming = now < event.startTimestamp
    // Seconds are converted to milliseconds for Date. A non-positive start or a formatting
    // exception leaves the text empty, which hides the line below.
    val startText = remember(event.startTimestamp) {
        var formatted = ""
        val start = event.startTimestamp
        if (start > 0L) {
            try {
                val date = Date(start * 1000L)
                formatted = SimpleDateFormat(
                    "EEE, MMM d, yyyy • h:mm a",
                    Locale.getDefault()
                ).format(date)
            } catch (ignored: Exception) {
            }
        }
        formatted
    }
    // The layers are drawn in order: poster, left-to-right darkening and bottom darkening. The
    // text column sits on the darkest left side.
    Box(modifier = Modifier.fillMaxSize()) {
        GlideImage(
            model = event.poster,
            contentDescription = event.name,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        Box(
            Modifier
                .fillMaxSize()
                .background(
                    Brush.horizontalGradient(
                        listOf(
                            Color.Black.copy(alpha = 0.92f),
                            Color.Black.copy(alpha = 0.7f),
                            Color.Black.copy(alpha = 0.3f),
                            Color.Transparent
                        )
                    )
                )
        )
        Box(
            Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            Color.Black.copy(alpha = 0.45f)
                        )
                    )
                )
        )
        // System bar insets are applied before scrolling and padding, so content never sits under
        // the bars.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.systemBars)
                .verticalScroll(rememberScrollState())
                .padding(start = 48.dp, top = 60.dp, end = 24.dp, bottom = 24.dp)
        ) {
            EventStatePill(isLive, isUpcoming, event.startTimestamp)
            // This matches EventStatePill's conditions, so the gap appears only when a pill can be
            // shown.
            if (isLive || isUpcoming) {
                Spacer(Modifier.height(8.dp))
            }
            Text(
                text = event.name,
                modifier = Modifier.fillMaxWidth(0.6f),
                color = Color.White,
                fontSize = 26.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 32.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Spacer(Modifier.height(8.dp))
            if (!startText.isBlank()) {
                Text(
                    text = startText,
                    color = Color(0xFFCCCCCC),
                    fontSize = 14.sp
                )
            }
            if (!subtitle.isBlank()) {
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(top = 2.dp),
                    color = Color(0xFF9E9E9E),
                    fontSize = 14.sp
                )
            }
            // The "Watch On" heading and row are left out entirely when there are no sources,
            // which matches the focus effect doing nothing.
            if (sourceItems.isNotEmpty()) {
                Spacer(Modifier.height(18.dp))
                Text(
                    text = "Watch On",
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.height(10.dp))
                LazyRow(
                    state = listState,
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // A card counts as focused only when its index equals the shared index. Losing
                    // focus is ignored, so the highlight stays on the last card until another one
                    // gains focus.
                    itemsIndexed(sourceItems) { index, item ->
                        SourceCard(
                            item,
                            cardWidth,
                            focusedIndex.intValue == index,
                            focusRequesters.getOrNull(index),
                            { focused ->
                                if (focused) {
                                    focusedIndex.intValue = index
                                }
                            },
                            onSourceKey,
                            { playSource(index) }
                        )
                    }
                }
            }
        }
    }
}
