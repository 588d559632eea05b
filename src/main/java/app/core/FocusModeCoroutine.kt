package app.core

/**
 * Wraps one suspending prepare call on source, whatever the variant.
 */
internal class FocusModeCoroutine(
    val source: ModelManager,
    val variant: Byte
) {

    suspend fun invoke() {
        // Both variants run the same preparation step
        when (variant) {
            0.toByte() -> source.prepare()
            else -> source.prepare()
        }
    }
}
