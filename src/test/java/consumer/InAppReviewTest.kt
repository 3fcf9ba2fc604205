package consumer

import app.analytics2.ShareOutfitReviewClick
import app.bridge.AppBridge
import app.data.RemoteConfigSource
import app.look.bridge.CompositeAdapter
import app.outfit3.InAppReviewManager
import app.outfit3.MarkInAppReviewViewed
import app.remoteconfig.models.InAppReviewAction
import app.util4.SharedHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ServedApp

/** The in-app review: asked for once an action of the Remote Config list reaches its limit, never again once shown. */
@RunWith(RobolectricTestRunner::class)
class InAppReviewTest {
    @get:Rule
    internal val served = ServedApp()

    /** Remote Config's "review" list, as the remote config wrapper hands it on. */
    private class ReviewConfig(private val actions: List<InAppReviewAction>) : AppBridge(0) {
        override suspend fun resolveReviews(): List<InAppReviewAction> = actions
    }

    private fun interactor() = ImageConsumer(
        served.graph.preferences,
        CompositeAdapter(ReviewConfig(listOf(InAppReviewAction("ClickShareOutfitReviewAction", 2)))),
        SharedHelper(),
        RemoteConfigSource(Any(), Any()),
    )

    @Test
    fun reviewIsAskedForAtTheLimitAndNotAfterItWasShown() = runBlocking {
        val review = interactor()
        assertFalse(review.shouldRequestReview(ShareOutfitReviewClick.instance))
        assertTrue(review.shouldRequestReview(ShareOutfitReviewClick.instance))

        MarkInAppReviewViewed(InAppReviewManager(review)).invoke()

        assertFalse(review.shouldRequestReview(ShareOutfitReviewClick.instance))
        // A new start reads the stored flag.
        withTimeout(5_000) { interactor().reviewState.first { it == true } }
        Unit
    }
}
