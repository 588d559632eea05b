package app.core

import android.app.ActivityManager
import android.content.Context
import android.os.StatFs
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Polls once a second: RAM use (via ActivityManager and [totalMemory]) into [memoryState],
 * free/total storage of the app's files directory into [storageState], and the current
 * date and time into [timeState]. Any value that cannot be read is shown as "Unknown".
 */
class SystemInfoUpdater(
    private val context: Context,
    private val totalMemory: Long,
    private val memoryState: MutableState<String>,
    private val storageState: MutableState<String>,
    private val timeState: MutableState<String>,
) {

    suspend fun run() {
        // Using as? gives null instead of throwing, and memory then shows "Unknown".
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // Built once and reused on every tick.
        val sdf = SimpleDateFormat("EEE, dd MMM yyyy  HH:mm:ss", Locale.getDefault())
        while (true) {
            // A totalMemory of zero or less counts as unreadable.
            memoryState.value = if (am != null && totalMemory > 0L) {
                val mi = ActivityManager.MemoryInfo()
                am.getMemoryInfo(mi)
                // Used is total minus available, e.g. 8 GB total with 3 GB available shows 5 GB
                // used.
                val avail = mi.availMem
                StringBuilderUtils.buildFive(fmtGb(totalMemory - avail), " used of ", fmtGb(totalMemory), "  (", fmtGb(avail)).append(" free)").toString()
            } else {
                "Unknown"
            }
            // Any exception from StatFs shows "Unknown" and the loop goes on.
            storageState.value = try {
                val stat = StatFs(context.filesDir.absolutePath)
                fmtGb(stat.availableBytes) + " free of " + fmtGb(stat.totalBytes)
            } catch (_: Exception) {
                "Unknown"
            }
            timeState.value = sdf.format(Date())
            // Loops until cancelled; the delay is the cancellation point.
            delay(1000L)
        }
    }
}
