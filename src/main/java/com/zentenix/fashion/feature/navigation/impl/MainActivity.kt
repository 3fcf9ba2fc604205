package com.zentenix.fashion.feature.navigation.impl

import analytics.AnalyticsTracker
import android.content.Intent
import android.icu.util.Calendar
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkManager
import app.auth2.AuthRepository
import app.navigation2.BottomNavigationItem
import com.zentenix.fashion.common.workmanager.LimitsWorker
import dagger.hilt.android.AndroidEntryPoint
import app.navigation3.MainScreenDestination
import analytics.events.FlowEvent
import analytics.events.NavigationEvent
import app.limits.GenerationLimiter
import logging.AppLogger
import app.main.ui.MainActivityContent
import app.main.ui.MainActivityInitializer
import app.di.ActivityComponent
import app.di.AppComponent
import app.di.ModuleComponent
import app.di.ViewModelComponentFactory
import androidx.lifecycle.ViewModelProvider
import app.module.MainActivityModule
import dagger.hilt.internal.GeneratedComponentManager
import app.main.ui.StartupViewModel
import app.navigation4.DestinationsNavHost
import app.flow5.MultiplePermissionsChecker
import app.flow5.SinglePermissionChecker
import app.flow2.FakeSubscriptionManager
import app.update.InAppUpdateObserver
import workmanager.WorkManagerHelper
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Main activity of the application. Hosts the Compose UI, schedules the daily limits work,
 * observes in-app updates and routes incoming deep links.
 */
@AndroidEntryPoint
class MainActivity internal constructor() : ComponentActivity(), GeneratedComponentManager<Any> {

    val viewModel by viewModels<StartupViewModel>()

    @Inject internal lateinit var mainNavHost: DestinationsNavHost

    @Inject internal lateinit var limiter: GenerationLimiter

    @Inject internal lateinit var subscribedUserChecker: FakeSubscriptionManager

    @Inject internal lateinit var authenticationRepository: AuthRepository

    @Inject internal lateinit var analytic: AnalyticsTracker

    @Inject internal lateinit var inAppUpdateManager: InAppUpdateObserver

    @Inject internal lateinit var workManagerHelper: WorkManagerHelper

    @Inject lateinit var singlePermissionManager: SinglePermissionChecker

    @Inject lateinit var multiplePermissionManager: MultiplePermissionsChecker

    /** Set by the injector once the fields above are filled, so they are filled only once. */
    var injected = false

    /** The activity's component, built on first use from the application's singleton graph. */
    private val component by lazy {
        val appComponent = (application as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        ModuleComponent(appComponent, ActivityComponent(appComponent), MainActivityModule(), this)
    }

    init {
        // The injector fills the fields above as soon as the activity has its context, before
        // onCreate runs.
        addOnContextAvailableListener(MainActivityInitializer(this))
    }

    override fun generatedComponent(): Any = component

    /** View models come from the graph: [StartupViewModel] and the others the activity asks for. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelComponentFactory(component.appComponent, component.activityComponent)

    /**
     * Forces the light theme, enables edge-to-edge, starts the view model jobs, registers the
     * in-app update observer, schedules the limits work and sets the Compose content.
     *
     * @param savedInstanceState Bundle containing the activity's previous state, if any
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Always use the light theme
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        analytic.track(FlowEvent.START_APPLICATION)

        viewModel.launchLoggerInitializer()
        viewModel.subscribeTopic()

        // In-App Update
        lifecycle.addObserver(inAppUpdateManager)
        inAppUpdateManager.setCompleteListener {}

        // Initialize WorkManager
        initWorkManager()

        setContent { MainActivityContent(this, 2).invoke(currentComposer, 0) }
    }

    private fun initWorkManager() {
        AppLogger.debug("initWorkManager()")

        val workManager = WorkManager.getInstance(this)
        val periodicRequest =
            workManagerHelper
                .periodicWorkRequestBuilder<LimitsWorker>(1L, TimeUnit.DAYS)
                .setInitialDelay(calculateDelayUntilNext1130AM(), TimeUnit.MILLISECONDS)
                .build()
        val workName = "limits_work"

        // Schedule periodic work
        workManager.enqueueUniquePeriodicWork(
            workName,
            ExistingPeriodicWorkPolicy.KEEP,
            periodicRequest,
        )
    }

    /**
     * Returns the milliseconds until the next local 11:30:00.000 by the device clock, in the range
     * from 0 up to one day.
     */
    private fun calculateDelayUntilNext1130AM(): Long {
        val now = System.currentTimeMillis()
        val calendar =
            Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 11)
                set(Calendar.MINUTE, 30)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }

        // Если текущее время уже после 11:30, переносим на завтра
        var delay = calendar.timeInMillis - now
        // If 11:30 today has already passed, the target moves to tomorrow. For example, at 14:00
        // the raw delay is -2.5 h, and adding 24 h gives 21.5 h. At exactly 11:30:00.000 the delay
        // is 0, so the work runs at once.
        if (delay < 0) {
            delay += TimeUnit.DAYS.toMillis(1L)
        }
        return delay
    }

    /** Removes the in-app update observer before the activity is destroyed. */
    override fun onDestroy() {
        // Undoes the addObserver call made in onCreate.
        lifecycle.removeObserver(inAppUpdateManager)
        super.onDestroy()
    }

    /**
     * Called when activity receives a new intent while it's already running. Handles:
     * 1. Firebase Auth email sign-in links
     * 2. Navigation deep links from the "deeplink" extra or the intent data
     *
     * @param intent The new intent that was received
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        AppLogger.debug("onNewIntent(): intent - $intent")

        // A missing intent.data becomes the string "null" through Kotlin's nullable toString, so
        // the check still gets a non-null argument.
        val isEmailLink =
            viewModel.isEmailSignInApplicable(data = intent.data.toString())

        val onboardingState = viewModel.onboardingState
        // This local tracker shadows the injected field, so events below go through the view
        // model's tracker.
        val analytic = viewModel.analytic

        when {
            // Handle Firebase Auth deep link for email sign-in
            isEmailLink -> {
                analytic.track(NavigationEvent.RECEIVE_EMAIL_LINK_SIGN_IN_DEEPLINK)
                viewModel.signInWithEmailLink(intent)
                // An email sign-in link always lands on the try-on tab, and any "deeplink" extra
                // is ignored.
                onboardingState.value =
                    "root/${MainScreenDestination.buildRoute(BottomNavigationItem.TRY_ON).route}"
            }
            else -> {
                // Check for navigation deep links with specific parameters
                val restoreInitialDestination = intent.extras?.getString("deeplink")
                val data = intent.data?.toString()
                // The "deeplink" extra takes precedence over the intent data. If both are null,
                // the state stays unchanged and no event is tracked.
                val restore = restoreInitialDestination ?: data
                if (restore != null) {
                    onboardingState.value = restore
                    analytic.trackWithParams(NavigationEvent.RECEIVE_DEEPLINK) {
                        param("deeplink", restore)
                    }
                }
            }
        }
    }
}
