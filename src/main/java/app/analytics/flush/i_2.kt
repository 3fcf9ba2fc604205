package app.analytics.flush

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zentenix.fashion.R
import app.ui.common.runKit

/**
 * The app's error view with a retry (an R8-merged class of the app's composables, declared in no
 * file; written from its caller, ComposeHelpersKt.ErrorScreenContent, the profile's failed load).
 */
object i_2 {
    /**
     * Within [modifier], the [message] (under a [title] where one is given) and a button, its label
     * [actionLabel] or Try again, that runs [onRetry]. [defaults] marks the parameters left at their
     * defaults (bit 2 the title, bit 3 the label).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun j(
        modifier: Modifier?, message: String, title: String?, actionLabel: String?, onRetry: () -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            Column(
                modifier ?: Modifier,
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                if (defaults and 4 == 0 && title != null) Text(title, textAlign = TextAlign.Center)
                Text(message, textAlign = TextAlign.Center)
                TextButton(onClick = onRetry) {
                    Text(if (defaults and 8 == 0 && actionLabel != null) actionLabel else stringResource(R.string.retry))
                }
            }
        }
        runKit(composer, content)
    }
}
