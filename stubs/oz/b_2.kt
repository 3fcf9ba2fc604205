// kotlinx.collections.immutable's persistentListOf() under another build's obfuscated name (oz.b_2): q() is the empty list, typed as a list of anything so that a state it starts can take any list.
@file:Suppress("ClassName")

package oz

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

object b_2 {
    fun q(): ImmutableList<Any?> = persistentListOf()
}
