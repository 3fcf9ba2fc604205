/*
 * Handles one emitted UiState as a suspend lambda of two arguments. Each call creates a fresh
 * instance, stores the value in state and runs invokeSuspend once without suspending. An
 * ErrorUiState shows a short Toast with its message resource or a fallback resource, a
 * SuccessUiState navigates home, and any other state does nothing.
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

class StateToastCollector(
    @JvmField val toastContext: Context,
    @JvmField val onNavigate: ScreenRouter,
    completion: Resumable?
) : SuspendTask(2, completion), (Any?, Any?) -> Any? {
    @JvmField
    var state: Any? = null

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        // Copying both fields into a new instance keeps each emitted value in its own state.
        val collector = StateToastCollector(toastContext, onNavigate, completion as Resumable)
        collector.state = value
        return collector as kotlin.coroutines.Continuation<Unit>
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as UiState, o1 as Resumable) as StateToastCollector).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val current = state as UiState
        // On success onNavigate is cast to NavigationHelper, which throws ClassCastException for
        // any other router.
        if (current is ErrorUiState) {
            val messageRes = current.message
            val resId = messageRes ?: 2131820893
            val string = toastContext.getString(resId)
            // Duration 0 is Toast.LENGTH_SHORT, and getString throws if the chosen resource id
            // does not exist.
            Toast.makeText(toastContext, string, 0).show()
        } else if (current is SuccessUiState) {
            (onNavigate as NavigationHelper).navigateToHome()
        }
        return Unit
    }
}
