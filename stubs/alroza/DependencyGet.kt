// compose-destinations' dependency container lookup by class (DestinationDependenciesContainerImpl.require(type)), as the alroza destinations call it on their dependencies (get); the container class is Kotlin-internal, so it goes through oe.DependencyLookup.
package alroza

import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import kotlin.reflect.KClass

fun <D : Any> DestinationDependenciesContainer.get(type: KClass<D>): D = oe.DependencyLookup.require(this, type)
