// compose-destinations' destination routed into a graph (routedIn) under an invented name: its route is the graph's route, "/", and the destination's own route; the rest hands on to the destination, which stays its original destination (results are keyed by it).
package ie

import com.ramcosta.composedestinations.dynamic.DynamicDestinationSpec
import com.ramcosta.composedestinations.dynamic.routedIn
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec

@Suppress("UNCHECKED_CAST")
class NavNodeWrapper(destination: DestinationSpec<*>, graph: NavGraphSpec) : DynamicDestinationSpec<Any?>,
    DestinationSpec<Any?> by (destination as DestinationSpec<Any?>).routedIn(graph) {
    override val originalDestination: DestinationSpec<Any?> = destination as DestinationSpec<Any?>

    fun route(): String = route
}
