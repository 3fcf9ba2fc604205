/*
 * Asks the generation view model's review interactor whether to request a review for the
 * new-generation-result view, and navigates to the in-app review destination if so. resultProvider
 * is called on each check, and any exception is logged and swallowed.
 */
package review

import app.analytics2.NewGenerationResultView
import app.generation.viewmodel.GenerationViewModel
import app.navigation4.NavigationHelper
import destinations.InAppReviewDestination
import app.logging.Logger3

class InAppReviewCheck(
  val resultProvider: () -> GenerationViewModel,
  val reviewHelper: NavigationHelper,
) {
  suspend fun check() {
    try {
      val inAppReviewInteractor = resultProvider().inAppReviewInteractor
      if (inAppReviewInteractor.shouldRequestReview(NewGenerationResultView.instance)) {
        reviewHelper.navigate(reviewHelper.getNavController(), InAppReviewDestination)
      }
    } catch (error: Exception) {
      Logger3.instance.error("Failed to check in app review for generation result - " + error)
    }
  }
}
