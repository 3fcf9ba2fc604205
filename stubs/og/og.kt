// Obfuscated names of timber.log (Timber, its Forest, Tree and DebugTree), handing on to the real Timber.
@file:Suppress("ClassName")

package og

import timber.log.Timber

typealias Logger = Timber

/** A Timber tree seen through its obfuscated method names. */
open class b_2(private val tree: Timber.Tree) {
    fun a(message: String) = tree.d(message)

    fun b(t: Throwable) = tree.d(t)

    fun c(message: String) = tree.e(message)

    fun d(t: Throwable) = tree.e(t)

    fun j(message: String) = tree.w(message)
}

/** Timber: a is the Forest, which hands each call to every planted tree. */
class d_2 private constructor() {
    companion object {
        @JvmField
        val a: b_2 = b_2(Timber.Forest)
    }
}

/** Timber.DebugTree whose isLoggable and log are overridden under the names g and h. */
abstract class a_2 : Timber.DebugTree() {
    open fun g(priority: Int): Boolean = super.isLoggable(null, priority)

    open fun h(priority: Int, tag: String?, message: String, t: Throwable?) = super.log(priority, tag, message, t)

    override fun isLoggable(tag: String?, priority: Int): Boolean = g(priority)

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) = h(priority, tag, message, t)
}
