// R8-merged helper under its obfuscated name: a = the not-null check of a provided value, handing on to dagger.internal.Preconditions.
package y1

import dagger.internal.Preconditions

object N_2 {
    @JvmStatic
    fun <T : Any> a(value: T?): T = Preconditions.checkNotNull(value)
}
