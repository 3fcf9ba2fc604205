package app.account

import analytics.AnalyticsTracker
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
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
import androidx.hilt.navigation.compose.hiltViewModel
import app.account.session.ProfileViewModel
import app.analytics.flush.AppUtils
import app.analytics.flush.ComposeHelpers
import app.analytics.flush.ErrorScreenContent
import app.bootstrap.EmailSupportContent
import app.dispatch2.UiHelpers
import app.error.DefaultPolicy
import app.error.ErrorUiState
import app.error.SuccessUiState
import app.events.SwipeEvent
import app.locals.CompositionLocals
import app.subscription.ValueSetterLambda
import kotlinx.coroutines.CoroutineScope

/**
 * The profile (account) screen over [ProfileViewModel] (the route's hand-off; the first commit's
 * ProfileScreenContent is in no file). On entry it loads the profile and counts the opening
 * (LaunchDataCoroutine) and follows the sign-out and deletion results (LaunchContextCoroutine,
 * LaunchContextCoroutineB: an error is a toast, a success goes home). A loaded profile is the first
 * commit's SuccessStateLambda (AccountScreen.AccountContent over LazyColumnContentLambda: the
 * user's picture and name, UserHeaderLambda kinds 0 and 1; the subscription block over the view
 * model's subscription state, whose Manage subscription opens Google Play's subscriptions page;
 * the settings list, AppUtilsKt.SettingsContent: report, terms and privacy links through
 * ContextActionCallback, sign out, delete account); before it a spinner, on a failed load the first
 * commit's ComposeHelpersKt.ErrorScreenContent (the error with Try again, refreshProfile, over the
 * settings list). Report opens the support e-mail page (AppUtilsKt.EmailSupportContent:
 * its button writes to support, UiHelpers.sendFeedbackEmail, its back returns to the profile); sign
 * out and delete account set their confirms' states (ValueSetterLambda kinds 4 and 5), whose
 * dialogs (ComposeHelpers.SignOutDialog, AppUtils.DeleteAccountDialog: the first commit's
 * AlertDialogLambda) run LaunchActionCallback (kind 0 signs out, 1 deletes) from their action button.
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
    val signOutShown = remember { mutableStateOf<Any?>(false) }
    val deleteShown = remember { mutableStateOf<Any?>(false) }
    val listState = rememberLazyListState()
    // The subscription block reads the view model's subscription state as a state of its own.
    val subscription = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(viewModel) { viewModel.subscriptionState.collect { subscription.value = it } }
    val supportShown = remember { mutableStateOf(false) }
    if (supportShown.value) {
        EmailSupportContent(null, { UiHelpers.sendFeedbackEmail(context) }, { supportShown.value = false }, currentComposer, 0)
        return
    }

    when (val state = profile) {
        // The first commit's loaded account: its list (AccountScreen.AccountContent over
        // LazyColumnContentLambda), the confirms opened through its dialog states.
        is SuccessUiState -> SuccessStateLambda(
            listState, subscription, navigator,
            { navigator.openExternalLink("https://play.google.com/store/account/subscriptions?package=${context.packageName}") },
            { supportShown.value = true },
            ContextActionCallback(navigator, context, analytic, 0).unit(),
            ContextActionCallback(navigator, context, analytic, 1).unit(),
            signOutShown, deleteShown,
        ).invoke(state, currentComposer, 0)
        // The first commit's failed load: the error with Try again (refreshProfile) over the settings list.
        is ErrorUiState -> ErrorScreenContent(
            state, { viewModel.refreshProfile() }, ValueSetterLambda(signOutShown, 4), { supportShown.value = true },
            ContextActionCallback(navigator, context, analytic, 0).unit(), ValueSetterLambda(deleteShown, 5),
            ContextActionCallback(navigator, context, analytic, 1).unit(), currentComposer, 0,
        )
        else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
    if (account is DefaultPolicy || deletion is DefaultPolicy) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }

    // The confirms stay open while their job runs (their action button shows it, a failure its error).
    ComposeHelpers.SignOutDialog(signOutShown.value == true, account, remember(viewModel) { LaunchActionCallback(viewModel, analytic, 0).unit() }) { signOutShown.value = false }
    AppUtils.DeleteAccountDialog(deleteShown.value == true, deletion, remember(viewModel) { LaunchActionCallback(viewModel, analytic, 1).unit() }) { deleteShown.value = false }
}

