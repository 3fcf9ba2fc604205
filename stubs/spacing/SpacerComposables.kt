// Made-up name of androidx.compose.foundation.layout's Spacer, called with an explicit Composer.
package spacing

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object SpacerComposables {
    /** Spacer(modifier). */
    @Suppress("FunctionName")
    fun Spacer(composer: Composer, modifier: Modifier?) = layout.SpacerComposables.spacer(composer, modifier)
}
