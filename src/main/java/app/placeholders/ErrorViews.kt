package app.placeholders

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.ui.common.runKit
import com.zentenix.fashion.R

// The error views of the account confirms (declared in no file; written from their callers,
// app.account.SettingsItemLambda kinds 4 and 7, which show them for a failed job's ErrorUiState
// and hand an explicit composer): the app's default error message in the error colour.

/** The delete-account confirm's error view. */
object PrimaryErrorViews {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ErrorView(changed: Int, composer: Composer) = errorMessage(composer)
}

/** The sign-out confirm's error view. */
object SecondaryErrorViews {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ErrorView(changed: Int, composer: Composer) = errorMessage(composer)
}

private fun errorMessage(composer: Composer) {
    val content: @Composable () -> Unit = {
        Text(
            stringResource(R.string.error_default),
            Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.error,
            textAlign = TextAlign.Center,
        )
    }
    runKit(composer, content)
}
