// Made-up name of okio.Path (okio is served).
package app.io

typealias FilePath = okio.Path
