// androidx.exifinterface's ExifInterface under its obfuscated name, with the members the code calls: c getAttribute, F setAttribute, B saveAttributes.
package v2

import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.InputStream

class g_2 : ExifInterface {
    constructor(input: InputStream) : super(input)

    constructor(file: File) : super(file)

    fun c(tag: String): String? = getAttribute(tag)

    fun F(tag: String, value: String?) = setAttribute(tag, value)

    fun B() = saveAttributes()
}
