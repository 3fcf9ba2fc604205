/*
 * Defines the general onboarding screen as a navigation destination that takes no arguments, with
 * a fixed route, no deep links and the default style. When the destination is shown, its content
 * gets a ReplyEvent from the destination's dependency container and passes it to OnboardingScreen,
 * with null as the second argument.
 */
package app.navigation3

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.events.ReplyEvent
import app.helpers.OnboardingScreen
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.DestinationSpec as TypedDestinationSpec

object GeneralOnboardingDestination : TypedDestinationSpec<Unit>, DirectionDestinationSpec {

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    /**
     * Route and baseRoute are the same string because there are no arguments to add to the route.
     */
    override val route: String
        get() = "general_onboarding_screen"

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override val style: DestinationStyle
        get() = DestinationStyle.Default

    /**
     * There are no arguments to read, so the bundle is ignored, even when it is null.
     */
    override fun argsFrom(bundle: Bundle?): Unit = Unit

    override val baseRoute: String
        get() = "general_onboarding_screen"

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val viewModel = buildDependencies().require<ReplyEvent>()
        OnboardingScreen(viewModel, null)
    }
}
