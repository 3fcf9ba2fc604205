package app.auth.sheet

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import app.R
import app.auth4.AuthController
import app.signin.SignInViewModel
import app.signin.ActivityResultHandler
import app.signin.DisposableEffectHandler
import app.signin.ContextAction
import app.signin.LauncherAction
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import app.signin.model.SignInState
import com.ramcosta.composedestinations.result.ResultBackNavigator

/**
 * The sign-in sheet (route authentication_screen_sheet): Google (One Tap, its credential handed to
 * Firebase when the picker returns OK), Apple (Firebase's OAuth flow) and the email link (the
 * authentication screen, opened through the navigator). A successful sign-in goes back with true;
 * a failed one shows the error and leaves the buttons to try again. The buttons run the first
 * commit's actions: LauncherAction kind 0 (Google's sign-in over its launcher, read as the primary
 * provider) and kind 1 (Facebook's login over its launcher), ContextAction kind 0 (Apple's).
 */
@Composable
fun ColumnScope.AuthenticationScreenRoute(
    navigator: AuthController,
    resultNavigator: ResultBackNavigator<Boolean>,
    viewModel: SignInViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val state by viewModel.state.collectAsState()
    // Results other than RESULT_OK are ignored (ActivityResultHandler).
    val googleLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        remember(viewModel) { ActivityResultHandler(0) { viewModel } },
    )
    // The Facebook login's result reaches the callback registered on the LoginManager
    // (DisposableEffectHandler), through the callback manager that the launcher's contract holds;
    // the launcher's own result is not used.
    val loginManager = LoginManager.getInstance()
    val callbackManager = remember { CallbackManager.Factory.create() }
    val facebookLauncher = rememberLauncherForActivityResult(
        loginManager.createLogInActivityResultContract(callbackManager),
    ) {}
    DisposableEffect(Unit, remember(viewModel) { DisposableEffectHandler(1, loginManager, callbackManager) { viewModel } })
    LaunchedEffect(state) {
        if (state == SignInState.SUCCESSFUL_SIGN_IN) resultNavigator.navigateBack(true)
    }
    // A sign-in finished elsewhere (the email link opened from the authentication screen) closes
    // the sheet as well.
    val user by viewModel.authenticationRepository.userFlow.collectAsState()
    LaunchedEffect(user) {
        if (user?.isAnonymous == false) resultNavigator.navigateBack(true)
    }

    Column(
        modifier = Modifier.fillMaxWidth().navigationBarsPadding().padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.auth_default_title), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.sign_in_sheet_subtitle), style = MaterialTheme.typography.bodyMedium)
        if (state == SignInState.ACTIVE_SIGN_IN) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
        if (state == SignInState.FAILED_SIGN_IN) {
            Text(stringResource(R.string.error), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        }
        Button(
            onClick = remember(viewModel, googleLauncher) { LauncherAction(0, { viewModel }, googleLauncher) },
            modifier = Modifier.fillMaxWidth().height(54.dp),
        ) {
            Text(stringResource(R.string.sign_in_google))
        }
        Button(
            onClick = remember(viewModel, context) { ContextAction(0, { viewModel }, context) },
            modifier = Modifier.fillMaxWidth().height(54.dp),
        ) {
            Text(stringResource(R.string.sign_in_apple))
        }
        Button(
            onClick = remember(viewModel, facebookLauncher) { LauncherAction(1, { viewModel }, facebookLauncher) },
            modifier = Modifier.fillMaxWidth().height(54.dp),
        ) {
            Text(stringResource(R.string.sign_in_facebook))
        }
        OutlinedButton(
            onClick = { navigator.navigateToHome() },
            modifier = Modifier.fillMaxWidth().height(54.dp),
        ) {
            Text(stringResource(R.string.email_sign_in_title))
        }
    }
}
