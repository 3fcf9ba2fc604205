package app.profile

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.account.ProfileScreen
import app.events.SwipeEvent
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.DestinationSpec as TypedDestinationSpec

/**
 * The profile (account) screen, which the main screen's account control opens (DeferredAction
 * kind 11). No file gives its route: it is the destination's name in the library's form, without
 * arguments. Its navigator is the account screen's [SwipeEvent] (the navigator its content
 * lambdas take), registered with the destination in MainActivityInitializer's route table.
 */
object ProfileDestination : TypedDestinationSpec<Unit>, DirectionDestinationSpec {

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val route: String
        get() = "profile_screen"

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override val style: DestinationStyle
        get() = DestinationStyle.Default

    override fun argsFrom(bundle: Bundle?): Unit = Unit

    override val baseRoute: String
        get() = "profile_screen"

    @Composable
    override fun DestinationScope<Unit>.Content() {
        ProfileScreen(buildDependencies().require<SwipeEvent>())
    }
}
