package app.topics

import app.auth2.AuthRepository
import app.data.ViewModelHelper
import app.dispatch3.CallbackDispatcher
import app.ui.screens.NavigationSetup
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The push-topic subscriber is ViewModelHelper kind 9 (R8 merged TopicManager into it; built from
 * the authentication repository, the preferences store and the IO dispatcher). It subscribes the
 * device to the "fashion" topic and keeps the subscription to the signed-in user's uid topic, whose
 * list it stores under the preference "uid". The members below are the ones its jobs and the start-up
 * view model call, each handing on to kind 9's fields and its companion functions.
 */
typealias TopicManager = ViewModelHelper

/** The authentication repository whose user the uid topic follows. */
val TopicManager.authRepository: AuthRepository
    get() = primary as AuthRepository

/** The preferences store that keeps the uid topic list. */
val TopicManager.preferences: CallbackDispatcher
    get() = secondary as CallbackDispatcher

/** Subscribes to "fashion", then follows the user: each user change syncs the uid topics. */
suspend fun TopicManager.subscribe() {
    withContext(tertiary as CoroutineDispatcher) {
        launch { SubscribeFashionTopicJob(this@subscribe)(this) }
        authRepository.userFlow.collect { user -> TopicSyncJob(this@subscribe)(user) }
    }
}

/** True once subscribed; a failure is reported and gives false. */
suspend fun TopicManager.subscribeToTopic(topic: String): Boolean = ViewModelHelper.subscribeToTopic(this, topic)

/** True once unsubscribed; a failure is reported and gives false. */
suspend fun TopicManager.unsubscribeFromTopic(topic: String): Boolean = ViewModelHelper.unsubscribeFromTopic(this, topic)

/** The stored uid topics, empty ones dropped. */
suspend fun TopicManager.fetchRemoteUidList(preferences: CallbackDispatcher): List<String> =
    (ViewModelHelper.readUserIds(this, preferences) as List<*>).map { it as String }

/** Stores [result] (after [transform]) as the uid topic list, joined into the preference "uid" (NavigationSetup kind 9). */
suspend fun CallbackDispatcher.reportInstallResult(
    result: List<String>,
    transform: (List<String>) -> List<String>,
) {
    insertPreferences(transform(result), NavigationSetup(9))
}
