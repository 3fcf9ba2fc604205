// Made-up name of the kotlinx.coroutines builders facade (launch with its defaults, delay, isActive), handing on to the real library.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive

object CoroutineLauncher {
    /** launch$default: mask bit 1 takes the default context, bit 2 the default start. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        Ff.H_2.A(scope, context, start, block, mask)

    @JvmStatic
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        Ff.H_2.A(scope, context, start, block, mask)

    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive

    @JvmStatic
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
