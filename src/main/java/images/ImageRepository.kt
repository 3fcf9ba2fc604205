package images

/** Binding 35, which AppComponent reads as the image repository, is the look generation's controller. */
typealias ImageRepository = looks.GenerateLookController
