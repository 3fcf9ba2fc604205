// Made-up name of the Compose runtime's composable lambda (ComposableLambdaImpl), built from
// (block, tracked, key) as the account list's items build it.
package app.composable

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

fun ComposableBlock(block: Any, tracked: Boolean, key: Int): ComposableLambda = composableLambdaInstance(key, tracked, block)
