// androidx.navigation's navArgument (NamedNavArgumentKt) under the invented name NavArgumentDsl, taking the compiled builder lambda; hands on to the real function.
package navdsl

import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument

object NavArgumentDsl {

    /** navArgument(name, builder): [builder] runs on the NavArgumentBuilder. */
    @JvmStatic
    fun namedArgument(name: String, builder: (Any?) -> Any?): NamedNavArgument =
        navArgument(name) { builder(this) }
}
