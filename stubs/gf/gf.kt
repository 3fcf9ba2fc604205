// Obfuscated name of kotlin.Lazy.
@file:Suppress("ClassName")

package gf

typealias k_2<T> = Lazy<T>
