package app.main.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavController
import app.navigation4.DestinationsNavHost
import app.ui.screens2.ScreenComposables

/**
 * The activity content's deep-link hand-off, in its compiled form: each deep link the activity
 * receives (the start-up view model's pending link) goes to the nav host, which routes it through
 * the current screen's navigator, or, when it is one of the graph's routes, is navigated to; the link is then cleared.
 */
fun ScreenComposables.mainNavHost(
    viewModel: StartupViewModel,
    navHost: Function0<*>,
    navController: Function0<*>,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        val link by viewModel.onboardingState.collectAsState()
        LaunchedEffect(link) {
            val pending = link ?: return@LaunchedEffect
            // A route of the app's graph (the email link's landing, "root/main_screen?...") opens as a route; other links
            // go through the nav host's deep-link handling.
            if (pending.startsWith("root/")) (navController() as NavController).navigate(pending)
            else (navHost() as DestinationsNavHost).handleDeeplink(navController() as NavController, pending)
            viewModel.onboardingState.value = null
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
}
