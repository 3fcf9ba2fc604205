/*
 * Shows a rounded banner box with one centered line of text from a string resource, followed by
 * 24dp of vertical space, as the content of an animated visibility block. The object is called
 * with the visibility scope, a composer and a change mask. It casts a composable lambda to a plain
 * two-argument function and runs it on the given composer. The scope argument is never read.
 */
package app.animation5

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.functions3.TripleArgAction
import app.theme2.LocalBannerColors
import app.theme2.LocalColorTokens
import app.theme2.LocalTextStyleTokens

object AnimatedVisibilityContent : TripleArgAction<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        (@Composable {
        Column {
            Box(
                modifier = Modifier
                    .background(LocalBannerColors.current.bannerBackground, RoundedCornerShape(16.dp))
                    .padding(horizontal = 12.dp, vertical = 8.dp)
            ) {
                // The text colour and style come from theme composition locals, so the banner
                // follows whatever tokens the surrounding theme provides.
                Text(
                    stringResource(2131820715),
                    Modifier,
                    style = LocalTextStyleTokens.current.textStyle,
                    color = LocalColorTokens.current.colorSlate,
                    textAlign = TextAlign.Center
                )
            }
            // The spacer adds 24dp below the banner inside the column, separating it from the
            // content that follows.
            Spacer(modifier = Modifier.height(24.dp))
        }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
