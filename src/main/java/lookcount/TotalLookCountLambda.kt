/*
 * Returns the stored total look count, reading on the IO dispatcher, or 0 when no row exists.
 */
package lookcount

import app.logging.Logger3
import app.data.RemoteConfigSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TotalLookCountLambda(store: RemoteConfigSource): Int {
    Logger3.tree.debug("getTotalLookCount()")
    return withContext(Dispatchers.IO) { TotalLookCountEntityLambda(store) }?.totalLookCount
        ?: 0
}
