package gallery

import android.net.Uri

/** Where an image of a new post comes from. */
enum class ImageType { UPLOADED, NATIVE_LINK, INTERMITTENT_SEARCH, GENERATED }

/** An image picked for a new post: of its type, the source that type has, and the part of it shown. */
data class ImageState(
    val type: ImageType,
    val scale: ImageScale = ImageScale(),
    val uploaded: UploadedImage? = null,
    val product: ProductImage? = null,
    val searchItem: SearchImage? = null,
)

/** A photo from the device. */
data class UploadedImage(val uri: Uri)

/** A product image by its link (also a generated image by its URL). */
data class ProductImage(val url: String, val details: ImageDetails? = null)

/** An image found by search, stored in the app's storage. */
data class SearchImage(val details: ImageDetails?)

/** What is known of a product or found image: its stored path, background colour and shown part. */
data class ImageDetails(
    val filePath: String? = null,
    val backgroundColor: String? = null,
    val scale: ImageScale? = null,
)
