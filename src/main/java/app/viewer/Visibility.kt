package app.viewer

/**
 * What the photo viewer's feedback overlay shows: nothing, the overlay, or the like or dislike
 * mark just given (FeedbackClickListener), which FeedbackResetDelay hides again.
 */
enum class Visibility {
    INVISIBLE,
    VISIBLE,
    LIKE,
    DISLIKE,
}

/** The same overlay state under the name DeferredAction uses. */
typealias ViewerVisibility = Visibility
