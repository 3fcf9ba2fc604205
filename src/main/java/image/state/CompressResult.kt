package image.state

/** The outcome of compressing a picked image; a PickedImage is a compressed copy that can be uploaded. */
interface CompressResult
