@file:JvmName("ComposeUtilsKt")
@file:JvmMultifileClass

package app.ui.common

import android.content.Context
import app.image.model.Image2
import app.image.model.toImageRequest
import coil.request.ImageRequest

// The shared UI kit's members of the R8-merged ComposeUtilsKt that the kit's restart lambdas call;
// another area's members go into a file of its own with the same @file:JvmName.

/** The request that loads [image] (its URL, else its object in Firebase Storage) in [context]. */
fun createImageRequest(image: Image2, context: Context): ImageRequest = image.toImageRequest(context).build()

/** The value [fraction] of the way from [start] to [stop] (the library's lerp, which R8 merged here). */
fun lerpFloat(start: Float, stop: Float, fraction: Float): Float = androidx.compose.ui.util.lerp(start, stop, fraction)
