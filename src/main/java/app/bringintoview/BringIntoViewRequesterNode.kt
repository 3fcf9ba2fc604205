/*
 * Keeps the node's entry in its requester's handlers in step with its callbacks: A0 adds it, B0
 * removes it, and x0 always returns false.
 */
package app.bringintoview

import Q0.n_2

class BringIntoViewRequesterNode : n_2() {
    var requester: BringIntoViewRequesterRegistry? = null

    // Re-registers this node with its current requester.
    override fun A0() {
        // Removing before adding keeps the node listed once, at the end, even if A0 runs twice. A
        // null requester skips both steps.
        val current: BringIntoViewRequesterRegistry? = this.requester
        if (current != null) {
            current.handlers.remove(this)
        }

        if (current != null) {
            current.handlers.add(this)
        }

        this.requester = current
    }

    override fun B0() {
        val current: BringIntoViewRequesterRegistry? = this.requester
        if (current != null) {
            current.handlers.remove(this)
        }

    }

    override fun x0(): Boolean {
        return false
    }
}
