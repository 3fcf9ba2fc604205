// Made-up names of androidx.compose.ui: Modifier, its empty companion, and the horizontal Alignment of a column's children.
package app.ui.common

typealias Modifier2 = androidx.compose.ui.Modifier
typealias Alignment = androidx.compose.ui.Alignment.Horizontal

/** The empty Modifier (Modifier.Companion). */
object ModifierCompanion {
    @JvmField
    val DEFAULT: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
