package app.helpers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import app.error.SuccessUiState
import app.events.ReplyEvent
import app.loading.LoadingIndicator
import app.onboarding.AppViewModel
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingScreenInit
import com.zentenix.fashion.R
import kotlinx.coroutines.CoroutineScope

/**
 * The general onboarding: on entry it marks the onboarding as seen and starts its timer
 * ([OnboardingScreenInit]); it lists the subscription's bullet titles once the client
 * configuration has them (a spinner until then, while [AppViewModel] retries the load), and
 * Continue completes the onboarding and opens the main screen ([OnboardingAction] kind 2).
 * [viewModel] null takes the destination's own [AppViewModel].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun OnboardingScreen(navigator: ReplyEvent, viewModel: AppViewModel?) {
    val model = viewModel ?: hiltViewModel<AppViewModel>()
    val init = remember(model) { OnboardingScreenInit(model, null) as suspend CoroutineScope.() -> Unit }
    LaunchedEffect(model, block = init)
    val state by model.sessionState.collectAsState()
    val onContinue = remember(model, navigator) { OnboardingAction(model, navigator, 2) }
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        val bullets = (state as? SuccessUiState)?.data as? List<*>
        if (bullets == null) {
            LoadingIndicator(Modifier.fillMaxWidth())
        } else {
            bullets.forEach { Text(it.toString()) }
        }
        Spacer(Modifier.weight(1f))
        Button(onClick = { onContinue.invoke() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.action_continue))
        }
    }
}
