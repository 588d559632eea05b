/*
 * Shows an update dialog for a VersionCheckResponse, and when the app cannot install packages it
 * also shows a permission prompt. All download state lives in remembered MutableState holders. The
 * confirm button gets the holders themselves so it can write to them, while the text composable
 * gets their current values, so each write recomposes the progress text. A mandatory update offers
 * no cancel button and ignores outside dismissal.
 */
package app.core

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.DialogProperties

@Composable
fun UpdateDialog(
    versionCheck: VersionCheckResponse,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    val context = LocalContext.current
    // remember without keys keeps a single ApkUpdater across recompositions, so the permission
    // check and the confirm button share it.
    val apkUpdater = remember { ApkUpdater(context) }
    val isDownloading = remember { mutableStateOf(false) }
    val downloadProgress = remember { mutableStateOf(0) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val bytesDownloaded = remember { mutableStateOf(0L) }
    val totalBytes = remember { mutableStateOf(0L) }
    val downloadSpeed = remember { mutableStateOf(0L) }
    val remainingTime = remember { mutableStateOf(0L) }
    val lastProgress = remember { mutableStateOf(-1L) }
    val showPermissionDialog = remember { mutableStateOf(false) }

    // Ask for the "Install unknown apps" permission up front when it is missing
    LaunchedEffect(Unit) {
        // Keyed on Unit, this check runs once when the dialog enters composition and is not
        // repeated after the user returns from settings.
        if (!apkUpdater.canInstallPackages()) {
            showPermissionDialog.value = true
        }
    }

    // The prompt is composed alongside the update dialog, not in place of it, and every path out
    // of it only clears this flag.
    if (showPermissionDialog.value) {
        AlertDialog(
            onDismissRequest = { showPermissionDialog.value = false },
            title = { ReusableDialogTitle("Permission Required") },
            text = { ReusableDialogText("Download might stall without 'Install Unknown Apps' permission. Would you like to enable it?") },
            confirmButton = {
                ReusableDialogConfirmButton(
                    text = "Open Settings",
                    onClick = {
                    showPermissionDialog.value = false
                    apkUpdater.openInstallPermissionSettings()
                })
            },
            dismissButton = {
                ReusableDialogDismissButton(
                    text = "Continue Anyway",
                    onClick = {
                    showPermissionDialog.value = false
                })
            }
        )
    }

    // Turning off the platform default width lets the dialog content choose its own width.
    val dialogProperties = DialogProperties(
        usePlatformDefaultWidth = false
    )

    // All three conditions must hold. For example, a non-manual check with a blank packageName and
    // a non-blank description but null builds gives true, while the same check naming another
    // app's package gives false.
    val inAppUpdateSupported = !versionCheck.isManualUpdate
        && (versionCheck.packageName.isBlank()
            || versionCheck.packageName == context.packageName)
        && (!versionCheck.builds.isNullOrEmpty()
            || !versionCheck.description.isNullOrBlank())

    AlertDialog(
        onDismissRequest = {
            if (!versionCheck.isMandatory) {
                // Back presses and outside taps reach onDismiss only for optional updates.
                onDismiss()
            }
        },
        dismissButton = {
            if (!versionCheck.isMandatory) {
                ReusableCancelDialogButton(onClick = onDismiss)
            }
        },
        properties = dialogProperties,
        title = {
            DefaultDialogTitle {
                // The title falls back from the first build's versionTag to the description, and
                // then to fixed text when builds is null or empty.
                ReusableSubtitleText(
                    text = versionCheck.builds?.values?.firstOrNull()?.versionTag
                        ?: versionCheck.description
                        ?: "New version available"
                )
            }
        },
        text = {
            ReusableUpdateDialogText(
                versionCheck = versionCheck,
                canUpdate = inAppUpdateSupported,
                isDownloading = isDownloading.value,
                downloadProgress = downloadProgress.value,
                bytesDownloaded = bytesDownloaded.value,
                lastProgress = lastProgress.value,
                totalBytes = totalBytes.value,
                errorMessage = errorMessage.value
            )
        },
        confirmButton = {
            DefaultDialogConfirmationButton(context, isDownloading, downloadProgress, errorMessage,
                downloadSpeed, remainingTime, lastProgress, bytesDownloaded, totalBytes,
                apkUpdater, onConfirm, versionCheck, inAppUpdateSupported)
        }
    )
}
