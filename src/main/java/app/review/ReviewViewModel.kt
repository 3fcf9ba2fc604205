/*
 * Holds the slice used to launch reviews and a flag that stays false until requestReview sets it.
 */
package app.review

import androidx.lifecycle.ViewModel
import app.data.RemoteConfigSource
import kotlinx.coroutines.flow.MutableStateFlow

class ReviewViewModel(
    val inAppReviewSlice: RemoteConfigSource,
) : ViewModel() {
    val isReviewRequested: MutableStateFlow<Boolean> = MutableStateFlow(false)
}
