// Made-up name of CoroutineContext.plus: combine(a, b) is a + b.
package helpers

import kotlin.coroutines.CoroutineContext

object ContextOperations {
    fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}
