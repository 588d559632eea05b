package app.core

/** An event sent to the UI through an [EventDispatcher]. */
interface UiEvent
