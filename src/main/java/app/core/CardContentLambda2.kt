/*
 * A composable lambda object that draws one of five card bodies, picked by the byte id, from a
 * payload typed as Any? and cast to the type its branch expects. Source logos or labels, settings
 * rows, a subtitle option row, category text and episode labels each have their own branch. The
 * flags compact and selected change the sizes, paddings, colors and font weights, while the
 * lambda's own argument p1 is never read. A payload that does not match its branch's type throws
 * ClassCastException during composition.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

/**
 * The primary constructor takes any id, and every value other than 0 to 3 falls through to the
 * EpisodeItem branch, so the payload has to match whichever branch the id selects.
 */
class CardContentLambda2(
    // Selects which card content this instance renders.
    val id: Byte,
    val payload: Any?,
    val compact: Boolean,
    val selected: Boolean,
) : @Composable (Any?) -> Unit {

    /**
     * Fixes id at 2 and keeps the function as payload, so branch 2 can wrap it as the row's click
     * callback; the parameters come in a different order than in the primary constructor.
     */
    constructor(compact: Boolean, selected: Boolean, payload: Function1<Any?, Any?>) : this(2, payload, compact, selected)
    
    /**
     * Fixes id at 3, the branch that reads payload as a VodItem.
     */
    constructor(seed: VodItem, compact: Boolean, selected: Boolean) : this(3, seed, compact, selected)
    
    /**
     * The opt-in is needed because branch 0 calls GlideImage, which is marked experimental.
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    override fun invoke(p1: Any?): Unit {
        // Each branch casts payload as its first step, so nothing is drawn for a payload of the
        // wrong type.
        when (id) {
            0.toByte() -> {
                val source: SourceItem = payload as SourceItem
                
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // In compact mode only the logo is drawn and the label is used just as its
                    // content description; otherwise text replaces the image.
                    if (compact) {
                        GlideImage(
                            model = source.logoUrl,
                            contentDescription = source.label,
                            modifier = ComposeSpacing.clipRoundedCorner(Modifier.fillMaxSize(), 10f),
                            contentScale = ContentScale.Fit,
                        )
                    } else {
                        Column(
                            modifier = Modifier.fillMaxSize().padding(12.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text(
                                text = source.label,
                                color = if (selected) Color.White else Color(0xFFDDDDDD),
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                            )
                            val host = source.subLabel
                            // The second line appears only for a non-null subLabel that holds more
                            // than whitespace, so a value such as "  " leaves no gap.
                            if (host != null && !host.isBlank()) {
                                Spacer(Modifier.height(2.dp))
                                Text(
                                    text = host,
                                    color = Color(0xFF9E9E9E),
                                    fontSize = 11.sp,
                                    textAlign = TextAlign.Center,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
                            }
                        }
                    }
                }
            }

            1.toByte() -> {
                val item: SettingsItem = payload as SettingsItem
                
                // Compact rows get 12dp on every side, others 16dp horizontally and 14dp
                // vertically.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(
                        horizontal = if (compact) 12.dp else 16.dp,
                        vertical = if (compact) 12.dp else 14.dp
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = item.icon,
                        contentDescription = item.title,
                        modifier = Modifier.size(if (compact) 20.dp else 24.dp),
                        tint = if (selected) Color.White else Color(0xFFB0B0B0),
                    )
                    Spacer(modifier = Modifier.width(if (compact) 12.dp else 16.dp))
                    // weight(1f) gives the text column all the width left over, which pushes the
                    // optional chevron to the row's right edge.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = item.title,
                            color = if (selected) Color.White else Color(0xFFE0E0E0),
                            fontSize = if (compact) 15.sp else 16.sp,
                            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium,
                        )
                        // Only a null subtitle is skipped, so an empty string still adds the 2dp
                        // spacer and an empty Text.
                        item.subtitle?.let { value ->
                            Spacer(modifier = Modifier.height(2.dp))
                            Text(
                                text = value,
                                color = if (selected) Color(0xFFB0B0B0) else Color(0xFF808080),
                                fontSize = if (compact) 12.sp else 13.sp,
                                fontWeight = FontWeight.Normal,
                            )
                        }
                    }
                    // With showArrow false the row simply ends after the weighted column.
                    if (item.showArrow) {
                        Icon(
                            imageVector = Icons.Default.ChevronRight,
                            contentDescription = "Navigate",
                            modifier = Modifier.size(if (compact) 18.dp else 22.dp),
                            tint = if (selected) Color.White else Color(0xFF808080),
                        )
                    }
                }
            }

            2.toByte() -> {
                val card: Function1<Any?, Any?> = payload as Function1<Any?, Any?>
                // This value is true only when both compact and selected are false, and it is what
                // the row receives as its selected state.
                val isFocused = !compact && !selected
                // Keyed on card, so the wrapper is built again only when a different function
                // instance arrives as payload.
                val onSelect = remember(card) {
                    StringCallbackProducer(card, 2)
                }
                // The label is fixed text and does not depend on the payload.
                SubtitleOptionRow(
                    label = "On-device (Google ML Kit) \u2014 free, offline",
                    selected = isFocused,
                    onClick = { onSelect.invoke() }
                )
            }

            3.toByte() -> {
                val btn: VodItem = payload as VodItem
                
                val labels = CatalogLabels.categoryLabels
                // The shown text comes from passing vodRemarksAlias to
                // CatalogLabels.translateTitle.
                val displayCategory = CatalogLabels.translateTitle(btn.vodRemarksAlias)
                // compact is checked before selected, so a compact chip uses 14dp by 6dp padding
                // and 16sp text whatever selected is. Otherwise a selected chip gets 10dp by 4dp
                // and 13sp, and an unselected one gets 4dp by 2dp and 9sp.
                val xp: Dp = if (compact) 14.dp else if (selected) 10.dp else 4.dp
                val yp: Dp = if (compact) 6.dp else if (selected) 4.dp else 2.dp
                val textSize: TextUnit = if (compact) 16.sp else if (selected) 13.sp else 9.sp
                Text(
                    text = displayCategory,
                    modifier = Modifier.padding(horizontal = xp, vertical = yp),
                    color = Color.White,
                    fontSize = textSize,
                    fontWeight = FontWeight.Medium
                )
            }

            else -> {
                // Reached for id 4 and for every other byte outside 0 to 3.
                val episodeItem: EpisodeItem = payload as EpisodeItem

                Box(
                    modifier = Modifier.fillMaxWidth().fillMaxHeight()
                        .padding(horizontal = if (compact) 12.dp else 6.dp),
                    contentAlignment = Alignment.Center
                ) {
                    val label = episodeItem.episodeNumber.toEpisodeTitle()
                    // For example, compact and selected gives 15sp and compact alone gives 13sp.
                    // Without compact, a selected label gets 10sp and any other gets 9sp.
                    val textSize: TextUnit = if (compact) {
                        if (selected) 15.sp else 13.sp
                    } else {
                        if (selected) 10.sp else 9.sp
                    }
                    // softWrap false together with maxLines 1 keeps the label on one line and cuts
                    // it off with an ellipsis.
                    Text(
                        text = label,
                        color = Color.White,
                        fontSize = textSize,
                        fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}
