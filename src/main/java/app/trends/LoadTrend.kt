package app.trends

import app.logging.Logger3
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads one try-on of the client configuration into the trend view model: its detailed info's
 * title and the detailed info itself. An id the configuration does not hold leaves both as they
 * were; a failed load is logged and leaves them too.
 */
class LoadTrend(
    val viewModel: TrendViewModel,
    val trendId: String,
    val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val trend = viewModel.configRepository.getTryOns(false).firstOrNull { it.id == trendId } ?: return
            viewModel.mutableTitle.value = trend.detailedInfo?.title
            viewModel.mutableContent.value = trend.detailedInfo
        } catch (e: Exception) {
            Logger3.error(e)
        }
    }
}
