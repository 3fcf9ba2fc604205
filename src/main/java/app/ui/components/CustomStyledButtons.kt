package app.ui.components

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import app.buttons.StyledButtonDefaults

/** The kit's button colours as ui.dialog.AlertDialogContent asks for them (app.buttons.StyledButtonDefaults'). */
object CustomStyledButtons {
    @JvmStatic
    fun primaryButtonColors(composer: Composer): ButtonColors = StyledButtonDefaults.primaryColors(composer)

    @JvmStatic
    fun secondaryButtonColors(composer: Composer): ButtonColors = StyledButtonDefaults.secondaryColors(composer)
}
