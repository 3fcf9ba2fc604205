// Made-up names of androidx.compose.foundation.layout: the ColumnScope of a dialog's content, its align called with the modifier first, and Spacer.
package app.layout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias AlertDialogScope = ColumnScope

/** align(alignment) of [modifier] in this Column. */
fun ColumnScope.align(modifier: Modifier?, alignment: Alignment.Horizontal): Modifier = (modifier ?: Modifier).align(alignment)

object Spacers {
    /** Spacer(modifier). */
    fun spacer(composer: Composer, modifier: Modifier?) = layout.SpacerComposables.spacer(composer, modifier)
}

/** Remembers the node's composite key hash and sets it on the node (the caller checks that it changed). */
fun <T> applyCompositeKeyHash(hash: Int, composer: Composer, key: Int, setter: T.(Int) -> Unit) {
    composer.updateRememberedValue(hash)
    composer.apply(key, setter)
}
