// Made-up name of the empty androidx.compose.ui.Modifier (Modifier.Companion).
package app.ui

object BaseModifier {
    @JvmField
    val INSTANCE: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
