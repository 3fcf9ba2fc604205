package work

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.bootstrap.AppBootstrap
import app.data.TaskHolder
import app.outfit3.AppPreferences
import app.profile3.ProfileRepository
import app.remote.EntityWriter
import app.util4.SharedHelper
import backend.Profile
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.seconds
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import profileusecase.ProfileInteractor
import testsupport.ServedApp

/** The daily limits work: once the profile's free generations have refreshed, the user is told so, once per refresh. */
@RunWith(RobolectricTestRunner::class)
class LimitsWorkTest {
    @get:Rule
    internal val served = ServedApp()
    private val graph get() = served.graph

    @Test
    fun aPassedRefreshOfTheFreeQuotaIsNotifiedOnce() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        graph.authRepository.getToken()
        val user = graph.auth.currentUser!!.uid
        val refresh = Clock.System.now() + 5.seconds
        served.backend.store.profiles.getOrPut(user) { Profile(user) }.nextAvailableGenerationTime = refresh.toString()
        val profiles = ProfileRepository(
            AppPreferences(graph.preferences, 1),
            EntityWriter(graph.api, SharedHelper()),
            TaskHolder(graph.database.getProfileDao(), SharedHelper()),
        )
        // As the Application's WorkManager configuration builds the factory, with the graph's limiter (binding 23).
        val factory = LimitsWorkerFactory(AppBootstrap(context, 0), SharedHelper(), ProfileInteractor(profiles), profiles)
        suspend fun run() = (factory.createWorker(context, "LimitsWorker", parameters()) as CoroutineWorker).doWork()
        val notifications = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // While the refresh lies ahead, the limits have not been reset yet.
        assertEquals(ListenableWorker.Result.success(), run())
        assertEquals(0, shadowOf(notifications).allNotifications.size)

        // The run after the refresh time has passed reads the profile cached by the first run.
        Thread.sleep(((refresh - Clock.System.now()).inWholeMilliseconds + 200).coerceAtLeast(0))
        assertEquals(ListenableWorker.Result.success(), run())
        val shown = shadowOf(notifications).allNotifications
        assertEquals(listOf("Free-generation daily limits have been reset"), shown.map { shadowOf(it).contentTitle.toString() })

        notifications.cancelAll()
        assertEquals(ListenableWorker.Result.success(), run())
        assertEquals(0, shadowOf(notifications).allNotifications.size)
    }

    /** A run's parameters, without the task executor, progress and foreground updaters that the worker does not use. */
    private fun parameters() = WorkerParameters::class.java.constructors.single().newInstance(
        UUID.randomUUID(), Data.EMPTY, emptyList<String>(), WorkerParameters.RuntimeExtras(), 0, 0,
        Executors.newSingleThreadExecutor(), Dispatchers.Default, null, null, null, null,
    ) as WorkerParameters
}
