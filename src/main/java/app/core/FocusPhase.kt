package app.core

/**
 * Which field of FocusRetryEffect's screen gets the retried focus: the start field or the
 * duration field.
 */
enum class FocusPhase {
    START,
    DURATION,
}
