package app.factory

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import app.bootstrap.AppBootstrap
import app.coroutine2.GeneratedImagesRepository
import app.data.TaskHolder
import app.image.model.ImageGallery
import app.image.model.NetworkImage
import app.util4.SharedHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow

/**
 * The gallery's interactor (GalleryViewModel's `GalleryInteractor`, DI binding 7; also named
 * `app.images.GalleryRepository`): the pagers of the photo picker's three sources, each paging
 * source built by [ProviderFactory]: the user's generated images (kind 0) and the user's own photos
 * (my photos, kind 2), page by page from the backend, each page mirrored into the device database
 * under its page key and read from there when the backend cannot be reached; and the device's
 * photos (kind 1, MediaStore through [bootstrap]'s context).
 */
@Suppress("UNCHECKED_CAST")
class PagingRepository(
    val taskHolder: TaskHolder,
    val generatedImagesRepository: GeneratedImagesRepository,
    appBootstrap: AppBootstrap,
    coroutineDispatchers: SharedHelper,
) {
    @JvmField val bootstrap = appBootstrap

    /** Where the pages are written to the database; [close] cancels it. */
    @JvmField val scope = CoroutineScope(SupervisorJob() + coroutineDispatchers.io)

    /**
     * The generated images: pages start at [query], the id of the image the gallery opens at (null:
     * the newest), and go on after the last image of each page.
     */
    fun getPagerFlow(config: PagingConfig, query: String? = null): Flow<PagingData<NetworkImage>> =
        Pager(config, query, ProviderFactory(this, 0) as () -> PagingSource<String, NetworkImage>).flow

    /** The device's photos, newest first. */
    fun getGalleryPagerFlow(config: PagingConfig): Flow<PagingData<ImageGallery>> =
        Pager(config, null, ProviderFactory(this, 1) as () -> PagingSource<Int, ImageGallery>).flow

    /** The user's own photos, newest first. */
    fun getMyPhotosPagerFlow(config: PagingConfig): Flow<PagingData<NetworkImage>> =
        Pager(config, null, ProviderFactory(this, 2) as () -> PagingSource<String, NetworkImage>).flow

    fun close() {
        scope.cancel()
    }
}
