/*
 * Renders one of several small Compose UI pieces, chosen by the byte index, from one shared
 * MutableState whose value type depends on the branch: Boolean, String or CodecCapabilities.
 * invoke gets the receiver scope, the Composer and the change flags, and hands them to
 * composeWith, which runs content as a composable on that receiver. Each branch casts p1 to the
 * scope its caller must supply, so a wrong scope or state type throws a cast exception. Editable
 * branches keep a StateUpdater or UiStateUpdater in remember and pass it as the change callback,
 * so one updater object lasts across recompositions.
 */
package app.core

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Composable content for several screens, picked by [index].
 */
class ScreenContentLambda(
    val state: MutableState<*>,
    val index: Byte
) : Function3<Any?, Any?, Any?, Any?> {
    // Called as a composable lambda: p2 is the Composer and p3 the change flags.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The casts on p2 and p3 throw if the caller passes anything but a Composer and an Int.
        // The Unit result satisfies Function3's Any? return type.
        p1.composeWith(p2 as Composer, p3 as Int) { content(p1) }
        return Unit
    }

    @Composable
    private fun content(
        p1: Any?
    ): Any? {
        // Only 0 to 10 pick a named branch. Any other byte, such as 11 or -1, falls to the
        // search-field decoration in else.
        when(index.toInt()) {
            0 -> {
                val scope = p1 as ColumnScope
                with(scope) {
                    // The Box fills the space it gets and centres the Column, so the icon and
                    // label sit in the middle of it.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                            // The state here must hold a Boolean. True gives a white icon and bold
                            // white text, and false gives gray with medium weight. All three reads
                            // follow the same value.
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                                contentDescription = "View All",
                                modifier = Modifier.size(32.dp),
                                tint = if (state.value as Boolean) Color.White else Color.Gray
                            )
                            Spacer(Modifier.height(8.dp))
                            Text(
                                text = "View All",
                                color = if (state.value as Boolean) Color.White else Color.Gray,
                                fontSize = 14.sp,
                                fontWeight = if (state.value as Boolean) FontWeight.Bold else FontWeight.Medium
                            )
                        }
                    }
                }
            }
            1 -> {
                val scope = p1 as LazyItemScope
                // remember has no key here, so if a different state object arrives later, the
                // updater made for the first one is still used.
                val lambda = remember { UiStateUpdater(state, 8.toByte()) }

                SubtitleOptionRow(
                    label = "+ Add a provider",
                    selected = false,
                    onClick = lambda as () -> Unit,
                )
            }
            2 -> {
                val scope = p1 as LazyItemScope
                val data0 = state.value as String
                // Keying remember on state builds a new updater whenever the state instance
                // changes, so edits go to the current state. The same holds in branches 3 and 4.
                val lambda0 = remember(state) { StateUpdater(state as MutableState<Any?>, 7.toByte()) }

                OnlineSttField(
                    label = "Endpoint URL",
                    value = data0,
                    onValueChange = lambda0 as (String) -> Unit,
                    placeholder = "http://<deeplx-host>:1188/translate",
                )
            }
            3 -> {
                val scope = p1 as LazyItemScope
                val data1 = state.value as String
                val lambda1 = remember(state) { StateUpdater(state as MutableState<Any?>, 12.toByte()) }

                OnlineSttField(
                    label = "Endpoint URL",
                    value = data1,
                    onValueChange = lambda1 as (String) -> Unit,
                    placeholder = "http://<ollama-host>:11434/v1/chat/completions",
                )
            }
            4 -> {
                val scope = p1 as LazyItemScope
                val data2 = state.value as String
                val lambda2 = remember(state) { StateUpdater(state as MutableState<Any?>, 5.toByte()) }

                OnlineSttField(
                    label = "Model",
                    value = data2,
                    onValueChange = lambda2 as (String) -> Unit,
                    placeholder = "e.g. qwen2.5:7b, llama3.1",
                )
            }
            5 -> {
                val scope = p1 as RowScope
                val data3 = state.value as Boolean

                // Branches 5, 8 and 9 draw the same toggle label. A true state shows "Hide" and
                // false shows "Show".
                Text(if (data3) "Hide" else "Show", color = Palette.AccentText)
            }
            6 -> {
                val scope = p1 as LazyItemScope
                val data4 = state.value as String
                // Unlike branches 2 to 4, this remember has no key, so the first updater stays
                // bound to the first state it saw.
                val lambda3 = remember { StateUpdater(state as MutableState<Any?>, 3.toByte()) }

                OnlineSttField(
                    label = "Name",
                    value = data4,
                    onValueChange = lambda3 as (String) -> Unit,
                    placeholder = "e.g. OpenRouter Whisper",
                )
            }
            7 -> {
                val scope = p1 as LazyItemScope
                val box0 = Modifier.fillMaxWidth()
                val modifier0 = box0.padding(horizontal = 2.dp, vertical = 6.dp)

                // The Text's weight(1f) takes all leftover width, which pushes the Switch to the
                // row's end even with Arrangement.Start.
                Row(modifier = modifier0, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = "Enabled",
                        modifier = Modifier.weight(1f),
                        color = Palette.PrimaryText
                    )
                    val data5 = state.value as Boolean
                    val lambda4 = remember { StateUpdater(state as MutableState<Any?>, 8.toByte()) }

                    // The Switch shows the value read on this composition. A toggle reaches the
                    // state only through the remembered updater.
                    Switch(checked = data5, onCheckedChange = lambda4 as (Boolean) -> Unit)
                }
            }
            8 -> {
                val scope = p1 as RowScope
                val data6 = state.value as Boolean

                Text(if (data6) "Hide" else "Show", color = Palette.AccentText)
            }
            9 -> {
                val scope = p1 as RowScope
                val data7 = state.value as Boolean

                Text(if (data7) "Hide" else "Show", color = Palette.AccentText)
            }
            10 -> {
                val scope = p1 as LazyItemScope
                // For index 10 the state must hold a CodecCapabilities.
                val data8 = state.value as CodecCapabilities

                // The focusable modifier lets the encoder support section take input focus.
                CodecSupport.EncoderSupportSection(data8, Modifier.focusable())
            }
            else -> {
                // Search field decoration: placeholder while the query is empty, then the field itself
                @Suppress("UNCHECKED_CAST")
                val innerTextField = p1 as @Composable () -> Unit
                // The state holds the current query text, and it decides only whether the
                // placeholder appears.
                val data9 = state.value as String

                Box(contentAlignment = Alignment.TopStart) {
                    // For an empty query, the placeholder is drawn first and innerTextField on top
                    // of it, both at the top start. Once a character is typed, the next
                    // composition drops the placeholder.
                    if (data9.isEmpty()) {
                        Text(
                            text = "Search VOD...",
                            color = Color.Gray,
                            fontSize = 18.sp
                        )
                    }
                    innerTextField()
                }
            }
        }
        return Unit
    }
}

// Runs a composable body with the composer and change flags handed to the enclosing lambda.
@Suppress("UNCHECKED_CAST")
private fun <S> S.composeWith(composer: Composer, changed: Int, content: @Composable S.() -> Unit) {
    // The receiver, composer and change flags given to invoke pass through unchanged, so content
    // composes within the caller's composition.
    composableAs<(S, Composer, Int) -> Unit>(content).invoke(this, composer, changed)
}
