/*
 * Starts gesture handling on an input scope, giving each gesture a fresh collector bound to the
 * same tracker.
 */
package location

import gesture.GestureLoops
import input.InputHandlerScope

/**
 * Runs a [LocationCollector] for each gesture.
 */
public class LocationFlowStarter(private val owner: LocationTracker) {
    public suspend fun start(source: InputHandlerScope) {
        GestureLoops.eachGesture(source) {
            val collector = LocationCollector(owner)
            collector.collect(this)
        }
    }
}
