/*
 * Drives SegmentationScreen inside a bare ComponentActivity with a hand-built NavHostController,
 * so the test can read where Continue navigates instead of looking at a rendered screen. The
 * backend config gets two segmentation presets, the graph's ConfigViewModel brings them to the
 * screen, and UserGenerateStoreBuilder's deps get a root nav graph and a destination dependencies
 * container over that controller. The test waits for the presets, types a prompt, picks the second
 * preset, presses Continue and decodes the gallery route's argument.
 */
package app.generation.user

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.navArgument
import app.auth.AuthenticationScreen
import app.feature.outfit.ConfigViewModel
import app.generation.nav.UserGenerateDestination
import app.image.model.ImagePickerArg
import app.model2.CustomPrompt
import app.navigation.route.AppRoute
import app.navigation4.NavGraphTree
import app.picker.GalleryRoute
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.scope.DestinationScopeWithNoDependencies
import com.ramcosta.composedestinations.spec.DestinationSpec
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import segmentationui.SegmentationScreen
import testsupport.ServedApp

/**
 * The custom prompt (user_generate_screen) through the first commit's UiUtils.PromptScreen: Continue is refused while
 * the prompt is empty; a typed prompt with a picked preset goes on to the photo source with that custom prompt.
 */
@RunWith(RobolectricTestRunner::class)
class CustomPromptTest {
    /**
     * Order 0 makes this the outer rule, so the backend and graph are set up before the compose
     * rule and torn down after it.
     */
    @get:Rule(order = 0)
    internal val served = ServedApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun aTypedPromptWithAPresetGoesOnToThePhotoSource() {
        // The empty compose rule launches no activity of its own, so the test builds one and moves
        // it through setup before setting content on it.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val presets = """[{"id":1,"title":"Top"},{"id":2,"title":"Dress"}]"""
        // The config is replaced by a copy with segmentation_presets added before the view model
        // is made. The preset with id 2 is titled Dress, which the test later clicks and expects
        // back as segmentationPresetId = 2.
        served.backend.config.json =
            JsonObject(served.backend.config.json + ("segmentation_presets" to Json.parseToJsonElement(presets)))
        // The view model as SwitchingProvider binding 25 builds it.
        val viewModel = served.graph.viewModel<ConfigViewModel>()
        // Only the ComposeNavigator is added, and both destinations have empty content, since just
        // the back stack is checked.
        val controller = NavHostController(activity).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "root/" + UserGenerateDestination.route, route = "root") {
                composable("root/" + UserGenerateDestination.route, UserGenerateDestination.arguments) {}
                // The gallery destination declares its arg with GalleryRoute.navType, so the
                // argument passed on navigation can be decoded with it at the end.
                composable("root/" + GalleryRoute.route, listOf(navArgument("arg") { type = GalleryRoute.navType })) {}
            }
        }
        val navigator = UserGenerateStoreBuilder()
        navigator.deps.rootNavGraph = NavGraphTree(AuthenticationScreen, emptyMap<AppRoute, Any>())
        // This is a minimal scope: destination and destinationsNavigator throw if read, and only
        // the entry, controller and Unit args are supplied.
        val scope = object : DestinationScopeWithNoDependencies<Unit> {
            override val destination: DestinationSpec<Unit> get() = error("not read")
            // This is a getter, so each read returns the controller's entry at that moment, not
            // the one at construction.
            override val navBackStackEntry: NavBackStackEntry get() = controller.currentBackStackEntry!!
            override val navController: NavController get() = controller
            override val destinationsNavigator: DestinationsNavigator get() = error("not read")
            override val navArgs: Unit get() = Unit
        }
        // The library's container implementation is created by reflection from its single
        // constructor, taking this scope.
        navigator.deps.navigator = Class.forName("com.ramcosta.composedestinations.navigation.DestinationDependenciesContainerImpl")
            .constructors.single().newInstance(scope) as DestinationDependenciesContainer
        // The route's screen as UserGenerateDestination.Content calls it, on the route's defaults.
        activity.setContent { SegmentationScreen("", null, viewModel, navigator) }

        // A preset title appears only once the presets have reached the screen, so the checks
        // below run on a loaded screen.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Dress").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Describe your look").assertExists()
        compose.onNodeWithText("Continue").assertIsNotEnabled()
        compose.onNodeWithText("Describe what you want to wear").performTextInput("red dress")
        // Dress is the preset with id 2 in the injected list.
        compose.onNodeWithText("Dress").performClick()
        compose.onNodeWithText("Continue").performClick()

        // Continue navigated the hand-built controller, so its current entry is the gallery
        // destination.
        val entry = controller.currentBackStackEntry!!
        assertEquals("root/" + GalleryRoute.route, entry.destination.route)
        // The argument is decoded with the same nav type the destination declared, and it must
        // carry the typed text and the chosen preset id.
        val arg = GalleryRoute.navType.get(entry.arguments!!, "arg") as ImagePickerArg
        assertEquals(CustomPrompt("red dress", segmentationPresetId = 2), arg.generationType)
    }
}
