/*
 * Backs the share bottom sheet. Both actions record an analytics event and pass the images to the
 * save manager, which returns a flow. Sharing acts on every emission of that flow, while saving
 * waits only for the first one. onCleared closes the helper and the save manager when the
 * ViewModel goes away.
 */
package com.zentenix.fashion.common.uikit.compose.organisms.botttomsheet.share

import analytics.Analytic
import analytics.SaveImagesEvent
import analytics.ShareImagesEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bottomsheet.CloseSheetCallback
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import sharingimpl.SaveManagerImpl
import sharing.ShareHelper
import sharingimpl.ShareManagerImpl

class ShareBottomSheetViewModel(
    private val analytic: Analytic,
    private val saveManager: SaveManagerImpl,
    private val shareManager: ShareManagerImpl,
) : ViewModel() {

    /**
     * The helper is lazy, so it is built on the first share; onCleared also reads it, which builds
     * one just to close it if no share happened.
     */
    private val shareHelper by lazy {
        ShareHelper(
            lifecycleScope = viewModelScope,
            shareManager = shareManager,
        )
    }

    private var shareStarted = false

    fun shareImages(
        images: List<ByteArray>,
        closeSheet: CloseSheetCallback,
        deleteAfterShare: Boolean,
    ) {
        analytic.track(ShareImagesEvent)
        shareStarted = true
        val shareTargetsUseCases =
            saveManager.save(
                images = images,
                useCache = deleteAfterShare,
            )

        // Each emission closes the sheet before it shares its targets. The empty catch absorbs
        // errors from the save flow, so a failed save ends the collection without crashing.
        shareTargetsUseCases
            .onEach { sharesTargets ->
                closeSheet.invoke()
                shareHelper.share(sharesTargets)
            }
            .catch { }
            .launchIn(viewModelScope)
    }

    fun saveImages(
        images: List<ByteArray>,
        deleteAfterShare: Boolean,
    ) {
        analytic.track(SaveImagesEvent)
        // first() takes one emission and then cancels the flow, and the result is discarded; the
        // job ends with viewModelScope if the ViewModel is cleared first.
        viewModelScope.launch {
            saveManager.save(
                images = images,
                useCache = deleteAfterShare,
            ).first()
        }
    }

    override fun onCleared() {
        shareHelper.close()
        saveManager.close()
    }
}
