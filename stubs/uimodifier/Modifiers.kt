// Made-up names of androidx.compose.ui.Modifier and of the empty Modifier (Modifier.Companion).
package uimodifier

typealias UiModifier = androidx.compose.ui.Modifier

/** The empty Modifier. */
val BaseModifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
