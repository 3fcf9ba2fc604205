package app.navigation4

import ie.NavNodeWrapper

class NavGraphTree(graph: re.NavDestination, map: Map<re.NavDestination, *>) : re.NavRoute,
    re.NavGraphSpec {
    val rootNode = NavNodeWrapper(graph, this)

    /**
     * Keyed by route in map order; a later node with a duplicate route replaces the earlier one.
     */
    val nodesByRoute =
        map.keys.toList().map { NavNodeWrapper(it, this) }.associateByTo(LinkedHashMap()) { it.route() }

    override fun route() = "root"
}
