package app.core

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Pieces of UpdateDialog: titles, texts and buttons of the permission dialog and the update dialog.

@Composable
fun ReusableDialogTitle(text: String) {
    Text(text)
}

@Composable
fun ReusableDialogText(text: String) {
    Text(text)
}

// Filled button of the permission dialog (UpdateDialog.kt:206 draws a Button).
@Composable
fun ReusableDialogConfirmButton(text: String, onClick: () -> Unit) {
    Button(onClick = onClick) {
        Text(text)
    }
}

// Text button of the permission dialog (UpdateDialog.kt:214 draws a TextButton).
@Composable
fun ReusableDialogDismissButton(text: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(text)
    }
}

// Dismiss button of an update that is not mandatory (UpdateDialog.kt:409 draws a TextButton).
@Composable
fun ReusableCancelDialogButton(onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text("Cancel")
    }
}

@Composable
fun DefaultDialogTitle(content: @Composable () -> Unit) {
    content()
}

@Composable
fun ReusableSubtitleText(text: String) {
    Text(text)
}

/**
 * Body of the update dialog: description, notices, download progress and the error message. The
 * values are read by the caller from its states, so a change there recomposes this text.
 */
@Composable
fun ReusableUpdateDialogText(
    versionCheck: VersionCheckResponse,
    canUpdate: Boolean,
    isDownloading: Boolean,
    downloadProgress: Int,
    bytesDownloaded: Long,
    lastProgress: Long,
    totalBytes: Long,
    errorMessage: String?
) {
    Column {
        if (versionCheck.description.isNotBlank()) {
            Text(
                text = versionCheck.description,
                style = MaterialTheme.typography.bodySmall
            )
            Spacer(Modifier.height(8.dp))
        }
        if (versionCheck.isMandatory) {
            Text(
                text = "This is a required update. Please update to continue using the app.",
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall
            )
            Spacer(Modifier.height(8.dp))
        }
        if (!canUpdate) {
            Text("Please download and install the update from the website.")
        }
        if (isDownloading) {
            Spacer(Modifier.height(16.dp))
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
                Text(
                    text = "$downloadProgress%",
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            Spacer(Modifier.height(8.dp))
            LinearProgressIndicator(
                progress = { downloadProgress.coerceIn(0, 100) / 100f },
                modifier = Modifier.fillMaxWidth()
            )
            // Total is -1 while the server has not given a length.
            if (totalBytes > 0) {
                Spacer(Modifier.height(4.dp))
                Text(
                    text = "${bytesDownloaded / (1024L * 1024L)} MB / ${totalBytes / (1024L * 1024L)} MB",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        if (errorMessage != null) {
            Spacer(Modifier.height(8.dp))
            Text(
                text = errorMessage,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Confirm button of the update dialog. The click is InterstitialLoadAction's update mode: with
 * inAppUpdateSupported it downloads the build through apkUpdater, otherwise it opens the manual
 * update page. The button is disabled while a download runs.
 */
@Composable
fun DefaultDialogConfirmationButton(
    context: Context,
    isDownloading: MutableState<Boolean>,
    downloadProgress: MutableState<Int>,
    errorMessage: MutableState<String?>,
    downloadSpeed: MutableState<Long>,
    remainingTime: MutableState<Long>,
    lastProgress: MutableState<Long>,
    bytesDownloaded: MutableState<Long>,
    totalBytes: MutableState<Long>,
    apkUpdater: ApkUpdater,
    onConfirm: () -> Unit,
    versionCheck: VersionCheckResponse,
    inAppUpdateSupported: Boolean
) {
    // InterstitialLoadAction sets lastProgress to the start time of the download.
    val onClick = remember(apkUpdater, versionCheck, inAppUpdateSupported, onConfirm) {
        InterstitialLoadAction(
            context, isDownloading, downloadProgress, errorMessage, lastProgress, bytesDownloaded,
            totalBytes, downloadSpeed, remainingTime, apkUpdater, onConfirm, versionCheck,
            inAppUpdateSupported
        )
    }
    Button(
        onClick = { onClick.invoke() },
        enabled = !isDownloading.value
    ) {
        Text(if (inAppUpdateSupported) "Update" else "Download")
    }
}
