/*
 * Sets the SettingsStore download flag to true, then hands target to setOnlineSttActive.
 */
package app.core

internal class ConnectionProbeLambda(
    private val probe: SettingsStore,
    private val target: String
) {
    suspend fun invoke() {
        probe.setSttDownload(true)
        probe.setOnlineSttActive(target)
    }
}
