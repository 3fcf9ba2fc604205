// Made-up name of androidx.compose.ui.res's stringResource, called with an explicit Composer.
package app.resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import o0.composeValue

object Strings {
    /** The string resource [id] of the current configuration. */
    fun stringResource(id: Int, composer: Composer): String = composeValue(composer) { stringResource(id) }
}
