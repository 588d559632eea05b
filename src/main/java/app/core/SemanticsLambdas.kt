package app.core

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString

// Semantics blocks of library composables that Java code calls by their compiled lambda; Role and
// LiveRegionMode are value classes, so these are written in Kotlin (bodies as in the library
// bytecode: foundation Image / material3 Icon, DatePicker Day/Year, DatePickerHeadline, foundation
// TooltipPopup).

/** contentDescription, then Role.Image. */
fun imageSemantics(description: String, receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = description
    receiver.role = Role.Image
}

/** The text as the node's text, then Role.Button. */
fun buttonTextSemantics(text: String, receiver: SemanticsPropertyReceiver) {
    receiver.text = AnnotatedString(text)
    receiver.role = Role.Button
}

/** A polite live region, then contentDescription. */
fun politeDescriptionSemantics(description: String, receiver: SemanticsPropertyReceiver) {
    receiver.liveRegion = LiveRegionMode.Polite
    receiver.contentDescription = description
}

/** An assertive live region, then paneTitle. */
fun assertivePaneSemantics(title: String, receiver: SemanticsPropertyReceiver) {
    receiver.liveRegion = LiveRegionMode.Assertive
    receiver.paneTitle = title
}
