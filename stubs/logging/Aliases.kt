// Timber under the invented names Logger, AppLog, Log and AppLogger: the same facade as app.logging.Logger3.
package logging

typealias Logger = app.logging.Logger3

typealias AppLog = app.logging.Logger3

typealias Log = app.logging.Logger3

typealias AppLogger = app.logging.Logger3
