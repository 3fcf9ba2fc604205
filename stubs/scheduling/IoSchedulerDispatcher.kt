// Made-up name of the kotlinx.coroutines IO dispatcher: instance is Dispatchers.IO.
package scheduling

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object IoSchedulerDispatcher {
    val instance: CoroutineDispatcher get() = Dispatchers.IO
}
