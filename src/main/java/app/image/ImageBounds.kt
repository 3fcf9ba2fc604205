package app.image

/** The stored image's normalized rectangle: the same four corners the image model carries. */
typealias ImageBounds = app.image.model.NormalizedRectangle
