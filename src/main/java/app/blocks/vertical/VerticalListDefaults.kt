package app.blocks.vertical

import androidx.compose.ui.Modifier

/** The vertical list block's defaults in a try-on tab's grid (GridContentLambda): its items take the plain modifier. */
object VerticalListDefaults {
    @JvmField
    val listModifier: Modifier = Modifier
}
