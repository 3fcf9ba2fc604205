package results

import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * An activity-result request that a suspend block can await, written from its caller
 * (app/result/StoreResultContinuation.kt's completionStatusBlock, which no file declared): the
 * [launcher] that starts the request, and [resultFlow], where its result callback puts the
 * result (null while none has arrived).
 */
class ResultRequest(
    val launcher: ActivityResultLauncher<Any?>,
    val resultFlow: MutableStateFlow<Any?> = MutableStateFlow(null),
)
