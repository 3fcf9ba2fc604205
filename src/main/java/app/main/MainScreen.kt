package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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

/**
 * The main_screen route's body (its restart lambda is WrapperFunction case 8; the body is in no
 * file): it hands the first commit's [TosScreenContent] what it takes (the tabs and bottom bar, the
 * version layer while the installed version is no longer supported, the push dialog) and starts
 * what nothing else starts: the terms check ([TosCheckEffect]) and, while the screen is shown, the
 * push dialog's state as the activity's single-permission checker reads POST_NOTIFICATIONS
 * ([NotificationPermissionPoller]). The view models are Hilt's unless given.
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
    LaunchedEffect(pushDialog, permissionChecker) {
        NotificationPermissionPoller(pushDialog.dialogVisible, permissionChecker).poll()
    }
    val versionActual = startup.appVersionActual.collectAsState().value
    val contentState = remember { mutableStateOf<Any?>(null) }
    val footerState = remember { mutableStateOf<Any?>(null) }
    TosScreenContent(versionActual, pushDialog, trendInitialTabId, initialBottomNavigationItem, signIn, navigators,
        contentState, footerState, navigators.tryOnNavigator).invoke(currentComposer, 0)
}
