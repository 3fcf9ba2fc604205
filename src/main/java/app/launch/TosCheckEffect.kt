package app.launch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.events.GenerationNavigators
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * The main screen's terms check: [StartupViewModel.tosAccepted] is the ToS helper's state (true
 * while the accepted terms version stored is missing or older than the configured one), and each
 * value it takes runs [TosDialogCheck], which opens the terms dialog on the try-on navigator when
 * it is true. [startupViewModel] null: Hilt's.
 */
@Composable
internal fun TosCheckEffect(startupViewModel: StartupViewModel?, navigators: GenerationNavigators) {
    val viewModel = startupViewModel ?: hiltViewModel<StartupViewModel>()
    @Suppress("UNCHECKED_CAST")
    val shouldShow by (viewModel.tosAccepted as StateFlow<Boolean>).collectAsState()
    LaunchedEffect(shouldShow, block = TosDialogCheck(shouldShow, navigators, null) as suspend CoroutineScope.() -> Unit)
}
