package app.core

/**
 * The "hardware" of a [LoginRequest]: CPU, total and available RAM and free storage, in bytes.
 */
data class HardwareStatus(
    val cpu: LoginCpu,
    val totalRam: Long,
    val availableRam: Long,
    val freeStorage: Long
)
