// The watchdog thread of the timeout queue (okio keeps its own private): times out due nodes, ends when idle.
package app.io

import app.util4.SharedHelper
import kotlin.concurrent.withLock

class WatchdogThread(name: String) : Thread(name) {
    override fun run() {
        while (true) {
            try {
                var timedOut: TimeoutNode?
                TimeoutNode.lock.withLock {
                    timedOut = SharedHelper.awaitTimeoutNode()
                    // The head comes back once the queue stayed idle: this watchdog ends.
                    if (timedOut === TimeoutNode.head) {
                        TimeoutNode.head = null
                        return
                    }
                }
                timedOut?.timedOut()
            } catch (ignored: InterruptedException) {
            }
        }
    }
}
