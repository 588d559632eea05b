package app.core

import android.content.ComponentCallbacks
import android.content.res.Configuration
import androidx.compose.runtime.MutableState

/**
 * Component callbacks that keep [isLandscape] in step with the orientation of each new
 * configuration. Registered on the application context and unregistered by EffectDisposer kind 9.
 */
class ConfigurationCallbacks(private val isLandscape: MutableState<Boolean>) : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) {
        isLandscape.value = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    @Deprecated("Deprecated in Java")
    override fun onLowMemory() {
    }
}
