/*
 * Starts the rect request and the coordinates request as two independent launches in the caller's
 * scope, with no order between them.
 */
package app.bringintoview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BringIntoViewLaunchCoroutine(
    val owner: BringIntoViewModifier,
    val node: p1.X_2,
    val boundsProvider: () -> W0.d_2?,
    val coordinates: B0.D_2 ) {

    fun launch(scope: CoroutineScope): Job {
        scope.launch {
            BringIntoViewCoroutine(this@BringIntoViewLaunchCoroutine.owner,
                this@BringIntoViewLaunchCoroutine.node,
                this@BringIntoViewLaunchCoroutine.boundsProvider).run()
        }
        // Only this second Job is returned, so cancelling it leaves the BringIntoViewCoroutine
        // launch running.
        return scope.launch {
            LayoutCoordinatesCoroutine(this@BringIntoViewLaunchCoroutine.owner,
                this@BringIntoViewLaunchCoroutine.coordinates).run()
        }
    }
}
