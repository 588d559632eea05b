package app.core

// The rows of the settings content list: a section header, or one settings card.

/** A section title row of the settings list. */
data class SettingsHeaderRow(val title: String)

/** A settings card row of the settings list; only these rows take focus. */
data class SettingsItemRow(val item: SettingsItem)
