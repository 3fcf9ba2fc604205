// kotlinx.serialization's CharsetReader (internal to the library) under a made-up name: reads the chars of a byte stream in a charset.
package text

import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset

class StreamCharReader(stream: InputStream, charset: Charset) : InputStreamReader(stream, charset)
