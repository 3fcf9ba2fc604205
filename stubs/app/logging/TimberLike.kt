// Timber under the invented name TimberLike: the same facade as Logger3.
package app.logging

typealias TimberLike = Logger3
