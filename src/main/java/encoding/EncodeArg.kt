package encoding

import util.RouteEncoder

/** A navigation argument in the form a route carries it (compose-destinations' route encoding). */
fun encodeArg(value: String): String = RouteEncoder.encode(value)
