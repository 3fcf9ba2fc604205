package testsupport

import androidx.test.core.app.ApplicationProvider
import app.beltevex.StableDiffusionApi
import app.flow2.FakeSubscriptionManager
import app.launch.StartupViewModel
import app.session.SessionController
import app.analytics.flush.awaitUnitResult
import app.util4.SharedHelper
import kotlinx.coroutines.runBlocking
import writer.EntityWriter

/**
 * The main screen's start-up view model as SwitchingProvider id 11 builds it (its ToS helper over the configuration and the
 * preferences), with [acceptedTermsVersion] stored first: the configured version (1) opens no terms dialog.
 */
internal fun AppGraph.startupViewModel(acceptedTermsVersion: Int = 1): StartupViewModel {
    runBlocking { preferences.awaitUnitResult("TOS_VERSION_KEY", acceptedTermsVersion) }
    return StartupViewModel(authRepository,
        EntityWriter(ApplicationProvider.getApplicationContext(), StableDiffusionApi(api, 3), SharedHelper()),
        FakeSubscriptionManager(preferences, profileRepository(), profileDataSources(), configRepository()),
        SessionController(configRepository(), preferences), profileRepository())
}
