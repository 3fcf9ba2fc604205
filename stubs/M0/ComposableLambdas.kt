// Compose runtime composable lambdas under their obfuscated name: b_2 is a ComposableLambda, built from (block, tracked, key) (androidx.compose.runtime 1.12.1).
@file:JvmName("ComposableLambdas")

package M0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias b_2 = ComposableLambda

fun b_2(block: Any, tracked: Boolean, key: Int): ComposableLambda = composableLambdaInstance(key, tracked, block)
