package app.core

import android.content.pm.PackageManager
import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch

@Composable
fun SettingsMasterDetailBody(
    rootCategories: List<SettingsCategory>,
    closeOverlay: () -> Unit,
    onOpenStreamingProfile: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // small and normal screens without leanback get the compact layout
    val isTabletUi = remember {
        // This is computed once and kept for this composition, so a later configuration change
        // does not recompute it.
        val screenLayout = configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        val layoutIsTablet = (screenLayout == Configuration.SCREENLAYOUT_SIZE_SMALL) || (screenLayout == Configuration.SCREENLAYOUT_SIZE_NORMAL)
        val hasLeanback = context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
        layoutIsTablet && !hasLeanback
    }

    // selectedIndex picks the category shown in the detail pane, and focusedIndex is the sidebar
    // row to return to. sidebarFocused is true while the detail pane holds focus, not the sidebar.
    var selectedIndex by remember { mutableIntStateOf(0) }
    var focusedIndex by remember { mutableIntStateOf(0) }
    var sidebarFocused by remember  { mutableStateOf(false) }

    var rightScrollIndex by remember { mutableIntStateOf(0) }

    val sidebarWidth: Dp = if (isTabletUi) 188.dp else 300.dp

    val categories = rootCategories

    // Keyed on the category count, so a different number of categories gets a fresh requester per
    // row, matching each index.
    val categoryRequesters = remember(categories.size) {
        categories.map { FocusRequester() }
    }

    val selected = categories.getOrNull(selectedIndex)
    val selectedItems = selected?.items ?: emptyList()

    // Keyed on the category as well as the item count, so requesters never carry over between
    // categories with equal item counts.
    val selectedItemRequesters = remember(selectedIndex, selectedItems.size) {
        selectedItems.map { FocusRequester() }
    }

    // Runs once on first composition. runCatching absorbs the exception requestFocus throws when
    // the first row's requester is not yet attached.
    LaunchedEffect(Unit) {
        onOpenStreamingProfile()
        runCatching { categoryRequesters.firstOrNull()?.requestFocus() }
    }

    val leftListState = rememberScrollState()
    val rightListState = rememberScrollState()

    // Each category change starts the detail pane at the top.
    LaunchedEffect(selectedIndex) {
        rightListState.scrollTo(0)
    }

    val coroutineScope = rememberCoroutineScope()

    val listRequester = remember { FocusRequester() }

    val hasItems = selectedItems.isNotEmpty()

    // Keyed on selectedIndex too, so switching to another empty category while the pane is active
    // requests focus again.
    LaunchedEffect(sidebarFocused , hasItems , selectedIndex) {
        // a category without items takes focus on the detail pane itself
        if (sidebarFocused && !hasItems) {
            runCatching { listRequester.requestFocus() }
        }
    }

    Row(
        Modifier
            .fillMaxSize()
            .background(Color(0xFF0A0A0A)),
    ) {
        Column(
            Modifier
                .width(sidebarWidth)
                .fillMaxHeight()
                .background(Color(0xFF0D0D0D))
                .verticalScroll(leftListState)
                .padding(horizontal = if (isTabletUi) 10.dp else 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = "Settings",
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                color = Color.White,
                modifier = Modifier.padding(start = 8.dp, bottom = 16.dp),
            )
            categories.forEachIndexed { index, cat ->
                val hasFoc = !sidebarFocused && focusedIndex == index
                SettingsCategoryRow(
                    cat,
                    hasFoc,
                    selectedIndex == index,
                    isTabletUi,
                    categoryRequesters[index],
                    {
                        // This handler selects the category and hands focus state to the detail
                        // pane.
                        onOpenStreamingProfile()
                        selectedIndex = index
                        focusedIndex = index
                        sidebarFocused = true
                    },
                    {
                        // This handler selects the category while focus stays in the sidebar.
                        onOpenStreamingProfile()
                        focusedIndex = index
                        selectedIndex = index
                        sidebarFocused = false
                    },
                    { event ->
                        if (event.type != KeyEventType.KeyDown) {
                            false
                        } else when (event.key) {
                            // Returning false at the first or last row leaves the key unconsumed,
                            // so it passes on instead of wrapping.
                            Key.DirectionUp -> if (index > 0) {
                                categoryRequesters[index - 1].requestFocus()
                                true
                            } else false
                            Key.DirectionDown -> if (index < categories.lastIndex) {
                                categoryRequesters[index + 1].requestFocus()
                                true
                            } else false
                            // For a category with no items, setting sidebarFocused still makes the
                            // detail pane take focus, through the effect above.
                            Key.DirectionRight -> {
                                if (categories[index].items.isNotEmpty()) {
                                    rightScrollIndex = 0
                                    // This targets the selected category's requesters, which match
                                    // the row because focusing a row also selects it.
                                    selectedItemRequesters.firstOrNull()?.requestFocus()
                                }
                                sidebarFocused = true
                                true
                            }
                            // Back from any sidebar row closes the whole overlay.
                            Key.Back -> {
                                closeOverlay()
                                true
                            }
                            else -> false
                        }
                    },
                )
            }
        }

        // ---------------- Right detail pane ----------------
        val detailFocusModifier = if (!hasItems && sidebarFocused) {
            // This focus target exists only for an empty category while the pane is active.
            // Otherwise the item cards take focus themselves.
            Modifier
                .focusRequester(listRequester)
                .onKeyEvent { event ->
                    if (event.type != KeyEventType.KeyDown) {
                        false
                    } else when (event.key) {
                        Key.DirectionUp -> {
                            coroutineScope.launch {
                                // Scrolls by one full page. With an 800 px viewport, Up moves 800
                                // px toward the top and Down 800 px toward the bottom.
                                rightListState.animateScrollBy(-rightListState.viewportSize.toFloat())
                            }
                            true
                        }
                        Key.DirectionDown -> {
                            coroutineScope.launch {
                                rightListState.animateScrollBy(rightListState.viewportSize.toFloat())
                            }
                            true
                        }
                        Key.DirectionLeft -> {
                            sidebarFocused = false
                            // getOrNull keeps this a no-op if focusedIndex is past the end after
                            // the category list shrank.
                            categoryRequesters.getOrNull(focusedIndex)?.requestFocus()
                            true
                        }
                        else -> false
                    }
                }
                .focusable()
        } else {
            Modifier
        }
        Column(
            Modifier
                .weight(1f)
                .fillMaxHeight()
                .then(detailFocusModifier)
                .verticalScroll(rightListState)
                .padding(horizontal = if (isTabletUi) 16.dp else 32.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // An out-of-range selection shows an empty title rather than failing.
            val title = categories.getOrNull(selectedIndex)?.title ?: ""
            Text(
                text = title,
                fontSize = 22.sp,
                fontWeight = FontWeight.SemiBold,
                color = Color.White,
                modifier = Modifier.padding(bottom = 8.dp),
            )
            categories.getOrNull(selectedIndex)?.subtitle?.let { header ->
                SectionHeader(header, isTabletUi)

            }
            categories.getOrNull(selectedIndex)?.nameEmail?.let { nameEmail ->

                EmailCard(nameEmail, isTabletUi)
                AccountManagementCard(isTabletUi)
            }
            categories.getOrNull(selectedIndex)?.let { category ->
                category.systemInfo?.let { sysInfo ->
                    SystemInfoCard(category.systemTitle, sysInfo, isTabletUi)
                }
            }

            val infoSections = categories.getOrNull(selectedIndex)?.infoSections.orEmpty()
            if (infoSections.isNotEmpty()) {
                // The heading appears only when there is at least one info section under it.
                categories.getOrNull(selectedIndex)?.heading?.let { heading ->
                    Text(
                        text = heading,
                        color = Color.White,
                        fontSize = if (isTabletUi) 16.sp else 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        modifier = Modifier.padding(top = 8.dp, bottom = 2.dp),
                    )
                }
                infoSections.forEach { section ->
                    SystemInfoCard(section.title, section.lines, isTabletUi)
                }
            }

            val cardSections = categories.getOrNull(selectedIndex)?.sections.orEmpty()
            if (cardSections.isNotEmpty()) {
                // Same rule as above: the subheading appears only when card sections exist.
                categories.getOrNull(selectedIndex)?.subheading?.let { subheading ->
                    Text(
                        text = subheading,
                        color = Color.White,
                        fontSize = if (isTabletUi) 16.sp else 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        modifier = Modifier.padding(top = 8.dp, bottom = 2.dp),
                    )
                }
                cardSections.forEach { section ->
                    SystemInfoCard(section.title, section.lines, isTabletUi)
                }
            }

            categories.getOrNull(selectedIndex)?.let { category ->
                category.cards?.let { cards ->
                    DisclaimerCard(cards, isTabletUi)
                }
            }

            selectedItems.forEachIndexed { itemIndex, item ->
                val isSelectedRow = sidebarFocused && rightScrollIndex == itemIndex

                settingsItemCard(
                    item,
                    isSelectedRow,
                    selectedItemRequesters[itemIndex],
                    {
                        onOpenStreamingProfile()
                        rightScrollIndex = itemIndex
                        sidebarFocused = true
                    },
                    { event ->
                        if (event.type != KeyEventType.KeyDown) {
                            false
                        } else when (event.key) {
                            Key.DirectionUp -> if (itemIndex > 0) {
                                // getOrNull guards against the requester list lagging behind the
                                // items for a frame, since it is rebuilt only when its keys
                                // change.
                                selectedItemRequesters.getOrNull(itemIndex - 1)?.requestFocus()
                                true
                            } else false
                            Key.DirectionDown -> if (itemIndex < selectedItems.lastIndex) {
                                selectedItemRequesters.getOrNull(itemIndex + 1)?.requestFocus()
                                true
                            } else false
                            // Left returns to the sidebar row that was last focused, not
                            // necessarily the selected one.
                            Key.DirectionLeft -> {
                                sidebarFocused = false
                                categoryRequesters.getOrNull(focusedIndex)?.requestFocus()
                                true
                            }
                            else -> false
                        }
                    },
                    isTabletUi,
                )
            }
        }
    }
}
