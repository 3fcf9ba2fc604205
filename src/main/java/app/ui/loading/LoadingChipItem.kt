package app.ui.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalAppColors
import theme.AppColorPalette

/**
 * One placeholder chip of a chip row that is still loading (the row's items with the
 * LOADING_CHIPS keys): an empty chip in the theme's card colour, as the other placeholders draw.
 */
class LoadingChipItem private constructor() : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (chip as (Composer, Int) -> Unit)(composer, 0)
    }

    companion object {
        @JvmField
        val INSTANCE = LoadingChipItem()

        private val chip: @Composable () -> Unit = {
            Box(
                Modifier
                    .size(width = 96.dp, height = 36.dp)
                    .background((LocalAppColors.current as AppColorPalette).card, RoundedCornerShape(50)),
            )
        }
    }
}
