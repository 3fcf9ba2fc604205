// Made-up name of kotlinx.collections.immutable's list factory: empty() is persistentListOf(), typed as the decompiled call site sees it.
package immutablelists

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

object ImmutableLists {
    fun empty(): ImmutableList<Any?> = persistentListOf()
}
