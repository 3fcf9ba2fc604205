// Made-up name of kotlinx-coroutines-play-services' Task.await: suspends until the task completes and gives its result (cancelling the token source, when one is given, cancels the task).
package taskawait

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await

object TaskAwait {
    suspend fun <T> await(task: Task<T>, cancellationTokenSource: CancellationTokenSource?): T =
        if (cancellationTokenSource != null) task.await(cancellationTokenSource) else task.await()
}
