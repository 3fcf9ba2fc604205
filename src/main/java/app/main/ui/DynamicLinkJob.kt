/*
 * Completes a sign-in from a link carried by an Intent: it logs the intent extras, passes the
 * intent to the session controller reached through the view model, then records a sign-in success
 * event tagged with the Google link parameter value.
 */
package app.main.ui

import android.content.Intent
import analytics.events.AppEvent
import app.logging.Logger3

class DynamicLinkJob(
    private val intent: Intent,
    private val viewModel: StartupViewModel,
) {
    suspend operator fun invoke() {
        Logger3.logger.info("receiveDynamicLink(): extras - ${intent.extras}")
        viewModel.authenticationInteractor.sessionController
            .receiveDynamicLink(intent)
        // Tracked only after receiveDynamicLink returns normally; if it throws, no sign-in event
        // is sent.
        viewModel.analytic.trackWithParams(AppEvent.SIGN_IN_SUCCESSFULLY) {
            param(
                AppEvent.SIGN_IN_SUCCESSFULLY_PARAMETER_KEY,
                AppEvent.SIGN_IN_SUCCESSFULLY_PARAMETER_VALUE_GOOGLE_LINK
            )
        }
    }
}
