package errorui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zentenix.fashion.R

/**
 * The trend-info screen's copyright page (the page that its "copyright visibility state" shows),
 * called in compiled form with an explicit composer. What the page says is not in the code: it is
 * written in its plainest form, its title, Back (and the system back) to the details, and Close,
 * which leaves the screen.
 */
object ErrorComposables {
    fun ErrorContent(modifier: Modifier?, onClose: Function0<*>?, onBack: Function0<*>?, composer: Composer, changed: Int) {
        (@Composable { CopyrightPage(modifier ?: Modifier, onClose, onBack) } as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun CopyrightPage(modifier: Modifier, onClose: Function0<*>?, onBack: Function0<*>?) {
        BackHandler { onBack?.invoke() }
        Column(modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            TextButton(onClick = { onBack?.invoke() }) { Text(stringResource(R.string.back)) }
            Text(stringResource(R.string.trend_copyright))
            TextButton(onClick = { onClose?.invoke() }) { Text(stringResource(R.string.trend_close)) }
        }
    }
}
