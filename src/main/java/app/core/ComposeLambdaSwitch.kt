/*
 * Implements a composable content lambda of type (Composer, Int) -> Unit whose body is picked by
 * id at call time, with size as the single Float that every body reads. Every call follows one
 * shape: ask the composer through shouldExecute whether the body must run, open a trace section
 * only while tracing is active, emit the body through composeWith, close the trace section, and
 * otherwise skip to the end of the group. The nineteen explicit ids and the else branch draw one
 * of four things: a logo image scaled to size, a caption glyph, speed step icons tinted by size,
 * or rows of skeleton placeholders sized from size. Both fields are read-only and set at
 * construction, so a given instance always draws the same body.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

// Several composable lambdas merged into one class; id picks the body, size is the value each body captured.
@OptIn(InternalComposeApi::class, ExperimentalGlideComposeApi::class)
class ComposeLambdaSwitch(val size: Float, val id: Byte) : (Composer, Int) -> Unit {
    /**
     * The composer calls this with changed, a set of flag bits. Every branch reads only the low
     * two bits, and the method always returns Unit. No branch keeps state between calls, so the
     * same instance can be invoked on every recomposition.
     */
    override fun invoke(composer: Composer, changed: Int): Unit {
        // id is widened to Int before matching. A Byte spans -128..127, so any id outside 0..18,
        // negative values included, lands in the else branch rather than failing.
        return when (id.toInt()) {
            0 -> {
                // The first argument is false only when the low two bits equal 2. For example,
                // changed = 2 gives 2 and 3 = 2, so false is passed and the composer may skip.
                // changed = 3 gives 3, changed = 0 gives 0, and both pass true. The lowest bit,
                // changed and 1, is handed through as the flag argument.
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    // Tracing is checked on each call, so the start and end calls below stay
                    // paired: both run only while a trace is in progress, and traceEventEnd always
                    // follows the body that traceEventStart opened.
                    if (isTraceInProgress()) {
                        // The key and label are passed to the tracer exactly as written. Each
                        // branch has its own pair, so trace output tells the branches apart even
                        // when their bodies match.
                        traceEventStart(-1527392468, changed, -1, "cv.tvplus.ui.screens.AllAlbumsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AllAlbumsScreen.kt:289)")
                    }
                    // Draws the bundled logo as a square of size dp on each side, scaled with Fit
                    // so the whole image stays inside the square. For example, size = 48 gives a
                    // 48 x 48 dp box. size = 0 lays it out at 0 x 0 dp.
                    composeWith(composer, changed and 0x1) { GlideImage(model = "file:///android_asset/cheervision_logo_white.png", contentDescription = "Nimbus+ Logo", modifier = Modifier.size(size.dp), contentScale = ContentScale.Fit) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Reached when shouldExecute returns false. This keeps the previously emitted
                    // content and moves the composer past this group, so the next group lines up
                    // with what was composed before.
                    composer.skipToGroupEnd()
                }
                // Each branch ends in Unit, which becomes the value of the when expression that
                // invoke returns.
                Unit
            }

            // Same logo body and skip logic as id 0. Only the trace key and label differ.
            1 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(557746, changed, -1, "cv.tvplus.ui.screens.AllArtistsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AllArtistsScreen.kt:304)")
                    }
                    // The logo square again takes its side length directly from size in dp.
                    composeWith(composer, changed and 0x1) { GlideImage(model = "file:///android_asset/cheervision_logo_white.png", contentDescription = "Nimbus+ Logo", modifier = Modifier.size(size.dp), contentScale = ContentScale.Fit) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Same logo body as ids 0 and 1, under a different trace key.
            2 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1579133984, changed, -1, "cv.tvplus.ui.screens.HomeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:547)")
                    }
                    composeWith(composer, changed and 0x1) { GlideImage(model = "file:///android_asset/cheervision_logo_white.png", contentDescription = "Nimbus+ Logo", modifier = Modifier.size(size.dp), contentScale = ContentScale.Fit) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Same logo body as the previous branches, under its own trace key and label.
            3 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1551740328, changed, -1, "cv.tvplus.ui.screens.LiveEventsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LiveEventsScreen.kt:343)")
                    }
                    composeWith(composer, changed and 0x1) { GlideImage(model = "file:///android_asset/cheervision_logo_white.png", contentDescription = "Nimbus+ Logo", modifier = Modifier.size(size.dp), contentScale = ContentScale.Fit) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Same logo body as the previous branches. A change to the logo body has to be made in
            // every branch that repeats it, including else.
            4 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1922354592, changed, -1, "cv.tvplus.ui.screens.LiveTVChannelScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LiveTVChannelScreen.kt:683)")
                    }
                    composeWith(composer, changed and 0x1) { GlideImage(model = "file:///android_asset/cheervision_logo_white.png", contentDescription = "Nimbus+ Logo", modifier = Modifier.size(size.dp), contentScale = ContentScale.Fit) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Only this branch reads size as a scale factor for text rather than as a length in
            // dp.
            5 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-920226365, changed, -1, "cv.tvplus.ui.components.SubtitleSizeChip.<anonymous> (LiveTVPlayer.kt:7891)")
                    }
                    // The font size is eleven times size in sp. For example, size = 1.5 gives 16.5
                    // sp and size = 1 gives 11 sp. The black shadow has zero offset and a blur
                    // radius of 4, so it spreads evenly around the bold white glyphs.
                    composeWith(composer, changed and 0x1) { Text("Aa", color = Color.White, fontSize = size.times(11.0f).sp, fontWeight = FontWeight.Bold, style = TextStyle(shadow = Shadow(Color.Black, Offset(0.0f, 0.0f), 4.0f))) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Here size is a speed value and is only compared, never used as a length.
            6 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1407880999, changed, -1, "cv.tvplus.ui.components.TVTrackSelectionPanel.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LiveTVPlayer.kt:4694)")
                    }
                    // The icon is a fixed 18 dp. size picks only the tint: full white above 0.1,
                    // otherwise white at 30% alpha. For example, size = 0.1 is not greater than
                    // 0.1, so the icon is dimmed.
                    composeWith(composer, changed and 0x1) { Icon(Icons.Filled.Remove, "Decrease speed", Modifier.size(18.0f.dp), if (size > 0.1f) Color.White else Color.White.copy(alpha = 0.3f)) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // This branch pairs with id 6 and shows the opposite limit of the same speed value.
            7 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(480351454, changed, -1, "cv.tvplus.ui.components.TVTrackSelectionPanel.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LiveTVPlayer.kt:4716)")
                    }
                    // The icon is full white below 4.0 and white at 30% alpha from 4.0 up. For
                    // example, size = 4.0 is dimmed and size = 3.75 is not.
                    composeWith(composer, changed and 0x1) { Icon(Icons.Filled.Add, "Increase speed", Modifier.size(18.0f.dp), if (size < 4.0f) Color.White else Color.White.copy(alpha = 0.3f)) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Here size is the width of each placeholder column and the side of its square box.
            8 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1959523727, changed, -1, "cv.tvplus.ui.screens.MusicSkeletonScreen.<anonymous>.<anonymous> (MusicScreen.kt:6301)")
                    }
                    // The row is inset 12 dp on both sides and spaces its columns 16 dp apart; inside each
                    // column the boxes are 8 dp apart. Each column is as wide as size.
                    composeWith(composer, changed and 0x1) {
                        // The total row width is 6 x size + 5 x 16 + 24 dp. For example, size =
                        // 100 gives 600 + 80 + 24 = 704 dp, whatever width the parent offers.
                        Row(Modifier.padding(horizontal = 12.0f.dp), horizontalArrangement = Arrangement.spacedBy(16.0f.dp), verticalAlignment = Alignment.Top) {
                            var i = 0
                            // The column count is fixed at 6 and does not depend on size. The
                            // counter is a plain local, reset on every call of the body.
                            while (i < 6) {
                                Column(Modifier.width(size.dp), verticalArrangement = Arrangement.spacedBy(8.0f.dp), horizontalAlignment = Alignment.Start) {
                                    // This box is size by size dp and passes no shape argument,
                                    // unlike the two boxes below it.
                                    SkeletonBox(Modifier.size(size.dp))
                                    // A bar 0.8 x size wide and 12 dp tall with 3 dp corners. For
                                    // example, size = 100 gives 80 x 12 dp.
                                    SkeletonBox(Modifier.width(size.times(0.8f).dp).height(12.0f.dp), RoundedCornerShape(3.0f.dp))
                                    // A shorter bar, 0.5 x size wide and 10 dp tall. For example,
                                    // size = 100 gives 50 x 10 dp. Columns are top-aligned, so
                                    // uneven heights would line up at the top.
                                    SkeletonBox(Modifier.width(size.times(0.5f).dp).height(10.0f.dp), RoundedCornerShape(3.0f.dp))
                                }
                                ++i
                            }
                        }
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Same layout as id 8 but with two boxes per column instead of three.
            9 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(2112413929, changed, -1, "cv.tvplus.ui.screens.MusicSkeletonScreen.<anonymous>.<anonymous> (MusicScreen.kt:6347)")
                    }
                    // The row is inset 12 dp on both sides and spaces its columns 16 dp apart; inside each
                    // column the boxes are 8 dp apart. Each column is as wide as size.
                    composeWith(composer, changed and 0x1) {
                        // The row width matches id 8. For example, size = 120 gives 720 + 80 + 24
                        // = 824 dp.
                        Row(Modifier.padding(horizontal = 12.0f.dp), horizontalArrangement = Arrangement.spacedBy(16.0f.dp), verticalAlignment = Alignment.Top) {
                            var i = 0
                            // Six columns, as in id 8.
                            while (i < 6) {
                                Column(Modifier.width(size.dp), verticalArrangement = Arrangement.spacedBy(8.0f.dp), horizontalAlignment = Alignment.Start) {
                                    // Each column holds only the square and the 0.8-width bar, so
                                    // it is 12 dp plus 8 dp of spacing shorter than in id 8.
                                    SkeletonBox(Modifier.size(size.dp))
                                    SkeletonBox(Modifier.width(size.times(0.8f).dp).height(12.0f.dp), RoundedCornerShape(3.0f.dp))
                                }
                                ++i
                            }
                        }
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // The widest skeleton row here: eight columns with centered contents.
            10 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(664407082, changed, -1, "cv.tvplus.ui.screens.MusicSkeletonScreen.<anonymous>.<anonymous> (MusicScreen.kt:6371)")
                    }
                    // The row is inset 12 dp on both sides and spaces its columns 16 dp apart; inside each
                    // column the boxes are 8 dp apart. Each column is as wide as size.
                    composeWith(composer, changed and 0x1) {
                        // The row width is 8 x size + 7 x 16 + 24 dp. For example, size = 80 gives
                        // 640 + 112 + 24 = 776 dp.
                        Row(Modifier.padding(horizontal = 12.0f.dp), horizontalArrangement = Arrangement.spacedBy(16.0f.dp), verticalAlignment = Alignment.Top) {
                            var i = 0
                            // The count is fixed at 8, two more than the other skeleton rows.
                            while (i < 8) {
                                // Contents are centered horizontally, so the label below sits
                                // under the middle of the circle.
                                Column(Modifier.width(size.dp), verticalArrangement = Arrangement.spacedBy(8.0f.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                                    // A corner radius of half the side turns the square into a
                                    // circle. For example, size = 80 gives an 80 dp square with 40
                                    // dp corners.
                                    SkeletonBox(Modifier.size(size.dp), RoundedCornerShape(size.div(2.0f).dp))
                                    // A label bar 0.7 x size wide and 10 dp tall. For example,
                                    // size = 80 gives 56 x 10 dp.
                                    SkeletonBox(Modifier.width(size.times(0.7f).dp).height(10.0f.dp), RoundedCornerShape(3.0f.dp))
                                }
                                ++i
                            }
                        }
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            11 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(2039355611, changed, -1, "cv.tvplus.ui.screens.RankDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MusicScreen.kt:5306)")
                    }
                    composeWith(composer, changed and 0x1) { GlideImage(model = "file:///android_asset/cheervision_logo_white.png", contentDescription = "Nimbus+ Logo", modifier = Modifier.size(size.dp), contentScale = ContentScale.Fit) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // This body matches id 8 line for line: six columns of three boxes. Only the trace key
            // and label differ.
            12 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-783599765, changed, -1, "cv.tvplus.ui.screens.MusicSkeletonScreen.<anonymous>.<anonymous> (MusicScreen.kt:6399)")
                    }
                    // The row is inset 12 dp on both sides and spaces its columns 16 dp apart; inside each
                    // column the boxes are 8 dp apart. Each column is as wide as size.
                    composeWith(composer, changed and 0x1) {
                        // With size = 90 the row is 540 + 80 + 24 = 644 dp wide.
                        Row(Modifier.padding(horizontal = 12.0f.dp), horizontalArrangement = Arrangement.spacedBy(16.0f.dp), verticalAlignment = Alignment.Top) {
                            var i = 0
                            while (i < 6) {
                                Column(Modifier.width(size.dp), verticalArrangement = Arrangement.spacedBy(8.0f.dp), horizontalAlignment = Alignment.Start) {
                                    // The boxes follow the same sizes as in id 8: a square of
                                    // size, then bars at 0.8 and 0.5 of size.
                                    SkeletonBox(Modifier.size(size.dp))
                                    SkeletonBox(Modifier.width(size.times(0.8f).dp).height(12.0f.dp), RoundedCornerShape(3.0f.dp))
                                    SkeletonBox(Modifier.width(size.times(0.5f).dp).height(10.0f.dp), RoundedCornerShape(3.0f.dp))
                                }
                                ++i
                            }
                        }
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Logo body again, under its own trace key and label.
            13 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1596402045, changed, -1, "cv.tvplus.ui.screens.AlbumDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MusicScreen.kt:4089)")
                    }
                    composeWith(composer, changed and 0x1) { GlideImage(model = "file:///android_asset/cheervision_logo_white.png", contentDescription = "Nimbus+ Logo", modifier = Modifier.size(size.dp), contentScale = ContentScale.Fit) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Logo body again, identical to id 0 apart from tracing.
            14 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(127614444, changed, -1, "cv.tvplus.ui.screens.MusicScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MusicScreen.kt:370)")
                    }
                    composeWith(composer, changed and 0x1) { GlideImage(model = "file:///android_asset/cheervision_logo_white.png", contentDescription = "Nimbus+ Logo", modifier = Modifier.size(size.dp), contentScale = ContentScale.Fit) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Logo body again, under its own trace key and label.
            15 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-19680924, changed, -1, "cv.tvplus.ui.screens.ArtistDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MusicScreen.kt:2494)")
                    }
                    composeWith(composer, changed and 0x1) { GlideImage(model = "file:///android_asset/cheervision_logo_white.png", contentDescription = "Nimbus+ Logo", modifier = Modifier.size(size.dp), contentScale = ContentScale.Fit) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Unlike the logo branches, this icon uses size as its side length but keeps a fixed
            // tint.
            16 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1574177632, changed, -1, "cv.tvplus.ui.screens.RadioLeftPanel.<anonymous>.<anonymous>.<anonymous> (RadioPlayerScreen.kt:1100)")
                    }
                    // The menu icon is size by size dp and always tinted white at 85% alpha,
                    // whatever the value of size.
                    composeWith(composer, changed and 0x1) { Icon(Icons.Default.Menu, "Source and audio options", Modifier.size(size.dp), Color.White.copy(alpha = 0.85f)) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Logo body again, identical to id 0 apart from tracing.
            17 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(176179199, changed, -1, "cv.tvplus.ui.screens.SearchScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchScreen.kt:292)")
                    }
                    composeWith(composer, changed and 0x1) { GlideImage(model = "file:///android_asset/cheervision_logo_white.png", contentDescription = "Nimbus+ Logo", modifier = Modifier.size(size.dp), contentScale = ContentScale.Fit) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Logo body again. This is the last explicit id; anything higher falls to else.
            18 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1376759863, changed, -1, "cv.tvplus.ui.screens.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:2731)")
                    }
                    composeWith(composer, changed and 0x1) { GlideImage(model = "file:///android_asset/cheervision_logo_white.png", contentDescription = "Nimbus+ Logo", modifier = Modifier.size(size.dp), contentScale = ContentScale.Fit) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                // The fallback for every id outside 0..18. It draws the same logo body as id 0, so
                // an unexpected id still renders a logo rather than throwing.
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1149944684, changed, -1, "cv.tvplus.ui.screens.VODCategoryScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VODCategoryScreen.kt:907)")
                    }
                    // The logo square takes its side length from size, as in the other logo
                    // branches.
                    composeWith(composer, changed and 0x1) { GlideImage(model = "file:///android_asset/cheervision_logo_white.png", contentDescription = "Nimbus+ Logo", modifier = Modifier.size(size.dp), contentScale = ContentScale.Fit) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // The skip path here behaves the same as in every explicit branch.
                    composer.skipToGroupEnd()
                }
                // This Unit ends the fallback and is returned from invoke like the others.
                Unit
            }
        }
    }
}
