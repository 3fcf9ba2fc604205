package app.screens

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.navigation4.NavGraphTree
import app.subscription.navigation.DestinationDelegates
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.navigation.dependency
import com.ramcosta.composedestinations.scope.DestinationScope
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import re.NavDestination

/** The limit dialog (subscription_dialog, opened as its invoke() builds the route): with the bundles on offer it is the credits' limit, and Get more opens the bundles screen. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionDialogTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun getMoreOpensTheBundles() {
        val navigator = DestinationDelegates()
        val tree = NavGraphTree(Screen("start"), mapOf(SubscriptionScreen to navigator, Screen("bundles_screen") to Unit))
        navigator.deps.rootNavGraph = tree
        val activity = Robolectric.buildActivity(HiltActivity::class.java).setup().get()
        lateinit var navController: NavHostController
        activity.setContent {
            navController = rememberNavController()
            DestinationsNavHost(tree, navController = navController, dependenciesContainerBuilder = {
                if (destination.route.contains("subscription_dialog")) navigator.deps.navigator = this as DestinationDependenciesContainer
                dependency(navigator)
            })
        }
        compose.runOnIdle { navController.navigate("root/" + SubscriptionScreen().route) }

        compose.onNodeWithText("Out of credits").assertExists()
        compose.onNodeWithText("Get more").performClick()

        compose.runOnIdle { assertEquals("root/bundles_screen", navController.currentDestination?.route) }
    }

    /** An empty screen of the root graph. */
    private class Screen(private val name: String) : NavDestination {
        override fun baseRoute() = name
        override fun route() = name
        override fun argsFrom(bundle: Bundle?) = Unit

        @Composable
        override fun DestinationScope<Any?>.Content() {}
    }

    /** An activity as Hilt generates it, with none of the graph's view models: each is built by the nav entry's own factory. */
    class HiltActivity : ComponentActivity(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any {
            // Hilt's activity entry point (package-private) with no view-model keys.
            val entryPoint = Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ActivityCreatorEntryPoint")
            return Proxy.newProxyInstance(entryPoint.classLoader, arrayOf(entryPoint, GeneratedComponent::class.java)) { _, method, _ ->
                if (method.name == "getViewModelKeys") emptyMap<Class<*>, Boolean>() else null
            }
        }
    }
}
