package app.share

import app.flow2.SuspendAction
import kotlinx.coroutines.CoroutineScope

class DeferredActionCoroutine(
    private val flow: SuspendAction,
    private val onAction: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // onAction runs first, before flow.run(), on every invocation.
        onAction()

        flow.run()
    }
}
