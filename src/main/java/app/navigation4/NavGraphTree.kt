package app.navigation4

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

    override val startRoute: com.ramcosta.composedestinations.spec.Route get() = rootNode

    override val destinationsByRoute: Map<String, com.ramcosta.composedestinations.spec.DestinationSpec<*>> get() = nodesByRoute + (rootNode.route() to rootNode)

    override val nestedNavGraphs: List<com.ramcosta.composedestinations.spec.NavGraphSpec> get() = emptyList()
}
