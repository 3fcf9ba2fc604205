// A node of the watchdog queue of okio's AsyncTimeout, whose queue members okio keeps private.
package app.io

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

open class TimeoutNode : okio.Timeout() {
    /** The next node in the queue, ordered by the time left. */
    var next: TimeoutNode? = null

    /** The System.nanoTime() at which this node times out. */
    var timeoutAt: Long = 0L

    /** 2 once the watchdog has taken the node off the queue as timed out. */
    var state: Int = 0

    /** Called by the watchdog thread when the node's time is up. */
    open fun timedOut() {
    }

    companion object {
        /** Guards the queue; the watchdog waits on [condition]. */
        @JvmField
        val lock: ReentrantLock = ReentrantLock()

        @JvmField
        val condition: Condition = lock.newCondition()

        /** The sentinel at the queue's front, null while no watchdog runs. */
        @JvmField
        var head: TimeoutNode? = null

        /** How long the watchdog waits on an empty queue before it ends. */
        @JvmField
        val idleTimeoutMillis: Long = TimeUnit.SECONDS.toMillis(60)

        @JvmField
        val idleTimeoutNanos: Long = TimeUnit.MILLISECONDS.toNanos(idleTimeoutMillis)
    }
}
