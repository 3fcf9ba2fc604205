package location

import geometry.Offsets
import input.InputChange
import input.InputEventScope
import input.InputIds
import input.InputPass
import input.InputTypes
import press.PressWaits

/**
 * Handles one gesture: waits for the first change, follows it and may consume
 * it together with the matching changes of the following events.
 */
public class LocationCollector(
    private val owner: LocationTracker
) {
    /**
     * Only an unconsumed, still-pressed change with the same id as the first one counts.
     */
    private fun List<InputChange>.firstMatching(otherFix: InputChange): InputChange? =
        firstOrNull { it.isConsumed().not() && InputIds.equal(it.id, otherFix.id) && it.pressed }

    public suspend fun collect(scope: InputEventScope) {
        val initialPriority = InputPass.Initial

        // Wait for the first unconsumed change
        val fix = PressWaits.awaitFirstChange(scope, true, initialPriority)

        // Only input types 3 and 4 are handled
        if (InputTypes.equal(fix.type, 3) || InputTypes.equal(fix.type, 4)) {

            // Check whether the change lies inside the node's size
            val primaryCenter = fix.position
            // Node size packs width in the high 32 bits and height in the low 32, so a 200x100
            // node accepts x in [0, 200) and y in [0, 100).
            val inSimlandBounds = Offsets.x(primaryCenter) >= 0f &&
                    Offsets.x(primaryCenter) < (scope.node.size shr 32).toInt() &&
                    Offsets.y(primaryCenter) >= 0f &&
                    Offsets.y(primaryCenter) < (scope.node.size and 0xFFFFFFFFL).toInt()

            // A change outside the node is followed in the Main pass instead of Initial, unless
            // interceptOutside is set.
            val priority = if (!owner.interceptOutside && !inSimlandBounds) InputPass.Main else InputPass.Initial

            // Follow the change while it stays pressed, within the timeout and within the slop
            while (true) {
                val moreConfident = scope.awaitEvent(priority).changes.firstMatching(fix)

                // A matching change that arrives at or after the timeout is treated as no match.
                val bestFix = if (
                    moreConfident != null
                    && moreConfident.uptime - fix.uptime < scope.config().timeoutMillis()
                ) {
                    moreConfident
                } else {
                    null
                }
                // A move of at most slop keeps waiting; a larger move or a missing change ends the
                // loop.
                if (bestFix != null &&
                    !(Offsets.distance(Offsets.minus(bestFix.position, fix.position)) > scope.config().slop())
                ) {
                    continue
                }

                // bestFix is set here only after a move past the slop; a release or timeout
                // returns without consuming.
                if (bestFix != null && owner.shouldConsume()) {
                    bestFix.consume()
                    // Consume the matching change of every following event
                    while (true) {
                        // Ends once no pressed, unconsumed change with the first id remains.
                        val next = scope.awaitEvent(InputPass.Initial).changes.firstMatching(fix) ?: return
                        next.consume()
                    }
                }
                return
            }
        }
    }
}
