package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
// (left-out kind 5, README) import androidx.media3.cast.`ComposableSingletons$MediaRouteButtonKt`
// (left-out kind 5, README) import androidx.media3.cast.MediaRouterState

/**
 * Shared holder for small composable content blocks (button labels, headers, dividers);
 * [index] selects which block is rendered.
 */
class ComposableSlot(val index: Byte) : Function3<Any?, Any?, Any?, Any?> {
    // Called as a composable lambda: p0 is the scope, p1 the Composer and p2 the change flags. The
    // block below runs as a composable body with p0 as its receiver.
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p0: Any?, p1: Any?, p2: Any?): Any {
        val content: @Composable Any?.() -> Unit = { block(this, p1, p2) }
        // A composable lambda is a ComposableLambda; Kotlin's checked cast to a three-argument
        // function type refuses it (it counts as a two-argument function).
        (content as Any as ComposableLambda)(p0, p1 as Composer, p2 as Int)
        return Unit
    }

    /**
     * Each index selects one block and the scope type that block expects in p0; p1 and p2 are read
     * only by index 5.
     */
    @Composable
    private fun block(p0: Any?, p1: Any?, p2: Any?): Any {
        // Byte widens to Int with its sign, so a negative index, or any index above 28, falls
        // through to the else branch and renders "Cancel".
        when (this.index.toInt()) {
            0 -> {
                // Each cast throws ClassCastException if the caller hosts this block in a
                // different scope, so an index must stay paired with its host layout.
                p0 as RowScope
                Text("No", fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            }
            1 -> {
                p0 as RowScope
                Text("Exit App")
            }
            2 -> {
                p0 as RowScope
                Text("Exit App")
            }
            3 -> {
                p0 as BoxScope
            }
            4 -> {
                p0 as RowScope
                Text("Exit App")
            }
            // Kind 5 is left out (README): media3-cast-internal ComposableSingletons$MediaRouteButtonKt lambda over MediaRouterState, which media3-cast 1.10.0 lacks; nothing builds kind 5.
            /* 5 -> {
                // Only this branch returns a value other than Unit: p1 and p2 are passed straight
                // through as the Composer and an Int, and the delegated call's result is returned
                // to the caller.
                return `ComposableSingletons$MediaRouteButtonKt`.fqgfJP0XvsUMBqsh4U(
                    p0 as MediaRouterState,
                    p1 as Composer,
                    p2 as Int,
                )
            } */
            // Padding comes before height, so the 1dp line sits inside 8dp above and below (17dp
            // tall in all) and is inset 16dp on each side. Background is applied last, so only the
            // 1dp line gets the 10%-alpha white.
            6 -> {
                p0 as LazyItemScope
                // Thin divider line between list items
                Box(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .height(1.dp)
                        .background(Color.White.copy(alpha = 0.1f))
                )
            }
            7 -> {
                p0 as RowScope
                Text("OK", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Medium)
            }
            8 -> {
                p0 as RowScope
                Text("OK", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Medium)
            }
            9 -> {
                p0 as RowScope
                Text("Yes, Continue", color = Color.White)
            }
            10 -> {
                p0 as RowScope
                Text("No, Stop", color = Color.White)
            }
            11 -> {
                p0 as RowScope
                // 0xFF64B5F6 is ARGB, so the leading FF makes the label fully opaque.
                Text("CLOSE", color = Color(0xFF64B5F6), fontWeight = FontWeight.SemiBold)
            }
            12 -> {
                p0 as RowScope
                Text("Retry", fontFamily = Typography4.defaultFontFamily)
            }
            13 -> {
                p0 as RowScope
                Text("Close", fontFamily = Typography4.defaultFontFamily)
            }
            14 -> {
                p0 as RowScope
                Text("Load More", fontFamily = Typography4.defaultFontFamily)
            }
            15 -> {
                p0 as LazyItemScope
                SubtitleSettingsInfoBanner()
            }
            16 -> {
                p0 as LazyItemScope
                Text(
                    "Subtitle text is sent to your Ollama server to translate. Local on-device ML Kit keeps everything offline; the LLM may translate more naturally but needs a reachable server. Live-TV subtitles/auto-captions only.",
                    modifier = Modifier.padding(start = 2.dp, top = 12.dp, end = 2.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            17 -> {
                p0 as LazyItemScope
                Text(
                    "Text size",
                    modifier = Modifier.padding(start = 8.dp, top = 16.dp, bottom = 4.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleSmall,
                )
            }
            18 -> {
                p0 as RowScope
                Text("Continue")
            }
            19 -> {
                p0 as RowScope
                Text("Cancel")
            }
            20 -> {
                p0 as LazyItemScope
                Text(
                    "Settings",
                    modifier = Modifier.padding(bottom = 16.dp),
                    color = Color.White,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            21 -> {
                p0 as RowScope
                Text("Open")
            }
            22 -> {
                p0 as RowScope
                Text("Cancel")
            }
            23 -> {
                p0 as RowScope
                Text("Close")
            }
            24 -> {
                p0 as LazyItemScope
                SttSectionHeader("Quick setup")
            }
            25 -> {
                p0 as RowScope
                Text("Continue")
            }
            26 -> {
                p0 as LazyItemScope
                Text(
                    "Style / background",
                    modifier = Modifier.padding(start = 8.dp, top = 16.dp, bottom = 4.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleSmall,
                )
            }
            // Indices 27 and 28 draw the same labels as 22 and 21, but through the private helpers
            // below.
            27 -> {
                (p0 as RowScope).renderCancelLabel()
            }
            28 -> {
                (p0 as RowScope).renderOpenLabel()
            }
            else -> {
                p0 as RowScope
                Text("Cancel")
            }
        }
        // Every branch except 5 ends here, so callers get Unit back.
        return Unit
    }


    @Composable
    private fun RowScope.renderOpenLabel() {
        Text("Open")
    }

    @Composable
    private fun RowScope.renderCancelLabel() {
        Text("Cancel")
    }
}
