package app.core

/**
 * One piece of recognized speech text, as the transcript flows emit it. StateCollector kind 0 and
 * ProbeStateCollector kind 7 store it in a state; SubtitleTextLoader reads its text (null or blank
 * text gives no input); the radio transcript composables take it as their argument.
 */
class TextEvent(@JvmField val text: String?)
