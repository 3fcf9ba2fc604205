/*
 * Pages the feed's posts from the backend's /posts endpoint: each list call wraps its filter in a
 * Pager whose PostsPagingSource asks getPosts for one page at a time, keyed by the id of the last
 * post loaded. The resulting flows are cached in one IO scope, which close() cancels. createPost
 * turns the attachments into images and posts them as a serialized request, and selectStory sends
 * a bodiless PUT.
 */
package postsimpl

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import app.auth.api.AuthorizedApiHolder
import app.paging2.PageContainer
import attachment.Attachment
import feedposts.FeedPost
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import logging.Logger
import post.Post
import posts.PostsInteractor
import app.image.model.Image

/**
 * The feed's posts from the backend (/posts): the pages of all posts, of the stories feed and of a
 * custom feed, a story marked as seen, and a new post. The feeds' paging flows are kept in the
 * interactor's scope, which close() ends.
 */
class FeedPostsInteractor(private val cytaTra: AuthorizedApiHolder) : PostsInteractor {
    /**
     * With a SupervisorJob, a failure in one cached paging flow does not cancel the other flows
     * sharing this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** All posts, newest first, with no filter. */
    fun allPostsPagingSource(): PagingSource<String, Post> = PostsPagingSource(PostsFilter())

    /**
     * Sends exactly the same query parameters as getCustomPostsList, and each call builds a new
     * cached Pager.
     */
    fun getStoriesPostsList(
        modelId: String?,
        brandId: String?,
        categoryId: String?,
        query: String?,
        types: List<String>?,
        sort: String?,
    ): Flow<PagingData<Post>> = pages(PostsFilter(modelId, brandId, categoryId, query, types, sort))

    /**
     * Each null argument is left out of the query rather than sent empty.
     */
    override fun getCustomPostsList(
        modelId: String?,
        brandId: String?,
        categoryId: String?,
        query: String?,
        types: List<String>?,
        sort: String?,
    ): Flow<PagingData<Post>> = pages(PostsFilter(modelId, brandId, categoryId, query, types, sort))

    /** The story the user opened is marked as seen. */
    suspend fun selectStory(storyId: String) {
        Logger.d("selectStory(): storyId - $storyId")
        cytaTra.getApi().put("/posts/$storyId/was_read")
    }

    suspend fun createPost(
        isPublic: Boolean,
        allowComments: Boolean,
        isAnonymous: Boolean,
        notifyFriends: Boolean,
        category: String?,
        backgroundColor: String?,
        title: String?,
        description: String?,
        images: List<Attachment>,
        generatedUrls: List<String>,
    ): FeedPost {
        // Attachments become Image values through toImage before the request is serialized.
        val request = CreatePostRequest(
            isPublic, allowComments, isAnonymous, notifyFriends, category, backgroundColor, title, description,
            images.map { it.toImage() }, generatedUrls,
        )
        Logger.d("createPost(): request - $request")
        // The reply body is deserialized into the created FeedPost.
        return cytaTra.getApi().post("/posts") { setBody(request) }.body()
    }

    fun close() {
        scope.cancel()
    }

    /**
     * cachedIn lets a collector re-collect the same data without a reload, as long as the scope is
     * alive.
     */
    private fun pages(filter: PostsFilter): Flow<PagingData<Post>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE)) { PostsPagingSource(filter) }.flow.cachedIn(scope)

    private suspend fun getPosts(filter: PostsFilter, offsetPostId: String?, limit: Int): PageContainer<Post> =
        cytaTra.getApi().get("/posts") {
            url {
                // The first load has a null key, so it sends no offset_post_id and starts at the
                // newest post.
                offsetPostId?.let { parameters.append("offset_post_id", it) }
                // limit is Paging's loadSize: with the default initialLoadSize of three pages, the
                // first request asks for 30 posts, and later ones ask for 10.
                parameters.append("limit", limit.toString())
                filter.modelId?.let { parameters.append("model_id", it) }
                filter.brandId?.let { parameters.append("brand_id", it) }
                filter.categoryId?.let { parameters.append("category_id", it) }
                filter.query?.let { parameters.append("query", it) }
                // Each type becomes its own repeated parameter, e.g. types=a&types=b.
                filter.types?.forEach { parameters.append("types", it) }
                filter.sort?.let { parameters.append("sort", it) }
            }
        }.body()

    private class PostsFilter(
        val modelId: String? = null,
        val brandId: String? = null,
        val categoryId: String? = null,
        val query: String? = null,
        val types: List<String>? = null,
        val sort: String? = null,
    )

    /** Pages on by the id of the last post shown (the page's "after" key). */
    private inner class PostsPagingSource(private val filter: PostsFilter) : PagingSource<String, Post>() {
        // With no refresh key, a refresh reloads from the first page rather than from the scrolled
        // position.
        override fun getRefreshKey(state: PagingState<String, Post>): String? = null

        override suspend fun load(params: LoadParams<String>): LoadResult<String, Post> = try {
            val page = getPosts(filter, params.key, params.loadSize)
            // The null prevKey means pages only load forward, and a null afterKey from the backend
            // ends the list.
            LoadResult.Page(page.result, null, page.afterKey)
        } catch (e: Exception) {
            Logger.e(e)
            // Returning Error instead of throwing lets Paging show the failure as a load state
            // that can be retried.
            LoadResult.Error(e)
        }
    }

    @Serializable
    private data class CreatePostRequest(
        @SerialName("is_public") val isPublic: Boolean,
        @SerialName("allow_comments") val allowComments: Boolean,
        @SerialName("is_anonymous") val isAnonymous: Boolean,
        @SerialName("notify_friends") val notifyFriends: Boolean,
        val category: String?,
        @SerialName("background_color") val backgroundColor: String?,
        val title: String?,
        val description: String?,
        val images: List<Image>,
        @SerialName("generated_urls") val generatedUrls: List<String>,
    )

    private companion object {
        const val PAGE_SIZE = 10
    }
}
