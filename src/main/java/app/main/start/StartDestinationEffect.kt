package app.main.start

import androidx.compose.runtime.MutableState
import app.main.ui.StartupViewModel
import app.navigation.route.AppRoute
import app.navigation3.GeneralOnboardingDestination
import app.navigation3.MainScreenDestination
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The start-screen choice, run once as the activity content's launched effect: general
 * onboarding until the user has passed it, the main screen after. [continuation] is the
 * compiled effect's slot and is not used.
 */
class StartDestinationEffect(
    private val startDestination: MutableState<AppRoute?>,
    private val viewModel: StartupViewModel,
    continuation: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    private val block: suspend () -> Unit = {
        // checkOnboardingCompleted() is true while the "OnboardingDestination" flag is unset.
        startDestination.value =
            if (viewModel.checkOnboardingCompleted()) GeneralOnboardingDestination else MainScreenDestination
    }

    /** Runs the choice in the effect's coroutine: [scope] is its scope, [completion] its continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
