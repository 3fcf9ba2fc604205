package fullviewui

import app.library.OutfitLibraryInteractor
import alroza.AlroZaDestination
import alroza.CategoryDestination
import alroza.SheetArgs
import androidx.compose.material3.Text
import app.outfits.LooksViewModel
import app.parcelable.ShareResult
import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.calendar.entity.LookStatus
import app.calendar.entity.UserLookEntity
import app.calendar.outfit.getLooksWithTags
import app.calendar.outfit.loadRemote
import app.data.ViewModelHelper
import app.image.model.Local
import app.navigation.route.AppRoute
import app.navigation4.NavGraphTree
import app.categories.CategoriesViewModel
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import alroza.OutfitFullViewDestination
import app.gallery3.PagesViewModel
import app.main.MainScreen
import app.navigation2.BottomNavigationItem
import com.zentenix.fashion.common.uikit.compose.organisms.main.pushdialog.PushDialogPermissionViewModel
import testsupport.MainScreenActivity
import testsupport.showMainScreen
import testsupport.signInWithTermsAccepted
import testsupport.startupViewModel
import app.outfit3.AppPreferences
import app.outfits.saveUserUid
import app.error.SuccessUiState
import app.locals.CompositionLocals
import app.ui4.UiUtils
import app.screens.navigation.OutfitFullViewDestinationImpl
import app.sheets.navigation.CategoryActionSheetDestinationImpl
import app.util4.SharedHelper
import calendar.remote.GeneralUserLookStatus
import calendar.remote.Mood
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.scope.DestinationScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import navhelpers.ResultHelpers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import backend.Look
import backend.Tag
import android.content.Intent
import android.net.Uri
import kotlinx.serialization.json.JsonObject
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import re.NavDestination
import screens.SheetScreens
import screens.addCategoriesSheet
import testsupport.ServedApp
import testsupport.waitForText
import testsupport.offMain

/** The outfit full view (UiUtils.LooksPagerScreen): a library look opens it; the library's tab opened at the look the route names (no tag: the all tab); a tapped image zooms over the view until closed or Back; a new category from the add sheet goes to the look shown (an empty name is not handed back); the look's style tips shown and marked read, a tapped tip liked on the backend; its second opinion shown and marked read; a stored look's mood changed. */
@RunWith(RobolectricTestRunner::class)
class OutfitFullViewTest {
    @get:Rule(order = 0)
    internal val served = ServedApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun aLibraryLookOpensInTheFullView() {
        // From the main screen on the outfit library, a look's cell opens the app's full view route at that look.
        val graph = served.graph
        runBlocking { graph.signInWithTermsAccepted() }
        val store = served.backend.store
        store.add(store.looks, Look(graph.auth.currentUser!!.uid, "Look 1", "2026-12-16", mutableListOf(), "done", JsonObject(emptyMap())))
        val analytics = graph.analytics()
        looksLocal = ViewModelHelper(graph.database.getLookDatabase(), graph.database.getLookConverters(), SharedHelper())
        val library = graph.outfitLibrary()
        val viewModels = listOf(graph.viewModel<LooksViewModel>(), graph.viewModel<PagesViewModel>(),
            graph.viewModel<CategoriesViewModel>())
        val activity = Robolectric.buildActivity(MainScreenActivity::class.java).setup().get()
        val startup = graph.startupViewModel()
        activity.showMainScreen(graph, analytics, mapOf(OutfitFullViewDestination to OutfitFullViewDestinationImpl()), viewModels) {
            MainScreen(BottomNavigationItem.OUTFIT_LIBRARY, null, it, PushDialogPermissionViewModel(), startup, null)
        }
        compose.waitUntil(20_000) { compose.onAllNodesWithText("2026-12-16").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("2026-12-16").performClick()

        // The full view: its actions over the look shown, in its pager.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Style ideas").fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(20_000) { compose.onAllNodesWithText("2026-12-16").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun showsTheLookOfTheRoute() {
        val viewModel = storedLooks("look-1" to "2026-12-15", "look-2" to "2026-12-16")
        // look-1 is in a category, whose tab comes before the all tab.
        val library = served.graph.outfitLibrary()
        runBlocking {
            val look1 = withContext(Dispatchers.IO) { looksLocal.getLooksWithTags(emptyList()) }.single { it.look.lookBackendId == "look-1" }.look
            library.tagAdapter.createCrossRefsForLook3(look1.lookLocalId, arrayListOf(library.createCategory2("Work")))
        }
        idleUntil { ((viewModel.tabsSlice.categoriesFlow.value as? SuccessUiState)?.data as? List<*>)?.size == 2 }
        val tree = NavGraphTree(Screen(OutfitFullViewDestinationImpl(), viewModel), emptyMap<AppRoute, Any>())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { DestinationsNavHost(tree) }

        // The route as the exampleapp://user_looks link with only a look id makes it (no tag, tab and index 0): the
        // all tab, opened at look-2, not the first tab's first look.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("2026-12-16").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("2026-12-15").assertDoesNotExist()
    }

    @Test
    fun aLinkToALookNotOnTheDeviceShowsTheAllTab() {
        // A tab index past the tabs and a look index past the looks, as a link may carry them: a look of the all tab, not a
        // blank screen.
        val tree = NavGraphTree(Screen(OutfitFullViewDestinationImpl(), storedLooks("look-1" to "2026-12-15", "look-2" to "2026-12-16"), "gone", 7, 99),
            emptyMap<AppRoute, Any>())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { DestinationsNavHost(tree) }
        compose.waitUntil(20_000) { listOf("2026-12-15", "2026-12-16").any { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() } }
    }

    @Test
    fun aUserLooksLinkWithStaleIndicesOpensTheLookItNames() {
        // From the program's start: five looks of one category on the backend (the newest first in its tab), stored while
        // the onboarding shows.
        lateinit var garden: Tag
        lateinit var looks: Map<Int, String>
        val controller = served.startProgram(compose) {
            val uid = served.graph.auth.currentUser!!.uid
            val store = served.backend.store
            garden = store.add(store.tags, Tag(uid, "Garden"))
            looks = (11..15).associate { day -> day to store.add(store.looks, Look(uid, "Garden $day", "2025-04-$day", mutableListOf(garden.id), "done", JsonObject(emptyMap()))).id }
        }
        compose.waitForText("2025-04-15")

        // A link to the third look at its right indices, then back; then a link to the second look whose indices are stale.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://user_looks?tag_id=${garden.id}&look_id=${looks[13]}&tab_index=1&look_index=2")))
        compose.waitForText("Style ideas")
        compose.waitForText("2025-04-13")
        compose.runOnUiThread { controller.get().onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Style ideas").fetchSemanticsNodes().isEmpty() }
        // The second full view's load answers before the screen draws again (as a fast device may answer): the screen's
        // first drawing has the first link's position, and the next one the position solved for the second look.
        val position = ViewModelProvider(controller.get())[LooksViewModel::class.java].looksSlice.garvaToView
        compose.mainClock.autoAdvance = false
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://user_looks?tag_id=${garden.id}&look_id=${looks[14]}&tab_index=0&look_index=0")))
        val until = System.currentTimeMillis() + 20_000
        while (position.value == SuccessUiState(2) && System.currentTimeMillis() < until) compose.mainClock.advanceTimeByFrame()
        while (position.value != SuccessUiState(1) && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        compose.mainClock.autoAdvance = true
        compose.waitForText("2025-04-14")
        compose.onNodeWithText("2025-04-13").assertDoesNotExist()
    }

    @Test
    fun aTappedLooksImageZoomsOverTheViewAndGoesBackOnClose() {
        val tree = NavGraphTree(Screen(OutfitFullViewDestinationImpl(), storedLooks("look-2" to "2026-12-16")), emptyMap<AppRoute, Any>())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { DestinationsNavHost(tree) }
        compose.waitUntil(20_000) { compose.onAllNodesWithText("2026-12-16").fetchSemanticsNodes().isNotEmpty() }
        val clickable = compose.onAllNodes(hasClickAction())
        val shown = clickable.fetchSemanticsNodes().size

        // The look's image (its title "Outfit") zooms over the view (ComposeHelpersKt.ZoomImageScreen), with its close
        // button on top; the close takes the image back to its place, and the overlay goes.
        compose.onNode(hasContentDescription("Outfit") and hasClickAction()).performClick()
        compose.waitUntil(5_000) { clickable.fetchSemanticsNodes().size == shown + 1 }
        clickable.onLast().performClick()
        compose.waitUntil(5_000) { clickable.fetchSemanticsNodes().size == shown }
        compose.onNodeWithText("2026-12-16").assertExists()

        // Back, while it is zoomed, takes the image back the same way, and the full view stays.
        compose.onNode(hasContentDescription("Outfit") and hasClickAction()).performClick()
        compose.waitUntil(5_000) { clickable.fetchSemanticsNodes().size == shown + 1 }
        activity.onBackPressedDispatcher.onBackPressed()
        compose.waitUntil(5_000) { clickable.fetchSemanticsNodes().size == shown }
        compose.onNodeWithText("2026-12-16").assertExists()
    }

    @Test
    fun aNewCategoryIsAddedToTheLookShown() {
        showWith(AddSheet, CategoryActionSheetDestinationImpl())
        compose.onNodeWithText("Add categories").performClick()
        // An empty name is not handed back: the sheet stays.
        compose.onNodeWithText("Save").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Summer")
        compose.onNodeWithText("Save").performClick()

        // The task runs in the view model's scope on the main looper, idled here between the checks.
        val tags = { runBlocking(Dispatchers.IO) { looksLocal.getLooksWithTags(emptyList()) }.single().tags.map { it.name } }
        val until = System.currentTimeMillis() + 20_000
        while (tags() != listOf("Summer") && System.currentTimeMillis() < until) {
            compose.waitForIdle()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("Summer"), tags())
    }

    @Test
    fun theLooksStyleTipsAreShownMarkedReadAndTakeFeedback() {
        // Asked for (a subscriber's GET_TIPS), then read once ready, as the look's observer does.
        val remoteId = showProcessedLook { interactor, id ->
            interactor.startUserLookStyleTipsProcessing3(id)
            interactor.refresher.refreshStyleTips(id)
        }
        val tip = served.backend.store.styleTips.getValue(remoteId).bodyParts.single().tips.single()

        // The tip's image (TipItemContent) opens the tip.
        compose.waitUntil(20_000) { compose.onAllNodesWithTag(TIP_IMAGE_TAG).fetchSemanticsNodes().isNotEmpty() }
        idleUntil { !tip.newMarker }
        compose.onNodeWithTag(TIP_IMAGE_TAG).performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText(tip.description).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Like").performClick()
        idleUntil { tip.feedback == "like" }
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Like ✓").fetchSemanticsNodes().isNotEmpty() }
        // The same choice again clears it.
        compose.onNodeWithText("Like ✓").performClick()
        idleUntil { tip.feedback == "clean" }
    }

    @Test
    fun theLooksSecondOpinionIsShownAndMarkedRead() {
        // Asked for with the look's processing, then read once ready, as the look's observer does.
        val remoteId = showProcessedLook { interactor, id ->
            interactor.startUserLookProcessing2(id)
            interactor.refresher.refreshSecondOpinion(id)
        }
        val opinion = served.backend.store.secondOpinions.getValue(remoteId)
        assertTrue(opinion.newMarker)

        compose.waitUntil(20_000) { compose.onAllNodesWithText(opinion.text).fetchSemanticsNodes().isNotEmpty() }
        idleUntil { !opinion.newMarker }
    }

    @Test
    fun aNewLookWhoseAnswersWereReadIsMarkedReadWhenShown() {
        // Its style tips and second opinion asked for and stored while new, then read elsewhere
        // (on the backend); the full view's observation of the look shown reads them again and
        // marks the look read.
        val remoteId = showProcessedLook(newMarker = true) { interactor, id ->
            interactor.startUserLookProcessing2(id)
            interactor.refresher.refreshStyleTips(id)
            interactor.refresher.refreshSecondOpinion(id)
            val store = served.backend.store
            store.secondOpinions.getValue(id).newMarker = false
            store.styleTips.getValue(id).bodyParts.flatMap { it.tips }.forEach { it.newMarker = false }
        }
        val look = served.backend.store.looks.getValue(remoteId)
        assertTrue(look.newMarker)
        idleUntil { !look.newMarker }
        idleUntil { !runBlocking(Dispatchers.IO) { looksLocal.getLooksWithTags(emptyList()) }.single().look.newMarker }
    }

    /**
     * A done look stored on the backend and on the device, whose answers [process] asks for and
     * reads, shown in the full view; its backend id.
     */
    private fun showProcessedLook(newMarker: Boolean = false, process: suspend (OutfitLibraryInteractor, String) -> Unit): String {
        val viewModel = storedLooks()
        val store = served.backend.store
        val remote = store.add(store.looks, Look(served.graph.auth.currentUser!!.uid, "2026-12-16", "2026-12-16", mutableListOf(), "done", JsonObject(emptyMap())))
        offMain {
            looksLocal.loadRemote(UserLookEntity(date = "2026-12-16", imageResource = Local("content://photos/1"), lookBackendId = remote.id,
                uploadState = LookStatus.REMOTE_UPLOADED_SUCCESSFULLY, processingState = GeneralUserLookStatus.DONE, newMarker = newMarker))
            process(viewModel.looksSlice.outfitLibraryInteractor, remote.id)
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { DestinationsNavHost(NavGraphTree(Screen(OutfitFullViewDestinationImpl(), viewModel), emptyMap<AppRoute, Any>())) }
        return remote.id
    }

    /** Idles the main looper (the view models' scopes run there) until [done] holds or 20 s pass. */
    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            compose.waitForIdle()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    @Test
    fun shareOpensTheShareSheetOfTheLookShown() {
        showWith(ShareSheet)
        compose.onNodeWithText("Share").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("share sheet of look-2").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun styleIdeasWithoutASubscriptionOpenTheSubscriptionSheet() {
        showWith(StyleIdeasSheet)
        compose.onNodeWithText("Style ideas").performClick()
        val until = System.currentTimeMillis() + 20_000
        while (compose.onAllNodesWithText("style ideas subscription sheet").fetchSemanticsNodes().isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        compose.onNodeWithText("style ideas subscription sheet").assertExists()
    }

    @Test
    fun aNewLookGetsItsMoodInTheFullView() {
        showWith(StyleIdeasSheet, status = LookStatus.LOCAL_LAZY_CREATION_CHOOSE_MOOD)
        compose.onNodeWithText("Happy").performClick()
        val stored = { runBlocking(Dispatchers.IO) { looksLocal.getLooksWithTags(emptyList()) }.single().look }
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); stored().mood == Mood.HAPPY }
        assertEquals(LookStatus.LOCAL_LAZY_CREATION_CHOOSE_CATEGORY, stored().uploadState)
        // Then its category step, over the categories view model.
        val title = ApplicationProvider.getApplicationContext<Application>().getString(com.zentenix.fashion.R.string.category_picker_new_title)
        compose.waitUntil(20_000) { compose.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aStoredLooksMoodIsChangedInTheFullView() {
        showWith(StyleIdeasSheet)
        compose.onNodeWithText("Mood: not set").performClick()
        compose.onNodeWithText("Sad").performClick()
        val stored = { runBlocking(Dispatchers.IO) { looksLocal.getLooksWithTags(emptyList()) }.single().look }
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); stored().mood == Mood.SAD }
        // A stored look keeps its upload state (a new one moves on to its category step).
        assertEquals(LookStatus.REMOTE_UPLOADED_SUCCESSFULLY, stored().uploadState)
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Mood: Sad").fetchSemanticsNodes().isNotEmpty() }
    }

    /** The full view at look-2 in the app's nav host beside [other] (with its navigator). */
    private fun showWith(other: NavDestination, otherNavigator: Any = Any(), status: LookStatus = LookStatus.REMOTE_UPLOADED_SUCCESSFULLY) {
        val navigator = OutfitFullViewDestinationImpl()
        val tree = NavGraphTree(Screen(navigator, storedLooks("look-2" to "2026-12-16", status = status)), mapOf(other to otherNavigator))
        navigator.deps.rootNavGraph = tree
        navigator.deps.analytic = served.graph.analytics()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        navigator.deps.activity = activity
        activity.setContent {
            DestinationsNavHost(tree, dependenciesContainerBuilder = {
                if (destination.route.endsWith("outfit_full_view_screen")) navigator.deps.navigator = this as DestinationDependenciesContainer
            })
        }
        compose.waitUntil(20_000) { compose.onAllNodesWithText("2026-12-16").fetchSemanticsNodes().isNotEmpty() }
    }

    private lateinit var looksLocal: ViewModelHelper
    private lateinit var categories: CategoriesViewModel

    /** The looks view model over these looks (backend id to date), stored on the device. */
    private fun storedLooks(vararg looks: Pair<String, String>, status: LookStatus = LookStatus.REMOTE_UPLOADED_SUCCESSFULLY): LooksViewModel {
        val graph = served.graph
        looksLocal = ViewModelHelper(graph.database.getLookDatabase(), graph.database.getLookConverters(), SharedHelper())
        runBlocking {
            graph.authRepository.getToken()
            for ((id, date) in looks) {
                looksLocal.loadRemote(UserLookEntity(date = date, imageResource = Local("content://photos/$id"), lookBackendId = id,
                    uploadState = status, processingState = GeneralUserLookStatus.DONE))
            }
        }
        // The library has already shown this user's looks and has just read the backend's (its pages' refresh is not
        // due), so these stand as stored.
        runBlocking {
            AppPreferences(graph.preferences, 0).saveUserUid(graph.auth.currentUser!!.uid)
            AppPreferences(graph.preferences, 1).saveCurrentTime("OUTFIT_LOOK_MEDIATOR_REFRESH_TIME_KEY")
        }
        val analytics = graph.analytics()
        val library = graph.outfitLibrary()
        categories = graph.viewModel<CategoriesViewModel>()
        val viewModel = graph.viewModel<LooksViewModel>()
        // Its tabs loaded, as the library page has loaded them when a look opens the full view.
        idleUntil { viewModel.tabsSlice.categoriesFlow.value is SuccessUiState }
        return viewModel
    }

    /** The add-category sheet's content as its destination calls it, in a plain screen (the tests' nav host shows no sheets). */
    private object AddSheet : NavDestination {
        override fun baseRoute() = "add_categories_sheet"
        override fun route() = "add_categories_sheet"
        override fun argsFrom(bundle: Bundle?) = Unit

        @Composable
        override fun DestinationScope<Any?>.Content() {
            val back = ResultHelpers.backNavigator(CategoryDestination.addSheet, String::class.java, navController, navBackStackEntry, currentComposer)
            Column { SheetScreens.addCategoriesSheet(this, CategoryActionSheetDestinationImpl(), back, currentComposer, 0) }
        }
    }

    /** The share sheet's route and arguments, showing the look it is for (the tests' nav host shows no sheets). */
    private object ShareSheet : NavDestination {
        override fun route() = AlroZaDestination.route
        override fun arguments() = AlroZaDestination.arguments
        override fun argsFrom(bundle: Bundle?) = AlroZaDestination.argsFrom(bundle)

        @Composable
        override fun DestinationScope<Any?>.Content() = Text("share sheet of ${((navArgs as SheetArgs).args as ShareResult).title}")
    }

    private object StyleIdeasSheet : NavDestination {
        override fun route() = "style_ideas_subscription_sheet"
        override fun argsFrom(bundle: Bundle?) = Unit

        @Composable
        override fun DestinationScope<Any?>.Content() = Text("style ideas subscription sheet")
    }

    /** The full view at the route's look [lookId] (no tag), at [tabIndex] and [lookIndex] where it is not found. */
    private inner class Screen(val navigator: OutfitFullViewDestinationImpl, val viewModel: LooksViewModel, val lookId: String = "look-2",
            val tabIndex: Int = 0, val lookIndex: Int = 0) : NavDestination {
        override fun baseRoute() = "outfit_full_view_screen"
        override fun route() = "outfit_full_view_screen"
        override fun argsFrom(bundle: Bundle?) = Unit

        @Composable
        override fun DestinationScope<Any?>.Content() {
            buildDependencies()
            // A new look's category step takes the categories view model by hiltViewModel(): it stands in the entry's
            // store, whose owner is handed on without the entry's default factory (this activity has no Hilt graph).
            val store = LocalViewModelStoreOwner.current!!.viewModelStore
            ViewModelProvider(store, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = categories as T
            })[CategoriesViewModel::class.java]
            val owner = remember(store) { object : ViewModelStoreOwner { override val viewModelStore = store } }
            // The full view takes the looks view model from the activity's store (LocalActivity), as the library's.
            ViewModelProvider(store, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
            })[LooksViewModel::class.java]
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner, CompositionLocals.LocalActivity provides owner,
                    CompositionLocals.LocalAnalytic provides served.graph.analytics()) {
                UiUtils.LooksPagerScreen(
                    null, lookId, tabIndex, lookIndex, navigator, null,
                    ResultHelpers.recipient(navBackStackEntry, CategoryDestination::class.java, String::class.java, currentComposer),
                    currentComposer, 0,
                )
            }
        }
    }
}
