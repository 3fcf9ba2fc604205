package image

/**
 * An image a look generation produced (GenerateLookStatusResponse.generated_images): the backend's
 * image item, with its id, storage path and image, as the generated-images pages give it.
 */
typealias GeneratedImage = app.image.model.NetworkImage
