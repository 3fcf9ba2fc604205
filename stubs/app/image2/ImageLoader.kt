// coil's ImageLoader under the invented package app.image2.
package app.image2

typealias ImageLoader = coil.ImageLoader
