package app.flow

import android.content.Context
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import app.auth.state.CloudHandler
import kotlinx.coroutines.CoroutineScope

class ErrorMessageShower(
  private val step: CloudHandler,
  private val state: ScaffoldState,
  private val context: Context,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // Only an InputError with a non-null email message shows a snackbar; any other step shows nothing.
    if (step is CloudHandler.InputError) {
      (step as CloudHandler.InputError).emailError?.let {
        // Title and optional detail are joined with "|" and split again by the snackbar content
        val input = listOfNotNull(
          context.getString(it),
          (step as CloudHandler.InputError).nameError?.let { detail ->
            context.getString(detail.toInt())
          },
        )
        // Suspends until the snackbar is dismissed.
        state.snackbarHostState.showSnackbar(
          input.joinToString("|"),
          null,
          SnackbarDuration.Short,
        )
      }
    }
  }
}
