package feedsimpl

import app.auth.api.AuthorizedApiHolder
import feeds.Feed
import feeds.FeedInteractor
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import logging.Logger

/**
 * The feeds from the backend (/feeds), read anew on a schedule (every [REFRESH_MILLIS]) while
 * they are watched; a failed read keeps the feeds last read. close() stops the schedule.
 */
class FeedInteractorImpl(private val cytaTra: AuthorizedApiHolder) : FeedInteractor {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val feeds = flow {
        while (true) {
            try {
                emit(cytaTra.getApi().get("/feeds").body<List<Feed>>().toImmutableList())
            } catch (e: Exception) {
                Logger.e(e)
            }
            delay(REFRESH_MILLIS)
        }
    }.stateIn(scope, SharingStarted.WhileSubscribed(), persistentListOf())

    override fun getFeeds(): Flow<ImmutableList<Feed>> = feeds

    fun close() {
        scope.cancel()
    }

    private companion object {
        const val REFRESH_MILLIS = 60_000L
    }
}
