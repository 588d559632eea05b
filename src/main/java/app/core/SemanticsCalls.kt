package app.core

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

// Java-callable form of the material3 SegmentedButton semantics block (its role setter is a mangled
// Kotlin name that Java can't write): `semantics { role = Role.RadioButton }`.
fun setRadioButtonRole(receiver: SemanticsPropertyReceiver) {
    receiver.role = Role.RadioButton
}
