// Obfuscated name of kotlin.random.Random: b is the default generator, d(from, until) its nextInt.
@file:Suppress("ClassName")

package wf

import kotlin.random.Random

class f_2 private constructor(private val random: Random) {
    fun d(from: Int, until: Int): Int = random.nextInt(from, until)

    companion object {
        @JvmField
        val b: f_2 = f_2(Random.Default)
    }
}
