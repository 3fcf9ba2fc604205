// okio's ByteString as built by the app: okio keeps its constructor and UTF-8 field internal; toByteString hands on to okio.
package app.io

import okio.ByteString
import okio.ByteString.Companion.toByteString

class ImmutableBytes(val data: ByteArray) {
    /** The text the bytes were encoded from, when known. */
    var utf8: String? = null

    fun toByteString(): ByteString = data.toByteString()
}
