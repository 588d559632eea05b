package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

// Dispatches on the operation code chosen by the constructor.
class SourceInfoLambda : Function2<Any?, Any?, Any?> {
    val _instance: Any?
    val _operationCode: Byte
    val _isActive: Boolean
    val _sectionIndex: Int

    /**
     * The code is taken as given. _instance must have the type invoke casts it to: code 0 expects
     * a TextFieldSelectionManager, 1 an ExposedDropdownMenuDefaults, 2 a StreamSource, 3 a String,
     * and any other code a SectionHeader. Any other type makes invoke throw ClassCastException.
     */
    constructor(_instance: Any?, isActive: Boolean, _sectionIndex: Int, _chainId: Byte) {
        _operationCode = _chainId
        this._instance = _instance
        this._isActive = isActive
        this._sectionIndex = _sectionIndex
    }


    /**
     * Always selects code 4, which is handled by the else branch of invoke.
     */
    // Kind 4 is left out (README): SectionHeader and SectionHeaderItem are declared nowhere and no use shows their shape; nothing builds kind 4.
    /* constructor(isActive: Boolean, entry: SectionHeader, index: Int) {
        _operationCode = 4
        _isActive = isActive
        _instance = entry
        _sectionIndex = index
    } */

    /**
     * Always selects code 2, the source row.
     */
    constructor(index: Int, isActive: Boolean, entry: ChannelSource2) {
        _operationCode = 2
        _sectionIndex = index
        _isActive = isActive
        _instance = entry
    }

    /**
     * p1 must be the Composer and p2 the Int changed flags. Codes 0 and 1 return whatever their
     * delegate returns, and every other code returns Unit.
     */
    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: Any?, p2: Any?): Any {
        val unit = Unit
        val index = _sectionIndex
        val sourceEntry = _instance
        val isActive = _isActive
        when (_operationCode.toInt()) {
            // Kind 0 is left out (README): it is foundation CoreTextField's private lambda on the internal TextFieldSelectionManager; nothing builds kind 0.
            0 -> /* return CoreTextFieldKt.jH5sQpOLq91R6A0y6X(
                sourceEntry as TextFieldSelectionManager,
                isActive,
                index,
                p1 as Composer,
                p2 as Int
            ) */ return unit
            // Kind 1 is left out (README): it is a private material3 ExposedDropdownMenuDefaults lambda no public member reaches; nothing builds kind 1.
            1 -> /* return ExposedDropdownMenuDefaults.fqgfJP0XvsUMBqsh4U(
                sourceEntry as ExposedDropdownMenuDefaults,
                isActive,
                index,
                p1 as Composer,
                p2 as Int
            ) */ return unit
            2 -> {
                val trackSelection = sourceEntry as ChannelSource2
                val anchorComposer = p1 as Composer
                val changed = p2 as Int
                // When the low two bits of changed equal 2 and the composer allows skipping, the
                // row is not emitted and skipToGroupEnd runs instead.
                if (anchorComposer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1817889426,
                            changed,
                            -1,
                            "cv.tvplus.ui.components.TVTrackSelectionPanel.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LiveTVPlayer.kt:4593)"
                        )
                    }
                    composeWith(anchorComposer, changed) { Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(modifier = Modifier) {
                            // The label is one-based, so index 0 shows "Source 1". The active
                            // source is drawn bold and the others medium.
                            Text(
                                text = "Source ${index + 1}",
                                color = Color.White,
                                fontWeight = if (isActive) FontWeight.Bold else FontWeight.Medium,
                                fontFamily = null,
                                fontStyle = null,
                                textDecoration = null,
                                textAlign = null,
                                overflow = TextOverflow.Clip,
                                minLines = 1,
                                onTextLayout = null,
                                style = MaterialTheme.typography.bodyMedium
                            )
                            val sourceUrl = trackSelection.sourceUrl
                            val sourceLabel = if (sourceUrl.startsWith(
                                    "webview://",
                                    false
                                )
                            ) "WebView Player" else "Video Player"
                            val labelColor = Color(
                                if (sourceUrl.startsWith(
                                        "webview://",
                                        false
                                    )
                                ) 0xFF4CAF50 else 0xFF2196F3)
                            Text(
                                text = sourceLabel,
                                color = labelColor,
                                fontWeight = FontWeight.Normal,
                                fontFamily = null,
                                fontStyle = null,
                                textDecoration = null,
                                textAlign = null,
                                overflow = TextOverflow.Clip,
                                minLines = 1,
                                onTextLayout = null,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    } }

                    // This closes the trace section opened above, and only while tracing is
                    // active.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    anchorComposer.skipToGroupEnd()
                }
                return unit
            }
            // Kind 3 is left out (README): VLC3Player is declared nowhere and its one use shows too little to write it; nothing builds kind 3.
            3 -> {
                /* val message = sourceEntry as String
                val composer = p1 as Composer
                p2 as Int
                // The incoming p2 is ignored here. The stored int is passed as the changed flags
                // with bit 0 forced on, so 4 becomes 5 before updateChangedFlags.
                val updatedFlags = RecomposeScopeImplKt.updateChangedFlags(index or 1)
                VLC3Player(message, isActive, composer, updatedFlags) */
                return unit
            }
            // Kind 4 is left out (README): SectionHeader and SectionHeaderItem are declared nowhere; nothing builds kind 4.
            else -> {
                /* val header = sourceEntry as SectionHeader
                val composer = p1 as Composer
                p2 as Int
                val updatedFlags = RecomposeScopeImplKt.updateChangedFlags(index or 1)
                SectionHeaderItem(
                    isActive,
                    header,
                    composer,
                    updatedFlags
                ) */
                return unit
            }
        }
    }
}
