package app.core

/** Failure of an activity start: a code, a message and an optional cause. */
class ActivityStartError(
    @JvmField val code: Int,
    @JvmField val message: String,
    @JvmField val cause: Throwable?,
)
