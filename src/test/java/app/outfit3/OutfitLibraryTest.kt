/*
 * Exercises the outfit library's view-model jobs and actions against both the device database and
 * the served backend. Each test signs in and stores looks locally with ViewModelHelper.loadRemote.
 * It then builds an OutfitGarvaToViewModel or takes LooksViewModel from the graph. Results are
 * read back from the database, the backend store and the view model's state flows. The first test
 * runs the mood, processing and delete jobs in that order on one look. The second saves categories
 * twice to check that counts do not double. The third collects the looks screen's tabs on the main
 * dispatcher while pumping the looper.
 */
package app.outfit3

import android.os.Looper
import app.outfits.LooksViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.robolectric.Shadows.shadowOf
import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.calendar.entity.LookStatus
import app.calendar.entity.UserLookEntity
import app.calendar.outfit.fetchById
import app.calendar.outfit.loadRemote
import app.data.FetchRunner
import app.data.TaskHolder
import app.data.ViewModelHelper
import app.error.SuccessUiState
import app.garvaTo.data.GetTags
import app.calendar.entity.UserLookTagEntity
import fashion.ui.model.CategoryUiModel
import app.image.model.Local
import app.imagesource.LocalImageSource
import app.util4.SharedHelper
import backend.Look
import calendar.remote.GeneralUserLookStatus
import calendar.remote.Mood
import fashion.ui.model.OutfitLibraryTabUiModel
import fashion.ui.model.UserLookUiModel
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ServedApp

/** The outfit library's looks: the view model's jobs set a look's mood, start its processing and delete it, on the device and the backend. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class OutfitLibraryTest {
    @get:Rule
    internal val served = ServedApp()
    private val backend get() = served.backend
    private val graph get() = served.graph
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun lookGetsItsMoodAndItsTipsAndIsDeletedOnTheDeviceAndTheBackend(): Unit = runBlocking {
        // Signing in sets currentUser, whose uid becomes the backend look's owner.
        graph.authRepository.getToken()
        val remoteLook = backend.store.add(backend.store.looks,
            Look(graph.auth.currentUser!!.uid, "2026-12-16", "2026-12-16", mutableListOf(), "done", JsonObject(emptyMap())))
        val looksLocal = ViewModelHelper(graph.database.getLookDatabase(), graph.database.getLookConverters(), SharedHelper())
        // loadRemote returns the new local id. The stored row is tied to the backend look through
        // lookBackendId.
        val localId = looksLocal.loadRemote(UserLookEntity(
            date = "2026-12-16", imageResource = Local("content://photos/1"), lookBackendId = remoteLook.id,
            uploadState = LookStatus.REMOTE_UPLOADED_SUCCESSFULLY, processingState = GeneralUserLookStatus.DONE,
        ))
        val analytics = graph.analytics()
        val library = OutfitGarvaToViewModel(analytics, graph.outfitLibrary())
        // The UI model carries both ids and the same upload and processing states as the stored
        // row. The jobs reach the look only through this model.
        val look = UserLookUiModel(localId, remoteLook.id, LocalImageSource(Uri.parse("content://photos/1")), null,
            persistentListOf(), LookStatus.REMOTE_UPLOADED_SUCCESSFULLY, GeneralUserLookStatus.DONE, Mood.CLEAR,
            null, null, false, "")

        // Each job runs inside runBlocking, and the checks right after it expect its effects on
        // both stores to be finished. The backend holds the mood as the lowercase "happy".
        UpdateLazyOutfitMoodJob(library, look, Mood.HAPPY).run()
        assertEquals(SuccessUiState(Unit), library.categoriesState.value)
        assertEquals("happy", remoteLook.mood)
        assertEquals(Mood.HAPPY, looksLocal.fetchById(localId).mood)

        // A look the backend holds gets its whole processing: style tips and the second opinion.
        StartUserLookProcessingJob(library, look.copy(processingState = GeneralUserLookStatus.ON_HOLD)).run()
        // The processing job reports through selectedGarvaToState, not categoriesState. Both
        // secondOpinion and stylingIdeas must be filled on the stored row.
        assertEquals(SuccessUiState(Unit), library.selectedGarvaToState.value)
        assertNotNull(looksLocal.fetchById(localId).secondOpinion)
        assertNotNull(looksLocal.fetchById(localId).stylingIdeas)

        DeleteOutfitLooksJob(library, persistentListOf(look)).run()
        assertEquals(SuccessUiState(Unit), library.updatedTagsState.value)
        assertFalse(remoteLook.id in backend.store.looks)
        // fetchById throws IllegalStateException once the local row is gone, which is how the
        // deletion on the device is checked.
        assertThrows(IllegalStateException::class.java) { runBlocking { looksLocal.fetchById(localId) } }
    }

    /** A look's categories changed (the looks view model's updateOutfitLook): it is linked to each on the device and counted once in each. */
    @Test
    fun lookIsLinkedToItsCategoriesAndCountedInThem(): Unit = runBlocking {
        graph.authRepository.getToken()
        val looksLocal = ViewModelHelper(graph.database.getLookDatabase(), graph.database.getLookConverters(), SharedHelper())
        // Here lookBackendId has no matching look on the backend; this test touches only the
        // device's categories.
        val localId = looksLocal.loadRemote(UserLookEntity(date = "2026-12-16", imageResource = Local("content://photos/1"),
            lookBackendId = "look-1", uploadState = LookStatus.REMOTE_UPLOADED_SUCCESSFULLY, processingState = GeneralUserLookStatus.DONE))
        val analytics = graph.analytics()
        val library = OutfitGarvaToViewModel(analytics, graph.outfitLibrary())
        // createCategory2 returns the stored category, whose tagId the category models below
        // reuse.
        val work = library.outfitLibraryInteractor.createCategory2("Work")
        val party = library.outfitLibraryInteractor.createCategory2("Party")
        val look = UserLookUiModel(localId, "look-1", LocalImageSource(Uri.parse("content://photos/1")), null,
            persistentListOf(), LookStatus.REMOTE_UPLOADED_SUCCESSFULLY, GeneralUserLookStatus.DONE, Mood.CLEAR,
            null, null, false, "")

        // The action is built once and invoked twice, so both saves pass the same two category
        // lists.
        val save = UpdateOutfitGarvaToAction(library, look, listOf(CategoryUiModel(party.tagId, "Party", 0)), listOf(CategoryUiModel(work.tagId, "Work", 0)))
        // GetTags reads every stored category, giving one looksCount per category. The expected
        // value is [1, 1] either way round, so the order they come in does not matter.
        suspend fun counts() = (GetTags(FetchRunner(graph.database.getCategoryHolder(), SharedHelper()))() as List<UserLookTagEntity>).map { it.looksCount }
        save()
        assertEquals(SuccessUiState(Unit), library.garvaToState.value)
        assertEquals(setOf(work.tagId, party.tagId),
            TaskHolder(graph.database.getTagDatabase(), SharedHelper()).getByLookLocalId(localId).map { it.tagId }.toSet())
        // One link per category gives [1, 1]; a duplicated link would raise a count to 2.
        assertEquals(listOf(1, 1), counts())

        // Saved again with the same categories, the look still counts once in each.
        save()
        assertEquals(listOf(1, 1), counts())
    }

    /** The looks screen (LooksViewModel, as DI builds it): a tab per stored category with its looks, then the all tab. */
    @Test
    fun looksScreenShowsATabPerCategoryWithItsLooksThenAllLooks() {
        val looksLocal = ViewModelHelper(graph.database.getLookDatabase(), graph.database.getLookConverters(), SharedHelper())
        val analytics = graph.analytics()
        val library = graph.outfitLibrary()
        runBlocking {
            graph.authRepository.getToken()
            val localIds = listOf("look-1", "look-2").map {
                looksLocal.loadRemote(UserLookEntity(date = "2026-12-16", imageResource = Local("content://photos/1"), lookBackendId = it,
                    uploadState = LookStatus.REMOTE_UPLOADED_SUCCESSFULLY, processingState = GeneralUserLookStatus.DONE))
            }
            // Only look-1 is linked to the new Work category, so the Work tab should hold it
            // alone, while the all tab holds both looks.
            library.tagAdapter.createCrossRefsForLook3(localIds[0], arrayListOf(library.createCategory2("Work")))
        }
        val tabs = graph.viewModel<LooksViewModel>().tabsSlice

        // Dispatchers.Main runs on Robolectric's main looper, so the loop below must idle that
        // looper for this collection to make progress.
        val shown = CoroutineScope(Dispatchers.Main).async {
            // Only the first success is taken, and each tab's looks are read from the first value
            // of that tab's own flow.
            val built = (tabs.categoriesFlow.first { it is SuccessUiState } as SuccessUiState).data as List<OutfitLibraryTabUiModel>
            built.map { tab -> tab.category.title to tab.looksFlow.first().map { it.lookBackendId } }
        }
        val until = System.currentTimeMillis() + 20_000
        // The loop ends on completion or after 20 s. getCompleted throws if the deferred never
        // finished.
        while (!shown.isCompleted && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The category tab comes first and the all tab last, holding both looks.
        assertEquals(listOf("Work" to listOf("look-1"), "" to listOf("look-1", "look-2")), shown.getCompleted())
    }
}
