// Made-up name of compose-destinations' dependencies block (@Composable DependenciesContainerBuilder<*>.() -> Unit, the last argument of its destination scopes): the real function type.
package dependencies

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder as RealDependenciesContainerBuilder

typealias DependenciesContainerBuilder = @Composable RealDependenciesContainerBuilder<*>.() -> Unit
