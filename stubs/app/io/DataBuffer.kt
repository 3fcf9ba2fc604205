// Made-up name of okio.Buffer (okio is served).
package app.io

typealias DataBuffer = okio.Buffer
