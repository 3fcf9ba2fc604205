/*
 * Drives app startup state: construction launches four separate coroutines in viewModelScope, one
 * running the starter and then the push subscription, one doing anonymous sign-in reported through
 * appInitState, one running the version check that feeds versionActualState, and one loading
 * config whose failures are only logged. Each coroutine reports on its own, so observers read each
 * flow separately rather than relying on the order in which they finish. The other methods set up
 * file logging, complete email-link sign-in and read the onboarding flag, and onCleared releases
 * the shared file log writer.
 */
package app.main.ui

import analytics.AnalyticsTracker
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bridge.AppBridge
import app.config2.ConfigRepository
import domain.AppInteractor
import app.ui.screen.toErrorUiState
import extensions.mutableUiStateFlow
import extensions.readBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.Logger3
import navigation.DestinationSaver
import app.data.FirebaseStore
import app.data.ViewModelHelper
import app.topics.subscribe
import app.error.SuccessUiState
import app.state.setLoading

class StartupViewModel(
    private val compatibilityRepository: AppInteractor,
    private val configRepository: ConfigRepository,
    val analytic: AnalyticsTracker,
    val fileLoggerService: FirebaseStore,
    internal val remoteConfig: AppBridge,
    val authenticationInteractor: AppInteractor,
    private val pushSubscriber: ViewModelHelper,
    private val destinationSaver: DestinationSaver,
) : ViewModel() {

    val appInitState = mutableUiStateFlow()
    /**
     * Starts true, so the app counts as up to date until the check emits false, and stays true if
     * the check throws.
     */
    val versionActualState = MutableStateFlow(true)
    val onboardingState = MutableStateFlow<String?>(null)

    init {
        viewModelScope.launch {
            ViewModelStarter(this@StartupViewModel).start()
            pushSubscriber.subscribe()
        }
        viewModelScope.launch {
            val state = appInitState
            // Loading is set before the sign-in attempt, and the assignment below replaces it with
            // either success or an error state, so the flow never stays in loading after this
            // coroutine finishes.
            state.setLoading(null)
            val result = try {
                Logger3.logger.info("anonymouslyAuthentication()")
                authenticationInteractor.authRepository.authorizeAnonymously()
                SuccessUiState(Unit)
            } catch (e: Exception) {
                Logger3.logger.error(e)
                e.toErrorUiState(null)
            }
            state.value = result
        }
        viewModelScope.launch {
            checkCompatibility()
        }
        viewModelScope.launch {
            try {
                configRepository.loadConfig2(false)
            } catch (e: Exception) {
                Logger3.logger.error(e)
            }
        }
    }

    private suspend fun checkCompatibility() {
        try {
            val isActual =
                withContext(Dispatchers.IO) {
                    compatibilityRepository.isAppVersionActual()
                }
            Logger3.logger.info("checkAppVersion isActual: $isActual")
            versionActualState.emit(isActual)
        } catch (e: Exception) {
            Logger3.logger.error(e)
        }
    }

    /** Plants the file log tree in the background. */
    fun launchLoggerInitializer() {
        // Tied to viewModelScope, so initialization is cancelled if the view model is cleared
        // before it finishes.
        viewModelScope.launch { LoggerInitializer(this@StartupViewModel).initLoggerFile() }
    }

    /**
     * The activity's call at creation for the push topics: the subscriber that init starts already subscribes to
     * "fashion" (and follows the user's uid topic), so this only logs, and the topic is asked for once.
     */
    fun subscribeTopic() {
        Logger3.logger.info("subscribeTopic()")
    }

    /** Whether [data] is a Firebase email sign-in link. */
    fun isEmailSignInApplicable(data: String): Boolean =
        authenticationInteractor.authRepository.auth.isSignInWithEmailLink(data)

    /** Completes the sign-in from the email link the activity received. */
    fun signInWithEmailLink(intent: Intent) {
        // Launched in viewModelScope, so the link handling and its success event are tied to this
        // view model's lifetime.
        viewModelScope.launch { DynamicLinkJob(intent, this@StartupViewModel)() }
    }

    /**
     * Returns the negation of the stored "OnboardingDestination" flag: a stored false, or a
     * missing key read with the default false, gives true. Any exception while reading gives
     * false.
     */
    suspend fun checkOnboardingCompleted(): Boolean =
        runCatching {
            !destinationSaver.dataStore.readBoolean("OnboardingDestination", false)
        }.getOrDefault(false)

    // Closes the file log writer before the view model goes away.
    override fun onCleared() {
        val tree = fileLoggerService.fileLogTree
        if (tree != null) {
            tree.writer?.close()
            // The writer is cleared on the tree as well as dropping the store's reference, so a
            // tree still held elsewhere has no closed writer left on it.
            tree.writer = null
        }
        fileLoggerService.fileLogTree = null
    }
}
