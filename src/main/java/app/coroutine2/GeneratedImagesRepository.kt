/*
 * Syncs network images through the remote API, then deletes locally any images that the results
 * report as deleted. The images, a batch size of 100 and a SaveGeneratedImages wrapping the remote
 * source are handed to SplitAndProcessBatches, which runs as the block of coroutineScope. The
 * returned list is then scanned for DeletePhotosSuccess entries.
 */
package app.coroutine2

import app.deletion.DeletePhotosSuccess
import app.image.model.NetworkImage
import app.images.SaveGeneratedImages
import app.images.SplitAndProcessBatches
import app.look.bridge.CompositeAdapter
import app.beltevex.StableDiffusionApi
import app.util4.SharedHelper
import kotlinx.coroutines.coroutineScope

class GeneratedImagesRepository(val generatedImagesRemoteDataSource: StableDiffusionApi,
                                val generatedImagesLocalDataSource: CompositeAdapter,
                                coroutineDispatchers: SharedHelper) {

    suspend fun syncImages(images: ArrayList<NetworkImage?>): List<Any?> {
        // coroutineScope suspends until every coroutine started inside the block has finished, so
        // the scan below only runs after that.
        val result = coroutineScope<List<Any?>>(SplitAndProcessBatches(
            images,
            100,
            SaveGeneratedImages(
                generatedImagesRemoteDataSource)))

        // Images reported as deleted are removed from the local database as well
        val deletedImageIds: List<String?> = result.filterIsInstance<DeletePhotosSuccess>()
            .map(DeletePhotosSuccess::deletedPhotos)
            .let { it.flatten().mapNotNull { image -> (image as NetworkImage?)?.id } }
        // Empty when no result is a DeletePhotosSuccess or when every deleted entry is null or has
        // a null id. In that case the local delete call is skipped.
        if (deletedImageIds.isNotEmpty()) {
            generatedImagesLocalDataSource.deleteLookImages(deletedImageIds)
        }
        // The caller gets the full result list, including entries that are not deletions.
        return result

    }


}
