// okio under the invented package `io` that the sources import: each name hands on to the real okio.
package io

import java.io.InputStream
import okio.buffer as okioBuffer
import okio.source as okioSource

typealias BufferedSource = okio.BufferedSource

fun InputStream.source(): okio.Source = okioSource()

fun okio.Source.buffer(): okio.BufferedSource = okioBuffer()

fun okio.Sink.buffer(): okio.BufferedSink = okioBuffer()
