package app.core

/** The channel an [EventDispatcher] sends a [UiEvent] to. */
interface EventChannel
