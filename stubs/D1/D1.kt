// Compose font names under their obfuscated names, handing on to androidx.compose.ui.text.font.
package D1

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.ResourceFont

typealias D_2 = ResourceFont

/** Font(resId, weight, style, loadingStrategy, variationSettings): a font from an Android resource. */
fun D_2(resId: Int, weight: FontWeight, style: Int, variationSettings: FontVariation.Settings, loadingStrategy: Int): ResourceFont {
    val strategy = when (loadingStrategy) {
        FontLoadingStrategy.Async.value -> FontLoadingStrategy.Async
        FontLoadingStrategy.OptionalLocal.value -> FontLoadingStrategy.OptionalLocal
        else -> FontLoadingStrategy.Blocking
    }
    return Font(resId, weight, FontStyle(style), strategy, variationSettings) as ResourceFont
}

/** Font(resId, weight, style) with the library's defaults for the rest: the form that Java callers reach. */
fun font(resId: Int, weight: FontWeight, style: Int): Font = Font(resId, weight, FontStyle(style))

/** FontVariation.Settings with no settings. */
fun w_2(): FontVariation.Settings = FontVariation.Settings()
