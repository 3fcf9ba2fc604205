package storage

/**
 * The share manager's image loader (ShareManager.createImageLoader), which the generation view
 * model makes lazily for sharing and cancels when it is cleared.
 */
typealias MediaComponent = app.files.ImageLoader
