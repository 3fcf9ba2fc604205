package app.main

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.events.TryOnNavigator
import app.launch.StartupViewModel
import app.launch.TosRunner
import com.zentenix.fashion.R
import transitions.AnimationSpecs

/**
 * The main screen's version layer: the first commit's `TosScreenContent` fades a full-size layer in
 * over the tabs while its `hidden` flag is false, with the actions of [TosRunner] over the try-on
 * navigator (0 opens the Play Store, 1 the feedback email). The layer's body is in no file; it is
 * written plainly. Its flag is the version check's result ([StartupViewModel.appVersionActual],
 * which nothing else reads): the layer covers the screen while the installed version is no longer
 * supported. [startupViewModel] null: Hilt's.
 */
@Composable
internal fun VersionLayer(startupViewModel: StartupViewModel?, navigator: TryOnNavigator) {
    val viewModel = startupViewModel ?: hiltViewModel<StartupViewModel>()
    val hidden by viewModel.appVersionActual.collectAsState()
    AnimatedVisibility(!hidden, Modifier.fillMaxSize(), AnimationSpecs.enterTransition(null, 3), AnimationSpecs.exitTransition(null, 3)) {
        Surface(Modifier.fillMaxSize()) {
            Column(
                Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(stringResource(R.string.version_outdated_title), style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
                Text(stringResource(R.string.version_outdated_message), textAlign = TextAlign.Center)
                Button(onClick = { TosRunner(navigator, 0).invoke() }) { Text(stringResource(R.string.version_outdated_update)) }
                TextButton(onClick = { TosRunner(navigator, 1).invoke() }) { Text(stringResource(R.string.version_outdated_contact)) }
            }
        }
    }
}
