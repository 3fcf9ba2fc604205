package app.images

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.bootstrap.AppBootstrap
import app.coroutine2.ClearGeneratedImagesJob
import app.coroutine2.GeneratedImagesRepository
import app.coroutine2.GetLocalGeneratedImagesJob
import app.coroutine2.GetRemoteGeneratedImagesJob
import app.coroutine2.StoreGeneratedImagesJob
import app.data.TaskHolder
import app.image.model.NetworkImage
import app.paging2.PageLoader
import app.paging2.PaginationOffset
import app.paging2.Result
import app.util4.SharedHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow

/**
 * The gallery's interactor (GalleryViewModel's `GalleryInteractor`, DI binding 7): the user's
 * generated images page by page from the backend, each page mirrored into the device database
 * under its page key, and read from there when the backend cannot be reached.
 */
class GalleryRepository(
    val taskHolder: TaskHolder,
    val generatedImagesRepository: GeneratedImagesRepository,
    val appBootstrap: AppBootstrap,
    coroutineDispatchers: SharedHelper,
) {
    /** Where the pages are written to the database; [close] cancels it. */
    private val scope = CoroutineScope(SupervisorJob() + coroutineDispatchers.io)

    /**
     * Pages start at [query], the id of the image the gallery opens at (null: the newest), and go
     * on after the last image of each page.
     */
    fun getPagerFlow(config: PagingConfig, query: String? = null): Flow<PagingData<NetworkImage>> =
        Pager(config, query) {
            PageLoader<NetworkImage>(
                loadBackend = { key ->
                    val page = GetRemoteGeneratedImagesJob(generatedImagesRepository, key?.let(::PaginationOffset), config.pageSize)()
                    Result(page?.afterKey, page?.result)
                },
                clearDatabase = { ClearGeneratedImagesJob(generatedImagesRepository).run() },
                saveToDatabase = { key, images ->
                    StoreGeneratedImagesJob(generatedImagesRepository, key.orEmpty(), images.orEmpty().filterIsInstance<NetworkImage>())()
                },
                // The stored page has no next key, so paging ends with it.
                loadFromDatabase = { key ->
                    Result(null, GetLocalGeneratedImagesJob(generatedImagesRepository, key.orEmpty(), config.pageSize)())
                },
                coroutineScope = scope,
            )
        }.flow

    fun close() {
        scope.cancel()
    }
}
