/*
 * Holds what the comments screen observes: a paged comments flow and the purchases state from the
 * billing wrapper. Clearing the ViewModel closes the posts interactor.
 */
package com.zentenix.fashion.feature.feed.posts.impl.ui.comments

import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import billing.BillingWrapper
import com.zentenix.fashion.core.billing.impl.BillingClientWrapperImpl
import j5.s3_2
import kotlinx.coroutines.flow.SharedFlow
import posts.PostsInteractor
import postsimpl.FeedPostsInteractor

class PostCommentsViewModel(
    feedPostsInteractor: FeedPostsInteractor,
    billingClientWrapper: BillingWrapper,
) : ViewModel() {

    /**
     * Callers set this; it stays null until then.
     */
    var commentsState: SharedFlow<PagingData<*>>? = null

    private val feedPostsInteractor: PostsInteractor = feedPostsInteractor

    /**
     * The injected BillingWrapper must be a BillingClientWrapperImpl, or this cast throws
     * ClassCastException during construction.
     */
    val billingState: s3_2 = (billingClientWrapper as BillingClientWrapperImpl).purchasesState

    override fun onCleared() {
        (feedPostsInteractor as FeedPostsInteractor).close()
    }
}
