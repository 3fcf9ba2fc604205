// Obfuscated paging names in the merged package L2 that stand for real androidx.paging types: each is the real type.
package L2

import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingSource

typealias I_2 = LoadState
typealias F_2 = LoadState.Error
typealias G_2 = LoadState.Loading
typealias H_2 = LoadState.NotLoading
typealias J_2 = LoadStates
typealias e1_2<K> = PagingSource.LoadParams<K>
typealias b1_2<K> = PagingSource.LoadParams.Append<K>
typealias c1_2<K> = PagingSource.LoadParams.Prepend<K>
typealias d1_2<K> = PagingSource.LoadParams.Refresh<K>
typealias g1_2 = PagingSource.LoadResult.Invalid<Any, Any>
typealias h1_2<V> = PagingSource.LoadResult.Page<Int, V>
