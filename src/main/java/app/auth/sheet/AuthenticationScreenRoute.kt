package app.auth.sheet

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import app.auth4.AuthController
import app.signin.ActivityResultHandler
import app.signin.ContextAction
import app.signin.DisposableEffectHandler
import app.signin.LauncherAction
import app.signin.SignInViewModel
import app.signin.model.SignInState
import app.ui4.UiUtils
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.ramcosta.composedestinations.result.ResultBackNavigator

/**
 * The sign-in sheet's route (authentication_screen_sheet), which the first commit's AuthenticationSheet calls and no
 * file declares: it sets up what UiUtils.PhotoSourceBottomSheetLayout sets up for the same sheet (the Google One Tap
 * launcher, the Facebook login launcher with its callback on the LoginManager) and shows the first commit's sheet,
 * UiUtils.PhotoSourceOptions, with the clicks that the layout's content (G9.c_2 kind 2) gives it: Google
 * (LauncherAction 0), Apple (ContextAction 0), Facebook (LauncherAction 1); its last button dismisses the sheet. A
 * successful sign-in goes back with true, a dismissal with false.
 */
@Composable
fun ColumnScope.AuthenticationScreenRoute(
    navigator: AuthController,
    resultNavigator: ResultBackNavigator<Boolean>,
    viewModel: SignInViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val state by viewModel.state.collectAsState()
    val provider = remember(viewModel) { { viewModel } }
    val googleLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        remember(viewModel) { ActivityResultHandler(1, provider) },
    )
    // The Facebook login's result reaches the callback registered on the LoginManager (DisposableEffectHandler); the
    // launcher's own result is not used.
    val loginManager = LoginManager.getInstance()
    val callbackManager = remember { CallbackManager.Factory.create() }
    val facebookLauncher = rememberLauncherForActivityResult(
        loginManager.createLogInActivityResultContract(callbackManager),
    ) {}
    DisposableEffect(Unit, remember(viewModel) { DisposableEffectHandler(1, loginManager, callbackManager, provider) })
    LaunchedEffect(state) {
        if (state == SignInState.SUCCESSFUL_SIGN_IN) resultNavigator.navigateBack(true)
    }
    UiUtils.PhotoSourceOptions(
        Modifier,
        remember(viewModel, googleLauncher) { LauncherAction(0, provider, googleLauncher) },
        remember(viewModel, context) { ContextAction(0, provider, context) },
        remember(viewModel, facebookLauncher) { LauncherAction(1, provider, facebookLauncher) },
        remember(resultNavigator) { { resultNavigator.navigateBack(false) } },
        currentComposer, 0, 1,
    )
}
