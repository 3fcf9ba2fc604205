/*
 * Subscribes the topic manager to the fixed "fashion" topic on every call.
 */
package app.topics

import kotlinx.coroutines.CoroutineScope

class SubscribeFashionTopicJob(
    private val topics: TopicManager,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        topics.subscribeToTopic("fashion")
    }
}
