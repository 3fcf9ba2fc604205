package app.auth

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.padding
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import app.auth.state.CloudHandler
import app.auth4.AuthController
import app.flow.AuthContentRenderer
import app.flow.AuthTransitionRenderer
import app.flow.ErrorMessageShower
import app.flow.LoginViewModel
import app.model.ScreenInfo
import app.ui.screens.NavigationSetup
import com.ramcosta.composedestinations.result.ResultBackNavigator
import kotlinx.coroutines.flow.Flow
import ui.scroll.fling.FunctionDispatcher

/**
 * The email-link authentication screen (route authentication_screen) over [LoginViewModel] (DI id
 * 0): the step the view model holds (AuthState) picks the section AuthTransitionRenderer shows, each
 * over the view model's UI state (loginStatus, CloudHandler); an input error's message is also shown
 * as a snackbar (ErrorMessageShower; its "title|detail" message drawn by AuthContentRenderer), and a
 * step change slides as NavigationSetup kind 5 says. The sections' actions are the view model's references as the
 * code makes them, FunctionDispatcher kinds 1 (loginByLink: the email), 2 (signupByLink: the name)
 * and 3 (the step, back to the email entry). Back on the email entry and the link-sent dialog's
 * button leave the screen; the link completes the sign-in when it is opened (MainActivity).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AuthenticationScreen(
    args: Unit?,
    viewModel: AuthController,
    resultNavigator: ResultBackNavigator<Boolean>,
    loginViewModel: LoginViewModel = hiltViewModel(),
) {
    val uiState by (loginViewModel.loginStatus as Flow<CloudHandler>).collectAsState(CloudHandler.Idle)
    val step by loginViewModel.loginStatusFlow.collectAsState()
    val loginByLink = remember(loginViewModel) {
        FunctionDispatcher(1, loginViewModel, LoginViewModel::class.java, "loginByLink", "loginByLink(Ljava/lang/String;)V", 0, 1)
    }
    val signupByLink = remember(loginViewModel) {
        FunctionDispatcher(1, loginViewModel, LoginViewModel::class.java, "signupByLink", "signupByLink(Ljava/lang/String;)V", 0, 2)
    }
    val changeState = remember(loginViewModel) {
        FunctionDispatcher(1, loginViewModel, LoginViewModel::class.java, "changeState", "changeState(Lapp/auth/AuthState;)V", 0, 3)
    }
    val scaffoldState = rememberScaffoldState()
    val context = LocalContext.current
    LaunchedEffect(uiState) { ErrorMessageShower(uiState, scaffoldState, context)(this) }
    // The snackbar's host and content are AuthContentRenderer kinds 1 and 0, over a state that holds no
    // screen info (kind 0 takes only such a state; the title column, kind 2, is not on this screen).
    val noScreenInfo = remember { mutableStateOf<ScreenInfo?>(null) }
    val snackbarHost = remember(noScreenInfo) { AuthContentRenderer(noScreenInfo, 1) }
    Scaffold(scaffoldState = scaffoldState, snackbarHost = { snackbarHost(it, currentComposer, 0) }) { padding ->
        AnimatedContent(
            targetState = step,
            transitionSpec = NavigationSetup(5) as AnimatedContentTransitionScope<AuthState>.() -> ContentTransform,
            label = "authentication step",
        ) { target ->
            AuthTransitionRenderer(
                Modifier.padding(padding),
                uiState,
                loginByLink,
                { resultNavigator.navigateBack() },
                signupByLink,
                changeState,
                { resultNavigator.navigateBack() },
            ).i(this, target, currentComposer, 0)
        }
    }
}
