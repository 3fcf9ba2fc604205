// R8's merged base class under its obfuscated name: the models and JSON converters that R8 folded into one class extend it; it keeps the class id that told them apart and their shared field b (a converter's Json).
package E

open class M_2(@JvmField val classId: Int, flags: Byte) {
    /** For a subclass that kotlinx.serialization builds from its fields alone. */
    constructor() : this(0, 0)

    @JvmField
    var b: Any? = null
}
