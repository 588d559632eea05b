package app.core

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

// Java can't call the mangled SemanticsPropertiesKt.setRole-kuIjeqM: the body of material3
// NavigationDrawerItem's `semantics { role = Role.Tab }` (MappingFunction kind 15).
fun setTabRole(receiver: SemanticsPropertyReceiver) {
    receiver.role = Role.Tab
}
