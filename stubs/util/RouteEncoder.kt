// compose-destinations' route encoding of a navigation argument (encodeForRoute) under the name the generation destinations call it by.
package util

object RouteEncoder {
    fun encode(value: String): String = Ld.a_2.v(value)
}
