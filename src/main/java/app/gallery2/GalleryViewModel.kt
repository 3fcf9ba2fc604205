/*
 * Holds the gallery screen's state and the collaborators that this package's lambda and collector
 * classes reach through it. Mutable flows stay public so those classes can write to them, and
 * read-only views sit beside them.
 */
package app.gallery2

import app.data.ShareManager
import analytics.AnalyticsTracker
import app.factory.GalleryInteractor
import app.flow2.FakeSubscriptionManager
import app.files.ImageLoader
import app.image.model.ImageGallery
import app.image.model.NetworkImage
import app.loading.BillingParams
import app.state.EmptyState
import imagestate.ShareState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GalleryViewModel constructor(
    val galleryInteractor: GalleryInteractor,
    val shareManager: ShareManager,
    val analytic: AnalyticsTracker,
    val subscribedUserChecker: FakeSubscriptionManager,
) : ViewModel() {
    @JvmField var isLoading: kotlin.Boolean = false
    /**
     * ExportSelectedLambda sets this to its latest loader; the next export and onCleared cancel
     * it.
     */
    var refreshJob: ImageLoader? = null
    val eventChannel = BillingParams(5, false)
    val commandChannel = BillingParams(5, false)
    val pagedItemsFlow = MutableStateFlow(PagingData.empty<ImageGallery>())
    val sharedStateFlow = MutableStateFlow<EmptyState>(ShareState.IdleState)
    val items: StateFlow<PagingData<ImageGallery>> = pagedItemsFlow
    /**
     * RefreshLambda sends through eventChannel, which is exposed here as commands; ResetLambda
     * sends through commandChannel, which is exposed as events.
     */
    val commands = eventChannel.state
    val events = commandChannel.state
    val eventSink = eventChannel.status
    val state: StateFlow<EmptyState> = sharedStateFlow

    /**
     * Runs inside viewModelScope, so a refresh still in progress is cancelled when the view model
     * is cleared.
     */
    fun reload(query: kotlin.String? = null, force: kotlin.Boolean = false) {
        viewModelScope.launch {
            RefreshLambda(this@GalleryViewModel, force, query).run()
        }
    }

    override fun onCleared() {
        refreshJob?.cancel()
        galleryInteractor.close()
    }
}
