/*
 * Builds a subtitle search overlay that takes a typed query, shows download or search progress, an
 * optional error line and a list of results, and lets the user pick a result by touch or D-pad.
 * SubtitleSearchPanel handles the show and hide animation, the scrim and back handling, and passes
 * every value down to SubtitleSearchPanelContent. That function holds the text being typed and one
 * integer that records which control has focus. A single key handler reads that integer to move
 * focus between the search field, the search button, the close button and the OnlineSubtitleRow
 * entries, and to call onKey or onItemKey. The caller supplies the results and the searching,
 * downloading and error values; this code only reads them.
 */
package app.core

import android.content.pm.PackageManager
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Both the scrim and the panel are driven by the same visible flag, so they appear and disappear
 * together, each with its own fade or slide animation.
 */
@Composable
fun SubtitleSearchPanel(
    visible: Boolean,
    onDismiss: () -> Unit,
    onKey: (String) -> Unit,
    onItemKey: (Int) -> Unit,
    items: List<SubtitleListItem>,
    isSearching: Boolean,
    query: String,
    isDownloading: Boolean,
    error: String?,
) {
    // While the panel is shown, the system back action closes it through onDismiss. When it is
    // hidden, the handler is disabled and back goes to whatever lies beneath.
    BackHandler(enabled = visible) { onDismiss() }

    // TopStart only places the full-size scrim; the panel sets its own CenterEnd alignment inside
    // this Box.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Dim background; clicking it dismisses the panel
        AnimatedVisibility(visible,
            enter = fadeIn(),
            exit = fadeOut()) {
            // A 55% black layer covers the whole Box, and a tap on it dismisses the panel through
            // the same callback as back.
            Box(
                Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.55f))
                    .clickable { onDismiss() }
            )
        }

        // Side panel pinned to the right edge.
        AnimatedVisibility(
            visible,
            modifier = Modifier.align(Alignment.CenterEnd),
            enter = slideInHorizontally(
                initialOffsetX = { it / 3 }
            ),
            exit = slideOutHorizontally(
                targetOffsetX = { it / 3 }
            )
        ) {

            // The panel enters from one third of its own width to the right and leaves the same
            // way. For example, a 600 px wide panel starts 200 px out and slides left into place.
            // All state and callbacks pass through unchanged.
            SubtitleSearchPanelContent(
                onDismiss = onDismiss,
                onKey = onKey,
                onItemKey = onItemKey,
                items = items,
                isSearching = isSearching,
                query = query,
                isDownloading = isDownloading,
                error = error
            )
        }
    }
}

/*
──────────────────────────────────────────────────────────────────────────────
  Single result row; .clickable { } also makes it focusable for the D-pad
──────────────────────────────────────────────────────────────────────────────
*/
@Composable
fun OnlineSubtitleRow(
    item: SubtitleListItem,
    isSelected: Boolean,
    onClick: () -> Unit,
    focusRequester: FocusRequester?,
    onFocusChange: (Boolean) -> Unit,
) {
    // Modifier order matters here. clip comes before background and border so both follow the 12
    // dp rounded shape. The optional focusRequester is attached before clickable so the panel's
    // key handler can jump focus onto this row. The 14/11 dp padding comes last so it lies inside
    // the clickable, highlighted area.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 3.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(
                if (isSelected) {
                    // A selected row gets a 30% accent fill and a 2 dp accent border. An
                    // unselected row uses the plain surface with a zero-width transparent border.
                    Palette.accent.copy(alpha = 0.3f)
                } else {
                    DarkSurface
                }
            )
            .border(
                if (isSelected) 2.dp else 0.dp,
                if (!isSelected) Color.Transparent else Palette.accent,
                RoundedCornerShape(12.dp)
            )
            .then(
                if (focusRequester != null) Modifier.focusRequester(focusRequester)
                else Modifier
            )
            .onFocusChanged {
                // This reports both gaining and losing focus; the panel acts only on gains,
                // storing this row's position as the focused area.
                onFocusChange(it.isFocused)
            }
            .clickable { onClick() }
            .padding(horizontal = 14.dp, vertical = 11.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text column takes all the width left after the right-hand count and rating column,
        // so long titles are cut with an ellipsis instead of pushing those figures off the row.
        Column(Modifier.weight(1f)) {
            Text(
                item.title,
                color      = TextPrimary,
                fontWeight = FontWeight.SemiBold,
                maxLines   = 1,
                overflow   = TextOverflow.Ellipsis,
                style      = MaterialTheme.typography.bodyMedium
            )
            // The second line and its 3 dp gap appear only when subtitle has visible text. A null,
            // empty or whitespace-only value leaves a single-line row.
            if (!item.subtitle.isNullOrBlank()) {
                Spacer(Modifier.height(3.dp))
                Text(
                    item.subtitle,
                    color    = Palette.subtitleText,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style    = MaterialTheme.typography.bodySmall
                )
            }
        }
        Spacer(Modifier.width(10.dp))

        Column(horizontalAlignment = Alignment.End) {
            val count = item.count
            // The count appears only when it is present and above zero. A null or 0 hides both the
            // number and its 2 dp spacer, leaving only the rating.
            if (count != null && count > 0) {
                Text(
                    count.toString(),
                    color = TextPrimary,
                    style = MaterialTheme.typography.bodySmall
                )
                Spacer(Modifier.height(2.dp))
            }

            // The rating line is shown on every row, whether or not a count is shown above it.
            Text(
                "${item.rating} ↓",
                color = Palette.subtitleText,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}

@Composable
fun SubtitleSearchPanelContent(
    onDismiss: () -> Unit,
    onKey: (String) -> Unit,
    onItemKey: (Int) -> Unit,
    items: List<SubtitleListItem>,
    isSearching: Boolean,
    query: String,
    isDownloading: Boolean,
    error: String?
) {
    // The typed text is seeded from query only on first composition. Later changes to query do not
    // overwrite what the user has typed, and the text leaves this function only through onSearch.
    var offlineSubtitleSearchQuery by remember { mutableStateOf(query) }
    val localFocusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    // The leanback feature check decides whether results take focus automatically when they
    // arrive. It is recomputed only if the Context changes.
    val isTV = remember(context) {
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
    }
    // onSearch hides the soft keyboard and clears focus, then hands the typed text to onKey. It
    // reads offlineSubtitleSearchQuery through its state delegate at call time, so the remembered
    // lambda always sends the current text.
    val onSearch = remember(onKey, keyboardController, localFocusManager) {
        {
            keyboardController?.hide()
            localFocusManager.clearFocus()
            onKey(offlineSubtitleSearchQuery)
        }
    }

    // Focus state: 0 = search field, 1 = search button, 2 = close button, 3 + index = result row
    var firstFocusRequester by remember { mutableStateOf(0) }
    val searchFocusRequester = remember { FocusRequester() }
    // listFocusRequester is attached to the search button, not to the result list; it is the
    // target of Right from the text field.
    val listFocusRequester = remember { FocusRequester() }
    val closeFocusRequester = remember { FocusRequester() }
    // Row requesters are rebuilt whenever the result count changes, so requester i belongs to row
    // i. If the items change but the count stays the same, the old requesters are kept and reused
    // by the new rows.
    val selectFocusRequesters = remember(items.size) { List(items.size) { FocusRequester() } }

    // Runs once, when the content first enters composition: it marks the search field as area 0
    // and focuses it, so typing and D-pad input start there.
    LaunchedEffect(Unit) {
        firstFocusRequester = 0
        searchFocusRequester.requestFocus()
    }

    // Runs again for each new items list. On TV with at least one result, it moves focus to the
    // first row (area 3). On other devices, or with no results, focus stays where it was.
    LaunchedEffect(items) {
        if (!isTV || items.isEmpty()) return@LaunchedEffect
        firstFocusRequester = 3
        selectFocusRequesters[0].requestFocus()
    }

    // Only key-down events are handled; everything else returns false and passes on. The lambda is
    // rebuilt only when the result count changes. It reads firstFocusRequester through its state
    // delegate, though, so area always holds the latest focus.
    val keyHandlerLambda: (KeyEvent) -> Boolean = remember(items.size) {
        { event ->
            if (event.type != KeyEventType.KeyDown) {
                false
            } else {
                // area encodes focus as follows: 0 is the field, 1 the search button, 2 the close
                // button, and 3 + i result row i.
                val area = firstFocusRequester
                when (event.key) {
                    // Back closes the panel and is consumed, so it travels no further up the key
                    // chain.
                    Key.Back -> {
                        onDismiss()
                        true
                    }

                    // From the field or the button, Up goes to the close button in the header.
                    // From the first row it returns to the search field. From any later row it
                    // goes to the previous row; for example, area 5 (row 2) focuses requester 5 -
                    // 4 = 1. From the close button, Up is left unhandled.
                    Key.DirectionUp -> when {
                        area == 0 || area == 1 -> {
                            closeFocusRequester.requestFocus()
                            true
                        }
                        area == 3 -> {
                            searchFocusRequester.requestFocus()
                            true
                        }
                        area > 3 -> {
                            selectFocusRequesters[area - 4].requestFocus()
                            true
                        }
                        else -> false
                    }

                    // From the close button, Down goes to the search field. From the field or the
                    // button it goes to row 0 if there is one. From row i it goes to row i + 1
                    // unless i is the last row. For example, with 3 rows, area 4 passes 1 < 2 and
                    // focuses requester 4 - 2 = 2, while area 5 fails 2 < 2 and returns false.
                    Key.DirectionDown -> when {
                        area == 2 -> {
                            searchFocusRequester.requestFocus()
                            true
                        }
                        (area == 0 || area == 1) && selectFocusRequesters.isNotEmpty() -> {
                            selectFocusRequesters[0].requestFocus()
                            true
                        }
                        area >= 3 && area - 3 < selectFocusRequesters.size - 1 -> {
                            selectFocusRequesters[area - 2].requestFocus()
                            true
                        }
                        else -> false
                    }

                    // Right is handled only in the text field, where it moves to the search
                    // button; in other areas it passes on.
                    Key.DirectionRight -> if (area == 0) {
                        listFocusRequester.requestFocus()
                        true
                    } else {
                        false
                    }

                    // Left is handled only on the search button, where it returns to the text
                    // field.
                    Key.DirectionLeft -> if (area == 1) {
                        searchFocusRequester.requestFocus()
                        true
                    } else {
                        false
                    }

                    // Center on the search button runs the same onSearch as the keyboard's Search
                    // action. On a row it selects item area - 3 (area 4 sends index 1), guarded so
                    // the index stays within the current list.
                    Key.DirectionCenter -> when {
                        area == 1 -> {
                            onSearch()
                            true
                        }
                        area >= 3 && area - 3 < items.size -> {
                            onItemKey(area - 3)
                            true
                        }
                        else -> false
                    }

                    else -> false
                }
            }
        }
    }

    // The whole body is focusable and runs keyHandlerLambda on key events that bubble up from
    // whichever child holds focus, so navigation works from the field, the buttons and the rows.
    Column(
        Modifier.fillMaxSize()
            .focusable()
            .onKeyEvent(keyHandlerLambda)
        ,

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier.fillMaxWidth()
                .padding(start = 20.dp, end = 8.dp, top = 18.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment     = Alignment.CenterVertically
        ) {
            Text(
                "Search subtitles",
                style      = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.Bold,
                color      = TextPrimary
            )

            // The close button is highlighted only while area is 2. onFocusChanged sits before
            // focusable so it sees that node's focus and writes 2 when it gains it. clickable lets
            // touch users dismiss the panel here too.
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(
                        if (firstFocusRequester == 2) Palette.accent.copy(alpha = 0.3f)
                        else Color.Transparent
                    )
                    .border(
                        if (firstFocusRequester == 2) 2.dp else 0.dp,
                        if (firstFocusRequester == 2) Palette.accent
                        else Color.Transparent,
                        RoundedCornerShape(12.dp)
                    )
                    .focusRequester(closeFocusRequester)
                    .onFocusChanged {
                        if (it.isFocused) firstFocusRequester = 2
                    }
                    .focusable()
                    .clickable { onDismiss() }
                ,
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    Icons.Default.Close,
                    contentDescription = "Close",
                    tint     = Palette.subtitleText,
                )
            }
        }
        Box(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(
                    Palette.divider,
                )
        )

        Row(
            modifier              = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment     = Alignment.CenterVertically
        ) {
            // Input field with a leading search icon
            Row(
                modifier = Modifier.weight(1f)
                    .height(48.dp)
                    .padding(end = 8.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(DarkSurface)
                    .border(
                        if (firstFocusRequester == 0) 2.dp else 1.dp,
                        if (firstFocusRequester == 0) Palette.accent
                        else Palette.divider,
                        RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    Icons.Outlined.Search,
                    contentDescription = null,
                    modifier           = Modifier.size(20.dp),
                    tint               = Palette.subtitleText
                )
                Spacer(Modifier.width(10.dp))

                Box(Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                    // The hint is drawn in the same Box as the field and only while nothing has
                    // been typed. BasicTextField draws no background of its own, so the hint shows
                    // beneath the empty field.
                    if (offlineSubtitleSearchQuery.isEmpty()) {
                        Text(
                            "Search movie name…",
                            color    = Palette.subtitleText,
                            fontSize = 15.sp
                        )
                    }
                    // Each edit updates only the local text; a search runs only when the
                    // keyboard's Search action, a tap on the button or Center on the button calls
                    // onSearch. Focusing the field records area 0, which gives the outer border
                    // its 2 dp accent.
                    BasicTextField(
                        value         = offlineSubtitleSearchQuery,
                        onValueChange = { offlineSubtitleSearchQuery = it },
                        textStyle     = TextStyle(color = TextPrimary, fontSize = 15.sp),
                        cursorBrush   = SolidColor(Palette.accent),
                        singleLine    = true,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                        keyboardActions = KeyboardActions(onSearch = {
                            onSearch()
                        }),

                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(searchFocusRequester)
                            .onFocusChanged {
                                if (it.isFocused) firstFocusRequester = 0
                            }
                        ,

                    )
                }
            }

            // buttonFocused is true only while area is 1. It switches the fill from 85% to full
            // accent and adds a 2 dp white border.
            val buttonFocused = firstFocusRequester == 1
            // Search button
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(
                        if (buttonFocused) Palette.accent
                        else Palette.accent.copy(alpha = 0.85f)
                    )
                    .border(
                        if (buttonFocused) 2.dp else 0.dp,
                        Color.White,
                        RoundedCornerShape(12.dp)
                    )
                    .focusRequester(listFocusRequester)
                    .onFocusChanged {
                        if (it.isFocused) firstFocusRequester = 1
                    }
                    .focusable()
                    .clickable { onSearch() }
                ,
                contentAlignment = Alignment.Center
            ) {
                Icon(Icons.Outlined.Search, "Search", Modifier.size(22.dp), Color.White)
            }
        }

        // Display error message if present
        if (error != null) {
            // The error line sits between the search row and the result area and can appear
            // together with any of the states below.
            Text(
                text = error,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                color = Color(0xFFFF6B6B), // Error red color
                style = MaterialTheme.typography.bodySmall
            )
        }

        when {
            // The branches are checked in order, so downloading takes priority over searching, and
            // both hide the results and the empty-state messages. For example, with isDownloading
            // and isSearching both true, only the download spinner shows.
            isDownloading -> {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Column(
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        CircularProgressIndicator(Modifier.size(48.dp), color = Palette.accent, strokeWidth = 4.dp)
                        Spacer(Modifier.height(12.dp))
                        Text(
                            "Downloading subtitle...",
                            color = Palette.subtitleText,
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }

            isSearching -> {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Column(
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        CircularProgressIndicator(Modifier.size(48.dp), color = Palette.accent, strokeWidth = 4.dp)
                        Spacer(Modifier.height(12.dp))
                        Text(
                            "Searching subtitles...",
                            color = Palette.subtitleText,
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }

            // This message depends on the caller's query, not on the text being typed, so typing
            // alone does not switch between it and the prompt at the end.
            items.isEmpty() && !query.isBlank() -> {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text("No subtitles found", color = Palette.subtitleText, fontSize = 15.sp)
                }
            }
            items.isNotEmpty() -> {
                // The list uses the same key handler as the outer Column. When the handler returns
                // true the event stops here; when it returns false, the outer copy reads the same
                // unchanged area and also returns false, so one key press is acted on at most
                // once.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .onKeyEvent { keyHandlerLambda(it) },
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp)
                ) {
                    // A row is shown as selected when area equals 3 + its index. getOrNull leaves
                    // a row without a requester if its index is beyond the requester list, and
                    // D-pad jumps then cannot target that row.
                    itemsIndexed(items) { idx, listItem ->
                        OnlineSubtitleRow(
                            item           = listItem,
                            isSelected     = firstFocusRequester == 3 + idx,
                            onClick        = { onItemKey(idx) },
                            focusRequester = selectFocusRequesters.getOrNull(idx),
                            onFocusChange  = { focused ->
                                if (focused) firstFocusRequester = 3 + idx
                            }
                        )
                    }
                }
            }
            else -> {
                // This branch is reached only when there are no items and the caller's query is
                // blank, so it asks the user to type a term.
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text("Enter a search term to find subtitles", color = Palette.subtitleText, fontSize = 15.sp)
                }
            }
        }
    }
}
