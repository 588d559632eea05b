package app.core

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * One category of the settings master-detail screen: its sidebar row ([title], [icon]) and what
 * the detail pane shows for it, top to bottom: a warning banner ([subtitle]), the account card
 * ([nameEmail]), the system information card ([systemTitle], [systemInfo]), the titled info
 * sections ([heading], [infoSections]; [subheading], [sections]), the disclaimer paragraphs
 * ([cards]) and the tappable [items].
 */
data class SettingsCategory(
    val title: String,
    val icon: ImageVector,
    val items: List<SettingsItem> = emptyList(),
    val nameEmail: NameEmail? = null,
    val systemTitle: String? = null,
    val systemInfo: List<SettingsInfoRow>? = null,
    val heading: String? = null,
    val infoSections: List<SettingsInfoSection>? = null,
    val subheading: String? = null,
    val sections: List<SettingsInfoSection>? = null,
    val cards: List<DisclaimerParagraph>? = null,
    val subtitle: String? = null,
)
