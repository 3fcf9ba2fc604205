package categories2

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.beltevex.StableDiffusionApi
import app.bootstrap.AppBootstrap
import app.data.FetchRunner
import app.data.FirebaseStore
import app.data.RemoteConfigSource
import app.data.TaskHolder
import app.data.ViewModelHelper
import app.dispatch3.CallbackDispatcher
import app.error.SuccessUiState
import app.library.OutfitLibraryInteractor
import app.look.bridge.CompositeAdapter
import app.looks.tips.LookTipsRepository
import app.looks.tips.OutfitLooksRepository
import app.looks.tips.OutfitTagsRepository
import app.outfit.creator.OutfitLookCreator
import app.outfit.looks.OutfitLooksRefresher
import app.outfit3.AppPreferences
import app.outfit3.OutfitCategoryRepository
import app.profile3.ProfileRepository
import app.remote.EntityWriter
import app.session.SessionController
import app.util4.SharedHelper
import com.google.firebase.storage.FirebaseStorage
import fashion.ui.model.CategoryUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.ServedApp

/** The categories screen and the add-categories sheet (the two categories view models, DI ids 6 and 5). */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class CategoriesViewModelTest {
    @get:Rule
    internal val served = ServedApp()
    private val graph get() = served.graph
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** A category added on the screen (its load coroutine) is stored, and both view models list it. */
    @Test
    fun addedCategoryIsListedByBothViewModels() {
        runBlocking { graph.authRepository.getToken() }
        val categories = OutfitCategoryRepository(graph.analytics(), outfitLibrary())
        val screen = CategoriesViewModel(categories)
        val sheet = app.categories.CategoriesViewModel(categories)
        runBlocking { CategoryLoadCoroutine(screen, "Work").run() }
        assertEquals(SuccessUiState(Unit), screen.selection.value)

        val shown = CoroutineScope(Dispatchers.Main).async {
            listOf(screen.categoriesState, sheet.categories).map { state ->
                (state.first { (it as List<*>).isNotEmpty() } as List<CategoryUiModel>).map { it.title }
            }
        }
        val until = System.currentTimeMillis() + 20_000
        while (!shown.isCompleted && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf(listOf("Work"), listOf("Work")), shown.getCompleted())
    }

    /** The library's use cases as AppComponent.provideOutfitLooksUseCase puts them together. */
    private fun outfitLibrary(): OutfitLibraryInteractor {
        val looksLocal = ViewModelHelper(graph.database.getLookDatabase(), graph.database.getLookConverters(), SharedHelper())
        val crossRefs = TaskHolder(graph.database.getTagDatabase(), SharedHelper())
        val tagsLocal = FetchRunner(graph.database.getCategoryHolder(), SharedHelper())
        val looks = OutfitLooksRepository(AppPreferences(graph.preferences, 1), crossRefs, looksLocal,
            FirebaseStore(graph.api, SharedHelper()), tagsLocal, TaskHolder(graph.api, SharedHelper()))
        val tags = OutfitTagsRepository(AppPreferences(graph.preferences, 1), crossRefs,
            RemoteConfigSource(graph.database.getDataHolder(), SharedHelper()), tagsLocal, TaskHolder(graph.api, SharedHelper()))
        val tips = LookTipsRepository(StableDiffusionApi(graph.api), looksLocal, FirebaseStore(graph.api, SharedHelper()), StableDiffusionApi(graph.api))
        val profiles = ProfileRepository(AppPreferences(graph.preferences, 1), EntityWriter(graph.api, SharedHelper()),
            TaskHolder(graph.database.getProfileDao(), SharedHelper()))
        val creator = OutfitLookCreator(graph.analytics(), context, FirebaseStore(FirebaseStorage.getInstance(), graph.authRepository),
            looks, tags, CallbackDispatcher(crossRefs), profiles, AppBootstrap(context, 4))
        val session = SessionController(0).apply { owner = looks; delegate = tips; state = profiles }
        return OutfitLibraryInteractor(creator, RemoteConfigSource(context, looks), CompositeAdapter().apply { delegate = CallbackDispatcher(crossRefs) },
            session, CompositeAdapter().apply { delegate = tags }, OutfitLooksRefresher(tips), OutfitLooksRefresher(tips))
    }
}
