/*
 * Holds the sign-in data shared by the handlers: a state flow that starts at IDLE and a shared
 * event flow, each exposed under two names. It also keeps the repository, the analytics tracker
 * and a slot for a running job.
 */
package app.signin

import analytics.AnalyticsTracker
import app.auth2.AuthRepository
import app.limits.GenerationLimiter
import app.signin.model.SignInEvent
import app.signin.model.SignInState
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class SignInViewModel(
    @JvmField val authenticationRepository: AuthRepository,
    limiter: GenerationLimiter,
    val analytic: AnalyticsTracker,
) : ViewModel() {
    /**
     * As a StateFlow, it skips an emit equal to the current value, so emitting FAILED_SIGN_IN
     * twice in a row notifies collectors once.
     */
    val stateFlow = MutableStateFlow(SignInState.IDLE)
    val state: MutableStateFlow<SignInState> = stateFlow
    /**
     * With no replay and no buffer, emit suspends until the current collectors take the event, and
     * an event emitted while nobody collects is lost.
     */
    val eventFlow = MutableSharedFlow<SignInEvent>()
    @JvmField val events: MutableSharedFlow<SignInEvent> = eventFlow

    /** The state under the name that the sign-in sheet's layout (UiUtils.PhotoSourceBottomSheetLayout) reads. */
    val e get() = state
    var signInJob: Job? = null
}
