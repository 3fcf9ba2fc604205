package app.util3

import app.image.model.Image
import app.parcelable.AlroZaArgs
import app.parcelable.ImagesSheetResult
import app.parcelable.ShareResult

// The share sheet's images of its argument: MediaHelpers.toList, moved out of the left-out merged
// MediaHelpers.kt under the name its callers (ShareActions, ComposeContentLambda) use, typed as the
// images the share helper takes.

/**
 * This when is exhaustive, so a new AlroZaArgs subtype will not compile until
 * handled here. A ShareResult without an image yields an empty list.
 */
fun imagesOf(value: AlroZaArgs): List<Image> =
    when (value) {
        is ShareResult -> value.image.let { if (it != null) listOf(it) else emptyList() }
        is ImagesSheetResult -> value.images
    }
