package app.main.ui

import analytics.AnalyticsTracker
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.beltevex.StableDiffusionApi
import app.bridge.AppBridge
import app.config2.ConfigRepository
import app.data.FirebaseStore
import app.data.RemoteConfigSource
import app.dispatch.SwitchingHolder
import app.error.SuccessUiState
import app.outfit3.AppPreferences
import app.session.SessionController
import app.topics.TopicManager
import app.util4.SharedHelper
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.Dispatchers
import navigation.DestinationSaver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.ServedApp
import writer.EntityWriter

/** Start-up: the user is signed in anonymously and the app version is checked with the backend. */
@RunWith(RobolectricTestRunner::class)
class StartupTest {
    @get:Rule
    internal val served = ServedApp()
    private val backend get() = served.backend
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val graph get() = served.graph

    /** MainActivity's view model with the graph's bindings (DependencyProvider 2, AppComponent.provideAuthFlow and the others). */
    private fun startUp(): StartupViewModel {
        val auth = graph.authRepository
        val remoteConfig = AppBridge(FirebaseRemoteConfig.getInstance())
        val session = SessionController(0).apply { owner = auth }
        return StartupViewModel(
            compatibilityRepository = EntityWriter(context, StableDiffusionApi(graph.api), SharedHelper()),
            configRepository = graph.configRepository(),
            analytic = graph.analytics(remoteConfig),
            fileLoggerService = FirebaseStore(context, SharedHelper()),
            remoteConfig = remoteConfig,
            authenticationInteractor = EntityWriter(auth, SharedHelper(auth, 14), SharedHelper(auth, 16), session, SharedHelper(auth, 15)),
            pushSubscriber = TopicManager(auth, graph.preferences, Dispatchers.IO),
            destinationSaver = DestinationSaver(graph.preferenceStore, SharedHelper()),
        )
    }

    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun userIsSignedInAnonymouslyAndAnOutdatedVersionIsReported() {
        backend.minimumVersion = "3.0"
        val startup = startUp()

        settle { startup.appInitState.value is SuccessUiState && !startup.versionActualState.value }

        assertEquals(SuccessUiState(Unit), startup.appInitState.value)
        assertEquals(true, graph.auth.currentUser!!.isAnonymous)
        assertFalse(startup.versionActualState.value)
    }
}
