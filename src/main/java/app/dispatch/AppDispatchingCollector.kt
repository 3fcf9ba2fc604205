package app.dispatch

import app.R
import app.auth4.AuthNavigationHandler
import app.auth.state.CloudHandler
import app.flow.LoginViewModel
import kotlinx.coroutines.flow.FlowCollector
import state.LoadState as AuthStatus

/**
 * One collector serves many call sites: kind picks the branch, and source and context are cast
 * differently in each branch. Each kind must be built with matching types, or the first emit
 * throws ClassCastException.
 *
 * The app's kinds that build, moved here from DispatchingCollector.kt, where R8 had merged them with
 * flow, Compose, image-loading and paging collectors (that file's class is now
 * LibraryDispatchingCollector, left out). The app's kinds 9, 10 and 11 stay there with it until
 * the classes they name are written (ProgressState, TermsChecker, BatchSource). Kind 12 is the
 * sign-in sheet's (app.auth4): its ActionHost is the sheet's AuthNavigationHandler.
 */
class DispatchingCollector(
    val kind: Int,
    val source: Any?,
    val context: Any?,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            3 -> {
                // The log-in screen's status: the email-link sign-up's load state, mapped to the
                // screen's UI state one step for one.
                val status  = value as AuthStatus
                // A null message becomes an empty string for ERROR_NOT_DEFINED.
                val sysMsg = (context as LoginViewModel).message
                // There is no else branch, so a new AuthStatus value fails compilation here until
                // it is mapped.
                val mapped  = when (status) {
                    AuthStatus.IDLE                -> CloudHandler.Idle
                    AuthStatus.LOADING             -> CloudHandler.Loading
                    AuthStatus.EMAIL_SENT          -> CloudHandler.Sent
                    AuthStatus.REQUEST_USER_NAME   -> CloudHandler.Email
                    AuthStatus.ERROR_EMPTY_EMAIL   -> CloudHandler.InputError(emailError = R.string.email_empty)
                    AuthStatus.ERROR_INVALID_EMAIL -> CloudHandler.InputError(emailError = R.string.email_invalid)
                    AuthStatus.ERROR_EMPTY_NAME    -> CloudHandler.InputError(nameError = R.string.name_empty)
                    AuthStatus.ERROR_NOT_DEFINED   -> CloudHandler.Failed(message = sysMsg ?: "")
                }
                (source as FlowCollector<Any?>).emit(mapped)
            }
            12 -> {
                // The sign-in sheet's wait for the user (AuthFlowCollector): each value of the
                // anonymous-user flow; source is the action deferred until sign-in, context the
                // sheet's destination handler.
                // Only false runs the callback and then onAction, in that order. true is ignored.
                if (!(value as Boolean)) { (source as () -> Any?)(); (context as AuthNavigationHandler).onAction() }
            }
            else -> throw IllegalArgumentException("DispatchingCollector kind $kind")
        }
    }
}
