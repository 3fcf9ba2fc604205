// R8-merged facade in com.bumptech.glide: G is paging's cachedIn, handed on to androidx.paging.
package com.bumptech.glide

import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

object e_2 {
    @JvmStatic
    fun <T : Any> G(flow: Flow<PagingData<T>>, scope: CoroutineScope): Flow<PagingData<T>> = flow.cachedIn(scope)
}
