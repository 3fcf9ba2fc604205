package media

/** The app's image (urls, storage paths, crop) under the name the trend info imports. */
typealias ImageData = app.image.model.Image2
