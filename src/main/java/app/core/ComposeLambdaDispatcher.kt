package app.core

// (left-out kinds, README) import androidx.compose.foundation.contextmenu.`ComposableSingletons$ContextMenuUiKt`
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
// (left-out kinds, README) import androidx.compose.foundation.text.`ComposableSingletons$BasicTextFieldKt`
// (left-out kinds, README) import androidx.compose.foundation.text.`ComposableSingletons$CoreTextFieldKt`
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
// (left-out kinds, README) import androidx.compose.material3.EygNpP5QQLZqvsQ7ZA
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
// (left-out kinds, README) import androidx.compose.material3.internal.BKlRxusYMqJ3AAGzuF
// (left-out kinds, README) import androidx.compose.material3.internal.vjspxkHoffCjRmriWH
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Dispatches to one of several three-argument lambda bodies, chosen by [variant].
 */
class ComposeLambdaDispatcher(@JvmField val variant: Byte) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The variant picks the body, and each group reads the three arguments differently. Layout
     * variants take scope, measurable and constraints in order. Text-field variants take the inner
     * field first, then composer and flags. Any other type, or null where a cast expects a value,
     * throws instead of falling through.
     */
    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? = when (variant) {
        // Kind 0 is left out (README): material3-internal measure lambda (obfuscated internal member, no public member reaches it); nothing builds kind 0.
        /* 0.toByte() -> vjspxkHoffCjRmriWH(arg0 as MeasureScope, arg1 as Measurable, arg2 as Constraints) */
        // Kind 1 is left out (README): material3-internal measure lambda (obfuscated internal member, no public member reaches it); nothing builds kind 1.
        /* 1.toByte() -> BKlRxusYMqJ3AAGzuF(arg0 as MeasureScope, arg1 as Measurable, arg2 as Constraints) */
        // Kind 2 is left out (README): material3-internal measure lambda (obfuscated internal member, no public member reaches it); nothing builds kind 2.
        /* 2.toByte() -> EygNpP5QQLZqvsQ7ZA(arg0 as MeasureScope, arg1 as Measurable, arg2 as Constraints) */
        // Variants 3 and 4 deliberately share one body, so changing it changes both.
        3.toByte(), 4.toByte() -> runContent(arg0, arg1, arg2) {
            Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = androidx.compose.ui.Alignment.Center) {
                // The colour literal is ARGB with alpha 0xFF, so the indicator is fully opaque.
                CircularProgressIndicator(modifier = Modifier.size(32.dp), color = Color(0xFF3D5AFE))
            }
        }
        // Arguments are reordered here: arg0 is passed last, after composer and flags.
        // Kind 5 is left out (README): foundation-internal ComposableSingletons$BasicTextFieldKt lambda (private library class); nothing builds kind 5.
        /* 5.toByte() -> `ComposableSingletons$BasicTextFieldKt`.EygNpP5QQLZqvsQ7ZA(arg1 as Composer, arg2 as Int, arg0 as app.core.InnerTextField) */
        // Kind 6 is left out (README): foundation-internal ComposableSingletons$BasicTextFieldKt lambda (private library class); nothing builds kind 6.
        /* 6.toByte() -> `ComposableSingletons$BasicTextFieldKt`.BKlRxusYMqJ3AAGzuF(arg1 as Composer, arg2 as Int, arg0 as app.core.InnerTextField) */
        // Kind 7 is left out (README): foundation-internal ComposableSingletons$BasicTextFieldKt lambda (private library class); nothing builds kind 7.
        /* 7.toByte() -> `ComposableSingletons$BasicTextFieldKt`.fqgfJP0XvsUMBqsh4U(arg1 as Composer, arg2 as Int, arg0 as app.core.InnerTextField) */
        // Kind 8 is left out (README): foundation-internal ComposableSingletons$BasicTextFieldKt lambda (private library class); nothing builds kind 8.
        /* 8.toByte() -> `ComposableSingletons$BasicTextFieldKt`.rhX8YioBegr6AUv9Lo(arg1 as Composer, arg2 as Int, arg0 as app.core.InnerTextField) */
        // Unlike the text-field variants, this one passes arguments in their received order, with
        // the colours first.
        // Kind 9 is left out (README): foundation-internal ComposableSingletons$ContextMenuUiKt lambda with internal ContextMenuColors; nothing builds kind 9.
        /* 9.toByte() -> `ComposableSingletons$ContextMenuUiKt`.fqgfJP0XvsUMBqsh4U(arg0 as androidx.compose.foundation.contextmenu.ContextMenuColors, arg1 as Composer, arg2 as Int) */
        // Kind 10 is left out (README): foundation-internal ComposableSingletons$CoreTextFieldKt lambda (private library class); nothing builds kind 10.
        /* 10.toByte() -> `ComposableSingletons$CoreTextFieldKt`.fqgfJP0XvsUMBqsh4U(arg1 as Composer, arg2 as Int, arg0 as app.core.InnerTextField) */
        // Variant 11 ignores all three arguments and only returns Unit, rendering nothing.
        11.toByte() -> {}
        12.toByte() -> runContent(arg0, arg1, arg2) {
            Text(text = "See More", color = androidx.compose.ui.graphics.Color.White, fontSize = 14.sp)
        }
        13.toByte() -> runContent(arg0, arg1, arg2) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
                horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
            ) {
                Icon(
                    imageVector = Icons.Default.Add,
                    contentDescription = "Show More",
                    modifier = Modifier.size(32.dp),
                    tint = androidx.compose.ui.graphics.Color.White
                )
                androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(8.dp))
                // maxLines = 2 with ellipsis caps the label at two lines, so a long label cannot
                // push the icon out of the centred column.
                Text(text = "Show More", modifier = Modifier.padding(horizontal = 4.dp), color = androidx.compose.ui.graphics.Color.White, fontSize = 11.sp, fontWeight = androidx.compose.ui.text.font.FontWeight.Medium, textAlign = androidx.compose.ui.text.style.TextAlign.Center, overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis, maxLines = 2)
            }
        }
        14.toByte() -> runContent(arg0, arg1, arg2) {
            Text(text = "Retry")
        }
        15.toByte() -> runContent(arg0, arg1, arg2) {
            Text(text = "Live TV Channels", modifier = Modifier.padding(bottom = 16.dp), color = androidx.compose.ui.graphics.Color.White, fontSize = 28.sp, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
        }
        16.toByte() -> runContent(arg0, arg1, arg2) {
            Row(
                modifier = Modifier.padding(12.dp),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Back",
                    modifier = Modifier.size(24.dp),
                    tint = androidx.compose.ui.graphics.Color.White
                )
                androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(8.dp))
                Text(text = "Back", color = androidx.compose.ui.graphics.Color.White, fontSize = 16.sp, fontWeight = androidx.compose.ui.text.font.FontWeight.Medium)
            }
        }
        17.toByte() -> runContent(arg0, arg1, arg2) {
            Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = androidx.compose.ui.Alignment.Center) {
                CircularProgressIndicator(color = androidx.compose.ui.graphics.Color.White)
            }
        }
        18.toByte() -> runContent(arg0, arg1, arg2) {
            Text(text = "Go Back")
        }
        19.toByte() -> runContent(arg0, arg1, arg2) {
            Text(text = "Retry")
        }
        20.toByte() -> runContent(arg0, arg1, arg2) {
            Text(text = "Close")
        }
        21.toByte() -> runContent(arg0, arg1, arg2) {
            Icon(imageVector = Icons.Default.Refresh, contentDescription = null, modifier = Modifier.size(20.dp))
            // The composer passed here is the one active inside this content, not the raw arg1, so
            // it tracks the enclosing composition.
            ComposeHelpers.drawSpacer(8.0f, 6, currentComposer, Modifier)
            Text(text = "Retry")
        }
        // Variants 22 and 23 share this body, a white 24 dp indicator. It differs from 3/4 and 17
        // only in size and colour.
        22.toByte(), 23.toByte() -> runContent(arg0, arg1, arg2) {
            Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = androidx.compose.ui.Alignment.Center) {
                CircularProgressIndicator(modifier = Modifier.size(24.dp), color = Color.White)
            }
        }
        24.toByte() -> runContent(arg0, arg1, arg2) {
            Text(text = "\u2190 Back", color = Color.White)
        }
        25.toByte() -> runContent(arg0, arg1, arg2) {
            Text(text = "Retry")
        }
        26.toByte() -> runContent(arg0, arg1, arg2) {
            Text(text = "CLOSE", color = Color(0xFF64B5F6), fontWeight = FontWeight.SemiBold)
        }
        27.toByte() -> runContent(arg0, arg1, arg2) {
            Text(text = "Restart Now")
        }
        28.toByte() -> runContent(arg0, arg1, arg2) {
            Text(text = "Retry")
        }
        else -> runContent(arg0, arg1, arg2) {
            // Every byte not matched above lands here, including negative values and 29 upward, so
            // an unknown variant shows "Yes" rather than failing.
            Text(text = "Yes", fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        }
    }

    /**
     * Runs [content] with the scope, composer and change flags handed over by the caller.
     */
    @Suppress("UNCHECKED_CAST")
    private fun runContent(scope: Any?, composer: Any?, changed: Any?, content: @Composable Any?.() -> Unit): Any? {
        // A composable lambda is a ComposableLambda; Kotlin's checked cast to a three-argument
        // function type refuses it (it counts as a two-argument function).
        (content as Any as ComposableLambda).invoke(scope, composer as Composer, changed as Int)
        // The result of content is discarded, so every branch routed through here always yields
        // Unit to the caller.
        return Unit
    }
}
