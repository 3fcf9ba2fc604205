/*
 * Mirrors the feed list from the feed interactor into feedState for the UI. Collection starts at
 * construction in viewModelScope, so it ends when the ViewModel is cleared. On clear, both
 * interactors are closed and xz.c_2.a.a is called with "stopScheduler".
 */
package com.zentenix.fashion.feature.feed.folders.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import feeds.FeedInteractor
import feedsimpl.FeedInteractorImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import posts.PostsInteractor
import postsimpl.FeedPostsInteractor

class FeedViewModel(
    feedInteractor: FeedInteractorImpl,
    feedPostsInteractor: FeedPostsInteractor,
) : ViewModel() {
    val feedInteractor: FeedInteractor = feedInteractor
    val feedPostsInteractor: PostsInteractor = feedPostsInteractor
    /**
     * Holds the value from oz.b_2.q() until getFeeds() first emits.
     */
    val feedState = MutableStateFlow(oz.b_2.q())

    init {
        viewModelScope.launch {
            this@FeedViewModel.feedInteractor.getFeeds().collect { feeds ->
                feedState.value = feeds
            }
        }
    }

    override fun onCleared() {
        (feedPostsInteractor as FeedPostsInteractor).close()
        (feedInteractor as FeedInteractorImpl).close()
        xz.c_2.a.a("stopScheduler")
    }
}
