/*
 * Turns an image selection into either navigation to the generation screen or an ImagePickerResult
 * posted to resultBridge. addImage builds the new list and hands it to startGeneration, which
 * navigates only when the picker argument carries a generation type.
 */
package app.events

import app.analytics.flush.AppUtils
import app.dialog.DialogHost
import app.generation.navargs.GenerationTypeNavArgs
import app.generation.navargs.ImageWrapperNavArgs
import app.image.model.ImageWrapper
import app.image.model.ImagePickerArg
import app.imagepicker.ImagePickerResult
import app.navigation4.NavigationHelper
import app.picker.ImagePickerNavigator
import app.picker.GalleryRoute
import app.ui.compose3.BoundaryFinder
import kotlin.collections.G_2

class ImageGenerationScreen : NavigationHelper(), ImagePickerNavigator {
    fun addImage(
        image: ImageWrapper?,
        images: List<ImageWrapper>,
        arg: ImagePickerArg,
        resultBridge: DialogHost
    ) {
        if (image != null) {
            val updatedImages: MutableList<ImageWrapper>
            // With maxSelection 3 and 3 images, 4 > 3, so the copy goes through G_2.z before the
            // new image is appended. With 2 images, the image is appended directly. A null image
            // does nothing.
            if (images.size + 1 > arg.maxSelection) {
                updatedImages = images.toMutableList()
                G_2.z(updatedImages)
                updatedImages.add(image)
            } else {
                updatedImages = images.toMutableList()
                updatedImages.add(image)
            }

            if (!updatedImages.isEmpty()) {
                startGeneration(updatedImages, arg, resultBridge)
            }
        }
    }

    fun startGeneration(
        list: List<ImageWrapper>,
        imagePickerArg: ImagePickerArg,
        resultBridge: DialogHost
    ) {
        val generationType = imagePickerArg.generationType
        if (generationType != null && !list.isEmpty()) {
            val navController = this.getNavController()
            // Only the first image is encoded into the route.
            val imageWrapper = list.first()
            val imageNavArgs = ImageWrapperNavArgs
            val encodedImage: String
            // A null first element gets a fixed placeholder segment instead of serialized args.
            if (imageWrapper == null) {
                encodedImage = "%02null%03"
            } else {
                encodedImage = BoundaryFinder.encode(imageNavArgs.serializeValue(imageWrapper))
            }
            // The route is built from the encoded image and the encoded generation type. popUpTo
            // targets the gallery route, with NavigationLambdas(3) setting inclusive.
            NavigationHelper.navigate(
                this,
                navController,
                android.support.v4.media.session.a_2.e(
                    "generation_screen/" + encodedImage + "/" +
                        BoundaryFinder.encode(GenerationTypeNavArgs.serializeValue(generationType))
                ),
                { popUpTo("root/" + GalleryRoute.route) { NavigationLambdas(3)(this) } },
                6
            )
        } else {
            // This branch is also reached with an empty list, which posts an empty result.
            AppUtils.postResult(resultBridge, ImagePickerResult(list))
        }
    }
}
