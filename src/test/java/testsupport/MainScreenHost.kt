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
import app.gallery2.GalleryViewModel
import app.di.ActivityComponent
import app.di.AppComponent
import app.di.RepositoryComponentBuilder
import app.di.ViewModelComponentFactory
import app.flow5.MultiplePermissionsChecker
import app.flow5.SinglePermissionChecker
import dagger.hilt.internal.GeneratedComponentManager
import app.limits.DefaultGenerationLimiter
import app.limits.GenerationLimiter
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
 * Shows [screen] (the main screen with the tests' [viewModels], a sign-in view model and the try-on tab's gallery view model) as the main screen's destination
 * does, in the app's nav host, which fills its navigators' deps (with the app's deep link handlers); [others] are the
 * destinations it may open, with their navigators. The composition locals are those that MainActivityContent provides:
 * the analytics, the activity itself, its single- and multiple-permission checkers, the limiter (the one the nav host
 * takes: [limiter], by default one that allows every generation) and the subscribed-user checker.
 */
internal fun MainScreenActivity.showMainScreen(graph: ProgramGraph, analytics: AnalyticsTracker, others: Map<AppRoute, ScreenNavigator> = emptyMap(),
        viewModels: List<ViewModel> = emptyList(), limiter: GenerationLimiter = DefaultGenerationLimiter({ null }, graph.preferenceStore),
        screen: @Composable (GenerationNavigators) -> Unit) {
    val signIn = graph.viewModel<SignInViewModel>()
    val main = MainDestination(GenerationNavigators(), viewModels + signIn + graph.viewModel<GalleryViewModel>(), screen)
    val host = DestinationsNavHost(mapOf(main to main.navigators) + others, listOf(DeeplinkRouter(0), DeeplinkRouter(1), DeeplinkRouter(2)),
        DestinationSaver(graph.preferenceStore, SharedHelper()), limiter)
    // The view models stand in the activity's store too, where the screens taking the activity's view models (through
    // LocalActivity: the library's looks, the outfit full view) find them.
    viewModels.forEach { model ->
        ViewModelProvider(viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
        })[model.javaClass]
    }
    val subscribedUserChecker = AppComponent.provideSyncUseCase(graph.component)
    setContent {
        CompositionLocalProvider(CompositionLocals.LocalAnalytic provides analytics, CompositionLocals.LocalActivity provides this,
            CompositionLocals.LocalSinglePermissionManager provides permissions,
            CompositionLocals.LocalMultiplePermissionManager provides multiplePermissions, CompositionLocals.LocalLimiter provides limiter,
            CompositionLocals.LocalSubscribedUserChecker provides subscribedUserChecker) {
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
        // without the entry's default factory, so that the screens find the tests' view models there and build none.
        val store = LocalViewModelStoreOwner.current!!.viewModelStore
        viewModels.forEach { model ->
            ViewModelProvider(store, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
            })[model.javaClass]
        }
        val owner = remember(store) { object : ViewModelStoreOwner { override val viewModelStore = store } }
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { screen(navigators) }
    }
}

/**
 * An activity as MainActivity is to the screens: the single- and multiple-permission checkers that MainActivityInitializer
 * gives the app's (their launchers registered in onCreate, before the activity starts), view models from the program's
 * factory, and the activity component's view-model entry point that hiltViewModel() asks the activity for (the
 * screens that take the activity's view models hand it to hiltViewModel() as their owner).
 */
internal class MainScreenActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    lateinit var permissions: SinglePermissionChecker
    lateinit var multiplePermissions: MultiplePermissionsChecker

    private val appComponent by lazy { (application as GeneratedComponentManager<*>).generatedComponent() as AppComponent }

    private val component by lazy {
        object : ve.g_2, dagger.hilt.internal.GeneratedComponent {
            override fun getViewModelKeys(): Map<Class<*>, Boolean> = ViewModelComponentFactory.ids.keys.associateWith { true }
            override fun getViewModelComponentBuilder() = RepositoryComponentBuilder(appComponent, ActivityComponent(appComponent))
        }
    }

    override fun generatedComponent(): Any = component

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelComponentFactory(appComponent, ActivityComponent(appComponent))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissions = SinglePermissionChecker(PermissionLauncher(this, ActivityResultContracts.RequestPermission(), Nf.d_2.c),
            PermissionStatusChecker(this))
        multiplePermissions = MultiplePermissionsChecker(PermissionLauncher(this, ActivityResultContracts.RequestMultiplePermissions(), Nf.d_2.c),
            PermissionStatusChecker(this))
    }
}
