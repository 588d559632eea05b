package app.core

/**
 * Message shown to the user when a load throws unexpectedly (LoadItemsSuspend, LiveEventsPoller):
 * the given user-facing text, not the exception's own message.
 */
fun userErrorMessage(fallback: String, error: Throwable): String = fallback
