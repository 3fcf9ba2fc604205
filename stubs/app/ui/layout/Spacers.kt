// Made-up name of androidx.compose.foundation.layout's Spacer, called with an explicit Composer.
package app.ui.layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import o0.composeIn

/** Spacer(modifier) */
fun addSpacer(composer: Composer, modifier: Modifier) {
    composeIn(composer) { Spacer(modifier) }
}
