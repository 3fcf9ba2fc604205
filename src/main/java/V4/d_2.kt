package V4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The dismiss effect of the kit's self-dismissing toast (ComposeHelpersKt.AutoDismissToast, written
 * from that caller, which launches it as the toast's LaunchedEffect): after [durationMillis] it runs
 * [onDismiss]; leaving the composition first cancels it. [continuation] is the decompiled
 * constructor's, always null.
 */
class d_2(
    private val durationMillis: Long,
    private val onDismiss: () -> Unit,
    @Suppress("unused") private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(durationMillis)
        onDismiss()
    }
}
