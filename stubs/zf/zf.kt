// Obfuscated names of kotlin.reflect: KClass, KFunction and KType.
@file:Suppress("ClassName")

package zf

typealias d_2<T> = kotlin.reflect.KClass<T>
typealias f_2 = kotlin.reflect.KFunction<*>
typealias n_2 = kotlin.reflect.KType
