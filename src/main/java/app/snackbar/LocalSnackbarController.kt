package app.snackbar

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.staticCompositionLocalOf

/** Shows a screen's messages as snackbars on [hostState], one at a time. */
class SnackbarController(val hostState: SnackbarHostState = SnackbarHostState()) {
    /** Shows the error's message (its class name when it has none) until it times out or is dismissed. */
    suspend fun show(error: Throwable) {
        hostState.showSnackbar(error.message ?: error.javaClass.simpleName, null, SnackbarDuration.Short)
    }

    /** Dismisses the snackbar shown now, if any. */
    fun dismiss() {
        hostState.currentSnackbarData?.dismiss()
    }
}

/** The snackbar controller of the screen being composed; each composition tree gets its own by default. */
val LocalSnackbarController = staticCompositionLocalOf { SnackbarController() }
