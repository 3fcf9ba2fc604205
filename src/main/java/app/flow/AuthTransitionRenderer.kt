/*
 * Renders the composable for one AuthState inside a four-argument content lambda, switching on the
 * ordinal of the second argument and drawing with the composer passed as the third. Ordinal 0
 * shows the by-link screen with onStateChange and onRetry. Ordinal 1 shows the link section with
 * onSuccess and an action built around onError. Ordinal 2 shows the dialog with onSkip. Each
 * branch runs in its own replace group.
 */
package app.flow

import E0.o_2
import androidx.compose.ui.Modifier
import app.auth.AuthState
import app.auth.state.CloudHandler
import app.analytics.flush.AuthenticationByLinkScreen as authenticationByLinkSection
import app.ui.components.linkSection
import app.ui.dialog.authenticationDialog
import kotlin.NoWhenBranchMatchedException

class AuthTransitionRenderer(
  private val modifier: Modifier,
  private val state: CloudHandler,
  private val onStateChange: (Any?) -> Any?,
  private val onRetry: () -> Any?,
  private val onSuccess: (Any?) -> Any?,
  private val onError: (Any?) -> Any?,
  private val onSkip: () -> Any?,
) : sf.d_2 {

  override fun i(targetState: Any?, targetState1: Any?, dispatchFunc: Any?, i: Any?): Any? {
    val composer = dispatchFunc as o_2
    when ((targetState1 as AuthState).ordinal) {
      0 -> {
        composer.startReplaceGroup(-163954725)
        authenticationByLinkSection(
          modifier,
          state,
          onStateChange,
          onRetry,
          composer,
          0,
        )
        composer.endReplaceGroup()
      }

      1 -> {
        composer.startReplaceGroup(-163614221)
        composer.startReplaceGroup(1241655394)
        val changed = composer.changed(onError)
        // The CallbackAction is rebuilt and remembered only when onError changed or the slot still
        // holds E0.k_2.a. Otherwise the remembered instance is reused across recompositions.
        var action = composer.rememberedValue()
        if (changed || action == E0.k_2.a) {
          action = CallbackAction(0, onError)
          composer.updateRememberedValue(action)
        }
        composer.endReplaceGroup()
        linkSection(
          modifier,
          state,
          onSuccess,
          action as () -> Any?,
          composer,
          0,
        )
        composer.endReplaceGroup()
      }

      2 -> {
        composer.startReplaceGroup(-163240051)
        authenticationDialog(
          modifier,
          state,
          onSkip,
          composer,
          0,
        )
        composer.endReplaceGroup()
      }

      else -> {
        // An empty group is still opened and closed before throwing, keeping group starts and ends
        // balanced.
        composer.startReplaceGroup(1241635670)
        composer.endReplaceGroup()
        throw NoWhenBranchMatchedException()
      }
    }
    return Unit
  }
}
