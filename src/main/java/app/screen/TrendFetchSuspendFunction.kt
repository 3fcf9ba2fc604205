package app.screen

import Ff.H_2
import androidx.lifecycle.b0_2
import app.trend.TrendFetchTask
import app.trends.TrendViewModel

/**
 * This does not suspend despite its name. It returns as soon as the task is handed to the scope.
 */
fun TrendFetchSuspendFunction(
    viewModel: TrendViewModel,
    trendId: String,
) {
    // starts TrendFetchTask in the view model's coroutine scope
    H_2.A(b0_2.j(viewModel), null, null, TrendFetchTask(viewModel, trendId, null), 3)
}
