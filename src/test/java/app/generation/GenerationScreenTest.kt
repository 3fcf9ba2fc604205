package app.generation

import app.gallery2.GalleryViewModel
import androidx.camera.core.ImageCapture
import app.camera.nav.CameraDestination
import app.camera.navigation.CameraDestinationBuilder
import app.camera2.CameraImpl
import app.camera2.CaptureSavedCallback
import app.capture.CameraViewModel
import android.Manifest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import app.feature.outfit.ConfigViewModel
import app.generation.nav.UserGenerateDestination
import app.model2.CustomPrompt
import app.generation.user.UserGenerateStoreBuilder
import backend.Picture
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.events.ImageGenerationScreen
import app.events.TapEvent
import app.gallery.flow.mediaPermission
import app.generation.viewmodel.GenerationViewModel
import app.image.model.ImageGallery
import app.image.model.ImageWrapper
import app.image.model.NetworkImage
import app.locals.CompositionLocals
import app.model2.TrendPrompt
import app.outfits.LooksViewModel
import generationui.GenerationScreen
import app.gallery3.PagesViewModel
import app.generation.nav.GenerationScreenDestination
import app.main.MainScreen
import app.navigation2.BottomNavigationItem
import app.picker.MediaPickerDestination
import app.screens.ScreenVariant
import app.screens.SubscriptionScreen
import app.subscription.navigation.DestinationDelegates
import app.subscription.navigation.Implementations
import profileusecase.ProfileInteractor
import app.limits.DefaultGenerationLimiter
import app.signin.SignInViewModel
import com.facebook.internal.FacebookInitProvider
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.zentenix.fashion.common.uikit.compose.organisms.main.pushdialog.PushDialogPermissionViewModel
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.MainScreenActivity
import testsupport.MediaStoreImages
import testsupport.ServedApp
import testsupport.showMainScreen
import testsupport.signInWithTermsAccepted
import testsupport.startupViewModel

/**
 * A try-on's generation through the first commit's generation screen (UiUtils.GenerationScreen), from the main screen: a
 * try-on item (its onboarding already seen) opens the picker, the photo chosen in the system photo picker opens the
 * generation screen, which runs the generation on the backend stand-in and shows its result; the results sheet saves
 * the result to the device's pictures and shares it (the system's chooser). A custom prompt with a preset and a photo
 * chosen in the picker's grid give a generation as well, and so does a photo taken with the camera.
 */
@RunWith(RobolectricTestRunner::class)
class GenerationScreenTest {
    @get:Rule(order = 0)
    internal val served = ServedApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun aPickedPhotosGenerationShowsItsResultWhichIsSavedAndShared() {
        val activity = signedInMainScreen(served.oneTryOnConfiguration("tryonapp://generate/try_on?try_on_id=a"))
        val graph = served.graph
        shadowOf(activity.application).grantPermissions(mediaPermission, Manifest.permission.CAMERA)
        val analytics = graph.analytics()
        val looks = graph.viewModel<LooksViewModel>()
        val pages = graph.viewModel<PagesViewModel>()
        val picker = WithViewModels(MediaPickerDestination, listOf(graph.viewModel<GalleryViewModel>()))
        val signIn = graph.viewModel<SignInViewModel>()
        val generation = WithViewModels(GenerationScreenDestination, listOf(signIn, graph.viewModel<GenerationViewModel>()))
        activity.showMainScreen(graph, analytics, mapOf(picker to ImageGenerationScreen(), generation to TapEvent()),
            listOf(looks, pages)) {
            MainScreen(BottomNavigationItem.OUTFIT_LIBRARY, null, it, PushDialogPermissionViewModel(), graph.startupViewModel(), null)
        }

        compose.waitUntil(20_000) { compose.onAllNodesWithText("Try on").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Try on").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Denim").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Denim").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithContentDescription("Choose from").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Choose from").performClick()
        // The system photo picker answers with a photo on the device.
        val photo = File(activity.cacheDir, "photo.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(photo)))

        // The generation finished: the toolbar tells it, and the result can be shared.
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithText("All done").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Share").performClick()
        // The results sheet (UiHelpers.renderGenerationsSheet): the images are chosen, then saved.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Select all").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Select all").performClick()
        compose.onNodeWithText("Save").performClick()
        val saved = { activity.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.DISPLAY_NAME), null, null, null)!!.use { it.count } }
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); saved() > 0 }
        assertEquals(1, saved())

        // The save closed the sheet; the result is shared from it as well.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Deselect all").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Share").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Select all").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Select all").performClick()
        val application = shadowOf(activity.application)
        application.clearNextStartedActivities()
        compose.onAllNodesWithText("Share").onLast().performClick()
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); application.peekNextStartedActivity() != null }
        val chooser = application.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)
    }

    /**
     * The free amount counted down from the start: with two free generations a day, the backend stand-in counts the two
     * try-ons' generations, and the next try-on (the limiter the graph builds) opens the limit dialog with no credits
     * left, whose Get more opens the bundles.
     */
    @Test
    fun theTryOnAfterTheLastFreeGenerationOpensTheLimitDialogWhoseGetMoreOpensTheBundles() {
        val configured = served.oneTryOnConfiguration("tryonapp://generate/try_on?try_on_id=a")
        val purchases = Json.parseToJsonElement(configured["purchases"].toString()
            .replace(""""try_on_registration_tokens":0""", """"try_on_registration_tokens":2""")
            .replace(""""product_title":""""", """"product_title":"Try-on packs""""))
        val activity = signedInMainScreen(JsonObject(configured + ("purchases" to purchases)))
        val graph = served.graph
        val picker = WithViewModels(MediaPickerDestination, listOf(graph.viewModel<GalleryViewModel>()))
        // Each generation screen has its own view model, as the app's Hilt graph gives each destination entry its own.
        val generation = WithViewModels(GenerationScreenDestination) { listOf(graph.viewModel<SignInViewModel>(), graph.viewModel<GenerationViewModel>()) }
        activity.showMainScreen(graph, graph.analytics(), mapOf(picker to ImageGenerationScreen(), generation to TapEvent(),
            SubscriptionScreen to DestinationDelegates(), ScreenVariant.BUNDLES to Implementations()),
            listOf(graph.viewModel<LooksViewModel>(), graph.viewModel<PagesViewModel>()), ProfileInteractor(graph.profileRepository())) {
            MainScreen(BottomNavigationItem.TRY_ON, null, it, PushDialogPermissionViewModel(), graph.startupViewModel(), null)
        }
        val photo = File(activity.cacheDir, "photo.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

        repeat(2) {
            compose.waitUntil(20_000) { compose.onAllNodesWithText("Denim").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Denim").performClick()
            compose.waitUntil(20_000) { compose.onAllNodesWithContentDescription("Choose from").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithContentDescription("Choose from").performClick()
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                Intent().setData(Uri.fromFile(photo)))
            compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithText("All done").fetchSemanticsNodes().isNotEmpty() }
            var presses = 0
            while (compose.onAllNodesWithText("Denim").fetchSemanticsNodes().isEmpty() && presses++ < 5) {
                activity.onBackPressedDispatcher.onBackPressed()
                compose.waitForIdle()
            }
        }
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Denim").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Denim").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("You have 0 credits left. Buy more to keep generating.").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Out of credits").assertExists()
        compose.onNodeWithText("Get more").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Try-on packs").fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * A custom prompt's generation, from the main screen: a try-on item whose link is a custom prompt with a preset opens
     * the custom prompt (UiUtils.PromptScreen) with them; its Continue opens the photo picker, where the user's own photo,
     * chosen in the my-photos tab's grid (MediaHelpers.GalleryGrid), is generated with that prompt and preset.
     */
    @Test
    fun aCustomPromptWithAPresetAndAPhotoChosenInThePickersGridGivesAGeneration() {
        val presets = """[{"id":1,"title":"Top"},{"id":2,"title":"Dress"}]"""
        val configured = served.oneTryOnConfiguration("tryonapp://generate/custom_prompt?prompt=red%20dress&segmentation_preset_id=2")
        val activity = signedInMainScreen(JsonObject(configured + ("segmentation_presets" to Json.parseToJsonElement(presets))))
        val graph = served.graph
        val mine = served.backend.store.add(served.backend.store.ownImages, Picture(graph.auth.currentUser!!.uid, "mine/1.jpg"))
        val analytics = graph.analytics()
        val looks = graph.viewModel<LooksViewModel>()
        val pages = graph.viewModel<PagesViewModel>()
        val prompt = WithViewModels(UserGenerateDestination, listOf(graph.viewModel<ConfigViewModel>()))
        val picker = WithViewModels(MediaPickerDestination, listOf(graph.viewModel<GalleryViewModel>()))
        val signIn = graph.viewModel<SignInViewModel>()
        val generationViewModel = graph.viewModel<GenerationViewModel>()
        val generation = WithViewModels(GenerationScreenDestination, listOf(signIn, generationViewModel))
        activity.showMainScreen(graph, analytics,
            mapOf(prompt to UserGenerateStoreBuilder(), picker to ImageGenerationScreen(), generation to TapEvent()), listOf(looks, pages)) {
            MainScreen(BottomNavigationItem.OUTFIT_LIBRARY, null, it, PushDialogPermissionViewModel(), graph.startupViewModel(), null)
        }

        compose.waitUntil(20_000) { compose.onAllNodesWithText("Try on").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Try on").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Denim").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Denim").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("red dress").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Continue").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("My photos").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("My photos").performClick()
        val tiles = hasClickAction() and hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.CollectionInfo))
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodes(tiles).fetchSemanticsNodes().size == 1 }
        compose.onAllNodes(tiles)[0].performClick()
        compose.onNodeWithText("Continue").performClick()

        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithText("All done").fetchSemanticsNodes().isNotEmpty() }
        val request = generationViewModel.request!!
        assertEquals(CustomPrompt("red dress", segmentationPresetId = 2), request.type)
        assertEquals(mine.id, request.imageWrapper.imageMyPhoto!!.id)
    }

    /**
     * A camera photo's generation, from the main screen: the picker's my-photos tab opens the camera (the first commit's
     * CameraRoute, whose chain takes the activity's multiple-permission checker); the photo taken goes back to the picker
     * (the picker's camera data asks for no preview), which opens the generation screen with it. No camera device exists
     * here, so the test does what CameraX does once a bound camera has taken the photo: it saves the image where the
     * camera's output options say (the device's pictures) and calls the capture's saved callback.
     */
    @Test
    fun aPhotoTakenWithTheCameraGivesAGeneration() {
        val activity = signedInMainScreen(served.oneTryOnConfiguration("tryonapp://generate/try_on?try_on_id=a"))
        val graph = served.graph
        shadowOf(activity.application).grantPermissions(mediaPermission, Manifest.permission.CAMERA)
        val looks = graph.viewModel<LooksViewModel>()
        val pages = graph.viewModel<PagesViewModel>()
        val picker = WithViewModels(MediaPickerDestination, listOf(graph.viewModel<GalleryViewModel>()))
        val cameraViewModel = graph.viewModel<CameraViewModel>()
        val camera = WithViewModels(CameraDestination, listOf(cameraViewModel))
        val generationViewModel = graph.viewModel<GenerationViewModel>()
        val generation = WithViewModels(GenerationScreenDestination, listOf(graph.viewModel<SignInViewModel>(), generationViewModel))
        activity.showMainScreen(graph, graph.analytics(),
            mapOf(picker to ImageGenerationScreen(), camera to CameraDestinationBuilder(), generation to TapEvent()), listOf(looks, pages)) {
            MainScreen(BottomNavigationItem.OUTFIT_LIBRARY, null, it, PushDialogPermissionViewModel(), graph.startupViewModel(), null)
        }

        compose.waitUntil(20_000) { compose.onAllNodesWithText("Try on").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Try on").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Denim").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Denim").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("My photos").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("My photos").performClick()
        compose.onNodeWithContentDescription("Choose from").performClick()
        // The camera is open: its chain has set where a photo is saved.
        val device = cameraViewModel.camera as CameraImpl
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); device.cameraStateHelper != null }
        compose.onNodeWithText("Take photo").assertExists()

        // The photo is saved in the device's pictures (the stand-in keeps rows, not bytes: the image's are handed to its readers).
        val options = device.cameraStateHelper!!
        val photo = options.contentResolver!!.insert(options.saveCollection!!, options.contentValues)!!
        val image = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(options.contentResolver).registerInputStreamSupplier(photo) { image.toByteArray().inputStream() }
        CaptureSavedCallback(device).onImageSaved(ImageCapture.OutputFileResults(photo))

        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithText("All done").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(photo, generationViewModel.request!!.imageWrapper.imageGallery!!.uri)
    }

    /**
     * The main screen's activity over the backend's [configuration], the user signed in with the terms accepted, the
     * try-on onboarding seen and the profile loaded; the device's pictures and the manifest's Facebook provider (which
     * starts its SDK with the app: the screen's sign-in sheet holds its login) are set up as the system sets them up.
     */
    private fun signedInMainScreen(configuration: JsonObject): MainScreenActivity {
        val activity = Robolectric.buildActivity(MainScreenActivity::class.java).setup().get()
        Robolectric.setupContentProvider(MediaStoreImages::class.java, MediaStore.AUTHORITY)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        served.backend.config.json = configuration
        runBlocking {
            served.graph.signInWithTermsAccepted()
            served.graph.preferenceStore.edit { it[booleanPreferencesKey("TryOnOnboardingScreen")] = true }
            served.graph.profileRepository().getProfile(true)
        }
        return activity
    }

    /** A generation that fails before any result shows the error; its Try again (offered while loading) runs the request again. */
    @Test
    fun aFailedGenerationShowsItsErrorWhoseTryAgainRunsTheRequestAgain() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val graph = served.graph
        runBlocking { graph.signInWithTermsAccepted() }
        val analytics = graph.analytics()
        val signIn = graph.viewModel<SignInViewModel>()
        val generation = graph.viewModel<GenerationViewModel>()
        // A photo that is not on the device: its upload fails, so the request fails with no result.
        val missing = ImageWrapper(ImageGallery(Uri.fromFile(File(activity.cacheDir, "missing.png"))))
        activity.setContent { WithStore(listOf(signIn, generation)) { GenerationScreen(missing, TrendPrompt("a", null, null), TapEvent(), null, null) } }

        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithText("Try again").fetchSemanticsNodes().isNotEmpty() }
        val firstRequest = generation.generationJob
        compose.onNodeWithText("Try again").performClick()

        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); generation.generationJob !== firstRequest && generation.generationJob!!.isCompleted }
        compose.onNodeWithText("Try again").assertExists()
        assertNotSame(firstRequest, generation.generationJob)
    }

    /**
     * Generate more opens the continuation sheet (the finished operation's continuations); a continuation that the
     * limiter lets run is generated in its turn, its result added to the earlier one.
     */
    @Test
    fun aContinuationPickedInTheGenerateMoreSheetRunsAGenerationMore() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val graph = served.graph
        runBlocking { graph.signInWithTermsAccepted() }
        val analytics = graph.analytics()
        val limiter = DefaultGenerationLimiter({ null }, graph.preferenceStore)
        val signIn = SignInViewModel(graph.authRepository, limiter, analytics)
        val generation = graph.viewModel<GenerationViewModel>()
        val photo = ImageWrapper(imageMyPhoto = NetworkImage("p1", "users/ann/photo.jpg"))
        activity.setContent {
            CompositionLocalProvider(CompositionLocals.LocalLimiter provides limiter) {
                WithStore(listOf(signIn, generation)) { GenerationScreen(photo, TrendPrompt("denim", null, null), TapEvent(), null, null) }
            }
        }
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithText("All done").fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("Generate more").performClick()
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithText("denim").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("denim").performClick()

        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); generation.generationsFlow.size == 2 }
        compose.waitUntil(20_000) { compose.onAllNodesWithText("All done").fetchSemanticsNodes().isNotEmpty() }
    }
}

/**
 * [target]'s own content with [viewModels] (made once for each entry) in its entry's store, under the keys the screen reads them by, as the
 * app's Hilt graph gives them (this activity has no Hilt factory).
 */
private class WithViewModels(val target: DestinationSpec<*>, val viewModels: () -> List<ViewModel>) : re.NavDestination {
    constructor(target: DestinationSpec<*>, viewModels: List<ViewModel>) : this(target, { viewModels })

    override fun route() = target.route
    override fun arguments() = target.arguments
    override fun argsFrom(bundle: Bundle?): Any? = target.argsFrom(bundle)

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun DestinationScope<Any?>.Content() {
        val scope = this
        WithStore(remember { viewModels() }) { ownContent(target as DestinationSpec<Any?>, scope) }
    }
}

/**
 * [target]'s content in [scope], named as [target]'s own, as the app's nav host names it (a destination's results go
 * back under its own class).
 */
@Composable
private fun ownContent(target: DestinationSpec<Any?>, scope: DestinationScope<Any?>) {
    val own = remember(scope) { object : DestinationScope<Any?> by scope { override val destination = target } }
    with(target) { own.Content() }
}

/**
 * [content] with [viewModels] in the current view-model store, under the keys the screens read them by, as the app's
 * Hilt graph gives them; the store's owner is handed on without a default factory (this activity has no Hilt one).
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun WithStore(viewModels: List<ViewModel>, content: @Composable () -> Unit) {
    val store = LocalViewModelStoreOwner.current!!.viewModelStore
    viewModels.forEach { model ->
        ViewModelProvider(store, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
        })[model.javaClass]
    }
    val owner = remember(store) { object : ViewModelStoreOwner { override val viewModelStore = store } }
    CompositionLocalProvider(LocalViewModelStoreOwner provides owner, content = content)
}
