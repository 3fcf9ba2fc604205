package navigator

import kotlinx.coroutines.CoroutineScope

/** A screen's navigator: the coroutine scope its navigation jobs run in. */
interface Navigator {
    var scope: CoroutineScope
}
