package app.navigation4

import app.navigation3.MainScreenDestination
import com.ramcosta.composedestinations.spec.DestinationSpec
import ie.NavNodeWrapper

class NavGraphTree(graph: app.navigation.route.AppRoute, map: Map<out app.navigation.route.AppRoute, *>) : re.NavRoute,
    re.NavGraphSpec {
    val rootNode = NavNodeWrapper(graph, this)

    /**
     * Keyed by route in map order; a later node with a duplicate route replaces the earlier one.
     */
    val nodesByRoute =
        map.keys.toList().map { NavNodeWrapper(it, this) }.associateByTo(LinkedHashMap()) { it.route() }

    override fun route() = "root"

    /**
     * The host starts on the start destination's node, and the main screen, whose bottom item is a required argument, on
     * the route that its buildRoute() makes with its own defaults (the host reads the arguments from that route).
     */
    override val startRoute: com.ramcosta.composedestinations.spec.Route =
        if (rootNode.originalDestination != MainScreenDestination) rootNode else object : DestinationSpec<Any?> by rootNode {
            override val route = "${this@NavGraphTree.route()}/${MainScreenDestination.buildRoute().route}"
        }

    override val destinationsByRoute: Map<String, com.ramcosta.composedestinations.spec.DestinationSpec<*>> get() = nodesByRoute + (rootNode.route() to rootNode)

    override val nestedNavGraphs: List<com.ramcosta.composedestinations.spec.NavGraphSpec> get() = emptyList()
}
