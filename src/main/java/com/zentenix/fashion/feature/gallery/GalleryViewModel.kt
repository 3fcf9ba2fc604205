/*
 * Backs a gallery screen by forwarding load requests to the gallery interactor and mirroring the
 * billing purchase state into isPremium. It also shares chosen images through a ShareSession and
 * pushes that session's share states into selectionFlow. Only one session is kept at a time: a new
 * share releases the previous one, and clearing the ViewModel releases it and closes the
 * interactor. All collections run in viewModelScope, so they stop when the ViewModel is cleared.
 */
package com.zentenix.fashion.feature.gallery

import analytics.Analytic
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import billing.BillingWrapper
import com.zentenix.fashion.core.billing.impl.BillingClientWrapperImpl
import app.factory.GalleryInteractor
import galleryselection.SelectionHolder
import app.gallery.GalleryImage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import oz.b_2
import sharing.IdleShareState
import sharingimpl.ShareManagerImpl
import sharingimpl.ShareSession

class GalleryViewModel(
    private val galleryInteractor: GalleryInteractor,
    private val shareManager: ShareManagerImpl,
    private val analytic: Analytic,
    billingClientWrapper: BillingWrapper
) : ViewModel() {
    private val selectedImages = SelectionHolder<GalleryImage>()
    private val previewImages = SelectionHolder<GalleryImage>()
    private val imagesState = MutableStateFlow(b_2.q())
    private val selectionState = MutableStateFlow<Any>(IdleShareState)
    val selectedFlow = selectedImages.selected
    val previewFlow = previewImages.selected
    val selectedCountFlow = selectedImages.count

    private var shareJob: ShareSession? = null

    val images = imagesState
    val selectionFlow = selectionState

    var isLoading = false

    val isPremium = MutableStateFlow(false)

    init {
        (billingClientWrapper as BillingClientWrapperImpl).purchasesState.onEach {
            isPremium.value = it
        }.launchIn(viewModelScope)
    }

    /**
     * Each call launches its own coroutine in viewModelScope, so a pending load is cancelled when
     * the ViewModel is cleared.
     */
    fun refresh(query: String? = null, loadMore: Boolean = false) {
        viewModelScope.launch {
            galleryInteractor.load(query, loadMore)
        }
    }

    override fun onCleared() {
        shareJob?.release()
        galleryInteractor.close()
    }

    fun shareImages(images: List<GalleryImage>) {
        shareJob?.release()
        val session = ShareSession(shareManager.context, shareManager.fileStorage)
        // Images without a file are dropped, and if none has one an empty list is passed to share.
        val files = images.mapNotNull { it.file }
        // Non-premium users share watermarked images
        session.share(null, files, !isPremium.value).onEach { state ->
            selectionState.value = state
        }.launchIn(viewModelScope)
        // Stored after the collection starts, so the next share or onCleared releases this
        // session.
        shareJob = session
    }
}
