/*
 * Builds a dialog body as a composable that takes a ColumnScope, padded by 24.dp, with
 * instructions and a QR panel above a confirm button at the bottom end. When isWide is true the
 * two sit side by side in a Row; otherwise they are stacked and centered in a full-width Column.
 * The scope argument is never read, because the inner Column supplies its own scope for the
 * button's align. focusRequester is attached to the button so a caller can move focus to it, and
 * pressing the button calls onClick.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp

/**
 * Implements the composable function type directly, so an instance can be passed wherever a
 * ColumnScope content lambda is expected.
 */
class CheersIdDialogContent(
    val isWide: Boolean,
    val onClick: () -> Unit,
    val focusRequester: FocusRequester,
    val contentSpacing: Float,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (isWide) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The weight modifier lets Instructions fill whatever row width is left after
                    // the spacer and QrPanel are measured.
                    Instructions(false, Modifier.weight(1f))
                    Spacer(Modifier.width(24.dp))
                    // contentSpacing is a plain Float converted here, so a value of 16f becomes
                    // 16.dp.
                    QrPanel(contentSpacing.dp)
                }
            } else {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // In the stacked layout Instructions gets true and no weight, and the parent
                    // Column centers it horizontally.
                    Instructions(true)
                    Spacer(Modifier.height(20.dp))
                    QrPanel(contentSpacing.dp)
                }
            }

            Spacer(modifier = Modifier.height(20.dp))
            // Alignment.End places only this button at the trailing edge, overriding the Column's
            // Start alignment.
            TextButton(
                onClick = onClick,
                modifier = Modifier
                    .align(Alignment.End)
                    .focusRequester(focusRequester),
                content = ButtonLabels.confirm
            )
        }
    }
}
