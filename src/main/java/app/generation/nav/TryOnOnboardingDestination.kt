/*
 * Registers the try-on onboarding screen as a destination with one required path argument, the
 * generation type. ScreenArgLambda case 2 sets up that argument. argsFrom reads the value back
 * from the saved state or bundle, and Content passes it to OnboardingScreen together with the
 * OnboardingDependency taken from the built dependencies.
 */
package app.generation.nav

import androidx.lifecycle.SavedStateHandle
import re.argsBundle
import re.direction
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.spec.DestinationStyle as DestinationStyles
import com.ramcosta.composedestinations.spec.DestinationSpec as NavDestination
import generationui.OnboardingScreen
import navargs.ParcelItemArgType
import androidx.navigation.navArgument
import androidx.navigation.NavArgumentBuilder
import onboarding.OnboardingDependency
import com.ramcosta.composedestinations.scope.DestinationScope

object TryOnOnboardingDestination : NavDestination<TryOnOnboardingArgs> {
    @Suppress("UNCHECKED_CAST")
    override val arguments =
        listOf(
            navArgument("generationType", ScreenArgLambda(2) as (NavArgumentBuilder) -> Unit)
        )

    /**
     * The generation type is a path segment, so this route has no form without it.
     */
    override val route = "$baseRoute/{generationType}"

    override val deepLinks = emptyList<Nothing>()

    override val style = DestinationStyles.Default

    override fun argsFrom(savedStateHandle: SavedStateHandle): TryOnOnboardingArgs = argsFrom(savedStateHandle.argsBundle())

    override fun invoke(navArgs: TryOnOnboardingArgs): com.ramcosta.composedestinations.spec.Direction = direction(navArgs)

    /**
     * Case 2 gives the argument no default, so a null from safeGet throws a RuntimeException.
     */
    override fun argsFrom(bundle: Bundle?): TryOnOnboardingArgs {
        val generationType = ParcelItemArgType.safeGet(bundle, "generationType")
            ?: throw RuntimeException("'generationType' argument is mandatory, but was not present!")
        return TryOnOnboardingArgs(generationType)
    }

    override val baseRoute: String
        get() = "try_on_onboarding_screen"

    @Composable
    override fun DestinationScope<TryOnOnboardingArgs>.Content() {
        val dependencies = buildDependencies()
        // OnboardingScreen gets the generation type, the OnboardingDependency from the container
        // and a null for its last parameter.
        OnboardingScreen(
            navArgs.generationType,
            dependencies.require(OnboardingDependency::class),
            null
        )
    }
}
