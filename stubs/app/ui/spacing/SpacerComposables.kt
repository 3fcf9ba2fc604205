// Made-up name of androidx.compose.foundation.layout's Spacer, called with an explicit Composer.
package app.ui.spacing

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object SpacerComposables {
    /** Spacer(modifier). */
    fun spacer(composer: Composer, modifier: Modifier?) = layout.SpacerComposables.spacer(composer, modifier)
}
