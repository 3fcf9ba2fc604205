package app.analytics.flush

import app.image.model.ImagePickerArg
import app.image.model.ImageSourceType
import app.model2.GenerationType
import app.navigation4.NavigationHelper
import app.navigation4.navController
import app.navigation4.navigate
import app.picker.GalleryRoute

/**
 * AppUtils.launchGeneration: a generation of [generationType] (a trend, a post or a custom prompt)
 * goes on to the photo it runs on. The media picker opens on the gallery for one photo and
 * carries the generation type (ImagePickerArg.generationType), so that the picked photo opens the
 * generation screen (ImageGenerationScreen.startGeneration: generation_screen/{image}/{type}).
 */
fun AppUtils.launchGeneration(navigator: NavigationHelper, generationType: GenerationType) {
    navigator.navigate(
        navigator.navController,
        GalleryRoute.createRoute(ImagePickerArg(ImageSourceType.GALLERY, generationType = generationType)),
    )
}
