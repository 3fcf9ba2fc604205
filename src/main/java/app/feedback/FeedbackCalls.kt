package app.feedback

import app.outfit3.StyleTipsViewModel
import app.outfits.LooksViewModel
import app.screen2.GalleryState
import fashion.ui.model.FeedbackStatus

/*
 * The feedback buttons' calls, under the names they use.
 */

/** The style-tips slice keeps the user's feedback on a tip. */
val LooksViewModel.feedbackSaver: StyleTipsViewModel get() = styleIdeasSlice

fun StyleTipsViewModel.save(
    lookId: String,
    tipId: String,
    lastFeedbackStatus: FeedbackStatus,
    newFeedbackStatus: FeedbackStatus,
) = setStyleTipsFeedback(lookId, tipId, lastFeedbackStatus, newFeedbackStatus)

/** The image selected in the tips gallery. */
val GalleryState.selectedImage get() = selectedTipsImage
