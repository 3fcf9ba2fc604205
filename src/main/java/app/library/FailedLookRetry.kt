package app.library

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.calendar.entity.LookStatus
import com.zentenix.fashion.R
import fashion.ui.model.UserLookUiModel
import outfit.OutfitLibraryState

/**
 * A look whose creation failed (its upload state ERROR_ON_STORAGE or ERROR_ON_BACKEND, the states
 * the look's error overlay marks) offers the retry (Try again): the creation slice's
 * retryCreationOutfitLooks, as the look pages hand it to the look. Any other look shows nothing.
 */
@Composable
internal fun FailedLookRetry(look: UserLookUiModel, slice: OutfitLibraryState) {
    if (look.uploadState != LookStatus.ERROR_ON_STORAGE && look.uploadState != LookStatus.ERROR_ON_BACKEND) return
    val onRetry = remember(slice) { slice::retryCreationOutfitLooks }
    TextButton(onClick = { onRetry(look) }) { Text(stringResource(R.string.retry)) }
}
