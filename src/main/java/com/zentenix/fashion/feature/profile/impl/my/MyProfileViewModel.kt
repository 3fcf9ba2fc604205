/*
 * Loads a token-scoped list of posts and a list of wish items, maps each list and stores the
 * outcome in postsResult and wishResult, with wishResult exposed as wishResultFlow. Both loads
 * start in one coroutine at construction, posts first, and posts load again whenever token changes
 * to a new non-null value. loadPosts does nothing while token is null. Each successful posts load
 * replaces postsCache with the unmapped response.
 */
package com.zentenix.fashion.feature.profile.impl.my

import a0.i_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import b0.h_2
import app.auth2.AuthRepository
import com.zentenix.fashion.core.billing.impl.BillingClientWrapperImpl
import cs.c_2
import cs.k_2
import dq.PostDto
import eq.PostsRepository
import postsimpl.FeedPostsInteractor
import kotlinx.coroutines.launch
import pf.g_2
import billing.BillingWrapper
import app.profile3.ProfileRepository
import yd.WishItemsRepository

internal class MyProfileViewModel(
    private val postsRepository: PostsRepository,
    postsInteractor: FeedPostsInteractor,
    private val wishItemsRepository: WishItemsRepository,
    private val profileRepository: ProfileRepository,
    private val authRepository: AuthRepository,
    billingClientWrapper: BillingWrapper,
) : ViewModel() {

    private val _posts = k_2.u()
    val posts = _posts

    private val _postsLoading = k_2.u()
    val postsLoading = _postsLoading

    private val postsEvents = k_2.t()
    val postsLoadingFlow = postsLoading

    private val _wishItems = k_2.u()
    val wishItems = _wishItems

    private val wishEvents = k_2.t()
    val wishEventsFlow = wishEvents

    private val postsResult = k_2.u()
    private val wishResult = k_2.u()

    val wishResultFlow = wishResult

    private val postsCache = mutableListOf<PostDto>()
    private val pendingAction = c_2.p(null)

    /**
     * Both casts require the injected wrapper to be a BillingClientWrapperImpl; any other
     * implementation throws ClassCastException while the view model is being constructed.
     */
    private val purchaseHistory = (billingClientWrapper as BillingClientWrapperImpl).purchaseHistoryState
    private val productDetails = (billingClientWrapper as BillingClientWrapperImpl).productDetailsState

    init {
        // The two loads run one after another in the same coroutine, so wish items are requested
        // only after the posts call has finished; each load catches its own exceptions.
        viewModelScope.launch {
            loadPosts(false)
            loadWishItems(false)
        }
    }

    private suspend fun loadPosts(isPullToRefresh: Boolean) {
        token?.let { token ->
            val loadingFlow = postsResult
            if (isPullToRefresh) {
                i_2.A(loadingFlow)
            }
            try {
                val postDtos = postsRepository.a0(token = token).a
                // Clearing before appending leaves the cache holding only the latest response,
                // never a merge with earlier results.
                postsCache.clear()
                postsCache += postDtos
                loadingFlow.value = g_2(postDtos.map { ur.j_2.g0(it) })
            } catch (exception: Exception) {
                xz.c_2.a.d(exception)
                loadingFlow.value = h_2.E0(exception, null)
            }
        }
    }

    private suspend fun loadWishItems(isPullToRefresh: Boolean) {
        val result = wishResult
        if (isPullToRefresh) {
            i_2.A(result)
        }
        try {
            val wishDtos = wishItemsRepository.x().a
            result.value = g_2(wishDtos.map { com.bumptech.glide.d_2.u0(it) })
        } catch (exception: Exception) {
            xz.c_2.a.d(exception)
            result.value = h_2.E0(exception, null)
        }
    }

    var token: String? = null
        set(value) {
            // The comparison happens before the assignment, so setting "abc" and then "abc" again
            // triggers no second load, and setting null only stores it.
            val changed = value != field
            field = value
            if (value != null && changed) {
                viewModelScope.launch { loadPosts(false) }
            }
        }
    var isLoaded = false
}
