package app.core

/**
 * Watches for the playback session token of a car session; PlaybackStateCollector's kind-3
 * constructor takes it together with the session whose token it registers.
 */
interface SessionTokenWatcher
