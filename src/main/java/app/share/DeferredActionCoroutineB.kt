/*
 * Coroutine body that calls onAction before hiding the sheet, so the callback does not wait for
 * the hide animation.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.share

import androidx.compose.material3.SheetState as SuspendAction
import kotlinx.coroutines.CoroutineScope

class DeferredActionCoroutineB(
    private val flow: SuspendAction,
    private val onAction: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onAction()

        flow.hide()
    }
}
