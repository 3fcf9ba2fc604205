/*
 * Backs the navigation host. On creation it starts four independent coroutines: the app version
 * check, a remote config fetch, a config repository refresh and a push topic subscription.
 * handleIntent turns an incoming intent into a path in deeplinkState. Email sign-in links are sent
 * to the try-on screen. Other intents take their path from a deeplink extra or from the intent
 * data, and may also log a user type event.
 */
package com.zentenix.fashion.feature.navigation.impl

import analytics.AnalyticsTracker
import analytics.AnalyticsUserType
import analytics.DeeplinkEvent
import analytics.EmailLinkOpenedEvent
import analytics.UserTypeEvent
import android.content.Intent
import android.hardware.SensorManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appconfig.Config
import authentication.AuthenticationInteractor
import authsource.AuthSource
import compatibility.CompatibilityRepository
import app.config2.ConfigRepository
import deeplink.DeeplinkRouter
import navigation.DestinationSaver
import emailauth.EmailLinkAuthImpl
import emaillink.EmailLinkAuthProvider
import filelogger.FileLoggerService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.AppLog
import app.topics.TopicManager as PushSubscriber
import remoteconfig.RemoteConfig
import screens.ScreenType
import storage.readFlag
import app.user.UserType

/**
 * ViewModel of the navigation host.
 * Holds app version compatibility, loading and deeplink state and handles incoming intents.
 */
class MainViewModel(
    private val config: Config,
    private val compatibilityRepository: CompatibilityRepository,
    private val configRepository: ConfigRepository,
    private val analytic: AnalyticsTracker,
    private val fileLoggerService: FileLoggerService,
    private val remoteConfig: RemoteConfig,
    private val authenticationInteractor: AuthenticationInteractor,
    private val pushSubscriber: PushSubscriber,
    private val destinationSaver: DestinationSaver,
) : ViewModel() {
    val loadingFlow: MutableStateFlow<LoadingScreenState?> = MutableStateFlow(null)
    /**
     * Another reference to the same flow object as loadingFlow, so a write through either one is
     * seen through both.
     */
    val loadingState = loadingFlow

    var gravity = SensorManager.GRAVITY_EARTH
    var gravityPrevious = SensorManager.GRAVITY_EARTH

    var shakeThreshold = 10f

    /**
     * Starts true. checkAppVersion overwrites it with the compatibility result, so an unsupported
     * version sets it to false. If the check throws, it stays true.
     */
    val splashVisible = MutableStateFlow(true)

    val deeplinkState = MutableStateFlow<String?>(null)

    init {
        // Each task runs in its own viewModelScope coroutine, so all four proceed concurrently and
        // are cancelled when the view model is cleared.
        viewModelScope.launch { checkAppVersion() }
        viewModelScope.launch { remoteConfig.fetch() }
        viewModelScope.launch { configRepository.refresh() }
        viewModelScope.launch { pushSubscriber.subscribe() }
    }

    /**
     * Checks the version of the application to determine if it's compatible.
     * Updates the [splashVisible] state accordingly.
     */
    private suspend fun checkAppVersion() {
        try {
            val isActual =
                compatibilityRepository.checkActualVersion()
            AppLog.info("checkAppVersion isActual: $isActual")
            splashVisible.value = isActual
        } catch (e: Exception) {
            AppLog.error(e)
        }
    }

    /**
     * Closes the current log file's writer and clears both references. The null-safe calls make
     * this do nothing when no file is open.
     */
    override fun onCleared() {
        fileLoggerService.currentFile?.writer?.close()
        fileLoggerService.currentFile?.writer = null
        fileLoggerService.currentFile = null
    }

    fun handleIntent(intent: Intent?) {
        // A null intent gives false. For a non-null intent with null data, the string checked is
        // "null". The casts require these exact concrete types and throw otherwise.
        val isLink =
            intent?.let {
                val emailLinkProvider = authenticationInteractor.emailLinkProvider as EmailLinkAuthProvider
                ((emailLinkProvider.authSource as AuthSource).auth as EmailLinkAuthImpl)
                    .firebaseAuth
                    .isSignInWithEmailLink(intent.data.toString())
            } ?: false

        if (isLink) {
            // Always true here, because isLink can only be true for a non-null intent. The check
            // lets the compiler treat intent as non-null.
            if (intent != null) {
                analytic.logEvent(EmailLinkOpenedEvent)
                viewModelScope.launch {
                    authenticationInteractor.openEmailLink(intent)
                }
            }
            // Set right away, before the launched openEmailLink finishes. The email link's own
            // data is never used as the deeplink.
            deeplinkState.value =
                "root/" +
                DeeplinkRouter
                    .build(ScreenType.TRY_ON)
                    .path
        } else {
            // The deeplink extra wins over the intent data. For example, an extra "a" with data
            // "b" yields "a".
            val path =
                intent
                    ?.extras
                    ?.getString("deeplink")
                    ?: intent?.data?.toString()
            // When neither source gives a path, deeplinkState keeps its previous value and nothing
            // is logged.
            if (path != null) {
                deeplinkState.value = path
                analytic.logEventWithParams(DeeplinkEvent) {
                    mapOf("deeplink" to path)
                }
            }

            if (intent != null) {
                // Matches the comment_user_type extra against each UserType's value. INFLUENCER is
                // logged as BLOGGER and VIP as VIP. A missing or unmatched key, or any other type,
                // logs nothing.
                val key: String? = intent.extras?.getString("comment_user_type")
                val userType: UserType? = UserType.entries.firstOrNull { it.value == key }
                when (userType) {
                    UserType.INFLUENCER -> AnalyticsUserType.BLOGGER
                    UserType.VIP -> AnalyticsUserType.VIP
                    else -> null
                }?.let { analyticsUserType ->
                    analytic.logEventWithParams(UserTypeEvent) {
                        mapOf("user_type" to analyticsUserType.name)
                    }
                }
            }
        }
    }

    // Falls back to false when the saved destination can't be read.
    suspend fun isOnboardingShown(): Boolean =
        try {
            // Returns the negation of the flag stored under "OnboardingDestination". A stored true
            // gives false, and a stored false gives true.
            !destinationSaver.dataStore.readFlag("OnboardingDestination")
        } catch (e: Throwable) {
            false
        }
}
