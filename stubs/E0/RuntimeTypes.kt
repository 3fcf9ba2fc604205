// Compose runtime types that the runtime creates, under the obfuscated names the decompiled Kotlin uses (androidx.compose.runtime 1.12.1).
package E0

typealias o_2 = androidx.compose.runtime.Composer
typealias c0_2<T> = androidx.compose.runtime.MutableState<T>
typealias Z0_2<T> = androidx.compose.runtime.State<T>
typealias F_2 = androidx.compose.runtime.State<Any?>
typealias j0_2 = androidx.compose.runtime.State<Any?>
typealias g0_2 = androidx.compose.runtime.MutableIntState
typealias f0_2 = androidx.compose.runtime.MutableFloatState
typealias n0_2 = androidx.compose.runtime.CompositionLocalMap
typealias I_2 = androidx.compose.runtime.DisposableEffectScope

/** The static composition local that `a1_2(defaultFactory)` builds. */
fun <T> a1_2(defaultFactory: () -> T): androidx.compose.runtime.ProvidableCompositionLocal<T> =
    androidx.compose.runtime.staticCompositionLocalOf(defaultFactory)
