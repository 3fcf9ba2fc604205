@file:Suppress("ClassName")

package l5

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import app.theme2.ComposeTokens
import app.theme2.LocalAppColors
import app.theme2.LocalGradientPalette
import app.theme2.LocalIcons
import app.theme2.LocalTypography

// The app's theme under its obfuscated package, joined to the readable classes of app.theme2: the
// colours (a_2, i_2; the palette letters b..j stand in LocalContextValue's companion), their local
// (b_2.a), the typography (g_2; its letters are TypographyScale's getB()..getK()) and its local
// (h_2.a), the icons (e_2) with their local and painter lookup (f_2), the gradients (c_2) and their
// local (d_2.a).

typealias a_2 = app.theme2.LocalContextValue
typealias i_2 = app.theme2.LocalContextValue
typealias g_2 = app.theme2.TypographyScale
typealias e_2 = app.theme2.AppIcons
typealias c_2 = app.theme2.GradientPalette

object b_2 {
    val a get() = LocalAppColors
}

object h_2 {
    val a get() = LocalTypography
}

object f_2 {
    val a get() = LocalIcons

    /** The icon painter of drawable [id]. */
    fun a(id: Int, composer: Composer): Painter = ComposeTokens.resolveColor(id, composer)
}

object d_2 {
    val a get() = LocalGradientPalette
}
