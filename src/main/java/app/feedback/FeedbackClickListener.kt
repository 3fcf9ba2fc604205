/*
 * Handles a feedback status chosen for the current styling tip. It may show an indicator, then
 * always saves the change for the selected look. Index 0 can show LIKE, guarded by isEnabled. Any
 * other index can show DISLIKE, guarded by isDismissed.
 */
package app.feedback

import androidx.compose.runtime.State
import app.outfits.LooksViewModel
import fashion.ui.model.FeedbackStatus
import fashion.ui.model.StylingTipsUiModel
import viewer.ViewerState
import app.viewer.Visibility

class FeedbackClickListener(
    private val tipState: State<StylingTipsUiModel?>,
    private val viewerState: ViewerState,
    private val repository: LooksViewModel,
    private val index: Int
) : (FeedbackStatus) -> Unit {

    override fun invoke(status: FeedbackStatus) {
        when (index) {
            0 -> {
                // Does nothing while no tip is loaded.
                val feedback = tipState.value ?: return
                // True when the chosen status equals the tip's current one. No indicator is shown
                // then, though the save below still runs.
                val isDislike = feedback.feedback == status
                // FeedbackResetDelay sets isEnabled after LIKE has been shown, so this indicator
                // appears only until that first reset.
                if (!viewerState.isEnabled.value && !isDislike) {
                    viewerState.visibility.value = Visibility.LIKE
                }
                // Sends both the old and the new status, keyed by the selected image's
                // lookBackendId and the tip id.
                repository.feedbackSaver.save(
                    lookId = viewerState.galleryState.selectedImage.value.lookBackendId,
                    tipId = feedback.id,
                    lastFeedbackStatus = feedback.feedback,
                    newFeedbackStatus = status
                )
            }
            else -> {
                val feedback = tipState.value ?: return
                val isDislike = feedback.feedback == status
                if (!viewerState.isDismissed.value && !isDislike) {
                    viewerState.visibility.value = Visibility.DISLIKE
                }
                repository.feedbackSaver.save(
                    lookId = viewerState.galleryState.selectedImage.value.lookBackendId,
                    tipId = feedback.id,
                    lastFeedbackStatus = feedback.feedback,
                    newFeedbackStatus = status
                )
            }
        }
    }
}
