// Obfuscated names of Kotlin function types: c_2 is Function3; d_2 is Function4, whose invoke the code implements as i.
@file:Suppress("ClassName")

package sf

typealias c_2 = Function3<Any?, Any?, Any?, Any?>

interface d_2 : Function4<Any?, Any?, Any?, Any?, Any?> {
    fun i(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = i(p1, p2, p3, p4)
}
