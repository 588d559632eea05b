/*
 * Adds items to a lazy list in a fixed order: a top spacer, a channels section only when channels
 * is non-empty, then a header item and a row item for each group. A group is rendered only when
 * groupItems has an entry for its id; otherwise it adds nothing. The focus states
 * focusedGroupIndex, focusedChannelIndex and selectedPickerFocused are passed to both the channels
 * section and every group row.
 */
package app.core

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal fun LazyListScope.LazyGroupsBuilder(
    channels: List<Channel>,
    groups: List<GroupItem>,
    listState: LazyListState,
    cardStyle: ChannelCardStyle,
    focusedCardStyle: ChannelCardStyle,
    favoriteIds: List<String>,
    onChannelSelected: (Channel, Int) -> Unit,
    onChannelLongPress: (Channel) -> Unit,
    onGroupRequestItemFocus: (Int) -> Unit,
    focusedGroupIndex: MutableIntState,
    focusedChannelIndex: MutableIntState,
    selectedPickerFocused: MutableState<Boolean>,
    groupItems: Map<String, List<Channel>>,
    onGroupHover: (Int) -> Unit,
    onGroupClick: (String) -> Unit,
    onGroupLongPress: (GroupItem, Channel) -> Unit,
    channelKeys: Map<String, String>,
    channelKey: (Channel) -> String,
) {

    item { ListTopSpacer() }
    // With no channels, the first group header follows the spacer directly.
    if (channels.isNotEmpty()) {
        item {
            ChannelsSection(
                listState,
                cardStyle,
                focusedCardStyle,
                channels,
                favoriteIds,
                onChannelSelected,
                onChannelLongPress,
                groups,
                onGroupRequestItemFocus,
                focusedGroupIndex,
                focusedChannelIndex,
                selectedPickerFocused,
            )
        }
    }
    // index is the group's position in groups, counting skipped groups too, so the modifiers get
    // positions in groups, not positions among the rendered rows.
    groups.forEachIndexed { index, group ->
        val fullGroupChannels = groupItems[group.id]
        if (fullGroupChannels != null) {
            // Each row shows at most the first 10 channels of the group.
            val groupChannels = fullGroupChannels.take(10)
            val totalChannels = fullGroupChannels.size
            val groupTvMods = GroupTvModifiers(index, groups, onGroupRequestItemFocus)
            val listModifiers = ChannelListModifiers(index, channels, onGroupHover, onGroupRequestItemFocus, focusedChannelIndex)
            // The header and row keys are built from group.id, so two groups with the same id
            // would produce duplicate keys, which lazy lists reject.
            item(key = "header_${group.id}") {
                GroupSectionHeader(group)
            }
            item(key = "row_${group.id}") {
                GroupChannelRow(
                    onGroupClick,
                    group,
                    onGroupLongPress,
                    cardStyle,
                    focusedCardStyle,
                    groupChannels,
                    channelKeys,
                    listModifiers,
                    groupTvMods,
                    onChannelSelected,
                    channelKey,
                    focusedGroupIndex,
                    selectedPickerFocused,
                )
            }
        }
    }
}
