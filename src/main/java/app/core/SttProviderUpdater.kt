/*
 * Packs the edited form values of one online speech-to-text provider into a copy of the original
 * provider and passes that copy to the update callback when invoked. Text fields are trimmed
 * first, so surrounding whitespace never reaches the stored provider, and fields not set in the
 * copy keep the original's values.
 */
package app.core

import androidx.compose.runtime.MutableState
import cv.tvplus.player.stt.online.OnlineSttProvider
import cv.tvplus.player.stt.online.OnlineSttType

internal class SttProviderUpdater(
    private val onUpdate: Function1<OnlineSttProvider, Any?>,
    private val provider: OnlineSttProvider,
    private val nameState: MutableState<String>,
    private val typeState: MutableState<OnlineSttType>,
    private val hostState: MutableState<String>,
    private val endpointState: MutableState<String>,
    private val keyState: MutableState<String>,
    private val modelState: MutableState<String>,
    private val enabledState: MutableState<Boolean>
) : Function0<Any?> {
    override fun invoke() {
        onUpdate.invoke(
            provider.copy(
                name = nameState.value.trim(),
                type = typeState.value,
                endpoint = endpointState.value.trim(),
                apiKey = keyState.value.trim(),
                model = modelState.value.trim(),
                enabled = enabledState.value
            )
        )
    }
}
