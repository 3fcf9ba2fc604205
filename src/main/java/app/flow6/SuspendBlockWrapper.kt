package app.flow6

// Runs the wrapped suspend block when launched.
class SuspendBlockWrapper(val block: suspend () -> Unit) {

    /**
     * Suspends the caller until the block finishes; its exceptions propagate.
     */
    suspend fun run() {
        block()
    }
}
