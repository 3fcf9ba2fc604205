package app.main

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.events.TryOnNavigator
import app.launch.StartupViewModel
import app.ui.actions.CalendarStateAction
import app.ui.panels.ActionPanel
import transitions.AnimationSpecs

/**
 * The main screen's version layer: the first commit's `TosScreenContent` fades a full-size layer in
 * over the tabs while its `hidden` flag is false, with the actions of TosRunner over the try-on
 * navigator (0 opens the Play Store, 1 the feedback email), as `ContentLambda` kind 7 draws it:
 * [ActionPanel] over `CalendarStateAction` 0 and 1. Its flag is the version check's result ([StartupViewModel.appVersionActual],
 * which nothing else reads): the layer covers the screen while the installed version is no longer
 * supported. [startupViewModel] null: Hilt's.
 */
@Composable
internal fun VersionLayer(startupViewModel: StartupViewModel?, navigator: TryOnNavigator) {
    val viewModel = startupViewModel ?: hiltViewModel<StartupViewModel>()
    val hidden by viewModel.appVersionActual.collectAsState()
    AnimatedVisibility(!hidden, Modifier.fillMaxSize(), AnimationSpecs.enterTransition(null, 3), AnimationSpecs.exitTransition(null, 3)) {
        ActionPanel(CalendarStateAction(navigator, 0), CalendarStateAction(navigator, 1), currentComposer, 0)
    }
}
