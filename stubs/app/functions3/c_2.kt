// kotlin.jvm.functions.Function3 under its obfuscated name, with the untyped arguments its implementers take.
package app.functions3

typealias c_2 = Function3<Any?, Any?, Any?, Any?>
