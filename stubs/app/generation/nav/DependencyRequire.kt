// compose-destinations' dependency container lookup by class (DestinationDependenciesContainerImpl.require(type)), as the generation destinations call it on their dependencies; the container class is Kotlin-internal, so it goes through oe.DependencyLookup.
package app.generation.nav

import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import kotlin.reflect.KClass

fun <D : Any> DestinationDependenciesContainer.require(type: KClass<D>): D = oe.DependencyLookup.require(this, type)
