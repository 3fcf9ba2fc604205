// compose-destinations' destination dependency container under its obfuscated name: a is the destination scope it answers for, a(type) is require(type).
package oe

import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.scope.DestinationScopeWithNoDependencies
import kotlin.reflect.KClass

typealias a_2 = DestinationDependenciesContainer

/** The library's container is also the scope it was built for (destination, navController, ...). */
val DestinationDependenciesContainer.a: DestinationScopeWithNoDependencies<*> get() = this as DestinationScopeWithNoDependencies<*>

fun <D : Any> DestinationDependenciesContainer.a(type: KClass<D>): D = DependencyLookup.require(this, type)
