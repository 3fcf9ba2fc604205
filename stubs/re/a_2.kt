// compose-destinations' DestinationSpec under its obfuscated name, as the interface the destinations implement: a..g are arguments, route, deepLinks, style, argsFrom(Bundle), baseRoute and Content.
package re

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.primitives.ENCODED_NULL
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

interface a_2 : DestinationSpec<Any?> {
    fun a(): List<*>

    fun b(): String

    fun c(): List<*>

    fun d(): DestinationStyle

    fun e(bundle: Bundle?): Any?

    fun f(): String

    @Composable
    fun DestinationScope<Any?>.g()

    override val arguments: List<NamedNavArgument> get() = a().map { it as NamedNavArgument }

    override val route: String get() = b()

    override val deepLinks: List<NavDeepLink> get() = c().map { it as NavDeepLink }

    override val style: DestinationStyle get() = d()

    override fun argsFrom(bundle: Bundle?): Any? = e(bundle)

    override val baseRoute: String get() = f()

    @Composable
    override fun DestinationScope<Any?>.Content() = g()

    /** The arguments a back stack entry's SavedStateHandle holds, read as the bundle they came from. */
    override fun argsFrom(savedStateHandle: SavedStateHandle): Any? = e(savedStateHandle.argsBundle())

    /** The route with each argument placeholder filled from the nav args' field of that name. */
    override fun invoke(navArgs: Any?): Direction = direction(navArgs)
}

/** The arguments a back stack entry's SavedStateHandle holds, as the bundle they came from. */
fun SavedStateHandle.argsBundle(): Bundle = bundleOf(*keys().map { it to get<Any?>(it) }.toTypedArray())

/** This destination's route with each argument placeholder filled from the nav args' field of that name, serialized by the argument's nav type. */
fun DestinationSpec<*>.direction(navArgs: Any?): Direction {
    var filled = route
    for (argument in arguments) {
        val value = navArgs?.javaClass?.declaredFields?.firstOrNull { it.name == argument.name }
            ?.apply { isAccessible = true }?.get(navArgs)
        @Suppress("UNCHECKED_CAST")
        val type = argument.argument.type as? DestinationsNavType<Any?>
        val text = when {
            value == null -> ENCODED_NULL
            type != null -> type.serializeValue(value) ?: ENCODED_NULL
            else -> Uri.encode(value.toString())
        }
        filled = filled.replace("{${argument.name}}", text)
    }
    return Direction(filled)
}
