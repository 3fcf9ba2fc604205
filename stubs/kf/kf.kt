// Obfuscated name of kotlin.coroutines.intrinsics.CoroutineSingletons: the COROUTINE_SUSPENDED marker.
@file:Suppress("ClassName")

package kf

object a_2 {
    @JvmStatic
    val COROUTINE_SUSPENDED: Any
        get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
