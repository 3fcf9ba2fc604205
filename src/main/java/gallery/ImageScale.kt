package gallery

/** The part of an image that a post shows: the app's normalized rectangle (the whole image by default). */
typealias ImageScale = app.image.model.NormalizedRectangle
