// androidx.activity.result names under their obfuscated ones: the ActivityResultLauncher the activity hands out, and its launch under the obfuscated member name.
package h

import androidx.activity.result.ActivityResultLauncher

typealias c_2 = ActivityResultLauncher<Any?>

/** launch(input). */
fun ActivityResultLauncher<Any?>.a(input: Any?) = launch(input)
