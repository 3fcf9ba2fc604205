package eg

import app.theme2.AppIcons
import app.theme2.ColorTokens
import app.theme2.GradientPalette
import app.theme2.TypographyScale

/**
 * Default values of the theme's composition locals, one id each: 8 the colours, 9 the gradients,
 * 10 the icons and 11 the typography. AppTheme provides the same objects unless it is given others.
 */
class p_2(@JvmField val id: Int) : Function0<Any> {
    override fun invoke(): Any = when (id) {
        8 -> ColorTokens.instance
        9 -> GradientPalette.instance
        10 -> AppIcons()
        11 -> TypographyScale()
        else -> throw IllegalArgumentException("No theme default with id $id")
    }
}
