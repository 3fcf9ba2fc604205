package app.gallery2

import android.content.ContentValues
import android.content.Context
import android.os.Looper
import android.provider.MediaStore
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.test.core.app.ApplicationProvider
import app.gallery.flow.PermissionGrantLauncher
import app.gallery.flow.PhotoPermissionSetup
import app.gallery2.GalleryViewModel
import app.image.model.ImagePickerArg
import app.image.model.ImageSourceType
import app.image.model.NetworkImage
import app.look.bridge.CompositeAdapter
import app.permissions.PermissionStatus
import backend.Picture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.MediaStoreImages
import testsupport.ServedApp
import testsupport.offMain

/** The photo picker's gallery tab pages the device's photos, its my-photos tab the user's own photos. */
@RunWith(RobolectricTestRunner::class)
class GallerySourcesTest {
    @get:Rule
    internal val served = ServedApp()
    private val graph get() = served.graph

    @Test
    fun onceThePhotoPermissionIsGrantedTheDevicePhotosShowNewestFirst() {
        // Registered before the inserts, which go through this authority. With no provider, insert
        // would return null and the !! would throw.
        Robolectric.setupContentProvider(MediaStoreImages::class.java, MediaStore.AUTHORITY)
        // DATE_ADDED takes the values 1, 2 and 3, so the third photo is the newest and the
        // expected uris are [uri3, uri2, uri1].
        val photos = (1..3L).map { added ->
            ApplicationProvider.getApplicationContext<Context>().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                ContentValues().apply { put(MediaStore.Images.Media.DISPLAY_NAME, "$added.jpg"); put(MediaStore.Images.Media.DATE_ADDED, added) })!!
        }
        val viewModel = graph.viewModel<GalleryViewModel>()
        // The launcher starts from a GRANTED status held in a Compose state.
        val granted = PermissionGrantLauncher(mutableStateOf(PermissionStatus.GRANTED), viewModel, null)
        // The cast lets the launcher be invoked as a suspend block, with the scope that offMain
        // gives it as its receiver.
        offMain { (granted as suspend CoroutineScope.() -> Unit)(this) }

        // The presenter is attached only after the launcher has run.
        val shown = viewModel.shown(viewModel.items)
        settle { shown.snapshot().items.size == 3 }
        assertEquals(photos.reversed(), shown.snapshot().items.map { it.uri })
    }

    @Test
    fun thePickerOpenedPagesMyPhotosFromTheBackendAndStoresThem() {
        runBlocking { graph.authRepository.getToken() }
        val owner = graph.auth.currentUser!!.uid
        val mine = (1..3).map { served.backend.store.add(served.backend.store.ownImages, Picture(owner, "mine/$it.jpg")) }
        val local = CompositeAdapter(graph.database.getLookDaos())
        val viewModel = graph.viewModel<GalleryViewModel>()

        // Only this setup call, with the MY_PHOTOS source, makes the view model emit the paging
        // flow that the next lines wait for.
        offMain { PhotoPermissionSetup(graph.analytics(), false, viewModel, ImagePickerArg(ImageSourceType.MY_PHOTOS)).setup() }
        // Waits until something is replayed. The single() below then throws if more than one value
        // was replayed.
        settle { viewModel.events.replayCache.isNotEmpty() }
        @Suppress("UNCHECKED_CAST")
        val shown = viewModel.shown(viewModel.events.replayCache.single() as Flow<PagingData<NetworkImage>>)
        val newestFirst = mine.reversed().map { it.id }
        // Own images are read back through the look DAOs, where the reload test uses the style
        // DAOs.
        settle { shown.snapshot().items.size == 3 && runBlocking { local.getMyPhotos(null).size } == 3 }

        assertEquals(newestFirst, shown.snapshot().items.map { it.id })
        assertEquals(newestFirst.sorted(), runBlocking { local.getMyPhotos(null) }.map { it.id }.sorted())
    }

    /**
     * Written as an extension so the collection runs in this view model's own viewModelScope.
     */
    private fun <T : Any> GalleryViewModel.shown(pages: Flow<PagingData<T>>) = object : PagingDataPresenter<T>() {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {}
    }.also { presenter -> viewModelScope.launch { pages.collectLatest(presenter::collectFrom) } }

    /**
     * The same polling as in the reload test: a 20 ms step, a 20 s limit, and no failure of its
     * own on timeout.
     */
    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
