/*
 * Builds the outfit library screen state from tab, category and look slices, and on creation
 * starts restoring and saving user data. The slices are closed in onCleared, and work launched in
 * viewModelScope is cancelled when the ViewModel is cleared.
 */
package com.zentenix.fashion.feature.calendar.impl.ui.library

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.AuthRepository
import flows.createStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import lookupdater.OutfitLookUpdaterImpl
import lookupdates.OutfitLookUpdater
import savers.CurrentUserSaver
import savers.EmptyStateSaver
import photos.LastPhotoSaver
import slices.CategoriesSlice
import slices.LooksSlice
import slices.TabsSlice
import slicesimpl.CategoriesSliceImpl
import slicesimpl.LooksSliceImpl
import slicesimpl.TabsSliceImpl

class OutfitLibraryViewModel(
    authRepository: AuthRepository,
    tabsSlice: TabsSliceImpl,
    categoriesSlice: CategoriesSliceImpl,
    looksSlice: LooksSliceImpl,
    private val lastPhotoSaver: LastPhotoSaver,
    private val emptyStateSaver: EmptyStateSaver,
    private val currentUserSaver: CurrentUserSaver,

    outfitLookUpdater: OutfitLookUpdaterImpl,
) : ViewModel() {

    private val tabsSlice: TabsSlice = tabsSlice
    private val categoriesSlice: CategoriesSlice = categoriesSlice
    private val looksSlice: LooksSlice = looksSlice

    /**
     * Public so a lifecycle observer can cast it back to OutfitLookUpdaterImpl and cancel its
     * observing scope.
     */
    val outfitLookUpdater: OutfitLookUpdater = outfitLookUpdater

    private val selectedTab =
        createStateFlow()

    private val selectedLook =
        createStateFlow()

    init {
        viewModelScope.launch {
            lastPhotoSaver.restore()
        }
        // Every currentUser emission is saved for as long as viewModelScope is active.
        authRepository.currentUser
            .onEach { currentUserSaver.save(it) }
            .launchIn(viewModelScope)

        // This runs in the saver's own scope, so clearing this ViewModel does not cancel the load.
        emptyStateSaver.scope.launch {
            emptyStateSaver.load()
        }
    }

    override fun onCleared() {
        tabsSlice.close()
        categoriesSlice.close()
        looksSlice.close()
    }
}
