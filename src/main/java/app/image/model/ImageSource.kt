package app.image.model

/**
 * Where a look's image is stored: a file on this device ([Local]) or an image on the backend
 * ([Remote]). ImageSourceSerializerProvider serializes it with a "type" field.
 */
sealed interface ImageSource
