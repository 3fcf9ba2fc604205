/*
 * Handles each emitted UiState the same way as StateToastCollector, with navHelper in place of
 * onNavigate. Each call builds a fresh instance holding the value and runs invokeSuspend once
 * without suspending. An ErrorUiState shows a short Toast with its message or a fallback resource,
 * and a SuccessUiState navigates home.
 */
package app.account

import android.content.Context
import android.widget.Toast
import app.coroutines.Resumable
import app.coroutines.SuspendTask
import app.error.ErrorUiState
import app.error.SuccessUiState
import app.error.UiState
import app.navigation4.NavigationHelper
import app.routing.ScreenRouter

class StateToastHandler(
    @JvmField val toastContext: Context,
    @JvmField val navHelper: ScreenRouter,
    completion: Resumable?
) : SuspendTask(2, completion), (Any?, Any?) -> Any? {
    @JvmField
    var state: Any? = null

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        // create keeps both fields and attaches the value, so concurrent calls never share state.
        val handler = StateToastHandler(toastContext, navHelper, completion as Resumable)
        handler.state = value
        return handler as kotlin.coroutines.Continuation<Unit>
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as UiState, o1 as Resumable) as StateToastHandler).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val current = state as UiState
        // Other UiState subtypes fall through both checks and produce no effect; on success
        // navHelper must be a NavigationHelper or the cast throws.
        if (current is ErrorUiState) {
            val messageRes = current.message
            val resId = messageRes ?: 2131820893
            val string = toastContext.getString(resId)
            Toast.makeText(toastContext, string, 0).show()
        } else if (current is SuccessUiState) {
            (navHelper as NavigationHelper).navigateToHome()
        }
        return Unit
    }
}
