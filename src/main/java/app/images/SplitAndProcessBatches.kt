/*
 * Splits an image list into fixed-size batches and saves them concurrently in the caller's scope,
 * returning one result per batch in batch order.
 */
package app.images

import android.net.Uri
import app.image.model.NetworkImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class SplitAndProcessBatches(
    private val images: ArrayList<NetworkImage?>,
    private val batchSize: Int,
    private val processor: SaveGeneratedImages,
) : suspend (CoroutineScope) -> List<Any?> {
    override suspend fun invoke(scope: CoroutineScope): List<Any?> {
        // Step equals size, so windows don't overlap, and partialWindows keeps the tail: 5 images
        // with size 2 give [2, 2, 1]. batchSize must be positive, and an empty list yields no
        // batches.
        val batches: List<List<NetworkImage?>> = images.windowed(batchSize, batchSize, partialWindows = true)
        // Each batch's exceptions become error values.
        return batches
            .map { batch ->
                scope.async {
                    ProcessImageBatch(
                        processor,
                        batch,
                    ).invoke()
                }
            }.awaitAll()
    }
}
