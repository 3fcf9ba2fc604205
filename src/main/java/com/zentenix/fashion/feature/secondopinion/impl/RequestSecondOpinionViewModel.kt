/*
 * Collects the images and settings for a second-opinion request and turns them into a feed post.
 * The UI fills mutableImages and mutableRequest. refreshData checks the limiter, then
 * submitOpinion builds a RequestPayload from the images, creates the post and records it with the
 * limiter. The new FeedPost is sent on the scope channel for collectors of stateHolder. Building
 * the payload picks one shared background color from the first image, compresses and uploads user
 * images through the store repository, and wraps linked, searched and generated images without
 * uploading them.
 */
package com.zentenix.fashion.feature.secondopinion.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import attachment.FirebaseImage
import attachment.LinkImage
import coil.request.ImageRequest
import coil.size.Dimension
import coil.size.Size
import colors.colorToHex
import compression.CompressionOptions
import compression.CompressionSuccess
import compressor.ImageCompressor
import compressor.compress
import compression.name
import postsimpl.FeedPostsInteractor
import firebase.FirebaseStoreRepository
import gallery.ImageDetails
import gallery.ImageScale
import gallery.ImageState
import gallery.ImageType
import gallery.UploadedImage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import limits.RequestLimiter
import opinion.RequestPayload
import palette.BackgroundColorExtractor
import feedposts.FeedPost
import requests.SecondOpinionRequest
import storage.DataStore
import upload.UploadableImage
import util.setMimeExtension

class RequestSecondOpinionViewModel(
    val feedPostsInteractor: FeedPostsInteractor,
    val firebaseStoreRepository: FirebaseStoreRepository,
    val backgroundColorExtractor: BackgroundColorExtractor,
    val limiter: RequestLimiter,
    val dataStore: DataStore,
    val imageCompressor: ImageCompressor,
) : ViewModel() {
    val mutableImages = MutableStateFlow<List<ImageState>>(emptyList())
    val images = mutableImages.asStateFlow()

    val mutableRequest = MutableStateFlow<SecondOpinionRequest?>(null)
    val request = mutableRequest.asStateFlow()

    /**
     * Created with default capacity, so each send in refreshData suspends until a collector of
     * stateHolder takes the post, and receiveAsFlow hands each post to one collector only.
     */
    val scope = Channel<FeedPost>()

    val stateHolder = scope.receiveAsFlow()

    /**
     * Set just before the send attempt and reset in finally, so it is false again after both
     * success and failure.
     */
    var isSubmitting = false

    /**
     * A missing request counts as not allowed. Private posts are checked with the anonymity flag
     * and public ones without it.
     */
    suspend fun canSubmit(): Boolean {
        val request = request.value ?: return false
        return if (request.isPublic) {
            limiter.canCreatePublicPost()
        } else {
            limiter.canCreatePrivatePost(request.isAnonymous)
        }
    }

    fun refreshData() {
        viewModelScope.launch {
            val request = request.value ?: return@launch
            if (!canSubmit()) return@launch
            isSubmitting = true
            try {
                scope.send(submitOpinion(this@RequestSecondOpinionViewModel, request))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Submission failed; nothing is sent.
            } finally {
                isSubmitting = false
            }
        }
    }

    companion object {
        @JvmStatic
        suspend fun submitOpinion(model: RequestSecondOpinionViewModel, request: SecondOpinionRequest): FeedPost {
            val payload = model.buildRequestPayload(model.images.value)
            val result = model.feedPostsInteractor.createPost(
                request.isPublic,
                request.allowComments,
                request.isAnonymous,
                request.notifyFriends,
                request.category,
                payload.backgroundColor,
                request.title,
                request.description,
                payload.images,
                payload.generatedUrls,
            )

            // The limiter is told only after createPost returns, so a create that throws is not
            // counted.
            if (request.isPublic) {
                model.limiter.registerPublicPost()
            } else {
                model.limiter.registerPrivatePost()
            }

            return result
        }
    }

    /**
     * Any compression result other than CompressionSuccess falls back to the original image, so
     * this always returns an image to upload.
     */
    suspend fun uploadImage(imageToUpload: UploadableImage): UploadableImage {
        val compressed = imageCompressor.compress(
            imageToUpload.name,
            imageToUpload.uri,
            CompressionOptions(),
        )

        return when (compressed) {
            is CompressionSuccess -> {
                compressed.run {
                    UploadableImage(uri, name)
                }
            }

            else -> {
                imageToUpload
            }
        }
    }

    suspend fun uploadImages(
        sourceUrl: String?,
        imageStates: List<ImageState>?,
    ): List<FirebaseImage>? {
        // Only states with an uploaded image take part, and null states give null. Each file is
        // named from its position, so the third one becomes "_2" passed through setMimeExtension.
        val uploadedStates = imageStates?.filter { it.uploaded != null }
        // Index i of the repository result reads the scale of the i-th filtered state. The
        // repository must therefore return no more entries than it was given, in the same order. A
        // null result gives null.
        return uploadedStates?.mapNotNull { it.uploaded }?.let { images ->
            images
                .mapIndexed { index, it ->
                    UploadableImage(
                        it.uri,
                        "_$index".setMimeExtension(),
                    )
                }
                .map { uploadImage(it) }
                .let { firebaseStoreRepository.uploadImages(it) }
                ?.mapIndexed { index, url ->
                    // Uploaded paths come back in the order of the group's states
                    FirebaseImage(
                        url,
                        uploadedStates[index].scale,
                        sourceUrl,
                    )
                }
        }
    }

    /**
     * Returns a color string: the extractor's color for the uploaded image, or the fixed fallback
     * when there is no uri or no color was found.
     */
    suspend fun getImageUrl(imageState: UploadedImage?): String {
        val uri = imageState?.uri
        val color = if (uri == null) {
            null
        } else {
            // Small software bitmap so the colors can be read
            val request = ImageRequest.Builder(backgroundColorExtractor.context)
                .data(uri)
                .allowHardware(false)
                .size(Size(Dimension.Pixels(640), Dimension.Pixels(640)))
                .build()
            // The decoded image is bounded to 640 by 640 pixels before extraction.
            backgroundColorExtractor.extractColor(request)
        }
        // Fallback background color
        return color ?: colorToHex(-11973327)
    }

    /**
     * Returns a color: the stored backgroundColor when non-empty, else one extracted from the
     * details, else the fallback. Null details go straight to the fallback.
     */
    suspend fun getNoteText(inputState: ImageDetails?): String {
        if (inputState == null) {
            return colorToHex(-11973327)
        }
        val color = inputState.backgroundColor
        if (!color.isNullOrEmpty()) {
            return color
        }
        return backgroundColorExtractor.extractProductColor(inputState)
            ?: colorToHex(-11973327)
    }

    suspend fun buildRequestPayload(states: List<ImageState>): RequestPayload {
        // groupBy keeps types in order of first appearance, so filePaths lists whole groups in
        // that order. For example, types [NATIVE_LINK, UPLOADED, NATIVE_LINK] yield both link
        // images before the uploaded one.
        val data = states.groupBy { it.type }

        // Only the first state picks the shared color. An empty list gives null, and a first state
        // of any other type, such as GENERATED, throws.
        val imagesSourceUrl = states
            .getOrNull(0)
            ?.run {
                when (type) {
                    ImageType.UPLOADED -> getImageUrl(uploaded)
                    ImageType.NATIVE_LINK -> getNoteText(product?.details)
                    ImageType.INTERMITTENT_SEARCH -> getNoteText(searchItem?.details)
                    else -> throw IllegalArgumentException("Not supported type of image")
                }
            }

        val filePaths = data.keys
            .flatMap { state ->
                val group = data[state]
                when (state) {
                    ImageType.UPLOADED -> {
                        uploadImages(
                            sourceUrl = imagesSourceUrl,
                            imageStates = group,
                        )
                    }

                    // Linked products keep their own background color and use the shared color
                    // only when theirs is null.
                    ImageType.NATIVE_LINK -> {
                        group
                            ?.mapNotNull { state ->
                                state.product?.let { item ->
                                    LinkImage(
                                        item.url,
                                        state.scale,
                                        item.details?.backgroundColor ?: imagesSourceUrl,
                                    )
                                }
                            }
                    }

                    // Search items without a filePath are dropped before the map, so the non-null
                    // assertion below holds. A missing scale becomes a default ImageScale.
                    ImageType.INTERMITTENT_SEARCH -> {
                        group
                            ?.mapNotNull { it.searchItem }
                            ?.filter { it.details?.filePath != null }
                            ?.map { item ->
                                FirebaseImage(
                                    item.details?.filePath!!,
                                    item.details?.scale ?: ImageScale(),
                                    item.details?.backgroundColor ?: imagesSourceUrl,
                                )
                            }
                    }

                    else -> null
                }.orEmpty()
            }

        // GENERATED states are neither uploaded nor wrapped. Only their product URLs are passed
        // on, separately from filePaths.
        val generatedUrls = data
            .getOrDefault(ImageType.GENERATED, emptyList())
            .mapNotNull { it.product?.url }

        return RequestPayload(
            filePaths,
            generatedUrls,
            imagesSourceUrl,
        )
    }
}
