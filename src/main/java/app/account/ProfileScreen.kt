package app.account

import analytics.AnalyticsTracker
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.account.session.ProfileViewModel
import app.analytics.flush.AppUtils
import app.analytics.flush.ComposeHelpers
import app.bootstrap.EmailSupportContent
import app.bootstrap.SettingsContent
import app.dispatch2.UiHelpers
import app.error.DefaultPolicy
import app.error.ErrorUiState
import app.error.SuccessUiState
import app.events.SwipeEvent
import app.locals.CompositionLocals
import app.profile.AccountInfo
import com.zentenix.fashion.R
import kotlinx.coroutines.CoroutineScope

/**
 * The profile (account) screen over [ProfileViewModel] (the first commit's ProfileScreenContent and
 * AccountScreen.AccountContent are in no file). On entry it loads the profile and counts the opening
 * (LaunchDataCoroutine) and follows the sign-out and deletion results (LaunchContextCoroutine,
 * LaunchContextCoroutineB: an error is a toast, a success goes home). It shows the user's picture
 * and name (the first commit's header items, UserHeaderLambda kinds 0 and 1; a spinner while none is loaded, the error with Try again, which is refreshProfile), then
 * the first commit's settings list (AppUtilsKt.SettingsContent: report, terms and privacy links
 * through ContextActionCallback, sign out, delete account). Report opens the support e-mail page
 * (AppUtilsKt.EmailSupportContent: its button writes to support, UiHelpers.sendFeedbackEmail, its
 * back returns to the profile); sign out and delete account open their
 * confirms (ComposeHelpers.SignOutDialog, AppUtils.DeleteAccountDialog), whose confirm runs
 * LaunchActionCallback (kind 0 signs out, 1 deletes) unless the job is running.
 */
@Composable
fun ProfileScreen(navigator: SwipeEvent, viewModel: ProfileViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val analytic = CompositionLocals.LocalAnalytic.current as AnalyticsTracker
    LaunchedEffect(viewModel, block = remember(viewModel) { LaunchDataCoroutine(viewModel, analytic, null) as suspend CoroutineScope.() -> Unit })
    LaunchedEffect(viewModel, block = remember(viewModel) { LaunchContextCoroutine(viewModel, context, navigator, null) as suspend CoroutineScope.() -> Unit })
    LaunchedEffect(viewModel, block = remember(viewModel) { LaunchContextCoroutineB(viewModel, context, navigator, null) as suspend CoroutineScope.() -> Unit })
    val profile by viewModel.profileStateView.collectAsState()
    val account by viewModel.accountStateView.collectAsState()
    val deletion by viewModel.deleteStateView.collectAsState()
    val signOutShown = remember { mutableStateOf(false) }
    val deleteShown = remember { mutableStateOf(false) }
    val supportShown = remember { mutableStateOf(false) }
    if (supportShown.value) {
        EmailSupportContent(null, { UiHelpers.sendFeedbackEmail(context) }, { supportShown.value = false }, currentComposer, 0)
        return
    }

    LazyColumn(
        Modifier.fillMaxSize().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        when (val state = profile) {
            is SuccessUiState -> {
                val info = state.data as AccountInfo
                item { UserHeaderLambda(info, 0).invoke(this, currentComposer, 0) }
                item { UserHeaderLambda(info, 1).invoke(this, currentComposer, 0) }
            }
            is ErrorUiState -> item {
                Text(stringResource(state.message ?: R.string.error_default))
                TextButton(onClick = { viewModel.refreshProfile() }) { Text(stringResource(R.string.retry)) }
            }
            else -> item { CircularProgressIndicator() }
        }
        if (account is DefaultPolicy || deletion is DefaultPolicy) item { CircularProgressIndicator() }
        item {
            SettingsContent(
                Modifier.fillMaxWidth(),
                { signOutShown.value = true },
                { supportShown.value = true },
                ContextActionCallback(navigator, context, analytic, 0).unit(),
                ContextActionCallback(navigator, context, analytic, 1).unit(),
                { deleteShown.value = true },
                currentComposer,
                0,
            )
        }
    }

    if (signOutShown.value) {
        ComposeHelpers.SignOutDialog(true, account, DismissCallback(signOutShown, remember(viewModel) { LaunchActionCallback(viewModel, analytic, 0).unit() }, 1).unit()) { signOutShown.value = false }
    }
    if (deleteShown.value) {
        AppUtils.DeleteAccountDialog(true, deletion, DismissCallback(deleteShown, remember(viewModel) { LaunchActionCallback(viewModel, analytic, 1).unit() }, 0).unit()) { deleteShown.value = false }
    }
}

