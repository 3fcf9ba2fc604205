package states

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.error.ErrorUiState
import app.error.SuccessUiState
import app.loading.LoadingIndicator
import com.zentenix.fashion.R

/**
 * A screen's UI state shown as it stands: a success shows [content] with its data, an error its
 * message and a retry button ([onRetry]), anything else (not loaded yet, loading) a spinner.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T> UiStateContent(state: Any?, content: @Composable (T) -> Unit, onRetry: () -> Unit) {
    when (state) {
        is SuccessUiState -> content(state.data as T)
        is ErrorUiState -> Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(state.messageStr ?: stringResource(state.message ?: R.string.error))
            Button(onClick = onRetry) { Text(stringResource(R.string.retry)) }
        }
        else -> LoadingIndicator(Modifier.fillMaxSize())
    }
}
