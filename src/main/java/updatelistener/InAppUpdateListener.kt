package updatelistener

/** Told when a flexible in-app update is available. */
fun interface InAppUpdateListener {
    fun onInAppUpdateAvailable()
}
