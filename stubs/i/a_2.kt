// androidx.activity's ActivityResultContract under its obfuscated name: the real class.
package i

typealias a_2 = androidx.activity.result.contract.ActivityResultContract<*, *>
