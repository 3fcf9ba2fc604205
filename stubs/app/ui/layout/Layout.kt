// Made-up names of androidx.compose.foundation.layout: the ColumnScope of a dialog's content and Spacer.
package app.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

typealias AlertDialogScope = androidx.compose.foundation.layout.ColumnScope

object SpacerComposables {
    /** Spacer(modifier). */
    fun spacer(composer: Composer, modifier: Modifier?) = layout.SpacerComposables.spacer(composer, modifier)
}
