// compose-destinations' Direction under its obfuscated name, as the interface a destination that is its own direction implements: b is the route.
package re

import com.ramcosta.composedestinations.spec.Direction

interface h_2 : Direction {
    fun b(): String
}
