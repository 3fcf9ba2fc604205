package testsupport

import analytics.AnalyticsTracker
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.compose.rememberNavController
import app.events.GenerationNavigators
import app.flow5.SinglePermissionChecker
import app.limits.DefaultGenerationLimiter
import app.locals.CompositionLocals
import app.navigation.route.AppRoute
import app.navigation4.DestinationsNavHost
import app.navigation4.ScreenNavigator
import app.permissions.status.PermissionStatusChecker
import app.signin.SignInViewModel
import app.platform.PermissionLauncher
import app.util4.SharedHelper
import com.ramcosta.composedestinations.scope.DestinationScope
import deeplink.DeeplinkRouter
import kotlinx.coroutines.flow.flowOf
import navigation.DestinationSaver

/**
 * Shows [screen] (the main screen with the tests' [viewModels] and a sign-in view model) as the main screen's destination
 * does, in the app's nav host, which fills its navigators' deps (with the app's deep link handlers); [others] are the
 * destinations it may open, with their navigators. The activity's single-permission checker is provided as
 * MainActivityContent provides the app's.
 */
internal fun MainScreenActivity.showMainScreen(graph: ProgramGraph, analytics: AnalyticsTracker, others: Map<AppRoute, ScreenNavigator> = emptyMap(),
        viewModels: List<ViewModel> = emptyList(), screen: @Composable (GenerationNavigators) -> Unit) {
    val signIn = graph.viewModel<SignInViewModel>()
    val main = MainDestination(GenerationNavigators(), viewModels + signIn, screen)
    val host = DestinationsNavHost(mapOf(main to main.navigators) + others, listOf(DeeplinkRouter(0), DeeplinkRouter(1), DeeplinkRouter(2)),
        DestinationSaver(graph.preferenceStore, SharedHelper()), DefaultGenerationLimiter({ null }, graph.preferenceStore))
    // The view models stand in the activity's store too, whose owner (without the activity's default factory) is the
    // LocalActivity that the screens taking the activity's view models read (the library's looks, the outfit full view).
    viewModels.forEach { model ->
        ViewModelProvider(viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
        })[model.javaClass]
    }
    val activityOwner = object : ViewModelStoreOwner { override val viewModelStore = this@showMainScreen.viewModelStore }
    setContent {
        CompositionLocalProvider(CompositionLocals.LocalAnalytic provides analytics,
            CompositionLocals.LocalSinglePermissionManager provides permissions, CompositionLocals.LocalActivity provides activityOwner) {
            host.NavHost(rememberNavController(), main, { false }, flowOf(false))
        }
    }
}

/** The main screen's destination: [screen] with [viewModels] in the destination's store. */
internal class MainDestination(val navigators: GenerationNavigators, val viewModels: List<ViewModel>, val screen: @Composable (GenerationNavigators) -> Unit) :
        re.NavDestination {
    override fun route() = "main_screen"
    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Any?>.Content() {
        buildDependencies()
        // The tests' view models stand in the destination's store under the keys hiltViewModel() reads, as the
        // app's Hilt graph gives them to the screens that take them from there; the store's owner is handed on
        // without the entry's default factory, which hiltViewModel() would wrap in Hilt's (this activity has none).
        val store = LocalViewModelStoreOwner.current!!.viewModelStore
        viewModels.forEach { model ->
            ViewModelProvider(store, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
            })[model.javaClass]
        }
        val owner = remember(store) { object : ViewModelStoreOwner { override val viewModelStore = store } }
        // The screens that take the activity's view models (LocalActivity: the library's looks) find them there too.
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner, CompositionLocals.LocalActivity provides owner) { screen(navigators) }
    }
}

/**
 * A plain activity with the single-permission checker that MainActivityInitializer gives the app's (its
 * launcher registered in onCreate, before the activity starts).
 */
internal class MainScreenActivity : ComponentActivity() {
    lateinit var permissions: SinglePermissionChecker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissions = SinglePermissionChecker(PermissionLauncher(this, ActivityResultContracts.RequestPermission(), Nf.d_2.c),
            PermissionStatusChecker(this))
    }
}
