// compose-destinations' Route (sealed in the library, so an interface of the route() function here) and NavGraphSpec under invented names, implemented either by the route property or by a same-named route() function: each form hands on to the other.
package re

interface NavRoute {
    fun route(): String
}

interface NavGraphSpec : com.ramcosta.composedestinations.spec.NavGraphSpec, NavRoute {
    override fun route(): String = route

    override val route: String get() = route()
}
