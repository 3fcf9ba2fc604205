// Timber under another build's obfuscated name (xz.c_2, as og.d_2 here): a is the Forest.
@file:Suppress("ClassName")

package xz

typealias c_2 = og.d_2
