package feeds

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.Serializable

/** The feeds (folders of posts) as the feed screen lists them. */
interface FeedInteractor {
    fun getFeeds(): Flow<ImmutableList<Feed>>
}

/** One feed: the posts of one category, by the category's id. */
@Serializable
data class Feed(val id: String)
