package app.gallery.flow

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.test.core.app.ApplicationProvider
import testsupport.MediaStoreImages
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.deeplink.GenerationStoreBuilder
import app.events.ImageGenerationScreen
import app.gallery2.GalleryViewModel
import app.gallery3.PagesViewModel
import app.generation.nav.GenerationScreenArgs
import app.generation.nav.GenerationScreenDestination
import app.image.model.ImageGallery
import app.image.model.ImageWrapper
import app.main.MainScreen
import app.model2.TrendPrompt
import app.navigation2.BottomNavigationItem
import app.outfits.LooksViewModel
import app.picker.MediaPickerDestination
import com.ramcosta.composedestinations.scope.DestinationScope
import com.zentenix.fashion.common.uikit.compose.organisms.main.pushdialog.PushDialogPermissionViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.MainScreenActivity
import testsupport.ServedApp
import testsupport.showMainScreen
import testsupport.signInWithTermsAccepted
import testsupport.startupViewModel

/**
 * A try-on's photo picker, from the main screen: a try-on item (its onboarding already seen) opens the picker; the photo
 * chosen in the system photo picker (the top bar's Choose from), or in the gallery tab's grid, opens the generation screen
 * with it and that try-on.
 */
@RunWith(RobolectricTestRunner::class)
class MediaPickerTest {
    @get:Rule(order = 0)
    internal val served = ServedApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun thePhotoChosenInTheSystemPickerOpensTheGenerationScreen() {
        val activity = openPicker()
        // The top bar's action on the gallery tab opens the system photo picker; it answers with one photo.
        compose.onNodeWithContentDescription("Choose from").performClick()
        val photo = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/7")
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(photo))

        val opened = GenerationScreenArgs(ImageWrapper(ImageGallery(photo)), TrendPrompt("a", null, null)).toString()
        compose.waitUntil(20_000) { compose.onAllNodesWithText(opened).fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * The gallery tab's grid (MediaHelpers.GalleryGrid) shows the device's photos, newest first; a tap chooses one (its
     * badge shows 1), a tap on another does nothing while one is chosen (one photo may be chosen), and Continue opens the
     * generation screen with the chosen photo.
     */
    @Test
    fun aPhotoChosenInTheGridOpensTheGenerationScreenAndOnlyOneMayBeChosen() {
        Robolectric.setupContentProvider(MediaStoreImages::class.java, MediaStore.AUTHORITY)
        val photos = (1..3L).map { added ->
            ApplicationProvider.getApplicationContext<Context>().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                ContentValues().apply { put(MediaStore.Images.Media.DISPLAY_NAME, "$added.jpg"); put(MediaStore.Images.Media.DATE_ADDED, added) })!!
        }
        openPicker()
        val tiles = hasClickAction() and hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.CollectionInfo))
        compose.waitUntil(20_000) { compose.onAllNodes(tiles).fetchSemanticsNodes().size == 3 }
        compose.onAllNodes(tiles)[0].performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("1").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(tiles)[1].performClick()
        compose.waitForIdle()
        assertEquals(0, compose.onAllNodesWithText("2").fetchSemanticsNodes().size)

        compose.onNodeWithText("Continue").performClick()
        val newest = photos.last().toString()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(newest, substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }

    /** The main screen's try-on item (its onboarding already seen) opens the photo picker on the gallery tab. */
    private fun openPicker(): Activity {
        val activity = Robolectric.buildActivity(MainScreenActivity::class.java).setup().get()
        served.backend.config.json = served.oneTryOnConfiguration("tryonapp://generate/try_on?try_on_id=a")
        val graph = served.graph
        runBlocking {
            graph.signInWithTermsAccepted()
            graph.preferenceStore.edit { it[booleanPreferencesKey("TryOnOnboardingScreen")] = true }
        }
        shadowOf(activity.application).grantPermissions(mediaPermission, Manifest.permission.CAMERA)
        val analytics = graph.analytics()
        val looks = graph.viewModel<LooksViewModel>()
        val pages = graph.viewModel<PagesViewModel>()
        val startup = graph.startupViewModel()
        val picker = Picker(graph.viewModel<GalleryViewModel>())
        activity.showMainScreen(graph, analytics, mapOf(picker to ImageGenerationScreen(), Generation to GenerationStoreBuilder()),
            listOf(looks, pages)) {
            MainScreen(BottomNavigationItem.OUTFIT_LIBRARY, null, it, PushDialogPermissionViewModel(), startup, null)
        }

        compose.waitUntil(20_000) { compose.onAllNodesWithText("Try on").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Try on").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Denim").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Denim").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithContentDescription("Choose from").fetchSemanticsNodes().isNotEmpty() }
        return activity
    }
}

/**
 * The picker's destination (MediaPickerDestination's own content) with the gallery view model in its entry's store, under
 * the key hiltViewModel() reads, as the app's Hilt graph gives it (this activity has no Hilt factory).
 */
private class Picker(val viewModel: ViewModel) : re.NavDestination {
    override fun route() = MediaPickerDestination.route
    override fun arguments() = MediaPickerDestination.arguments
    override fun argsFrom(bundle: Bundle?): Any? = MediaPickerDestination.argsFrom(bundle)

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun DestinationScope<Any?>.Content() {
        val store = LocalViewModelStoreOwner.current!!.viewModelStore
        ViewModelProvider(store, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
        })[viewModel.javaClass]
        val owner = remember(store) { object : ViewModelStoreOwner { override val viewModelStore = store } }
        val scope = this as DestinationScope<app.image.model.ImagePickerArg>
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { with(MediaPickerDestination) { scope.Content() } }
    }
}

/** The generation screen's route and arguments, showing what it was opened with. */
private object Generation : re.NavDestination {
    override fun route() = GenerationScreenDestination.route
    override fun arguments() = GenerationScreenDestination.arguments
    override fun argsFrom(bundle: Bundle?): Any? = GenerationScreenDestination.argsFrom(bundle)

    @Composable
    override fun DestinationScope<Any?>.Content() = Text(navArgs.toString())
}
