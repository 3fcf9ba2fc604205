package app.backpress

class BackEventListener(
    val dispatcher: OnBackPressedDispatcher,
    val kind: Int,
) : (BackEventCompat) -> Unit {
    override fun invoke(backEvent: BackEventCompat) {
        // Kind 0 marks the start of a gesture, and any other kind is treated as progress.
        when (kind) {
            0 -> {
                // A new gesture starts: cancel the one in progress and track the last enabled callback
                val callback = dispatcher.onBackPressedCallbacks.lastOrNull { it.enabled }
                // The old gesture is cancelled before the tracked callback is replaced, so it is
                // not left mid-gesture.
                if (dispatcher.currentCallback != null) {
                    dispatcher.cancelBackProgress()
                }
                dispatcher.currentCallback = callback
            }
            else -> {
                // Progress goes to the tracked callback, else to the last enabled one
                val callback = dispatcher.currentCallback
                    ?: dispatcher.onBackPressedCallbacks.lastOrNull { it.enabled }
                callback?.handleOnBackProgressed(backEvent)
            }
        }
    }
}
