// androidx.activity.result names under their obfuscated ones: the ActivityResultLauncher the activity hands out, and its launch under the obfuscated member name; the ActivityResult a launcher hands back.
package h

import androidx.activity.result.ActivityResultLauncher

typealias c_2 = ActivityResultLauncher<Any?>

typealias a_2 = androidx.activity.result.ActivityResult

/** launch(input). */
fun ActivityResultLauncher<Any?>.a(input: Any?) = launch(input)
