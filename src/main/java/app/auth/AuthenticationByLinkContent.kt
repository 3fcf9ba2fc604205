package app.auth

import analytics.events.UiEvent
import android.util.Patterns
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import app.R
import app.auth4.AuthController
import app.signin.SignInViewModel
import com.ramcosta.composedestinations.result.ResultBackNavigator
import kotlinx.coroutines.launch
import logging.Logger

/**
 * The email-link authentication screen (route authentication_screen): the user enters an email,
 * a new user (one whose email has never signed in by link) also a name, and a sign-in link is sent
 * (EmailLinkAuth). The link completes the sign-in when it is opened (MainActivity.onNewIntent);
 * once the user is no longer anonymous the screen goes back with true. Back goes back with no
 * result.
 *
 * Written before the first commit's own chain (LoginViewModel, AuthTransitionRenderer and its
 * sections, LoginScreen.kt) built; the route now shows that chain, and this one is unused.
 */
@Composable
fun EmailLinkAuthenticationScreen(
    args: Unit?,
    viewModel: AuthController,
    resultNavigator: ResultBackNavigator<Boolean>,
    signInViewModel: SignInViewModel = hiltViewModel(),
) {
    val repository = signInViewModel.authenticationRepository
    val emailLinkAuth = repository.emailAuthVariant
    val scope = rememberCoroutineScope()
    var step by rememberSaveable { mutableStateOf(AuthState.IDLE) }
    var email by rememberSaveable { mutableStateOf("") }
    var name by rememberSaveable { mutableStateOf("") }
    var inProgress by remember { mutableStateOf(false) }
    var errorRes by remember { mutableStateOf<Int?>(null) }
    val user by repository.userFlow.collectAsState()

    // Each step is reported as shown, as AuthStateSynchronizer maps them.
    LaunchedEffect(step) {
        signInViewModel.analytic.logEvent(
            when (step) {
                AuthState.IDLE -> UiEvent.AUTH_BY_LINK_SHOWN
                AuthState.EMAIL_SENT -> UiEvent.LINK_SECTION_SHOWN
                AuthState.REQUEST_NAME -> UiEvent.AUTH_DIALOG_SHOWN
            },
        )
    }
    LaunchedEffect(user) {
        if (user != null && user?.isAnonymous == false) resultNavigator.navigateBack(true)
    }
    BackHandler(enabled = step != AuthState.IDLE) { step = AuthState.IDLE }

    fun send(withName: String?) {
        scope.launch {
            inProgress = true
            errorRes = null
            try {
                emailLinkAuth.sendSignUpEmailLink3(email, withName)
                step = AuthState.EMAIL_SENT
            } catch (e: Exception) {
                Logger.error("AuthenticationScreen: sending the link failed - $e")
                errorRes = R.string.error
            } finally {
                inProgress = false
            }
        }
    }

    fun continueWithEmail() {
        val entered = email.trim()
        if (!Patterns.EMAIL_ADDRESS.matcher(entered).matches()) {
            errorRes = R.string.email_invalid
            return
        }
        email = entered
        scope.launch {
            inProgress = true
            errorRes = null
            val isNewUser = try {
                emailLinkAuth.checkEmailByLinkAvailability2(entered)
            } catch (e: Exception) {
                errorRes = R.string.error
                null
            }
            inProgress = false
            when (isNewUser) {
                true -> step = AuthState.REQUEST_NAME
                false -> send(null)
                null -> Unit
            }
        }
    }

    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(
            modifier = Modifier.fillMaxSize().safeDrawingPadding().padding(horizontal = 24.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            TextButton(onClick = { if (step == AuthState.IDLE) resultNavigator.navigateBack() else step = AuthState.IDLE }) {
                Text(stringResource(R.string.back))
            }
            when (step) {
                AuthState.IDLE -> {
                    Text(stringResource(R.string.email_sign_in_title), style = MaterialTheme.typography.headlineSmall)
                    Text(stringResource(R.string.email_sign_in_subtitle), style = MaterialTheme.typography.bodyMedium)
                    OutlinedTextField(
                        value = email,
                        onValueChange = { email = it; errorRes = null },
                        label = { Text(stringResource(R.string.email_field_label)) },
                        singleLine = true,
                        isError = errorRes == R.string.email_invalid,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                        modifier = Modifier.fillMaxWidth(),
                    )
                }

                AuthState.REQUEST_NAME -> {
                    Text(stringResource(R.string.auth_name_title), style = MaterialTheme.typography.headlineSmall)
                    OutlinedTextField(
                        value = name,
                        onValueChange = { name = it },
                        label = { Text(stringResource(R.string.auth_name_label)) },
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }

                AuthState.EMAIL_SENT -> {
                    Text(stringResource(R.string.email_link_sent_title), style = MaterialTheme.typography.headlineSmall)
                    Text(stringResource(R.string.email_link_sent_subtitle, email), style = MaterialTheme.typography.bodyMedium)
                }
            }
            errorRes?.let {
                Text(stringResource(it), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
            }
            Spacer(Modifier.weight(1f))
            if (step != AuthState.EMAIL_SENT) {
                Button(
                    onClick = {
                        if (step == AuthState.IDLE) continueWithEmail() else send(name.trim().ifEmpty { null })
                    },
                    enabled = !inProgress,
                    modifier = Modifier.fillMaxWidth().height(54.dp),
                ) {
                    if (inProgress) {
                        CircularProgressIndicator(color = MaterialTheme.colorScheme.onPrimary, strokeWidth = 2.dp)
                    } else {
                        Text(stringResource(if (step == AuthState.IDLE) R.string.email_link_send else R.string.auth_continue))
                    }
                }
            }
        }
    }
}
