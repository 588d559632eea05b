/*
 * Turns episode labels into English titles, splits an encoded episode list into EpisodeItem
 * values, and draws the Compose pieces that show them. parseEpisodes produces the items that
 * EpisodeNumberCard shows through episodeNumber. The card picks its size from the screen
 * configuration, and the caller owns the selection and focus state. MetadataItem is a separate
 * label-over-value block whose sizes come from the flags the caller passes.
 */
package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Looks up a fixed table first, then falls back to a digit pattern, and otherwise returns the
 * receiver unchanged.
 */
fun String.toEpisodeTitle(): String {
    // The table is rebuilt on every call and only matches a whole string exactly, for numbers one
    // to thirty written in characters.
    val episodeTitles = mapOf(
        "第一集" to "Episode 1", "第二集" to "Episode 2", "第三集" to "Episode 3",
        "第四集" to "Episode 4", "第五集" to "Episode 5", "第六集" to "Episode 6",
        "第七集" to "Episode 7", "第八集" to "Episode 8", "第九集" to "Episode 9",
        "第十集" to "Episode 10", "第十一集" to "Episode 11", "第十二集" to "Episode 12",
        "第十三集" to "Episode 13", "第十四集" to "Episode 14", "第十五集" to "Episode 15",
        "第十六集" to "Episode 16", "第十七集" to "Episode 17", "第十八集" to "Episode 18",
        "第十九集" to "Episode 19", "第二十集" to "Episode 20",
        "第二十一集" to "Episode 21", "第二十二集" to "Episode 22", "第二十三集" to "Episode 23",
        "第二十四集" to "Episode 24", "第二十五集" to "Episode 25", "第二十六集" to "Episode 26",
        "第二十七集" to "Episode 27", "第二十八集" to "Episode 28", "第二十九集" to "Episode 29",
        "第三十集" to "Episode 30"
    )
    episodeTitles[this]?.let { return it }

    // Only Arabic digits match, and leading zeros are kept, so "第05集" gives "Episode 05". find
    // searches anywhere in the string, so any text around the match is dropped from the result.
    val regex = "第(\\d+)集".toRegex()
    regex.find(this)?.let { match ->
        val num = match.groupValues[1]
        return "Episode $num"
    }
    // Labels outside both forms pass through as they are, for example character numbers past
    // thirty.
    return this
}

/**
 * Card for picking an episode.
 */
@Composable
fun EpisodeNumberCard(
    episode: EpisodeItem,
    onClick: () -> Unit,
    focusRequester: FocusRequester?,
    isSelected: Boolean,
    isFocused: Boolean,
    onFocusChanged: (FocusState) -> Unit,
    onKeyEvent: (KeyEvent) -> Boolean,
    modifier: Modifier
) {
    // Reads the screen size in dp. A smallest side of at least 600dp counts as a TV-sized screen,
    // so 360x800 in portrait gets the compact card and 800x1280 gets the large one.
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    val screenHeight = configuration.screenHeightDp.dp
    val isLandscape = screenWidth > screenHeight
    val isTvDevice = minOf(screenWidth, screenHeight) >= 600.dp
    // Only small portrait screens get the compact card
    val isLargeLayout = isLandscape || isTvDevice

    // The focusRequester comes before onFocusChanged, so focus requests and focus callbacks refer
    // to this card. The Boolean returned by onKeyEvent tells Compose whether the key was consumed.
    // A selected card gets a purple fill, a white border and a higher elevation.
    Card(
        modifier = modifier
            .height(if (isLargeLayout) 44.dp else 28.dp)
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .onFocusChanged { onFocusChanged(it) }
            .then(if (isFocused) Modifier.focusable() else Modifier)
            .onKeyEvent(onKeyEvent)
            .clickable { onClick() },
        shape = RoundedCornerShape(if (isLargeLayout) 8.dp else 6.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (isSelected)
                Color(0xFF8C62F9)
            else
                Color.Gray.copy(alpha = 0.4f)
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = if (isSelected) (if (isLargeLayout) 8.dp else 4.dp) else 2.dp
        ),
        border = if (isSelected)
            BorderStroke(if (isLargeLayout) 2.dp else 1.dp, Color.White)
        else null
    ) {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.fillMaxSize()
        ) {
            // The text stays on a single line and is cut with an ellipsis when it is too wide for
            // the card.
            Text(
                text = episode.episodeNumber,
                color = Color.White,
                fontSize = if (isLargeLayout) {
                    13.sp
                } else {
                    10.sp
                },
                textAlign = TextAlign.Center,
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Medium,
                letterSpacing = 0.sp,
                lineHeight = if (isLargeLayout) {
                    16.sp
                } else {
                    14.sp
                },
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
        }
    }
}

/**
 * The input is split on '#' into entries and each entry on a literal '$'. "A$x#B$y" gives (A,A,x)
 * and (B,B,y). Entries without a '$' are dropped, including empty ones from "##". Parts after the
 * second are ignored, so "A$x$z" gives (A,A,x).
 */
fun parseEpisodes(url: String): List<EpisodeItem> {
    // Returns early for an empty string; the split below would yield a single empty entry that is
    // dropped anyway.
    if (url.isEmpty()) return emptyList()
    return url.split("#").mapNotNull { episodeStr ->
        val parts = episodeStr.split("$")
        if (parts.size >= 2) {
            EpisodeItem(parts[0], parts[0], parts[1])
        } else null
    }
}

@Composable
fun MetadataItem(
    label: String,
    value: String,
    maxLines: Int = 1,
    isSmallScreen: Boolean,
    isTV: Boolean,
    modifier: Modifier = Modifier
) {
    // isTV takes precedence over isSmallScreen. When neither flag is set, the text uses the
    // smallest sizes, 8sp for the label and 10sp for the value.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = label,
            color = Color.White.copy(alpha = 0.6f),
            fontSize = if (isTV) 16.sp else if (isSmallScreen) 13.sp else 8.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = if (isTV) 20.sp else if (isSmallScreen) 17.sp else 10.sp
        )
        // The value wraps up to maxLines lines, one by default, and is then cut with an ellipsis.
        Text(
            text = value,
            color = Color.White.copy(alpha = 0.9f),
            fontSize = if (isTV) 18.sp else if (isSmallScreen) 15.sp else 10.sp,
            lineHeight = if (isTV) 24.sp else if (isSmallScreen) 20.sp else 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines
        )
    }
}
