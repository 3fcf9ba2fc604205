package app.image.model

/**
 * Where a picked image comes from; the first three are the image picker's tabs in page order
 * (ImagePickerScreen indexes values() by page), UNDEFINED an image with no source.
 */
enum class ImageSourceType {
    GALLERY,
    GENERATED,
    MY_PHOTOS,
    UNDEFINED,
}
