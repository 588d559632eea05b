package app.core

/**
 * Which action the Multiview screen picker was opened for; null in the menu state means the
 * top-level action list is shown.
 */
enum class PickerTarget {
    CHANGE,
    REMOVE,
    ENLARGE,
    SETTINGS
}
