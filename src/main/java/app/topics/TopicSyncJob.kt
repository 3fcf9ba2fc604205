/*
 * Reconciles topic subscriptions against the signed-in user's uid, treating the list read from the
 * manager's preferences as the record of current subscriptions. A null user or null uid returns
 * before any call to the manager.
 */
package app.topics

import com.google.firebase.auth.FirebaseUser
import logging.Logger

class TopicSyncJob(
    private val topics: TopicManager,
) {
    suspend operator fun invoke(user: FirebaseUser?) {
        val currentUser = user ?: return
        // Only the current uid stays subscribed; other stored topics are
        // unsubscribed and the resulting set is saved back.
        val userUid = currentUser.uid ?: return

        val remoteUids = topics.fetchRemoteUidList(topics.preferences)
        val podcastTopics = mutableSetOf<String>()
        // Copying into a set drops duplicate entries, so each stored topic is unsubscribed at most
        // once.
        podcastTopics.addAll(remoteUids)
        // Loops over a snapshot because entries are removed from the set inside the loop.
        for (topic in podcastTopics.toList()) {
            if (userUid != topic) {
                val unsubscribed = topics.unsubscribeFromTopic(topic)
                if (unsubscribed) {
                    Logger.debug("Unsubscribe from old token")
                    Logger.debug(topic)
                    podcastTopics.remove(topic)
                }
            }
        }
        if (!podcastTopics.contains(userUid)) {
            val subscribed = topics.subscribeToTopic(userUid)
            if (subscribed) {
                Logger.debug("Subscribe to new token")
                podcastTopics.add(userUid)
            }
        }
        topics.preferences.reportInstallResult(result = podcastTopics.toList()) { it }
    }
}
