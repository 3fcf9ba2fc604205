package app.main

import android.Manifest
import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import app.events.ScrollEvent
import app.generation.nav.GenerationViewerDestination
import backend.Picture
import com.google.android.gms.tasks.Tasks
import com.google.firebase.storage.FirebaseStorage
import java.io.ByteArrayOutputStream
import testsupport.MediaStoreImages
import testsupport.offMain
import android.net.Uri
import android.os.Bundle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.analytics.flush.awaitUnitResult
import app.dialogs.TosDestination
import app.navigation3.TosDialogDestination
import app.outfits.LooksViewModel
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import app.deeplink.GenerationStoreBuilder
import app.generation.nav.TryOnOnboardingArgs
import app.generation.nav.TryOnOnboardingDestination
import app.gallery3.PagesViewModel
import app.model2.CustomPrompt
import app.model2.TrendPrompt
import app.navigation.route.AppRoute
import app.navigation2.BottomNavigationItem
import app.navigation4.ScreenNavigator
import backend.CONFIG_FILE
import backend.ConfigData
import backend.Look
import com.ramcosta.composedestinations.scope.DestinationScope
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import com.zentenix.fashion.common.uikit.compose.organisms.main.pushdialog.PushDialogPermissionViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.ServedApp
import testsupport.signInWithTermsAccepted
import testsupport.MainScreenActivity
import testsupport.showMainScreen
import testsupport.startupViewModel

/**
 * The main screen's pages: the outfit library shows the backend's looks, the try-on page the configured try-ons, and a try-on
 * item starts its try-on (a signed-in user under the limit, the onboarding not yet seen: the try-on onboarding). Its layers:
 * the terms dialog, and the version layer over an outdated version.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule(order = 0)
    internal val served = ServedApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun pagesShowTheStoredLookAndTheConfiguredTryOnWhichStartsOnTap() {
        val activity = Robolectric.buildActivity(MainScreenActivity::class.java).setup().get()
        served.backend.config.json = served.oneTryOnConfiguration("tryonapp://generate/try_on?try_on_id=a")
        val graph = served.graph
        runBlocking { graph.signInWithTermsAccepted() }
        val backend = served.backend
        backend.store.add(backend.store.looks, Look(graph.auth.currentUser!!.uid, "Look 1", "2026-12-16", mutableListOf(), "done", JsonObject(emptyMap())))
        activity.showMainScreenOnTheLibrary(mapOf(TryOnOnboarding to GenerationStoreBuilder()))

        compose.waitUntil(20_000) { compose.onAllNodesWithText("2026-12-16").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Try on").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Denim").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Denim").performClick()
        val opened = TrendPrompt("a", null, null).toString()
        compose.waitUntil(20_000) { compose.onAllNodesWithText(opened).fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * The catalogue the backend stand-in ships (its data file): the try-on page opens on the default tab, another tab shows its
     * simple grid, and a grid item starts its try-on.
     */
    @Test
    fun theShippedCatalogueSwitchesTabsAndAGridItemStartsItsTryOn() {
        val activity = Robolectric.buildActivity(MainScreenActivity::class.java).setup().get()
        served.backend.config.json = ConfigData.read(CONFIG_FILE, "http://localhost:${served.backend.port}").json
        runBlocking { served.graph.signInWithTermsAccepted() }
        activity.showMainScreenOnTheLibrary(mapOf(TryOnOnboarding to GenerationStoreBuilder()))

        compose.onNodeWithText("Try on").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Trending").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Occasions").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Evening").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Evening").performClick()
        val opened = TrendPrompt("evening", null, null).toString()
        compose.waitUntil(20_000) { compose.onAllNodesWithText(opened).fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * A tab's custom prompt block (the configured try-on examples' prompts) and feature option card: a tap on an example opens the
     * custom prompt with the example's text, a tap on the option's card its deep link's try-on.
     */
    @Test
    fun aCustomPromptAndAFeatureOptionOpenTheirTryOns() {
        val activity = Robolectric.buildActivity(MainScreenActivity::class.java).setup().get()
        val tabs = """"try_on_tabs":[{"id":7,"title":"Looks","is_default":true,"content":[{"type":"custom_prompt","title":"Your own"},
            {"type":"feature_option","items":[{"try_on_id":"b","primary_title":"Party","image":{"image_url":"http://img/b.jpg"},
            "deeplink":"tryonapp://generate/try_on?try_on_id=b"}]}]}]"""
        served.backend.config.json = Json.parseToJsonElement(
            served.backend.config.json.toString().replace(""""try_on_tabs":[]""", tabs)
            .replace(""""custom_prompt_banner":{}""", """"custom_prompt_banner":{"try_on_examples":[{"type":"custom_prompt",
                "items":[{"try_on_id":"c","prompt":"A linen suit"}]}]}""")).jsonObject
        runBlocking { served.graph.signInWithTermsAccepted() }
        activity.showMainScreenOnTheLibrary(mapOf(TryOnOnboarding to GenerationStoreBuilder()))

        compose.onNodeWithText("Try on").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Party").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Party").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText(TrendPrompt("b", null, null).toString()).fetchSemanticsNodes().isNotEmpty() }
        activity.onBackPressedDispatcher.onBackPressed()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("A linen suit").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("A linen suit").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText(CustomPrompt("A linen suit").toString()).fetchSemanticsNodes().isNotEmpty() }
    }

    /** A tab's custom prompt banner (ContentLambda kind 8): its title and description show, and a tap opens an empty custom prompt. */
    @Test
    fun theCustomPromptBannerOpensAnEmptyCustomPrompt() {
        val activity = Robolectric.buildActivity(MainScreenActivity::class.java).setup().get()
        val tabs = """"try_on_tabs":[{"id":7,"title":"Looks","is_default":true,"content":[{"type":"custom_prompt_banner"}]}]"""
        served.backend.config.json = Json.parseToJsonElement(
            served.backend.config.json.toString().replace(""""try_on_tabs":[]""", tabs)
            .replace(""""custom_prompt_banner":{}""", """"custom_prompt_banner":{"try_on_examples":[]}""")).jsonObject
        runBlocking { served.graph.signInWithTermsAccepted() }
        activity.showMainScreenOnTheLibrary(mapOf(TryOnOnboarding to GenerationStoreBuilder()))

        compose.onNodeWithText("Try on").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Create your own look").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Describe any outfit and try it on.").assertExists()
        compose.onNodeWithText("Create your own look").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText(CustomPrompt("").toString()).fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * The user's generated images: a tab's "Generated by me" block shows them, and its title opens the generation viewer's pager
     * on them, which turns to the next one and saves it to the gallery; a tap on the row's second image opens the viewer at it;
     * in the expanded block's selection mode a tap chooses an image, and the two chosen are shared (the system chooser) and
     * deleted from the backend, which leaves the third.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun theUsersGeneratedImagesOpenTheViewerAndAreSavedSharedAndDeleted() {
        val activity = Robolectric.buildActivity(MainScreenActivity::class.java).setup().get()
        // A user who allowed notifications (no push dialog), on a screen tall enough for the selection bar over the expanded block.
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.setupContentProvider(MediaStoreImages::class.java, MediaStore.AUTHORITY)
        val tabs = """"try_on_tabs":[{"id":7,"title":"Mine","is_default":true,"content":[{"type":"generated_by_me"},{"type":"generated_by_me_expanded"}]}]"""
        served.backend.config.json = Json.parseToJsonElement(served.backend.config.json.toString().replace(""""try_on_tabs":[]""", tabs)).jsonObject
        val graph = served.graph
        runBlocking { graph.signInWithTermsAccepted() }
        // The profile on the device (as start-up leaves it): the share asks whether the user is subscribed.
        runBlocking { graph.profileRepository().getProfile(true) }
        val store = served.backend.store
        // The oldest image first (30x40), then 40x30 and the newest (50x20).
        listOf(30 to 40, 40 to 30, 50 to 20).forEach { (width, height) ->
            val png = ByteArrayOutputStream().also { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            offMain { Tasks.await(FirebaseStorage.getInstance().reference.child("generated/$width.png").putBytes(png.toByteArray())) }
            store.add(store.generatedImages, Picture(graph.auth.currentUser!!.uid, "generated/$width.png"))
        }
        val saved = ByteArrayOutputStream()
        shadowOf(activity.application.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved)
        activity.showMainScreenOnTheLibrary(mapOf(GenerationViewerDestination to ScrollEvent()))

        compose.onNodeWithText("Try on").performClick()
        // Three images in the block's row, three in the expanded block's grid.
        compose.waitUntil(20_000) { compose.onAllNodes(images).fetchSemanticsNodes().size == 6 }
        compose.onNodeWithText("Generated by me").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("1/3").fetchSemanticsNodes().isNotEmpty() }
        compose.onRoot().performTouchInput { swipeLeft() }
        compose.waitUntil(20_000) { compose.onAllNodesWithText("2/3").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Save").performClick()
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); saved.size() > 0 }
        val image = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())
        assertEquals(40 to 30, image.width to image.height)

        activity.onBackPressedDispatcher.onBackPressed()
        compose.waitUntil(20_000) { compose.onAllNodes(images).fetchSemanticsNodes().size == 6 }
        compose.onAllNodes(images)[1].performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("1/2").fetchSemanticsNodes().isNotEmpty() }
        activity.onBackPressedDispatcher.onBackPressed()

        // Select, then a tap on each of the grid's two newest images chooses it.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Select").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Select").performClick()
        compose.onAllNodes(images)[3].performClick()
        compose.onAllNodes(images)[4].performClick()
        compose.onAllNodes(images)[3].assertIsOn()
        compose.onAllNodes(images)[4].assertIsOn()
        compose.onAllNodes(images)[5].assertIsOff()
        compose.onNodeWithText("Share").performClick()
        val application = shadowOf(activity.application)
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); application.peekNextStartedActivity() != null }
        val chooser = application.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the two chosen images.
        assertEquals(2, chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.size)
        compose.onNodeWithText("Delete").performClick()
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); store.generatedImages.size == 1 }
        assertEquals("generated/30.png", store.generatedImages.values.single().path)
        compose.waitUntil(20_000) { compose.onAllNodes(images).fetchSemanticsNodes().size == 2 }
    }

    @Test
    fun anOlderAcceptedTermsVersionOpensTheTermsDialog() {
        served.backend.config.json = JsonObject(served.backend.config.json + ("tos_pp_version" to JsonPrimitive(5)))
        val activity = Robolectric.buildActivity(MainScreenActivity::class.java).setup().get()
        runBlocking { served.graph.preferences.awaitUnitResult("TOS_VERSION_KEY", 4) }
        activity.showMainScreenOnTheLibrary(mapOf(TermsDialog to GenerationStoreBuilder()))

        compose.waitUntil(20_000) { compose.onAllNodesWithText(TosDialogDestination.route).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun anOutdatedVersionIsCoveredByTheVersionLayerWhoseUpdateOpensThePlayStore() {
        served.backend.minimumVersion = "99.0"
        val activity = Robolectric.buildActivity(MainScreenActivity::class.java).setup().get()
        runBlocking { served.graph.signInWithTermsAccepted() }
        activity.showMainScreenOnTheLibrary()

        compose.waitUntil(20_000) { compose.onAllNodesWithText("Update").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Update").performClick()

        assertEquals(Uri.parse("market://details?id=${activity.packageName}"), shadowOf(activity).nextStartedActivity.data)
    }

    /** The generated images' cells: tapped, and neither text nor description. */
    private val images = hasClickAction() and SemanticsMatcher("shows no text") {
        SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config
    }

    /**
     * The main screen on the library page (the user's looks, paged in from the backend), with the view models as DI builds them. The
     * activity is made before the test's set-up, as the other tests make theirs.
     */
    private fun MainScreenActivity.showMainScreenOnTheLibrary(others: Map<AppRoute, ScreenNavigator> = emptyMap()) {
        val graph = served.graph
        val analytics = graph.analytics()
        val looks = graph.viewModel<LooksViewModel>()
        val pages = graph.viewModel<PagesViewModel>()
        val startup = graph.startupViewModel()
        showMainScreen(graph, analytics, others, listOf(looks, pages)) {
            MainScreen(BottomNavigationItem.OUTFIT_LIBRARY, null, it, PushDialogPermissionViewModel(), startup, null)
        }
    }
}

/** The terms dialog's route in its dialog style (its screen takes the app's Hilt view model), showing the route. */
private object TermsDialog : re.NavDestination {
    override fun route() = TosDialogDestination.route
    override fun style() = TosDestination
    override fun argsFrom(bundle: Bundle?): Any? = Unit

    @Composable
    override fun DestinationScope<Any?>.Content() = Text(TosDialogDestination.route)
}

/** The try-on onboarding's route and argument (its screen takes the app's Hilt view model), showing the try-on it opens for. */
private object TryOnOnboarding : re.NavDestination {
    override fun route() = TryOnOnboardingDestination.route
    override fun arguments() = TryOnOnboardingDestination.arguments
    override fun argsFrom(bundle: Bundle?): Any? = TryOnOnboardingDestination.argsFrom(bundle)

    @Composable
    override fun DestinationScope<Any?>.Content() = Text((navArgs as TryOnOnboardingArgs).generationType.toString())
}
