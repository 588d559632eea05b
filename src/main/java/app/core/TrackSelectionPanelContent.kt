package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class TrackSelectionPanelContent(
    val cornerRadius: Float,
    val selectedIndex: Int,
    val trackCount: Int,
    val mode: Int,
    val items: ArrayList<Any?>,
    val tracks: List<Any?>,
    val selectedKeys: List<Any?>,
    // AspectMode and TrackListState in the first commit: the aspect ratio playing (KeyHandler) and the ratios' entries.
    val selectionMode: Any?,
    val trackState: Any?,
    val itemFactory: Function0<Any?>,
    val footerFactory: Function0<Any?>,
    val onSelect: Function1<Any?, Any?>,
    val onBack: Function1<Any?, Any?>,
    val onItemClick: Function1<Any?, Any?>,
    val onSettings: Function1<Any?, Any?>,
    val onTrackToggle: Function1<Any?, Any?>,
    val footerAction: Function1<Any?, Any?>,
    val trackType: TrackType,
    val showHeader: Boolean,
    val isEnabled: Boolean,
    val listState: LazyListState
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val columnScope = p1 as ColumnScope
        val composer = p2 as Composer
        val flags = (p3 as Int).toInt()
        // The body runs unless the flags report unchanged inputs and the composer allows skipping;
        // a skipped call keeps the previous output.
        composeWith(composer, flags and 1) {
            Column(Modifier.padding(16.dp)) {
                val s: String =
                    when (trackType.ordinal) {
                        0 -> "Select Subtitle"
                        1 -> "Select Audio Track"
                        2 -> "Select Quality"
                        3 -> "Select Source"
                        4 -> "Select Decoder"
                        5 -> "Aspect Ratio"
                        6 -> "Playback Speed"
                        else -> {
                            // An unknown track type reports the problem and returns without
                            // drawing the title or the list.
                            ErrorReporter.reportUnknownType()
                            return@composeWith
                        }
                    }
                Text(s, color = Color.White, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(8.dp))
                // The list is capped at 62% of the screen height
                val modifier2 = Modifier.heightIn(max = (LocalConfiguration.current.screenHeightDp * 0.62f).dp)

                // The list content is rebuilt only when one of its inputs has changed
                val content = remember(
                    trackType.ordinal, tracks, selectedIndex, trackCount, onItemClick, footerFactory, onSettings,
                    selectedKeys, showHeader, cornerRadius, onSelect, onTrackToggle, trackState,
                    // The track type is compared by ordinal, so only a change of enum constant counts.
                    selectionMode, onBack, items, footerAction, isEnabled, mode, itemFactory
                ) {
                    // The builder takes footerFactory before itemFactory and isEnabled before
                    // showHeader, an order that differs from this class's properties, so keep
                    // arguments aligned by position.
                    SubtitleListBuilder( cornerRadius, selectedIndex, trackCount, mode, items, tracks, selectedKeys, selectionMode, trackState, footerFactory,
                        itemFactory, onItemClick, onSettings, onSelect,
                        onTrackToggle, onBack, footerAction, trackType, isEnabled, showHeader )
                }

                // The remembered builder serves as the list's content lambda.
                LazyColumn(modifier2, listState, content = content as LazyListScope.() -> Unit)
            }
        }
        return Unit
    }
}
