// kotlin.jvm.functions.Function4 under its obfuscated name (its invoke obfuscated as i), with the untyped arguments its implementers take.
package app.functions3

typealias d_2 = Function4<Any?, Any?, Any?, Any?, Any?>
