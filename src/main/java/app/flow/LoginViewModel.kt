package app.flow

import If.g0_2
import If.v_2
import analytics.AnalyticsTracker
import writer.EntityWriter as AuthInteractor
import app.auth.AuthState
import app.session.SessionController
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class LoginViewModel(
    val authenticationInteractor: AuthInteractor,
    val analytic: AnalyticsTracker
) : ViewModel() {

    var message: String? = null
    /**
     * Passes this view model as the kind 0 mapper, so the session flow is collected through its
     * DispatchingCollector.
     */
    val loginStatus: v_2 =
        v_2(
            OperatorFlow(
                (authenticationInteractor.controller as SessionController).flow as g0_2,
                this,
                0
            ),
            AuthStateObserver(this),
            3
        )
    /**
     * The screen starts on the log-in variant.
     */
    val state = MutableStateFlow(AuthState.IDLE)

    val loginStatusFlow = g0_2(state)

    /** The email of the last log-in by link, which the sign-up step sends its link to. */
    var email: String? = null

    /** The authentication interactor, under the name the link actions read it by. */
    val authModule: AuthInteractor get() = authenticationInteractor
}
