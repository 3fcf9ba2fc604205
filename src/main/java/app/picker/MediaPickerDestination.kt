/*
 * Reads the picker argument from the saved state handle through its bundle, decoding it with
 * GalleryRoute's nav type. Builds directions back to the route through GalleryRoute.createRoute,
 * so encoding and decoding share one serializer. Composes MediaPickerScreen from those arguments.
 */
package app.picker

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.navArgument
import app.analytics.flush.rememberResultDestination
import app.dialog.DialogHost
import app.events.ImageGenerationScreen
import app.gallery.flow.MediaPickerScreen
import app.generation.nav.require
import app.image.model.ImagePickerArg
import app.imagepicker.ImagePickerResult
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec as NavDestination
import com.ramcosta.composedestinations.spec.DestinationStyle as DestinationStyles
import re.argsBundle

/**
 * The media picker's destination ([GalleryRoute]'s route, media_picker_screen/{arg}): it reads the
 * picker's argument, and hands MediaPickerScreen its navigator (the image-generation screen's, from
 * the nav host's registry) and the back navigator that carries the picker's [ImagePickerResult].
 */
object MediaPickerDestination : NavDestination<ImagePickerArg> {
    /**
     * The "arg" argument uses the same nav type that GalleryRoute.createRoute serializes with, so
     * the encoded string in the route decodes back to an ImagePickerArg.
     */
    override val arguments = listOf(navArgument("arg") { type = GalleryRoute.navType })

    override val route = GalleryRoute.route

    override val deepLinks = emptyList<Nothing>()

    override val style = DestinationStyles.Default

    /**
     * The route without its {arg} placeholder.
     */
    override val baseRoute: String
        get() = "media_picker_screen"

    /**
     * Goes through the bundle overload, so both ways of reading the argument share one mandatory
     * check.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): ImagePickerArg = argsFrom(savedStateHandle.argsBundle())

    override fun invoke(navArgs: ImagePickerArg): com.ramcosta.composedestinations.spec.Direction = GalleryRoute.createRoute(navArgs)

    /**
     * A null bundle is read as an empty one, so a missing argument ends in the RuntimeException
     * below rather than a null pointer.
     */
    override fun argsFrom(bundle: Bundle?): ImagePickerArg =
        GalleryRoute.navType.get(bundle ?: Bundle(), "arg") as ImagePickerArg?
            ?: throw RuntimeException("'arg' argument is mandatory, but was not present!")

    @Composable
    override fun DestinationScope<ImagePickerArg>.Content() {
        @Suppress("UNCHECKED_CAST")
        MediaPickerScreen(
            navArgs,
            buildDependencies().require(ImageGenerationScreen::class),
            rememberResultDestination(destination, ImagePickerResult::class.java, navController, navBackStackEntry) as DialogHost,
        )
    }
}
