// compose-destinations' route encoding of a navigation argument (encodeForRoute) under the name the share sheet's destination calls it by.
package routes

fun encodeRouteArg(value: String): String = util.RouteEncoder.encode(value)
