/*
 * Turns picked image URIs into outfit looks by moving each look through a fixed pipeline: a local
 * row in LOADING state, tag links and tag counts, compression, upload to FirebaseStore, then
 * creation on the backend. After every stage the changed entity is written back through
 * updateLookEntity, and the returned value is what the next stage uses. When a stage throws, the
 * look is marked ERROR_ON_STORAGE or ERROR_ON_BACKEND and dropped from later stages, while the
 * other looks carry on. retryCreationNewOutfitLooks resumes one failed look, and updateGarvaTo
 * reruns the pipeline for a stored look and then sends its mood.
 */
package app.outfit.creator

import analytics.AnalyticsTracker
import analytics.events.UiEvent
import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import app.analytics.flush.AppUtils
import app.calendar.entity.LookStatus
import app.calendar.entity.UserLookEntity
import app.calendar.entity.UserLookTagEntity
import app.data.FirebaseStore
import app.image.model.Image2
import app.image.model.Local
import app.image.model.Remote
import app.logging.Logger3
import calendar.remote.request.UserImage
import app.looks.tips.OutfitLooksRepository
import app.looks.tips.OutfitTagsRepository
import app.profile3.ProfileRepository
import app.time.LocalDateWrapper
import app.time.toLocalDate
import app.time.parse
import app.ui.compose3.BoundaryFinder
import app.ui.screen.extractExifDate
import com.zentenix.fashion.core.repositories.firebasestore.api.exception.OpenInputStreamException
import image.state.CompressionOptions
import app.image.compress.CompressImageResult.Loaded as PickedImage

class OutfitLookCreator(
    private val analytic: AnalyticsTracker,
    private val context: Context,
    private val firebaseStore: FirebaseStore,
    private val outfitLooksRepository: OutfitLooksRepository,
    private val outfitTagsRepository: OutfitTagsRepository,
    private val outfitLooksTagCrossRefRepository: OutfitLookTagCrossRefRepository,
    private val profileRepository: ProfileRepository,
    private val imageCompressor: ImageCompressor
) {
    suspend fun createNewOutfitLooks(uris: List<Uri>, tags: ArrayList<UserLookTagEntity>) {
        Logger3.debug("createNewOutfitLooks(): uris - $uris, tags - $tags")
        var outfitLooks = uris.map { imageUri ->
            val exifDate = extractExifDate(context, imageUri).toLocalDate()
            outfitLooksRepository.createUserLookLocally(
                date = LocalDateWrapper.fromLocalDate(exifDate).toString(),
                uri = imageUri.toString(),
                uploadState = LookStatus.LOADING
            )
        }
        // A batch counts as coming from the gallery only when it holds more than one URI, so three
        // URIs give true and one gives false.
        val isCalledFromGallery = outfitLooks.size > 1
        // Tags are linked and counted before any upload, so they stay applied even to looks that
        // later fail.
        updateCrossRef(outfitLooks, tags)
        incrementTagsLookCount(outfitLooks, tags)
        // Compression has no catch of its own, so an exception from the compressor ends the whole
        // call before anything is uploaded.
        outfitLooks = outfitLooks.mapIndexed { index, look ->
            updateLookEntity(compressImageAndResize(look, index))
        }
        // Compression never drops a look, so each index here still matches the look's place in the
        // batch and gives it a distinct file name.
        outfitLooks = outfitLooks.mapIndexedNotNull { index, look ->
            uploadImageToStorage(look, index)?.let { updateLookEntity(it) }
        }
        outfitLooks = outfitLooks.mapNotNull { look ->
            createOutfitLookOnBackend(look, isCalledFromGallery)?.let { updateLookEntity(it) }
        }
        // The looks are already stored by this point, so a failed profile refresh is only logged.
        try {
            profileRepository.getProfile(true)
        } catch (e: Exception) {
            Logger3.warn("Failed to refresh profile after creation of outfits")
        }
    }

    suspend fun retryCreationNewOutfitLooks(look: UserLookEntity) {
        Logger3.debug("retryCreationNewOutfitLooks(): look - $look")
        // A look that is not in ERROR_ON_STORAGE is taken as already uploaded and goes straight
        // on. Otherwise it is shown as LOADING and uploaded again with index 0. If that upload
        // fails, the method returns and the catch block has already stored ERROR_ON_STORAGE.
        var outfitLook =
            (look.takeIf { it.uploadState != LookStatus.ERROR_ON_STORAGE } ?: run {
                val lookLoading = look.copy(
                    uploadState = LookStatus.LOADING
                )
                updateLookEntity(lookLoading)
                uploadImageToStorage(look, 0)
            })?.let { updateLookEntity(it) } ?: return
        // A look that skipped the upload still has its error state, so a LOADING copy is stored
        // while the backend call runs.
        if (outfitLook.uploadState != LookStatus.LOADING) {
            val lookLoading = look.copy(
                uploadState = LookStatus.LOADING
            )
            updateLookEntity(lookLoading)
        }

        // A retry always reports isCalledFromGallery as false. A failure here leaves the row in
        // ERROR_ON_BACKEND.
        outfitLook =
            createOutfitLookOnBackend(outfitLook, false)?.let { updateLookEntity(it) } ?: return
    }

    /**
     * Loads the stored look by its local id, marks it LOADING and runs it through the same stages
     * as a new single look. It then sends the look's mood.
     */
    suspend fun updateGarvaTo(lookLocalId: Long, tags: ArrayList<UserLookTagEntity>) {
        Logger3.debug("getLookByLocalId(): lookLocalId - $lookLocalId")
        val lookLoading = outfitLooksRepository.lookDao.getLookByLocalId(lookLocalId)
            .copy(uploadState = LookStatus.LOADING)
        val updatedOutfitLook = updateLookEntity(lookLoading)
        var outfitLooks = listOf(updatedOutfitLook)
        updateCrossRef(outfitLooks, tags)
        incrementTagsLookCount(outfitLooks, tags)
        outfitLooks = outfitLooks.mapIndexed { index, look ->
            updateLookEntity(compressImageAndResize(look, index))
        }
        outfitLooks = outfitLooks.mapIndexedNotNull { index, look ->
            uploadImageToStorage(look, index)?.let { updateLookEntity(it) }
        }
        outfitLooks = outfitLooks.mapNotNull { look ->
            createOutfitLookOnBackend(look, false)?.let { updateLookEntity(it) }
        }
        try {
            profileRepository.getProfile(true)
        } catch (e: Exception) {
            Logger3.warn("Failed to refresh profile after creation of outfits")
        }
        // The mood is sent only for looks that were created on the backend; a look whose mood
        // update fails is dropped without a state change.
        outfitLooks = outfitLooks.mapNotNull { look ->
            updateMoodOnBackend(look)?.let { updateLookEntity(it) }
        }
    }

    /**
     * Persists the entity and returns the repository's stored version, which callers use in place
     * of what they passed in.
     */
    suspend fun updateLookEntity(newEntity: UserLookEntity): UserLookEntity {
        Logger3.debug("updateLookEntity(): newEntity - $newEntity")
        return outfitLooksRepository.updateUserLookLocally(newEntity)
    }

    /**
     * Unlike the upload and backend stages, a failure here returns null without writing an error
     * state to the look.
     */
    suspend fun updateMoodOnBackend(outfitLook: UserLookEntity): UserLookEntity? {
        Logger3.debug("updateMoodOnBackend(): look - $outfitLook")
        return try {
            outfitLooksRepository.getUserLookDetails(outfitLook.lookLocalId, outfitLook.mood)
        } catch (e: Exception) {
            Logger3.error("Failed to update mood on backend - $e")
            null
        }
    }

    suspend fun uploadImageToStorage(
        look: UserLookEntity,
        index: Int
    ): UserLookEntity? {
        Logger3.debug("uploadImageToStorage(): look - $look")
        return try {
            // A look that is not Local fails this check, and the catch below marks it
            // ERROR_ON_STORAGE.
            check(look.imageResource is Local)
            val imageUri = look.imageResource.imageUri.toUri()
            val imagePath = AppUtils.generateFileName(prefix = "_$index")
            // A null stream from the content resolver is turned into an exception so that it takes
            // the same error path.
            val inputStream = context.contentResolver.openInputStream(imageUri)
                ?: throw OpenInputStreamException()
            val imageUrl = firebaseStore.uploadFile(imagePath, inputStream)
            val imageData = Remote(
                image = Image2(imageObjectPath = imageUrl)
            )
            // The Remote copy is not persisted here; callers pass it to updateLookEntity.
            look.copy(
                imageResource = imageData
            )
        } catch (e: Exception) {
            Logger3.error("Failed to upload image to storage- $e")
            updateLookEntity(look.copy(uploadState = LookStatus.ERROR_ON_STORAGE))
            null
        }
    }

    suspend fun createOutfitLookOnBackend(
        look: UserLookEntity,
        isCalledFromGallery: Boolean
    ): UserLookEntity? {
        Logger3.debug("createOutfitLookOnBackend(): look - $look")
        return try {
            // Besides guarding the stage, the check smart-casts imageResource so that its object
            // path can be read below.
            check(look.imageResource is Remote)
            val userLook = outfitLooksRepository.createUserLook(
                look.date?.let { LocalDateWrapper.parse(it) },
                UserImage(
                    imagePath = look.imageResource.image.imageObjectPath,
                ),
                isCalledFromGallery
            )

            // Backend data is merged into the local entity, but the mood is kept from the local
            // look.
            val userCompleteLook = BoundaryFinder.mapUserLookToEntity(userLook, look).copy(
                uploadState = LookStatus.LOCAL_UPLOADED_SUCCESSFULLY,
                mood = look.mood,
            )
            // The analytics event is tracked only after the backend call succeeds.
            analytic.track(UiEvent.CREATE_OUTFIT_LOOK)
            userCompleteLook
        } catch (e: Exception) {
            Logger3.error("Failed to create outfit look on backend - $e")
            updateLookEntity(look.copy(uploadState = LookStatus.ERROR_ON_BACKEND))
            null
        }
    }

    /**
     * Only Local images are compressed. When the compressor returns anything other than a loaded
     * image, the look keeps its original URI.
     */
    suspend fun compressImageAndResize(look: UserLookEntity, index: Int) =
        run {
            Logger3.debug("compressImageAndResize(): look - $look")
            if (look.imageResource !is Local) {
                look
            } else {
                val fileName = AppUtils.generateFileName(prefix = "_$index")
                val uri = look.imageResource.imageUri.toUri()
                val compressedUri = imageCompressor.compressImage(
                    fileName = fileName,
                    fileToCompress = uri,
                    CompressionOptions()
                )
                if (compressedUri is PickedImage) {
                    look.copy(imageResource = Local(compressedUri.uri.toString()))
                } else {
                    look
                }
            }
        }

    private suspend fun updateCrossRef(
        lookEntities: List<UserLookEntity>,
        tags: ArrayList<UserLookTagEntity>
    ) {
        Logger3.debug("updateCrossRef(): tags - $tags")
        // An empty tag list writes nothing, so no cross-reference rows are created.
        if (tags.isEmpty()) {
            return
        }
        outfitLooksTagCrossRefRepository.createCrossRefs(lookEntities, tags)
    }

    private suspend fun incrementTagsLookCount(
        lookEntities: List<UserLookEntity>,
        tags: ArrayList<UserLookTagEntity>
    ) {
        Logger3.debug("incrementTagsLookCount(): tags - $tags")
        if (tags.isEmpty()) {
            return
        }
        // Each tag is incremented once per look it is attached to
        for (tag in tags) {
            // The count starts from the value in the passed tag, not from a fresh read, so a tag
            // holding 4 that is given 3 looks is stored as 7.
            outfitTagsRepository.updateUserLookTagLocally(tag.copy(looksCount = tag.looksCount + lookEntities.size))
        }
    }
}
