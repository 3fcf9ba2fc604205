package app.events

import androidx.navigation.navOptions
import app.auth.AuthenticationScreen
import app.navigation.route.AppRoute
import app.navigation4.NavGraphTree
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Moving forward (the onboarding to the main screen) clears the back stack up to the root graph's start. */
@RunWith(RobolectricTestRunner::class)
class NavigateForwardActionTest {
    @Test
    fun forwardNavigationPopsUpToTheRootStartInclusive() {
        val navigator = ReplyEvent()
        navigator.deps.rootNavGraph = NavGraphTree(AuthenticationScreen, emptyMap<AppRoute, Any>())

        val options = navOptions { NavigateForwardAction(navigator, 0).invoke(this) }

        assertEquals("root/authentication_screen", options.popUpToRoute)
        assertTrue(options.isPopUpToInclusive())
    }
}
