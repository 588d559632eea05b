package app.core

/**
 * What a car search covers: everything, music only or radio only. Passed by the car browse screens
 * to SearchScreen (through ClickHandler2 kind 1).
 */
enum class SearchMode { ALL, MUSIC, RADIO }
