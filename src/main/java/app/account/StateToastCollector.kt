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
    @JvmField val context: Context,
    @JvmField val onNavigate: ScreenRouter,
    completion: Resumable
) : SuspendTask(2, completion), (Any?, Any?) -> Any? {
    @JvmField
    var state: Any? = null

    override fun create(value: Any?, completion: Resumable): Resumable {
        val collector = StateToastCollector(context, onNavigate, completion)
        collector.state = value
        return collector
    }

    /**
     * Each emitted state gets a fresh instance holding that value, which then runs at once.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as UiState, o1 as Resumable) as StateToastCollector).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val current = state as UiState
        // Only error and success states act; any other UiState does nothing.
        if (current is ErrorUiState) {
            val messageRes = current.message
            // A null message falls back to a fixed string resource.
            val resId = messageRes ?: 2131820893
            val string = context.getString(resId)
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, string, 0).show()
        } else if (current is SuccessUiState) {
            (onNavigate as NavigationHelper).navigateToHome()
        }
        return Unit
    }
}
