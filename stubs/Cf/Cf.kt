// Obfuscated names of kotlinx.collections.immutable types: ImmutableList and PersistentList.
@file:Suppress("ClassName")

package Cf

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList

typealias b_2<E> = ImmutableList<E>
typealias d_2<E> = PersistentList<E>
