package app.core

/**
 * Result of the last stored-session check, published by [TokenSyncRepository.syncStatus].
 */
enum class SessionStatus {
    VALID,
    INVALID,
    EXPIRED,
    ERROR
}
