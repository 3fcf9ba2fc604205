package app.topics

import app.auth2.AuthRepository
import app.dispatch3.CallbackDispatcher
import app.logging.Logger3
import com.google.firebase.Firebase
import com.google.firebase.messaging.messaging
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * The push-topic subscriber (R8 merged it into app.data.ViewModelHelper as kind 9, built from the
 * authentication repository, the preferences store and the IO dispatcher): it subscribes the
 * device to the "fashion" topic and keeps the subscription to the signed-in user's uid topic,
 * whose list it stores under the preference "uid".
 */
class TopicManager(
    val authRepository: AuthRepository,
    callbackDispatcher: CallbackDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /** The preferences store that keeps the uid topic list. */
    val preferences: CallbackDispatcher = callbackDispatcher

    /** Subscribes to "fashion", then follows the user: each user change syncs the uid topics. */
    suspend fun subscribe() {
        withContext(ioDispatcher) {
            launch { SubscribeFashionTopicJob(this@TopicManager)(this) }
            authRepository.userFlow.collect { user -> TopicSyncJob(this@TopicManager)(user) }
        }
    }

    /** True once subscribed; a failure is reported and gives false. */
    suspend fun subscribeToTopic(topic: String): Boolean =
        try {
            Firebase.messaging.subscribeToTopic(topic).await()
            true
        } catch (e: Exception) {
            Logger3.instance.report(e)
            false
        }

    /** True once unsubscribed; a failure is reported and gives false. */
    suspend fun unsubscribeFromTopic(topic: String): Boolean =
        try {
            Firebase.messaging.unsubscribeFromTopic(topic).await()
            true
        } catch (e: Exception) {
            Logger3.instance.report(e)
            false
        }

    /** The stored uid topics, empty ones dropped. */
    suspend fun fetchRemoteUidList(preferences: CallbackDispatcher): List<String> =
        (preferences.readFilteredPreferences(listOf("uid")) { values ->
            (values["uid"] as? String)?.split(UID_SEPARATOR) ?: emptyList<String>()
        } as List<*>).map { it as String }.filter { it.isNotEmpty() }

    companion object {
        /** Joins the stored uid topics into the one preference string. */
        const val UID_SEPARATOR = "___"
    }
}

/** Stores [result] (after [transform]) as the uid topic list, joined into the preference "uid". */
suspend fun CallbackDispatcher.reportInstallResult(
    result: List<String>,
    transform: (List<String>) -> List<String>,
) {
    insertPreferences(transform(result)) { list ->
        mapOf("uid" to (list as List<*>).joinToString(TopicManager.UID_SEPARATOR))
    }
}
