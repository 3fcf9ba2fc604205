package testsupport

import app.launch.StartupViewModel
import app.analytics.flush.awaitUnitResult

/** The main screen's start-up view model, from the program's view-model factory (SwitchingProvider id 11). */
internal fun ProgramGraph.startupViewModel(): StartupViewModel = viewModel()

/** The start-up's user signed in (anonymously) with the configured terms version (1) accepted: the main screen opens with no terms dialog. */
internal suspend fun ProgramGraph.signInWithTermsAccepted() {
    authRepository.getToken()
    preferences.awaitUnitResult("TOS_VERSION_KEY", 1)
}
