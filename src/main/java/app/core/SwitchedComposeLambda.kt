/*
 * Packs several unrelated callbacks into one three-argument function object: the constructor
 * captures a kind byte and three values, and invoke casts those values and its own three arguments
 * to whatever the chosen branch needs. Two branches hand off to the private helpers at the bottom,
 * for a carousel mask path and a drag-handle measure. One branch handles a song tap by editing a
 * back-stack entry's saved state, queueing playback and navigating. The remaining branches render
 * Compose content through composeWith, which lets a composable block run with the Composer and
 * change flags that invoke received as plain arguments.
 */
package app.core

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DragHandleSizes
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.toRect
import kotlin.math.roundToInt
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import cv.tvplus.player.stt.online.OnlineSttType
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

// Several three-argument lambda bodies held in one class; [kind] picks the body to run.
internal class SwitchedComposeLambda(
    private val kind: Byte,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Each branch reads its inputs only through unchecked casts, so each kind must be paired with
     * values of exactly the types its branch casts to. A wrong pairing throws ClassCastException
     * at the first failing cast; with generic casts such as List<Song>, it throws only where an
     * element is used. Any kind above 6, and any negative byte, falls into the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind.toInt()) {
        // The three captured values go first and the three call arguments follow, each in the
        // order held.
        // Carousel item mask shape (rememberMaskShape's path builder).
        0 -> carouselMaskPath(first, second as Shape, third as Density, p1 as Path, p2 as Size, p3 as LayoutDirection)
        // VerticalDragHandle layout: dragged, pressed or resting size, fixed constraints.
        1 -> dragHandleMeasure(
            first as DragHandleSizes,
            second as State<*>,
            third as MutableState<*>,
            p1 as MeasureScope,
            p2 as Measurable,
            p3 as Constraints
        )
        // Handles a song selection: it writes the song id and section into the entry's
        // savedStateHandle, drops any earlier rank, artist or album selection, queues the list
        // starting at the song and then opens the player route.
        2 -> {
            val hilt = first as NavBackStackEntry
            val mViewModel = second as MusicViewModel
            val requireContext = third as NavHostController
            val song = p1 as Song
            val list = p2 as List<Song>
            val currentCategory = p3 as String

            // 1. Save the current section for navigation
            hilt.savedStateHandle
                .set(
                    "selectedSongId",
                    song.id
                )
            // The section stored here is the third call argument, the category string passed
            // alongside the song and its list.
            hilt.savedStateHandle
                .set(
                    "selectedSection",
                    currentCategory
                )

            // 2. Clear specific section selections
            hilt.savedStateHandle
                .remove<Long>(
                    "selectedRankId"
                )
            // SavedStateHandle.remove on an absent key just returns null, so these removals also
            // run when no rank, artist or album was ever chosen.
            hilt.savedStateHandle
                .remove<String>(
                    "selectedArtistName"
                )
            hilt.savedStateHandle
                .remove<String>(
                    "selectedAlbumName"
                )

            // This runs before navigate, so the queue request is already issued when the route
            // changes.
            mViewModel.playFromQueue(
                list,
                song
            )

            // 4. Navigate to player
            requireContext.navigate(
                HashUtils.prefixWith(
                    song.id, "music_player/"
                ),
                SessionConfigurer(
                    23.toByte()
                ) as NavOptionsBuilder.() -> Unit
            )
            // Each branch ends with Unit so that it yields a value for invoke's Any? result.
            Unit
        }
        // For kinds 3 to 5, p1 must be a BoxWithConstraintsScope, p2 the Composer and p3 the
        // change flags.
        // The notice card (ChannelClickHandler kind 10, NoticeDialog).
        3 -> {
            val modifier = first as Modifier
            val item = second as NoticeState
            val onDismiss = third as () -> Unit
            (p1 as BoxWithConstraintsScope).composeWith(p2 as Composer, p3 as Int) {
                // Landscape: 80% of the width, at most 700.dp; portrait: 92% of the width
                val dialogWidth = if (maxWidth > maxHeight) minOf(700.dp, maxWidth * 0.8f) else maxWidth * 0.92f
                // With 1000.dp by 600.dp available, the rule above gives minOf(700.dp, 800.dp) =
                // 700.dp wide, and this gives a 540.dp height cap. In portrait, 400.dp wide gives
                // 368.dp. The same cap is passed into NoticeCardContent, so the content is built
                // with the card's limit.
                val dialogMaxHeight = maxHeight * 0.9f

                // Kinds 3 to 5 share this card styling: 16.dp corners, a dark container and 8.dp
                // elevation. The remembered composable lambda is re-typed via composableAs to the
                // ColumnScope content type that Card expects.
                Card(
                    modifier = modifier
                        .width(dialogWidth)
                        .heightIn(max = dialogMaxHeight),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = Color(0xFF1E1E1E)
                    ),
                    elevation = CardDefaults.cardElevation(
                        defaultElevation = 8.dp
                    ),
                    content = composableAs<@Composable ColumnScope.() -> Unit>(rememberComposableLambda(
                        1089152617,
                        true,
                        NoticeCardContent(1.toByte(), dialogMaxHeight, item, onDismiss)
                    ))
                )
            }
            Unit
        }
        // Unlike kind 3, here the item comes first and the modifier second among the captured
        // values.
        4 -> {
            val notification = first as ItemCallback
            val modifier = second as Modifier
            val onDismiss = third as () -> Unit
            (p1 as BoxWithConstraintsScope).composeWith(p2 as Composer, p3 as Int) {
                val dialogWidth = if (maxWidth > maxHeight) minOf(700.dp, maxWidth * 0.8f) else maxWidth * 0.92f
                val dialogMaxHeight = maxHeight * 0.9f

                // Height left for the image after the other elements, never below 48.dp
                val imageUrl = notification.imageUrl
                // isNullOrBlank treats null, empty and whitespace-only URLs alike, and those
                // reserve 180.dp instead of 340.dp. With a 540.dp cap, an image URL leaves 200.dp
                // and no URL leaves 360.dp. With a 180.dp cap and a URL, 180 − 340 is negative, so
                // the height is clamped to 48.dp.
                val imageHeight =
                    (dialogMaxHeight - if (!imageUrl.isNullOrBlank()) 340.dp else 180.dp).coerceAtLeast(48.dp)

                // imageHeight and dialogMaxHeight go to ComposeLambda6 as raw Float dp values
                // through .value, not as Dp.
                Card(
                    modifier = modifier
                        .width(dialogWidth)
                        .heightIn(max = dialogMaxHeight),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = Color(0xFF1E1E1E)
                    ),
                    elevation = CardDefaults.cardElevation(
                        defaultElevation = 8.dp
                    ),
                    content = composableAs<@Composable ColumnScope.() -> Unit>(rememberComposableLambda(
                        -1933244223,
                        true,
                        ComposeLambda6(notification, imageHeight.value, dialogMaxHeight.value, onDismiss, 1.toByte())
                    ))
                )
            }
            Unit
        }
        5 -> {
            val modifier = first as Modifier
            val onDismiss = second as () -> Unit
            val focusRequester = third as FocusRequester
            (p1 as BoxWithConstraintsScope).composeWith(p2 as Composer, p3 as Int) {
                // Only the width decides the layout here, unlike kinds 3 and 4, which compare
                // width with height. A width of exactly 560.dp counts as wide.
                val isWide = maxWidth >= 560.dp

                // Responsive width: wider on larger screens, narrower on smaller screens
                val dialogWidth = if (isWide) {
                    // A 1000.dp width gives minOf(760.dp, 850.dp) = 760.dp, and a 600.dp width
                    // gives minOf(760.dp, 510.dp) = 510.dp.
                    minOf(760.dp, maxWidth * 0.85f)
                } else {
                    // A 400.dp width gives 368.dp.
                    maxWidth * 0.92f
                }
                // contentHeight follows the same wide test and goes to CheersIdDialogContent as a
                // plain Float.
                val contentHeight = if (isWide) 220.dp else 180.dp

                // The height cap is computed inline here, but it is the same 90% of maxHeight used
                // by kinds 3 and 4.
                Card(
                    modifier = modifier
                        .width(dialogWidth)
                        .heightIn(max = maxHeight * 0.9f),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = Color(0xFF1E1E1E)
                    ),
                    elevation = CardDefaults.cardElevation(
                        defaultElevation = 8.dp
                    ),
                    content = composableAs<@Composable ColumnScope.() -> Unit>(rememberComposableLambda(
                        -1896069877,
                        true,
                        CheersIdDialogContent(isWide, onDismiss, focusRequester, contentHeight.value)
                    ))
                )
            }
            Unit
        }
        6 -> {
            val engineModel = first as Function2<String?, String?, Any?>
            val inputText = second as MutableState<String>
            val optionState = third as MutableState<*>
            (p1 as LazyItemScope).composeWith(p2 as Composer, p3 as Int) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp)
                ) {
                    // isBlank is true for both empty and whitespace-only text, so the button stays
                    // disabled until something other than spaces is typed.
                    val enabled = !inputText.value.isBlank()
                    // weight is only usable inside the Row's RowScope, and with a single child it
                    // makes the button span the whole row.
                    val buttonModifier = Modifier.weight(1f)
                    // Keyed on the three captured values, the click lambda stays the same across
                    // recompositions and is rebuilt only when one of them changes.
                    val onClick = remember(engineModel, inputText, optionState) {
                        DispatchingLambda(engineModel, inputText, optionState, 27.toByte())
                    }
                    Button(
                        onClick = onClick as () -> Unit,
                        modifier = buttonModifier,
                        enabled = enabled,
                        content = ButtonLabels2.engineButtonContent
                    )
                }
            }
            Unit
        }
        else -> {
            val sttType = first as MutableState<OnlineSttType>
            val apiKey = second as MutableState<String>
            val toggleState = third as MutableState<Boolean>
            (p1 as LazyItemScope).composeWith(p2 as Composer, p3 as Int) {
                // The conditions are checked top to bottom, so apiKeyOptional wins over every
                // type-specific label. Any type not listed falls back to the plain API key label.
                val label = when {
                    sttType.value.apiKeyOptional -> "API key (optional)"
                    sttType.value == OnlineSttType.GOOGLE_SPEECH_V1 -> "API key"
                    sttType.value == OnlineSttType.GOOGLE_SPEECH_V2 -> "OAuth access token"
                    sttType.value == OnlineSttType.AZURE_SPEECH -> "Subscription key"
                    sttType.value == OnlineSttType.QWEN3_ASR -> "DashScope API key"
                    sttType.value == OnlineSttType.REVOLAB_STT -> "Revolab API key"
                    sttType.value == OnlineSttType.ELEVENLABS_SCRIBE -> "ElevenLabs key (xi-api-key)"
                    sttType.value == OnlineSttType.HUGGINGFACE_ASR -> "Hugging Face access token"
                    sttType.value == OnlineSttType.DEEPGRAM_NOVA3_AIMLAPI -> "AI/ML API key"
                    sttType.value == OnlineSttType.FUN_ASR_REALTIME -> "DashScope API key"
                    sttType.value == OnlineSttType.SMALLEST_PULSE -> "Smallest AI API key"
                    sttType.value == OnlineSttType.REVAI_STREAMING -> "Rev AI access token"
                    else -> "API key"
                }
                // The placeholder uses the same order: optional-key types suggest leaving the
                // field blank, two types show their own key prefix, and every other type shows the
                // generic prefix.
                val placeholder = when {
                    sttType.value.apiKeyOptional -> "leave blank for local Ollama"
                    sttType.value == OnlineSttType.REVOLAB_STT -> "rvl_live_\u2026"
                    sttType.value == OnlineSttType.HUGGINGFACE_ASR -> "hf_\u2026"
                    else -> "sk-\u2026"
                }
                // The StateUpdater is remembered without keys, so it is built once for this slot
                // and keeps the apiKey state it first captured. The fifth argument is the inverse
                // of toggleState.
                OnlineSttField(
                    label,
                    apiKey.value,
                    remember { StateUpdater(apiKey as MutableState<Any?>, 0.toByte()) } as (String) -> Unit,
                    placeholder,
                    !toggleState.value,
                    rememberComposableLambda(-2119075303, true, ScreenContentLambda3(toggleState, 8.toByte())) as @Composable () -> Unit
                )
            }
            Unit
        }
    }
}

// Runs a composable body with the composer and change flags handed to the enclosing lambda.
@Suppress("UNCHECKED_CAST")
private fun <S> S.composeWith(composer: Composer, changed: Int, content: @Composable S.() -> Unit) {
    // A composable extension lambda takes the receiver, the Composer and the change flags as its
    // three parameters at runtime. Casting to that function type lets the block be called directly
    // with the values invoke received.
    composableAs<(S, Composer, Int) -> Unit>(content).invoke(this, composer, changed)
}

/**
 * The scope must be the Material3 carousel item scope implementation, which is reached through a
 * suppressed internal-visibility reference. Any other scope throws at the cast.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
private fun carouselMaskPath(scope: Any?, shape: Shape, density: Density, path: Path, size: Size, layoutDirection: LayoutDirection): Any {
    // The mask is clipped to the item's own bounds. For example, a mask spanning −20 to 300 on a
    // 250-wide item yields a rect from 0 to 250.
    val rect = (scope as androidx.compose.material3.carousel.CarouselItemScopeImpl).carouselItemDrawInfo.maskRect.intersect(size.toRect())
    // The outline is built at the origin from the rect's size alone, so it must be added before
    // the translate below. In the reverse order the shift would apply to an empty path and the
    // outline would stay at the origin.
    path.addOutline(shape.createOutline(rect.size, layoutDirection, density))
    path.translate(Offset(rect.left, rect.top))
    return Unit
}

/**
 * Dragged takes priority over pressed, and pressed over resting. Both states must hold Booleans,
 * or the casts throw.
 */
private fun dragHandleMeasure(
    sizes: DragHandleSizes,
    dragged: State<*>,
    pressed: MutableState<*>,
    scope: MeasureScope,
    measurable: Measurable,
    constraints: Constraints
): Any {
    // DpSize.toSize needs a Density, which the MeasureScope supplies.
    val size = with(scope) {
        (if (dragged.value as Boolean) sizes.draggedSize else if (pressed.value as Boolean) sizes.pressedSize else sizes.size).toSize()
    }
    // The incoming constraints play no part, so the handle takes the chosen size even if the
    // parent offers less. For example, 4.dp by 48.dp at density 2.5 measures as 10 by 120 pixels.
    val placeable = measurable.measure(Constraints.fixed(size.width.roundToInt(), size.height.roundToInt()))
    // The layout is exactly the placeable's size. Placing it at 0,0 with placeRelative therefore
    // gives no offset in either layout direction.
    return scope.layout(placeable.width, placeable.height) { placeable.placeRelative(0, 0) }
}
