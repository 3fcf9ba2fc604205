// okio's internal path parsing, handing on to okio's public String.toPath.
package app.io.internal

import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.Path
import okio.Path.Companion.toPath

object PathHelpers {
    @JvmField
    val SEPARATOR: ByteString = "/".encodeUtf8()

    @JvmStatic
    fun toPath(buffer: Buffer, normalize: Boolean): Path = buffer.readUtf8().toPath(normalize)
}
