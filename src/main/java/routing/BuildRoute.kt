package routing

import com.ramcosta.composedestinations.spec.Direction

/** The direction of a route built by hand (destination name and its encoded arguments). */
fun buildRoute(route: String): Direction = android.support.v4.media.session.a_2.e(route)
