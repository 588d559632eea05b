/*
 * Holds one three-argument function whose behaviour is fixed by the byte passed at construction,
 * and `invoke` picks the branch for it. Kinds 0 to 23 read their arguments as a receiver scope, a
 * `Composer` and an `Int` of change flags, and they draw fixed UI: button labels, list section
 * headers, a grid loading cell and an empty-results cell. Kinds 24 to 26 only check argument
 * types. Kind 27 closes a `Path`, kind 28 measures a slider track, and every other value builds an
 * IME nested-scroll modifier. The class keeps no state besides `kind`, so callers must pass the
 * argument types the chosen kind expects or a `ClassCastException` follows.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SearchOff
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.ui.input.nestedscroll.nestedScroll

/** Dispatches a set of three-argument lambda bodies selected by [kind]. */
class ComposableLambdaDispatcher(val kind: Byte) :
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * Every branch returns `Unit` except kind 28, which returns the layout result, and the `else`
     * branch, which returns a `Modifier`. Any other byte, including negative ones, reaches `else`.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (kind) {
        // For kinds 0 to 23, p1 is the scope, p2 the composer and p3 the changed flags. For
        // example, kind 9 called inside a button row shows "Save".
        0.toByte() -> runComposable<RowScope>(p1, p2, p3) { Text("Close") }
        // Kinds 1 to 7 need a `LazyItemScope`. Kinds 2 and 4 show the same label, but they stay
        // separate kinds because callers select branches by number.
        1.toByte() -> runComposable<LazyItemScope>(p1, p2, p3) { SttSectionHeader("Request format") }
        2.toByte() -> runComposable<LazyItemScope>(p1, p2, p3) { SttSectionHeader("Installed") }
        3.toByte() -> runComposable<LazyItemScope>(p1, p2, p3) { SttSectionHeader("Available") }
        4.toByte() -> runComposable<LazyItemScope>(p1, p2, p3) { SttSectionHeader("Installed") }
        5.toByte() -> runComposable<LazyItemScope>(p1, p2, p3) { SttSectionHeader("Not installed") }
        6.toByte() -> runComposable<LazyItemScope>(p1, p2, p3) { SttSectionHeader("Your providers") }
        7.toByte() -> runComposable<LazyItemScope>(p1, p2, p3) { SttSectionHeader("Add") }
        8.toByte() -> runComposable<RowScope>(p1, p2, p3) {
            // Unlike the other button labels, this one is tinted `onSurfaceVariant` rather than
            // taking the default content colour.
            Text(
                "Cancel",
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
        9.toByte() -> runComposable<RowScope>(p1, p2, p3) { Text("Save") }
        10.toByte() -> runComposable<LazyItemScope>(p1, p2, p3) { SttSectionHeader("DeepLX server") }
        11.toByte() -> runComposable<RowScope>(p1, p2, p3) { Text("Save server") }
        12.toByte() -> runComposable<LazyItemScope>(p1, p2, p3) {
            // The padding leaves the bottom edge at zero, so the gap comes only from the top (12
            // dp) and the sides (2 dp).
            Text(
                "Subtitle text is sent to your DeepLX server (a free DeepL proxy) to translate. DeepL-quality translation; needs a reachable DeepLX endpoint. Live-TV subtitles/auto-captions only.",
                modifier = Modifier.padding(start = 2.dp, top = 12.dp, end = 2.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        13.toByte() -> runComposable<LazyItemScope>(p1, p2, p3) { SttSectionHeader("Ollama server") }
        14.toByte() -> runComposable<RowScope>(p1, p2, p3) { Text("Save server") }
        15.toByte() -> runComposable<RowScope>(p1, p2, p3) { Text("Uninstall Old Version") }
        16.toByte() -> runComposable<RowScope>(p1, p2, p3) { Text("Close") }
        17.toByte() -> runComposable<RowScope>(p1, p2, p3) { Text("Maybe later") }
        18.toByte() -> runComposable<RowScope>(p1, p2, p3) { Text("重试") }
        19.toByte() -> runComposable<RowScope>(p1, p2, p3) { Text("返回") }
        // Kinds 20 and 21 need a `LazyGridItemScope`, and they fill the cell width at fixed
        // heights of 120 dp and 140 dp.
        20.toByte() -> runComposable<LazyGridItemScope>(p1, p2, p3) {
            Box(
                Modifier.fillMaxWidth().height(120.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = Color.White)
            }
        }
        21.toByte() -> runComposable<LazyGridItemScope>(p1, p2, p3) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(140.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // `contentDescription` is null, so accessibility services skip the icon and the
                // two texts below carry the message.
                Icon(
                    imageVector = Icons.Default.SearchOff,
                    contentDescription = null,
                    modifier = Modifier.size(36.dp),
                    tint = Color.White.copy(alpha = 0.45f),
                )
                // The vertical stack is: a 36 dp icon, a 10 dp gap, the title, a 4 dp gap, then
                // the hint. `Arrangement.Center` centres the whole stack within the 140 dp height.
                Spacer(Modifier.height(10.dp))
                Text(
                    "No titles match these filters",
                    color = Color.White.copy(alpha = 0.82f),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    "Try another category, year, region, or language.",
                    color = Color.White.copy(alpha = 0.55f),
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }
        // Kinds 22 and 23 render the same label.
        22.toByte() -> runComposable<RowScope>(p1, p2, p3) { Text("Go Back") }
        23.toByte() -> runComposable<RowScope>(p1, p2, p3) { Text("Go Back") }
        // The arguments are cast in this exact order, so swapping the two PointerInputChange
        // values would compile but silently change the result.
        // detectDragGestures' default onDragStart: does nothing.
        24.toByte() -> {
            // These casts are the branch's only effect. A wrong type throws, and otherwise the
            // result is `Unit`.
            p1 as PointerInputChange
            p2 as PointerInputChange
            p3 as Offset
            Unit
        }
        // This branch uses the link-buffer Operation with a SlotTableEditor. Kind 26 uses the
        // gap-buffer class of the same name with a SlotWriter, and only the package tells them
        // apart.
        // Both are TestOperation's default block, which does nothing.
        25.toByte() -> linkBufferTestOperation(p1, p2, p3)
        26.toByte() -> gapBufferTestOperation(p1, p2, p3)
        // Only p1 is cast, so p2 and p3 may be any value, including null.
        27.toByte() -> { (p1 as Path).close(); Unit }
        // SliderDefaults track layout: measured as is, with the corner-size line at half height.
        28.toByte() -> sliderTrackMeasure(p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
        // Body of Modifier.imeNestedScroll()'s composed factory.
        else -> imeNestedScrollBody(p1 as Modifier, p2 as Composer, p3 as Int)
    }

    /** Runs [content] with the scope, composer and change flags handed to [invoke]. */
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    private fun <S> runComposable(scope: Any?, composer: Any?, changed: Any?, content: @Composable S.() -> Unit): Any {
        // Because `S` is erased at runtime, the scope cast is not checked here. The composer cast
        // is checked, and casting `changed` to `Int` throws on null or on a non-Int value. This
        // call relies on a `@Composable` lambda being invokable as a plain function that takes the
        // extra `Composer` and `Int`.
        composableAs<(S, Composer, Int) -> Unit>(content)(scope as S, composer as Composer, changed as Int)
        // Returns `Unit` so that every composable branch gives `invoke` the same result.
        return Unit
    }

    // The library types below are internal to Compose; only these helpers reach them.
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    private fun linkBufferTestOperation(p1: Any?, p2: Any?, p3: Any?): Any {
        // `Applier<*>` accepts an applier of any node type. Only the editor and remember-manager
        // casts restrict the other two arguments.
        p1 as Applier<*>
        p2 as androidx.compose.runtime.composer.linkbuffer.SlotTableEditor
        p3 as androidx.compose.runtime.composer.RememberManager
        return Unit
    }

    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    private fun gapBufferTestOperation(p1: Any?, p2: Any?, p3: Any?): Any {
        // This matches the sibling helper above except for the `SlotWriter` cast, so a link-buffer
        // editor passed here throws.
        p1 as Applier<*>
        p2 as androidx.compose.runtime.composer.gapbuffer.SlotWriter
        p3 as androidx.compose.runtime.composer.RememberManager
        return Unit
    }

    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    private fun sliderTrackMeasure(scope: MeasureScope, measurable: Measurable, constraints: Constraints): Any {
        // The child is measured with the incoming constraints unchanged, so the track takes
        // exactly the child's size.
        val placeable = measurable.measure(constraints)
        // Integer division rounds down, so a height of 5 px puts the line at 2. The child is
        // placed at the origin with no offset.
        return scope.layout(placeable.width, placeable.height, mapOf(androidx.compose.material3.CornerSizeAlignmentLine to placeable.height / 2)) {
            placeable.place(0, 0)
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    private fun imeNestedScrollBody(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // The lambda captures nothing from the call, so every call builds the same modifier chain.
        // It takes the bottom side of the IME insets from `WindowInsetsHolder.current()` and feeds
        // the resulting connection into `nestedScroll`.
        val factory: @Composable Modifier.() -> Modifier = {
            nestedScroll(androidx.compose.foundation.layout.rememberWindowInsetsConnection(androidx.compose.foundation.layout.WindowInsetsHolder.current().ime, WindowInsetsSides.Bottom))
        }
        // The incoming modifier becomes the lambda's receiver, and the composer and flags pass
        // through unchanged, so the result comes from the same cast-and-call approach that
        // `runComposable` uses.
        return (factory as (Modifier, Composer, Int) -> Modifier)(modifier, composer, changed)
    }
}
