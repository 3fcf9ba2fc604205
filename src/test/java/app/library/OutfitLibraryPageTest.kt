package app.library

import alroza.ActionSheetDestination
import alroza.OutfitFullViewDestination
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import app.calendar.entity.LookStatus
import app.camera.nav.CameraDestination
import app.categories.CategoriesViewModel
import app.camera.navigation.CameraDestinationBuilder
import app.image.model.ImageGallery
import app.image.model.ImageWrapper
import app.events.ImageGenerationScreen
import app.imagepicker.ImagePickerResult
import app.profile2.saveProfile
import app.picker.GalleryRoute
import app.picker.MediaPickerDestination
import app.calendar.entity.UserLookEntity
import app.calendar.outfit.getLooksWithTags
import app.calendar.outfit.loadRemote
import app.data.ViewModelHelper
import app.gallery3.PagesViewModel
import app.image.model.Local
import app.image.model.Remote
import app.main.MainScreen
import app.navigation2.BottomNavigationItem
import app.outfits.LooksViewModel
import app.screens.navigation.OutfitFullViewDestinationImpl
import app.sheets.navigation.AddToCollectionActionSheetDestinationImpl
import app.util4.SharedHelper
import backend.Look
import backend.Tag
import calendar.remote.GeneralUserLookStatus
import com.ramcosta.composedestinations.scope.DestinationScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import navhelpers.ResultHelpers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.zentenix.fashion.common.uikit.compose.organisms.main.pushdialog.PushDialogPermissionViewModel
import org.junit.Rule
import outfit.createLazyOutfit
import java.io.File
import java.time.LocalDate
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.ServedApp
import testsupport.signInWithTermsAccepted
import testsupport.MainScreenActivity
import testsupport.showMainScreen
import testsupport.startupViewModel
import testsupport.offMain

/**
 * The outfit library page: the user's looks on the backend, page after page, in the chosen category's tab (an empty one
 * shows the empty placeholder); its add control opens the action sheet, whose answer (gallery, camera) becomes a look (a subscriber's gallery choice
 * opens the library's own picker, whose photos all become looks); a new
 * look's mood and categories are chosen and it is uploaded; a look whose creation failed is created on retry; a look
 * opens its full view; selected looks are deleted.
 */
@RunWith(RobolectricTestRunner::class)
class OutfitLibraryPageTest {
    @get:Rule(order = 0)
    internal val served = ServedApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val looksLocal by lazy {
        ViewModelHelper(served.graph.database.getLookDatabase(), served.graph.database.getLookConverters(), SharedHelper())
    }

    @Test
    fun theBackendsLooksShowPageAfterPageByCategory() {
        val backend = served.backend
        showPage {
            val user = served.graph.auth.currentUser!!.uid
            backend.store.add(backend.store.looks, Look(user, "Other", "2026-10-01", mutableListOf(), "done", JsonObject(emptyMap())))
            val work = backend.store.add(backend.store.tags, Tag(user, "Work"))
            backend.store.add(backend.store.tags, Tag(user, "Empty"))
            // 25 looks in Work: the backend answers 20 a page, so two pages.
            (1..25).forEach { day ->
                backend.store.add(backend.store.looks, Look(user, "Look $day", "2026-11-%02d".format(day), mutableListOf(work.id), "done",
                    JsonObject(emptyMap())))
            }
        }
        compose.waitUntil(20_000) { compose.onAllNodes(isSelectable() and hasText("Work")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(isSelectable() and hasText("Work")).performClick()
        // The newest first; the oldest is on the second page.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("2026-11-25").fetchSemanticsNodes().isNotEmpty() }
        // More looks than the grid shows: the month of the first one shown is named over it.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("November 2026").fetchSemanticsNodes().isNotEmpty() }
        scrollUntilShown("2026-11-01")
        assertTrue(compose.onAllNodesWithText("2026-10-01").fetchSemanticsNodes().isEmpty())

        // The all tab (no category, no title) holds the other look too.
        compose.onNode(isSelectable() and hasText("", substring = false)).performClick()
        scrollUntilShown("2026-10-01")

        // A category with no looks shows the library's empty placeholder.
        compose.onNode(isSelectable() and hasText("Empty")).performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("No outfits yet. Add your first look.").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aTabsChipAndItsPageFollowEachOther() {
        val backend = served.backend
        showPage {
            val user = served.graph.auth.currentUser!!.uid
            val work = backend.store.add(backend.store.tags, Tag(user, "Work"))
            backend.store.add(backend.store.looks, Look(user, "Work look", "2026-11-02", mutableListOf(work.id), "done", JsonObject(emptyMap())))
            backend.store.add(backend.store.looks, Look(user, "Other", "2026-10-01", mutableListOf(), "done", JsonObject(emptyMap())))
        }
        compose.waitUntil(20_000) { compose.onAllNodes(isSelectable() and hasText("Work")).fetchSemanticsNodes().isNotEmpty() }
        // A chip chosen turns the pager to its tab.
        compose.onNode(isSelectable() and hasText("Work")).performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("2026-11-02").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(compose.onAllNodesWithText("2026-10-01").fetchSemanticsNodes().isEmpty())

        // A page swiped to (the all tab, last) makes its chip the chosen one.
        compose.onNodeWithText("2026-11-02").performTouchInput { swipeLeft() }
        compose.waitUntil(20_000) { compose.onAllNodesWithText("2026-10-01").fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(10_000) { compose.onAllNodes(isSelected() and hasText("", substring = false)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(isSelectable() and hasText("Work")).assertIsNotSelected()
    }

    @Test
    fun aPhotoChosenFromTheGalleryBecomesALook() {
        val activity = showPage()
        compose.onNodeWithText("Add outfit").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Choose from gallery").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Choose from gallery").performClick()
        // The listener reads the account (off the main thread) before it launches the picker, on the main looper.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); shadowOf(activity).peekNextStartedActivityForResult() != null }

        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://photos/picked")))
        val stored = { runBlocking(Dispatchers.IO) { looksLocal.getLooksWithTags(emptyList()) }.map { it.look.uploadState to it.look.imageResource } }
        compose.waitUntil(20_000) { (LookStatus.LOCAL_LAZY_CREATION_CHOOSE_MOOD to Local("content://photos/picked")) in stored() }
        awaitShown()
    }

    @Test
    fun aPhotoTakenWithTheCameraBecomesALook() {
        showPage()
        compose.onNodeWithText("Add outfit").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Take a photo").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Take a photo").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Shoot").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Shoot").performClick()

        val stored = { runBlocking(Dispatchers.IO) { looksLocal.getLooksWithTags(emptyList()) }.map { it.look.imageResource } }
        compose.waitUntil(20_000) { Local("content://photos/taken") in stored() }
        awaitShown()
    }

    @Test
    fun aSubscribersGalleryChoiceOpensTheLibrarysPickerAndEachPhotoChosenIsUploaded() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val photos = listOf("one", "two").map { File(context.cacheDir, "$it.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) } }
        showPage()
        // Only code among the tests makes the user a subscriber (the backend stand-in's profile has none), once the main
        // screen's start has read the profile.
        runBlocking {
            val profiles = served.graph.profileRepository()
            val profile = profiles.getProfile(true)
            profiles.localDataSource.saveProfile(profile.copy(profile.subscription.copy(isActive = true)))
        }
        compose.onNodeWithText("Add outfit").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Choose from gallery").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Choose from gallery").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Pick 2").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Pick 2").performClick()

        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); served.backend.store.looks.size == 2 }
        compose.waitUntil(30_000) {
            shadowOf(Looper.getMainLooper()).idle()
            runBlocking(Dispatchers.IO) { looksLocal.getLooksWithTags(emptyList()) }.map { it.look.uploadState } == List(photos.size) { LookStatus.LOCAL_UPLOADED_SUCCESSFULLY }
        }
    }

    @Test
    fun aNewLookGetsItsMoodAndCategoriesAndIsUploaded() {
        val photo = File(ApplicationProvider.getApplicationContext<Context>().cacheDir, "new-look.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        showPage { library -> library.createCategory2("Work") }
        runBlocking { library.remoteConfigSource.createLazyOutfit(Uri.fromFile(photo)) }
        compose.waitUntil(10_000) { compose.onAllNodes(isSelectable() and hasText("", substring = false)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(isSelectable() and hasText("", substring = false)).performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Happy").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Happy").performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(isToggleable() and hasText("Work")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(isToggleable() and hasText("Work")).performScrollTo().performClick()
        compose.onNodeWithText("Save").performScrollTo().performClick()

        // The upload's steps resume on the main looper, which the wait runs only for the UI's work.
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); served.backend.store.looks.values.any { it.mood == "happy" } }
        val uploaded = served.backend.store.looks.values.single()
        assertEquals(setOf("image_object_path"), uploaded.image.keys)
        val stored = runBlocking(Dispatchers.IO) { looksLocal.getLooksWithTags(emptyList()) }.single()
        assertEquals(LookStatus.LOCAL_UPLOADED_SUCCESSFULLY, stored.look.uploadState)
        assertEquals(uploaded.id, stored.look.lookBackendId)
        assertEquals(listOf("Work"), stored.tags.map { it.name })
    }

    @Test
    fun aLookOpensItsFullView() {
        val backend = served.backend
        lateinit var look: Look
        showPage {
            look = backend.store.add(backend.store.looks, Look(served.graph.auth.currentUser!!.uid, "Look 1", "2026-12-16", mutableListOf(),
                "done", JsonObject(emptyMap())))
        }
        compose.waitUntil(20_000) { compose.onAllNodesWithText("2026-12-16").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("2026-12-16").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("full view of ${look.id} at 0").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun selectedLooksAreDeletedOnTheDeviceAndTheBackend() {
        val backend = served.backend
        lateinit var remote: Look
        lateinit var other: Look
        showPage {
            remote = backend.store.add(backend.store.looks, Look(served.graph.auth.currentUser!!.uid, "2026-12-15", "2026-12-15",
                mutableListOf(), "done", JsonObject(emptyMap())))
            other = backend.store.add(backend.store.looks, Look(served.graph.auth.currentUser!!.uid, "2026-12-14", "2026-12-14",
                mutableListOf(), "done", JsonObject(emptyMap())))
        }
        compose.waitUntil(20_000) { compose.onAllNodesWithText("2026-12-14").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Select").performClick()
        compose.onNodeWithText("2026-12-15").performScrollTo().performClick()
        // Select all (ActionDispatcher kind 5) adds the tab's other look.
        compose.onNodeWithText("Select all").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("2 selected").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Delete").performClick()
        compose.onAllNodesWithText("Delete").onLast().performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("2026-12-15").fetchSemanticsNodes().isEmpty() }
        compose.waitUntil(20_000) { compose.onAllNodesWithText("2026-12-14").fetchSemanticsNodes().isEmpty() }
        assertFalse(remote.id in backend.store.looks || other.id in backend.store.looks)
        assertTrue(runBlocking(Dispatchers.IO) { looksLocal.getLooksWithTags(emptyList()) }.isEmpty())
    }

    @Test
    fun aLookWhoseUploadFailedIsCreatedOnRetry() {
        showPage()
        val look = storeFailedLook()
        compose.onNodeWithText("Try again").performClick()

        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); served.backend.store.looks.isNotEmpty() }
        val created = served.backend.store.looks.values.single()
        assertEquals(setOf("image_object_path"), created.image.keys)
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); storedLook(look).lookBackendId == created.id }
        assertEquals(LookStatus.LOCAL_UPLOADED_SUCCESSFULLY, storedLook(look).uploadState)
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Try again").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun aRetryTheBackendRefusesLeavesTheLookFailedOnTheBackend() {
        showPage()
        val look = storeFailedLook()
        served.backend.stop()
        compose.onNodeWithText("Try again").performClick()

        // Uploaded to storage this time, so the next retry only asks the backend again.
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); storedLook(look).uploadState == LookStatus.ERROR_ON_BACKEND }
        assertTrue(storedLook(look).imageResource is Remote)
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Try again").fetchSemanticsNodes().isNotEmpty() }
    }

    /** A look whose photo did not reach storage, as the creator leaves it (ERROR_ON_STORAGE), shown with its retry; its local id. */
    private fun storeFailedLook(): Long {
        val photo = File(ApplicationProvider.getApplicationContext<Context>().cacheDir, "failed-look.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val id = offMain {
            looksLocal.loadRemote(UserLookEntity(date = "2026-12-14", imageResource = Local(Uri.fromFile(photo).toString()),
                uploadState = LookStatus.ERROR_ON_STORAGE, processingState = GeneralUserLookStatus.IN_PROGRESS))
        }
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Try again").fetchSemanticsNodes().isNotEmpty() }
        return id
    }

    /** Swipes the page's looks up until [text] is shown: reading near the end pages the next looks in. */
    private fun scrollUntilShown(text: String) {
        repeat(20) {
            if (compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()) return
            // The looks grid, under the tabs row (which scrolls to its items too).
            compose.onAllNodes(hasScrollToIndexAction()).onLast().performTouchInput { swipeUp() }
            runCatching { compose.waitUntil(2_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() } }
        }
        compose.onNodeWithText(text).assertExists()
    }

    private fun storedLook(id: Long) = runBlocking(Dispatchers.IO) { looksLocal.getLooksWithTags(emptyList()) }.single { it.look.lookLocalId == id }.look

    /** The new look shown on the page (dated today: the photo has no EXIF date), so no reload of the looks outlives the test. */
    private fun awaitShown() =
        compose.waitUntil(20_000) { compose.onAllNodesWithText(LocalDate.now().toString()).fetchSemanticsNodes().isNotEmpty() }

    /** The library's use cases, as [showPage] makes them. */
    private lateinit var library: OutfitLibraryInteractor

    /**
     * The main screen on the outfit library (after [setUp] on its use cases, the user signed in), with the library's action
     * sheet and full view, once its first load of the looks from the backend has ended (that load replaces the looks on the
     * device with the backend's).
     */
    private fun showPage(setUp: suspend (OutfitLibraryInteractor) -> Unit = {}): ComponentActivity {
        val graph = served.graph
        runBlocking { graph.signInWithTermsAccepted() }
        val analytics = graph.analytics()
        library = graph.outfitLibrary()
        runBlocking { setUp(library) }
        val looks = graph.viewModel<LooksViewModel>()
        val categories = graph.viewModel<CategoriesViewModel>()
        val pages = graph.viewModel<PagesViewModel>()
        val activity = Robolectric.buildActivity(MainScreenActivity::class.java).setup().get()
        val startup = graph.startupViewModel()
        activity.showMainScreen(graph, analytics, mapOf(ActionSheetDestination.outfitLibraryActionSheet to AddToCollectionActionSheetDestinationImpl(),
                FullView to OutfitFullViewDestinationImpl(), Camera to CameraDestinationBuilder(), Picker to ImageGenerationScreen()), listOf(looks, pages, categories)) {
            MainScreen(BottomNavigationItem.OUTFIT_LIBRARY, null, it, PushDialogPermissionViewModel(), startup, null)
        }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Add outfit").fetchSemanticsNodes().isNotEmpty() }
        // The tabs, then the chosen tab's first load (its loading indicator), to its end.
        val loading = { compose.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(20_000) { compose.onAllNodes(isSelectable()).fetchSemanticsNodes().isNotEmpty() }
        runCatching { compose.waitUntil(10_000, loading) }
        compose.waitUntil(20_000) { !loading() }
        return activity
    }

    /** The full view's route and arguments, showing them (its screen takes the Hilt view model, which a plain activity has not). */
    private object FullView : re.NavDestination {
        override fun route() = OutfitFullViewDestination.route()
        override fun arguments() = OutfitFullViewDestination.arguments()
        override fun argsFrom(bundle: Bundle?) = Unit

        @Composable
        override fun DestinationScope<Any?>.Content() =
            Text("full view of ${navBackStackEntry.arguments?.getString("lookId")} at ${navBackStackEntry.arguments?.getInt("lookIndex")}")
    }

    /** The camera's route, handing a photo back as the camera does (no camera device here). */
    private object Camera : re.NavDestination {
        override fun route() = CameraDestination.route
        override fun arguments() = CameraDestination.arguments
        override fun argsFrom(bundle: Bundle?) = Unit

        @Composable
        override fun DestinationScope<Any?>.Content() {
            val back = ResultHelpers.backNavigator(CameraDestination, ImageWrapper::class.java, navController, navBackStackEntry, currentComposer)
            TextButton(onClick = { back.navigateBack(ImageWrapper(ImageGallery(Uri.parse("content://photos/taken")))) }) { Text("Shoot") }
        }
    }
    /** The library's own image picker's route, handing back the two photos of the cache (the picker's own screen takes the Hilt graph). */
    private object Picker : re.NavDestination {
        override fun route() = GalleryRoute.route
        override fun arguments() = MediaPickerDestination.arguments
        override fun argsFrom(bundle: Bundle?) = Unit

        @Composable
        override fun DestinationScope<Any?>.Content() {
            val back = ResultHelpers.backNavigator(MediaPickerDestination, ImagePickerResult::class.java, navController, navBackStackEntry, currentComposer)
            val cache = ApplicationProvider.getApplicationContext<Context>().cacheDir
            val chosen = listOf("one", "two").map { ImageWrapper(ImageGallery(Uri.fromFile(File(cache, "$it.jpg")))) }
            TextButton(onClick = { back.navigateBack(ImagePickerResult(chosen)) }) { Text("Pick ${chosen.size}") }
        }
    }
}
