/*
 * Provides three shared lazy-grid items selected by variant. Variants 0 and 1 each draw an
 * AppSpacer starting from ModifierCompanion.DEFAULT, with a 16f call and a 1.0f or no-argument
 * call chained in different ways. Any other value calls a separate composable with argument 0.
 * Every branch first skips when the inputs are unchanged and the composer allows skipping. The
 * companion holds one instance per variant, so callers reuse them rather than allocating new ones.
 */
package ui.preview

import app.functions3.TripleArgAction
import androidx.compose.runtime.Composer
import app.ui.common.ModifierCompanion
import app.ui.components.CustomStyledButtons
import app.ui.lazy.LazyGridScope2

class SpacerItemContent(
    val variant: Int
) : TripleArgAction<LazyGridScope2, Composer, Int, Unit> {

    override fun invoke(item: LazyGridScope2, composer: Composer, changed: Int) {
        // The variant is matched on every invocation. For example, bottomSpacer holds variant 2,
        // which falls into the else branch.
        when (variant) {
            0 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    CustomStyledButtons.AppSpacer(
                        androidx.compose.foundation.layout.c_2.c(
                            androidx.compose.foundation.layout.a_2.h(ModifierCompanion.DEFAULT, 16f),
                            1.0f
                        ),
                        0.0f,
                        0L,
                        0L,
                        null,
                        composer,
                        6,
                        30
                    )
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    CustomStyledButtons.AppSpacer(
                        androidx.compose.foundation.layout.a_2.h(ModifierCompanion.DEFAULT, 16f)
                            .then(androidx.compose.foundation.layout.c_2.c),
                        0.0f,
                        0L,
                        0L,
                        null,
                        composer,
                        6,
                        30
                    )
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    android.support.v4.media.session.a_2.g(0, composer)
                }
            }
        }
    }

    /**
     * Each name maps to a fixed variant: smallSpacer is 0, halfSpacer is 1 and bottomSpacer is 2.
     */
    companion object {
        @JvmField
        val bottomSpacer = SpacerItemContent(2)

        @JvmField
        val halfSpacer = SpacerItemContent(1)

        @JvmField
        val smallSpacer = SpacerItemContent(0)
    }
}
