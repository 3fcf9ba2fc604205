/*
 * Holds a feed state that is reset to its initial value each time the authentication state emits,
 * exposes it read-only as feedPager, and closes the posts interactor when the ViewModel is
 * cleared.
 */
package com.zentenix.fashion.feature.feed.so

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.AuthRepository
import authimpl.AuthRepositoryImpl
import cs.k_2
import dispatchers.CoroutineDispatchers
import feedmapping.FeedItemMapper
import postsimpl.FeedPostsInteractor
import feedsource.FeedPageSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ly.u0_2
import oz.b_2
import paging.Paginator

class SoViewModel(
    private val feedPostsInteractor: FeedPostsInteractor,
    private val authRepository: AuthRepository,
    coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {

    /**
     * Outside code reads this only through feedPager, so only this class can write it.
     */
    private val stateFlow = MutableStateFlow(b_2.q())
    val feedPager = stateFlow.asStateFlow()
    val paginator = Paginator(FeedPageSource(), FeedItemMapper(), u0_2.d)
    val scope = k_2.u()

    init {
        // Reset the feed whenever the authentication state changes
        (authRepository as AuthRepositoryImpl).authState.onEach {
            // StateFlow skips values equal to the current one, so a reset that produces an equal
            // value reaches no collector.
            stateFlow.value = b_2.q()
        }.launchIn(viewModelScope)
    }

    override fun onCleared() {
        feedPostsInteractor.close()
    }

}
