/*
 * Holds six values built by a1_2, each given a lambda that calls error with a label. The label is
 * not always the property's own name; for example, LocalActivity reports "LocalAppCompat".
 */
package app.locals

import E0.a1_2

object CompositionLocals {
    val LocalAnalytic = a1_2<Any?> { error("LocalAnalytic") }

    val LocalActivity = a1_2<Any?> { error("LocalAppCompat") }

    val LocalSinglePermissionManager = a1_2<Any?> { error("LocalSinglePermissionManager") }

    val LocalMultiplePermissionManager = a1_2<Any?> { error("LocalMultiplePPermissionManager") }

    val LocalLimiter = a1_2<Any?> { error("ILimiter") }

    val LocalSubscribedUserChecker = a1_2<Any?> { error("LocalSubscriptionChecker") }

    /**
     * Declared as returning Nothing, so every default lambda type-checks for Any? while always
     * throwing IllegalStateException.
     */
    @JvmStatic
    fun error(name: String): Nothing {
        throw IllegalStateException("CompositionLocal $name not present")
    }
}
