/*
 * Describes the generation screen as a navigation destination with two required path arguments, an
 * image wrapper and a generation type, each read through its own custom argument type. invoke
 * hands GenerationScreenArgs to direction when navigating. On arrival argsFrom rebuilds the args
 * from the saved state or bundle, and Content draws GenerationScreen with them and the
 * GenerationScreenDependency taken from the built dependencies.
 */
package app.generation.nav

import androidx.lifecycle.SavedStateHandle
import re.argsBundle
import re.direction
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.spec.DestinationStyle as DestinationStyles
import com.ramcosta.composedestinations.spec.DestinationSpec as NavDestination
import generationui.GenerationScreen
import navargs.ImageWrapperArgType
import navargs.ParcelItemArgType
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import screendeps.GenerationScreenDependency

object GenerationScreenDestination : NavDestination<GenerationScreenArgs> {
    override val arguments =
        listOf(
            navArgument("imageWrapper") { type = ImageWrapperArgType },
            navArgument("generationType") {
                type = ParcelItemArgType
            }
        )

    /**
     * Both arguments are path segments, so the route has no form that leaves either one out;
     * baseRoute supplies the generation_screen prefix.
     */
    override val route = "$baseRoute/{imageWrapper}/{generationType}"

    override val deepLinks = emptyList<Nothing>()

    override val style = DestinationStyles.Default

    override fun argsFrom(savedStateHandle: SavedStateHandle): GenerationScreenArgs = argsFrom(savedStateHandle.argsBundle())

    override fun invoke(navArgs: GenerationScreenArgs): com.ramcosta.composedestinations.spec.Direction = direction(navArgs)

    /**
     * Neither argument has a default or is nullable, so a null from safeGet for either key throws
     * a RuntimeException naming that key, with imageWrapper checked first.
     */
    override fun argsFrom(bundle: Bundle?): GenerationScreenArgs {
        val imageWrapper = ImageWrapperArgType.safeGet(bundle, "imageWrapper")
            ?: throw RuntimeException("'imageWrapper' argument is mandatory, but was not present!")
        val generationType = ParcelItemArgType.safeGet(bundle, "generationType")
            ?: throw RuntimeException("'generationType' argument is mandatory, but was not present!")
        return GenerationScreenArgs(imageWrapper, generationType)
    }

    override val baseRoute: String
        get() = "generation_screen"

    @Composable
    override fun DestinationScope<GenerationScreenArgs>.Content() {
        // GenerationScreenDependency::class is passed to require on the container built here, and
        // the two trailing nulls fill GenerationScreen's remaining parameters.
        val dependencies = buildDependencies()
        val args = navArgs
        GenerationScreen(
            args.imageWrapper,
            args.generationType,
            dependencies.require(GenerationScreenDependency::class),
            null,
            null
        )
    }
}
