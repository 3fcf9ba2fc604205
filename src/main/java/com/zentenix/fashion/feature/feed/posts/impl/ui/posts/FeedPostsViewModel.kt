/*
 * Drives the feed posts screen. It picks a posts source from the request parameters and pushes
 * pages into postsRefresh. When a post's subscription changes, it keeps the selected post and the
 * filter state in sync. It also loads post info from the config models and works out whether
 * onboarding applies to a feed. The UI reads private MutableStateFlows through read-only views.
 * loadFeedPosts does nothing until feedJob is set, and clearing the ViewModel passes feedJob to
 * uu.c_2.m and closes the interactor and the report clicker.
 */
package com.zentenix.fashion.feature.feed.posts.impl.ui.posts

import analytics.Analytic
import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.filter
import billing.BillingWrapper
import com.zentenix.fashion.core.billing.impl.BillingClientWrapperImpl
import app.config2.ConfigRepository
import config.ConfigRepositoryImpl
import cs.k_2
import filters.FeedFilter
import j5.s3_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import ly.h0_2
import ly.h2_2
import onboarding.OnboardingSaver
import onboardingimpl.OnboardingSaverImpl
import post.Post
import postinfo.PostInfo
import posts.PostsInteractor
import postsimpl.FeedPostsInteractor
import qy.e_2
import report.ReportClicker
import sheet.SheetState
import state.LoadingState
import state.SuccessState

class FeedPostsViewModel(
    analytic: Analytic,
    configRepository: ConfigRepositoryImpl,
    feedPostsInteractor: FeedPostsInteractor,
    onboardingSaver: OnboardingSaverImpl,
    billingClientWrapper: BillingWrapper,
    reportClicker: ReportClicker,
) :
    ViewModel() {

    val analytics: Analytic = analytic
    val configRepository: ConfigRepository = configRepository
    private val feedPostsInteractor: PostsInteractor = feedPostsInteractor
    val onboardingSaver: OnboardingSaver = onboardingSaver
    val reportClicker: ReportClicker = reportClicker

    val postsRefresh = k_2.u()
    val storiesRefresh = k_2.u()
    val feedRefresh = k_2.u()
    val feedRefreshAlias = feedRefresh
    val commentsRefresh = k_2.u()

    val postInfoState = k_2.u()

    private val selectedPostState = MutableStateFlow<Post?>(null)
    val selectedPost = selectedPostState.asStateFlow()

    private val filterState = MutableStateFlow(oz.b_2.q())
    val currentFilter = filterState.asStateFlow()

    private val sheetState = MutableStateFlow(SheetState.CLOSED)
    val sheet = sheetState.asStateFlow()

    private val onboardingState = MutableStateFlow<Int?>(null)
    val onboarding = onboardingState.asStateFlow()

    val billingState: s3_2 = (billingClientWrapper as BillingClientWrapperImpl).purchasesState

    /**
     * These vars are assigned from outside. feedJob gates loadFeedPosts, and feedFilter's modelId
     * feeds into onFilterChanged.
     */
    var feedJob: e_2? = null

    var loadJob: h2_2? = null

    var infoJob: h2_2? = null

    var feedFilter: FeedFilter? = null

    suspend fun loadFeedPosts(
        modelId: String?,
        brandId: String?,
        categoryId: String?,
        query: String?,
        types: List<String>?,
        sort: String?,
    ) {
        // Returns without loading while feedJob is unset; nothing in this class assigns it, so
        // callers must set it first.
        val feedJob = feedJob ?: return
        // A types list of exactly ["vote"] selects stories. Otherwise, any non-null modelId,
        // brandId or categoryId selects the custom list, and anything else pages over all posts.
        // For example, types ["vote", "x"] with brandId "b" goes to the custom list, because list
        // equality needs the same size and elements.
        val posts = if (types == listOf("vote")) {
            xz.c_2.a.a("getFeedPostsList(): Stories feed")
            (feedPostsInteractor as FeedPostsInteractor).getStoriesPostsList(
                modelId,
                brandId,
                categoryId,
                query,
                types,
                sort,
            )
        } else if (modelId != null || brandId != null || categoryId != null) {
            xz.c_2.a.a("getFeedPostsList(): Custom feed")
            // The query argument is left to its default value here
            feedPostsInteractor.getCustomPostsList(
                modelId,
                brandId,
                categoryId,
                types = types,
                sort = sort,
            )
        } else {
            val logger = xz.c_2.a
            logger.a("getFeedPostsList(): UGC feed")
            val interactor = feedPostsInteractor as FeedPostsInteractor
            logger.a("getAllPostsList()")
            // The factory creates a fresh paging source whenever the Pager needs one, since Paging
            // cannot reuse a source after invalidation.
            Pager(
                config = PagingConfig(pageSize = 10),
                pagingSourceFactory = { interactor.allPostsPagingSource() },
            ).flow
        }
        // The chosen source goes through com.bumptech.glide.e_2.G with feedJob. Posts whose
        // modelId differs from a non-null modelId are then filtered out, while a null modelId
        // keeps every post. collect suspends until the flow ends.
        com.bumptech.glide.e_2.G(posts, feedJob)
            .map { pagingData -> pagingData.filter { post -> modelId == null || post.modelId == modelId } }
            .collect { postsRefresh.value = it }
    }

    fun onFilterChanged(
        filter: h0_2,
        old: Post,
        new: Post,
    ) {
        // Equal posts mean nothing changed, so no state is touched.
        if (new == old) return

        // The change is applied only when uu.c_2.E accepts the filter.
        if (uu.c_2.E(filter)) {
            // The count moves by one only on a real toggle. For example, 5 goes to 6 when old is
            // unsubscribed and new is subscribed, and 0 becomes -1 on unsubscribe and is clamped
            // to 0.
            var currentPostPosition = old.subscribersCount
            when {
                (new.isSubscribed && old.isSubscribed.not()) -> ++currentPostPosition
                (new.isSubscribed.not() && old.isSubscribed) -> if (--currentPostPosition < 0) currentPostPosition = 0
            }
            val isSubscribe = new.isSubscribed

            // The copy is built from old, so only subscribersCount and isSubscribed take new
            // values; other differences in new are dropped.
            val updatedPost = old.copy(subscribersCount = currentPostPosition, isSubscribed = isSubscribe)

            // The flag tells com.bumptech.glide.c_2.R0 whether the current feedFilter has a
            // modelId.
            com.bumptech.glide.c_2.R0(filterState, updatedPost, feedFilter?.modelId != null)

            selectedPostState.value = updatedPost
        }
    }

    suspend fun loadPostInfo(postId: String) {
        val state = postInfoState
        // LoadingState holds until the lookup ends, and any Exception still replaces it with a
        // final value.
        state.value = LoadingState()
        val result = try {
            // The first model whose id equals postId is used. No match, or a null info, gives
            // SuccessState(null) rather than an error, and a missing description or colorName
            // becomes an empty string.
            val postInfo = (configRepository as ConfigRepositoryImpl).getModels(false)
                .firstOrNull { it.id == postId }?.info?.run {
                    PostInfo(
                        friends = friends,
                        description = description.orEmpty(),
                        colorName = colorName.orEmpty(),
                        brandWebsiteUrl = brandWebsiteUrl,
                    )
                }
            SuccessState(postInfo)
        } catch (e: Exception) {
            // The exception goes to xz.c_2.a.d, and the return value of b0.h_2.E0 becomes the
            // state.
            xz.c_2.a.d(e)
            b0.h_2.E0(e, null)
        }
        state.value = result
    }

    suspend fun updateFeedState(
        feedId: String?,
        storyId: String?,
    ) {
        // A given storyId is selected even when feedId is null.
        if (storyId != null) (feedPostsInteractor as FeedPostsInteractor).selectStory(storyId)
        // With no feed, onboarding is 0; otherwise it is 1 when isSaved reports feedId as saved,
        // and 0 if not. It stays null until the first call.
        if (feedId == null) {
            onboardingState.value = 0
            return
        }
        val savedHashCode = (onboardingSaver as OnboardingSaverImpl).isSaved(feedId)
        onboardingState.value = if (savedHashCode) 1 else 0
    }

    override fun onCleared() {
        val scope = feedJob
        // uu.c_2.m runs only when feedJob was set, but the interactor and report clicker are
        // closed on every clear.
        if (scope != null) {
            uu.c_2.m(scope, null)
        }
        (feedPostsInteractor as FeedPostsInteractor).close()
        reportClicker.close()
    }
}
