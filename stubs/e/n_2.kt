// androidx.activity's ComponentActivity under its obfuscated name.
package e

typealias n_2 = androidx.activity.ComponentActivity
