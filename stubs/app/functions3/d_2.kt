// kotlin.jvm.functions.Function4 under its obfuscated name, whose invoke R8 renamed i: an implementer overrides either name, and each hands on to the other.
package app.functions3

interface d_2 : Function4<Any?, Any?, Any?, Any?, Any?> {
    fun i(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = invoke(p1, p2, p3, p4)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = i(p1, p2, p3, p4)
}
