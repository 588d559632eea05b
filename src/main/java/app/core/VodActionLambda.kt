/*
 * Wraps one of several deferred actions in a single no-argument callable, where a kind byte picks
 * the branch and two untyped payloads are cast back to the types that branch expects. The generic
 * constructor takes the kind directly, while the HTTP/2 constructor fixes it at 1. Each branch
 * acts on its payloads, with the flag deciding or tuning the step, and returns Unit.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.savedstate.SavedStateRegistry

import kotlinx.coroutines.CoroutineScope

import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Settings

class VodActionLambda : () -> Any? {
    /**
     * Picks the branch in invoke; 0 to 4 do work, and any other value returns Unit without acting.
     */
    val kind: Byte
    val flag: Boolean
    val first: Any?
    val second: Any?

    constructor(flag: Boolean, first: Any?, second: Any?, kind: Byte) {
        this.kind = kind
        this.flag = flag
        this.first = first
        this.second = second
    }

    /**
     * Fixes kind 1, so invoke hands flag and the settings to applyAndAckSettings on the reader.
     */
    constructor(first: Http2Connection.ReaderRunnable, flag: Boolean, second: Settings) {
        this.kind = 1
        this.flag = flag
        this.first = first
        this.second = second
    }

    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                // DisposableSaveableStateRegistry's dispose action: the provider is unregistered
                // only if it was registered.
                if (flag) {
                    (first as SavedStateRegistry).unregisterSavedStateProvider(second as String)
                }
                return Unit
            }
            1 -> {
                (first as Http2Connection.ReaderRunnable).applyAndAckSettings(flag, second as Settings)
                return Unit
            }
            2 -> {
                val fll = first as FocusManager
                @Suppress("UNCHECKED_CAST")
                val ll = second as MutableState<TypeFlag>
                // Focus is cleared and the state reset to Chooser only when flag is false; a true
                // flag does nothing.
                if (!flag) {
                    fll.clearFocus()
                    ll.value = TypeFlag.Chooser
                }
                return Unit
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val ll = first as MutableState<Boolean>
                val stat = second as Context
                // A true flag skips the browser and sets the state at once.
                if (flag) {
                    ll.value = true
                } else {
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a Context that is not an
                    // Activity.
                    val f = Intent(Intent.ACTION_VIEW, Uri.parse("https://dashboard.example/public/")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // Opens the page in a browser; any failure or missing handler counts as not opened
                    val opened = runCatching {
                        // An empty query means no app can handle the view, so startActivity is not
                        // tried.
                        if (stat.packageManager.queryIntentActivities(f, 0).isEmpty()) {
                            false
                        } else {
                            stat.startActivity(f)
                            true
                        }
                    }.getOrDefault(false)
                    // The state turns true only when the page could not be opened.
                    if (!opened) {
                        ll.value = true
                    }
                }
                return Unit
            }
            4 -> {
                val e = first as Function1<Any?, Any?>
                val songEntity = second as Song
                // The callback receives the song only when flag is false.
                if (!flag) {
                    e.invoke(songEntity)
                }
                return Unit
            }
            // Kind 5 is left out (README): it is material3 ModalNavigationDrawer's scrim onClose, which reads DrawerState's internal confirmStateChange; nothing builds kind 5.
            else -> {
                /* return fqgfJP0XvsUMBqsh4U(
                flag,
                first as DrawerState,
                second as CoroutineScope
            ) */
                return Unit
            }
        }
    }
}
