/*
 * Renders the body of the update dialog as one Compose column, built from a version-check response
 * and a set of mutable states passed in by the caller. The response supplies the fixed text: the
 * description, the mandatory notice and an optional extra line from getTelegram. The MutableState
 * fields are read during composition, so writing to them from elsewhere recomposes this content.
 * Progress, speed, bytes and remaining time become a percentage, a progress bar and a status line
 * only while isDownloading is true. An error message is added whenever one is set.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Body of the update dialog: description, notices, download progress and messages. */
class UpdateDialogContent(
    val response: VersionCheckResponse,
    val inAppUpdateSupported: Boolean,
    val isDownloading: MutableState<Boolean>,
    val downloadProgress: MutableState<Number>,
    val downloadSpeed: MutableState<Number>,
    val bytesDownloaded: MutableState<Number>,
    val remainingSeconds: MutableState<Number>,
    val errorMessage: MutableState<String?>
) {
    /**
     * Called as a composable on an instance, as in content(). Each section below is emitted only
     * when its condition holds, always in the same top-to-bottom order.
     */
    @Composable
    operator fun invoke() {
        Column {
            // A blank description, including one that is only whitespace, shows nothing and adds
            // no spacer.
            if (!response.getDescription().isBlank()) {
                Text(
                    text = response.getDescription(),
                    style = MaterialTheme.typography.bodySmall
                )
                Spacer(Modifier.height(8.dp))
            }
            if (response.isMandatory()) {
                Text(
                    text = "This is a required update. Please update to continue using the app.",
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall
                )
                Spacer(Modifier.height(8.dp))
            }
            // This notice does not depend on the mandatory flag, so both notices can appear
            // together.
            if (!inAppUpdateSupported) {
                Text("Please download and install the update from the website.")
            }
            // Reading isDownloading.value here subscribes this composition to it, so toggling it
            // adds or removes the whole progress block.
            if (isDownloading.value) {
                Spacer(Modifier.height(16.dp))
                Column {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "Downloading update...",
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        // toInt truncates, so a progress of 99.7 shows as 99%.
                        val text: String = downloadProgress.value.toInt().toString() + "%"
                        Text(
                            text = text,
                            color = MaterialTheme.colorScheme.primary,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    Spacer(Modifier.height(8.dp))
                    // Remembered so the same progress provider object survives recompositions. The
                    // lambda form of LinearProgressIndicator reads it when drawing, not during
                    // composition.
                    val rememberedValue = remember { StateResetAction2(downloadProgress, 10) as () -> Float }
                    LinearProgressIndicator(
                        progress = rememberedValue,
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.primary,
                        trackColor = MaterialTheme.colorScheme.surfaceVariant
                    )
                    Spacer(Modifier.height(4.dp))
                    val progressVal: Int = downloadProgress.value.toInt()
                    // The label follows whole-number progress: 0 means preparing, 100 or more
                    // means installing, and only values in between show speed and time.
                    val statusText: String = if (progressVal == 0) {
                        "Preparing download..."
                    } else if (progressVal >= 100) {
                        "Installing update..."
                    } else {
                        val speed: Long = downloadSpeed.value.toLong()
                        val speedText: String = if (speed > 0) {
                            // Integer division picks the largest whole unit. For example,
                            // 3,500,000 B/s gives kb 3417 and mb 3, so "3 MB/s"; 800 B/s gives kb
                            // 0 and ends at "800 B/s".
                            val kb: Long = speed / 1024L
                            val mb: Long = kb / 1024L
                            if (mb > 0) {
                                mb.toString() + " MB/s"
                            } else if (kb > 0) {
                                kb.toString() + " KB/s"
                            } else {
                                downloadSpeed.value.toLong().toString() + " B/s"
                            }
                        } else {
                            "Calculating speed..."
                        }
                        // A time estimate needs both bytes downloaded and remaining seconds above
                        // zero. For example, 125 seconds gives m 2 and s 5, so "2m 5s remaining",
                        // while 45 gives "45s remaining". Bytes with no estimate show the
                        // calculating text.
                        val timeText: String = if (bytesDownloaded.value.toLong() > 0 && remainingSeconds.value.toLong() > 0) {
                            val m: Long = remainingSeconds.value.toLong() / 60
                            val s: Long = remainingSeconds.value.toLong() % 60
                            if (m > 0) {
                                m.toString() + "m " + s + "s remaining"
                            } else {
                                s.toString() + "s remaining"
                            }
                        } else if (bytesDownloaded.value.toLong() > 0) {
                            "Calculating time..."
                        } else {
                            "time unavailable"
                        }
                        // This last expression of the branch becomes statusText.
                        BuildHelpers.concatFour("Downloading at ", speedText, " \u2022 ", timeText)
                    }
                    Text(
                        text = statusText,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            // Copied to a local so the null check can smart-cast, since the value property of
            // MutableState cannot be smart-cast directly.
            val error: String? = errorMessage.value
            if (error != null) {
                Spacer(Modifier.height(8.dp))
                Text(
                    text = error,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            val telegram2: String? = response.getTelegram()
            // A null or blank value from getTelegram shows nothing and adds no spacer.
            if (telegram2 != null && !telegram2.isBlank()) {
                Spacer(Modifier.height(8.dp))
                Text(
                    text = response.getTelegram()!!,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
