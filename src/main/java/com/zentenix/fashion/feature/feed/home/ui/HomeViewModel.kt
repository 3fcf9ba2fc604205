/*
 * Mirrors the library's pending outfit updates into pendingState for the home screen. Collection
 * runs from construction for as long as viewModelScope lives. configRepository is exposed only
 * through its ConfigRepository interface.
 */
package com.zentenix.fashion.feature.feed.home.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config2.ConfigRepository
import config.ConfigRepositoryImpl
import cs.k_2
import kotlinx.coroutines.launch
import app.library.OutfitLibraryInteractor

class HomeViewModel(
    configRepository: ConfigRepositoryImpl,
    val outfitLibraryInteractor: OutfitLibraryInteractor,
) : ViewModel() {
    val configRepository: ConfigRepository = configRepository

    val pendingState = k_2.u()

    init {
        viewModelScope.launch {
            outfitLibraryInteractor.getPendingOutfitUpdates().collect {
                pendingState.value = it
            }
        }
    }
}
