package app.ui.controls

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import app.sources.ButtonStyle
import app.ui.common.runKit

/** The kit's styled button (app.ui.common.StyledLoadingButton) from an explicit composer. */
object StyledButtons {
    /**
     * [defaults] marks the parameters left at their defaults (bit n for parameter n: 1 shape,
     * 2 enabled, 5 icon, 6 its description, 7 icon tint, 8 text colour, 9 text style, 11 isLoading).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun StyledLoadingButton(
        modifier: Modifier?, shape: Shape?, enabled: Boolean, colors: ButtonColors, style: ButtonStyle,
        icon: Int?, iconDescription: String?, iconTint: Long, textColor: Long, textStyle: TextStyle?,
        text: String, isLoading: Boolean, onClick: Function0<*>?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val content: @Composable () -> Unit = {
            app.ui.common.StyledLoadingButton(
                modifier ?: Modifier,
                if (given(1)) shape else null,
                if (given(2)) enabled else true,
                colors,
                style,
                if (given(5)) icon else null,
                if (given(6)) iconDescription else null,
                if (given(7)) iconTint else 0L,
                if (given(8)) textColor else 0L,
                if (given(9)) textStyle else null,
                text,
                if (given(11)) isLoading else false,
            ) { onClick?.invoke() }
        }
        runKit(composer, content)
    }
}
