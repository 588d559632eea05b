package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp


import java.io.File

// Shared two-argument lambda; id selects which body runs.
class ComposeLambda12(private val id: Byte) : Function2<Any?, Any?, Any?> {
    /**
     * Each id expects fixed argument types, and a mismatch throws ClassCastException. Any id above
     * 28 falls through to the else branch, which treats the arguments as a Composer and a changed
     * mask.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (id.toInt()) {
            0 -> {
                val id = p1 as Int;
                // The "all_album_" prefix keeps these keys apart from the "all_artist_" keys built
                // by id 1.
                val albumTitle = p2 as app.core.AlbumSummary; return app.core.HashUtils.wrapNumber(id, "all_album_", "_", albumTitle.component1())
            }

            1 -> {
                // The index is type-checked but not used, so two artists with equal names produce
                // the same key.
                p1 as Int;
                val artistTitle = p2 as app.core.ArtistSummary; return app.core.BuildHelpers.concatTwo("all_artist_", artistTitle.name)
            }

            // Kind 2 is left out (README): a private lambda of AnchoredDraggableState.Companion (no public member reaches it); nothing builds kind 2.
            2 -> /* return AnchoredDraggableState.Companion.fqgfJP0XvsUMBqsh4U(
                p1 as SaverScope,
                p2 as AnchoredDraggableState<*>
            ) */ return Unit

            // Kind 3 is left out (README): a private lambda of foundation AnchoredDraggableState.Companion (no public member reaches it); nothing builds kind 3.
            3 -> /* return androidx.compose.foundation.gestures.AnchoredDraggableState.Companion.fqgfJP0XvsUMBqsh4U(
                p1 as SaverScope,
                p2 as androidx.compose.foundation.gestures.AnchoredDraggableState<*>
            ) */ return Unit

            // Kind 4 is left out (README): a private lambda of foundation AnchoredDraggableState.Companion (no public member reaches it); nothing builds kind 4.
            4 -> /* return androidx.compose.foundation.gestures.AnchoredDraggableState.Companion.rhX8YioBegr6AUv9Lo(
                p1 as SaverScope,
                p2 as androidx.compose.foundation.gestures.AnchoredDraggableState<*>
            ) */ return Unit

            // Kind 5 is left out (README): a private lambda of foundation AnchoredDraggableState.Companion (no public member reaches it); nothing builds kind 5.
            5 -> /* return androidx.compose.foundation.gestures.AnchoredDraggableState.Companion.BKlRxusYMqJ3AAGzuF(
                p1 as SaverScope,
                p2 as androidx.compose.foundation.gestures.AnchoredDraggableState<*>
            ) */ return Unit

            // Kind 6 is left out (README): a private lambda of androidx.compose.ui.viewinterop (AndroidView) (no public member reaches it); nothing builds kind 6.
            6 -> /* return ZVZCp1erxFFIMsqYzk(
                p1 as LayoutNode,
                p2 as Function1<Any?, Unit>
            ) */ return Unit

            // Kind 7 is left out (README): a private lambda of androidx.compose.ui.viewinterop (AndroidView) (no public member reaches it); nothing builds kind 7.
            7 -> /* return dzSOdcapWE0AJFZtSH(
                p1 as LayoutNode,
                p2 as Function1<Any?, Unit>
            ) */ return Unit

            // Kind 8 is left out (README): a private lambda of androidx.compose.ui.viewinterop (AndroidView) (no public member reaches it); nothing builds kind 8.
            8 -> /* return SBuWJ6hkhjgiyaRKjM(
                p1 as LayoutNode,
                p2 as Function1<Any?, Unit>
            ) */ return Unit

            // Kind 9 is left out (README): a private lambda of androidx.compose.ui.viewinterop (AndroidView) (no public member reaches it); nothing builds kind 9.
            9 -> /* return oMgeOT3E0eAEcKzhC1(
                p1 as LayoutNode,
                p2 as Modifier
            ) */ return Unit

            // Kind 10 is left out (README): a private lambda of androidx.compose.ui.viewinterop (AndroidView) (no public member reaches it); nothing builds kind 10.
            10 -> /* return jV5qxWqEW5qnH1MGXi(
                p1 as LayoutNode,
                p2 as Density
            ) */ return Unit

            // Kind 11 is left out (README): a private lambda of androidx.compose.ui.viewinterop (AndroidView) (no public member reaches it); nothing builds kind 11.
            11 -> /* return zOOLl8p2UvLg3e5F6W(
                p1 as LayoutNode,
                p2 as ViewLifecycleOwner
            ) */ return Unit

            // Kind 12 is left out (README): a private lambda of androidx.compose.ui.viewinterop (AndroidView) (no public member reaches it); nothing builds kind 12.
            12 -> /* return jOsuKThaWiAI6sroGy(
                p1 as LayoutNode,
                p2 as ViewSavedStateOwner
            ) */ return Unit

            // Kind 13 is left out (README): a private lambda of androidx.compose.ui.viewinterop (AndroidView) (no public member reaches it); nothing builds kind 13.
            13 -> /* return Pw2XURD0B4t1qcAbdW(
                p1 as LayoutNode,
                p2 as LayoutDirection
            ) */ return Unit

            // Kind 14 is left out (README): a private lambda of androidx.compose.ui.viewinterop (AndroidView) (no public member reaches it); nothing builds kind 14.
            14 -> /* return BKlRxusYMqJ3AAGzuF(
                p1 as LayoutNode,
                p2 as Function1<Any?, Unit>
            ) */ return Unit

            // Kind 15 is left out (README): a private lambda of androidx.compose.ui.viewinterop (AndroidView) (no public member reaches it); nothing builds kind 15.
            15 -> /* return fqgfJP0XvsUMBqsh4U(
                p1 as LayoutNode,
                p2 as Function1<Any?, Unit>
            ) */ return Unit

            // Kind 16 is left out (README): a private lambda of BottomAppBarState.Companion (no public member reaches it); nothing builds kind 16.
            16 -> /* return BottomAppBarState.Companion.fqgfJP0XvsUMBqsh4U(
                p1 as SaverScope,
                p2 as BottomAppBarState
            ) */ return Unit

            // Kind 17 is left out (README): a private lambda of CarouselPagerState (no public member reaches it); nothing builds kind 17.
            17 -> /* return CarouselPagerState.PfSP7hRQTHFRgfwFv1(
                p1 as SaverScope,
                p2 as CarouselPagerState
            ) */ return Unit

            // Kind 18 is left out (README): a private lambda of CarouselState (no public member reaches it); nothing builds kind 18.
            18 -> /* return CarouselState.EygNpP5QQLZqvsQ7ZA(
                p1 as SaverScope,
                p2 as CarouselState
            ) */ return Unit

            19 -> {
                p1 as Int;
                // The result depends only on channelId; the index is ignored.
                p2 as app.core.Channel2; return p2.channelId
            }

            // Kind 20 is left out (README): a private lambda of CleanupDirectory (no public member reaches it); nothing builds kind 20.
            20 -> /* return CleanupDirectory.fqgfJP0XvsUMBqsh4U(
                p1 as Pair<Any?, Any?>,
                p2 as File
            ) */ return Unit

            21 -> {
                val text = p1 as String
                val entry = p2 as Any
                // This folds entries into a comma list. An empty accumulator yields just the
                // entry, so there is no leading separator: "" then "a" gives "a", and "a" then "b"
                // gives "a, b".
                return if (text.length == 0) entry.toString() else StringBuilder(text).append(", ").append(entry).toString()
            }

            // Kind 22 is left out (README): a private lambda of CombinedModifier (no public member reaches it); nothing builds kind 22.
            22 -> /* return CombinedModifier.fqgfJP0XvsUMBqsh4U(
                p1 as StringBuilder,
                p2 as Modifier.Element
            ) */ return Unit

            // Kind 23 is left out (README): a private lambda of ComposableSingletons$AndroidDialog_androidKt (no public member reaches it); nothing builds kind 23.
            23 -> /* return `ComposableSingletons$AndroidDialog_androidKt`.fqgfJP0XvsUMBqsh4U(
                p1 as Composer,
                p2 as Int
            ) */ return Unit

            // Kind 24 is left out (README): a private lambda of ComposableSingletons$AndroidPopup_androidKt (no public member reaches it); nothing builds kind 24.
            24 -> /* return `ComposableSingletons$AndroidPopup_androidKt`.fqgfJP0XvsUMBqsh4U(
                p1 as Composer,
                p2 as Int
            ) */ return Unit

            25 -> {
                // ChannelMerge.kt:431: the "Search channels" label, 12 sp; the restart/skip logic is
                // the compose compiler's (composeWith).
                composeWith(p1 as Composer, p2 as Int) {
                    Text("Search channels", fontSize = 12.sp)
                }
                return Unit
            }

            // Kind 26 is left out (README): a private lambda of ComposableSingletons$CompositionKt (no public member reaches it); nothing builds kind 26.
            26 -> /* return `ComposableSingletons$CompositionKt`.rhX8YioBegr6AUv9Lo(
                p1 as Composer,
                p2 as Int
            ) */ return Unit

            // Kind 27 is left out (README): a private lambda of ComposableSingletons$CompositionKt (no public member reaches it); nothing builds kind 27.
            27 -> /* return `ComposableSingletons$CompositionKt`.fqgfJP0XvsUMBqsh4U(
                p1 as Composer,
                p2 as Int
            ) */ return Unit

            28 -> {
                // DrmInfoScreen.kt:200: the back arrow. The content description "Back" is what
                // accessibility services announce for this icon.
                composeWith(p1 as Composer, p2 as Int) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", Modifier.size(24.dp), tint = Color.White)
                }
                return Unit
            }

            else -> {
                // HomeScreen.kt:4024: a Box filling the available space centers a 24 dp grey
                // spinner with a 2 dp stroke.
                composeWith(p1 as Composer, p2 as Int) {
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(Modifier.size(24.dp), color = Color.Gray, strokeWidth = 2.dp)
                    }
                }
                return Unit
            }
        }
    }
}
