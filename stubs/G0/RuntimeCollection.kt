// Compose runtime MutableVector under its obfuscated name; d_2(array) starts an empty vector with that array's capacity (androidx.compose.runtime.collection 1.12.1).
package G0

import androidx.compose.runtime.collection.MutableVector

typealias d_2 = MutableVector<Any?>

fun d_2(content: Array<out Any?>): MutableVector<Any?> = MutableVector<Any?>(content.size)
