/*
 * Hands out the kit's primary and secondary button colours to code that holds only a Composer:
 * each method wraps a composable style getter in a lambda and runs it in the given composer.
 */
package app.buttons

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.common.primaryButtonStyle
import app.ui.common.secondaryButtonStyle

/**
 * The kit's button colours from an explicit composer (app.ui.dialog.DialogButtons): the primary
 * and secondary colours of app.ui.common.
 */
object StyledButtonDefaults {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun primaryColors(composer: Composer): ButtonColors {
        val content: @Composable () -> ButtonColors = { primaryButtonStyle() }
        // The composable lambda is cast to a plain function that takes a Composer and an Int, so
        // the caller's composer runs it.
        return (content as (Composer, Int) -> ButtonColors)(composer, 1)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun secondaryColors(composer: Composer): ButtonColors {
        val content: @Composable () -> ButtonColors = { secondaryButtonStyle() }
        // This works the same way as primaryColors, reading the secondary style.
        return (content as (Composer, Int) -> ButtonColors)(composer, 1)
    }
}
