package app.topics

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.provider.FirebaseInitProvider
import com.zentenix.fashion.feature.navigation.impl.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Push topics: from the program's start, the start-up view model's push subscriber
 * (ViewModelHelper kind 9) subscribes the device through Firebase Messaging to the topic "fashion"
 * and, once the user is signed in, to the user's uid topic. Firebase Messaging queues each
 * subscription in its topics store until it reaches its servers, which it cannot here.
 */
@RunWith(RobolectricTestRunner::class)
class PushTopicsTest {
    private lateinit var backend: Backend
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun startHost() {
        backend = Backend().start(0)
        System.setProperty("backend.url", "http://localhost:${backend.port}")
        // One Firebase app (with its messaging and topics store) would serve every test of the process, on the
        // context of the first; this test's start makes its own, as a process's start does.
        FirebaseApp.clearInstancesForTest()
        Class.forName("com.google.firebase.messaging.TopicsStore").getDeclaredMethod("clearCaches").apply { isAccessible = true }.invoke(null)
        // As MainActivityTest: the manifest's Firebase provider runs first; Firebase's sessions service has no binder here.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    @After
    fun stopHost() {
        backend.stop()
        System.clearProperty("backend.url")
    }

    @Test
    fun theStartSubscribesToTheFashionTopicAndToTheSignedInUsersTopic() {
        Robolectric.buildActivity(MainActivity::class.java).setup()

        val topics = app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
        fun queued() = topics.getString("topic_operation_queue", "").orEmpty().split(",")
        fun userTopic() = FirebaseAuth.getInstance().currentUser?.uid?.let { "S!$it" }
        val until = System.currentTimeMillis() + 20_000
        while (!("S!fashion" in queued() && userTopic() in queued()) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertTrue(queued().toString(), "S!fashion" in queued())
        assertTrue(queued().toString(), userTopic()!! in queued())
    }
}
