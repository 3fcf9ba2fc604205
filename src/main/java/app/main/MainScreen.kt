package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.hilt.navigation.compose.hiltViewModel
import app.events.GenerationNavigators
import app.flow5.SinglePermissionChecker
import app.launch.StartupViewModel
import app.launch.TosCheckEffect
import app.launch.TosScreenContent
import app.locals.CompositionLocals
import app.navigation2.BottomNavigationItem
import app.options.NotificationPermissionPoller
import app.signin.SignInViewModel
import com.zentenix.fashion.common.uikit.compose.organisms.main.pushdialog.PushDialogPermissionViewModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * The main_screen route's body (its restart lambda is WrapperFunction case 8; the body is in no
 * file): it hands the first commit's [TosScreenContent] what it takes (the tabs and bottom bar, the
 * version layer while the installed version is no longer supported, the push dialog) and starts
 * what nothing else starts: the terms check ([TosCheckEffect]) and, while the screen is shown, the
 * push dialog's permission state as the activity's single-permission checker reads POST_NOTIFICATIONS
 * ([NotificationPermissionPoller]), handed to the dialog's view model as it changes. The view models are Hilt's unless given.
 */
@Composable
internal fun MainScreen(
    initialBottomNavigationItem: BottomNavigationItem,
    trendInitialTabId: Int?,
    navigators: GenerationNavigators,
    pushDialogPermissionViewModel: PushDialogPermissionViewModel?,
    startupViewModel: StartupViewModel?,
    signInViewModel: SignInViewModel?,
) {
    val startup = startupViewModel ?: hiltViewModel<StartupViewModel>()
    val pushDialog = pushDialogPermissionViewModel ?: hiltViewModel<PushDialogPermissionViewModel>()
    val signIn = signInViewModel ?: hiltViewModel<SignInViewModel>()
    TosCheckEffect(startup, navigators)
    val permissionChecker = CompositionLocals.LocalSinglePermissionManager.current as SinglePermissionChecker
    // The poller keeps whether POST_NOTIFICATIONS is missing, saved with this screen's entry; the dialog follows its changes
    // only (shown when found missing, hidden once granted), so neither the poll nor a return to this screen brings it back.
    val notificationsMissing = rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(pushDialog, permissionChecker) {
        launch(start = CoroutineStart.UNDISPATCHED) {
            snapshotFlow { notificationsMissing.value }.drop(1).collect(pushDialog::updatePushPermission)
        }
        NotificationPermissionPoller(notificationsMissing, permissionChecker).poll()
    }
    val versionActual = startup.appVersionActual.collectAsState().value
    val contentState = remember { mutableStateOf<Any?>(null) }
    val footerState = remember { mutableStateOf<Any?>(null) }
    TosScreenContent(versionActual, pushDialog, trendInitialTabId, initialBottomNavigationItem, signIn, navigators,
        contentState, footerState, navigators.tryOnNavigator).invoke(currentComposer, 0)
}
