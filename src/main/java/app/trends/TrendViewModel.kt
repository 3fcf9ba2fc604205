package app.trends

import androidx.lifecycle.ViewModel
import app.config2.ConfigRepository
import content.ContentModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The trend-info screen's view model (DI 22): the try-on of the client configuration that the
 * screen names by its id, shown as its title and its detailed info. Both are null until it is
 * loaded (LoadTrend).
 */
class TrendViewModel(
    val configRepository: ConfigRepository,
) : ViewModel() {
    internal val mutableTitle = MutableStateFlow<String?>(null)
    val titleFlow: StateFlow<String?> = mutableTitle

    internal val mutableContent = MutableStateFlow<ContentModel?>(null)
    val contentFlow: StateFlow<ContentModel?> = mutableContent
}
