package images

/** An image's side in dp, as the avatar views take it (ImageSize(140) for the profile's avatar). */
data class ImageSize(val size: Int)
