package detailactions

import app.screen.TrendFetchSuspendFunction
import app.trends.TrendViewModel

/**
 * The trend-info screen's load action, handed to DetailsScreen: it starts loading the trend that
 * the screen names into its view model. Kind 2 is the only kind any caller makes.
 */
class DetailsActionLambda(
    @JvmField val kind: Int,
    @JvmField val viewModel: TrendViewModel,
    @JvmField val trendId: String?,
) : Function0<Unit> {
    override fun invoke() {
        TrendFetchSuspendFunction(viewModel, trendId as String)
    }
}
