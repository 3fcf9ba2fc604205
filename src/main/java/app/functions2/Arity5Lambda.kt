/*
 * Holds one shared instance of this lambda class, built with arity 5.
 */
package app.functions2

import kotlin.jvm.internal.r_2
import app.functions3.e_2

class Arity5Lambda(
    arity: Int,
) : r_2(arity),
    e_2 {
    companion object {
        @JvmField
        val instance = Arity5Lambda(5)
    }
}
