package app.gallery.flow

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.navArgument
import app.auth.AuthenticationScreen
import app.events.ImageGenerationScreen
import app.flow5.SinglePermissionChecker
import app.generation.nav.GenerationScreenDestination
import app.image.model.ImageGallery
import app.image.model.ImagePickerArg
import app.image.model.ImageSourceType
import app.image.model.ImageWrapper
import app.locals.CompositionLocals
import app.model2.TrendPrompt
import app.navigation.route.AppRoute
import app.navigation4.NavGraphTree
import app.permissions.status.PermissionStatusChecker
import app.picker.GalleryRoute
import app.platform.PermissionLauncher
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.scope.DestinationScopeWithNoDependencies
import com.ramcosta.composedestinations.spec.DestinationSpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import navargs.ImageWrapperArgType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.ServedApp

/** A try-on's photo picker: the photo chosen in the system photo picker opens the generation screen with it, in the picker's place. */
@RunWith(RobolectricTestRunner::class)
class MediaPickerTest {
    // The app's graph (backend, signed-in user) outlives the compose rule's final idle.
    @get:Rule(order = 0)
    internal val served = ServedApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun thePhotoChosenInTheSystemPickerOpensTheGenerationScreen() {
        // Started before the graph starts Firebase, whose sessions part cannot reach its service here.
        val started = Robolectric.buildActivity(ComponentActivity::class.java).create()
        val activity = started.get()
        val permissions = SinglePermissionChecker(
            PermissionLauncher(activity, ActivityResultContracts.RequestPermission(), Dispatchers.Main), PermissionStatusChecker(activity),
        )
        started.start().resume().visible()
        runBlocking { served.graph.authRepository.getToken() }
        shadowOf(activity.application).grantPermissions(mediaPermission, Manifest.permission.CAMERA)
        val controller = NavHostController(activity).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "root/start", route = "root") {
                composable("root/start") {}
                composable("root/" + GalleryRoute.route, listOf(navArgument("arg") { type = GalleryRoute.navType })) {}
                composable("root/" + GenerationScreenDestination.route, GenerationScreenDestination.arguments) {}
            }
        }
        val arg = ImagePickerArg(ImageSourceType.GALLERY, generationType = TrendPrompt("trend-1", null, null))
        controller.navigate("root/" + GalleryRoute.createRoute(arg).route)
        val navigator = ImageGenerationScreen()
        navigator.deps.rootNavGraph = NavGraphTree(AuthenticationScreen, emptyMap<AppRoute, Any>())
        navigator.deps.activity = activity
        val pickerEntry = controller.currentBackStackEntry!!
        val scope = object : DestinationScopeWithNoDependencies<Unit> {
            override val destination: DestinationSpec<Unit> get() = error("not read")
            override val navBackStackEntry: NavBackStackEntry get() = pickerEntry
            override val navController: NavController get() = controller
            override val destinationsNavigator: DestinationsNavigator get() = error("not read")
            override val navArgs: Unit get() = Unit
        }
        navigator.deps.navigator = Class.forName("com.ramcosta.composedestinations.navigation.DestinationDependenciesContainerImpl")
            .constructors.single().newInstance(scope) as DestinationDependenciesContainer
        val resultNavigator = object : ResultBackNavigator<Any?> {
            override fun navigateBack(result: Any?, onlyIfResumed: Boolean) {}
            override fun setResult(result: Any?) {}
            override fun navigateBack(onlyIfResumed: Boolean) {}
        }
        activity.setContent {
            CompositionLocalProvider(
                CompositionLocals.LocalAnalytic provides served.graph.analytics(),
                CompositionLocals.LocalSinglePermissionManager provides permissions,
            ) {
                MediaPickerScreen(arg, navigator, resultNavigator, served.graph.galleryViewModel())
            }
        }

        // The top bar's action on the gallery tab opens the system photo picker; it answers with one photo.
        compose.onNodeWithContentDescription("Choose from").performClick()
        val photo = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/7")
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(photo))
        compose.waitForIdle()

        val entry = controller.currentBackStackEntry!!
        assertEquals("root/" + GenerationScreenDestination.route, entry.destination.route)
        assertEquals(ImageWrapper(ImageGallery(photo)), ImageWrapperArgType.get(entry.arguments!!, "imageWrapper"))
        assertEquals("root/start", controller.previousBackStackEntry!!.destination.route)
    }
}
