/*
 * One Function0 class stands in for several no-argument actions, with the constructor's index
 * choosing which one invoke runs against the stored receiver. Each branch casts the receiver to
 * the type its action needs, so an index and its receiver must be created together. Most branches
 * run a side effect and return Unit. Index 8 returns a content-capture session or null, and index
 * 10 returns whatever r_2.w() returns.
 */
package app.generation.ui

import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.lifecycle.viewModelScope
import app.generation.viewmodel.ContinuationRetryTask
import app.generation.viewmodel.GenerationViewModel
import controls.ActionController
import editor.EditorRouter
import analytics.events.AppEvent
import kotlin.jvm.internal.o_2
import kotlinx.coroutines.launch
import app.routing.ScreenRouter
import app.ui.screens.ActionDispatcher as EventParamsBuilder
import q1.r_2
import routes.RouteMode
import app.screens.ScreenActions
import sheets.SheetActions
import tasks.BackgroundTaskBlock
import tasks.BackgroundTaskRunner

// Several bound function references share this class; index selects the target.
class LibraryDispatchingFunction0(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
  val index: Int,
) : o_2(arity, flags, owner, receiver, name, signature), Function0<Any?> {

  /**
   * Indexes 0 and 7 through 12 have their own branches, and every other index falls to the last
   * branch, which needs an EditorRouter receiver.
   */
  override fun invoke(): Any? {
    return when (index) {
      0 -> {
        val runner = this.receiver as BackgroundTaskRunner
        // The task is launched on the runner's own scope, so it lives as long as that scope and
        // not as long as this call.
        runner.scope.launch(block = BackgroundTaskBlock(runner, null))
        Unit
      }
      7 -> {
        (this.receiver as ActionController).perform()
        Unit
      }
      8 -> {
        val view = this.receiver as View
        val sdkInt = Build.VERSION.SDK_INT
        // t1.g_2.a is only called on API 30 and up.
        if (sdkInt >= 30) {
          t1.g_2.a(view, 1)
        }
        var session: t1.d_2? = null
        // ContentCaptureSession exists from API 29, so older devices skip straight to returning
        // null.
        if (sdkInt >= 29) {
          val captureSession: ContentCaptureSession? = t1.f_2.a(view)
          if (captureSession != null) {
            session = t1.d_2(captureSession, view)
          }
        }
        // Null when the SDK is below 29 or the view has no capture session; otherwise the session
        // wrapped with its view.
        session
      }
      9 -> {
        val composeView = this.receiver as r_2
        // Focus is cleared only when the view or one of its children holds it.
        if (composeView.isFocused || composeView.hasFocus()) {
          composeView.clearFocus()
        }
        Unit
      }
      10 -> (this.receiver as r_2).w()
      11 -> {
        ((this.receiver as SheetActions) as ScreenRouter).back()
        Unit
      }
      12 -> {
        val router: ScreenRouter = this.receiver as EditorRouter
        // Navigates forward to the router's current route, so the same route is pushed again.
        ScreenRouter.navigate(router, router.currentRoute(), RouteMode.FORWARD, null, 14)
        Unit
      }
      else -> {
        ((this.receiver as EditorRouter) as ScreenRouter).back()
        Unit
      }
    }
  }
}
