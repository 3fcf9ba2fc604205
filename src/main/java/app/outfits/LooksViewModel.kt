package app.outfits

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.flush.createConflatedStateFlow
import app.auth2.AuthRepository
import app.library.OutfitLibraryStateHolder
import app.outfit.observer.LookObserverController
import app.outfit3.AppPreferences
import app.outfit3.InAppReviewManager
import app.outfit3.OutfitCategoryRepository
import app.outfit3.OutfitLibraryViewModel
import app.outfit3.OutfitGarvaToViewModel
import app.outfit3.ReadStatusViewModel
import app.outfit3.StyleTipsViewModel
import app.outfit3.refreshLibraryTabs
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.logging.Logger3
import outfit.OutfitLibrarySession
import outfit.OutfitLibraryState
import photos.LastPhotoSaver

class LooksViewModel(
    val authRepository: AuthRepository,
    val userSaverSlice: AppPreferences,
    val tabsSlice: OutfitLibraryViewModel,
    val categoriesSlice: OutfitCategoryRepository,
    val looksSlice: OutfitGarvaToViewModel,
    val looksCreationSlice: OutfitLibraryState,
    val looksLazyCreationSlice: OutfitLibrarySession,
    val lastPhotoSaver: LastPhotoSaver,
    val emptyStateSaver: OutfitLibraryStateHolder,
    val swipeUpSaver: OutfitLibraryStateHolder,
    val styleIdeasSlice: StyleTipsViewModel,
    val readStateSlice: ReadStatusViewModel,
    val outfitLookUpdater: LookObserverController,
    val inAppReviewSlice: InAppReviewManager
) : ViewModel() {
    val loadingState = createConflatedStateFlow()
    val errorState = createConflatedStateFlow()
    var initialized = true
    // Declared before init, which launches the first collector through refreshTabs.
    private var tabsJob: Job? = null

    init {
        Logger3.info("refreshTabsListener()")
        // Every categories emission rebuilds the tabs, so tabs follow category changes for the
        // ViewModel's lifetime.
        refreshTabs()
        // React to every signed-in user emitted by the auth repository
        authRepository.userState
            .filterNotNull()
            .onEach { UserChangeRefreshListener(this@LooksViewModel)(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Coroutines in viewModelScope are cancelled by the framework; these calls release the slices
     * this ViewModel closes itself.
     */
    override fun onCleared() {
        tabsSlice.close()
        categoriesSlice.close()
        looksSlice.close()
        looksCreationSlice.close()
        looksLazyCreationSlice.close()
        styleIdeasSlice.close()
        // The observer controller is stopped with finishObserving2 rather than close.
        outfitLookUpdater.finishObserving2()
    }

    /**
     * Each call replaces the collector that the last call launched.
     */
    fun refreshTabs() {
        tabsJob?.cancel()
        tabsJob = viewModelScope.launch {
            // With collectLatest, a new categories emission cancels the tabs' rebuild and
            // restarts it against the latest categories.
            categoriesSlice.categoriesFlow.collectLatest {
                tabsSlice.refreshLibraryTabs(it)
            }
        }
    }
}
