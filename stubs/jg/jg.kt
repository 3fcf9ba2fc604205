// Obfuscated names of okio: BufferedSource, and ForwardingSource whose read is overridden under the name C.
@file:Suppress("ClassName", "FunctionName")

package jg

import okio.Buffer
import okio.ForwardingSource
import okio.Source

typealias k_2 = okio.BufferedSource

abstract class r_2(delegate: Source) : ForwardingSource(delegate) {
    open fun C(sink: Buffer, byteCount: Long): Long = super.read(sink, byteCount)

    override fun read(sink: Buffer, byteCount: Long): Long = C(sink, byteCount)
}
