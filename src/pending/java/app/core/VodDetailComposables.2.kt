package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

@Composable
fun VODDetailSkeletonScreen() {
    // Reading the configuration here recomposes the skeleton on rotation, so the layout flags
    // follow the new size.
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp.dp
    val screenHeightDp = configuration.screenHeightDp.dp
    val minDimension = minOf(screenWidthDp, screenHeightDp)
    val isCompact = minDimension < 600.dp
    val isLandscape = screenWidthDp > screenHeightDp
    // Only a portrait phone is non-regular. Tablets (shorter side at least 600dp) and landscape
    // phones get the wide layout. For example, 400x800 is compact and not regular, while 800x400
    // is regular.
    val isRegular = !isCompact || isLandscape

    // Padding is 48dp on non-compact screens, 12dp on portrait phones and 24dp on landscape
    // phones.
    val outerPaddingVal = when {
        !isCompact -> 48.dp
        !isLandscape -> 12.dp
        else -> 24.dp
    }
    val chipHeight = if (isCompact && !isLandscape) 28.dp else 40.dp
    val chipsPerGroup = if (isRegular) 8 else 5

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .padding(outerPaddingVal),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The weighted spacers here and at the end share the leftover height 0.35 to 0.1. That
        // puts about 78% of the free space above the content. Compact screens skip both and stack
        // from the top.
        if (!isCompact) {
            Spacer(modifier = Modifier.weight(0.35f))
        } else {
            Spacer(modifier = Modifier.height(16.dp))
        }

        // Content row
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(if (isRegular) 24.dp else 8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The weights 0.78 and 0.22 sum to 1, so text and poster split the width left after
            // the 24dp gap. In compact mode this weight takes everything beside the fixed 100dp
            // image.
            Column(
                modifier = Modifier.weight(if (isRegular) 0.78f else 1f),
                verticalArrangement = Arrangement.spacedBy(if (isRegular) 10.dp else 6.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Heading placeholders
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    SkeletonBox(Modifier.width(220.dp).height(if (isRegular) 28.dp else 16.dp), RoundedCornerShape(4.dp))
                    SkeletonBox(Modifier.width(60.dp).height(if (isRegular) 24.dp else 14.dp), RoundedCornerShape(4.dp))
                }

                // Label/value pairs
                Row(
                    horizontalArrangement = Arrangement.spacedBy(if (isRegular) 20.dp else 12.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    repeat(4) {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(2.dp),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            SkeletonBox(Modifier.width(40.dp).height(10.dp), RoundedCornerShape(2.dp))
                            SkeletonBox(Modifier.width(60.dp).height(12.dp), RoundedCornerShape(3.dp))
                        }
                    }
                }

                // Short line placeholders
                SkeletonBox(Modifier.fillMaxWidth(0.7f).height(if (isRegular) 14.dp else 10.dp), RoundedCornerShape(3.dp))
                SkeletonBox(Modifier.fillMaxWidth(0.4f).height(if (isRegular) 14.dp else 10.dp), RoundedCornerShape(3.dp))

                // Paragraph placeholders
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    SkeletonBox(Modifier.fillMaxWidth(0.95f).height(12.dp), RoundedCornerShape(3.dp))
                    SkeletonBox(Modifier.fillMaxWidth(0.85f).height(12.dp), RoundedCornerShape(3.dp))
                    SkeletonBox(Modifier.fillMaxWidth(0.6f).height(12.dp), RoundedCornerShape(3.dp))
                }
            }

            // Image placeholder
            if (isRegular) {
                Box(
                    modifier = Modifier.weight(0.22f),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // A 2:3 aspect ratio makes the height 1.5 times the width, so a 200dp-wide
                    // poster is 300dp tall.
                    SkeletonBox(
                        Modifier.fillMaxWidth().aspectRatio(2f / 3f),
                        RoundedCornerShape(12.dp),
                    )
                }
            } else {
                SkeletonBox(Modifier.size(100.dp, 140.dp), RoundedCornerShape(8.dp))
            }
        }

        Spacer(modifier = Modifier.height(if (isRegular) 12.dp else 6.dp))
        SkeletonBox(Modifier.width(100.dp).height(if (isRegular) 20.dp else 12.dp), RoundedCornerShape(4.dp))
        Spacer(modifier = Modifier.height(if (isRegular) 8.dp else 4.dp))

        // Grid of placeholder cells
        Column(
            verticalArrangement = Arrangement.spacedBy(if (isRegular) 6.dp else 3.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            repeat(3) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(if (isRegular) 6.dp else 3.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Every cell gets an equal share of the row width minus the gaps. With 8 cells
                    // that is 7 gaps of 6dp, or 42dp.
                    repeat(chipsPerGroup) {
                        SkeletonBox(
                            Modifier.weight(1f).height(chipHeight),
                            RoundedCornerShape(6.dp),
                        )
                    }
                }
            }
        }

        if (!isCompact) {
            Spacer(modifier = Modifier.weight(0.1f))
        }
    }
}

@Composable
fun SkeletonBox(modifier: Modifier, shape: RoundedCornerShape = RoundedCornerShape(4.dp)) {
    // Clip comes before background so the fill follows the rounded corners. Swapping them would
    // paint square corners.
    Box(modifier = modifier.clip(shape).background(Color(0xFF1A1A1A)))
}
