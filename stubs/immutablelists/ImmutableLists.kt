// Made-up name of androidx.paging's PagingData.empty(), typed as the decompiled call site sees it (a state flow later set to cached paging data).
package immutablelists

import androidx.paging.PagingData

object ImmutableLists {
    fun empty(): PagingData<*> = PagingData.empty<Any>()
}
