package testsupport

import androidx.test.core.app.ApplicationProvider
import app.beltevex.StableDiffusionApi
import app.flow2.FakeSubscriptionManager
import app.launch.StartupViewModel
import app.session.SessionController
import app.analytics.flush.awaitUnitResult
import app.util4.SharedHelper
import writer.EntityWriter

/** The main screen's start-up view model as SwitchingProvider id 11 builds it (its ToS helper over the configuration and the preferences). */
internal fun AppGraph.startupViewModel() = StartupViewModel(authRepository,
    EntityWriter(ApplicationProvider.getApplicationContext(), StableDiffusionApi(api, 3), SharedHelper()),
    FakeSubscriptionManager(preferences, profileRepository(), profileDataSources(), configRepository()),
    SessionController(configRepository(), preferences), profileRepository())

/** The start-up's user signed in (anonymously) with the configured terms version (1) accepted: the main screen opens with no terms dialog. */
internal suspend fun AppGraph.signInWithTermsAccepted() {
    authRepository.getToken()
    preferences.awaitUnitResult("TOS_VERSION_KEY", 1)
}
