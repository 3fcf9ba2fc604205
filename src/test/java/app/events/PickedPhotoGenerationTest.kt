/*
 * Builds a real NavHostController with three composable routes under root and navigates to the
 * gallery picker with an ImagePickerArg that carries a trend prompt. It then calls the picker's
 * selection handler with a photo Uri. The ImageGenerationScreen navigator gets a root graph and a
 * dependencies container wrapping a scope tied to that controller. The assertions read the new
 * entry's route and arguments, the entry beneath it, and the list of results sent back.
 */
package app.events

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.navArgument
import app.auth.AuthenticationScreen
import app.gallery.flow.ImageSelectionHandler
import app.generation.nav.GenerationScreenDestination
import app.image.model.ImageGallery
import app.image.model.ImagePickerArg
import app.image.model.ImageSourceType
import app.image.model.ImageWrapper
import app.model2.TrendPrompt
import app.navigation.route.AppRoute
import app.navigation4.NavGraphTree
import app.picker.GalleryRoute
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.scope.DestinationScopeWithNoDependencies
import com.ramcosta.composedestinations.spec.DestinationSpec
import navargs.ImageWrapperArgType
import navargs.ParcelItemArgType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The try-on's last step: the photo the picker hands back, with the picker's generation type, opens the generation screen in the picker's place. */
@RunWith(RobolectricTestRunner::class)
class PickedPhotoGenerationTest {
    @Test
    fun thePickedPhotoOpensTheGenerationScreenWithItsType() {
        val controller = NavHostController(Robolectric.buildActivity(ComponentActivity::class.java).setup().get()).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            // Each route is prefixed with root/ to sit inside the graph's route. The generation
            // destination declares GenerationScreenDestination's own arguments, which the
            // assertions later read back by name.
            graph = createGraph(startDestination = "root/start", route = "root") {
                composable("root/start") {}
                composable("root/" + GalleryRoute.route, listOf(navArgument("arg") { type = GalleryRoute.navType })) {}
                composable("root/" + GenerationScreenDestination.route, GenerationScreenDestination.arguments) {}
            }
        }
        val trend = TrendPrompt("trend-1", null, null)
        val arg = ImagePickerArg(ImageSourceType.GALLERY, generationType = trend)
        controller.navigate("root/" + GalleryRoute.createRoute(arg).route)
        val navigator = ImageGenerationScreen()
        navigator.deps.rootNavGraph = NavGraphTree(AuthenticationScreen, emptyMap<AppRoute, Any>())
        val scope = object : DestinationScopeWithNoDependencies<Unit> {
            // Members the handler should not touch throw through error, so an unexpected read
            // fails the test at once.
            override val destination: DestinationSpec<Unit> get() = error("not read")
            override val navBackStackEntry: NavBackStackEntry get() = controller.currentBackStackEntry!!
            override val navController: NavController get() = controller
            override val destinationsNavigator: DestinationsNavigator get() = error("not read")
            override val navArgs: Unit get() = Unit
        }
        // The implementation class is loaded by name and built through its only constructor with
        // the scope above. Its controller is therefore this test's controller.
        navigator.deps.navigator = Class.forName("com.ramcosta.composedestinations.navigation.DestinationDependenciesContainerImpl")
            .constructors.single().newInstance(scope) as DestinationDependenciesContainer
        val photo = ImageWrapper(ImageGallery(Uri.parse("content://media/external/images/media/7")))
        val results = mutableListOf<Any?>()
        val resultNavigator = object : ResultBackNavigator<Any?> {
            override fun navigateBack(result: Any?, onlyIfResumed: Boolean) { results += result }
            override fun setResult(result: Any?) {}
            override fun navigateBack(onlyIfResumed: Boolean) {}
        }

        // The system photo picker's callback in the picker's screen: the picked photo's Uri.
        ImageSelectionHandler(navigator, SnapshotStateList(), arg, resultNavigator, 0).invoke(photo.imageGallery!!.uri)

        val entry = controller.currentBackStackEntry!!
        assertEquals("root/" + GenerationScreenDestination.route, entry.destination.route)
        assertEquals(photo, ImageWrapperArgType.get(entry.arguments!!, "imageWrapper"))
        assertEquals(trend, ParcelItemArgType.get(entry.arguments!!, "generationType"))
        // The entry below the generation screen is root/start, so the picker's entry was replaced
        // rather than left beneath the new screen.
        assertEquals("root/start", controller.previousBackStackEntry!!.destination.route)
        // Nothing went back through the result navigator; the handler navigated forward instead.
        assertEquals(emptyList<Any?>(), results)
    }
}
