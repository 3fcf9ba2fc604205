package app.gallery2

import android.content.Context
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.test.core.app.ApplicationProvider
import app.gallery2.GalleryViewModel
import app.image.model.NetworkImage
import app.look.bridge.CompositeAdapter
import backend.Picture
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.ServedApp

/** The gallery's reload pages the user's generated images, newest first, and keeps them on the device. */
@RunWith(RobolectricTestRunner::class)
class GalleryReloadTest {
    @get:Rule
    internal val served = ServedApp()
    private val graph get() = served.graph
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun reloadShowsTheGeneratedImagesNewestFirstAndStoresThem() {
        // Runs before currentUser is read, because the !! on the next line throws if no user
        // exists by then.
        runBlocking { graph.authRepository.getToken() }
        val owner = graph.auth.currentUser!!.uid
        // The pictures are added in the order 1, 2, 3, so picture 3 is the newest; each add
        // returns the record whose id is compared below.
        val stored = (1..3).map { served.backend.store.add(served.backend.store.generatedImages, Picture(owner, "generated/$it.jpg")) }
        val local = CompositeAdapter(graph.database.getStyleDaos())
        val viewModel = graph.viewModel<GalleryViewModel>()

        viewModel.reload(force = true)
        @Suppress("UNCHECKED_CAST")
        val pages = viewModel.commands.replayCache.single() as Flow<PagingData<NetworkImage>>
        // The presenter ignores every event; only its snapshot is read.
        val shown = object : PagingDataPresenter<NetworkImage>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<NetworkImage>) {}
        }
        // The collection is tied to viewModelScope; collectLatest drops an older PagingData as
        // soon as a newer one arrives.
        viewModel.viewModelScope.launch { pages.collectLatest(shown::collectFrom) }
        // For stored ids [a, b, c] the expected order is [c, b, a].
        val newestFirst = stored.reversed().map { it.id }
        settle { shown.snapshot().items.size == 3 && runBlocking { local.getGeneratedImages(null).size } == 3 }

        assertEquals(newestFirst, shown.snapshot().items.map { it.id })
        // Both sides are sorted, so only which ids are stored is checked, not their database
        // order.
        assertEquals(newestFirst.sorted(), runBlocking { local.getGeneratedImages(null) }.map { it.id }.sorted())
    }

    /**
     * Polls done, idling the main looper and sleeping 20 ms between tries, for up to 20 s. On
     * timeout it returns without failing, so the assertions that follow report the failure.
     */
    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
