package app.imagesource

/** The image a look shows: a device Uri ([LocalImageSource]) or a backend image ([RemoteImageSource]). */
sealed interface ImageSource
