/*
 * Holds the screen state for one trend in separate state flows: its title and detail, its image
 * posts, and its up-sale categories. selectTrend reads the trend from the config repository, and
 * loadPosts fetches the trend's posts and keeps the image entries in cachedPosts. observeUpSale
 * keeps collecting categories until its coroutine is cancelled. Detail and posts each go to
 * Loading first, then to Success or an error state built from the caught exception.
 */
package com.zentenix.fashion.feature.trend.info.impl

import androidx.lifecycle.ViewModel
import com.zentenix.fashion.R
import config.ConfigRepositoryImpl
import coroutineutils.CoroutineUtils
import coroutineutils.StateFlowUtils
import errors.ErrorStates
import postsimpl.FeedPostsInteractor
import feedposts.FeedPost
import feedposts.ImagePostData
import feedrepository.FeedPostsRepository
import immutablelists.ImmutableLists
import logging.Logger
import media.ImageData
import model.TrendDetail
import model.TrendPostItem
import trends.Trend
import uistate.Loading
import uistate.Success
import vmscope.ViewModelScopes
import interactors.WishItemsInteractor

class TrendInfoViewModel(
    private val configRepository: ConfigRepositoryImpl,
    private val upSaleInteractor: WishItemsInteractor,
    private val feedPostsRepository: FeedPostsRepository,
    feedPostsInteractor: FeedPostsInteractor,
) : ViewModel() {
    private val mutableTitle = StateFlowUtils.create("")
    val title = mutableTitle

    private val mutableDetail = CoroutineUtils.idleStateFlow()
    val detail = mutableDetail

    private val mutablePosts = CoroutineUtils.idleStateFlow()
    val posts = mutablePosts

    private val mutableCategories = StateFlowUtils.create(ImmutableLists.empty())
    val categories = mutableCategories

    var initialized: Boolean = false
    private val cachedPosts = mutableListOf<FeedPost>()

    suspend fun selectTrend(trendId: String) {
        mutableDetail.value = Loading()

        try {
            // If no trend has this id, detail stays Loading and the title keeps its previous
            // value.
            val trend = configRepository.getTrends(false).firstOrNull { it.id == trendId }
            if (trend != null) {
                mutableTitle.value = trend.content?.title ?: ""
                mutableDetail.value = trend.toTrendDetail()
            }
        } catch (e: Exception) {
            Logger.instance.error(e)
            mutableDetail.value = ErrorStates.fromException(e, R.string.error)
        }
    }

    suspend fun loadPosts(trendId: String) {
        mutablePosts.value = Loading()

        try {
            val response = com.bumptech.glide.d_2.a0(
                feedPostsRepository,
                trendId,
                listOf("image"),
                null,
            )

            // Only ImagePostData entries pass, which lets toPostItem cast data without checking
            // its type.
            val imageEntries = response.items.filter { it.data is ImagePostData }

            // The list is replaced, not appended to, so it mirrors the latest response and also
            // keeps image posts that toPostItem later drops.
            cachedPosts.clear()
            cachedPosts.addAll(imageEntries)

            mutablePosts.value = Success(
                imageEntries.mapNotNull { it.toPostItem() },
            )
        } catch (
            e: Exception,
        ) {
            Logger.instance.error(e)
            mutablePosts.value = ErrorStates.fromException(e, R.string.error)
        }
    }

    /**
     * Suspends for as long as the flow emits; each emitted list replaces the current categories.
     */
    suspend fun observeUpSale(trendId: String) {
        val upSaleFlow = upSaleInteractor.getUpSaleFlow(trendId)
        // Shares the flow in the view model scope before collecting it
        com.bumptech.glide.e_2.G(upSaleFlow, ViewModelScopes.scopeOf(this)).collect {
            mutableCategories.value = it
        }
    }

    /**
     * Subtitles map by position, and missing ones become empty strings, so a trend with subtitles
     * ["A"] gives "A" and "".
     */
    private fun Trend.toTrendDetail() = Success(
        TrendDetail(
            content?.image ?: ImageData(),
            content?.subtitles?.getOrNull(0) ?: "",
            content?.subtitles?.getOrNull(1) ?: "",
            content?.imageUrls ?: emptyList(),
        ),
    )

    private fun FeedPost.toPostItem(): TrendPostItem? {
        val content = data as ImagePostData
        // A post with no images yields null, and the mapNotNull in loadPosts drops it.
        val image = content.images.map { it.image }.firstOrNull() ?: return null
        return TrendPostItem(
            id,
            image,
            owner.image,
            owner.name,
        )
    }
}
