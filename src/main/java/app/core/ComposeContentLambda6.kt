package app.core

import androidx.compose.foundation.lazy.LazyListScope
// import androidx.compose.foundation.text.LegacyTextFieldState  (used only by left-out kind 0, README)
// import androidx.compose.foundation.text.ZVZCp1erxFFIMsqYzk  (used only by left-out kind 0, README)
// import androidx.compose.foundation.text.selection.TextFieldSelectionManager  (used only by left-out kind 0, README)
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

/**
 * kind picks which constructor's arguments the untyped fields hold: 0 for the text-field form, 1
 * for the artist list.
 */
class ComposeContentLambda6 private constructor(private val kind: Byte, private val state: Any?, private val flag: Boolean, private val info: Any?, private val handler: Any?, private val value: Any?, private val action: Any?) :
    Function1<Any?, Any?> {
    constructor(state: PlaybackState2, firstMap: Map<*, *>, onItem: Function1<*, *>, secondMap: Map<*, *>, flag: Boolean, onSeeAll: Function0<Any?>) : this(1, state, flag, firstMap, onItem, secondMap, onSeeAll)
    // Kind 0 is left out (README): foundation's internal LegacyTextFieldState/TextFieldSelectionManager lambda (no public member reaches it); nothing builds kind 0.
    /*
    constructor(
        state: LegacyTextFieldState,
        flag: Boolean,
        windowInfo: WindowInfo,
        manager: TextFieldSelectionManager,
        value: TextFieldValue,
        offsetMapping: OffsetMapping,
    ) : this(
            0,
            state,
            flag,
            windowInfo,
            manager,
            value,
            offsetMapping,
        )
    */

    override fun invoke(p1: Any?): Any? {
        // Any kind other than 0 is treated as the artist list.
        when (kind.toInt()) {
            // Kind 0 is left out (README): foundation's internal LegacyTextFieldState/TextFieldSelectionManager lambda (no public member reaches it); nothing builds kind 0.
            0 -> /* return ZVZCp1erxFFIMsqYzk(state as LegacyTextFieldState, flag, info as WindowInfo, handler as TextFieldSelectionManager, value as TextFieldValue, action as OffsetMapping, p1 as LayoutCoordinates) */ Unit
            else -> {
                // Kind 1 is left out (README): ArtistRow and ArtistSeeAllCard are declared nowhere (composables whose look its uses don't show); nothing builds kind 1.
                /*
                val playbackState = state as PlaybackState2
                val firstMap = info as Map<*, *>
                val onItem = handler as Function1<*, *>
                val secondMap = value as Map<*, *>
                val onSeeAll = action as Function0<Any?>
                val scope = p1 as LazyListScope
                // Artists are grouped into rows of 20. For example, 45 artists give 3 rows of 20,
                // 20 and 5.
                val chunked = playbackState.artists.chunked(20)
                val keyOf = MappingFunction(3)
                // Each row's key comes from MappingFunction(3) applied to the chunk, and the chunk
                // itself is the content type.
                scope.items(chunked.size,
                         { index -> keyOf.invoke(chunked[index]) },
                         { index -> chunked[index] }) { index ->
                    ArtistRow(chunked[index], firstMap, onItem, secondMap, flag)
                }
                // The see-all card is always added after the rows, even when there are no artists.
                scope.item(
                    key = "artist_see_all"
                ) {
                    ArtistSeeAllCard(flag, onSeeAll)
                }
                */
            }
        }
        // Both branches return UnitValue.
        return Unit
    }
}
