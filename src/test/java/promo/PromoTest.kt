/*
 * Sets a survey URL on the signed-in user's served profile and builds PromoViewModel from the
 * graph. PromoInitLambda must then publish SurveyPromo with that URL. After SurveyCompletedLambda,
 * a second init must leave the promo Hidden.
 */
package promo

import backend.Profile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import promo.state.PromoUiState
import promo.state.SurveyPromo
import testsupport.ServedApp

/** The outfit library's promo: the survey link of the user's profile, until the survey is done. */
@RunWith(RobolectricTestRunner::class)
class PromoTest {
    @get:Rule
    internal val served = ServedApp()
    private val graph get() = served.graph

    @Test
    fun theProfilesSurveyIsPromotedUntilItIsDone() = runBlocking {
        graph.authRepository.getToken()
        val user = graph.auth.currentUser!!.uid
        // The URL is set on the backend profile before the view model is built and initialised.
        served.backend.store.profiles.getOrPut(user) { Profile(user) }.surveyUrl = "https://survey.example/fashion"
        val promo = graph.viewModel<PromoViewModel>()

        PromoInitLambda(promo)
        assertEquals(SurveyPromo("https://survey.example/fashion"), promo.promo.value)

        SurveyCompletedLambda(promo)
        PromoInitLambda(promo)
        assertEquals(PromoUiState.Hidden, promo.promo.value)
    }
}
