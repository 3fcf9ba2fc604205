package app.preview

/** The image that the share sheet's round preview shows: the app's image model. */
typealias PreviewImage = app.image.model.Image2
