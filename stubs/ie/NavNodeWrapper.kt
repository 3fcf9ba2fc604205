// compose-destinations' destination routed into a graph (routedIn) under an invented name: its route is the graph's route, "/", and the destination's own route; the rest hands on to the destination.
package ie

import com.ramcosta.composedestinations.dynamic.routedIn
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec

@Suppress("UNCHECKED_CAST")
class NavNodeWrapper(destination: DestinationSpec<*>, graph: NavGraphSpec) :
    DestinationSpec<Any?> by (destination as DestinationSpec<Any?>).routedIn(graph) {
    fun route(): String = route
}
